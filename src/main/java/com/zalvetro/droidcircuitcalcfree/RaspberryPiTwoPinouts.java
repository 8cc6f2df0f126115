/*
 * Only the layout goes to ReferenceScreen, so there is no banner and no schematic tap.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the Raspberry Pi Rev 2 Pinouts pinout.
 */
public class RaspberryPiTwoPinouts extends ReferenceScreen {

	public RaspberryPiTwoPinouts() {
		super(R.layout.raspberry_pi_two_pinouts_layout);
	}
}
