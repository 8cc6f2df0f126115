/*
 * Backs a list of the same eight circuit categories as the grid adapter, each row pairing a name
 * with an icon from the list_row_design layout. Names and icon IDs are kept in parallel,
 * position-matched structures. getCount follows the name list, so the list only asks for positions
 * below eight, and each of those needs an icon entry.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CircuitsListAdapter extends BaseAdapter {
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	 
	private ArrayList<String> calculators;
	int[] images;

	public CircuitsListAdapter() {	
		calculators = new ArrayList<String>();
		images = new int[9];

	calculators.add("Audio Amplifiers");
	calculators.add("Alarms / Bells");
	calculators.add("555 Timer Circuits");
	calculators.add("LED Circuits");
	calculators.add("Power Supply Circuits");
	calculators.add("RC Plane Circuits");
	calculators.add("Security Circuits");
	calculators.add("For More Circuits");
	
	
	images[0] = R.drawable.audio_amp_icon;
	images[1] = R.drawable.alarms_icon;
	images[2] = R.drawable.timer_ic_icon;
	images[3] = R.drawable.led_circuits_icon;
	images[4] = R.drawable.power_supply_icon;
	images[5] = R.drawable.rc_plane_icon;
	images[6] = R.drawable.security_icon;
	images[7] = R.drawable.go_pro_icon;
		
	}

	@Override
	public int getCount() { 
		return calculators.size(); 
		}

	@Override
	public Object getItem(int index) { 
		return calculators.get(index); 
		}

	@Override
	public long getItemId(int position) { 
		// Position serves as the item ID because the contents never change after construction.
		return position; 
		}

	@Override
	public View getView(int position, View convertView, 
			ViewGroup parent) {

		LayoutInflater li;
		TextView title;
		ImageView img;	

		// Only inflate when the list has no row to recycle; the lookups below run for both new and
		// reused rows.
		if (convertView == null) {
		li = LayoutInflater.from(parent.getContext());
		convertView =  li.inflate(R.layout.list_row_design, parent, false);
		}
		
		title = (TextView)convertView.findViewById(R.id.calculator_name_id);
		img = (ImageView)convertView.findViewById(R.id.calculator_image_id);
		
		
		title.setText(calculators.get(position));
		img.setImageResource(images[position]);	
		
		
		return convertView;
	}
}
