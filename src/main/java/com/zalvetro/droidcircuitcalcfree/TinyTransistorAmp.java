/*
 * Hands ReferenceScreen its layout, schematic view id and drawable; the nonzero view id enables
 * the banner and the tap into PicViewer.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Shows the tiny transistor amplifier schematic. Tapping the image opens it in PicViewer.
 */
public class TinyTransistorAmp extends ReferenceScreen {

	public TinyTransistorAmp() {
		super(R.layout.tiny_transistor_amp_circuit_layout, R.id.tiny_transistor_amp_circuit, R.drawable.tiny_transistor_amp_circuit_img);
	}
}
