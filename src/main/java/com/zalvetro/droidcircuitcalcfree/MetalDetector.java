/*
 * Relies wholly on ReferenceScreen, giving it the layout, the image view id and the drawable for
 * this schematic.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Shows the 555 metal detector schematic. Tapping the image opens it in PicViewer.
 */
public class MetalDetector extends ReferenceScreen {

	public MetalDetector() {
		super(R.layout.metal_detector_circuit_layout, R.id.metal_detector_circuit, R.drawable.metal_detector_circuit_img);
	}
}
