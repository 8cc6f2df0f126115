/*
 * Passes ReferenceScreen just its layout, which holds the colour table, and adds no other code.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Table of the colour codes for a capacitor's rated voltage.
 */
public class CapacitorsVoltageColorCodes extends ReferenceScreen {

	public CapacitorsVoltageColorCodes() {
		super(R.layout.capacitors_voltage_color_codes_layout);
	}
}
