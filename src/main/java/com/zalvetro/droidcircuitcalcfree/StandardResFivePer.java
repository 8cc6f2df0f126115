/*
 * Only its layout goes to ReferenceScreen, so there is no banner.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Table of the E24 series of standard 5% resistor values.
 */
public class StandardResFivePer extends ReferenceScreen {

	public StandardResFivePer() {
		super(R.layout.standard_res_five_per_layout);
	}
}
