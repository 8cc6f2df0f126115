package com.zalvetro.droidcircuitcalcfree;

/**
 * Shows the low voltage audio amplifier schematic. Tapping the image opens it in PicViewer.
 */
public class LowVoltageAmp extends ReferenceScreen {

	public LowVoltageAmp() {
		super(R.layout.low_voltage_amp_circuit_layout, R.id.low_voltage_amp_circuit, R.drawable.low_voltage_amp_circuit_img);
	}
}
