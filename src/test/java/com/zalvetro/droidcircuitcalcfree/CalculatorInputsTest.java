/*
 * Drives the calculator activities through the Screens helpers and checks how they treat partial
 * or cleared input. One table lists every calculator with the fields it reads, and the first test
 * fills all of them and then leaves a lone "." in one. A second table describes a compute, clear
 * and recompute round for each calculator that must keep its earlier result. The last test walks
 * four calculators by hand, checking that a value typed and then cleared plays no part in the next
 * result.
 */
package com.zalvetro.droidcircuitcalcfree;

import static com.zalvetro.droidcircuitcalcfree.Screens.number;
import static com.zalvetro.droidcircuitcalcfree.Screens.pick;
import static com.zalvetro.droidcircuitcalcfree.Screens.press;
import static com.zalvetro.droidcircuitcalcfree.Screens.read;
import static com.zalvetro.droidcircuitcalcfree.Screens.start;
import static com.zalvetro.droidcircuitcalcfree.Screens.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the calculators read from a field: text still being typed, or a field cleared by hand. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorInputsTest {

	/** Each calculator with the fields it reads. */
	private static final Object[][] FIELDS = {
		{ADCCalculator.class, R.id.supply_volt_textfield, R.id.adc_voltage_textfield, R.id.adc_resolution_textfield},
		{DeltaStarTransformationCalc.class, R.id.res_one_textfield, R.id.res_two_textfield, R.id.res_three_textfield},
		{DifferentialAmpCalc.class, R.id.res_a_textfield, R.id.res_fb_textfield, R.id.volt_one_textfield, R.id.volt_two_textfield},
		{FrequencyCalc.class, R.id.frequency_textfield},
		{LMContantCurrent.class, R.id.current_textfield},
		{LMVoltReg.class, R.id.resistor_one_textfield, R.id.resistor_two_textfield},
		{LedRes.class, R.id.supply_voltage_textfield, R.id.led_voltage_textfield, R.id.led_current_textfield},
		{MicrostripCalc.class, R.id.dielectric_thickness_textfield, R.id.trace_thickness_textfield, R.id.trace_width_textfield, R.id.relative_permittivity_textfield},
		{OhmLaw.class, R.id.voltage_textfield, R.id.resistance_textfield},
		{OpAmp.class, R.id.res_in_textfield, R.id.res_fb_textfield, R.id.volt_in_textfield},
		{OpAmpNon.class, R.id.res_in_textfield, R.id.res_fb_textfield, R.id.volt_in_textfield},
		{ParallelResistance.class, R.id.resistance_one_textfield, R.id.resistance_two_textfield},
		{PCBTraceCalculator.class, R.id.current_textfield, R.id.temp_rise_textfield, R.id.thickness_textfield},
		{PiAttenuatorCalc.class, R.id.attenuation_textfield, R.id.impedance_textfield},
		{RCFilter.class, R.id.resistor_textfield, R.id.capacitor_textfield},
		{RectLoopRectWireCalc.class, R.id.rect_side_one_textfield, R.id.rect_side_two_textfield, R.id.wire_width_textfield, R.id.wire_thickness_textfield},
		{RectLoopRoundWireCalc.class, R.id.rect_side_one_textfield, R.id.rect_side_two_textfield, R.id.wire_dia_textfield},
		{Resonance.class, R.id.inductor_textfield, R.id.capacitor_textfield},
		{SinglelayerCoilInductanceCalc.class, R.id.coil_dia_textfield, R.id.coil_length_textfield, R.id.no_of_turns_textfield, R.id.frequency_textfield},
		{SmdResCodes.class, R.id.smd_code_textfield},
		{StepperMotorCalculator.class, R.id.max_current_textfield, R.id.inductance_textfield, R.id.voltage_textfield, R.id.steps_textfield},
		{StraightWireCalc.class, R.id.length_textfield, R.id.diameter_textfield},
		{TimerAstable.class, R.id.res1_textfield, R.id.res2_textfield, R.id.capacitor_textfield},
		{TimerMonostable.class, R.id.resistor_textfield, R.id.capacitor_textfield},
		{VoltDivider.class, R.id.resistor1_textfield, R.id.resistor2_textfield, R.id.source_volatge_textfield},
		{WheatStoneBridgeCalc.class, R.id.voltage_in_textfield, R.id.resistance_a_textfield, R.id.resistance_b_textfield, R.id.resistance_c_textfield},
	};

	/**
	 * The class cell of each row is stored as Object, so the cast to an Activity class is
	 * unchecked.
	 */
	@SuppressWarnings("unchecked")
	@Test
	public void aLonePointIsNoNumberYet() {
		for (Object[] calculator : FIELDS) {
			Activity screen = start((Class<? extends Activity>) calculator[0]);
			// Cell 0 holds the class, so field ids start at index 1.
			for (int i = 1; i < calculator.length; i++) {
				type(screen, (Integer) calculator[i], "2");
			}
			// Overwrites the first field's "2" with a bare point while every other field stays
			// valid.
			type(screen, (Integer) calculator[1], ".");
			// There is no assertion: the test passes as long as pressing calculate throws nothing
			// on that text.
			press(screen, R.id.calculate_button);
		}
	}

	/**
	 * Each calculator after a result, with the unit picked (or none), the values typed, the field
	 * then cleared and the result field, which must keep its result rather than show one for an
	 * old value scaled once more.
	 */
	private static final Object[][] CLEARED = {
		{ADCCalculator.class, R.id.adc_voltage_spinner, "mV", new int[] {R.id.supply_volt_textfield, R.id.adc_voltage_textfield, R.id.adc_resolution_textfield}, "5 2500 10", R.id.adc_voltage_textfield, R.id.adc_value_textfield},
		{DifferentialAmpCalc.class, 0, null, new int[] {R.id.res_a_textfield, R.id.res_fb_textfield, R.id.volt_one_textfield, R.id.volt_two_textfield}, "10 100 1 2", R.id.res_a_textfield, R.id.volt_out_textfield},
		{FrequencyCalc.class, R.id.frequency_spinner, "KHz", new int[] {R.id.frequency_textfield}, "2", R.id.frequency_textfield, R.id.time_period_textfield},
		{MicrostripCalc.class, R.id.trace_thickness_spinner, "mm", new int[] {R.id.dielectric_thickness_textfield, R.id.trace_thickness_textfield, R.id.trace_width_textfield, R.id.relative_permittivity_textfield}, "40 0.035 80 4.5", R.id.trace_thickness_textfield, R.id.impedance_textfield},
		{PCBTraceCalculator.class, R.id.current_spinner, "mA", new int[] {R.id.current_textfield, R.id.temp_rise_textfield, R.id.thickness_textfield}, "500 10 1", R.id.current_textfield, R.id.ext_width_textfield},
		{RectLoopRectWireCalc.class, 0, null, new int[] {R.id.rect_side_one_textfield, R.id.rect_side_two_textfield, R.id.wire_width_textfield, R.id.wire_thickness_textfield}, "100 50 1 0.1", R.id.rect_side_one_textfield, R.id.inductance_textfield},
		{RectLoopRoundWireCalc.class, 0, null, new int[] {R.id.rect_side_one_textfield, R.id.rect_side_two_textfield, R.id.wire_dia_textfield}, "100 50 1", R.id.rect_side_one_textfield, R.id.inductance_textfield},
		{SinglelayerCoilInductanceCalc.class, 0, null, new int[] {R.id.coil_dia_textfield, R.id.coil_length_textfield, R.id.no_of_turns_textfield, R.id.frequency_textfield}, "10 20 10 10", R.id.coil_length_textfield, R.id.inductance_textfield},
		{SmdResCodes.class, 0, null, new int[] {R.id.smd_code_textfield}, "472", R.id.smd_code_textfield, R.id.resistance_textfield},
		{StepperMotorCalculator.class, 0, null, new int[] {R.id.max_current_textfield, R.id.inductance_textfield, R.id.voltage_textfield, R.id.steps_textfield}, "2 4 24 200", R.id.inductance_textfield, R.id.max_speed_textfield},
		{StraightWireCalc.class, 0, null, new int[] {R.id.length_textfield, R.id.diameter_textfield}, "100 1", R.id.diameter_textfield, R.id.inductance_textfield},
	};

	/**
	 * Cells, by index: 0 class, 1 spinner id, 2 unit label or null, 3 field ids, 4 values
	 * separated by spaces, 5 field to clear, 6 result field.
	 */
	@SuppressWarnings("unchecked")
	@Test
	public void aFieldClearedAfterAResultIsNotReadAgain() {
		for (Object[] calculator : CLEARED) {
			Activity screen = start((Class<? extends Activity>) calculator[0]);
			// A null label skips the pick, so the 0 in the spinner cell is never read.
			if (calculator[2] != null) {
				pick(screen, (Integer) calculator[1], (String) calculator[2]);
			}
			int[] fields = (int[]) calculator[3];
			// The values must line up one for one with the field ids; for example, ADCCalculator
			// receives 5, then 2500 read in mV, then 10.
			String[] values = ((String) calculator[4]).split(" ");
			for (int i = 0; i < fields.length; i++) {
				type(screen, fields[i], values[i]);
			}
			press(screen, R.id.calculate_button);
			// The result is taken from the first press, before anything is cleared.
			String result = read(screen, (Integer) calculator[6]);

			// Only the listed field is emptied; the unit picked earlier stays selected.
			type(screen, (Integer) calculator[5], "");
			press(screen, R.id.calculate_button);
			// The class name serves as the message, so a failure names the calculator.
			assertEquals(calculator[0].toString(), result, read(screen, (Integer) calculator[6]));
		}
	}

	@Test
	public void aValueReadWithoutAResultIsGoneOnceItsFieldIsCleared() {
		// The voltage is typed, scaled by picking mV and then cleared before calculate is pressed,
		// so nothing of the 12 may remain.
		OhmLaw ohmLaw = start(OhmLaw.class);
		type(ohmLaw, R.id.voltage_textfield, "12");
		pick(ohmLaw, R.id.voltage_spinner, "mV");
		type(ohmLaw, R.id.voltage_textfield, "");
		type(ohmLaw, R.id.current_textfield, "2");
		type(ohmLaw, R.id.resistance_textfield, "3");
		press(ohmLaw, R.id.calculate_button);
		// With voltage empty it is solved from the other two fields: 6000 matches 2 × 3 = 6
		// expressed in the mV unit still picked.
		assertEquals(6000, number(ohmLaw, R.id.voltage_textfield), 1e-9);

		DeltaStarTransformationCalc deltaStar = start(DeltaStarTransformationCalc.class);
		type(deltaStar, R.id.res_one_textfield, "1");
		// Picks KΩ for a field that is then emptied, so that scale must be dropped along with the
		// 1.
		pick(deltaStar, R.id.res_one_spinner, "K\u2126");
		type(deltaStar, R.id.res_one_textfield, "");
		type(deltaStar, R.id.res_four_textfield, "10");
		type(deltaStar, R.id.res_five_textfield, "10");
		type(deltaStar, R.id.res_six_textfield, "10");
		press(deltaStar, R.id.calculate_button);
		// 30 matches (10·10 + 10·10 + 10·10) / 10 for three equal 10s, with the cleared field
		// adding nothing.
		assertEquals(30, number(deltaStar, R.id.res_two_textfield), 1e-9);

		ParallelResistance parallel = start(ParallelResistance.class);
		type(parallel, R.id.resistance_one_textfield, "100");
		type(parallel, R.id.resistance_three_textfield, "300");
		press(parallel, R.id.calculate_button);
		// The 300 went into the first result; it is cleared before the second press.
		type(parallel, R.id.resistance_three_textfield, "");
		type(parallel, R.id.resistance_two_textfield, "200");
		press(parallel, R.id.calculate_button);
		// 100 and 200 in parallel give 20000 / 300 ≈ 66.667; had the 300 still counted, the result
		// would be about 54.545.
		assertEquals(66.667, number(parallel, R.id.total_resistance_textfield), 1e-3);

		VoltDivider divider = start(VoltDivider.class);
		type(divider, R.id.resistor1_textfield, "10");
		type(divider, R.id.resistor2_textfield, "5");
		press(divider, R.id.calculate_button);
		// The second resistor is emptied after a calculation with both resistors and no source
		// voltage.
		type(divider, R.id.resistor2_textfield, "");
		type(divider, R.id.source_volatge_textfield, "12");
		press(divider, R.id.calculate_button);
		// With one resistor gone, the second output must stay empty rather than use the 5 read
		// earlier.
		assertEquals("", read(divider, R.id.volatge2_textfield));
	}
}
