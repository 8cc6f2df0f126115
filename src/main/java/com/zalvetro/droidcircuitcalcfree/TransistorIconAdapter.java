/*
 * Feeds four transistor names and their symbol drawables to a grid, one cell per name. The
 * constructor pairs names and symbols by index. getView inflates or reuses a cell and fills its
 * image and label from the same position.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class TransistorIconAdapter extends BaseAdapter {
	private ArrayList<String> calculators = new ArrayList<String>();	
    /**
     * Read as symbols[position] for each position below getCount, so it must have at least as many
     * slots as there are names.
     */
    int[] symbols = new int[5];
	public TransistorIconAdapter(){
		
		calculators.add("NPN Transistor");
		calculators.add("PNP Transistor");
		calculators.add("JFET N Channel");
		calculators.add("JFET P Channel");
		
		symbols[0] = R.drawable.npn_symbol;
		symbols[1] = R.drawable.pnp_symbol;
		symbols[2] = R.drawable.jfet_n_channel_symbol;
		symbols[3] = R.drawable.jfet_p_channel_symbol;
		
	}
	
	public int getCount() {
		return calculators.size();
	}

	public Object getItem(int index) {
		return calculators.get(index);
	}

	/**
	 * The list never changes after construction, so the position serves as a stable id.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView,	ViewGroup parent) {
		View view = convertView;
	
		if(view == null) {
		// attachToRoot is false because the grid adds the returned cell itself.
		view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid, parent, false);
		}// end if
	
		ImageView calculatorImage                  = (ImageView) view.findViewById(R.id.item_image);
		TextView  calculatorLabel                  = (TextView)  view.findViewById(R.id.item_text);
		
        calculatorImage.setImageResource(symbols[position]);
        calculatorLabel.setText(calculators.get(position));
        
		return view;
	}
	
}// end class
