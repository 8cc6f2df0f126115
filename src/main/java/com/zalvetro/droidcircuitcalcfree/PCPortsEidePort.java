/*
 * Hands the EIDE pinout layout id to ReferenceScreen and defines nothing else.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the Extended IDE Port pinout.
 */
public class PCPortsEidePort extends ReferenceScreen {

	public PCPortsEidePort() {
		super(R.layout.pc_ports_eide_port_layout);
	}
}
