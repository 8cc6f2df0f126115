/*
 * Uses ReferenceScreen's one-argument constructor with the RJ-45 layout id.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the RJ-45 pinout, headed by the name PCPorts sends.
 */
public class PCPortsRJ45 extends ReferenceScreen {

	public PCPortsRJ45() {
		super(R.layout.pc_ports_rj45_layout);
	}
}
