/*
 * Supplies only the PDMI layout id to ReferenceScreen.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the PDMI Port pinout.
 */
public class PCPortsPDMIPort extends ReferenceScreen {

	public PCPortsPDMIPort() {
		super(R.layout.pc_ports_pdmi_port_layout);
	}
}
