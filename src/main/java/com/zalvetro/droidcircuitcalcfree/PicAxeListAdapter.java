/*
 * Supplies a fixed two-row list of PICAXE topics to a list view, each row inflated from
 * list_row_design with a label and an icon.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class PicAxeListAdapter extends BaseAdapter {
		
	private ArrayList<String> picaxes = new ArrayList<String>();
	/**
	 * Indexed by row position in getView, so it needs at least as many entries as picaxes; a third
	 * item added without a third image would throw ArrayIndexOutOfBoundsException.
	 */
	int[] images = new int[2];
	
	public PicAxeListAdapter() {
		//Add Items to the List
		picaxes.add("PICAXE Pinouts");
		picaxes.add("PICAXE Specs");
		//Supply the image for each item in the list
		images[0] = R.drawable.picaxe_icon;
		images[1] = R.drawable.picaxe_icon;		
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Rows are inflated only when no recycled view is offered; passing false lets the
			// parent's layout params apply without attaching the row.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_design, parent, false);
		}
		TextView calculatorLabel = (TextView) convertView.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage = (ImageView) convertView.findViewById(R.id.calculator_image_id);
		calculatorLabel.setText(picaxes.get(position));
		calculatorImage.setImageResource(images[position]);
	return convertView;
	}

}
