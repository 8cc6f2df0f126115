/*
 * Gives ReferenceScreen only its layout; schematicId 0 skips banner and tap.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Table of the electrical resistivity of common materials.
 */
public class ResourcesResistivityTable extends ReferenceScreen {

	public ResourcesResistivityTable() {
		super(R.layout.resources_resistivity_table_layout);
	}
}
