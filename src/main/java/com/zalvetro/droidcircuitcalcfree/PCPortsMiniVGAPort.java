/*
 * Gives ReferenceScreen the Mini VGA layout id and nothing more.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the Mini VGA Port pinout.
 */
public class PCPortsMiniVGAPort extends ReferenceScreen {

	public PCPortsMiniVGAPort() {
		super(R.layout.pc_ports_mini_vga_port_layout);
	}
}
