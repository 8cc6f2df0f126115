/*
 * Calculates the output frequency and duty cycle of a 555 timer in astable mode from two
 * resistances and a capacitance, each typed into a text field with a unit spinner beside it.
 * onCreate sets up the ad views, then calls initComponents, which finds the widgets, loads a
 * picture from assets and fills the spinners. Pressing calculate runs getInputs, which reads the
 * fields and scales them into ohms and farads, and then runCalc, which writes the results into the
 * frequency and duty fields. A spinner change does the same, but only when all three scaled values
 * are positive. The numeric fields are shared between these methods and are zeroed at the end of
 * every runCalc.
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

public class TimerAstable extends Activity implements AdapterView.OnItemSelectedListener {
	
	Spinner resistanceOneList, resistanceTwoList, dutyList, frequencyList, capacitanceList;
	EditText resistanceOneInput, resistanceTwoInput, dutyInput, frequencyInput, capacitanceInput;
	Button calculateButton, resetButton;
	ImageView bottomImage;
	/**
	 * Working values passed from getInputs to runCalc: resistances in ohms and capacitance in
	 * farads once getInputs has scaled them, frequency in the unit picked in frequencyList, and
	 * duty as a percentage.
	 */
	double resistanceOne, resistanceTwo, frequency, duty, capacitance;
	/**
	 * Spinner labels that getInputs compares against exact strings, the ohm sign after K or M, so
	 * a changed label must also change there. The bare ohm entry matches no branch and leaves the
	 * value unscaled.
	 */
	String[] resistanceUnitItems = {"K"+'\u2126', "M"+'\u2126', '\u2126'+""};
	String[] frequencyUnitItems = {"Hz", "KHz", "MHz"};
	String[] capacitanceUnitItems = {"uF", "nF", "pF"};
	/**
	 * A single entry, so the duty spinner offers no real choice, and getInputs never reads its
	 * selection.
	 */
	String[] dutyUnitItems = {"."};
	String resistanceOneUnit, resistanceTwoUnit, frequencyUnit, capacitanceUnit;
	
	private InterstitialAd interstitial;
	AdView adView;

	
	/**
	 * Must run after setContentView, because every findViewById here looks in the inflated layout.
	 * The widgets it finds are then used by populateSpinners and the button listeners.
	 */
	public void initComponents(){
		resistanceOneInput = (EditText)findViewById(R.id.res1_textfield);
		resistanceTwoInput = (EditText)findViewById(R.id.res2_textfield);
		capacitanceInput = (EditText)findViewById(R.id.capacitor_textfield);
		frequencyInput = (EditText)findViewById(R.id.frequency_textfield);
		dutyInput = (EditText)findViewById(R.id.duty_textfield);
		resistanceOneList = (Spinner)findViewById(R.id.res1_spinner);
		resistanceTwoList = (Spinner)findViewById(R.id.res2_spinner);
		capacitanceList = (Spinner)findViewById(R.id.capacitor_spinner);
		dutyList = (Spinner)findViewById(R.id.duty_spinner);
		frequencyList = (Spinner)findViewById(R.id.frequency_spinner);
		calculateButton = (Button)findViewById(R.id.calculate_button);
		resetButton = (Button)findViewById(R.id.reset_button);
		bottomImage = (ImageView)findViewById(R.id.bottom_image);
		
		// The asset stream is closed right after the Drawable is built from it, and the Drawable
		// is then set on bottomImage.
		try {
		    // get input stream
		    InputStream ims = getAssets().open("images/555_timer_astable_img.png");
		    // load image as Drawable
		    Drawable d = Drawable.createFromStream(ims, null);
		    ims.close();
		    // set image to ImageView
		    bottomImage.setImageDrawable(d);
		}
		catch(IOException ex) {
		    // On IOException the method returns here, so populateSpinners below runs only after
		    // the image has loaded.
		    return;
		}

		populateSpinners();
	}
	
	/**
	 * Gives each of the five spinners its own adapter over the matching unit array and registers
	 * this activity as the listener, so any selection reaches onItemSelected.
	 */
	public void populateSpinners(){
		
        ArrayAdapter<String> resOneAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, resistanceUnitItems);
        resOneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistanceOneList.setAdapter(resOneAdapter);
        resistanceOneList.setOnItemSelectedListener(this);
        
        ArrayAdapter<String> resTwoAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, resistanceUnitItems);
        resTwoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistanceTwoList.setAdapter(resTwoAdapter);
        resistanceTwoList.setOnItemSelectedListener(this);
        
        ArrayAdapter<String> capacitanceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, capacitanceUnitItems);
        capacitanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        capacitanceList.setAdapter(capacitanceAdapter);
        capacitanceList.setOnItemSelectedListener(this);
        
        ArrayAdapter<String> dutyAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, dutyUnitItems);
        dutyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dutyList.setAdapter(dutyAdapter);
        dutyList.setOnItemSelectedListener(this);
        
        ArrayAdapter<String> frequencyAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, frequencyUnitItems);
        frequencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        frequencyList.setAdapter(frequencyAdapter);
        frequencyList.setOnItemSelectedListener(this);
		
	}

	/**
	 * Reads each spinner's selected label first, then the three numbers, and converts them to base
	 * units in place in the shared fields.
	 */
	public void getInputs(){
		
		resistanceOneUnit = resistanceOneList.getSelectedItem().toString();
		resistanceTwoUnit = resistanceTwoList.getSelectedItem().toString();
		capacitanceUnit = capacitanceList.getSelectedItem().toString();
		frequencyUnit = frequencyList.getSelectedItem().toString();
		
		// The numbers are read only when none of the three fields is empty or a lone minus sign.
		// Otherwise the fields keep their previous values, which runCalc zeroes after each
		// calculation.
		if (resistanceOneInput.getText().toString().equals("") == false && resistanceOneInput.getText().toString().equals("-") == false &&
	        	resistanceTwoInput.getText().toString().equals("") == false && resistanceTwoInput.getText().toString().equals("-") == false &&
	        	capacitanceInput.getText().toString().equals("") == false && capacitanceInput.getText().toString().equals("-") == false){
	        	resistanceOne = Inputs.read(resistanceOneInput);
	        	resistanceTwo = Inputs.read(resistanceTwoInput);
	        	capacitance = Inputs.read(capacitanceInput);	        	
	        }
		
		// Scaling multiplies the stored value in place, so each call must follow a fresh read; for
		// example, 4.7 with KΩ becomes 4700 ohms.
		if(resistanceOneUnit.equals("K"+'\u2126')){
			resistanceOne = resistanceOne * 1000;
		}
		
		if(resistanceOneUnit.equals("M"+'\u2126')){
			resistanceOne = resistanceOne * 1000000;
		}

		
		if(resistanceTwoUnit.equals("K"+'\u2126')){
			resistanceTwo = resistanceTwo * 1000;
		}
		
		if(resistanceTwoUnit.equals("M"+'\u2126')){
			resistanceTwo = resistanceTwo * 1000000;
		}
		
		// Example: 100 with nF gives 100 / 1e9 = 1e-7 F.
		if(capacitanceUnit.equals("uF")){
			capacitance = capacitance / 1000000;
		}
		
		if(capacitanceUnit.equals("nF")){
			capacitance = capacitance / 1000000000;
		}
		
		// Two divisions by 1e6 give 1e-12 in total; for example, 470 pF becomes 4.7e-10 F.
		if(capacitanceUnit.equals("pF")){
			capacitance = capacitance / 1000000;
			capacitance = capacitance / 1000000;
		}
	}
		
	/**
	 * Needs getInputs to have run first, so the values are in ohms and farads and frequencyUnit is
	 * set.
	 */
	public void runCalc(){
		
		// A zero or negative value in any of the three shows the error dialog instead of dividing.
		if(resistanceOne > 0 && resistanceTwo > 0 && capacitance > 0){
			
			// 555 astable: f = 1.44 / ((R1 + 2*R2) * C), duty = (R1 + R2) / (R1 + 2*R2) * 100
			double duty1 = resistanceOne + resistanceTwo;
			double duty2 = 2 * resistanceTwo;
			// Worked trace: R1 = 1000, R2 = 10000, C = 1e-6 gives 2*R2 + R1 = 21000, times C =
			// 0.021, so the frequency is 1.44 / 0.021 ≈ 68.57 Hz.
			double frequencyCalc = 2 * resistanceTwo;
			frequencyCalc = frequencyCalc + resistanceOne;
			frequencyCalc = frequencyCalc * capacitance;
			frequency = 1.44 / frequencyCalc;
			
			// Converts the Hz result to the chosen display unit; with KHz, 68.57 Hz shows as about
			// 0.06857.
			if(frequencyUnit.equals("KHz")){
				frequency = frequency / 1000;
			}
			
			if(frequencyUnit.equals("MHz")){
				frequency = frequency / 1000000;
			}
			
			// toPlainString avoids exponent notation, so small values such as 6.857E-5 appear as a
			// plain decimal.
			frequencyInput.setText(BigDecimal.valueOf(frequency).toPlainString());
			
			// duty2 now holds R1 + 2*R2. With the sample values, 11000 / 21000 * 100 ≈ 52.38
			// percent.
			duty2 = duty2 + resistanceOne;
			
			duty = duty1 / duty2;
			
			duty = duty * 100;
			
			dutyInput.setText(BigDecimal.valueOf(duty).toPlainString());
			
		}else{
    		// The single OK button has an empty handler, so it only closes the dialog.
    		AlertDialog alertDialog = new AlertDialog.Builder(TimerAstable.this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide both Resistances and Capacitance");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show(); 
		}
		
		// The shared values are cleared whether or not the calculation ran, so the next getInputs
		// starts from zero and does not scale leftover values again.
		resistanceOne = 0;
		resistanceTwo = 0;
		capacitance = 0;
		frequency = 0;
		duty = 0;

	}
	
	/**
	 * The layout must be set before initComponents and the adView lookup. incrementNumOfActivities
	 * is called before isAdDue is checked, and the interstitial is loaded only when isAdDue is
	 * true.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.timer_astable_layout);
		
		AdsManager.incrementNumOfActivities();
		
		
		
		// Prepare the interstitial ad
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Load the interstitial only when an ad is due
		if(AdsManager.isAdDue()){
			AdRequest adRequestInt = new AdRequest.Builder()
			.build();
			interstitial.loadAd(adRequestInt);
		}
		
		// Look up the AdView as a resource and load a request.
		adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		adView.loadAd(adRequest);
		
		// Runs before the listeners are attached, because the buttons are null until
		// initComponents finds them.
		initComponents();
		
        resetButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                // Clears only the text; the numeric fields were already zeroed by the last
                // runCalc.
                resistanceOneInput.setText("");
                resistanceTwoInput.setText("");
                capacitanceInput.setText("");
                frequencyInput.setText("");
                dutyInput.setText("");				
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
	
	/**
	 * Re-reads every input on any spinner change, and recalculates only when all three values are
	 * positive, so changing a unit with empty fields raises no error dialog.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		getInputs();
		if(resistanceOne > 0 && resistanceTwo > 0 && capacitance > 0){
			runCalc();	
		}
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

	@Override
	public void onBackPressed() {
	    // Shows the interstitial only if it has finished loading and AdsManager still reports an
	    // ad as due. finish() runs in every case.
	    if(interstitial.isLoaded() && AdsManager.isAdDue()){
	    	interstitial.show();
	    	AdsManager.generateRandomNumber();
	    }
	    finish();
	}
	/** Called when leaving the activity */
	@Override
	protected void onPause() {
	    super.onPause();
	    // adView is null after onDestroy, so the lifecycle calls check it first.
	    if (adView != null) {
	        adView.pause();
	    }
	}
	
	/** Called when returning to the activity */
	@Override
	protected void onResume() {
	    super.onResume();
	    if (adView != null) {
	        adView.resume();
	    }
	}

	/** Called before the activity is destroyed */
	@Override
	protected void onDestroy() {
	    super.onDestroy();
	    if (adView != null) {
	        adView.destroy();
	        adView = null;
	    }
	}


}
