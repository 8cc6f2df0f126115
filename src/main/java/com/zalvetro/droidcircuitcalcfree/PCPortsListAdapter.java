/*
 * Supplies the rows of the connector list, giving each row a label and a drawable icon. Labels and
 * icons are paired by index between the ports list and the images array. The label order must
 * equal the ports array in PCPorts, whose tap handler reads labels by the same position.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class PCPortsListAdapter extends BaseAdapter
{
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	
	/**
	 * The label order defines row positions, and getCount follows the size of this list.
	 */
	private ArrayList<String> ports = new ArrayList<String>();

	/**
	 * Holds icon resource ids at the same index as their labels; getView reads only positions
	 * below getCount.
	 */
	int[] images = new int[20];

	public PCPortsListAdapter()
	{
		ports.add("Serial (RS232) Port");
		ports.add("Parallel (Printer) Port");
		ports.add("VGA Port");
		ports.add("Mini VGA Port");
		ports.add("RJ-45 / Network Port");
		ports.add("PS2 Mouse Port");
		ports.add("Joystick / Game Port");
		ports.add("USB Port");
		ports.add("Mini USB Port");
		ports.add("Scart Port");
		ports.add("HDMI Port");
		ports.add("Serial ATA (SATA)");
		ports.add("Digital Video Interface");
		ports.add("Extended IDE Port");
		ports.add("Apple 30 Pin Dock Port");
		ports.add("Apple Lightning Connector");
		ports.add("PDMI Port");
		ports.add("For More Pinouts");

		images[0] = R.drawable.serial_port_icon;
		images[1] = R.drawable.parallel_port_icon;
		images[2] = R.drawable.vga_port_icon;
		images[3] = R.drawable.mini_vga_icon;
		images[4] = R.drawable.rj_icon;
		images[5] = R.drawable.ps_two_icon;
		images[6] = R.drawable.joystick_icon;
		images[7] = R.drawable.usb_icon;
		images[8] = R.drawable.usb_mini_icon;
		images[9] = R.drawable.scart_icon;
		images[10] = R.drawable.hdmi_icon;
		images[11] = R.drawable.sata_icon;
		images[12] = R.drawable.dvi_icon;
		images[13] = R.drawable.eide_icon;
		images[14] = R.drawable.apple_thirty_pin_icon;
		images[15] = R.drawable.apple_lightning_icon;
		images[16] = R.drawable.pdmi_icon;
		images[17] = R.drawable.go_pro_icon;

	}

	public int getCount()
	{
		return ports.size();
	}

	public Object getItem(int index)
	{
		return ports.get(index);
	}

	public long getItemId(int position)
	{
		// The position doubles as the row id, because the labels carry no other key.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{

		// A recycled row is reused as it is. Only when none is offered is a new row inflated, with
		// attachToRoot false because the ListView attaches the row itself.
		if (convertView == null)
		{
			final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
			convertView = layoutInflater.inflate(R.layout.list_row_design, parent, false);
		}

		final TextView calculatorLabel = (TextView) convertView.findViewById(R.id.calculator_name_id);
		final ImageView calculatorImage = (ImageView) convertView.findViewById(R.id.calculator_image_id);


		// Label and icon are both set on every call, so a recycled row never keeps the text or
		// image of its previous position.
		calculatorLabel.setText(ports.get(position));
		calculatorImage.setImageResource(images[position]);

		return convertView;
	}
}
