/*
 * Passes layout, tappable schematic view and drawable to ReferenceScreen; the nonzero view id
 * makes it load the banner and open PicViewer on tap.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Shows the tda2822 audio amplifier schematic. Tapping the image opens it in PicViewer.
 */
public class TDATwentyEightAmp extends ReferenceScreen {

	public TDATwentyEightAmp() {
		super(R.layout.tda_twenty_eight_amp_circuit_layout, R.id.tda_twenty_eight_amp_circuit, R.drawable.tda_twenty_eight_amp_circuit_img);
	}
}
