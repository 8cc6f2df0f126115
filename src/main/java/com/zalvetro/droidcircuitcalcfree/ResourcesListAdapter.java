/*
 * Supplies the rows of the resources list. Each row is the list_row_design layout, filled with a
 * label and an icon taken from two parallel collections at the same index. Both collections are
 * filled once in the constructor and not changed afterwards, so index i of one always pairs with
 * index i of the other.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ResourcesListAdapter extends BaseAdapter{
	
	private ArrayList<String> resources = new ArrayList<String>();
	/**
	 * Sized to the 29 labels added below. A label added without growing this array makes getView
	 * throw ArrayIndexOutOfBoundsException for the new row.
	 */
	int[] images = new int[29];
	
	public ResourcesListAdapter() {
		resources.add("Ascii Codes");
		resources.add("Radio Frequency Table");
		resources.add("AWG Wire Rating Table");
		resources.add("Resistivity Table");
		resources.add("SI Prefixes Table");
		resources.add("PC Ports Pinouts");
		resources.add("Microchip PIC ICSP Pinouts");
		resources.add("Atmel AVR ISP Pinouts");
		resources.add("LCDs Pinouts");
		resources.add("PICAXE Resources");
		resources.add("Arduino Pinouts");
		resources.add("Garmin GPS Pinouts");
		resources.add("25 Pair Cable Pinouts");
		resources.add("DIN 47100 Cable Pinouts");
		resources.add("Fiber Optic Color Codes");
		resources.add("Battery Specifications");
		resources.add("Battery Physical Specs");
		resources.add("USB Specifications");
		resources.add("Batteries Specifications");
		resources.add("Raspberry Pi Rev 1 Pinouts");
		resources.add("Raspberry Pi Rev 2 Pinouts");
		resources.add("Raspberry Pi B+ Pinouts");
		resources.add("XLR & DMX Pinouts");
		resources.add("Car ISO Pinouts");
		resources.add("Jack Connector");
		resources.add("JTAG Pinouts");
		resources.add("LED Voltage Ratings");
		resources.add("SMD Codes (EIA & IEC/EN)");
		resources.add("For More Resources");
		
		images[0] = R.drawable.ascii_icon;
		images[1] = R.drawable.rf_icon;
		images[2] = R.drawable.awg_table_icon;
		images[3] = R.drawable.resistivity_icon;
		images[4] = R.drawable.si_prefixes_icon;
		images[5] = R.drawable.serial_port_icon;
		images[6] = R.drawable.pic_icsp_icon;
		images[7] = R.drawable.avr_icon;
		images[8] = R.drawable.lcd_icon;
		images[9] = R.drawable.picaxe_icon;
		images[10] = R.drawable.arduino_icon;
		images[11] = R.drawable.gps_icon;
		images[12] = R.drawable.twenty_five_pair_cable_icon;
		images[13] = R.drawable.din47100_cable_icon;
		images[14] = R.drawable.fiber_optic_icon;
		// Some icons repeat: both battery rows share one drawable, as do all three Raspberry Pi
		// rows.
		images[15] = R.drawable.battery_image_icon;
		images[16] = R.drawable.battery_image_icon;
		images[17] = R.drawable.usb_icon;
		images[18] = R.drawable.button_cell_icon;
		images[19] = R.drawable.raspberry_pi_icon;
		images[20] = R.drawable.raspberry_pi_icon;
		images[21] = R.drawable.raspberry_pi_icon;
		images[22] = R.drawable.xlr_icon;
		images[23] = R.drawable.car_iso_icon;
		images[24] = R.drawable.jack_icon;
		images[25] = R.drawable.jtag_pinouts_icon;
		images[26] = R.drawable.led_icon;
		images[27] = R.drawable.smd_pkg_icon;
		images[28] = R.drawable.go_pro_icon;
		
	}

	@Override
	public int getCount() {
		return resources.size();
	}

	@Override
	public Object getItem(int index) {
		return resources.get(index);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id because the list never changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused and inflated only when none is passed, so the label and icon
		// must be set for every position below.
		if(convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_design, parent, false);
		}
		TextView calculatorLabel = (TextView)convertView.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage = (ImageView)convertView.findViewById(R.id.calculator_image_id);
		calculatorLabel.setText(resources.get(position));
		// Sets the drawable id stored at the same index as the label, keeping each icon with its
		// label.
		calculatorImage.setImageResource(images[position]);
		return convertView;
	}

}
