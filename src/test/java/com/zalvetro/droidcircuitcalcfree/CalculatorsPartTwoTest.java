/*
 * Drives the second group of calculators, and the colour-code screens, through the shared screen
 * helpers. For a colour-code screen, picking band colours alone updates the result text, with no
 * calculate press. Each band button's background colour must also match the picked colour. One
 * test runs the colour-code screens under a German default locale to check that fractions keep a
 * decimal point. That test restores the locale afterwards so later tests are not affected. coil
 * and pickBands fill inputs in a fixed order for the tests that reuse them.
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
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The second group of calculators and the colour-code screens. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsPartTwoTest {

	@Test
	public void rectLoopRectWireGivesTheInductance() {
		RectLoopRectWireCalc screen = start(RectLoopRectWireCalc.class);
		type(screen, R.id.rect_side_one_textfield, "100");
		type(screen, R.id.rect_side_two_textfield, "50");
		type(screen, R.id.wire_thickness_textfield, "0.035");
		type(screen, R.id.wire_width_textfield, "1");
		press(screen, R.id.calculate_button);
		// The expected 0.2942 is read in the inductance field's shown unit.
		assertEquals(0.2942, number(screen, R.id.inductance_textfield), 1e-4);

		press(screen, R.id.reset_button);
		press(screen, R.id.calculate_button);
		assertEquals("Please provide both sides of rectangular, wire thickness and wire width", error());
	}

	@Test
	public void singleLayerCoilGivesInductanceAndQ() {
		SinglelayerCoilInductanceCalc screen = coil("1000");
		assertNotNull(((ImageView) screen.findViewById(R.id.bottom_image)).getDrawable());
		assertEquals(1916.53, number(screen, R.id.q_factor_textfield), 0.01);
		assertEquals(0.4037, number(screen, R.id.inductance_textfield), 1e-4);

		press(screen, R.id.reset_button);
		press(screen, R.id.calculate_button);
		assertEquals("Please provide Coil Dia, Coil Length, Turns and Frequency", error());
	}

	@Test
	public void singleLayerCoilTakesGigahertzAsAThousandMegahertz() {
		SinglelayerCoilInductanceCalc screen = start(SinglelayerCoilInductanceCalc.class);
		pick(screen, R.id.frequency_spinner, "GHz");
		// The GHz screen gets 1 and a fresh screen gets 1000 in the default unit. Equal Q text
		// shows 1 GHz is taken as 1000 MHz.
		assertEquals(read(coil("1000"), R.id.q_factor_textfield), read(coil(screen, "1"), R.id.q_factor_textfield));
	}

	private static SinglelayerCoilInductanceCalc coil(String megahertz) {
		return coil(start(SinglelayerCoilInductanceCalc.class), megahertz);
	}

	/**
	 * Fills the same coil size and turns each time, so only the frequency and its unit can differ
	 * between screens.
	 */
	private static SinglelayerCoilInductanceCalc coil(SinglelayerCoilInductanceCalc screen, String frequency) {
		type(screen, R.id.coil_dia_textfield, "10");
		type(screen, R.id.coil_length_textfield, "20");
		type(screen, R.id.no_of_turns_textfield, "10");
		type(screen, R.id.frequency_textfield, frequency);
		press(screen, R.id.calculate_button);
		return screen;
	}

	@Test
	public void microstripGivesTheImpedanceWithinItsRanges() {
		MicrostripCalc screen = start(MicrostripCalc.class);
		type(screen, R.id.dielectric_thickness_textfield, "10");
		type(screen, R.id.trace_thickness_textfield, "1.4");
		type(screen, R.id.trace_width_textfield, "15");
		type(screen, R.id.relative_permittivity_textfield, "4.5");
		press(screen, R.id.calculate_button);
		// W/H = 15 / 10 = 1.5, which lies inside the accepted 0.1–3.0.
		assertEquals(53.53, number(screen, R.id.impedance_textfield), 0.01);

		// 50 / 10 = 5 is above 3.0. Then εr = 20 is above 15, with W/H back in range so only one
		// limit fails at a time.
		type(screen, R.id.trace_width_textfield, "50");
		press(screen, R.id.calculate_button);
		assertEquals("Value of W/H must be in range 0.1 < W/H < 3.0", error());

		type(screen, R.id.trace_width_textfield, "15");
		type(screen, R.id.relative_permittivity_textfield, "20");
		press(screen, R.id.calculate_button);
		assertEquals("Relative Permitivity must be in range 1 < \u03b5r < 15", error());

		press(screen, R.id.reset_button);
		press(screen, R.id.calculate_button);
		assertEquals("Please fill all fields to proceed.", error());
	}

	@Test
	public void piAttenuatorGivesBothResistors() {
		PiAttenuatorCalc screen = start(PiAttenuatorCalc.class);
		type(screen, R.id.attenuation_textfield, "20");
		type(screen, R.id.impedance_textfield, "50");
		press(screen, R.id.calculate_button);
		// K = 10^(20/20) = 10, so R1 = 50 × 11 / 9 ≈ 61.11 and R2 = 50 × (100 − 1) / 20 = 247.5.
		assertEquals(61.11, number(screen, R.id.resistance_one_textfield), 0.01);
		assertEquals(247.5, number(screen, R.id.resistance_two_textfield), 0.01);

		press(screen, R.id.reset_button);
		press(screen, R.id.calculate_button);
		assertEquals("Please provide attenuation and impedance values to proceed.", error());
	}

	@Test
	public void straightWireGivesTheInductance() {
		StraightWireCalc screen = start(StraightWireCalc.class);
		pick(screen, R.id.length_spinner, "inch");
		pick(screen, R.id.diameter_spinner, "inch");
		type(screen, R.id.length_textfield, "10");
		type(screen, R.id.diameter_textfield, "0.1");
		press(screen, R.id.calculate_button);
		// 0.00508 × 10 × (ln(4 × 10 / 0.1) − 0.75) ≈ 0.2663 µH.
		assertEquals(0.2663, number(screen, R.id.inductance_textfield), 1e-4);

		press(screen, R.id.reset_button);
		press(screen, R.id.calculate_button);
		assertEquals("Please Provide Wire Length and Dia Current.", error());
	}

	@Test
	public void straightWireTakesMillimetresAndShowsMillihenries() {
		StraightWireCalc screen = start(StraightWireCalc.class);
		pick(screen, R.id.length_spinner, "mm");
		pick(screen, R.id.diameter_spinner, "mm");
		pick(screen, R.id.inductance_spinner, "mH");
		type(screen, R.id.length_textfield, "100");
		type(screen, R.id.diameter_textfield, "1");
		press(screen, R.id.calculate_button);
		// 100 mm and 1 mm give 0.002 × 10 cm × (ln 400 − 0.75) ≈ 0.1048 µH, which is 0.0001048 mH.
		assertEquals(0.0001048, number(screen, R.id.inductance_textfield), 1e-7);
	}

	@Test
	public void astableTimerGivesFrequencyAndDuty() {
		TimerAstable screen = start(TimerAstable.class);
		type(screen, R.id.res1_textfield, "1");
		type(screen, R.id.res2_textfield, "10");
		type(screen, R.id.capacitor_textfield, "1");
		press(screen, R.id.calculate_button);
		// 1.44 / ((1 + 2 × 10) × 1) ≈ 68.57, and the duty cycle is (1 + 10) / 21 ≈ 52.38%.
		assertEquals(68.57, number(screen, R.id.frequency_textfield), 0.01);
		assertEquals(52.38, number(screen, R.id.duty_textfield), 0.01);

		press(screen, R.id.reset_button);
		press(screen, R.id.calculate_button);
		assertEquals("Please provide both Resistances and Capacitance", error());
	}

	@Test
	public void monostableTimerGivesThePulseWidth() {
		TimerMonostable screen = start(TimerMonostable.class);
		pick(screen, R.id.pulse_width_spinner, "mSec");
		type(screen, R.id.resistor_textfield, "10");
		type(screen, R.id.capacitor_textfield, "100");
		press(screen, R.id.calculate_button);
		// 1.1 × 10 × 100 = 1100, read in mSec.
		assertEquals(1100, number(screen, R.id.pulse_width_textfield), 1e-6);

		press(screen, R.id.reset_button);
		press(screen, R.id.calculate_button);
		assertEquals("Please provide Resistance and Capacitance", error());
	}

	@Test
	public void invertingOpAmpGivesGainAndOutput() {
		OpAmp screen = start(OpAmp.class);
		type(screen, R.id.res_in_textfield, "10");
		type(screen, R.id.res_fb_textfield, "100");
		type(screen, R.id.volt_in_textfield, "1");
		press(screen, R.id.calculate_button);
		// Gain is Rf / Rin = 100 / 10 = 10, so 1 V in gives 10 V out in magnitude.
		assertEquals(10, number(screen, R.id.gain_textfield), 1e-9);
		assertEquals(10, number(screen, R.id.volt_out_textfield), 1e-9);

		press(screen, R.id.reset_button);
		press(screen, R.id.calculate_button);
		assertEquals("Please provide Input Resistance, Feedback Resistance and Input Voltage.", error());
	}

	@Test
	public void nonInvertingOpAmpGivesGainAndOutput() {
		OpAmpNon screen = start(OpAmpNon.class);
		type(screen, R.id.res_in_textfield, "10");
		type(screen, R.id.res_fb_textfield, "100");
		type(screen, R.id.volt_in_textfield, "1");
		press(screen, R.id.calculate_button);
		// Gain is 1 + 100 / 10 = 11.
		assertEquals(11, number(screen, R.id.gain_textfield), 1e-9);
		assertEquals(11, number(screen, R.id.volt_out_textfield), 1e-9);

		press(screen, R.id.reset_button);
		press(screen, R.id.calculate_button);
		assertEquals("Please provide Input Resistance, Feedback Resistance and Input Voltage", error());
	}

	@Test
	public void differentialAmpAmplifiesTheDifference() {
		DifferentialAmpCalc screen = start(DifferentialAmpCalc.class);
		type(screen, R.id.res_a_textfield, "10");
		type(screen, R.id.res_fb_textfield, "100");
		type(screen, R.id.volt_one_textfield, "1");
		type(screen, R.id.volt_two_textfield, "2");
		press(screen, R.id.calculate_button);
		// (100 / 10) × (2 − 1) = 10. Rb and Rc are expected to equal Ra and Rf.
		assertEquals(10, number(screen, R.id.volt_out_textfield), 1e-9);
		assertEquals(10, number(screen, R.id.res_b_textfield), 1e-9);
		assertEquals(100, number(screen, R.id.res_c_textfield), 1e-9);

		press(screen, R.id.reset_button);
		press(screen, R.id.calculate_button);
		assertEquals("Please provide Ra,Rf,V1 and V2 values to proceed", error());
	}

	@Test
	public void inductorColorCodeReadsTheBandsAsAnInductance() {
		InductorColorCodeCalc screen = start(InductorColorCodeCalc.class);
		pick(screen, R.id.first_band_spinner, "Yellow");
		pick(screen, R.id.second_band_spinner, "Violet");
		pick(screen, R.id.third_band_spinner, "Orange");
		pick(screen, R.id.tolerance_band_spinner, "Gold");
		// Yellow 4, Violet 7, Orange ×1000 µH gives 47000 µH, shown as 47.0 mH. Gold gives 5%.
		assertEquals("Inductance = 47.0mH   +/- 5%", read(screen, R.id.inductance_calculated));
	}

	@Test
	public void inductorToleranceSwatchesMatchTheColourMap() {
		InductorColorCodeCalc screen = start(InductorColorCodeCalc.class);
		String[] colours = {"Black", "Brown", "Red", "Orange", "Yellow"};
		// ARGB values for the colours in the same order. Each pick must set that exact colour on
		// the tolerance and second band buttons.
		int[] swatches = {0xFF000000, 0xFF7B0000, 0xFFFF0000, 0xFFFF9100, 0xFFEEF60E};
		for (int i = 0; i < colours.length; i++) {
			pick(screen, R.id.tolerance_band_spinner, colours[i]);
			assertEquals(colours[i], swatches[i], swatch(screen, R.id.tolerance_band_button));
			pick(screen, R.id.second_band_spinner, colours[i]);
			assertEquals(colours[i], swatches[i], swatch(screen, R.id.second_band_button));
		}
	}

	@Test
	public void threeBandCodeGivesTheResistance() {
		ResColorCodeThreeBand screen = start(ResColorCodeThreeBand.class);
		pick(screen, R.id.first_band_spinner, "Yellow");
		pick(screen, R.id.second_band_spinner, "Violet");
		pick(screen, R.id.third_band_spinner, "Red");
		assertEquals(0xFFEEF60E, swatch(screen, R.id.first_band_button));
		// 47 × 100 = 4700 Ω, shown as 4.7 KΩ. Three bands give no tolerance band, and 20% is
		// expected.
		assertEquals("Resistance = 4.7K\u2126   +/- 20%", read(screen, R.id.resistance_calculated));
	}

	@Test
	public void fourBandCodeGivesResistanceAndTolerance() {
		ResColorCodeFourBand screen = start(ResColorCodeFourBand.class);
		pick(screen, R.id.first_band_spinner, "Brown");
		pick(screen, R.id.second_band_spinner, "Black");
		pick(screen, R.id.third_band_spinner, "Orange");
		pick(screen, R.id.tolerance_band_spinner, "Red");
		// Brown-Black gives 10, and ×1000 gives 10 KΩ. A red tolerance band gives 2%.
		assertEquals("Resistance = 10.0K\u2126   +/- 2%", read(screen, R.id.resistance_calculated));
	}

	@Test
	public void fiveBandCodeGivesResistanceAndTolerance() {
		ResColorCodeFiveBand screen = start(ResColorCodeFiveBand.class);
		pick(screen, R.id.first_band_spinner, "Brown");
		pick(screen, R.id.second_band_spinner, "Black");
		pick(screen, R.id.third_band_spinner, "Black");
		pick(screen, R.id.fourth_band_spinner, "Red");
		pick(screen, R.id.tolerance_band_spinner, "Brown");
		// 100 × 100 = 10 KΩ. This screen's text is expected with U+03A9, while the other resistor
		// screens use U+2126.
		assertEquals("Resistance = 10.0K\u03a9   +/- 1%", read(screen, R.id.resistance_calculated));
	}

	@Test
	public void sixBandCodeAddsTheTemperatureCoefficient() {
		ResColorCodeSixBand screen = start(ResColorCodeSixBand.class);
		pick(screen, R.id.first_band_spinner, "Brown");
		pick(screen, R.id.second_band_spinner, "Black");
		pick(screen, R.id.third_band_spinner, "Black");
		pick(screen, R.id.fourth_band_spinner, "Red");
		pick(screen, R.id.tolerance_band_spinner, "Brown");
		pick(screen, R.id.ppm_band_spinner, "Red");
		// Same bands as the five-band case, plus a red ppm band giving 50 ppm/K.
		assertEquals("Resistance = 10.0K\u2126   +/- 1%   50ppm/K", read(screen, R.id.resistance_calculated));
	}

	@Test
	public void colourCodesGiveFractionsWhereThePhoneWritesADecimalComma() {
		Locale phone = Locale.getDefault();
		// A German default locale writes fractions with a comma. Each result must still contain a
		// decimal point.
		Locale.setDefault(Locale.GERMANY);
		try {
			ResColorCodeThreeBand three = start(ResColorCodeThreeBand.class);
			pickBands(three, "Orange", "Orange", "Gold");
			// 33 × 0.1 = 3.3 Ω, and the five- and six-band screens give 337 × 0.1 = 33.7 Ω. The
			// surrounding spaces stop a longer number from also passing.
			assertTrue(read(three, R.id.resistance_calculated).contains(" 3.3\u2126 "));

			ResColorCodeFiveBand five = start(ResColorCodeFiveBand.class);
			pickBands(five, "Orange", "Orange", "Violet", "Gold");
			assertTrue(read(five, R.id.resistance_calculated).contains(" 33.7\u03a9 "));

			ResColorCodeSixBand six = start(ResColorCodeSixBand.class);
			pickBands(six, "Orange", "Orange", "Violet", "Gold");
			assertTrue(read(six, R.id.resistance_calculated).contains(" 33.7\u2126 "));

			InductorColorCodeCalc inductor = start(InductorColorCodeCalc.class);
			pickBands(inductor, "Orange", "Orange", "Gold");
			assertTrue(read(inductor, R.id.inductance_calculated).contains(" 3.3uH "));
		} finally {
			// Restoring in finally keeps a failed assertion from leaving the German locale set for
			// later tests.
			Locale.setDefault(phone);
		}
	}

	/**
	 * Fills bands from the first on, one colour each. More than four colours would run past the
	 * bands array.
	 */
	private static void pickBands(Activity screen, String... colours) {
		int[] bands = {R.id.first_band_spinner, R.id.second_band_spinner, R.id.third_band_spinner,
				R.id.fourth_band_spinner};
		for (int i = 0; i < colours.length; i++) {
			pick(screen, bands[i], colours[i]);
		}
	}

	@Test
	public void smdCodeGivesTheResistance() {
		SmdResCodes screen = start(SmdResCodes.class);
		pick(screen, R.id.resistance_spinner, "K\u2126");
		type(screen, R.id.smd_code_textfield, "472");
		press(screen, R.id.calculate_button);
		// 472 means 47 × 10² = 4700 Ω, shown as 4.7 KΩ.
		assertEquals(4.7, number(screen, R.id.resistance_textfield), 1e-9);
	}

	/**
	 * Reads the colour set on a band button. This works only if its background is a ColorDrawable;
	 * any other drawable makes the cast fail.
	 */
	static int swatch(Activity screen, int buttonId) {
		return ((ColorDrawable) screen.findViewById(buttonId).getBackground()).getColor();
	}
}
