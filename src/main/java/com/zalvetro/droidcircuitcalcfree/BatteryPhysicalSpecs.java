/*
 * Passes only its layout to ReferenceScreen; the table itself comes from that layout.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Table of common battery sizes and their dimensions.
 */
public class BatteryPhysicalSpecs extends ReferenceScreen {

	public BatteryPhysicalSpecs() {
		super(R.layout.battery_physical_specs_layout);
	}
}
