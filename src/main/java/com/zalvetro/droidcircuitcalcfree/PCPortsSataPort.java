/*
 * Gives ReferenceScreen only the SATA layout id and defines no other behaviour.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the Serial ATA (SATA) pinout.
 */
public class PCPortsSataPort extends ReferenceScreen {

	public PCPortsSataPort() {
		super(R.layout.pc_ports_sata_port_layout);
	}
}
