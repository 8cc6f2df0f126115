/*
 * Provides a ListView with the same seven audio-amplifier titles as the grid adapter. Rows are
 * inflated from list_row_design and each gets the shared amplifier icon. getView reuses recycled
 * rows and only rewrites their label and image.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class AudioAmpListAdapter extends BaseAdapter
{
	
	private ArrayList<String> calculators = new ArrayList<String>();
	AdView adView;
	private InterstitialAd interstitial;
	
	/**
	 * Holds one resource id; getView always uses index 0, so every row shows the same icon.
	 */
	int[] images = new int[1];
	
	
	public AudioAmpListAdapter()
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
		// Seven rows, matching the titles added in the constructor.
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
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		
		if (convertView == null)
		{
			// attachToRoot is false because the ListView adds the returned row itself.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_design,parent, false);
		}

		TextView calculatorLabel = (TextView) convertView.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage = (ImageView) convertView.findViewById(R.id.calculator_image_id);


		// The position indexes the title list directly, so row order follows the order of the add
		// calls.
		calculatorLabel.setText(calculators.get(position));
		calculatorImage.setImageResource(images[0]);
		return convertView;
	}
	
	
}
