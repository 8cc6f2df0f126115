/*
 * Supplies 22 fixed labels to a list, each row inflated from list_row_design. The constructor
 * builds the list once, and every other method reads it by position. A row's index therefore
 * always equals its label's index.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Backs the Calculators list. The label order here must match Calculators's own labels, because taps
 * are resolved by position against them. Every row shows calculator_icon.
 */
public class CalculatorsListAdapter extends BaseAdapter {

	/**
	 * Written only by the constructor, so the count stays at 22 once the adapter exists.
	 */
	private ArrayList<String> calculators;

	public CalculatorsListAdapter() {
		calculators = new ArrayList<String>();

		calculators.add("Ohm Law");
		calculators.add("Resistor Voltage Divider");
		calculators.add("Parallel Resistors");
		calculators.add("LED Resistor");
		calculators.add("Filter Circuits");
		calculators.add("Resonance");
		calculators.add("Frequency and Wavelength");
		calculators.add("RF Calculators");
		calculators.add("555 Timer Calculators");
		calculators.add("Op Amp Calculators");
		calculators.add("LM317 Constant Current");
		calculators.add("LM317 Voltage Regulator");
		calculators.add("PCB Trace Calculator");
		calculators.add("Wheatstone Bridge Calc");
		calculators.add("\u0394-Y Transformation");
		calculators.add("ADC Calculator");
		calculators.add("Stepper Motor Calculator");
		// From this index on, the list differs from CalculatorsGridAdapter: indexes 17 to 19 are
		// three inductance entries, and "For More Calculators" moves to 20.
		calculators.add("Rect Loop Round Wire");
		calculators.add("Rect Loop Rect Wire");
		calculators.add("Single layer Coil Inductance");
		calculators.add("For More Calculators");
		calculators.add("Test");
	}

	@Override
	public int getCount() {
		return calculators.size();
	}

	@Override
	public Object getItem(int index) {
		// Returns the label String; any index outside 0 to 21 makes ArrayList.get throw.
		return calculators.get(index);
	}

	@Override
	public long getItemId(int position) {
		// Returns the position itself, so a click listener's id argument matches the row index.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates only without a recycled row. Both views are rebound every time.
		if (convertView == null) {
			LayoutInflater li = LayoutInflater.from(parent.getContext());
			convertView = li.inflate(R.layout.list_row_design, parent, false);
		}

		TextView title = (TextView) convertView.findViewById(R.id.calculator_name_id);
		ImageView img = (ImageView) convertView.findViewById(R.id.calculator_image_id);

		title.setText(calculators.get(position));
		img.setImageResource(R.drawable.calculator_icon);

		return convertView;
	}
}
