/*
 * Supplies three rows, each an IC package label with its icon, using the same row layout as the
 * port list. Label and icon are paired by index.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class PackagesListAdapter extends BaseAdapter {

	private ArrayList<String> calculators = new ArrayList<String>();
	
	/**
	 * Three slots match the three labels, so images[position] in getView stays in range for every
	 * position below getCount.
	 */
	int[] images = new int[3];
	
	public PackagesListAdapter() {
		calculators.add("DIP IC Packages");
		calculators.add("SO IC Packages");
		calculators.add("PLCC IC Packages");
		
		images[0] = R.drawable.dip_ic_icon;
		images[1] = R.drawable.smd_so_ic_icon;
		images[2] = R.drawable.smd_plcc_ic_icon;
	}

    public int getCount() {
        return calculators.size();
    }

    public Object getItem(int index) {
        return calculators.get(index);
    }

    /**
     * The position doubles as the row id.
     */
    public long getItemId(int position) {
        return position;
    }

	public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates a row only when the list offers no recycled view; attachToRoot is false because
        // the ListView attaches the row itself.
        if (convertView == null) {
        	final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            convertView = layoutInflater.inflate(R.layout.list_row_design, parent, false);
        }

        final TextView calculatorLabel = (TextView) convertView.findViewById(R.id.calculator_name_id);
        final ImageView calculatorImage = (ImageView) convertView.findViewById(R.id.calculator_image_id);
        
        
        // Label and icon are both set on every call, so a recycled row always shows the current
        // entry.
        calculatorLabel.setText(calculators.get(position));
        calculatorImage.setImageResource(images[position]);

        return convertView;
    }
}
