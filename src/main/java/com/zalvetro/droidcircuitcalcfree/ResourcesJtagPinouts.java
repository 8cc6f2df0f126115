/*
 * Only the layout goes to ReferenceScreen, with no banner.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the JTAG Pinouts pinout.
 */
public class ResourcesJtagPinouts extends ReferenceScreen {

	public ResourcesJtagPinouts() {
		super(R.layout.resources_jtag_pinouts_layout);
	}
}
