/*
 * Supplies a list view with four fuse entries. Each row shows the fuse name beside the same fuse
 * icon, and recycled rows are reused when the list passes one in.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class FusesListAdapter extends BaseAdapter{

    private ArrayList<String> circuits; 
    
    /**
     * Has a single slot because getView always reads images[0], so every row shares one icon
     * whatever its position.
     */
    int[] images = new int[1];

    public FusesListAdapter()
    {
    	circuits = new ArrayList<String>();
    	circuits.add("Fuse With Color Dots"); 
    	circuits.add("2 Band Fuse");
    	circuits.add("3 Band Fuse");
    	circuits.add("4 Band Fuse");
    	images[0] = R.drawable.fuse_icon; 	

    }
    
	@Override
	public int getCount() {
		return circuits.size();
	}

	@Override
	public Object getItem(int index) {
		return circuits.get(index);
	}

	@Override
	public long getItemId(int position) {
		// Each entry's position in circuits also serves as its id, since the list never changes
		// after construction.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View v = convertView;
		
		// A fresh row is inflated only when the list has none to recycle, and attachToRoot is
		// false because the list view adds the row itself.
		if(v==null)
		{
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			v = inflater.inflate(R.layout.list_row_design, parent, false);
			
		}
		
		TextView calculatorLabel = (TextView) v.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage = (ImageView) v.findViewById(R.id.calculator_image_id);
		
		
		// position runs from 0 to getCount() minus 1, so it always falls inside circuits.
		calculatorLabel.setText(circuits.get(position));
		calculatorImage.setImageResource(images[0]);
		
		return v;
	}

}
