/*
 * Hands ReferenceScreen the parallel port layout id, with no image or drawable ids.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Picture screen: the Parallel (Printer) Port pinout.
 */
public class PCPortsParallelPort extends ReferenceScreen {

	public PCPortsParallelPort() {
		super(R.layout.pc_ports_parallel_port_layout);
	}
}
