/*
 * Has no code beyond a constructor that gives ReferenceScreen the mixer layout, its image view id
 * and the schematic drawable.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Shows the one transistor audio mixer schematic. Tapping the image opens it in PicViewer.
 */
public class OneTransistorMixer extends ReferenceScreen {

	public OneTransistorMixer() {
		super(R.layout.one_transistor_mixer_circuit_layout, R.id.one_transistor_mixer_circuit, R.drawable.one_transistor_mixer_circuit_img);
	}
}
