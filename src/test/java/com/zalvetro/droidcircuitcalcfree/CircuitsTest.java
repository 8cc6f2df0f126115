/*
 * Starts the circuit menu screens under Robolectric and checks, row by row through
 * Screens.tapsOpen, which screen, PicViewer picture or store page each tap opens. Each test builds
 * fresh activities with start, so tests share only the static AdsManager count, and
 * lm386ScreenCountsOnce resets that itself before measuring.
 */
package com.zalvetro.droidcircuitcalcfree;

import static com.zalvetro.droidcircuitcalcfree.Screens.STORE;
import static com.zalvetro.droidcircuitcalcfree.Screens.opened;
import static com.zalvetro.droidcircuitcalcfree.Screens.start;
import static com.zalvetro.droidcircuitcalcfree.Screens.tapsOpen;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The circuit menus, their sub-menus and the circuit screens. */
@RunWith(RobolectricTestRunner.class)
public class CircuitsTest {

	/**
	 * The timer menu exists as a list and as a grid, and both must offer these eight rows in this
	 * order, ending with the store link.
	 */
	private static final Object[] TIMER_CIRCUITS = {BiColorLEDDriver.class, CarTachoMeter.class,
			ContinuityTester.class, DarknessDetector.class, MachineGunSound.class, MetalDetector.class,
			BatteryStatusMonitor.class, STORE};

	@Test
	public void circuitsMenuOpensEveryCollection() {
		// Audio and LED open their grid screens while timers open the list TimerCircuits; row
		// counts must match too, so a menu row added without adding it here fails.
		tapsOpen(start(Circuits.class), R.id.list, AudioAmplifierGrid.class, AlarmCircuits.class,
				TimerCircuits.class, LEDCircuitsGrid.class, PowerCircuits.class, RCPlaneCircuits.class,
				SecurityCircuits.class, STORE);
	}

	@Test
	public void listMenusOpenTheirCircuitsAndSchematics() {
		tapsOpen(start(AlarmCircuits.class), R.id.list, DingDongBell.class, R.drawable.police_siren_img,
				R.drawable.siren_generator_img, R.drawable.telephone_ring_bell_img, R.drawable.touch_musical_bell_img, STORE);
		tapsOpen(start(PowerCircuits.class), R.id.list, R.drawable.lm317_adjustable_regulator_img,
				R.drawable.lm317_with_pass_transistor_img, R.drawable.lithium_cell_charger_img,
				R.drawable.battery_charge_checker_img, STORE);
		tapsOpen(start(RCPlaneCircuits.class), R.id.list, R.drawable.crashed_plane_locator_img,
				R.drawable.rc_cam_switch_img, R.drawable.rc_servo_pulse_generator_img, R.drawable.rc_servo_pulser_img, STORE);
		tapsOpen(start(SecurityCircuits.class), R.id.list, R.drawable.mini_ir_transmitter_img,
				R.drawable.powerful_ir_transmitter_img, R.drawable.simple_ir_reciever_img,
				R.drawable.sensitive_ir_reciever_img, R.drawable.ir_beam_breaker_security_img, STORE);
		// Passed alone, the array is taken as the whole varargs list, not as one element the way a
		// pair from named is.
		tapsOpen(start(TimerCircuits.class), R.id.list, TIMER_CIRCUITS);
	}

	@Test
	public void gridMenusOpenTheirCircuits() {
		tapsOpen(start(AudioAmplifierGrid.class), R.id.gridView1, TinyTransistorAmp.class, LMThreeEightSixAmp.class,
				LowVoltageAmp.class, OneTransistorMixer.class, SimpleIntercom.class, TDATwentyEightAmp.class, STORE);
		tapsOpen(start(TimerCircuitsGrid.class), R.id.gridView1, TIMER_CIRCUITS);
		tapsOpen(start(LEDCircuitsGrid.class), R.id.gridView1, LEDWithAc.class, LEDStrobe.class, RunningLEDs.class,
				TwoTransistorFlasher.class, DualLEDFlasher.class, HighPowerLED.class, STORE);
	}

	@Test
	public void tappedSchematicOpensInPicViewer() {
		MetalDetector screen = start(MetalDetector.class);
		// A tap on the schematic image itself, not a menu row, must open PicViewer with the
		// full-size drawable id in the int extra "name"; a missing extra reads as 0 and fails.
		screen.findViewById(R.id.metal_detector_circuit).performClick();
		Intent viewer = opened(screen);
		assertEquals(PicViewer.class.getName(), viewer.getComponent().getClassName());
		assertEquals(R.drawable.metal_detector_circuit_img, viewer.getIntExtra("name", 0));
	}

	@Test
	public void lm386ScreenCountsOnce() {
		// Zeroed first because the count is static and other tests leave it changed, so 1 here
		// means starting the screen added exactly one.
		AdsManager.setNumOfActivities(0);
		start(LMThreeEightSixAmp.class);
		assertEquals(1, AdsManager.getNumOfActivities());
	}
}
