/*
 * Supplies a grid with a fixed menu of eight circuit categories, each cell an icon above a label.
 * The constructor fills a label list and an icon array that are matched by position, and getView
 * reads both at the same index, so adding or reordering an entry means changing both in step.
 * Cells are inflated only when the grid has no recycled view to hand back.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CircuitsGridAdapter extends BaseAdapter {
	private ArrayList<String> calculators; // list of all calculators
	/**
	 * Drawable IDs in the same order as calculators; getView indexes it directly by position.
	 */
	int[] images;

	public CircuitsGridAdapter() {
		calculators = new ArrayList<String>();
		images = new int[8];
		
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
		return position; 
		}

	@Override
	public View getView(int position, View convertView, 
			ViewGroup parent) {

		ImageView calculatorImage;
		TextView calculatorLabel;

		// A recycled cell still shows its old icon and text, which the two setters below
		// overwrite.
		if (convertView == null) {
			LayoutInflater li = LayoutInflater.from(parent.getContext());
			convertView = li.inflate(R.layout.row_grid_calc, parent, false);			
		}

		calculatorImage = (ImageView)convertView.findViewById(R.id.item_image);
		calculatorLabel = (TextView)convertView.findViewById(R.id.item_text);
		
		
		
		// Load the image
		calculatorImage.setImageResource(images[position]);
		calculatorLabel.setText(calculators.get(position));

		
		return convertView;
	}
}
