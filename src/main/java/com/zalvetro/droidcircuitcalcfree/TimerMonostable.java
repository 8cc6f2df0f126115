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

/**
 * Calculates the 555 monostable pulse width as 1.1 * R * C from the resistance and capacitance
 * fields. The result is written into the pulse width field in the chosen unit.
 */
public class TimerMonostable extends Activity implements AdapterView.OnItemSelectedListener{
    
	EditText resistanceInput;
	EditText capacitanceInput;
	EditText pulseWidthInput;
	Spinner  resistanceList;
	Spinner  pulseWidthList;
	Spinner  capacitanceList;
	
	Button calculateButton;
	Button resetButton;
	
	ImageView bottomImage;
	
	String resistanceUnitItems[]    = {"K\u2126", "M\u2126", "\u2126"};
	String pulseWidthUnitItems[]     = {"Second", "mSec", "uSec"};
	String capacitanceUnitItems[]    = {"uF", "nF", "pF"};
	
	String   resistanceUnit;
	String   pulseWidthUnit;
	String   capacitanceUnit;
	
	double resistance;
	double pulseWidth;
	double capacitance;
	
	AdView adView;
	
	private InterstitialAd interstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//remove the title
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.timer_monostable_layout);
		
		//increment the number of ativities currently running
		AdsManager.incrementNumOfActivities();
		//initialize the ad
		interstitial = new InterstitialAd(TimerMonostable.this);
		//put the interstitial ad ID
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		//check if the interstitial ad should pop up
		if (AdsManager.isAdDue()) {
			//put a request for better ad
			AdRequest adRequestInt  = new AdRequest.Builder().build();
			//load the interstitial ad
			interstitial.loadAd(adRequestInt);
		}//end if ad due
		
		//create ad object
		adView  = (AdView)this.findViewById(R.id.adView);
		//Create an add request
		AdRequest adRequest = new AdRequest.Builder().build();
		//show the ad to user
		adView.loadAd(adRequest);
		
		// call the initialize component function
		initComponents();
		resetButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				resistanceInput.setText("");
				capacitanceInput.setText("");
				pulseWidthInput.setText("");
				}
		    }
		);
		
		calculateButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					getInputs();
					runCalc();
				}
		    }
		);
	}//end onCreate
	
	public void initComponents() {
		//putting the id of the EditText widget in a variable
		resistanceInput   = (EditText)findViewById(R.id.resistor_textfield);
		capacitanceInput  = (EditText)findViewById(R.id.capacitor_textfield);
		pulseWidthInput   = (EditText)findViewById(R.id.pulse_width_textfield);
		
		//putting the id of the spinner widget in a variable
		resistanceList   = (Spinner)findViewById(R.id.resistor_spinner);
		capacitanceList  = (Spinner)findViewById(R.id.capacitor_spinner);
		pulseWidthList   = (Spinner)findViewById(R.id.pulse_width_spinner);
		
		//putting the id of the button widget in a variable
		calculateButton = (Button)findViewById(R.id.calculate_button);
		resetButton     = (Button)findViewById(R.id.reset_button);
		
		bottomImage     = (ImageView)findViewById(R.id.bottom_image);
		
		Drawable drw;
	    //using try catch in case the image cannot be opened
	    try {
	        // The image is loaded from assets rather than resources, so a missing file throws
	        // IOException instead of failing at build time.
	        InputStream ims = getAssets().open("images/555_timer_monostable_img.png");
	        drw = Drawable.createFromStream(ims, null);
	        ims.close();
	        bottomImage.setImageDrawable(drw);
	    } catch (IOException e) {	
	    	return;
	    }//end catch 
	    
		populateSpinners();
	}//end initComponents
	
	public void populateSpinners() {
		//Creating the array adapter and connacting it to the string array items
		ArrayAdapter<String> resistorAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, resistanceUnitItems);
		resistorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceList.setAdapter(resistorAdapter);
		resistanceList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> capacitanceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, capacitanceUnitItems);
		capacitanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		capacitanceList.setAdapter(capacitanceAdapter);
		capacitanceList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> pulseWidthAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, pulseWidthUnitItems);
		pulseWidthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		pulseWidthList.setAdapter(pulseWidthAdapter);
		pulseWidthList.setOnItemSelectedListener(this);	
	}
	/**
	 * Reads the three unit spinners and converts the inputs to ohms and farads. Plain ohms need no
	 * scaling, so that unit has no branch.
	 */
	public void getInputs(){
		
		//Put the value of the selected item in the spinner in a variable
		resistanceUnit  = resistanceList.getSelectedItem().toString();
		capacitanceUnit = capacitanceList.getSelectedItem().toString();
		pulseWidthUnit  = pulseWidthList.getSelectedItem().toString();
		
		//Put the value in the EditText in variable if it is not empty
		if( (!resistanceInput.getText().toString().equals("")) && (!resistanceInput.getText().toString().equals("-")) 
				&& (!capacitanceInput.getText().toString().equals("")) && (!capacitanceInput.getText().toString().equals("-")) ) {
			resistance          = Inputs.read(resistanceInput);
			capacitance         = Inputs.read(capacitanceInput);
		}
		
		//Manipulation on values
		//Resistance
		if(resistanceUnit.equals("K\u2126")){
			resistance = resistance * 1000;
		} 
		if(resistanceUnit.equals("M\u2126")){
			resistance = resistance * 1000000;
		} 
		//Capacitance
		if(capacitanceUnit.equals("uF")){
			capacitance = capacitance / 1000000;
		} 
		if(capacitanceUnit.equals("nF")){
			capacitance = capacitance / 1000000000;
		} 
		// Two divisions by a million give 1e-12, the pF scale.
		if(capacitanceUnit.equals("pF")){
			capacitance = capacitance / 1000000;
			capacitance = capacitance / 1000000;
		} 	
		
	}// end getInputs
	 
	
	/**
	 * Result in seconds for ohms times farads. For example, 10 KΩ and 100 uF give 1.1 * 10000 *
	 * 0.0001 = 1.1 s, shown as 1100 in mSec.
	 */
	public void runCalc(){
		//using if statement to check if resistance and capacitance is > 0 
		if(resistance > 0 && capacitance > 0 ){
			//calculations
			pulseWidth = 1.1 * resistance * capacitance;
			
			//Manipulation on values
			if(pulseWidthUnit.equals("mSec")){
				pulseWidth = pulseWidth * 1000;
			} 
			if(pulseWidthUnit.equals("uSec")){
				pulseWidth = pulseWidth * 1000000;
			} 
			
		    // toPlainString keeps small results such as 0.000011 from showing in exponent form.
		    pulseWidthInput.setText(BigDecimal.valueOf(pulseWidth).toPlainString());
		}//end if
		
		// showing the error message in case resistance or capacitance is not > 0
		else{
			AlertDialog alertDialog = new AlertDialog.Builder(TimerMonostable.this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide Resistance and Capacitance");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();
		}//end else
		
		// Zeroing after every run means a later press with empty fields fails the > 0 check and
		// shows the error.
		resistance     = 0;
		capacitance    = 0;
		pulseWidth     = 0;	
		
	}//end runCalc

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
		
		//re-read the inputs and recalculate when both values are given
		getInputs();
		// A unit change recalculates only when both values are present, so no error dialog opens
		// while the user is still picking units.
		if(resistance>0 && capacitance>0){
			runCalc();
		}
	}
	public void onNothingSelected(AdapterView<?> parent) 
	{
		
	}
	
	@Override
	public void onBackPressed() {
	
	//if the ad has been loaded and is due, show it to the user
	if(interstitial.isLoaded() && AdsManager.isAdDue()){
		interstitial.show();
		//generate random number to be compared to ads per session floor
		AdsManager.generateRandomNumber();
	}//end if
	finish();
	}//end onBackPrssed
	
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
			// adView is set to null so the null checks in onResume and onPause skip it after
			// destroy.
			super.onDestroy();
			if (adView != null) {
				adView.destroy();
				adView = null;
			}
		}
}//end Class
