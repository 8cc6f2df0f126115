/*
 * Gives ReferenceScreen only a layout, which carries the pinout picture.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the Car ISO Pinouts pinout.
 */
public class CarISOConnectorPimouts extends ReferenceScreen {

	public CarISOConnectorPimouts() {
		super(R.layout.car_iso_connector_pimouts_layout);
	}
}
