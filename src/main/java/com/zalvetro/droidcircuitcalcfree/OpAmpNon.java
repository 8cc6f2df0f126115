/*
 * Computes the output voltage and gain of a non-inverting op amp from input resistance, feedback
 * resistance and input voltage, each with a unit picked in a spinner. onCreate sets up ads, binds
 * views through initComponents, and wires Reset and Calculate. Calculate runs getInputs and then
 * runCalc, which share values through instance fields. getInputs parses the text fields and scales
 * them to ohms and volts. runCalc writes the result back in the chosen output unit, or shows an
 * error dialog when an input is missing, and then zeroes the five numeric fields. Changing any
 * spinner recalculates without the dialog.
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

public class OpAmpNon extends Activity implements OnItemSelectedListener{
	
	/**
	 * Hold the text of each spinner's current selection; getInputs and runCalc compare them with
	 * the literal labels in the arrays below, so a renamed label must change in both places.
	 */
	String resistanceInUnit, resistanceFBUnit, voltageInUnit, voltageOutUnit;
	
	/**
	 * Shared by getInputs and runCalc: after getInputs they hold ohms and volts, and runCalc sets
	 * all five to 0 when it ends.
	 */
	double resistanceIn, resistanceFB, voltageIn, voltageOut, gain;
	
	Spinner resistanceInList, resistanceFBList, voltageInList, voltageOutList, gainList;

	ImageView bottomImage;
	
	Button calculateButton, resetButton;
	
	EditText resistanceInInput, resistanceFBInput, voltageInInput, voltageOutInput, gainInput;
	
    private InterstitialAd interstitial;

	String[] resistanceUnitItems = new String[]{
			   "K\u2126", "M\u2126", "\u2126"};
	
	String[] voltageUnitItems = new String[]{
			   "Volt", "mV", "uV"};
	
	/**
	 * Gain is a plain ratio, so its spinner offers one placeholder entry.
	 */
	String[] gainUnitItems = new String[]{
			   "."};
	 

	AdView adView;
	
	 public void initComponents()
	  {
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
		  
		  Drawable drawable = null;
		 
		  // populateSpinners is reached only when this asset opens; an IOException returns first,
		  // and the spinners get no adapters or listeners.
		  try {
		        // get input stream
		        InputStream ims = getAssets().open("images/op_amp_non_inv_amp_img.png");
		        // load image as Drawable
		        drawable = Drawable.createFromStream(ims, null);
		        ims.close();
		        // set image to ImageView
		        	bottomImage.setImageDrawable(drawable);
		    }
		    catch(IOException ex) {
		        return;
		    }
		  
		 populateSpinners();
		 
		  
	  }
	  
	 
	/**
	 * Gives each spinner its own ArrayAdapter over the shared label arrays and registers this
	 * activity as listener, so a selection in any of them lands in onItemSelected.
	 */
	public void populateSpinners()
	{
		ArrayAdapter<String> resistorInAdapter = new ArrayAdapter<String> 
		        (this, android.R.layout.simple_spinner_item, resistanceUnitItems);
		resistorInAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceInList.setAdapter(resistorInAdapter); 
		resistanceInList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> resistorFBAdapter = new ArrayAdapter<String> 
        (this, android.R.layout.simple_spinner_item, resistanceUnitItems);
		resistorFBAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceFBList.setAdapter(resistorFBAdapter); 
		resistanceFBList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> voltageInAdapter = new ArrayAdapter<String> 
        (this, android.R.layout.simple_spinner_item, voltageUnitItems);
		voltageInAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		voltageInList.setAdapter(voltageInAdapter);
		voltageInList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> voltageOutAdapter = new ArrayAdapter<String> 
        (this, android.R.layout.simple_spinner_item, voltageUnitItems);
		voltageOutAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		voltageOutList.setAdapter(voltageOutAdapter); 
		voltageOutList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> gainAdapter = new ArrayAdapter<String> 
        (this, android.R.layout.simple_spinner_item, gainUnitItems);
		gainAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		gainList.setAdapter(gainAdapter); 
		gainList.setOnItemSelectedListener(this);

	}
	
	public void getInputs()
	   {
		    resistanceInUnit = resistanceInList.getSelectedItem().toString();
		    resistanceFBUnit = resistanceFBList.getSelectedItem().toString();
		    voltageInUnit = voltageInList.getSelectedItem().toString();
		    voltageOutUnit = voltageOutList.getSelectedItem().toString();

		    // The three inputs are read together or not at all. If any field is empty or holds
		    // only a minus sign, none is parsed, and the fields keep whatever values they last
		    // held, which are still scaled by their units below.
		    if(!resistanceInInput.getText().toString().equals("")&&
		    		   							!resistanceInInput.getText().toString().equals("-") && 
		    		   							!resistanceFBInput.getText().toString().equals("")&&
		    		  						    !resistanceFBInput.getText().toString().equals("-") &&
		    		  						    !voltageInInput.getText().toString().equals("")&&
		    		   							!voltageInInput.getText().toString().equals("-")) 
		    {
		    	            resistanceIn = Inputs.read(resistanceInInput);
		    	            resistanceFB = Inputs.read(resistanceFBInput);
		    	            voltageIn = Inputs.read(voltageInInput);
		    }
		    
		    //convert to Base units
		    
		    if(resistanceInUnit.equals("K\u2126")) {resistanceIn = resistanceIn * 1000.0;}
		    // Ω entries fail both tests and stay as entered; e.g. 4.7 with KΩ becomes 4700 Ω.
		    if(resistanceInUnit.equals("M\u2126")) {resistanceIn = resistanceIn * 1000000.0;}
		    
		    if(resistanceFBUnit.equals("K\u2126")) {resistanceFB = resistanceFB * 1000.0;}
		    if(resistanceFBUnit.equals("M\u2126")) {resistanceFB = resistanceFB * 1000000.0;}
		    
		    // Volt needs no change; 250 mV becomes 0.25 V.
		    if(voltageInUnit.equals("mV")) {voltageIn = voltageIn / 1000.0;}
		    if(voltageInUnit.equals("uV")) {voltageIn = voltageIn / 1000000.0;}
	}
	
	
	public void runCalc()
	   {
		         // All three must be positive, so a zero or negative value takes the error branch
		         // instead of reaching the division.
		         if(resistanceIn > 0 && resistanceFB > 0 && voltageIn > 0)
		         { 
		        	        //Gain = 1+resistanceFB / resistanceIn
		        	        voltageOut = resistanceFB / resistanceIn;
		        	        // Example: 10 KΩ in, 90 KΩ feedback and 100 mV in give 90000 / 10000 =
		        	        // 9, plus 1 is 10, times 0.1 V is 1.0 V.
		        	        voltageOut = 1 + voltageOut;
		        	        voltageOut = voltageOut * voltageIn;
		  		 			// Gain is taken before the output is rescaled below, so it stays a
		  		 			// pure ratio equal to 1 + Rf/Rin whatever units are picked.
		  		 			gain = voltageOut / voltageIn;
	
			            if(voltageOutUnit.equals("mV")) {voltageOut = voltageOut * 1000.0;}
			            if(voltageOutUnit.equals("uV")) {voltageOut = voltageOut * 1000000.0;}
			            		// toPlainString keeps very small or large results out of exponent
			            		// notation; a double that prints as 1.0E-6 appears as 0.0000010.
			            		voltageOutInput.setText(BigDecimal.valueOf(voltageOut).toPlainString());
				        		gainInput.setText(BigDecimal.valueOf(gain).toPlainString());
		               	   
		         }
		         else
		         {
		
		           AlertDialog alertDialog = new AlertDialog.Builder(OpAmpNon.this).create();
		           alertDialog.setTitle("Error");
		           alertDialog.setMessage("Please provide Input Resistance, Feedback Resistance and Input Voltage");
		           // The button only closes the dialog; no field is changed.
		           alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int which) {
		           return;   
		           }
		           });
		
		           alertDialog.setIcon(R.drawable.warn);
		           alertDialog.show();
		
		         }
		         
		         // Zeroing follows both branches. The next calculation starts from 0 unless
		         // getInputs reads fresh values, so Calculate with a blank field then lands in the
		         // error branch.
		         resistanceIn = 0;
		   	     resistanceFB = 0;
		   	     voltageIn = 0;
		   	     voltageOut = 0;
		   	     gain = 0;
	}
	  @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.op_ampnon_layout);
	       
	        // The counter is bumped once per creation, before isAdDue is checked below.
	        AdsManager.incrementNumOfActivities();
	        
	            //Configure Interstitial
	          interstitial = new InterstitialAd(OpAmpNon.this);

	    	  // Insert the Ad Unit ID
	    	  interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

	        
	  		        // The interstitial is requested only when an ad is due at creation;
	  		        // onBackPressed shows it only if it has loaded by then.
	  		        if(AdsManager.isAdDue())
	  		        {  // Create ad request.
	  		  	  	  AdRequest adRequestInt = new AdRequest.Builder().build();
	  		        // Begin loading your interstitial.
	  		  	 	  interstitial.loadAd(adRequestInt);
	  		        }
	  		          
		        // Look up the AdView as a resource and load a request.
		        adView = (AdView)this.findViewById(R.id.adView);
		        
		        AdRequest adRequest = new AdRequest.Builder().build();
		        // Start loading the ad in the background.
		        adView.loadAd(adRequest);
	        
	        
	      //Initialize Components
	        initComponents();
	        
	      //Set OnClick Listeners
	        resetButton.setOnClickListener(new View.OnClickListener() {
				 public void onClick(View v) {
					
					 // Reset clears the five text fields only; numeric fields and spinner
					 // selections are left as they are.
					 resistanceInInput.setText("");
					 resistanceFBInput.setText("");
					 voltageInInput.setText("");
					 voltageOutInput.setText("");
					 gainInput.setText("");
					 
				}
				 });
	        
	        calculateButton.setOnClickListener(new View.OnClickListener() {
					 public void onClick(View v) 
					 {
				
						// runCalc relies on the fields getInputs has just scaled to base units, so
						// this order matters.
						getInputs();
						runCalc();
				
					 }
					 });
	        
	        
	        
	  }


		@Override
	    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

			     // runCalc runs only when all three inputs are positive, so switching a unit while
			     // fields are empty shows no error dialog; when it is skipped, the values
			     // getInputs left are not zeroed.
			     getInputs();
			     
		         if(resistanceIn > 0 && resistanceFB > 0 && voltageIn > 0)
		         { 
			          runCalc();
		         }
	    }
	
		 @Override
	    public void onNothingSelected(AdapterView<?> parent) {
	      // Another interface callback
	    }
		 
		 @Override
		 public void onBackPressed() 
		 {
		  
		   // finish runs whether or not the interstitial is shown; generateRandomNumber runs only
		   // after a show.
		   if (interstitial.isLoaded() && AdsManager.isAdDue()) 
		    {
		      interstitial.show();
		      AdsManager.generateRandomNumber();
		    } 
		    finish();
		 } 

	 //Handle Activity Lifecycle for AdView
		 @Override
		 protected void onResume() {
			     super.onResume();
			     if (adView != null) 
			     {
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
			     if (adView != null) 
			     {
			       adView.destroy();
			       // Setting the reference to null makes the checks in onResume and onPause skip
			       // the destroyed view.
			       adView=null;
			     }
		 }
}
