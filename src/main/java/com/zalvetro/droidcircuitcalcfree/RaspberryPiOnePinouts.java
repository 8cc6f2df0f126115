/*
 * Hands only its layout to ReferenceScreen, so there is no schematic tap and no banner.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the Raspberry Pi Rev 1 Pinouts pinout.
 */
public class RaspberryPiOnePinouts extends ReferenceScreen {

	public RaspberryPiOnePinouts() {
		super(R.layout.raspberry_pi_one_pinouts_layout);
	}
}
