/*
 * Passes only the layout to ReferenceScreen, with no banner.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: a chart of switches symbols.
 */
public class SwitchesSymbols extends ReferenceScreen {

	public SwitchesSymbols() {
		super(R.layout.switches_symbols_layout);
	}
}
