/*
 * Hands ReferenceScreen the layout, the id of its image view and the schematic drawable, in that
 * order.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Shows the 555 bi color led driver schematic. Tapping the image opens it in PicViewer.
 */
public class BiColorLEDDriver extends ReferenceScreen {

	public BiColorLEDDriver() {
		super(R.layout.bi_color_led_driver_circuit_layout, R.id.bi_color_led_driver_circuit, R.drawable.bi_color_led_driver_circuit_img);
	}
}
