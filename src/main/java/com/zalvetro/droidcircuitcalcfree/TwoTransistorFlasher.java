/*
 * Passes layout, schematic view and drawable ids to ReferenceScreen, whose nonzero view id loads
 * the banner and opens PicViewer on tap.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Shows the two transistor flasher schematic. Tapping the image opens it in PicViewer.
 */
public class TwoTransistorFlasher extends ReferenceScreen {

	public TwoTransistorFlasher() {
		super(R.layout.two_transistor_flasher_circuit_layout, R.id.two_transistor_flasher_circuit, R.drawable.two_transistor_flasher_circuit_img);
	}
}
