/*
 * Screen that computes the two resistor values of a pi attenuator from an attenuation in dB and an
 * impedance in ohms. onCreate sets up ads, then calls initComponents to bind views, load the
 * diagram and fill the unit spinners, then wires the reset and calculate buttons. The calculate
 * button and any spinner selection both run getInputs and then runCalc, but only when the stored
 * attenuation and impedance are both positive. If they are not, the button shows an error dialog.
 * Inputs and results live in instance fields, so they persist between clicks until reset clears
 * them.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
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

/**
 * Registered as the selection listener of all four spinners, so onItemSelected is called for each
 * of them.
 */
public class PiAttenuatorCalc extends Activity implements OnItemSelectedListener {
	
	AdView adView;
	private InterstitialAd interstitial;
	EditText attenuationInput, impedanceInput, resistanceOneInput, resistanceTwoInput;
	Spinner attenuationList, impedanceList, resistanceOneList, resistanceTwoList;
	Button calculateButton, resetButton;
	ImageView bottomImage;
	/**
	 * Last parsed inputs and computed results; they survive between calculations and are zeroed
	 * only by the reset button.
	 */
	double attenuation, impedance, resistanceOne, resistanceTwo;
	/**
	 * Each unit array holds a single entry, so the spinners offer no real choice and values are
	 * always treated as dB and ohms.
	 */
	String[] attenuationUnitItems = {"dB"};
	String[] impedanceUnitItems = {"\u2126"};  // Omega sign as Unicode

				//Initiate Components in layout
				public void initComponents() {
					attenuationInput = (EditText)findViewById(R.id.attenuation_textfield);
					impedanceInput = (EditText)findViewById(R.id.impedance_textfield);
					resistanceOneInput = (EditText)findViewById(R.id.resistance_one_textfield);
					resistanceTwoInput = (EditText)findViewById(R.id.resistance_two_textfield);
					attenuationList = (Spinner)findViewById(R.id.attenuation_spinner);
					impedanceList = (Spinner)findViewById(R.id.impedance_spinner);
					resistanceOneList = (Spinner)findViewById(R.id.resistance_one_spinner);
					resistanceTwoList = (Spinner)findViewById(R.id.resistance_two_spinner);
					calculateButton = (Button)findViewById(R.id.calculate_button);
			        resetButton = (Button)findViewById(R.id.reset_button);
					bottomImage = (ImageView)findViewById(R.id.bottom_image);
					
					//Place the attenuator image at the bottom of the activity
					AssetManager am = getAssets();
					InputStream inputStreamBottom;
					try {
						inputStreamBottom = am.open("images/pi_attenuator_img.png");
						Drawable finalImageBottom = Drawable.createFromStream(inputStreamBottom, null);
						inputStreamBottom.close();
						bottomImage.setImageDrawable(finalImageBottom);
					} catch (IOException e) {
						return;
					}
					
					//Populate Spinners
					populateSpinners();
				}
				
			    //Populate Spinners with elements
			    public void populateSpinners() {
			    	// The same pattern repeats for each spinner: a collapsed item layout, a
			    	// separate drop-down layout, then this activity as the listener; the two
			    	// resistance spinners reuse impedanceUnitItems.
			    	ArrayAdapter<String> attenuationAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, attenuationUnitItems);
			        attenuationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			        attenuationList.setAdapter(attenuationAdapter);
			        attenuationList.setOnItemSelectedListener(this);
			        
