/*
 * Supplies 36 logic IC entries to an adapter view, each row showing a part number, a description
 * and a drawable. Three parallel collections built in the constructor are joined by index, so
 * entry i in each belongs to the same part. getCount and getItem use only icNumbers. getView
 * therefore relies on icNames and images holding at least as many entries, or it throws an
 * index-out-of-bounds exception for the extra positions.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class TTLICsListAdapter  extends BaseAdapter
{
	/**
	 * Numbers are not consecutive (7417 and 7428 to 7430 are absent, for example), so a position
	 * does not follow from a part number: position 17 holds "7418".
	 */
	private ArrayList<String> icNumbers = new ArrayList<String>();
    /**
     * Holds one description per entry in icNumbers, in the same order; inserting or removing a
     * part means editing all three collections at the same index.
     */
    private ArrayList<String> icNames = new ArrayList<String>();
	/**
	 * Fixed at 36 slots to match the number of parts added above; adding a part needs a larger
	 * size here, or the next assignment throws.
	 */
	int[] images = new int[36];
	
	public TTLICsListAdapter()
	{
		icNumbers.add("7400");
		icNumbers.add("7401");
		icNumbers.add("7402");
		icNumbers.add("7403");
		icNumbers.add("7404");
		icNumbers.add("7405");
		icNumbers.add("7406");
		icNumbers.add("7407");
		icNumbers.add("7408");
		icNumbers.add("7409");
		icNumbers.add("7410");
		icNumbers.add("7411");
		icNumbers.add("7412");
		icNumbers.add("7413");
		icNumbers.add("7414");
		icNumbers.add("7415");
		icNumbers.add("7416");
		icNumbers.add("7418");
		icNumbers.add("7419");
		icNumbers.add("7420");
		icNumbers.add("7421");
		icNumbers.add("7422");
		icNumbers.add("7423");
		icNumbers.add("7424");
		icNumbers.add("7425");
		icNumbers.add("7426");
		icNumbers.add("7427");
		icNumbers.add("7431");
		icNumbers.add("7432");
		icNumbers.add("7433");
		icNumbers.add("7437");
		icNumbers.add("7438");
		icNumbers.add("7440");
		icNumbers.add("7470");
		icNumbers.add("7473");
		icNumbers.add("7476");
		
		icNames.add("Quad 2-input NAND gate");
		icNames.add("Quad 2-input NAND gate");
		icNames.add("Quad 2-input NOR gate");
		icNames.add("Quad 2-input NAND gate");
		icNames.add("Hex inverter");
		icNames.add("Hex inverter");
		icNames.add("Hex inverter buffer/driver");
		icNames.add("Hex buffer/driver");
		icNames.add("Quad 2-input AND gate");
		icNames.add("Quad 2-input AND gate");
		icNames.add("Triple 3-input NAND gate");
		icNames.add("Triple 3-input AND gate");
		icNames.add("Triple 3-input NAND gate");
		icNames.add("Dual Schmitt trigger 4-input NAND gate");
		icNames.add("Hex Schmitt trigger inverter");
		icNames.add("Triple 3-input AND gate");
		icNames.add("Hex inverter buffer/driver");
		icNames.add("Dual 4-input NAND gate");
		icNames.add("Hex Schmitt trigger inverter");
		icNames.add("Dual 4-input NAND gate");
		icNames.add("Dual 4-input AND gate");
		icNames.add("Dual 4-input NAND gate");
		icNames.add("Expandable dual 4-input NOR gate");
		icNames.add("Quad 2-input NAND gate gates");
		icNames.add("Dual 4-input NOR gate");
		icNames.add("Quad 2-input NAND gate");
		icNames.add("Triple 3-input NOR gate");
		icNames.add("Hex delay elements");
		icNames.add("Quad 2-input OR gate");
		icNames.add("Quad 2-input NOR buffer");
		icNames.add("Quad 2-input NAND buffer");
		icNames.add("Quad 2-input NAND buffer");
		icNames.add("Dual 4-input NAND buffer");
		icNames.add("Edge triggered J-K flip-flop");
		icNames.add("Dual J-K flip-flop");
		icNames.add("Dual J-K flip-flop");
		
	    images[0] = R.drawable.cd7400;
	    images[1] = R.drawable.cd7401;
	    images[2] = R.drawable.cd7402;
	    images[3] = R.drawable.cd7403;
	    images[4] = R.drawable.cd7404;
	    images[5] = R.drawable.cd7405;
	    images[6] = R.drawable.cd7406;
	    images[7] = R.drawable.cd7407;
	    images[8] = R.drawable.cd7408;
	    images[9] = R.drawable.cd7409;
	    images[10] = R.drawable.cd7410;
	    images[11] = R.drawable.cd7411;
	    images[12] = R.drawable.cd7412;
	    images[13] = R.drawable.cd7413;
	    images[14] = R.drawable.cd7414;
	    images[15] = R.drawable.cd7415;
	    images[16] = R.drawable.cd7416;
	    images[17] = R.drawable.cd7418;
	    images[18] = R.drawable.cd7419;
	    images[19] = R.drawable.cd7420;
	    images[20] = R.drawable.cd7421;
	    images[21] = R.drawable.cd7422;
	    images[22] = R.drawable.cd7423;
	    images[23] = R.drawable.cd7424;
	    images[24] = R.drawable.cd7425;
	    images[25] = R.drawable.cd7426;
	    images[26] = R.drawable.cd7427;
	    images[27] = R.drawable.cd7431;
	    images[28] = R.drawable.cd7432;
	    images[29] = R.drawable.cd7433;
	    images[30] = R.drawable.cd7437;
	    images[31] = R.drawable.cd7438;
	    images[32] = R.drawable.cd7440;
	    images[33] = R.drawable.cd7470;
	    images[34] = R.drawable.cd7473;
	    images[35] = R.drawable.cd7476;
	}
	
	@Override
	public int getCount() 
	{
		return icNumbers.size();
	}

	@Override
	public Object getItem(int index) 
	{
		// Returns only the part-number text, not its description or drawable.
		return icNumbers.get(index);
	}

	@Override
	public long getItemId(int position) 
	{		
		// The position serves as the id, so ids change if entries are reordered.
		return position;
	}
	
	@Override
    public View getView(int position, View convertView, ViewGroup parent) 
    {
        if (convertView == null)
        { 
            // row_grid_two is inflated only for a missing convertView, and all three views are
            // overwritten below so recycled rows carry nothing over.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid_two, parent, false); 
        }
        
        TextView icNumber = (TextView) convertView.findViewById(R.id.item_text);
        TextView icName = (TextView) convertView.findViewById(R.id.item_name);
    	ImageView calculatorImage= (ImageView) convertView.findViewById(R.id.item_image);
        
    	// For position 17 this sets "7418", then "Dual 4-input NAND gate", then drawable cd7418.
    	icNumber.setText(icNumbers.get(position));       
    	icName.setText(icNames.get(position));
    	calculatorImage.setImageResource(images[position]);
    	
        return convertView;
    } 

}
