/*
 * Supplies three fixed rows, each a label with an icon, to a list of op amp calculators. The
 * constructor fills two parallel collections, and getView pairs the label and icon at the same
 * position in a row inflated from list_row_design, reusing a recycled row when one is passed in.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class OpAmpListAdapter extends BaseAdapter
{
	
	private ArrayList<String> calculators = new ArrayList<String>();
	
	/**
	 * Indexed in step with calculators, so each added label needs an image at the same index or
	 * getView fails for that row.
	 */
	int [] images = new int[3];
	
	
	
	public OpAmpListAdapter()
	{
		
		calculators.add("Inverting Op Amp");
		calculators.add("Non Inverting Op Amp");
		calculators.add("Differential Amp");

		images[0] = R.drawable.opamp_icon;
		images[1] = R.drawable.opamp_icon;
		images[2] = R.drawable.opamp_icon;


	}
	
	
	@Override
	public int getCount()
	{
		return calculators.size();
	}

	@Override
	public Object getItem(int index)
	{
		return calculators.get(index);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		
		if (convertView == null)
		{
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_design,
					parent, false);
			
		}
		
	    TextView calculatorLabel = (TextView)convertView.findViewById(R.id.calculator_name_id);
	    ImageView calculatorImage = (ImageView)convertView.findViewById(R.id.calculator_image_id);
	    
	    
        calculatorLabel.setText(calculators.get(position));
        calculatorImage.setImageResource(images[position]);
	     
        // Return the row view to be displayed
        return convertView;
	}

}
