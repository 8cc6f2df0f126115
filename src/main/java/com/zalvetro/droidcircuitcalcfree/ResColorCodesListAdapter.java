package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/*
 * Interaction between the list view and the data displayed within.
 * 
 * Array List: ArrayList<> that holds the list of calculators and is displayed on the screen
 * 
 */

public class ResColorCodesListAdapter extends BaseAdapter {

    /**
     * Parallel to images by index. getView reads images[i] for each name, so adding a name without
     * growing the fixed array of 4 throws ArrayIndexOutOfBoundsException.
     */
    private ArrayList<String> calculators;//list of calculator names

    int [] images = new int[4];

    public ResColorCodesListAdapter(){

        calculators = new ArrayList<String>();

        calculators.add("3 Band Resistor Codes");
        calculators.add("4 Band Resistor Codes");
        calculators.add("5 Band Resistor Codes");
        calculators.add("6 Band Resistor Codes");      
        
        images[0] = R.drawable.res_color_codes_icon;    
        images[1] = R.drawable.res_color_codes_icon;
        images[2] = R.drawable.res_color_codes_icon;
        images[3] = R.drawable.res_color_codes_icon;
        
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
        // Positions are stable because the list is fixed in the constructor.
        return position;
    }

    @Override//this method determines how the list will look
    //such as number of elements in the list. It adds new calculator
    //items to be displayed and associates icon images with each item
    public View getView(int i, View convertView, ViewGroup parent) {
        final View result;

        // Reuses a recycled row when the list offers one and only inflates when none exists. Both
        // fields are reset every time, so no stale content shows.
        if (convertView == null) {
            result = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_design, parent, false);
        } else {
            result = convertView;
        }

        TextView calculatorLabel = (TextView) result.findViewById(R.id.calculator_name_id);
        ImageView calculatorImage = (ImageView) result.findViewById(R.id.calculator_image_id);

            
        calculatorLabel.setText(calculators.get(i));
        calculatorImage.setImageResource(images[i]);

        return result;
    }
    

}
