/*
 * Supplies a grid view with six fixed circuit titles, each drawn with the same security icon. The
 * constructor fills the title list and the one-slot icon array. getCount and getItem read that
 * list. getView inflates a grid cell only when no recycled view is passed in, then binds the icon
 * and the title for that position.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class SecurityCircuitsGridAdapter extends BaseAdapter {

	private ArrayList<String> circuits = new ArrayList<String>();
	/**
	 * Holds one drawable id, and every cell shows images[0] whatever its position.
	 */
	int[] images = new int[1];

	public SecurityCircuitsGridAdapter() {

		circuits.add("Mini IR Transmitter");
		circuits.add("Powerful IR Transmitter");
		circuits.add("Simple IR Reciever");
		circuits.add("Sensitive IR Reciever");
		circuits.add("IR Beam Breaker Security");
		circuits.add("For More Circuits");

		images[0] = R.drawable.security_icon;
	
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
		// The position serves as the id, since the private list only changes in the constructor.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A recycled view already has the cell layout, so inflating is skipped and only the
		// contents are rebound.
		if (convertView == null) {
			final LayoutInflater layoutInflater = LayoutInflater.from(parent
					.getContext());
			convertView = layoutInflater.inflate(R.layout.row_grid_calc,
					parent, false);
		}

		final ImageView calculatorImage = (ImageView) convertView
				.findViewById(R.id.item_image);
		final TextView calculatorLabel = (TextView) convertView
				.findViewById(R.id.item_text);


		calculatorImage.setImageResource(images[0]);
		calculatorLabel.setText(circuits.get(position));

		return convertView;

	}
}
