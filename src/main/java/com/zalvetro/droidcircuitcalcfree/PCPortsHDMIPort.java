/*
 * Supplies ReferenceScreen with only the HDMI layout id.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the HDMI Port pinout.
 */
public class PCPortsHDMIPort extends ReferenceScreen {

	public PCPortsHDMIPort() {
		super(R.layout.pc_ports_hdmi_port_layout);
	}
}
