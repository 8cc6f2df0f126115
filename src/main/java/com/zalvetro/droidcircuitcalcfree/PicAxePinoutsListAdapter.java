/*
 * Supplies a fixed list of four PICAXE chip names to a list view, each row showing the name beside
 * one shared icon.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class PicAxePinoutsListAdapter extends BaseAdapter {
		
	private ArrayList<String> picaxes = new ArrayList<String>();
	/**
	 * Holds one icon only; getView uses index 0 for every row, so all four items show the same
	 * image.
	 */
	int[] images = new int[1];
	
	public PicAxePinoutsListAdapter() {
		//Add Items to the List
		picaxes.add("PICAXE-08M2");
		picaxes.add("PICAXE-14M2");
		picaxes.add("PICAXE-18M2");
		picaxes.add("PICAXE-20M2");
		//Supply the image for each item in the list
		images[0] = R.drawable.picaxe_icon;
	}

	@Override
	public int getCount() {
		return picaxes.size();
	}

	@Override
	public Object getItem(int index) {
		return picaxes.get(index);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, which stays consistent because picaxes is not changed after
		// construction.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A recycled convertView is reused as is, and only its text and image are overwritten.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_design, parent, false);
		}
		TextView calculatorLabel = (TextView) convertView.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage = (ImageView) convertView.findViewById(R.id.calculator_image_id);
		calculatorLabel.setText(picaxes.get(position));
		calculatorImage.setImageResource(images[0]);
	return convertView;
	}

}
