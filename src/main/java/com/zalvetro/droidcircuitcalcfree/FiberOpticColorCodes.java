/*
 * Passes only the layout to ReferenceScreen; the table is defined there.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Table of the TIA-598 fiber colour code.
 */
public class FiberOpticColorCodes extends ReferenceScreen {

	public FiberOpticColorCodes() {
		super(R.layout.fiber_optic_color_codes_layout);
	}
}
