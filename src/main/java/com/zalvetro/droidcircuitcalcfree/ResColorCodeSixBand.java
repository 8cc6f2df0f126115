/*
 * Shows a six-band resistor color-code calculator in which six spinners pick the band colors, and
 * the chosen names drive both the swatch buttons and the result text. The initial pass in onCreate
 * and each later selection run the same pipeline. getInputs copies the spinner names into fields,
 * colorButtons maps them to swatch colors and to digit, multiplier, tolerance and ppm strings, and
 * runCalc joins those strings into a number and formats it with an engineering unit. These fields
 * are the shared state between the three steps, so the steps must run in that order. Banner and
 * interstitial ads are loaded in onCreate, shown on back press, and tied to the activity
 * lifecycle.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Registers itself as the listener of all six spinners, so one onItemSelected handles a change in
 * any band.
 */
public class ResColorCodeSixBand extends Activity implements AdapterView.OnItemSelectedListener{
	
	/**
	 * Receives the single line of output from runCalc: the value with its unit, then the tolerance
	 * and ppm labels.
	 */
	TextView resistanceCalculated;
	
	AdView adView;
	/**
	 * Created in every onCreate but loaded only when an ad is due; onBackPressed checks isLoaded
	 * before showing it.
	 */
	private InterstitialAd interstitial;
	
	
	//Color Band Spinners
	Spinner firstColorList;
	Spinner secondColorList;
	Spinner thirdColorList;
	Spinner fourthColorList;
	Spinner toleranceColorList;
	Spinner ppmColorList;
	
	Button firstColorButton;
	Button secondColorButton;
	Button thirdColorButton;
	Button fourthColorButton;
	Button toleranceColorButton;
	Button ppmColorButton;
		
	//Strings for various spinners:
	String resistanceUnitItems[] =   {"\u2126","K\u2126","M\u2126"};
	String toleranceUnitItems[] =    {"%"};	
	
	//Arrays for the color codes (6 band)
	String colorUnitsOneItems[]       =   {"Brown","Red","Orange","Yellow","Green","Blue","Violet","Grey","White"};
	String colorUnitsTwoItems[]       =   {"Black","Brown","Red","Orange","Yellow","Green","Blue","Violet","Grey","White"};
	String colorUnitsThreeItems[]     =   {"Black","Brown","Red","Orange","Yellow","Green","Blue","Violet","Grey","White"};
	/**
	 * Multiplier band: Black through White append zero to nine zeros in colorButtons, while Gold
	 * and Silver become decimal multipliers instead.
	 */
	String colorUnitsFourItems[]      =   {"Black","Brown","Red","Orange","Yellow","Green","Blue","Violet","Grey","White","Gold","Silver"};
	/**
	 * Tolerance colors; each maps to a ready-made percentage label in colorButtons.
	 */
	String colorUnitsToleranceItems[] =   {"Brown","Red","Green","Blue","Violet","Grey","White","Gold","Silver"};
	String colorUnitsPPMItems[]       =   {"Brown","Red","Orange","Yellow","Green","Blue","Violet","Grey"};	
	
