package com.zalvetro.droidcircuitcalcfree;

/**
 * Shows the 555 machine gun sound schematic. Tapping the image opens it in PicViewer.
 */
public class MachineGunSound extends ReferenceScreen {

	public MachineGunSound() {
		super(R.layout.machine_gun_sound_circuit_layout, R.id.machine_gun_sound_circuit, R.drawable.machine_gun_sound_circuit_img);
	}
}
