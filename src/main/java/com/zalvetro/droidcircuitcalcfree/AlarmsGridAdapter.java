/*
 * Supplies a grid with the same six alarm-circuit titles as the list adapter. Each cell is
 * inflated from row_grid_calc and shown with one shared alarm icon.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class AlarmsGridAdapter extends BaseAdapter
{
	private ArrayList<String> circuits = new ArrayList<String>();

	int[] images = new int[1];
	
	public AlarmsGridAdapter()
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
		// Positions double as ids because the title list is fixed once constructed.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A recycled cell is reused as it is; both views are overwritten below, so no old title or
		// icon remains.
		if (convertView == null)
		{
			// attachToRoot is false because the grid adds the returned cell itself.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid_calc, parent, false);
		}

		ImageView calculatorImage = (ImageView) convertView.findViewById(R.id.item_image);
		TextView calculatorLabel = (TextView) convertView.findViewById(R.id.item_text);
		

		calculatorImage.setImageResource(images[0]);
		calculatorLabel.setText(circuits.get(position));
		
		return convertView;
	}
	
	
}
