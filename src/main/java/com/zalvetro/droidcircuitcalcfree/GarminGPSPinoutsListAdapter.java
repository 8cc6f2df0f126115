/*
 * Lists two Garmin GPS pinout entries. Each row pairs the module name with one shared icon, and a
 * row view handed back by the list is reused rather than inflated again.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class GarminGPSPinoutsListAdapter extends BaseAdapter{

    private ArrayList<String> gps; 
    
    /**
     * Sized one because getView reads only index 0. Giving each row its own icon would need a
     * larger array and a change in getView.
     */
    int[] images = new int[1];

    public GarminGPSPinoutsListAdapter()
    {
    	gps = new ArrayList<String>();
    	gps.add("Garmin GPS EM-406");
    	gps.add("Garmin GPS EM-411");
    	
    	images[0] = R.drawable.garmin_em406_icon;

    }
    
	@Override
	public int getCount() {
		return gps.size();
	}

	@Override
	public Object getItem(int index) {
		return gps.get(index);
	}

	@Override
	public long getItemId(int position) {
		// The position is returned as the id because the two entries are fixed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View v = convertView;
		
		if(v==null)
		{
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			// Inflated only when there is no recycled view, with attachToRoot false so the list
			// view can attach the row itself.
			v = inflater.inflate(R.layout.list_row_design, parent, false);
			
		}
		
		TextView calculatorLabel = (TextView) v.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage = (ImageView) v.findViewById(R.id.calculator_image_id);
		
		
		calculatorLabel.setText(gps.get(position));
		// Both rows get the same drawable, whatever their position.
		calculatorImage.setImageResource(images[0]);
		
		return v;
	}

}
