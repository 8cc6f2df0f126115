/*
 * Only the layout goes to ReferenceScreen; schematicId 0 skips the banner and the tap.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Table of standard SMD tantalum capacitor case sizes.
 */
public class SMDTantalumCapacitorPackages extends ReferenceScreen {

	public SMDTantalumCapacitorPackages() {
		super(R.layout.smd_tantalum_capacitor_packages_layout);
	}
}
