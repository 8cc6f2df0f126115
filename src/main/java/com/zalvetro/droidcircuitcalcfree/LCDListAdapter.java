/*
 * Supplies a list of exactly two fixed rows, each an LCD name with its own icon, inflated from
 * list_row_design. ports and images are matched by index, so getView uses the same position to
 * look up both the label and the icon.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class LCDListAdapter extends BaseAdapter {

	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	/**
	 * Row labels; their order must match the icons in images.
	 */
	private ArrayList<String> ports = new ArrayList<String>();
	int[] images = new int[2];

	public LCDListAdapter() {

		ports.add("Hitachi HD44780 LCD");
		ports.add("Nokia 3310 LCD");

		images[0] = R.drawable.hd_lcd_icon;
		images[1] = R.drawable.nokia_lcd_icon;

	}

	@Override
	public int getCount() {
		return ports.size();
	}

	@Override
	public Object getItem(int index) {
		return ports.get(index);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A recycled row is reused as it is; only a missing one is inflated, without attaching it,
		// because the list adds it itself.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.list_row_design, parent, false);
		}

		TextView calculatorLabel = (TextView) convertView
				.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage = (ImageView) convertView
				.findViewById(R.id.calculator_image_id);


		calculatorLabel.setText(ports.get(position));
		// images holds two entries, so adding a label without a matching icon would make this
		// index run past the array.
		calculatorImage.setImageResource(images[position]);

		return convertView;
	}

}
