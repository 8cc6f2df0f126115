/*
 * Gives ReferenceScreen the layout, the image view id and the drawable for the mains-powered LED
 * schematic.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Shows the led with 220vac (mains) schematic. Tapping the image opens it in PicViewer.
 */
public class LEDWithAc extends ReferenceScreen {

	public LEDWithAc() {
		super(R.layout.led_with_ac_circuit_layout, R.id.led_with_ac_circuit, R.drawable.led_with_ac_circuit_img);
	}
}
