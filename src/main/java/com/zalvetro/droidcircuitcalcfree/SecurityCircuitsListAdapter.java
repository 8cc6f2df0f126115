/*
 * Supplies a list view with the same six circuit titles and one shared security icon, using a list
 * row layout. The constructor fills the title list and the icon slot. getCount and getItem read
 * that list. getView reuses a recycled row when one is given, otherwise inflates a new row, then
 * sets the title and icon for that position.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class SecurityCircuitsListAdapter extends BaseAdapter {

	private ArrayList<String> circuits = new ArrayList<String>();
	/**
	 * One drawable id shared by all rows, since getView always reads images[0].
	 */
	int[] images = new int[1];

	public SecurityCircuitsListAdapter() {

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
		// Position doubles as the id because entries are only added in the constructor.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Rows are inflated only when none is recycled, so the label and image must be rebound on
		// every call.
		if (convertView == null) {
			final LayoutInflater layoutInflater = LayoutInflater.from(parent
					.getContext());
			convertView = layoutInflater.inflate(R.layout.list_row_design,
					parent, false);
		}

		final TextView calculatorLabel = (TextView) convertView
				.findViewById(R.id.calculator_name_id);
		final ImageView calculatorImage = (ImageView) convertView
				.findViewById(R.id.calculator_image_id);

		calculatorLabel.setText(circuits.get(position));
		calculatorImage.setImageResource(images[0]);

		return convertView;

	}
}
