/*
 * Supplies the grid cells for the diode symbol screen, each cell showing a diode name and its
 * symbol drawable. The names and symbols come from two parallel collections indexed by position.
 * The name list sets the count, so the symbols array is read only at indices 0 to 5.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class DiodeIconAdapter extends BaseAdapter {
	
	/*
	 * Diode Symbols Data Members
	 */
	
    private ArrayList<String> calculators = new ArrayList<String>();
	
    /**
     * Indexed in step with calculators, so an entry added to one needs a matching entry at the
     * same index in the other, in the same order that DiodeSymbols uses for clicks.
     */
    int[] symbols = new int[7];
    
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	
	public DiodeIconAdapter() {
		
		/*
		 * Diode Symbols Adapter Call
		 */
		
		
		calculators.add("Conventional Diode");
		calculators.add("LED");
		calculators.add("Photo Diode");
		calculators.add("Schottky Diode");
		calculators.add("Tunnel Diode");
		calculators.add("Zener Diode");
							
		 symbols[0] = R.drawable.conventional_diode_symbol;
		 symbols[1] = R.drawable.led_symbol;
		 symbols[2] = R.drawable.photo_diode_symbol;
		 symbols[3] = R.drawable.schottky_diode_symbol;
		 symbols[4] = R.drawable.tunnel_diode_symbol;
		 symbols[5] = R.drawable.zener_diode_symbol;
		 

	}

	@Override
	public int getCount() {
		return calculators.size();
	}

	@Override
	public Object getItem(int index) {
		return calculators.get(index);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		/*
		 * Diode Symbols Display
		 * 
		 * Generates and sets a grid display containining the available diode's name and symbols
		 */
		
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			// Inflated with attachToRoot false because the grid adds the returned view itself; a
			// recycled convertView skips this step and is refilled below.
			convertView = inflater.inflate(R.layout.row_grid, parent, false);
		}

		ImageView iconView = (ImageView) convertView
				.findViewById(R.id.item_image);
		TextView labelView = (TextView) convertView
				.findViewById(R.id.item_text);
		
		

		
		iconView.setImageResource(symbols[position]);

		
		
		labelView.setText(calculators.get(position));
		

		return convertView;
	}

}
