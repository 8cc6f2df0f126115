/*
 * Relies on ReferenceScreen, given just the Mini USB layout id.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the Mini USB Port pinout.
 */
public class PCPortsMiniUSBPort extends ReferenceScreen {

	public PCPortsMiniUSBPort() {
		super(R.layout.pc_ports_mini_usb_port_layout);
	}
}
