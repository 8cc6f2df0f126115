/*
 * Hands ReferenceScreen only its layout; the colour sequence lives in that layout.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Table of the DIN 47100 wire colour sequence.
 */
public class DIN47100CablePinouts extends ReferenceScreen {

	public DIN47100CablePinouts() {
		super(R.layout.din47100_cable_pinouts_layout);
	}
}
