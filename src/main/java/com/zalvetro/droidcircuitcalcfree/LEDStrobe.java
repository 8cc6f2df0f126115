/*
 * Passes ReferenceScreen three resource ids: the layout, the image view within it and the strobe
 * schematic drawable.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Shows the led strobe circuit schematic. Tapping the image opens it in PicViewer.
 */
public class LEDStrobe extends ReferenceScreen {

	public LEDStrobe() {
		super(R.layout.led_strobe_circuit_layout, R.id.led_strobe_circuit, R.drawable.led_strobe_circuit_img);
	}
}
