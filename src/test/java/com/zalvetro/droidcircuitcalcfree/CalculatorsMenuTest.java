/*
 * Checks that the calculator menus open their calculators, that the LED resistor calculator works,
 * and that every layout inflates without a repeated view id. The layout check finds layouts by
 * reflection and walks each inflated view tree through collectIds. The menu tests give tapsOpen a
 * start screen, the id of its list or grid, and the targets it should open. The LED tests share
 * the led helper, which fills the three inputs and presses calculate before anything is asserted.
 */
package com.zalvetro.droidcircuitcalcfree;

import static com.zalvetro.droidcircuitcalcfree.Screens.STORE;
import static com.zalvetro.droidcircuitcalcfree.Screens.error;
import static com.zalvetro.droidcircuitcalcfree.Screens.number;
import static com.zalvetro.droidcircuitcalcfree.Screens.pick;
import static com.zalvetro.droidcircuitcalcfree.Screens.press;
import static com.zalvetro.droidcircuitcalcfree.Screens.start;
import static com.zalvetro.droidcircuitcalcfree.Screens.tapsOpen;
import static com.zalvetro.droidcircuitcalcfree.Screens.type;
import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The calculator menus open what their rows name; the LED resistor calculator; layouts hold each id once. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsMenuTest {

	@Test
	public void everyLayoutHoldsEachIdOnce() throws Exception {
		// MainActivity is started only to get an activity context for inflating, so every layout
		// is inflated with that activity's theme and resources.
		LayoutInflater inflater = LayoutInflater.from(start(MainActivity.class));
		// R.layout holds only static int fields, so getInt(null) reads each resource id with no
		// instance, and getName labels a failure with the layout that broke.
		for (Field layout : R.layout.class.getFields()) {
			List<Integer> ids = new ArrayList<Integer>();
			collectIds(inflater.inflate(layout.getInt(null), null), ids);
			// A HashSet drops repeats, so its size is smaller than the list's exactly when some id
			// appears twice in one tree. For example, ids [5, 7, 5] give a set of 2 against a list
			// of 3.
			assertEquals(layout.getName(), new HashSet<Integer>(ids).size(), ids.size());
		}
	}

	/**
	 * Walks the tree depth first and parents before children, adding each real id to ids. Views
	 * without an id are skipped, so many id-less views never count as repeats.
	 */
	private static void collectIds(View view, List<Integer> ids) {
		if (view.getId() != View.NO_ID) {
			ids.add(view.getId());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectIds(((ViewGroup) view).getChildAt(i), ids);
			}
		}
	}

	@Test
	public void calculatorsListOpensEveryCalculator() {
		// The list's expected targets include RectLoop, the coil calculator, STORE and Test. The
		// grid's list below stops earlier, at STORE.
		tapsOpen(start(Calculators.class), R.id.list, OhmLaw.class, VoltDivider.class, ParallelResistance.class,
				LedRes.class, FilterCircuits.class, Resonance.class, FrequencyCalc.class, RFCalcs.class,
				TimerCalculators.class, OpAmpCalculators.class, LMContantCurrent.class, LMVoltReg.class,
				PCBTraceCalculator.class, WheatStoneBridgeCalc.class, DeltaStarTransformationCalc.class,
				ADCCalculator.class, StepperMotorCalculator.class, RectLoopRoundWireCalc.class,
				RectLoopRectWireCalc.class, SinglelayerCoilInductanceCalc.class, STORE,
				com.zalvetro.droidcircuitcalcfree.Test.class);
	}

	@Test
	public void calculatorsGridOpensEveryCalculator() {
		tapsOpen(start(CalculatorsGrid.class), R.id.gridView1, OhmLaw.class, VoltDivider.class,
				ParallelResistance.class, LedRes.class, FilterCircuits.class, Resonance.class, FrequencyCalc.class,
				RFCalcs.class, TimerCalculators.class, OpAmpCalculators.class, LMContantCurrent.class,
				LMVoltReg.class, PCBTraceCalculator.class, WheatStoneBridgeCalc.class,
				DeltaStarTransformationCalc.class, ADCCalculator.class, StepperMotorCalculator.class, STORE);
	}

	@Test
	public void subMenusOpenTheirCalculators() {
		tapsOpen(start(FilterCircuits.class), R.id.list, RCFilter.class);
		tapsOpen(start(RFCalcs.class), R.id.list, MicrostripCalc.class, PiAttenuatorCalc.class, StraightWireCalc.class);
		tapsOpen(start(TimerCalculators.class), R.id.list, TimerAstable.class, TimerMonostable.class);
		tapsOpen(start(OpAmpCalculators.class), R.id.list, OpAmp.class, OpAmpNon.class, DifferentialAmpCalc.class);
	}

	@Test
	public void ledResistorGivesResistanceAndPowerInEachUnit() {
		// 12 V supply, 2 V LED and 20 mA give R = (12 − 2) / 0.02 = 500 Ω and P = 10 V × 0.02 A =
		// 0.2 W.
		LedRes screen = led("12", "2", "20");
		assertEquals(500, number(screen, R.id.resistance_textfield), 1e-9);
		assertEquals(0.2, number(screen, R.id.power_textfield), 1e-9);

		// Only the output spinners change here, with no new calculate. The same result is then
		// expected as 0.5 KΩ and 200 mW.
		pick(screen, R.id.resistance_spinner, "K\u2126");
		pick(screen, R.id.power_spinner, "mW");
		assertEquals(0.5, number(screen, R.id.resistance_textfield), 1e-9);
		assertEquals(200, number(screen, R.id.power_textfield), 1e-9);

		// The same inputs in other units (0.02 A and 12000 mV) must give the same 0.5 KΩ and 200
		// mW. This shows the input units are converted, and the output units chosen earlier still
		// hold after a new calculate.
		pick(screen, R.id.led_current_spinner, "Amp");
		type(screen, R.id.led_current_textfield, "0.02");
		pick(screen, R.id.supply_voltage_spinner, "mV");
		type(screen, R.id.supply_voltage_textfield, "12000");
		press(screen, R.id.calculate_button);
		assertEquals(0.5, number(screen, R.id.resistance_textfield), 1e-9);
		assertEquals(200, number(screen, R.id.power_textfield), 1e-9);
	}

	@Test
	public void ledResistorRejectsAMissingInputAndALowSupply() {
		// An empty LED voltage is the missing input. A 2 V supply with a 2 V LED is rejected, so
		// equal voltages count as too low.
		led("12", "", "20");
		assertEquals("Please provide supply voltage, LED voltage and LED current.", error());
		led("2", "2", "20");
		assertEquals("Supply voltage must be higher than the LED voltage.", error());
	}

	/**
	 * Returns the screen after calculate, so callers can read its result fields or the latest
	 * dialog.
	 */
	private static LedRes led(String supply, String forward, String milliamps) {
		LedRes screen = start(LedRes.class);
		type(screen, R.id.supply_voltage_textfield, supply);
		type(screen, R.id.led_voltage_textfield, forward);
		type(screen, R.id.led_current_textfield, milliamps);
		press(screen, R.id.calculate_button);
		return screen;
	}
}
