/*
 * Only a layout goes to ReferenceScreen; no banner or tap handler.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Table of the printable ASCII codes.
 */
public class ResourcesAsciiCodes extends ReferenceScreen {

	public ResourcesAsciiCodes() {
		super(R.layout.resources_ascii_codes_layout);
	}
}
