/*
 * Supplies an adapter-backed view with five rows, each pairing a text label with an icon resource.
 * The constructor fills the label list and the icon array in the same order, and getView looks
 * both up by row position. The two must therefore stay the same length and order, while getCount
 * follows only the label list.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class WallpapersAdapter extends BaseAdapter{

	private ArrayList<String> wallpapers = new ArrayList<String>();
	/**
	 * Icon resource ids kept in parallel with wallpapers; a label added without a matching icon
	 * here would make getView index past the end of this fixed five-slot array.
	 */
	int [] images = new int [5];

	//Constructor
	public WallpapersAdapter(){
		// String Array for List Items
		wallpapers.add("Waterfalls Wallpapers");
		wallpapers.add("Nature Wallpapers");
		wallpapers.add("Rain Wallpapers");
		wallpapers.add("Windmill Wallpapers");
		wallpapers.add("10000 Nature Wallpapers");

		// Icon resources for List Items
		images[0] = R.drawable.wallpapers_icon;
		images[1] = R.drawable.nature_icon;
		images[2] = R.drawable.rain_icon;
		images[3] = R.drawable.windmill_icon;
		images[4] = R.drawable.final_icon;

    }
	@Override
	public int getCount() {
		return wallpapers.size();
	}

	@Override
	public Object getItem(int index) {
		return wallpapers.get(index);
	}

	@Override
	public long getItemId(int position) {
		// Each row's id is simply its position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The parent may hand back a row for reuse, and both the image and the label are rebound
		// below on every call, so a recycled row never keeps the previous row's content.
		if(convertView==null){
			// instantiate view if not created yet
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.row_grid, parent, false);
		}

		ImageView calculatorImage = (ImageView) convertView
				.findViewById(R.id.item_image);
		TextView calculatorLabel = (TextView) convertView
				.findViewById(R.id.item_text);

		calculatorImage.setImageResource(images[position]);
		calculatorLabel.setText(wallpapers.get(position));

		return convertView;
	}


}
