/*
 * Hands only its layout to ReferenceScreen, so no banner and no tap.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Table of standard SMD ceramic capacitor package sizes.
 */
public class SMDCapacitorPackages extends ReferenceScreen {

	public SMDCapacitorPackages() {
		super(R.layout.smd_capacitor_packages_layout);
	}
}
