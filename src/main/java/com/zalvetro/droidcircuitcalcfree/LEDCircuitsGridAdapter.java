/*
 * Feeds the LED circuit grid: seven fixed titles, each shown in a row_grid_calc cell with the same
 * single icon. getItem returns the title string and getItemId returns the position, and
 * LEDCircuitsGrid matches taps against its own copy of these titles.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class LEDCircuitsGridAdapter extends BaseAdapter {

	private ArrayList<String> circuits = new ArrayList<String>();
	/**
	 * Only one icon is stored, and getView always uses index 0, so the number of titles is not
	 * limited by this array.
	 */
	int[] images = new int[1];

	public LEDCircuitsGridAdapter() {

		circuits.add("LED with 220Vac (Mains)");
		circuits.add("LED Strobe Circuit");
		circuits.add("Running LEDs");
		circuits.add("Two Transistor Flasher");
		circuits.add("Dual LED Flasher");
		circuits.add("1.5V High Power LEDs");
		circuits.add("For More Circuits");

		images[0] = R.drawable.led_circuits_icon;
	}

	@Override
	public int getCount() {
		return circuits.size();
	}

	@Override
	public Object getItem(int index) {
		return circuits.get(index);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A recycled cell is reused as it is; only a missing one is inflated, without attaching
		// it, because the grid adds it itself.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.row_grid_calc, parent, false);
		}

		ImageView calculatorImage = (ImageView) convertView
				.findViewById(R.id.item_image);
		TextView calculatorLabel = (TextView) convertView
				.findViewById(R.id.item_text);


		// Every cell gets the same icon; only the label changes with position.
		calculatorImage.setImageResource(images[0]);
		calculatorLabel.setText(circuits.get(position));

		return convertView;
	}

}
