/*
 * Solves Ohm's law for whichever two of voltage, current, resistance and power the user leaves
 * blank, using the two that are filled in. onCreate builds the screen and ads, then initComponents
 * finds the views and populateSpinners fills the unit spinners. Each Calculate click or unit
 * change runs getInputs, which converts the four fields to volts, amps, ohms and watts in the
 * shared double fields. runCalc then picks a formula from which two of those are nonzero, converts
 * the results back to the selected units, writes them into the empty fields and zeroes the doubles
 * again.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

public class OhmLaw extends Activity implements AdapterView.OnItemSelectedListener

{
	/**
	 * Between getInputs and runCalc these hold base units (V, A, Ω, W), and a value of exactly 0
	 * means the field was not given; runCalc resets all four to 0 when it finishes.
	 */
	double voltage, current, resistance, power;  //will hold user inputs and calculated values

	/**
	 * The first entry of each array is the spinner's default and the base unit, which matches no
	 * conversion test. getInputs and runCalc compare the selected text against these exact
	 * literals, so renaming an entry means changing those comparisons too.
	 */
	String[] currentUnitItems = {"Amp", "mA", "uA"};
	String[] voltageUnitItems = {"Volt", "mV", "uV"};		
	String[] resistanceUnitItems = {"\u2126", "K\u2126", "M\u2126"};
	String[] powerUnitItems = {"Watt", "mW", "uW", "KW", "MW"};

	//Will contain current selected units.
	String voltageUnit, currentUnit, resistanceUnit, powerUnit;
	
	TextView result;
	EditText voltageInput, currentInput, resistanceInput, powerInput;	
	Spinner voltageList, currentList, resistanceList, powerList;	
	Button calculateButton, resetButton;
	ImageView bottomImage;
	Button infoButton;
	
	//Advertisements
	private InterstitialAd interstitial;
	AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ohm_law_layout);

		//Advertisements
		AdsManager.incrementNumOfActivities(); //****ALWAYS CALL FIRST AND REGARDLESS OF WHETHER AD GETS LOADED OR NOT*****

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		//Begin loading your interstitial.
		if(AdsManager.isAdDue())
		{
			// The interstitial is only requested when AdsManager.isAdDue() is true; onBackPressed
			// checks isLoaded before showing it, so an ad that was never requested is simply
			// skipped.
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);
		}

		// The banner ad is requested on every start, independent of the interstitial schedule.
		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		//finds all views in layout by id and assign contents accordingly
		initComponents();
		// getInputs reads the spinners' selected items, so it must run after initComponents has
		// given them adapters; this first call sets the unit strings before any click.
		getInputs();

		// sets button behavior for RESET button
		resetButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The reset handler clears both the text and the doubles, so the next Calculate
				// starts from empty fields.
				voltageInput.setText("");
				currentInput.setText("");
				resistanceInput.setText("");
				powerInput.setText("");
				voltage = 0;
				current = 0;
				resistance = 0;
				power = 0;
			}
		});

		// sets button behavior for CALULATE button
		calculateButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The fields are re-read on every click.
				getInputs();
				// runCalc works only on the base-unit values that getInputs has just produced, so
				// these two calls stay in this order.
				runCalc();
			}
		});

	} //end of OnCreate	

	//sets component properties for elements in layout
	public void initComponents() {

		currentInput = (EditText) findViewById(R.id.current_textfield);
		voltageInput = (EditText) findViewById(R.id.voltage_textfield);
		resistanceInput = (EditText) findViewById(R.id.resistance_textfield);
		powerInput = (EditText) findViewById(R.id.power_textfield);
		currentList = (Spinner) findViewById(R.id.current_spinner);
		voltageList = (Spinner) findViewById(R.id.voltage_spinner);
		resistanceList = (Spinner) findViewById(R.id.resistance_spinner);
		powerList = (Spinner) findViewById(R.id.power_spinner);
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);

		// If the asset cannot be opened or closed, the method returns before populateSpinners, and
		// the spinners then have no adapter or listener.
		try {
			InputStream ims = getAssets().open("images/ohm_law_circle.png");
			Drawable d = Drawable.createFromStream(ims, null);
			// The stream is closed once the drawable has been decoded from it.
			ims.close();
			bottomImage.setImageDrawable(d);
		} catch (IOException e) {
			return;
		}

		populateSpinners();

	}

	public void populateSpinners() {
		//populates units spinners using respective arrays
		ArrayAdapter<String> currAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, currentUnitItems);
		currAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		currentList.setAdapter(currAdapter);                                                    
		// Registering this activity on every spinner sends each unit change to onItemSelected,
		// which can recalculate straight away.
		currentList.setOnItemSelectedListener(this);

		ArrayAdapter<String> voltAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, voltageUnitItems);
		voltAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		voltageList.setAdapter(voltAdapter);
		voltageList.setOnItemSelectedListener(this);

		ArrayAdapter<String> resistanceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, resistanceUnitItems);
		resistanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceList.setAdapter(resistanceAdapter);
		resistanceList.setOnItemSelectedListener(this);

		ArrayAdapter<String> powerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, powerUnitItems);
		powerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		powerList.setAdapter(powerAdapter);
		powerList.setOnItemSelectedListener(this);
	}

	/**
	 * Reads the unit selections and text fields and converts them to base units. A field that holds
	 * no number reads as zero.
	 */
	public void getInputs() {
		//gets selected units
		currentUnit = currentList.getSelectedItem().toString();
		voltageUnit = voltageList.getSelectedItem().toString();
		resistanceUnit =  resistanceList.getSelectedItem().toString();
		powerUnit = powerList.getSelectedItem().toString();   

		//grabs inputs values
		voltage = Inputs.read(voltageInput);

		current = Inputs.read(currentInput);

		resistance = Inputs.read(resistanceInput);

		power = Inputs.read(powerInput);

		// Current is scaled down to amps, e.g. 250 in "mA" becomes 0.25 A; "Amp" matches neither
		// test and is kept as typed.
		if (currentUnit.equals("mA")) { 
			current = current / 1000;
		}
		if (currentUnit.equals("uA")) {
			current = current /1000000;
		}


		if (voltageUnit.equals("mV")) {
			voltage =  voltage / 1000;
		}
		if (voltageUnit.equals("uV")) {
			voltage =  voltage / 1000000;
		}


		// Resistance is scaled up to ohms, e.g. 4.7 in "KΩ" becomes 4700 Ω.
		if (resistanceUnit.equals("K\u2126")) {
			resistance = resistance * 1000;
		}
		if (resistanceUnit.equals("M\u2126")) {
			resistance = resistance * 1000000;
		}


		// Power has five units, so one else-if chain scales the value to watts, e.g. 2 in "KW"
		// becomes 2000 W and 500 in "mW" becomes 0.5 W.
		if (powerUnit.equals("mW")) {
			power = power / 1000;
		}
		else if (powerUnit.equals("uW")) {
			power = power / 1000000;
		}
		else if (powerUnit.equals("KW")) {
			power = power * 1000;
		}
		else if (powerUnit.equals("MW")) {
			power = power * 1000000;
		}
	}

	/**
	 * Exactly two nonzero inputs select one of six branches. The tests compare doubles to 0
	 * exactly, so a field typed as 0 counts as missing and a negative value counts as given.
	 */
	public void runCalc() {

		//calculates voltage and current if resistance and power are provided
		if ( voltage == 0 && current == 0 && resistance != 0 && power != 0) { 

			// From P = V²/R it follows that V = √(P·R), e.g. R = 100 Ω and P = 1 W give V = 10 V
			// and then I = 0.1 A.
			voltage = Math.sqrt(power * resistance);           
			current = voltage / resistance;

			// Each result is multiplied or divided back into the unit currently selected on its
			// spinner, so the text written matches that spinner; with "mA" selected, 0.1 A shows
			// as 100.
			if (voltageUnit.equals("mV")) {
				voltage = voltage * 1000;
			}
			if (voltageUnit.equals("uV")) {
				voltage = voltage * 1000000;
			}

			if (currentUnit.equals("mA")) {
				current = current * 1000;
			}
			if (currentUnit.equals("uA")) {
				current = current * 1000000;
			}

			voltageInput.setText(BigDecimal.valueOf(voltage).toPlainString());
			currentInput.setText(BigDecimal.valueOf(current).toPlainString()); 
		}
		//calculates voltage and resistance if curent and power are provided
		else if (voltage == 0 && resistance == 0 && current != 0 && power != 0) { 	

			// V = P/I and then R = V/I, e.g. I = 0.5 A and P = 2 W give V = 4 V and R = 8 Ω.
			voltage = power / current;
			resistance = voltage /current;

			if (voltageUnit.equals("mV")) {
				voltage = voltage * 1000;
			}
			if (voltageUnit.equals("uV")) {
				voltage = voltage * 1000000;
			}

			// Going back from ohms divides, so 8000 Ω is shown as 8 under "KΩ".
			if (resistanceUnit.equals("K\u2126")) {
				resistance = resistance / 1000;
			}
			if (resistanceUnit.equals("M\u2126")) {
				resistance = resistance / 1000000;
			}

			voltageInput.setText(BigDecimal.valueOf(voltage).toPlainString());
			resistanceInput.setText(BigDecimal.valueOf(resistance).toPlainString());


		}
		//calculates voltage and power if current and resistance are provided
		else if (voltage == 0 && power == 0 && resistance != 0 && current != 0) { 			

			// V = I·R, then P = V·I, e.g. 0.2 A through 50 Ω gives 10 V and 2 W.
			voltage = current * resistance;
			power = voltage * current;

			if (voltageUnit.equals("mV")) {
				voltage = voltage * 1000;
			}
			if (voltageUnit.equals("uV")) {
				voltage = voltage * 1000000;
			}

			// This reverses getInputs' power scaling: watts are multiplied by 1000 for "mW" and
			// divided by 1000 for "KW".
			if (powerUnit.equals("mW")) {
				power = power * 1000;
			} else if (powerUnit.equals("uW")) {
				power = power * 1000000;
			} else if (powerUnit.equals("KW")) {
				power = power / 1000;
			} else if (powerUnit.equals("MW")) {
				power = power / 1000000;
			}

			voltageInput.setText(BigDecimal.valueOf(voltage).toPlainString());
			powerInput.setText(BigDecimal.valueOf(power).toPlainString());
		}
		//calculates current and resistance if voltage and power are provided
		else if (current == 0 && resistance == 0 && voltage != 0 && power != 0) {   

			// I = P/V, then R = V/I, e.g. V = 12 V and P = 6 W give I = 0.5 A and R = 24 Ω.
			current = power / voltage;
			resistance = voltage / current; 

			if (currentUnit.equals("mA")) {
				current = current * 1000;
			}
			if (currentUnit.equals("uA")) {
				current = current * 1000000;
			}

			if (resistanceUnit.equals("K\u2126")) {
				resistance = resistance / 1000;
			}
			if (resistanceUnit.equals("M\u2126")) {
				resistance = resistance / 1000000;
			} 

			currentInput.setText(BigDecimal.valueOf(current).toPlainString());
			resistanceInput.setText(BigDecimal.valueOf(resistance).toPlainString());


		}
		//calculates current and power if resistance and voltage are provided
		else if (current == 0 && power == 0 && resistance != 0 && voltage != 0) {	 			

			// I = V/R, then P = V·I, e.g. 9 V across 3 Ω gives 3 A and 27 W.
			current = voltage / resistance;
			power = voltage * current;

			if (currentUnit.equals("mA")) {
				current = current * 1000;
			}
			if (currentUnit.equals("uA")) {
				current = current * 1000000;
			}

			if (powerUnit.equals("mW")) {
				power = power * 1000;
			} else if (powerUnit.equals("uW")) {
				power = power * 1000000;
			} else if (powerUnit.equals("KW")) {
				power = power / 1000;
			} else if (powerUnit.equals("MW")) {
				power =  power / 1000000;
			}

			currentInput.setText(BigDecimal.valueOf(current).toPlainString());
			powerInput.setText(BigDecimal.valueOf(power).toPlainString());
		}
		//calculates resistance and power if voltage and current are provided
		else if (resistance == 0 && power == 0 && voltage != 0 && current != 0) {	

			// R = V/I and P = V·I, e.g. 5 V at 0.5 A gives 10 Ω and 2.5 W.
			resistance = voltage / current;
			power = voltage * current;
			
			if (resistanceUnit.equals("K\u2126")) {
				resistance = resistance / 1000;
			}
			if (resistanceUnit.equals("M\u2126")) {
				resistance = resistance / 1000000;
			} 

			if (powerUnit.equals("mW")) {
				power = power * 1000;
			} else if (powerUnit.equals("uW")) {
				power = power * 1000000;
			} else if (powerUnit.equals("KW")) {
				power = power / 1000;
			} else if (powerUnit.equals("MW")) {
				power = power / 1000000;
			}

			resistanceInput.setText(BigDecimal.valueOf(resistance).toPlainString());
			powerInput.setText(BigDecimal.valueOf(power).toPlainString());
		}
		else { 

			// Reached when zero, one, three or four inputs are nonzero. After a successful run all
			// four fields are filled, so another Calculate lands here until fields are cleared.
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide only two fields or reset for new calculation.");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					return; 
				} 
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();
		}

		// The values from this run are zeroed; the next one reads the fields again.
		resistance = 0;
		power = 0;
		voltage = 0;
		current = 0;

	}


	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		// Units are re-read first so that the recalculation uses the new spinner selection.
		getInputs();

		//Re-Calculates provided two value fields if unit is changed at any time.

		if ( voltage == 0 && current == 0 && resistance != 0 && power != 0) {
			// These six tests repeat runCalc's branch conditions, so a unit change only
			// recalculates when exactly two fields are given and never shows the error dialog. At
			// most one test can hold, and runCalc zeroes the values, so it runs at most once per
			// selection.
			runCalc();
		}
		if (voltage == 0 && resistance == 0 && current != 0 && power != 0) {
			runCalc();
		}
		if (voltage == 0 && power == 0 && resistance != 0 && current != 0) {
			runCalc();
		}
		if (current == 0 && resistance == 0 && voltage != 0 && power != 0) {
			runCalc();
		}
		if (current == 0 && power == 0 && resistance != 0 && voltage != 0) {
			runCalc();
		}
		if (resistance == 0 && power == 0 && voltage != 0 && current != 0) {
			runCalc();
		}
	}

	/**
	 * Nothing is recalculated when a spinner loses its selection.
	 */
	public void onNothingSelected(AdapterView<?> parent) {

	}


	//Advertisements
	public void onBackPressed() {
		// The interstitial is shown only when it has finished loading and AdsManager says one is
		// due; generateRandomNumber is called only after an ad has actually been shown.
		if(interstitial.isLoaded() && AdsManager.isAdDue())
		{
			interstitial.show();
			AdsManager.generateRandomNumber();
		}
		// The activity finishes whether or not an ad was shown.
		OhmLaw.this.finish();  //ALWAYS CALL
	}



	@Override
	protected void onResume() {
		super.onResume();
		// adView is null after onDestroy, so the lifecycle forwarding is skipped then.
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	protected void onPause() {

		super.onPause();
		if (adView != null){
			adView.pause();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
			// Clearing the reference makes any later resume or pause call skip the destroyed view.
			adView = null;
		}
	}
}
