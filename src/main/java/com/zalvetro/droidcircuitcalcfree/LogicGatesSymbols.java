package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: a chart of logic symbols.
 */
public class LogicGatesSymbols extends ReferenceScreen {

	public LogicGatesSymbols() {
		super(R.layout.logic_gates_symbols_layout);
	}
}
