/*
 * Passes its layout alone to ReferenceScreen, so there is no banner.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the Atmel AVR ISP Pinouts pinout.
 */
public class ResourcesAtmelAvrISP extends ReferenceScreen {

	public ResourcesAtmelAvrISP() {
		super(R.layout.resources_atmel_avr_isp_layout);
	}
}
