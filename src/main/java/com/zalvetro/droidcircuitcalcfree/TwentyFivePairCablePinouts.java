/*
 * Passes only its layout to ReferenceScreen, so no banner loads.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Table of the 25 pair telephone cable colour code.
 */
public class TwentyFivePairCablePinouts extends ReferenceScreen {

	public TwentyFivePairCablePinouts() {
		super(R.layout.twenty_five_pair_cable_pinouts_layout);
	}
}