	/**
	 * After runCalc parses the digits, resistance holds ohms, and it is then overwritten with the
	 * value scaled to the display unit.
	 */
	double resistance, tolerance, ppm;
	
	
	String firstColor, secondColor, thirdColor, fourthColor, toleranceColor, ppmColor;
	/**
	 * Built by colorButtons: the first three are single digits, fourthDigit is a run of zeros or a
	 * decimal multiplier, and the tolerance and ppm strings are labels printed as they are.
	 */
	String firstDigit, secondDigit, thirdDigit, fourthDigit, toleranceDigit, ppmDigit;
	String finalResistance = "";
	/**
	 * Created in onCreate before the first runCalc; only the Gold and Silver multiplier path uses
	 * it.
	 */
	DecimalFormat form;
		
	
	/**
	 * Must run after setContentView, since every lookup searches the inflated layout; it ends by
	 * attaching adapters so that each spinner has a selection for getInputs to read.
	 */
	public void initComponents(){	
		
		resistanceCalculated = (TextView) findViewById(R.id.resistance_calculated);		
		
		//Color band spinner group		
		firstColorList = (Spinner) findViewById(R.id.first_band_spinner);
		secondColorList = (Spinner) findViewById(R.id.second_band_spinner);
		thirdColorList = (Spinner) findViewById(R.id.third_band_spinner);
		fourthColorList = (Spinner) findViewById(R.id.fourth_band_spinner);
		toleranceColorList = (Spinner) findViewById(R.id.tolerance_band_spinner);
		ppmColorList = (Spinner) findViewById(R.id.ppm_band_spinner);	
		
		//Color Buttons group		
		firstColorButton = (Button) findViewById(R.id.first_band_button);
		secondColorButton = (Button) findViewById(R.id.second_band_button);
		thirdColorButton = (Button) findViewById(R.id.third_band_button);
		fourthColorButton = (Button) findViewById(R.id.fourth_band_button);
		toleranceColorButton = (Button) findViewById(R.id.tolerance_band_button);
		ppmColorButton = (Button) findViewById(R.id.ppm_band_button);
	
		populateSpinners();	
	}
	
