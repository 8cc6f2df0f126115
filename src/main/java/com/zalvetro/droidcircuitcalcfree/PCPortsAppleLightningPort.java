/*
 * Gives ReferenceScreen a single layout id through the one-argument constructor and adds nothing
 * else.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the Apple Lightning Connector pinout.
 */
public class PCPortsAppleLightningPort extends ReferenceScreen {

	public PCPortsAppleLightningPort() {
		super(R.layout.pc_ports_apple_lightning_port_layout);
	}
}
