/*
 * Gives ReferenceScreen only a layout; the symbol chart is defined there.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: a chart of capacitor symbols.
 */
public class CapacitorSymbols extends ReferenceScreen {

	public CapacitorSymbols() {
		super(R.layout.capacitor_symbols_layout);
	}
}
