/*
 * Computes a differential op-amp stage: from Ra, Rf, V1 and V2, each with a unit spinner, it fills
 * in Rb, Rc and Vout. getInputs reads the four inputs into the double fields, scaled to ohms and
 * volts. runCalc checks that they are all positive, computes the output in base units, converts
 * Rb, Rc and Vout to the units picked in their spinners and writes them back to the text fields.
 * The Calculate button runs both in that order; a unit change does too, but calls runCalc only
 * when all four inputs are positive. A banner ad loads on create, and an interstitial that is due
 * is shown on back press.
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

/**
 * Registers itself as the item listener of all seven unit spinners, so onItemSelected runs
 * whenever any unit changes.
 */
public class DifferentialAmpCalc extends Activity implements AdapterView.OnItemSelectedListener {
	

	/*
	 * Differential Amplifier Layout Components
	 */
	
	EditText resistanceAInput;
	EditText resistanceBInput;
	EditText resistanceCInput;
	EditText resistanceFInput;
	EditText voltageOneInput;
	EditText voltageTwoInput;
	EditText voltageOutInput;
	
	Spinner resistanceAList;
	Spinner resistanceBList;
	Spinner resistanceCList;
	Spinner resistanceFList;
	Spinner voltageOneList;
	Spinner voltageTwoList;
	Spinner voltageOutList;
	
	Button calculateButton;
	Button resetButton;
	
	ImageView bottomImage;
	
	/*
	 * Differential Amplifier Data Members
	 */
	
	String[] resistanceUnitItems = {"K\u2126","M\u2126","\u2126"};
	
	/**
	 * For both unit arrays the first entry is each spinner's initial selection, and the exact
	 * strings are what getInputs and runCalc compare with equals, so any change here must be
	 * matched there.
	 */
	String[] voltageUnitItems = {"Volt","mV","uV"};
	
	/**
	 * getInputs sets the A, F, one and two unit labels; the B, C and out labels are set only in
	 * runCalc.
	 */
	String resistanceAUnit;
	String resistanceBUnit;
	String resistanceCUnit;
	String resistanceFUnit;
	String voltageOneUnit;
    String voltageTwoUnit;
	String voltageOutUnit;
	
	/**
	 * These fields hold base units (ohms and volts) after getInputs. getInputs reads all four
	 * afresh, and reset sets them back to zero.
	 */
	double resistanceA;
	double resistanceB;
	double resistanceC;
	double resistanceF;
	double voltageOne;
	double voltageTwo;
	/**
	 * voltageOut, resistanceB and resistanceC are written only by runCalc and end up in the
	 * display units chosen in their spinners, not in base units.
	 */
	double voltageOut;

	/*
	 * Ad Objects
	 */
	
    private InterstitialAd interstitial;
	/**
	 * Set to null in onDestroy, which is why the lifecycle methods check it first.
	 */
	AdView adView;
	
	/*
	 * Differential Amplifier Methods
	 */
	
