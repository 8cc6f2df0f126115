/*
 * Backs the component reference list with thirteen entries, each row a name and an icon from
 * list_row_design. Names and icon IDs are position-matched. The Components activity routes taps
 * through its own array of the same names in the same order, so reordering here without changing
 * that array would open the wrong screen. Rows are inflated once and then refilled when recycled.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ComponentListAdapter extends BaseAdapter {
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	
	private ArrayList<String> calculators;
	int[] images;

	public ComponentListAdapter() {		
		calculators = new ArrayList<String>();
		images = new int[14];
		
		calculators.add("SMD Resistor Codes");
		calculators.add("Resistor Color Codes");
		calculators.add("Inductor Color Codes");
		calculators.add("Fuse Color Codes");
		calculators.add("Resistor Packages");
		calculators.add("SMD Capacitor Packages");
		calculators.add("SMD Tantalum Capacitor Packages");
		calculators.add("Capacitors Voltage Color Codes");
		calculators.add("Standard Resistances (5%)");
		calculators.add("IC Packages");
		calculators.add("LM78xx Regulators");
		calculators.add("LM317,LM337 Regulators");
		calculators.add("For More Components");
		
		// Several entries share an icon: positions 5 to 7 use the SMD capacitor picture, 1 and 8
		// the resistor colour one, and 10 and 11 the regulator one.
		images[0] = R.drawable.smd_res_icon;
		images[1] = R.drawable.res_color_icon;
		images[2] = R.drawable.inductor_color_code_icon;
		images[3] = R.drawable.fuse_icon;
		images[4] = R.drawable.smd_pkg_icon;
		images[5] = R.drawable.smd_cap_icon;
		images[6] = R.drawable.smd_cap_icon;
		images[7] = R.drawable.smd_cap_icon;
		images[8] = R.drawable.res_color_icon;
		images[9] = R.drawable.dip_ic_icon;
		images[10] = R.drawable.lm_reg_icon;
		images[11] = R.drawable.lm_reg_icon;
		images[12] = R.drawable.go_pro_icon;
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
	public View getView(int position, View convertView, 
			ViewGroup parent) {

		LayoutInflater li;
		TextView title;
		ImageView img;	

		if (convertView == null) {
		li = LayoutInflater.from(parent.getContext());
		convertView =  li.inflate(R.layout.list_row_design, parent, false);
		}
		
		// Lookups run on every call, so a reused row gets both its text and image replaced for the
		// new position.
		title = (TextView)convertView.findViewById(R.id.calculator_name_id);
		img = (ImageView)convertView.findViewById(R.id.calculator_image_id);
		
		
		title.setText(calculators.get(position));
		img.setImageResource(images[position]);	
		
		return convertView;
	}
}
