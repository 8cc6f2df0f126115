/*
 * Builds the tiles of a menu grid from nine labels, such as Calculators, Circuits and Rate Me, and
 * nine matching icons. Labels and drawables sit in two parallel structures joined by position, and
 * each tile uses the row_grid layout.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class IconAdapter extends BaseAdapter{

    private ArrayList<String> calculators; 
    
    /**
     * The length must match the number of labels, because getView indexes it by position. A tenth
     * label without a tenth image would throw.
     */
    int[] images = new int[9];

    public IconAdapter()
    {
    	calculators = new ArrayList<String>();
    	// The order of these calls fixes each tile's position, and therefore its item id and the
    	// position an item click reports.
    	calculators.add("Calculators"); 
    	calculators.add("Components");
    	calculators.add("Resources");
    	calculators.add("Circuits");
    	calculators.add("Symbols");
    	calculators.add("74xx ICs");
    	calculators.add("Go Pro");
    	calculators.add("Rate Me");
    	calculators.add("RF App");
    	
    	images[0] = R.drawable.calculator_icon;
    	images[1] = R.drawable.components_icon;
    	images[2] = R.drawable.resources_icon;
    	images[3] = R.drawable.circuits_icon;
    	images[4] = R.drawable.symbols_icon;
    	images[5] = R.drawable.ics_and_controllers_icon;
    	images[6] = R.drawable.go_pro_icon;
    	images[7] = R.drawable.rate_me_icon;
    	images[8] = R.drawable.rf_app_icon;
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
		// The position doubles as the id, since the nine entries never change.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View v = convertView;
		
		if(v==null)
		{
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			// Inflated only when the grid has no recycled tile to pass in. attachToRoot is false
			// because the grid attaches the view itself.
			v = inflater.inflate(R.layout.row_grid, parent, false);
			
		}
		
		ImageView calculatorImage = (ImageView) v.findViewById(R.id.item_image);
		TextView calculatorLabel = (TextView) v.findViewById(R.id.item_text);
		
		
		
		// Image and label come from the same position in images and calculators, which keeps each
		// icon paired with its label.
		calculatorImage.setImageResource(images[position]);
		calculatorLabel.setText(calculators.get(position));
		
		return v;
	}

}
