/*
 * Only the layout goes to ReferenceScreen, so there is no banner.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Table of the SI unit prefixes.
 */
public class ResourcesSiPrefixesTable extends ReferenceScreen {

	public ResourcesSiPrefixesTable() {
		super(R.layout.resources_si_prefixes_table_layout);
	}
}
