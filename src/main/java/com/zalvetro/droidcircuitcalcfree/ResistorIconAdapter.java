package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ResistorIconAdapter extends BaseAdapter{

/**
 * Parallel to symbols by index. The order must also match functions, images and photos in
 * ResistorSymbols, because the grid click position indexes those arrays.
 */
private ArrayList<String> calculators;//list of calculator names
    
    /** Resistors symbols to use for each respected items*/
    int [] symbols = new int[5];
    
    /**
     * Five names and five symbols. A sixth name needs the symbols array grown, or getView throws
     * ArrayIndexOutOfBoundsException.
     */
    public ResistorIconAdapter(){
            
            
            calculators = new ArrayList<String>();
            
            //populate the array with list of calculator names available    
            calculators.add("Fixed Resistor");
            calculators.add("Potentiometer");         
            calculators.add("Rheostat");
            calculators.add("LDR"); // light-dependent resistor
            calculators.add("Thermistor");           
            
            symbols[0]= R.drawable.fixed_resistor_symbol; //fixed resistor
            symbols[1]= R.drawable.pot_symbol; //pot
            symbols[2]= R.drawable.rheostate_symbol; //rheostat
            symbols[3]= R.drawable.ldr_symbol; //ldr
            symbols[4]= R.drawable.thermistor_symbol; //thermistor
            
    }

    @Override
    public int getCount() {       
        return calculators.size();
    }

    @Override
    public Object getItem(int location) {
        return calculators.get(location);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override//this method determines how the list will look
    //such as number of elements in the list. It adds new calculator
    //items to be displayed and associates icon images with each item
    public View getView(int i, View convertView, ViewGroup parent) {
        final View result;
        // Inflates only when no recycled cell is offered. The image and text are always
        // overwritten, so reuse shows no stale data.
        if(convertView == null) {
            result = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid, parent, false);
        } else {
            result = convertView;
        }
        
        ImageView calculatorImage = (ImageView) result.findViewById(R.id.item_image);
        TextView calculatorLabel = (TextView) result.findViewById(R.id.item_text);
        
        
        calculatorImage.setImageResource(symbols[i]);
        
        calculatorLabel.setText(calculators.get(i));
        
        return result;
    }
}
