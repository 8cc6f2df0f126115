/*
 * Passes ReferenceScreen only a layout id, so no view or drawable id is supplied here.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Table of the LM78xx positive regulators and their output voltages, with the pinout picture.
 */
public class LMSeventyEight extends ReferenceScreen {

	public LMSeventyEight() {
		super(R.layout.lm_seventy_eight_layout);
	}
}
