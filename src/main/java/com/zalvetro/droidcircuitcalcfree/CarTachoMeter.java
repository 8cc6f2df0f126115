/*
 * Supplies ReferenceScreen with a layout, the image view id inside it and the drawable, in that
 * order.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Shows the 555 car tacho meter circuit schematic. Tapping the image opens it in PicViewer.
 */
public class CarTachoMeter extends ReferenceScreen {

	public CarTachoMeter() {
		super(R.layout.car_tacho_meter_circuit_layout, R.id.car_tacho_meter_circuit, R.drawable.car_tacho_meter_circuit_img);
	}
}
