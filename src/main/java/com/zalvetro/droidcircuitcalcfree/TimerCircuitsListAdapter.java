/*
 * Supplies the ListView in TimerCircuits with one row per circuit name, each showing the shared
 * timer icon and its label. The row position is what TimerCircuits uses to look up the matching
 * entry in its calcs array, so both lists must keep the same order.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class TimerCircuitsListAdapter extends BaseAdapter{
	
	private ArrayList<String> circuits = new ArrayList<String>();
	
	/**
	 * A single icon, so every row shows the same image.
	 */
	int images[] = new int[1];

	public TimerCircuitsListAdapter(){
		circuits.add("555 Bi Color LED Driver");
		circuits.add("555 Car Tacho Meter Circuit");
		circuits.add("555 Continuity Tester");
		circuits.add("555 Darkness Detector");
		circuits.add("555 Machine Gun Sound");
		circuits.add("555 Metal Detector");
		circuits.add("Battery Status Monitor");
		circuits.add("For More Circuits");
		
		images[0] = R.drawable.timer_ic_icon;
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
		// The position serves as the id, since the list never changes after construction.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View view = convertView;
		// Reuses a recycled row when one is given and inflates list_row_design only otherwise.
		// Either way, the label and image are set again for the current position.
		if(view == null){
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_design, parent, false);
			
		}
		TextView calculatorLabel = (TextView)view.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage = (ImageView)view.findViewById(R.id.calculator_image_id);
		
		calculatorLabel.setText(circuits.get(position));
		calculatorImage.setImageResource(images[0]);
		
		return view;
	}

}
