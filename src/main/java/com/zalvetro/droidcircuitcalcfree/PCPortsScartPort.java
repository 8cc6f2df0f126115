/*
 * Passes ReferenceScreen the Scart layout id and leaves everything else to that base class.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the Scart pinout, headed by the name PCPorts sends.
 */
public class PCPortsScartPort extends ReferenceScreen {

	public PCPortsScartPort() {
		super(R.layout.pc_ports_scart_port_layout);
	}
}