	public void initComponents(){
		
		/*
		 * Differential Amplifier Layout Components Initialization Calls
		 */
		
		resistanceAInput = (EditText) findViewById(R.id.res_a_textfield);
		resistanceFInput = (EditText) findViewById(R.id.res_fb_textfield);
		voltageOneInput = (EditText) findViewById(R.id.volt_one_textfield);
		voltageTwoInput = (EditText) findViewById(R.id.volt_two_textfield);
		resistanceBInput = (EditText) findViewById(R.id.res_b_textfield);
		resistanceCInput = (EditText) findViewById(R.id.res_c_textfield);
		voltageOutInput = (EditText) findViewById(R.id.volt_out_textfield);
		
		resistanceAList = (Spinner) findViewById(R.id.res_a_spinner);
		resistanceFList = (Spinner) findViewById(R.id.res_fb_spinner);
		voltageOneList = (Spinner) findViewById(R.id.volt_one_spinner);
		voltageTwoList = (Spinner) findViewById(R.id.volt_two_spinner);
		resistanceBList = (Spinner) findViewById(R.id.res_b_spinner);
		resistanceCList = (Spinner) findViewById(R.id.res_c_spinner);
		voltageOutList = (Spinner) findViewById(R.id.volt_out_spinner);
		
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		
		/*
		 * Differential Amplifier Image File Reading
		 */
		
		try{
			
			// The schematic is read from the app's assets rather than from drawable resources, and
			// the stream is closed once the Drawable has been built from it.
			InputStream ims = getAssets().open("images/op_amp_diff_amp_img.png");
			Drawable d = Drawable.createFromStream(ims, null);
			ims.close();
			bottomImage.setImageDrawable(d);
			
		}catch(IOException ex){
			return;
		}
		
		// Runs after every view lookup above, since populateSpinners uses the Spinner fields.
		populateSpinners();
		
	}
	
	/**
	 * Gives each of the seven spinners its own adapter over a shared unit array, resistance units
	 * for the four resistors and voltage units for the three voltages, and sets this activity as
	 * each one's listener.
	 */
	public void populateSpinners(){
		
		ArrayAdapter<String> resistanceAAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,resistanceUnitItems);
		resistanceAAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		resistanceAList.setAdapter(resistanceAAdapter);
		
