/*
 * Backs a list of three RF calculators, pairing each name with its own icon by position in rows
 * inflated from list_row_design. Recycled rows are rebound rather than inflated again, and item
 * ids equal positions.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class RFCalcAdapter extends BaseAdapter {
    private ArrayList<String> calculators = new ArrayList<String>();
    /**
     * Runs parallel to calculators: getView indexes it by position, so adding a name without
     * growing this array throws ArrayIndexOutOfBoundsException for the new row.
     */
    int[] images = new int[3];

    public RFCalcAdapter() {
        calculators.add("Microstrip Calculator");
        calculators.add("Pi Attenuator Calculator");
        calculators.add("Straight Wire Calculator");

        images[0] = R.drawable.micro_strip_icon;
        images[1] = R.drawable.attenuator_icon;

        images[2] = R.drawable.wire_inductance_icon;

    }

    public int getCount() {
        //return number of list rows
        return calculators.size();
    }

    public Object getItem(int position) {
        return calculators.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //will inflate the layout and return it

        if (convertView == null) {
            // attachToRoot is false because the list adds the returned row to parent itself.
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_row_design, parent, false);

        }
        TextView calculatorLabel = (TextView) convertView
                .findViewById(R.id.calculator_name_id);
        ImageView calculatorImage = (ImageView) convertView
                .findViewById(R.id.calculator_image_id);



        calculatorLabel.setText(calculators.get(position));
        calculatorImage.setImageResource(images[position]);

        return convertView;
    }

}
