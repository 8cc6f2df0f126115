/*
 * Passes its layout alone to ReferenceScreen, with no tap handler.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the XLR & DMX Pinouts pinout.
 */
public class ResourcesXlrPinouts extends ReferenceScreen {

	public ResourcesXlrPinouts() {
		super(R.layout.resources_xlr_pinouts_layout);
	}
}
