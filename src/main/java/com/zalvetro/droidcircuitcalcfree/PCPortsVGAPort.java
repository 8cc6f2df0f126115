/*
 * Hands the VGA layout id alone to ReferenceScreen.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the VGA Port pinout.
 */
public class PCPortsVGAPort extends ReferenceScreen {

	public PCPortsVGAPort() {
		super(R.layout.pc_ports_vga_port_layout);
	}
}
