/*
 * Gives ReferenceScreen its layout, schematic view and drawable ids; the nonzero view id turns on
 * both the banner and the tap.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Shows the running leds schematic. Tapping the image opens it in PicViewer.
 */
public class RunningLEDs extends ReferenceScreen {

	public RunningLEDs() {
		super(R.layout.running_leds_circuit_layout, R.id.running_leds_circuit, R.drawable.running_leds_circuit_img);
	}
}
