/*
 * Two paths reach the calculation: the Calculate button, which reports bad input in a dialog, and
 * any spinner change, which recalculates quietly or does nothing. Both call getInputs, then
 * isComplete, then runCalc. The order matters because getInputs fills the number and unit fields
 * that the other two only read. runCalc writes its answers into the resistance and power text
 * fields, which getInputs never reads. The activity also counts itself with AdsManager, loads a
 * banner and, when an ad is due, loads an interstitial that Back may show.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.math.BigDecimal;

/**
 * LED series resistor calculator: from the supply voltage, the LED forward voltage and the LED
 * current it computes the resistance R = (Vs - Vf) / I and the resistor's power P = (Vs - Vf) * I.
 * Values are held in base units (volts, amps, ohms, watts) and shown in the unit picked on each
 * spinner.
 */
public class LedRes extends Activity implements AdapterView.OnItemSelectedListener
{
	/**
	 * getInputs fills these in volts and amps. runCalc then overwrites resistance and power and
	 * converts them in place to the chosen output units, so after a run they may no longer be in
	 * ohms and watts.
	 */
	double supplyVoltage, ledVoltage, ledCurrent, resistance, power;

	// The first entry of each unit list is the base unit; the others are matched by exact text.
	String[] voltageUnitItems = {"Volt", "mV"};
	/**
	 * mA comes first and is therefore the default selection, so a fresh screen reads current in
	 * milliamps. Amp matches no branch in getInputs and leaves the value as typed.
	 */
	String[] currentUnitItems = {"mA", "Amp", "uA"};
	String[] resistanceUnitItems = {"\u2126", "K\u2126", "M\u2126"};
	String[] powerUnitItems = {"Watt", "mW"};

	/**
	 * The spinner texts are captured by getInputs and read later by runCalc, which does not
	 * refresh them.
	 */
	String supplyVoltageUnit, ledVoltageUnit, ledCurrentUnit, resistanceUnit, powerUnit;

	EditText supplyVoltageInput, ledVoltageInput, ledCurrentInput, resistanceInput, powerInput;
	Spinner supplyVoltageList, ledVoltageList, ledCurrentList, resistanceList, powerList;
	Button calculateButton, resetButton;

