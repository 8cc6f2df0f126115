/*
 * Passes ReferenceScreen the layout, the id of the image view inside it and the schematic
 * drawable, in that order.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Shows the 555 continuity tester schematic. Tapping the image opens it in PicViewer.
 */
public class ContinuityTester extends ReferenceScreen {

	public ContinuityTester() {
		super(R.layout.continuity_tester_circuit_layout, R.id.continuity_tester_circuit, R.drawable.continuity_tester_circuit_img);
	}
}
