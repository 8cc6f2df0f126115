/*
 * Passes the PS2 layout id alone to ReferenceScreen.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the PS2 Mouse Port pinout.
 */
public class PCPortsPS2Port extends ReferenceScreen {

	public PCPortsPS2Port() {
		super(R.layout.pc_ports_ps2_port_layout);
	}
}
