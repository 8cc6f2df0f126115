/*
 * Backs a ListView of seven fixed Arduino board names, each row inflated from list_row_design with
 * the same board icon. The index into the name list serves as both the item and its id.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ArduinoListAdapter extends BaseAdapter
{
	
	private ArrayList<String> circuits = new ArrayList<String>();
	
	/**
	 * Single-entry array; every row uses images[0].
	 */
	int[] images = new int[1];
	
	
	public ArduinoListAdapter()
	{
		circuits.add("Arduino UNO");
		circuits.add("Arduino Leonardo");
		circuits.add("Arduino DUE");
		circuits.add("Arduino Micro");
		circuits.add("Arduino Mega");		
		circuits.add("Arduino Nano");
		circuits.add("Arduino Yun");
		
		images[0] = R.drawable.arduino_icon;
	}
		
	@Override
	public int getCount()
	{
		return circuits.size();
	}

	@Override
	public Object getItem(int index)
	{
		// Throws IndexOutOfBoundsException for positions outside 0..6, as ArrayList.get does.
		return circuits.get(index);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		
		// Only a missing row is inflated; recycled rows get their label and icon replaced below.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_design,parent, false);
		}

		TextView calculatorLabel = (TextView) convertView.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage = (ImageView) convertView.findViewById(R.id.calculator_image_id);

		
		calculatorLabel.setText(circuits.get(position));
		calculatorImage.setImageResource(images[0]);
		return convertView;
	}
	
	
}
