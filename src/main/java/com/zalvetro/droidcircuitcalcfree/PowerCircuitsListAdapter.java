/*
 * Feeds a list the same five power-circuit titles as the grid adapter, using the list_row_design
 * row layout instead of a grid cell.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class PowerCircuitsListAdapter extends BaseAdapter {
	
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private ArrayList<String> circuits = new ArrayList<String>();
	/**
	 * getView reads only index 0, so every row shows the power-supply icon no matter how many
	 * titles the list holds.
	 */
	int[] images = new int[10];

public PowerCircuitsListAdapter() {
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
public Object getItem(int index) {
	return circuits.get(index);
}

@Override
public long getItemId(int position) {
	// Ids equal positions; the titles are fixed after construction, so an id always maps to the
	// same row.
	return position;
}

@Override
public View getView(int position, View convertView, ViewGroup parent) {
	if (convertView == null) {
		// Inflating with the parent but false keeps the parent's layout params while leaving
		// attachment to the list.
		convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_design, parent, false);
	}
	TextView calculatorLabel = (TextView) convertView.findViewById(R.id.calculator_name_id);
	ImageView calculatorImage = (ImageView) convertView.findViewById(R.id.calculator_image_id);
	calculatorLabel.setText(circuits.get(position));
	calculatorImage.setImageResource(images[0]);
return convertView;
}

}
