/*
 * Hands ReferenceScreen its layout alone: no schematic tap, no banner.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the Microchip PIC ICSP Pinouts pinout.
 */
public class ResourcesMicrochipPicIcsp extends ReferenceScreen {

	public ResourcesMicrochipPicIcsp() {
		super(R.layout.resources_microchip_pic_icsp_layout);
	}
}
