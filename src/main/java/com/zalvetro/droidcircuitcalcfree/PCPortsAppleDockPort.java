/*
 * Passes ReferenceScreen only the dock port layout id, with no image view or drawable id.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the Apple 30 Pin Dock Port pinout.
 */
public class PCPortsAppleDockPort extends ReferenceScreen {

	public PCPortsAppleDockPort() {
		super(R.layout.pc_ports_apple_dock_port_layout);
	}
}
