/*
 * Computes the resistor value and power for a constant-current circuit with a 1.25 V reference,
 * starting from one current value. Each press of Calculate and each unit change calls getInputs,
 * then runCalc. getInputs reads the three text fields and their unit spinners into SI-valued
 * fields. runCalc either writes resistance and power back in the selected units or shows an error
 * dialog. The double fields are shared by these methods, the reset button and errorMessage.
 * onCreate sets up the banner and interstitial ads, and the lifecycle methods manage them.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

public class LMContantCurrent extends Activity implements OnItemSelectedListener {

	EditText currentInput;
	EditText resistanceInput;
	EditText powerInput;
	Spinner currentList;
	Spinner resistanceList;
	Spinner powerList;
	Button calculateButton;
	Button resetButton;
	AdView adView;
	ImageView bottomImage;

	/**
	 * getInputs and runCalc compare the selected spinner text against these exact strings, so
	 * renaming an entry changes which values get scaled by 1000.
	 */
	String[] currentUnitItems = { "mA", "Amp" };
	String[] resistanceUnitItems = { "\u2126", "K\u2126" };
	String[] powerUnitItems = { "mW", "Watt" };
	String currentUnit;
	String resistanceUnit;
	String powerUnit;

	/**
	 * These hold amps, ohms and watts while runCalc computes. getInputs reads them afresh
	 * on each run.
	 */
	double current;
	double resistance;
	double power;

	private InterstitialAd interstitial;

	/**
	 * Binds the layout views, loads the bottom picture from the app assets, then fills the
	 * spinners. On an IOException the method returns early, so populateSpinners runs only after
	 * the picture has been set.
	 */
	public void initComponents() {
		currentInput = (EditText) findViewById(R.id.current_textfield);
		resistanceInput = (EditText) findViewById(R.id.resistor_textfield);
		powerInput = (EditText) findViewById(R.id.power_textfield);
		currentList = (Spinner) findViewById(R.id.current_spinner);
		resistanceList = (Spinner) findViewById(R.id.resistor_spinner);
		powerList = (Spinner) findViewById(R.id.power_spinner);
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		try {
			// get input stream
			InputStream ims = getAssets().open(
					"images/lm317_const_current_img.png");
			// load image as Drawable
			Drawable d = Drawable.createFromStream(ims, null);
			ims.close();
			// set image to ImageView
			bottomImage.setImageDrawable(d);
		} catch (IOException ex) {
			return;
		}
		populateSpinners();
	}

	/**
	 * Each spinner gets an adapter over its unit array and this activity as its listener, which is
	 * why picking a unit triggers onItemSelected and a new calculation.
	 */
	public void populateSpinners() {
		ArrayAdapter<String> currentAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, currentUnitItems);
		currentAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		currentList.setAdapter(currentAdapter);
		currentList.setOnItemSelectedListener(this);

		ArrayAdapter<String> resistanceAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, resistanceUnitItems);
		resistanceAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceList.setAdapter(resistanceAdapter);
		resistanceList.setOnItemSelectedListener(this);

		ArrayAdapter<String> powerAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, powerUnitItems);
		powerAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		powerList.setAdapter(powerAdapter);
		powerList.setOnItemSelectedListener(this);
	}

	public void getInputs() {
		currentUnit = currentList.getSelectedItem().toString();
		resistanceUnit = resistanceList.getSelectedItem().toString();
		powerUnit = powerList.getSelectedItem().toString();
		// A field that holds no number reads as zero.
		current = Inputs.read(currentInput);
		resistance = Inputs.read(resistanceInput);
		power = Inputs.read(powerInput);
		// Converting all values to SI values
		if (currentUnit.equals("mA")) {
			// For example, 10 typed with mA selected becomes 0.01 A.
			current = current / 1000;
		}
		if (resistanceUnit.equals("K\u2126")) {
			resistance = resistance * 1000;
		}
		if (powerUnit.equals("mW")) {
			power = power / 1000;
		}

	}

	public void runCalc() {
		// Determine which variable to calculate for
		// Calculate resistance and power
		if (current > 0) {
			resistance = 1.25 / current;
			power = current * current * resistance;
			// Updating UI
			if (resistanceUnit.equals("K\u2126")) {
				// Results are scaled back to the units selected in the spinners, because the
				// fields are shown in those units.
				resistance = resistance / 1000;
			}
			if (powerUnit.equals("mW")) {
				power = power * 1000;
			}

			// BigDecimal.valueOf(...).toPlainString() avoids exponent notation, so a result such
			// as 0.0001 appears as 0.00010 rather than 1.0E-4.
			resistanceInput.setText(BigDecimal.valueOf(resistance)
					.toPlainString());
			powerInput.setText(BigDecimal.valueOf(power).toPlainString());
			// The outputs are cleared and current is reloaded as typed, before any mA-to-A
			// conversion; a field that holds no number reloads as zero.
			resistance = 0;
			power = 0;
			current = Inputs.read(currentInput);
		} else if ((current <= 0 && resistance > 0) || power > 0) {
			// Error message
			errorMessage();
		}
	}

	/**
	 * Shows an alert whose OK button only dismisses it, then zeroes the shared values; the text
	 * fields keep their contents.
	 */
	public void errorMessage() {
		AlertDialog alertDialog = new AlertDialog.Builder(
				LMContantCurrent.this).create();
		alertDialog.setTitle("Error");
		alertDialog.setMessage("Please provide only current value to proceed.");
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		alertDialog.setIcon(R.drawable.warn);
		alertDialog.show();
		resistance = 0;
		current = 0;
		power = 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lm_const_current_layout);

		// The interstitial is created on every start but loaded only when isAdDue() is true at
		// this point; onBackPressed shows it only once that load has finished.
		AdsManager.incrementNumOfActivities();
		interstitial = new InterstitialAd(LMContantCurrent.this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		if(AdsManager.isAdDue()){
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);	
		}	

		adView = (AdView) this.findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		initComponents();

		// Reset button clicked
		resetButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Clear all EditText views
				currentInput.setText("");
				resistanceInput.setText("");
				powerInput.setText("");
				// The values are zeroed too.
				resistance = 0;
				current = 0;
				power = 0;
			}
		});

		// Calculate button clicked
		calculateButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				getInputs();
				runCalc();
			}
		});
	}

	/**
	 * Runs the same two steps as Calculate, so switching a unit recomputes at once from the
	 * current field contents.
	 */
	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		getInputs();
		runCalc();
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

	@Override
	public void onBackPressed() {
		// finish() runs whether or not the interstitial is shown.
		if(interstitial.isLoaded() && AdsManager.isAdDue()){
			interstitial.show();
			AdsManager.generateRandomNumber();
		}
		
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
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
			// Clearing the reference makes the null checks in onResume and onPause skip the
			// destroyed banner.
			adView = null;
		}
	}

}
