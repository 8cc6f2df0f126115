/*
 * Turns a numeric SMD resistor code into its resistance in the unit picked on a spinner. getInputs
 * reads the code both as a number, which gates the calculation, and as text. runCalc rewrites that
 * text by replacing its last digit with that many zeros before parsing it. The calculate button
 * and any unit change both run getInputs and then runCalc, and the reset button clears the fields
 * and the shared values. The screen also loads a banner ad and, when one is due, an interstitial
 * shown on back navigation.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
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

public class SmdResCodes extends Activity implements AdapterView.OnItemSelectedListener {

	/**
	 * Shared by getInputs, runCalc and the reset button; resistanceCodeStr holds the raw code text
	 * and is rewritten in place by runCalc.
	 */
	double resistanceValue;
	double resistanceCode;
	String resistanceCodeStr;
	String zeros;
	char lastChar;
	int lastDigit;

	Button calculateButton;
	Button resetButton;
	EditText resistanceValueInput;
	EditText resistanceCodeInput;
	Spinner resistanceCodeList;
	Spinner resistanceValueList;
	String resistanceValueUnit;

	private InterstitialAd interstitial;

	/**
	 * Ohm, kilohm and megohm labels; runCalc compares against these exact strings to pick the
	 * divisor.
	 */
	String[] resistanceUnitItems = { "\u2126", "K\u2126", "M\u2126" };
	AdView adView;

	public void initComponents() {
		resistanceCodeInput = (EditText) findViewById(R.id.smd_code_textfield);
		resistanceValueInput = (EditText) findViewById(R.id.resistance_textfield);

		resistanceCodeList = (Spinner) findViewById(R.id.smd_code_spinner);
		resistanceValueList = (Spinner) findViewById(R.id.resistance_spinner);

		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);

		populateSpinners();
	}

	public void populateSpinners() {
		ArrayAdapter<String> resistanceValueAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item,
				resistanceUnitItems);
		resistanceValueAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceValueList.setAdapter(resistanceValueAdapter);
		resistanceValueList.setOnItemSelectedListener(this);
	}

	public void getInputs() {
		resistanceValueUnit = resistanceValueList.getSelectedItem().toString();

		// A field that holds no number reads as zero, which runCalc skips.
		resistanceCode = Inputs.read(resistanceCodeInput);
		// The text is kept only when it is neither empty nor a lone minus sign; otherwise
		// resistanceCodeStr keeps its earlier value.
		if (!(resistanceCodeInput.getText().toString().equals(""))
				&& !(resistanceCodeInput.getText().toString().equals("-"))) {
			resistanceCodeStr = resistanceCodeInput.getText().toString();

		}

	}

	public void runCalc() {

		// Zero or negative codes, including empty fields, leave the output untouched and show no
		// error.
		if (resistanceCode > 0) {

			// Calculation: the last digit of the code is the number of trailing zeros
			lastChar = resistanceCodeStr.charAt(resistanceCodeStr.length() - 1);
			// Any last character other than a digit adds no zeros, but it is still removed below.
			switch (lastChar) {
			case '0':
				zeros = "";
				break;
			case '1':
				zeros = "0";
				break;
			case '2':
				zeros = "00";
				break;
			case '3':
				zeros = "000";
				break;
			case '4':
				zeros = "0000";
				break;
			case '5':
				zeros = "00000";
				break;
			case '6':
				zeros = "000000";
				break;
			case '7':
				zeros = "0000000";
				break;
			case '8':
				zeros = "00000000";
				break;
			case '9':
				zeros = "000000000";
				break;
			default:
				zeros = "";
				break;
			}
			// Worked example: "473" keeps "47", appends "000" and parses to 47000 ohms; "100"
			// becomes "10" with nothing appended, which gives 10 ohms.
			resistanceCodeStr = resistanceCodeStr.substring(0,
					resistanceCodeStr.length() - 1);
			resistanceCodeStr += zeros;
			resistanceValue = Double.parseDouble(resistanceCodeStr);

			// Unit Conversions
			if (resistanceValueUnit.equals("K\u2126")) {
				resistanceValue = resistanceValue / 1000;
			}
			if (resistanceValueUnit.equals("M\u2126")) {
				resistanceValue = resistanceValue / 1000000;
			}

			// toPlainString keeps very large or very small values out of exponent form.
			resistanceValueInput.setText(BigDecimal.valueOf(resistanceValue)
					.toPlainString());

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, or the window feature request fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.smd_res_code_layout);
		
		// Ads Manager
		AdsManager.incrementNumOfActivities();

		// Interstitial Ad
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// The interstitial is requested only if an ad is due now, so onBackPressed checks isLoaded
		// before showing it.
		if (AdsManager.isAdDue()) {
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);
		}
		
		//Banner Ad
				adView = (AdView) findViewById(R.id.adView);
				// The banner is looked up from the layout just above, so this must follow
				// setContentView.
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);


		// Needs the layout set above, since it finds every view by id before filling the spinner.
		initComponents();

		resetButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				resistanceValueInput.setText("");
				resistanceCodeInput.setText("");
				resistanceValue = 0;
				resistanceCode = 0;
				// Clearing the text copy too means a later read starts from empty text rather than
				// the previous code.
				resistanceCodeStr = "";

			}
		});

		calculateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				getInputs();
				runCalc();

			}
		});

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		getInputs();
		// No guard is needed here, because runCalc does nothing for a non-positive code and shows
		// no dialog.
		runCalc();

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	// Back Pressed
	@Override
	public void onBackPressed() {
		// The ad shows only if it has loaded and is still due; finish runs either way.
		if (interstitial.isLoaded() && AdsManager.isAdDue()) {
			interstitial.show();
			AdsManager.generateRandomNumber();
		}

		finish();
	}
	//Ad View Functions
			@Override
			protected void onResume() {
				super.onResume();
				// adView is null after onDestroy, which this check and the one below guard
				// against.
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

			/** Called before the activity is destroyed. */
			@Override
			protected void onDestroy() {
				super.onDestroy();
				if (adView != null) {
					adView.destroy();
					// Dropping the reference after destroy makes the later lifecycle checks skip
					// it.
					adView = null;
				}
			}

}
