/*
 * Hands only its layout to ReferenceScreen: no schematic tap, no banner.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Table of standard SMD resistor package sizes and their rated power.
 */
public class ResistorPackages extends ReferenceScreen {

	public ResistorPackages() {
		super(R.layout.resistor_packages_layout);
	}
}
