/*
 * Feeds a list with five fixed RC-plane circuit names, each row inflated from list_row_design and
 * given its name and one shared icon. Recycled rows arrive as convertView and are only rebound,
 * not inflated again, and item ids equal positions.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class RCPlaneCircuitsListAdapter extends BaseAdapter {
    private ArrayList<String> circuits = new ArrayList<String>();

    /**
     * Holds a single icon, and getView always reads index 0, so its length need not match the
     * number of names.
     */
    int[] images = new int[1] ;

    public RCPlaneCircuitsListAdapter() {
        circuits.add("Crashed Plane Locator");
        circuits.add("RC Cam Switch");
        circuits.add("RC Servo Pulse Generator");
        circuits.add("RC Servo Pulser");
        circuits.add("For More Circuits");

        images[0] = R.drawable.rc_plane_icon;

    }

    public int getCount() {
        //return number of list rows
        return circuits.size();
    }

    public Object getItem(int position) {
        return circuits.get(position);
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



        calculatorLabel.setText(circuits.get(position));
        // every row shares the same icon
        calculatorImage.setImageResource(images[0]);

        return convertView;
    }

}
