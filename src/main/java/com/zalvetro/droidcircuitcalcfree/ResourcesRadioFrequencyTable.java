/*
 * Passes only a layout to ReferenceScreen, so no banner or tap.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Table of the ITU radio frequency bands.
 */
public class ResourcesRadioFrequencyTable extends ReferenceScreen {

	public ResourcesRadioFrequencyTable() {
		super(R.layout.resources_radio_frequency_table_layout);
	}
}
