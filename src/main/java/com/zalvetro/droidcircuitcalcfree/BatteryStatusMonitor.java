/*
 * Passes ReferenceScreen three resources in order: the layout, the id of the image view within it,
 * and the schematic drawable.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Shows the battery status monitor schematic. Tapping the image opens it in PicViewer.
 */
public class BatteryStatusMonitor extends ReferenceScreen {

	public BatteryStatusMonitor() {
		super(R.layout.battery_status_monitor_circuit_layout, R.id.battery_status_monitor_circuit, R.drawable.battery_status_monitor_circuit_img);
	}
}
