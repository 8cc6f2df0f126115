/*
 * Computes the output voltage and gain of an inverting op-amp stage from the input resistance,
 * feedback resistance and input voltage. onCreate sets up the layout and ads, initComponents finds
 * the views and populateSpinners fills the unit spinners. A Calculate click or a unit change runs
 * getInputs to convert the inputs to ohms and volts in shared double fields. runCalc then computes
 * gain = Rf/Rin and Vout = gain·Vin, writes both in the selected output unit and zeroes the
 * doubles.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

public class OpAmp extends Activity implements AdapterView.OnItemSelectedListener

{

	/**
	 * The values are held in ohms and volts while a calculation runs; runCalc treats zero or
	 * negative inputs as missing and zeroes all five fields afterwards.
	 */
	double resistanceIn, resistanceFB, voltageIn, voltageOut, gain;

	/**
	 * "KΩ" comes first, so a new screen defaults to kilohms; "Ω" matches no conversion test and is
	 * used as typed.
	 */
	String[] resistanceUnitItems = {"K\u2126", "M\u2126", "\u2126"};
	String[] voltageUnitItems = {"Volt", "mV", "uV"};
	/**
	 * The gain spinner has a single "." entry and its selection is never read, because the gain
	 * has no unit.
	 */
	String[] gainUnitItems = {"."};

	//Will contain current selected units.
	String voltageInUnit, voltageOutUnit, resistanceInUnit, resistanceFBUnit;

	EditText resistanceInInput, resistanceFBInput, voltageInInput, voltageOutInput, gainInput;	
	Spinner resistanceInList, resistanceFBList, voltageInList, voltageOutList, gainList;	
	Button calculateButton, resetButton;
	ImageView bottomImage;

	//Advertisements
	private InterstitialAd interstitial;
	AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.op_amp_layout);

		//Advertisements
		AdsManager.incrementNumOfActivities(); //****ALWAYS CALL FIRST AND REGARDLESS OF WHETHER AD GETS LOADED OR NOT*****

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		//Begin loading your interstitial.
		if(AdsManager.isAdDue())
		{
			// An interstitial is only requested when AdsManager.isAdDue() is true; onBackPressed
			// shows it only if it has finished loading.
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);
		}

		adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner is requested on every start, separately from the interstitial schedule.
		adView.loadAd(adRequest);

		//finds all views in layout by id and assign contents accordingly
		initComponents();

		// sets Reset button behavior
		resetButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Reset clears only the text; the doubles are already zero, because runCalc zeroes
				// them after every run.
				resistanceInInput.setText("");
				resistanceFBInput.setText("");
				voltageInInput.setText("");
				voltageOutInput.setText("");
				gainInput.setText("");
			}
		});

		calculateButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// getInputs must run first, since runCalc uses only the converted values and the
				// unit strings it sets.
				getInputs();
				runCalc();
			}
		});

	} //end of OnCreate	

	//sets component properties for elements in layout
	public void initComponents() {

		resistanceInInput = (EditText) findViewById(R.id.res_in_textfield);
		resistanceFBInput = (EditText) findViewById(R.id.res_fb_textfield);
		voltageInInput = (EditText) findViewById(R.id.volt_in_textfield);
		voltageOutInput = (EditText) findViewById(R.id.volt_out_textfield);
		gainInput = (EditText) findViewById(R.id.gain_textfield);
		resistanceInList = (Spinner) findViewById(R.id.res_in_spinner);
		resistanceFBList = (Spinner) findViewById(R.id.res_fb_spinner);
		voltageInList = (Spinner) findViewById(R.id.volt_in_spinner);
		voltageOutList = (Spinner) findViewById(R.id.volt_out_spinner);
		gainList = (Spinner) findViewById(R.id.gain_spinner);
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);

		// If the image asset fails to open or close, the method returns before populateSpinners,
		// and the spinners then have no adapter or listener.
		try {
			InputStream ims = getAssets().open("images/op_amp_inv_amp_img.png");
			Drawable d = Drawable.createFromStream(ims, null);
			// The stream is closed once the drawable has been decoded from it.
			ims.close();
			bottomImage.setImageDrawable(d);
		} catch (IOException e) {
			return;
		}

		populateSpinners();

	} //end of initComponenets method

	public void populateSpinners() {

		ArrayAdapter<String> resistorInAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, resistanceUnitItems);
		resistorInAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceInList.setAdapter(resistorInAdapter);                                                    
		resistanceInList.setOnItemSelectedListener(this);

		ArrayAdapter<String> resistorFBAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, resistanceUnitItems);
		resistorFBAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceFBList.setAdapter(resistorFBAdapter);
		resistanceFBList.setOnItemSelectedListener(this);

		ArrayAdapter<String> voltageInAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, voltageUnitItems);
		voltageInAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		voltageInList.setAdapter(voltageInAdapter);
		voltageInList.setOnItemSelectedListener(this);

		ArrayAdapter<String> voltageOutAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, voltageUnitItems);
		voltageOutAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		voltageOutList.setAdapter(voltageOutAdapter);
		voltageOutList.setOnItemSelectedListener(this);

		ArrayAdapter<String> gainAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, gainUnitItems);
		gainAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// The gain spinner is wired to the same listener, so selecting on it also triggers a
		// recalculation even though its value is unused.
		gainList.setAdapter(gainAdapter);
		gainList.setOnItemSelectedListener(this);
	}

	public void getInputs() {
		// The output-voltage unit is read here as well, because runCalc needs it to scale Vout.
		resistanceInUnit = resistanceInList.getSelectedItem().toString();
		resistanceFBUnit = resistanceFBList.getSelectedItem().toString();
		voltageInUnit = voltageInList.getSelectedItem().toString();
		voltageOutUnit =  voltageOutList.getSelectedItem().toString();

		//grabs inputs values
		if (resistanceInInput.getText().toString().equals("") || resistanceInInput.getText().toString().equals("-")
				|| resistanceFBInput.getText().toString().equals("") || resistanceFBInput.getText().toString().equals("-")
				|| voltageInInput.getText().toString().equals("") || voltageInInput.getText().toString().equals("-")) {
			//do nothing
		}else {
			// These three fields are read only when none is empty or a lone "-"; otherwise the
			// doubles keep their previous values, which are zero after any runCalc, so the
			// calculation shows its error.
			resistanceIn = Inputs.read(resistanceInInput);
			resistanceFB = Inputs.read(resistanceFBInput);
			voltageIn = Inputs.read(voltageInInput);
		}

		// Resistances are scaled up to ohms, e.g. 10 in "KΩ" becomes 10000 Ω.
		if (resistanceInUnit.equals("K\u2126")) {
			resistanceIn = resistanceIn * 1000;
		}
		if (resistanceInUnit.equals("M\u2126")) {
			resistanceIn = resistanceIn * 1000000;
		}

		if (resistanceFBUnit.equals("K\u2126")) {
			resistanceFB = resistanceFB * 1000;
		}
		if (resistanceFBUnit.equals("M\u2126")) {
			resistanceFB = resistanceFB * 1000000;
		}

		// Input voltage is scaled down to volts, e.g. 50 in "mV" becomes 0.05 V.
		if (voltageInUnit.equals("mV")) {
			voltageIn = voltageIn / 1000;
		}
		if (voltageInUnit.equals("uV")) {
			voltageIn = voltageIn / 1000000;
		}
	}


	public void runCalc() {
		//calculates voltage out and gain if resistance in and FB, and voltage in are provided
		if ( resistanceIn > 0 && resistanceFB > 0 && voltageIn > 0) {

			// Vout = (Rf/Rin)·Vin, e.g. Rin = 10 KΩ, Rf = 100 KΩ and Vin = 50 mV give a gain of 10
			// and Vout = 0.5 V.
			voltageOut = resistanceFB / resistanceIn;
			voltageOut = voltageOut * voltageIn;
			gain =  resistanceFB /resistanceIn;

			// Only Vout is scaled back to its spinner's unit, so 0.5 V shows as 500 under "mV";
			// the gain is a ratio and is written as is.
			if (voltageOutUnit.equals("mV")) {
				voltageOut = voltageOut * 1000;
			}
			if (voltageOutUnit.equals("uV")) {
				voltageOut = voltageOut * 1000000;
			}

			voltageOutInput.setText(BigDecimal.valueOf(voltageOut).toPlainString());
			gainInput.setText(BigDecimal.valueOf(gain).toPlainString());
		}
		else { 

			// Shown when any of the three inputs is zero or negative, including when getInputs
			// skipped reading because a field was empty.
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide Input Resistance, Feedback Resistance and Input Voltage.");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					return; 
				} 
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();
		}

		// All values are zeroed so that the next run depends only on what getInputs reads then.
		resistanceIn = 0;
		resistanceFB = 0;
		voltageIn = 0;
		voltageOut = 0;
		gain = 0;	

	}


	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		getInputs();

		// Using the same test as runCalc means a unit change recalculates only when the inputs are
		// complete and never opens the error dialog.
		if ( resistanceIn > 0 && resistanceFB > 0 && voltageIn > 0) {
			runCalc();
		}
	}

	/**
	 * Nothing needs doing when a spinner loses its selection.
	 */
	public void onNothingSelected(AdapterView<?> parent) {

	}

	//Advertisements
	public void onBackPressed() {
		// The interstitial appears only when it is loaded and an ad is due; generateRandomNumber
		// is called only after one is shown.
		if(interstitial.isLoaded() && AdsManager.isAdDue())
		{
			interstitial.show();
			AdsManager.generateRandomNumber();
		}
		// The activity finishes whether or not an ad was shown.
		OpAmp.this.finish();  //ALWAYS CALL
	}

	@Override
	protected void onResume() {
		super.onResume();
		// adView is null after onDestroy, so resume and pause skip it then.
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
			// Clearing the reference stops later lifecycle calls from reaching the destroyed view.
			adView = null;
		}
	}

}
