/*
 * Feeds the component grid with ten cells, each an icon above a label from the row_grid_calc
 * layout. Labels and drawable IDs are stored position by position, and getView reads both at the
 * same index, so the two must keep the same order. ComponentsGrid relies on that order too when it
 * maps a tapped cell to a screen. Recycled cells are refilled rather than reinflated.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ComponentsGridAdapter extends BaseAdapter {
	private ArrayList<String> calculators;
	
	int[] images;

	public ComponentsGridAdapter() {
		calculators = new ArrayList<String>();
		images = new int[10];
		
		calculators.add("SMD Resistor Codes");
		calculators.add("Resistor Color Codes");
		calculators.add("Inductor Color Codes");
		calculators.add("SMD Resistor Packages");
		calculators.add("SMD Capacitor Packages");
		calculators.add("Standard Resistances (5%)");
		calculators.add("IC Packages");
		calculators.add("LM78xx Regulators");
		calculators.add("LM317,LM337 Regulators");
		calculators.add("For More Components");
		
		images[0] = R.drawable.smd_res_icon;
		images[1] = R.drawable.res_color_icon;
		images[2] = R.drawable.inductor_color_code_icon;
		images[3] = R.drawable.smd_pkg_icon;
		images[4] = R.drawable.smd_cap_icon;
		// Standard resistances reuse the colour-code icon, and both regulator entries at 7 and 8
		// share one icon.
		images[5] = R.drawable.res_color_icon;
		images[6] = R.drawable.dip_ic_icon;
		images[7] = R.drawable.lm_reg_icon;	
		images[8] = R.drawable.lm_reg_icon;	
		images[9] = R.drawable.go_pro_icon;	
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
		// Position is a stable ID here since the entries are fixed once built.
		return position; 
		}

	@Override
	public View getView(int position, View convertView, 
			ViewGroup parent) {

		ImageView calculatorImage;
		TextView calculatorLabel;

		if (convertView == null) {
			LayoutInflater li = LayoutInflater.from(parent.getContext());
			convertView = li.inflate(R.layout.row_grid_calc, parent, false);			
		}

		calculatorImage = (ImageView)convertView.findViewById(R.id.item_image);
		calculatorLabel = (TextView)convertView.findViewById(R.id.item_text);
		
		
		// Load the image
		calculatorImage.setImageResource(images[position]);	
		calculatorLabel.setText(calculators.get(position));

		
		return convertView;
	}
}
