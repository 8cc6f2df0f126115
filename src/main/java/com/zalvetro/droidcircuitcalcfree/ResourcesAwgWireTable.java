/*
 * Gives ReferenceScreen its layout only, so schematicId stays 0 and no banner loads.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Table of American Wire Gauge sizes: diameter, copper resistance and chassis wiring current.
 */
public class ResourcesAwgWireTable extends ReferenceScreen {

	public ResourcesAwgWireTable() {
		super(R.layout.resources_awg_wire_table_layout);
	}
}