		// Once the listener is set, onItemSelected can fire when a spinner reports its initial
		// selection, which is why it guards runCalc.
		resistanceAList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> resistanceBAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,resistanceUnitItems);
		resistanceBAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		resistanceBList.setAdapter(resistanceBAdapter);
		
		resistanceBList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> resistanceCAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,resistanceUnitItems);
		resistanceCAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		resistanceCList.setAdapter(resistanceCAdapter);
		
		resistanceCList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> resistanceFAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,resistanceUnitItems);
		resistanceFAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		resistanceFList.setAdapter(resistanceFAdapter);
		
		resistanceFList.setOnItemSelectedListener(this);
		
		
		ArrayAdapter<String> voltageOneAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,voltageUnitItems);
		voltageOneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		voltageOneList.setAdapter(voltageOneAdapter);
		
		voltageOneList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> voltageTwoAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,voltageUnitItems);
		voltageTwoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		voltageTwoList.setAdapter(voltageTwoAdapter);
		
		voltageTwoList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> voltageOutAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,voltageUnitItems);
		voltageOutAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		voltageOutList.setAdapter(voltageOutAdapter);
		
		voltageOutList.setOnItemSelectedListener(this);
		
		
	}
	
	/**
	 * Must run before runCalc, which reads only the numeric fields set here.
	 */
	public void getInputs(){
		
		/*
		 *  Differential Amplifier Value Retrieval Fields
		 */
		
		resistanceAUnit = resistanceAList.getSelectedItem().toString();
		resistanceFUnit = resistanceFList.getSelectedItem().toString();
		voltageOneUnit = voltageOneList.getSelectedItem().toString();
		voltageTwoUnit = voltageTwoList.getSelectedItem().toString();
		
		
		// A field that holds no number reads as zero.
		resistanceA = Inputs.read(resistanceAInput); // Get resistance value
		resistanceF = Inputs.read(resistanceFInput); // Get resistance value
		voltageOne = Inputs.read(voltageOneInput); // Get voltage value
		voltageTwo = Inputs.read(voltageTwoInput); // Get voltage value
		
		/*
		 * Differential Amplifier Value Normalization
		 */
		
		// Resistances
		if(resistanceAUnit.equals("K\u2126"))
    		   resistanceA = resistanceA * 1e3;
    	   // An entry of 4.7 with KΩ becomes 4700 ohms; with Ω neither branch matches and the
    	   // number is kept as typed.
    	   if(resistanceAUnit.equals("M\u2126"))
    		   resistanceA = resistanceA * 1e6;
    	   
    	if(resistanceFUnit.equals("K\u2126"))
    		resistanceF = resistanceF * 1e3;
		if(resistanceFUnit.equals("M\u2126"))
			resistanceF = resistanceF * 1e6;
    	   
    	   // Voltages
    	if(voltageOneUnit.equals("mV"))
    		   voltageOne = voltageOne / 1e3;
    	   
    	   // With Volt the number is kept; 500 with mV becomes 0.5 V, and 500 with uV becomes
    	   // 0.0005 V.
    	   if(voltageOneUnit.equals("uV"))
    		   voltageOne = voltageOne / 1e6;
    	   
    	   // Voltages
    	if(voltageTwoUnit.equals("mV"))
    		   voltageTwo = voltageTwo / 1e3;
    	   
    	   if(voltageTwoUnit.equals("uV"))
    		   voltageTwo = voltageTwo / 1e6;
		
		
	}
	
	/**
	 * If any of Ra, Rf, V1 or V2 is zero or negative, it only shows an error dialog and leaves the
	 * output fields unchanged. Only the difference of the voltages may be negative: V1 = 2 V and
	 * V2 = 1 V with a gain of 10 give -10 V.
	 */
	public void runCalc(){
		
		/*
		 * Error Seeker For Differential Amplifier
		 */
		
		// Will run if Ra,Rf,V1 and V2 are all provided
		if(resistanceA > 0 && resistanceF > 0 && voltageOne > 0 && voltageTwo > 0){
		
		/*
		 * Differential Amplifier Calculations
		 */
		
		    
			// Resistances
		
            resistanceB = resistanceA;
            // Rb is set equal to Ra and Rc equal to Rf. For the output, Ra = 10 KΩ, Rf = 100 KΩ,
            // V1 = 1 V and V2 = 2 V give (100000 / 10000) * (2 - 1) = 10 V.
            resistanceC = resistanceF;
            
            // Voltage
            
            voltageOut = (resistanceF / resistanceA) * (voltageTwo - voltageOne);
            
        /*
         * Differential Amplifier Unit Retrieval
         */
        
            voltageOutUnit = voltageOutList.getSelectedItem().toString();
            // Output units are read on each call, so the result follows the current spinner
            // choices.
            resistanceBUnit = resistanceBList.getSelectedItem().toString();
            resistanceCUnit = resistanceCList.getSelectedItem().toString();
            
        /*
         * Differential Amplifier Value Unnormalization
         */
        
            if(voltageOutUnit.equals("mV"))
        	   voltageOut = voltageOut * 1e3;
            
            // Voltage is converted back by multiplying: 10 V shown in mV is 10000.
            if(voltageOutUnit.equals("uV"))
        	   voltageOut = voltageOut * 1e6;
            
            //  Resistances
            
            if(resistanceBUnit.equals("K\u2126"))
        	   resistanceB = resistanceB / 1e3;
            // Resistance divides instead: Rc = 100000 ohms shown in MΩ is 0.1, and with Ω the ohm
            // value is shown unchanged.
            if(resistanceBUnit.equals("M\u2126"))
        	   resistanceB = resistanceB / 1e6;
            
            if(resistanceCUnit.equals("K\u2126"))
        	   resistanceC = resistanceC / 1e3;
            if(resistanceCUnit.equals("M\u2126"))
        	   resistanceC = resistanceC / 1e6;
            
            
            // toPlainString avoids the exponent form that Double.toString uses, so 1.0E7 appears
            // as 10000000.
            voltageOutInput.setText(BigDecimal.valueOf(voltageOut).toPlainString());
            resistanceBInput.setText(BigDecimal.valueOf(resistanceB).toPlainString());
            resistanceCInput.setText(BigDecimal.valueOf(resistanceC).toPlainString());
            
                        
		}else{
			
			/*
			 * Prompts user to provide RA,RF,V1 and V2 values to proceed
			 */
			
			AlertDialog alertDialog = new AlertDialog.Builder(
	                DifferentialAmpCalc.this).create();
 
	            // Setting Dialog Title
	            alertDialog.setTitle("Error");
	 
	            // Setting Dialog Message
	            alertDialog.setMessage("Please provide Ra,Rf,V1 and V2 values to proceed");
	 
	            // Setting OK Button
	            alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
	                // OK only dismisses the dialog; the user has to fill in the missing values and
	                // press Calculate again.
	                public void onClick(DialogInterface dialog, int which) {
	                	
	                }
	                
	            });
	            
	            // Setting Icon to Dialog
	            alertDialog.setIcon(R.drawable.warn);
	            
	            // Showing Alert Message
				alertDialog.show();
				
		}
		
	}
	
	
	/*
	 * Super Methods
	 */
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, which in turn must precede every
		// findViewById below.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.diff_amp_calc_layout);
		// Called before isAdDue is checked below.
		AdsManager.incrementNumOfActivities();
		
		interstitial = new InterstitialAd(this);
					
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
					
		// The interstitial is requested only when an ad is due; onBackPressed checks isLoaded, so
		// one that was never requested is not shown.
		if(AdsManager.isAdDue()){
			
			AdRequest adRequestInt = new AdRequest.Builder().build();
					        	
	        interstitial.loadAd(adRequestInt);
	        
		}
		
		//Locate the AdView in the layout
		adView = (AdView) this.findViewById(R.id.adView);

		//Request for Ads
		AdRequest adRequest  = new AdRequest.Builder().build();

		//load ads into the adView
		adView.loadAd(adRequest);
		
		// Must run before the listeners are attached, since the button fields are null until then.
		initComponents(); // Initialize layout components
		
		// Clears both the text and the stored values.
		resetButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				/*
				 * Differntial Amplifier Reset Fields and Data Members
				 */
				
				resistanceAInput.setText("");
				resistanceBInput.setText("");
				resistanceCInput.setText("");
				resistanceFInput.setText("");
				voltageOneInput.setText("");
				voltageTwoInput.setText("");
				voltageOutInput.setText("");
				
				// Spinner selections and unit labels are left as they were, so the next entry
				// keeps the chosen units.
				resistanceA = 0;
				resistanceB = 0;
				resistanceC = 0;
				resistanceF = 0;
				voltageOne = 0;
				voltageTwo = 0;
				voltageOut = 0;
				
			}
		});
		
        calculateButton.setOnClickListener(new View.OnClickListener() {
			
        @Override
		public void onClick(View v) {
			// getInputs runs first so that the calculation uses the current text, not the values
			// from the last run.
			getInputs(); // Retrieves input values
			
			/*
			 * Differential Amplifier Calculations and Display
			 */
			
			runCalc();
			
			
		}
	});

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		
		/*
	     * Differential Amplifier Calculation and Display
	     */
		
		 getInputs(); // Get inputs and normalize values
	
		 // The same test as in runCalc keeps a unit change on an incomplete form from opening the
		 // error dialog.
		 if(resistanceA > 0 && resistanceF > 0 && voltageOne > 0 && voltageTwo > 0)		
	     runCalc(); // perform calculations and display values
		
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	
	/*
	 * Override onBackPressed
	 */
	
	@Override 
	public void onBackPressed() {
		
		// The interstitial appears only when it has finished loading and an ad is still due;
		// finish runs either way.
		if (interstitial.isLoaded() && AdsManager.isAdDue()) {
			 
			interstitial.show();
			
		    AdsManager.generateRandomNumber();
		    
		  }
		
		finish();
		 // This will return current activity to the activity that called it
         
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

	/** Called before the activity is destroyed. */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
			// Clearing the reference lets the null checks in onResume and onPause skip a destroyed
			// view.
			adView = null;
		}
	}
	

}