	//Advertisements
	private InterstitialAd interstitial;
	AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, as Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.led_res_layout);

		//Advertisements
		AdsManager.incrementNumOfActivities();

		// The interstitial is created on every launch but loaded only when an ad is due.
		// onBackPressed checks isLoaded, so an unloaded one is never shown.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		if(AdsManager.isAdDue())
		{
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);
		}

		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Assigns the button fields, so it must run before the two listeners below are attached.
		initComponents();

		resetButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Clears the outputs as well as the inputs. The numeric fields keep their old
				// values until the next getInputs.
				supplyVoltageInput.setText("");
				ledVoltageInput.setText("");
				ledCurrentInput.setText("");
				resistanceInput.setText("");
				powerInput.setText("");
			}
		});

		calculateButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				getInputs();
				if (isComplete()) {
					runCalc();
				} else {
					showError();
				}
			}
		});
	}

	public void initComponents() {
		supplyVoltageInput = (EditText) findViewById(R.id.supply_voltage_textfield);
		ledVoltageInput = (EditText) findViewById(R.id.led_voltage_textfield);
		ledCurrentInput = (EditText) findViewById(R.id.led_current_textfield);
		resistanceInput = (EditText) findViewById(R.id.resistance_textfield);
		powerInput = (EditText) findViewById(R.id.power_textfield);
		supplyVoltageList = (Spinner) findViewById(R.id.supply_voltage_spinner);
		ledVoltageList = (Spinner) findViewById(R.id.led_voltage_spinner);
		ledCurrentList = (Spinner) findViewById(R.id.led_current_spinner);
		resistanceList = (Spinner) findViewById(R.id.resistance_spinner);
		powerList = (Spinner) findViewById(R.id.power_spinner);
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);

		populateSpinner(supplyVoltageList, voltageUnitItems);
		populateSpinner(ledVoltageList, voltageUnitItems);
		populateSpinner(ledCurrentList, currentUnitItems);
		populateSpinner(resistanceList, resistanceUnitItems);
		populateSpinner(powerList, powerUnitItems);
	}

	private void populateSpinner(Spinner spinner, String[] items) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		// The activity itself handles selection, so every unit change runs onItemSelected.
		spinner.setOnItemSelectedListener(this);
	}

	/**
	 * Reads the three inputs in base units. A field that holds no number counts as zero, which
	 * isComplete rejects.
	 */
	public void getInputs() {
		// Units are read first, including the two output units that runCalc uses later.
		supplyVoltageUnit = supplyVoltageList.getSelectedItem().toString();
		ledVoltageUnit = ledVoltageList.getSelectedItem().toString();
		ledCurrentUnit = ledCurrentList.getSelectedItem().toString();
		resistanceUnit = resistanceList.getSelectedItem().toString();
		powerUnit = powerList.getSelectedItem().toString();

		supplyVoltage = Inputs.read(supplyVoltageInput);
		ledVoltage = Inputs.read(ledVoltageInput);
		ledCurrent = Inputs.read(ledCurrentInput);

		// For example, 5000 mV becomes 5 V. Volt needs no branch.
		if (supplyVoltageUnit.equals("mV")) {
			supplyVoltage = supplyVoltage / 1000;
		}
		if (ledVoltageUnit.equals("mV")) {
			ledVoltage = ledVoltage / 1000;
		}
		// For example, 20 mA becomes 0.02 A.
		if (ledCurrentUnit.equals("mA")) {
			ledCurrent = ledCurrent / 1000;
		}
		// For example, 500 uA becomes 0.0005 A. Amp falls through both branches unchanged.
		if (ledCurrentUnit.equals("uA")) {
			ledCurrent = ledCurrent / 1000000;
		}
	}

	// All three inputs are given and the supply is above the LED voltage.
	private boolean isComplete() {
		// The strict last test rejects equal voltages, which would give 0 ohms. Negative inputs
		// fail the first three tests.
		return supplyVoltage > 0 && ledVoltage > 0 && ledCurrent > 0 && supplyVoltage > ledVoltage;
	}

	/**
	 * For example, a 12 V supply, a 2 V LED and 20 mA give (12 - 2) / 0.02 = 500 ohms and
	 * (12 - 2) * 0.02 = 0.2 W.
	 */
	public void runCalc() {
		// isComplete guarantees ledCurrent > 0, so this never divides by zero and both results are
		// positive.
		resistance = (supplyVoltage - ledVoltage) / ledCurrent;
		power = (supplyVoltage - ledVoltage) * ledCurrent;

		// For example, 500 ohms becomes 0.5 when kilohms are chosen. The plain ohm entry matches
		// neither branch.
		if (resistanceUnit.equals("K\u2126")) {
			resistance = resistance / 1000;
		}
		if (resistanceUnit.equals("M\u2126")) {
			resistance = resistance / 1000000;
		}
		// For example, 0.2 W becomes 200 mW. Watt leaves the value as computed.
		if (powerUnit.equals("mW")) {
			power = power * 1000;
		}

		// BigDecimal.valueOf goes through Double.toString, and toPlainString drops the exponent,
		// so 1.0E-4 shows as 0.00010.
		resistanceInput.setText(BigDecimal.valueOf(resistance).toPlainString());
		powerInput.setText(BigDecimal.valueOf(power).toPlainString());
	}

	private void showError() {
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("Error");
		// Repeats the first three tests of isComplete: when all three are positive, the only way
		// here is a supply at or below the LED voltage.
		if (supplyVoltage > 0 && ledVoltage > 0 && ledCurrent > 0) {
			alertDialog.setMessage("Supply voltage must be higher than the LED voltage.");
		} else {
			alertDialog.setMessage("Please provide supply voltage, LED voltage and LED current.");
		}
		// The listener does nothing; pressing the button closes the dialog on its own.
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				return;
			}
		});
		alertDialog.setIcon(R.drawable.warn);
		alertDialog.show();
	}

	// Changing a unit recalculates silently when the inputs are complete.
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Same path as Calculate, except that incomplete input is ignored rather than reported, so
		// switching units on a blank form raises no dialog.
		getInputs();
		if (isComplete()) {
			runCalc();
		}
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}

	//Advertisements
	public void onBackPressed() {
		// generateRandomNumber runs only after an interstitial is actually shown. The activity
		// finishes either way.
		if(interstitial.isLoaded() && AdsManager.isAdDue())
		{
			interstitial.show();
			AdsManager.generateRandomNumber();
		}
		LedRes.this.finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// adView is null after onDestroy, hence the checks here and in onPause.
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (adView != null) {
			adView.pause();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
			adView = null;
		}
	}
}
