/*
 * Supplies the same seven LED circuit titles as the grid adapter, but as list_row_design rows,
 * each with a label and one shared icon. getItem returns the title and getItemId returns the
 * position, so a caller matching by position must keep its titles in this order.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class LEDCircuitsListAdapter extends BaseAdapter {

	private ArrayList<String> circuits = new ArrayList<String>();
	/**
	 * A single shared icon; getView always reads index 0, so adding titles needs no new image
	 * entry.
	 */
	int[] images = new int[1];

	public LEDCircuitsListAdapter() {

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


		// The label follows the position, while the icon is the same for every row.
		calculatorLabel.setText(circuits.get(position));
		calculatorImage.setImageResource(images[0]);

		return convertView;
	}

}
