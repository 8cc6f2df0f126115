package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: a chart of inductor symbols.
 */
public class InductorSymbols extends ReferenceScreen {

	public InductorSymbols() {
		super(R.layout.inductor_symbols_layout);
	}
}
