/*
 * Passes only the layout to ReferenceScreen; there is no tap handler and no banner.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the Jack Connector pinout.
 */
public class ResourcesJackConnectorsPinouts extends ReferenceScreen {

	public ResourcesJackConnectorsPinouts() {
		super(R.layout.resources_jack_connectors_pinouts_layout);
	}
}
