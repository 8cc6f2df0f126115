/*
 * Fills a grid with seven fixed audio-amplifier circuit titles, the last being a "For More
 * Circuits" entry. Each cell is inflated from row_grid_calc and shown with one shared amplifier
 * icon.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class AudioAmpGridAdapter extends BaseAdapter
{
	
	private ArrayList<String> calculators = new ArrayList<String>();
	
	int[] images = new int[1];
	

	public AudioAmpGridAdapter()
	{
		calculators.add("Tiny Transistor Amplifier");
		calculators.add("LM386 Audio Amplifier");
		calculators.add("Low Voltage Audio Amplifier");
		calculators.add("One Transistor Audio Mixer");
		calculators.add("Simple Intercom");
		calculators.add("TDA2822 Audio Amplifier");
		calculators.add("For More Circuits");
		
		images[0] = R.drawable.audio_amp_icon;
	}
	
	@Override
	public int getCount()
	{
		// The count follows the list, so adding a title in the constructor adds a cell with no
		// other change.
		return calculators.size();
	}

	@Override
	public Object getItem(int index)
	{
		return calculators.get(index);
	}

	@Override
	public long getItemId(int position)
	{
		// The title list never changes after construction, so positions are stable ids.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Recycled cells skip inflation; the image and text set below replace whatever the cell
		// showed before.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid_calc, parent, false);
		}

		ImageView calculatorImage = (ImageView) convertView.findViewById(R.id.item_image);
		TextView calculatorLabel = (TextView) convertView.findViewById(R.id.item_text);
		

		calculatorImage.setImageResource(images[0]);
		calculatorLabel.setText(calculators.get(position));
		
		return convertView;
	}
	
	
}
