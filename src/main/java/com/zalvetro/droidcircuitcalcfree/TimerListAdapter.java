/*
 * Supplies a fixed two-row list of 555 timer calculator names, each with an icon, to a list view.
 * The constructor fills the name list and the icon array at matching indices. getCount, getItem
 * and getView then read both by position, so each name needs an icon at the same index.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class TimerListAdapter extends BaseAdapter {

	private ArrayList<String> calculators = new ArrayList<String>();	
    int[] images = new int[2];
    
	public TimerListAdapter(){
		
		calculators.add("555 Astable MV");
		calculators.add("555 Monostable MV");
		
        images[0] = R.drawable.timer_icon;
        images[1] = R.drawable.timer_icon;
		
	}
	
	public int getCount() {
		return calculators.size();
	}

	public Object getItem(int index) {
		return calculators.get(index);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView,	ViewGroup parent) {
		View view = convertView;
	
		// A recycled row is reused as is; a new one is inflated only when none is passed in.
		if(view == null) {
		view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_design, parent, false);
		}// end if
	
		TextView calculatorLabel = (TextView) view.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage = (ImageView) view.findViewById(R.id.calculator_image_id);
				
        
        calculatorLabel.setText(calculators.get(position)); 
        // The images array has two slots, so a third name would throw here at position 2.
        calculatorImage.setImageResource(images[position]);
        
		return view;
	}
	
}// end class