			    	ArrayAdapter<String> impedanceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, impedanceUnitItems);
			        impedanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			        impedanceList.setAdapter(impedanceAdapter);
			        impedanceList.setOnItemSelectedListener(this);
			        
			    	ArrayAdapter<String> resistanceOneAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, impedanceUnitItems);
			        resistanceOneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			        resistanceOneList.setAdapter(resistanceOneAdapter);
			        resistanceOneList.setOnItemSelectedListener(this);

			    	ArrayAdapter<String> resistanceTwoAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, impedanceUnitItems);
			        resistanceTwoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			        resistanceTwoList.setAdapter(resistanceTwoAdapter);
			        resistanceTwoList.setOnItemSelectedListener(this);
			    }
			    
			    //Get Inputs
			    public void getInputs() {
			    	// An empty field and a lone minus sign are skipped, and the previous value is
			    	// kept instead.
			    	if ((!attenuationInput.getText().toString().equals("")) && (!attenuationInput.getText().toString().equals("-"))) {
			    		attenuation = Inputs.read(attenuationInput);
			    	}
			    	if ((!impedanceInput.getText().toString().equals("")) && (!impedanceInput.getText().toString().equals("-"))) {
			    		impedance = Inputs.read(impedanceInput);
			    	}
			    }
			    
			    //Run Calculations
			    public void runCalc() {
			    	// With K = 10^(A/20), this is Z(K+1)/(K-1), the shunt-arm formula; for A = 20
			    	// dB and Z = 50, K = 10 and the result is 50*11/9 ≈ 61.11 Ω. At A = 0, K - 1
			    	// is zero, which is why callers only run this for attenuation above zero.
			    	resistanceOne = impedance*((Math.pow(10,attenuation/20) + 1)/(Math.pow(10,attenuation/20) - 1));
			    	// 10^(A/10) equals K squared, so this is Z(K²-1)/(2K), the series-arm formula;
			    	// for A = 20 dB and Z = 50 it gives 25*99/10 = 247.5 Ω.
			    	resistanceTwo = (impedance/2)*(Math.pow(10,attenuation/10)-1)/(Math.pow(10,attenuation/20));
			    	
			    	// BigDecimal.valueOf goes through Double.toString and toPlainString drops the
			    	// exponent, so 1.0E7 shows as 10000000; a non-finite result would make valueOf
			    	// throw NumberFormatException.
			    	resistanceOneInput.setText(BigDecimal.valueOf(resistanceOne).toPlainString());
			    	resistanceTwoInput.setText(BigDecimal.valueOf(resistanceTwo).toPlainString());
			    }
			    
			    //Activity was created, 
			    //starts all components
			    @Override
			    protected void onCreate(Bundle savedInstanceState) {
			        super.onCreate(savedInstanceState);
			        // Has to precede setContentView, since requesting a window feature after
			        // content is added throws an exception.
			        requestWindowFeature(Window.FEATURE_NO_TITLE); //No title bar
			        setContentView(R.layout.pi_attenuator_calc_layout);
			        
			        //Update the number of created activities in AdsManager
			        //And prepare interstitial ad if it is due
			        AdsManager.incrementNumOfActivities();
					// The interstitial is always created so onBackPressed can query it, but an ad
					// is only requested when AdsManager reports one is due.
					interstitial = new InterstitialAd(this);// Insert the Ad Unit ID
					interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
					if (AdsManager.isAdDue()) {
						// Create ad request.
						AdRequest adRequestInt = new AdRequest.Builder().build();
						// Begin loading your interstitial.
						interstitial.loadAd(adRequestInt);
					}
					
    		    	//Create and load a banner ad
    		    	adView = (AdView)findViewById(R.id.adView);
    		    	AdRequest adRequest = new AdRequest.Builder().build();
    		    	adView.loadAd(adRequest);

			    	//Components
			    	initComponents();
			    	
			        //Reset Button:
			        resetButton.setOnClickListener(new View.OnClickListener() {
			           // Clears the four fields and zeroes all stored values, so the next
			           // calculation needs fresh attenuation and impedance input.
			           public void onClick(View v) {
			        	   	attenuationInput.setText("");
			        	   	impedanceInput.setText("");
			        	   	resistanceOneInput.setText("");
			        	   	resistanceTwoInput.setText("");
			        	   	attenuation = 0;
			        	   	impedance = 0;
			        	   	resistanceOne = 0;
			        	   	resistanceTwo = 0;
			           }
			         });
			        
			      //Calculate Button:
			        calculateButton.setOnClickListener(new View.OnClickListener() {
			           public void onClick(View v) {
			        	   getInputs();
				           	// Because blank or lone-minus fields keep the previous value, this
				           	// fails only when a value was never entered, was reset, or is zero or
				           	// negative.
				           	if ((attenuation > 0) && (impedance > 0)) {
				           		runCalc();
				           	}
				           	else {
						    	AlertDialog alertDialog = new AlertDialog.Builder(PiAttenuatorCalc.this).create();
						    	alertDialog.setTitle("Error");
						    	alertDialog.setMessage("Please provide attenuation and impedance values to proceed.");
						    	// The OK button has no work of its own; the dialog closes when any
						    	// of its buttons is clicked.
						    	alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
						    	      public void onClick(DialogInterface dialog, int which) {
						    	        //No Actions
						    	      } });
						    	alertDialog.setIcon(R.drawable.warn);
						    	alertDialog.show();
				           	}
			           }
			         });
			    }
			    
			    @Override
			    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			    		long arg3) {
			    	// Each spinner has one unit, so a selection changes nothing about units; it
			    	// just recalculates from the current fields under the same positive-value
			    	// guard as the calculate button.
			    	getInputs();
					if ((attenuation > 0) && (impedance > 0)) {
						runCalc();
					}
				}
			    
			    @Override
			    public void onNothingSelected(AdapterView<?> arg0) {}
			    
			    @Override
			    public void onBackPressed() {
					// The interstitial is shown only if it has finished loading and an ad is still
					// due, and AdsManager.generateRandomNumber is then called; the activity
					// finishes either way.
					if (interstitial.isLoaded() && (AdsManager.isAdDue())) {
				        interstitial.show();
				        AdsManager.generateRandomNumber();
					}
	    			finish();
	    		}
				
	    		@Override
				protected void onResume() {
					super.onResume();
					// The null checks here and below cover adView having been cleared in
					// onDestroy.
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
