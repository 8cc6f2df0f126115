/*
 * Backs a grid with the same five RC-plane circuit names, each cell inflated from row_grid_calc
 * and pairing its name with one shared icon. Recycled cells are rebound rather than inflated
 * again, and item ids equal positions.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class RCPlaneGridAdapter extends BaseAdapter {

    private ArrayList<String> circuits = new ArrayList<String>();

    /**
     * Single-entry icon array; every cell uses index 0 whatever its position.
     */
    int[] images = new int[1] ;

    public RCPlaneGridAdapter() {
        circuits.add("Crashed Plane Locator");
        circuits.add("RC Cam Switch");
        circuits.add("RC Servo Pulse Generator");
        circuits.add("RC Servo Pulser");
        circuits.add("For More Circuits");

        images[0] = R.drawable.rc_plane_icon;

    }

    public int getCount() {
        //return number of items to be displayed
        return circuits.size();
    }

    public Object getItem(int position) {
        return circuits.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * inflates the layout and return it
     */

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // attachToRoot is false because the grid adds the returned cell to parent itself.
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_grid_calc, parent, false);

        }
        ImageView calculatorImage = (ImageView) convertView
                .findViewById(R.id.item_image);
       TextView calculatorLabel = (TextView) convertView
                .findViewById(R.id.item_text);


        calculatorImage.setImageResource(images[0]);
        calculatorLabel.setText(circuits.get(position));

        return convertView;
    }
}