	/**
	 * Each spinner gets its own adapter over its color array and this activity as its listener, so
	 * onItemSelected handles every band change from here on.
	 */
	public void populateSpinners(){		
		//Fill the color bands
		ArrayAdapter<String> firstAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, colorUnitsOneItems); 
		firstAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		firstColorList.setAdapter(firstAdapter);
		firstColorList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> secondAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, colorUnitsTwoItems); 
		secondAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		secondColorList.setAdapter(secondAdapter);
		secondColorList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> thirdAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,colorUnitsThreeItems); 
		thirdAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		thirdColorList.setAdapter(thirdAdapter);
		thirdColorList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> fourthAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,colorUnitsFourItems); 
		fourthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fourthColorList.setAdapter(fourthAdapter);
		fourthColorList.setOnItemSelectedListener(this);	
		
		ArrayAdapter<String> toleranceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,colorUnitsToleranceItems); 
		toleranceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		toleranceColorList.setAdapter(toleranceAdapter);
		toleranceColorList.setOnItemSelectedListener(this);	
		
		ArrayAdapter<String> ppmAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,colorUnitsPPMItems); 
		ppmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ppmColorList.setAdapter(ppmAdapter);
		ppmColorList.setOnItemSelectedListener(this);	
	
	}
	
	/**
	 * Reads the display strings of the current selections. The spinners must already have
	 * adapters, or getSelectedItem returns null and toString throws.
	 */
	public void getInputs(){		
		firstColor = firstColorList.getSelectedItem().toString();
		secondColor = secondColorList.getSelectedItem().toString();
		thirdColor = thirdColorList.getSelectedItem().toString();
		fourthColor = fourthColorList.getSelectedItem().toString();
		toleranceColor = toleranceColorList.getSelectedItem().toString();
		ppmColor = ppmColorList.getSelectedItem().toString();			
	}	
	
	/**
	 * Runs each band's name through an if-else chain that paints that band's button and sets the
	 * matching string. A name that no branch matches leaves the band's previous color and string
	 * unchanged, and the strings stay null until first set, so getInputs must run first.
	 */
	public void colorButtons(){
		
		//FOR FIRSTBUTTON
		if(firstColor.equals("Black")){
			firstColorButton.setBackgroundColor(Color.parseColor("#000000"));
			firstDigit = "0";
		}
		else if(firstColor.equals("Brown")){
			firstColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
			firstDigit = "1";
		}
		else if(firstColor.equals("Red")){
			firstColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
			firstDigit = "2";
		}
		else if(firstColor.equals("Orange")){
			firstColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
			firstDigit = "3";
		}
		else if(firstColor.equals("Yellow")){
			firstColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
			firstDigit = "4";
		}
		else if(firstColor.equals("Green")){
			firstColorButton.setBackgroundColor(Color.parseColor("#027200"));
			firstDigit = "5";
		}
		else if(firstColor.equals("Blue")){
			firstColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
			firstDigit = "6";
		}
		else if(firstColor.equals("Violet")){
			firstColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
			firstDigit = "7";
		}
		else if(firstColor.equals("Grey")){
			firstColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
			firstDigit = "8";
		}
		else if(firstColor.equals("White")){
			firstColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
			firstDigit = "9";
		}
		
		//FOR SECOND BUTTON
		if(secondColor.equals("Black")){
			secondColorButton.setBackgroundColor(Color.parseColor("#000000"));
			secondDigit = "0";
		}
		else if(secondColor.equals("Brown")){
			secondColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
			secondDigit = "1";
		}
		else if(secondColor.equals("Red")){
			secondColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
			secondDigit = "2";
		}
		else if(secondColor.equals("Orange")){
			secondColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
			secondDigit = "3";
		}
		else if(secondColor.equals("Yellow")){
			secondColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
			secondDigit = "4";
		}
		else if(secondColor.equals("Green")){
			secondColorButton.setBackgroundColor(Color.parseColor("#027200"));
			secondDigit = "5";
		}
		else if(secondColor.equals("Blue")){
			secondColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
			secondDigit = "6";
		}
		else if(secondColor.equals("Violet")){
			secondColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
			secondDigit = "7";
		}
		else if(secondColor.equals("Grey")){
			secondColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
			secondDigit = "8";
		}
		else if(secondColor.equals("White")){
			secondColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
			secondDigit = "9";
		}
		
		//FOR THIRD BUTTON
		if(thirdColor.equals("Black")){
			thirdColorButton.setBackgroundColor(Color.parseColor("#000000"));
			thirdDigit = "0";
		}
		else if(thirdColor.equals("Brown")){
			thirdColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
			thirdDigit = "1";
		}
		else if(thirdColor.equals("Red")){
			thirdColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
			thirdDigit = "2";
		}
		else if(thirdColor.equals("Orange")){
			thirdColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
			thirdDigit = "3";
		}
		else if(thirdColor.equals("Yellow")){
			thirdColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
			thirdDigit = "4";
		}
		else if(thirdColor.equals("Green")){
			thirdColorButton.setBackgroundColor(Color.parseColor("#027200"));
			thirdDigit = "5";
		}
		else if(thirdColor.equals("Blue")){
			thirdColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
			thirdDigit = "6";
		}
		else if(thirdColor.equals("Violet")){
			thirdColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
			thirdDigit = "7";
		}
		else if(thirdColor.equals("Grey")){
			thirdColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
			thirdDigit = "8";
		}
		else if(thirdColor.equals("White")){
			thirdColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
			thirdDigit = "9";
		}
		
		//FOR FOURTH BUTTON
			if(fourthColor.equals("Black")){
				fourthColorButton.setBackgroundColor(Color.parseColor("#000000"));
				fourthDigit = "";
			}
			else if(fourthColor.equals("Brown")){
					fourthColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
					fourthDigit = "0";
			}
			else if(fourthColor.equals("Red")){
				fourthColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
				fourthDigit = "00";
			}
			else if(fourthColor.equals("Orange")){
					fourthColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
					fourthDigit = "000";
			}
			else if(fourthColor.equals("Yellow")){
				fourthColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
				fourthDigit = "0000";
			}
			else if(fourthColor.equals("Green")){
				fourthColorButton.setBackgroundColor(Color.parseColor("#027200"));
				fourthDigit = "00000";
			}
			else if(fourthColor.equals("Blue")){
				fourthColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
				fourthDigit = "000000";
			}
			else if(fourthColor.equals("Violet")){
				fourthColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
				fourthDigit = "0000000";
			}
			else if(fourthColor.equals("Grey")){
				fourthColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
				fourthDigit = "00000000";
			}
			else if(fourthColor.equals("White")){
				fourthColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
				fourthDigit = "000000000";
			}
			else if(fourthColor.equals("Gold")){		
				fourthColorButton.setBackgroundColor(Color.parseColor("#FFD700"));
				fourthDigit = "0.1";
			}
			else if(fourthColor.equals("Silver")){		
				fourthColorButton.setBackgroundColor(Color.parseColor("#CCCCCC"));			
				fourthDigit = "0.01";
			}
			
			//FOR PPM BUTTON
			if(ppmColor.equals("Black")){
				ppmColorButton.setBackgroundColor(Color.parseColor("#000000"));
				ppmDigit = "250ppm/K";
			}
			else if(ppmColor.equals("Brown")){
					ppmColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
					ppmDigit = "100ppm/K";
			}
			else if(ppmColor.equals("Red")){
				ppmColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
				ppmDigit = "50ppm/K";
			}
			else if(ppmColor.equals("Orange")){
					ppmColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
					ppmDigit = "15ppm/K";
			}
			else if(ppmColor.equals("Yellow")){
				ppmColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
				ppmDigit = "25ppm/K";
			}
			else if(ppmColor.equals("Green")){
				ppmColorButton.setBackgroundColor(Color.parseColor("#027200"));
				ppmDigit = "20ppm/K";
			}
			else if(ppmColor.equals("Blue")){
				ppmColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
				ppmDigit = "10ppm/K";
			}
			else if(ppmColor.equals("Violet")){
				ppmColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
				ppmDigit = "5ppm/K";
			}
			else if(ppmColor.equals("Grey")){
				ppmColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
				ppmDigit = "1ppm/K";
			}	
			
			//FOR TOLERANCE BUTTON
			if(toleranceColor.equals("Brown")){
				toleranceColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
				toleranceDigit = "+/- 1%";
			}
			else if(toleranceColor.equals("Red")){
				toleranceColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
				toleranceDigit = "+/- 2%";
			}
			else if(toleranceColor.equals("Green")){
				toleranceColorButton.setBackgroundColor(Color.parseColor("#027200"));
				toleranceDigit = "+/- 0.5%";
			}
			else if(toleranceColor.equals("Blue")){
				toleranceColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
				toleranceDigit = "+/- 0.25%";
			}
			else if(toleranceColor.equals("Violet")){
				toleranceColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
				toleranceDigit = "+/- 0.1%";
			}
			else if(toleranceColor.equals("Grey")){
				toleranceColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
				toleranceDigit = "+/- 0.05%";
			}
			else if(toleranceColor.equals("White")){
				toleranceColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
				toleranceDigit = "+/- 20%";
			}
			else if(toleranceColor.equals("Gold")){		
				toleranceColorButton.setBackgroundColor(Color.parseColor("#FFD700"));
				toleranceDigit = "+/- 5%";
			}
			else if(toleranceColor.equals("Silver")){		
				toleranceColorButton.setBackgroundColor(Color.parseColor("#CCCCCC"));			
				toleranceDigit = "+/- 10%";
			}			
		}
	
	
		/**
		 * Builds the ohm value from the strings colorButtons left in the digit fields, then
		 * rescales it into Ω, KΩ, MΩ or GΩ text. It depends on colorButtons having run and on form
		 * being set.
		 */
		public void runCalc(){
		
		// A period marks Gold or Silver, which multiply the three-digit value instead of appending
		// zeros. For example Yellow, Violet, Red, Gold gives 472 × 0.1, which is rounded to 47.2.
		if(fourthDigit.contains(".")){
			String res = firstDigit + secondDigit + thirdDigit;			
			double multiplier = Double.parseDouble(fourthDigit);			
			
			resistance = Double.parseDouble(res);
			resistance *= multiplier;
			// Formatting and reparsing trims floating-point noise from the multiplication.
			// Locale.US keeps the decimal separator a period so that parseDouble can read the text
			// back.
			resistance = Double.parseDouble(form.format(resistance));
		}else{
			// For example Brown, Black, Black, Orange gives "100" + "000", which parses to 100000
			// ohms.
			String res = firstDigit + secondDigit + thirdDigit + fourthDigit;	
			resistance = Double.parseDouble(res);		
		}
		
		/*Resistance by engineering units.
		 * A. (< 1000 ohms)
		 * B. (1000 ohms>=1 k ohm<1,000,000 ohms)
		 * C. (1,000,000 ohms >= 1M ohm)
		 * D. GIGA >=1,000,000,000
		 */
		
		if(resistance < 1000.0){
			finalResistance = resistance + "\u2126";
		
		}
		// These checks are separate ifs rather than else-ifs. Each division leaves a value below
		// 1000, so no later check matches again. For example 100000 becomes 100.0 and reads
		// 100.0KΩ, because joining a double into a string prints at least one decimal.
		if(resistance >= 1000.0 && resistance < 1000000.0){
			resistance = resistance/1000;
			finalResistance = resistance + "K\u2126";			
		}
		if(resistance >= 1000000.0 && resistance < 1000000000.0){
			resistance = resistance/1000000;
			finalResistance = resistance + "M\u2126";			
		}
		// The largest entry, White in all four digit bands, gives 999 followed by nine zeros and
		// shows as 999.0GΩ.
		if(resistance >= 1000000000.0){
			resistance = resistance/1000000000;
			finalResistance = resistance + "G\u2126";
			
		}		
		// Triple spaces separate the value, tolerance and ppm parts on the single output line.
		resistanceCalculated.setText("Resistance = " + finalResistance + "   " + toleranceDigit	 + "   " + ppmDigit);
				
	}
	
	/**
	 * The call order below matters: the layout must be inflated before views are looked up, names
	 * are read before colorButtons, and digits and form must exist before runCalc.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window feature requests once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.res_color_code_six_layout);	
		
		//Ads
				AdsManager.incrementNumOfActivities();
				// The interstitial object is always created, so onBackPressed can query it even
				// when no ad request was made.
				interstitial = new InterstitialAd(this); 
				// Insert the Ad Unit ID
				interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				
				if(AdsManager.isAdDue()){
					// Create ad request.
					AdRequest adRequestInt = new AdRequest.Builder().build();
					// Begin loading your interstitial.
					interstitial.loadAd(adRequestInt);
				}
				
				// Look up the AdView as a resource and load a request.
				adView = (AdView) this.findViewById(R.id.adView);
				// The banner loads on every creation, whether or not AdsManager reports an ad due.
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
				
				form = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.US));//Rounds to at most four decimal places
				form.setMaximumFractionDigits(4);
				
				// Running the full pipeline once here fills the result text and swatches before
				// the user touches any spinner.
				initComponents();		
				getInputs();
				colorButtons();
				runCalc();
	
	}

	/**
	 * Handles a change in any of the six spinners. The arguments are ignored because every band is
	 * re-read each time.
	 */
	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		getInputs();
		colorButtons();
		
		//For this calculator there is no need to run calculations if color bands are set to "No Color":
		if(firstColor.equals("No Color") || secondColor.equals("No Color") || thirdColor.equals("No Color")){
			//DO NOTHING
		}else{
			// None of this activity's color arrays contain "No Color", so the guard above never
			// matches here and every selection recalculates.
			runCalc();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	
	
	/**
	 * Shows the interstitial only if it finished loading and AdsManager still reports an ad due,
	 * then calls generateRandomNumber. The activity finishes either way, so back always leaves.
	 */
	@Override
	public void onBackPressed() {
		if(interstitial.isLoaded()){
			if(AdsManager.isAdDue()){
				//Only show ad when due
					interstitial.show();
					AdsManager.generateRandomNumber();
			}
		}		
		finish();		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The null check matters once onDestroy has cleared the field.
		if(adView!=null){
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
	protected void onDestroy(){	
		super.onDestroy();		
	    if (adView != null) {	      
	      adView.destroy();	   
	      // Clearing the reference makes the null checks in onResume and onPause skip the
	      // destroyed view.
	      adView = null;    	
	    }
	}
	
	
}
