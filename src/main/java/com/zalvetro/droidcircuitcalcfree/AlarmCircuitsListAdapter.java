/*
 * Feeds a ListView six fixed alarm-circuit titles. Each row is inflated from list_row_design and
 * gets the same alarm icon, and getItem returns the title string at a position.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class AlarmCircuitsListAdapter extends BaseAdapter
{
	
	private ArrayList<String> circuits = new ArrayList<String>();
	AdView adView;
	
	/**
	 * One icon shared by all rows, so getView always reads index 0.
	 */
	int[] images = new int[1];
	
	public AlarmCircuitsListAdapter()
	{
		circuits.add("Ding Dong Bell");
		circuits.add("Police Siren");
		circuits.add("Siren Generator");
		circuits.add("Telephone Ring Bell");
		circuits.add("Touch Musical Bell");
		circuits.add("For More Circuits");
		
		images[0] = R.drawable.alarms_icon;
	}
		
	@Override
	public int getCount()
	{
		return circuits.size();
	}

	@Override
	public Object getItem(int index)
	{
		return circuits.get(index);
	}

	@Override
	public long getItemId(int position)
	{
		// The list never changes after construction, so the position serves as a stable id.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		
		// Recycled rows are reused and only their text and image are reset. Inflating with
		// attachToRoot false leaves adding the row to the ListView.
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
