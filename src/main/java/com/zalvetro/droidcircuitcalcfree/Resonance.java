/*
 * Computes the LC resonant frequency f = 1 / (2π√(LC)) from an inductance and a capacitance typed
 * by the user, each with a unit picked in a spinner, and writes the result into the frequency
 * field in the chosen frequency unit. The Calculate button and every spinner change both call
 * getInputs, which reads the fields and scales them into henries and farads stored on the
 * activity. They then call runCalc, which uses those stored values and resets them to zero.
 * onCreate must run initComponents before wiring the buttons, because the listeners use the views
 * it looks up.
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

public class Resonance extends Activity implements AdapterView.OnItemSelectedListener {
	
	Spinner inductanceList, capacitanceList, frequencyList;
	Button calculateButton, resetButton;
	EditText inductanceInput, capacitanceInput, frequencyInput;
	String[] inductanceUnitItems = { "Henry", "mH", "uH", "nH" };
	String[] capacitanceUnitItems = { "uF", "nF", "pF" };
	String[] frequencyUnitItems = { "KHz", "MHz", "Hz" };
	ImageView bottomImage;
	AdView adView;
	String inductanceUnit, capacitanceUnit, frequencyUnit;
	/**
	 * Inductance and capacitance hold henries and farads once getInputs has scaled them, and
	 * frequency holds the result in the chosen unit. runCalc zeroes all three after every run.
	 */
	double inductance, capacitance, frequency;
	private InterstitialAd interstitial;
	
	public void initComponents() {
		inductanceInput = (EditText)findViewById(R.id.inductor_textfield);
		capacitanceInput = (EditText)findViewById(R.id.capacitor_textfield);
		frequencyInput = (EditText)findViewById(R.id.frequency_textfield);
		inductanceList = (Spinner)findViewById(R.id.inductor_spinner);
		capacitanceList = (Spinner)findViewById(R.id.capacitor_spinner);
		frequencyList = (Spinner)findViewById(R.id.frequency_spinner);
		
		calculateButton = (Button)findViewById(R.id.calculate_button);
		resetButton = (Button)findViewById(R.id.reset_button);
		
		bottomImage = (ImageView)findViewById(R.id.bottom_image);
		// If the asset cannot be opened, the method returns here and populateSpinners is never
		// reached, so the spinners get no adapters or listeners.
		try {
			InputStream ims = getAssets().open("images/" + "resonance_calc_img.png");
			Drawable d = Drawable.createFromStream(ims, null);
			ims.close();
			bottomImage.setImageDrawable(d);
		}catch(IOException e) {
			return;
		}
		populateSpinners();
	}
	
	public void populateSpinners() {
		ArrayAdapter<String> inductanceAdapter = new ArrayAdapter<String>(this,
		android.R.layout.simple_spinner_item, inductanceUnitItems);
		inductanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		inductanceList.setAdapter(inductanceAdapter);
		// Registering the activity as listener makes every unit change re-run the calculation
		// through onItemSelected.
		inductanceList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> capacitanceAdapter = new ArrayAdapter<String>(this,
		android.R.layout.simple_spinner_item, capacitanceUnitItems);
		capacitanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		capacitanceList.setAdapter(capacitanceAdapter);
		capacitanceList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> frequencyAdapter = new ArrayAdapter<String>(this,
		android.R.layout.simple_spinner_item, frequencyUnitItems);
		frequencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		frequencyList.setAdapter(frequencyAdapter);
		frequencyList.setOnItemSelectedListener(this);
	}
	
	public void getInputs() {
		inductanceUnit = inductanceList.getSelectedItem().toString();
		capacitanceUnit = capacitanceList.getSelectedItem().toString();
		frequencyUnit = frequencyList.getSelectedItem().toString();
		// Fields are parsed only when both are non-empty and not a lone minus sign. Otherwise
		// inductance and capacitance keep their current values, which are zero after any runCalc,
		// so the calculation then reports missing input.
		if(!inductanceInput.getText().toString().equals("") && !inductanceInput.getText().toString().equals("-") &&
				!capacitanceInput.getText().toString().equals("") && !capacitanceInput.getText().toString().equals("-")) {
			inductance = Inputs.read(inductanceInput);
			capacitance = Inputs.read(capacitanceInput);
		}
		// Scales to henries; Henry matches no branch and is left unchanged. Example: 10 with mH
		// becomes 0.01.
		if(inductanceUnit.equals("mH")) {
			inductance = inductance/1000;
		}
		if(inductanceUnit.equals("uH")) {
			inductance = inductance/1000000;
		}
		if(inductanceUnit.equals("nH")) {
			inductance = inductance/1000000000;
		}
		
		if(capacitanceUnit.equals("uF")) {
			capacitance = capacitance/1000000;
		}
		if(capacitanceUnit.equals("nF")) {
			capacitance = capacitance/1000000000;
		}
		// pF scales by 10^-12 in two divisions of 10^6. For comparison, 100 with nF above becomes
		// 1e-7 farads.
		if(capacitanceUnit.equals("pF")) {
			capacitance = capacitance/1000000;
			capacitance = capacitance/1000000;
		}
	}
	
	public void runCalc() {
		double twoPI = 2*Math.PI;
		// Zero or negative values, including the zero left when getInputs skipped parsing, lead to
		// the error dialog instead.
		if(inductance > 0 && capacitance > 0) {
		// Worked example: L = 0.01 H and C = 1e-7 F give LC = 1e-9, a square root of 3.162e-5,
		// times 2π = 1.987e-4, inverted ≈ 5032.9 Hz.
		frequency = inductance*capacitance;
		frequency = Math.sqrt(frequency);
		frequency = twoPI*frequency;
		frequency = 1/frequency;
		// The formula yields hertz, so Hz needs no branch; KHz turns 5032.9 into about 5.0329.
		if(frequencyUnit.equals("KHz")) {
			frequency = frequency/1000;
		}
		if(frequencyUnit.equals("MHz")) {
			frequency = frequency/1000000;
		}
		// toPlainString keeps very small or large results out of scientific notation in the field.
		frequencyInput.setText(BigDecimal.valueOf(frequency).toPlainString());
		}else {
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
	    	alertDialog.setTitle("Error");
	    	alertDialog.setMessage("Please provide Inductance and Capacitance");
	    	// The empty listener only lets OK dismiss the dialog.
	    	alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
	    	public void onClick(DialogInterface dialog, int which) {
	    		} });
	    	alertDialog.setIcon(R.drawable.warn);
	    	alertDialog.show();
		}
		// Clearing here forces the next run to depend on a fresh getInputs rather than on values
		// from the previous one.
		inductance = 0;
		capacitance = 0;
		frequency = 0;
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.resonance_layout);
        // Reports the new activity to AdsManager; the interstitial is requested only when
        // AdsManager says an ad is due.
        AdsManager.incrementNumOfActivities();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        
        if(AdsManager.isAdDue()) {
        AdRequest adRequestInt = new AdRequest.Builder().build();
        interstitial.loadAd(adRequestInt);
        }
		adView = (AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
        initComponents();
        resetButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				inductanceInput.setText("");
				capacitanceInput.setText("");
				frequencyInput.setText("");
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
		// Selection callbacks fire once adapters are set and on every unit change; this guard
		// keeps the error dialog from popping up while the fields are still empty.
		if(inductance > 0 && capacitance > 0)
		runCalc();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	
	@Override
	public void onBackPressed() {
		// The interstitial is shown only if it finished loading and an ad is still due; finish()
		// runs in both cases.
		if(interstitial.isLoaded() && AdsManager.isAdDue()) {
            interstitial.show();
            AdsManager.generateRandomNumber();
        }
		finish();
	}
	
	@Override
	protected void onResume() {
	    super.onResume();
	    if(adView!=null)
	      adView.resume();
	}
	@Override
	protected void onPause() {
	    super.onPause();
	    if(adView!=null)
	      adView.pause();
	}
	@Override
	protected void onDestroy() {
	    super.onDestroy();
	    if(adView!=null){
	      adView.destroy();
	      // Clearing the reference makes the null checks in onResume and onPause skip the
	      // destroyed banner.
	      adView=null;
	    }
	} 
}
