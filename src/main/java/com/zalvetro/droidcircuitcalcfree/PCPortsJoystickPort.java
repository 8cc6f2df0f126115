/*
 * Passes the game port layout id alone to ReferenceScreen's constructor.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the Joystick / Game Port pinout.
 */
public class PCPortsJoystickPort extends ReferenceScreen {

	public PCPortsJoystickPort() {
		super(R.layout.pc_ports_joystick_port_layout);
	}
}
