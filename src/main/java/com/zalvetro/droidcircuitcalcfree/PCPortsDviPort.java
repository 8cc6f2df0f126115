/*
 * Uses ReferenceScreen's layout-only constructor with the DVI layout resource.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the Digital Video Interface pinout.
 */
public class PCPortsDviPort extends ReferenceScreen {

	public PCPortsDviPort() {
		super(R.layout.pc_ports_dvi_port_layout);
	}
}
