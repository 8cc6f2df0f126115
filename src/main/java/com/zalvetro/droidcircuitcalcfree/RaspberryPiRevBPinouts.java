/*
 * Passes just a layout to ReferenceScreen, so there is no tap handler and no banner.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the Raspberry Pi B+ Pinouts pinout.
 */
public class RaspberryPiRevBPinouts extends ReferenceScreen {

	public RaspberryPiRevBPinouts() {
		super(R.layout.raspberry_pi_rev_b_pinouts_layout);
	}
}
