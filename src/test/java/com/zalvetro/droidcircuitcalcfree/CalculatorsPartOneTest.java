/*
 * Drives the first group of calculators the way a user would: type into the fields, pick units on
 * the spinners, press calculate or reset, then read the result fields or the latest error dialog.
 * Each expected number comes from the calculator's own formula, worked from the typed inputs.
 * Several tests also press reset and calculate again, to check that reset leaves no old input
 * behind. traceWidthFor builds a fresh PCB trace screen per temperature unit, so its results can
 * be compared as text.
 */
package com.zalvetro.droidcircuitcalcfree;

import static com.zalvetro.droidcircuitcalcfree.Screens.error;
import static com.zalvetro.droidcircuitcalcfree.Screens.number;
import static com.zalvetro.droidcircuitcalcfree.Screens.pick;
import static com.zalvetro.droidcircuitcalcfree.Screens.press;
import static com.zalvetro.droidcircuitcalcfree.Screens.read;
import static com.zalvetro.droidcircuitcalcfree.Screens.start;
import static com.zalvetro.droidcircuitcalcfree.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The first calculators, from typed input to the result fields. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsPartOneTest {

	@Test
	public void ohmLawFindsCurrentAndPowerFromVoltageAndResistance() {
		OhmLaw screen = start(OhmLaw.class);
		// The screen must have a drawable in its bottom image once it has started.
		assertNotNull(((ImageView) screen.findViewById(R.id.bottom_image)).getDrawable());
		type(screen, R.id.voltage_textfield, "4");
		type(screen, R.id.resistance_textfield, "8");
		press(screen, R.id.calculate_button);
		// 4 V across 8 Ω gives I = 4 / 8 = 0.5 A and P = 4 × 0.5 = 2 W.
		assertEquals(0.5, number(screen, R.id.current_textfield), 1e-9);
		assertEquals(2, number(screen, R.id.power_textfield), 1e-9);

		press(screen, R.id.reset_button);
		// Joining two fields checks both are empty with one assertion.
		assertEquals("", read(screen, R.id.voltage_textfield) + read(screen, R.id.current_textfield));
	}

	@Test
	public void ohmLawWantsExactlyTwoValues() {
		OhmLaw screen = start(OhmLaw.class);
		type(screen, R.id.voltage_textfield, "4");
		press(screen, R.id.calculate_button);
		// Only one value is given, and the calculator needs exactly two of its fields filled.
		assertEquals("Please provide only two fields or reset for new calculation.", error());
	}

	@Test
	public void voltDividerGivesTheOutputVoltage() {
		VoltDivider screen = start(VoltDivider.class);
		type(screen, R.id.resistor1_textfield, "10");
		type(screen, R.id.resistor2_textfield, "5");
		type(screen, R.id.source_volatge_textfield, "12");
		press(screen, R.id.calculate_button);
		// Vout = 12 × 5 / (10 + 5) = 4.
		assertEquals(4, number(screen, R.id.volatge2_textfield), 1e-9);

		// R2 is cleared and reset is pressed, so calculate sees a missing input.
		type(screen, R.id.resistor2_textfield, "");
		press(screen, R.id.reset_button);
		press(screen, R.id.calculate_button);
		assertEquals("Please provide R1, R2 and Source Voltage", error());
	}

	@Test
	public void parallelResistanceCombinesTheResistors() {
		ParallelResistance screen = start(ParallelResistance.class);
		type(screen, R.id.resistance_one_textfield, "100");
		type(screen, R.id.resistance_two_textfield, "200");
		press(screen, R.id.calculate_button);
		// 100 ∥ 200 = 20000 / 300 ≈ 66.667. Adding 300 gives 1 / (0.01 + 0.005 + 0.003333) ≈
		// 54.545.
		assertEquals(66.667, number(screen, R.id.total_resistance_textfield), 1e-3);

		type(screen, R.id.resistance_three_textfield, "300");
		press(screen, R.id.calculate_button);
		assertEquals(54.545, number(screen, R.id.total_resistance_textfield), 1e-3);
	}

	@Test
	public void resetForgetsTheValuesAnEarlierCalculateOrUnitChangeRead() {
		VoltDivider divider = start(VoltDivider.class);
		type(divider, R.id.resistor1_textfield, "10");
		type(divider, R.id.source_volatge_textfield, "12");
		press(divider, R.id.calculate_button);
		press(divider, R.id.reset_button);
		type(divider, R.id.resistor2_textfield, "5");
		press(divider, R.id.calculate_button);
		// Only R2 is filled after reset, so the old R1 and source voltage must not complete the
		// inputs. The output stays empty and the missing-input message appears.
		assertEquals("", read(divider, R.id.volatge2_textfield));
		assertEquals("Please provide R1, R2 and Source Voltage", error());

		ParallelResistance parallel = start(ParallelResistance.class);
		type(parallel, R.id.resistance_one_textfield, "100");
		type(parallel, R.id.resistance_three_textfield, "300");
		press(parallel, R.id.calculate_button);
		press(parallel, R.id.reset_button);
		type(parallel, R.id.resistance_two_textfield, "200");
		press(parallel, R.id.calculate_button);
		// Only R2 is new. The old R1 and R3 would make a valid pair, so an empty total proves they
		// were forgotten.
		assertEquals("", read(parallel, R.id.total_resistance_textfield));

		OhmLaw ohmLaw = start(OhmLaw.class);
		type(ohmLaw, R.id.voltage_textfield, "12");
		// Picking the power unit is the step that reads the voltage here, not a calculate press.
		pick(ohmLaw, R.id.power_spinner, "mW");
		press(ohmLaw, R.id.reset_button);
		type(ohmLaw, R.id.current_textfield, "2");
		press(ohmLaw, R.id.calculate_button);
		// With only current given, Ohm's law has one value, so resistance must stay empty.
		assertEquals("", read(ohmLaw, R.id.resistance_textfield));
	}

	@Test
	public void resonanceGivesTheFrequency() {
		Resonance screen = start(Resonance.class);
		pick(screen, R.id.inductor_spinner, "mH");
		pick(screen, R.id.capacitor_spinner, "nF");
		type(screen, R.id.inductor_textfield, "10");
		type(screen, R.id.capacitor_textfield, "100");
		press(screen, R.id.calculate_button);
		// L = 10 mH and C = 100 nF give f = 1 / (2π√(0.01 × 1e-7)) ≈ 5033 Hz. That value is
		// expected as 5.033 in the frequency field's shown unit.
		assertEquals(5.033, number(screen, R.id.frequency_textfield), 1e-3);

		press(screen, R.id.reset_button);
		type(screen, R.id.inductor_textfield, "10");
		press(screen, R.id.calculate_button);
		assertEquals("Please provide Inductance and Capacitance", error());
	}

	@Test
	public void frequencyGivesPeriodAndWavelength() {
		FrequencyCalc screen = start(FrequencyCalc.class);
		pick(screen, R.id.frequency_spinner, "MHz");
		pick(screen, R.id.time_period_spinner, "uS");
		pick(screen, R.id.wave_length_spinner, "m");
		type(screen, R.id.frequency_textfield, "1");
		press(screen, R.id.calculate_button);
		// 1 MHz gives a period of 1 µs and a wavelength of 3e8 / 1e6 = 300 m.
		assertEquals(1, number(screen, R.id.time_period_textfield), 1e-9);
		assertEquals(300, number(screen, R.id.wave_length_textfield), 1e-9);

		press(screen, R.id.reset_button);
		press(screen, R.id.calculate_button);
		assertEquals("Please provide Frequency to proceed.", error());
	}

	@Test
	public void constantCurrentGivesResistorAndPower() {
		LMContantCurrent screen = start(LMContantCurrent.class);
		type(screen, R.id.current_textfield, "10");
		press(screen, R.id.calculate_button);
		// The numbers fit R = 1.25 V / 10 mA = 125 and P = I²R = 0.0001 × 125 = 0.0125 W, which is
		// shown as 12.5.
		assertEquals(125, number(screen, R.id.resistor_textfield), 1e-9);
		assertEquals(12.5, number(screen, R.id.power_textfield), 1e-9);
	}

	@Test
	public void constantCurrentSurvivesAClearedCurrentField() {
		LMContantCurrent screen = start(LMContantCurrent.class);
		type(screen, R.id.current_textfield, "10");
		press(screen, R.id.calculate_button);
		type(screen, R.id.current_textfield, "");
		press(screen, R.id.calculate_button);
		press(screen, R.id.calculate_button);
		assertEquals("Please provide only current value to proceed.", error());
	}

	@Test
	public void voltageRegulatorGivesTheOutputVoltage() {
		LMVoltReg screen = start(LMVoltReg.class);
		type(screen, R.id.resistor_one_textfield, "240");
		type(screen, R.id.resistor_two_textfield, "720");
		press(screen, R.id.calculate_button);
		// 1.25 × (1 + 720 / 240) = 5.0, plus 50 µA × 720 Ω = 0.036, gives 5.036.
		assertEquals(5.036, number(screen, R.id.volt_out_textfield), 1e-3);

		press(screen, R.id.reset_button);
		type(screen, R.id.resistor_one_textfield, "240");
		press(screen, R.id.calculate_button);
		assertEquals("Please provide only R1 and R2 values to proceed.", error());
	}

	@Test
	public void pcbTraceGivesTheTraceWidths() {
		PCBTraceCalculator screen = start(PCBTraceCalculator.class);
		type(screen, R.id.current_textfield, "1");
		type(screen, R.id.temp_rise_textfield, "10");
		type(screen, R.id.thickness_textfield, "1");
		press(screen, R.id.calculate_button);
		assertEquals(9.799, number(screen, R.id.ext_width_textfield), 1e-3);
		assertEquals(39.865, number(screen, R.id.int_width_textfield), 1e-3);

		press(screen, R.id.reset_button);
		press(screen, R.id.calculate_button);
		assertEquals("Please provide current, Temp Rise and Cu Thickness.", error());
	}

	@Test
	public void pcbTraceTakesKelvinAndFahrenheitRisesAsDifferences() {
		String celsius = traceWidthFor("deg C", "10");
		assertEquals(celsius, traceWidthFor("Kelvin", "10"));
		assertEquals(celsius, traceWidthFor("deg F", "18"));
	}

	private static String traceWidthFor(String unit, String rise) {
		PCBTraceCalculator screen = start(PCBTraceCalculator.class);
		pick(screen, R.id.temp_rise_spinner, unit);
		type(screen, R.id.current_textfield, "1");
		type(screen, R.id.temp_rise_textfield, rise);
		type(screen, R.id.thickness_textfield, "1");
		press(screen, R.id.calculate_button);
		// A dialog here would mean the unit's value was rejected. The width read back would then
		// not be a result.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		return read(screen, R.id.ext_width_textfield);
	}

	@Test
	public void wheatstoneBridgeBalancesRx() {
		WheatStoneBridgeCalc screen = start(WheatStoneBridgeCalc.class);
		type(screen, R.id.voltage_in_textfield, "10");
		type(screen, R.id.resistance_a_textfield, "100");
		type(screen, R.id.resistance_b_textfield, "200");
		type(screen, R.id.resistance_c_textfield, "300");
		press(screen, R.id.calculate_button);
		// Rx = Rb × Rc / Ra = 200 × 300 / 100 = 600. The bridge is then balanced, so the voltage
		// across it is 0.
		assertEquals(600, number(screen, R.id.resistance_x_textfield), 1e-9);
		assertEquals(0, number(screen, R.id.voltage_b_textfield), 1e-9);

		press(screen, R.id.reset_button);
		press(screen, R.id.calculate_button);
		assertEquals("Please provide Vin, Ra, Rb and Rc to proceed.", error());
	}

	@Test
	public void wheatstoneBridgeReadsAndShowsTheSelectedUnits() {
		WheatStoneBridgeCalc screen = start(WheatStoneBridgeCalc.class);
		type(screen, R.id.voltage_in_textfield, "10");
		pick(screen, R.id.resistance_a_spinner, "K\u2126");
		type(screen, R.id.resistance_a_textfield, "1");
		type(screen, R.id.resistance_b_textfield, "500");
		type(screen, R.id.resistance_c_textfield, "300");
		press(screen, R.id.calculate_button);
		// Ra = 1 KΩ = 1000 Ω, so Rx = 500 × 300 / 1000 = 150 Ω.
		assertEquals(150, number(screen, R.id.resistance_x_textfield), 1e-9);

		// Calculate is not pressed again. Picking the Rx unit alone must redo the result from the
		// current fields: 200 × 300 / 100 = 600 Ω, shown as 0.6 KΩ.
		pick(screen, R.id.resistance_a_spinner, "\u2126");
		type(screen, R.id.resistance_a_textfield, "100");
		type(screen, R.id.resistance_b_textfield, "200");
		pick(screen, R.id.resistance_x_spinner, "K\u2126");
		assertEquals(0.6, number(screen, R.id.resistance_x_textfield), 1e-9);
	}

	@Test
	public void deltaStarConvertsBothWays() {
		DeltaStarTransformationCalc screen = start(DeltaStarTransformationCalc.class);
		type(screen, R.id.res_one_textfield, "10");
		type(screen, R.id.res_two_textfield, "20");
		type(screen, R.id.res_three_textfield, "30");
		press(screen, R.id.calculate_button);
		// Delta to star with sum 60: R4 = 10·20/60 ≈ 3.333, R5 = 10·30/60 = 5, R6 = 20·30/60 = 10.
		assertEquals(3.333, number(screen, R.id.res_four_textfield), 1e-3);
		assertEquals(5, number(screen, R.id.res_five_textfield), 1e-3);
		assertEquals(10, number(screen, R.id.res_six_textfield), 1e-3);

		press(screen, R.id.reset_button);
		type(screen, R.id.res_four_textfield, "3.3333333333");
		type(screen, R.id.res_five_textfield, "5");
		type(screen, R.id.res_six_textfield, "10");
		// Star to delta: the sum of pair products is 16.667 + 50 + 33.333 = 100. So R1 = 100/10,
		// R2 = 100/5 and R3 = 100/3.333.
		press(screen, R.id.calculate_button);
		assertEquals(10, number(screen, R.id.res_one_textfield), 1e-3);
		assertEquals(20, number(screen, R.id.res_two_textfield), 1e-3);
		assertEquals(30, number(screen, R.id.res_three_textfield), 1e-3);

		press(screen, R.id.reset_button);
		type(screen, R.id.res_one_textfield, "10");
		press(screen, R.id.calculate_button);
		assertEquals("Please provide R1,R2,R3 OR R4,R5,R6 to proceed.", error());
	}

	@Test
	public void deltaStarShowsEachResultInItsOwnRowsUnit() {
		DeltaStarTransformationCalc screen = start(DeltaStarTransformationCalc.class);
		int[] units = {R.id.res_one_spinner, R.id.res_two_spinner, R.id.res_three_spinner, R.id.res_four_spinner,
				R.id.res_five_spinner, R.id.res_six_spinner};
		for (int unit : units) {
			pick(screen, unit, "K\u2126");
		}
		type(screen, R.id.res_one_textfield, "1");
		type(screen, R.id.res_two_textfield, "2");
		type(screen, R.id.res_three_textfield, "3");
		press(screen, R.id.calculate_button);
		assertEquals(0.3333, number(screen, R.id.res_four_textfield), 1e-4);
		assertEquals(0.5, number(screen, R.id.res_five_textfield), 1e-9);
		assertEquals(1, number(screen, R.id.res_six_textfield), 1e-9);

		press(screen, R.id.reset_button);
		for (int i = 3; i < 6; i++) {
			pick(screen, units[i], "\u2126");
		}
		type(screen, R.id.res_four_textfield, "1000");
		type(screen, R.id.res_five_textfield, "2000");
		type(screen, R.id.res_six_textfield, "3000");
		press(screen, R.id.calculate_button);
		// Pair products total 11e6 Ω², so R1 = 11e6/3000 ≈ 3666.7 Ω = 3.6667 KΩ, R2 = 5.5 KΩ and
		// R3 = 11 KΩ.
		assertEquals(3.6667, number(screen, R.id.res_one_textfield), 1e-4);
		assertEquals(5.5, number(screen, R.id.res_two_textfield), 1e-9);
		assertEquals(11, number(screen, R.id.res_three_textfield), 1e-9);
	}

	@Test
	public void adcGivesTheDigitalValue() {
		ADCCalculator screen = start(ADCCalculator.class);
		type(screen, R.id.supply_volt_textfield, "5");
		type(screen, R.id.adc_voltage_textfield, "2.5");
		type(screen, R.id.adc_resolution_textfield, "10");
		press(screen, R.id.calculate_button);
		// 2.5 / 5 × (2¹⁰ − 1) = 0.5 × 1023 = 511.5. The range shows the same top code, 1023.
		assertEquals(511.5, number(screen, R.id.adc_value_textfield), 1e-9);
		assertEquals("0 - 1023", read(screen, R.id.adc_range_textfield));
	}

	@Test
	public void stepperMotorGivesSpeedTimeAndPower() {
		StepperMotorCalculator screen = start(StepperMotorCalculator.class);
		type(screen, R.id.max_current_textfield, "2");
		type(screen, R.id.inductance_textfield, "4");
		type(screen, R.id.voltage_textfield, "24");
		type(screen, R.id.steps_textfield, "200");
		press(screen, R.id.calculate_button);
		// Time per step is 2 × 4 mH × 2 A / 24 V ≈ 0.6667 ms. Speed is 1 / (0.6667 ms × 200) = 7.5
		// rev/s, and power is 24 V × 2 A = 48 W.
		assertEquals(7.5, number(screen, R.id.max_speed_textfield), 1e-9);
		assertEquals(0.6667, number(screen, R.id.min_time_per_step_textfield), 1e-4);
		assertEquals(48, number(screen, R.id.max_power_textfield), 1e-9);

		press(screen, R.id.reset_button);
		press(screen, R.id.calculate_button);
		assertEquals("Please provide peak current, inductance, voltage and steps/revolution Inputs.", error());
	}

	@Test
	public void rcFilterGivesTheCutOff() {
		RCFilter screen = start(RCFilter.class);
		type(screen, R.id.resistor_textfield, "1");
		type(screen, R.id.capacitor_textfield, "1");
		press(screen, R.id.calculate_button);
		// 1 / (2π × 1 × 1) ≈ 0.15915.
		assertEquals(0.15915, number(screen, R.id.frequency_textfield), 1e-5);

		press(screen, R.id.reset_button);
		press(screen, R.id.calculate_button);
		assertEquals("Please provide Resistance and Capacitance", error());
	}

	@Test
	public void rectLoopRoundWireGivesTheInductance() {
		RectLoopRoundWireCalc screen = start(RectLoopRoundWireCalc.class);
		type(screen, R.id.rect_side_one_textfield, "100");
		type(screen, R.id.rect_side_two_textfield, "50");
		type(screen, R.id.wire_dia_textfield, "1");
		press(screen, R.id.calculate_button);
		assertEquals(0.2481, number(screen, R.id.inductance_textfield), 1e-4);

		press(screen, R.id.reset_button);
		press(screen, R.id.calculate_button);
		assertEquals("Please provide both sides of rectangular and wire dia", error());
	}
}
