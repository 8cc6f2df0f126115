/*
 * Feeds a list view with filter calculator rows, each pairing a label with an icon taken from a
 * parallel images array at the same position.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class FilterListAdapter extends BaseAdapter{

    private ArrayList<String> filters; 
    
    /**
     * Indexed by position alongside filters, so each added name needs its own slot here or getView
     * throws ArrayIndexOutOfBoundsException.
     */
    int[] images = new int[1];
    
    public FilterListAdapter()
    {
    	filters = new ArrayList<String>();
    	filters.add("RC Filter");  
    	images[0] = R.drawable.rc_icon;
    	
    }
    
	@Override
	public int getCount() {
		return filters.size();
	}

	@Override
	public Object getItem(int index) {
		return filters.get(index);
	}

	@Override
	public long getItemId(int position) {
		// The row position serves as the id because the entries are fixed in the constructor.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View v = convertView;
		
		// A recycled row already holds the inflated layout. A new one is inflated with
		// attachToRoot false because the list view attaches it itself.
		if(v==null)
		{
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			v = inflater.inflate(R.layout.list_row_design, parent, false);
			
		}
		
		TextView calculatorLabel = (TextView) v.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage = (ImageView) v.findViewById(R.id.calculator_image_id);
		
		
		calculatorLabel.setText(filters.get(position));
		calculatorImage.setImageResource(images[position]);
		
		return v;
	}

}
