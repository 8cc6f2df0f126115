/*
 * Feeds a grid a fixed list of five power-circuit titles, each cell inflated from row_grid_calc
 * with its title and one shared power-supply icon.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class PowerCircuitsGridAdapter extends BaseAdapter {
	
	private ArrayList<String> circuits = new ArrayList<String>();
	/**
	 * Only index 0 is set and getView always reads index 0, so every cell shows the same icon
	 * regardless of position.
	 */
	int[] images = new int[1];
	
	public PowerCircuitsGridAdapter() {
		//Add Items to the List
		circuits.add("LM317 Adjustable Regulator");
		circuits.add("LM317 With Pass Transistor");
		circuits.add("Lithium Cell Charger");
		circuits.add("Battery Charge Checker");  
		circuits.add("For More Circuits");
		//Supply the image for each item in the list
		images[0] = R.drawable.power_supply_icon;

}
	
	@Override
	public int getCount() {
		return circuits.size();
	}

	@Override
	public Object getItem(int position) {
		return circuits.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A new cell is inflated only when no recycled view is passed in; otherwise the
			// recycled one just gets new text and the same image.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid_calc, parent, false);
		}
		//Initiate Grid Components
		ImageView calculatorImage = (ImageView)convertView.findViewById(R.id.item_image);
		TextView calculatorLabel = (TextView)convertView.findViewById(R.id.item_text);
		
		calculatorImage.setImageResource(images[0]);
		calculatorLabel.setText(circuits.get(position));

	return convertView;
	}

}
