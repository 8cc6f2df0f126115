/*
 * Supplies the RS232 layout id alone to ReferenceScreen's constructor.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the Serial (RS232) Port pinout.
 */
public class PCPortsSerialPort extends ReferenceScreen {

	public PCPortsSerialPort() {
		super(R.layout.pc_ports_serial_port_layout);
	}
}
