/*
 * Passes only the USB layout id to ReferenceScreen.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the USB Port pinout.
 */
public class PCPortsUSBPort extends ReferenceScreen {

	public PCPortsUSBPort() {
		super(R.layout.pc_ports_usb_port_layout);
	}
}
