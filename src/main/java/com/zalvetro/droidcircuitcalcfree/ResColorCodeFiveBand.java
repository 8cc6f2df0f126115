/*
 * Works out a resistor's value from five colored bands chosen in spinners and shows it with its
 * tolerance. It also loads a banner ad and an interstitial ad. Each band change runs getInputs,
 * then colorButtons, then runCalc. getInputs reads the chosen color names into fields.
 * colorButtons paints each band's button and turns the names into digit strings. runCalc joins
 * those strings into a number and scales it to Ω, KΩ, MΩ or GΩ. These color and digit fields are
 * the state the three steps share, so the steps must run in that order. onCreate runs the chain
 * once so a result shows before the user picks anything.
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
 * The activity is the item-selected listener for all five spinners, so a change to any band goes
 * through onItemSelected.
 */
@SuppressWarnings("deprecation")
public class ResColorCodeFiveBand extends Activity implements AdapterView.OnItemSelectedListener{
	
	String[] resistanceUnitItems = new String[] {"Ω", "KΩ", "MΩ"};
	String[] toleranceUnitItems = new String[] {"%"};
	/**
	 * The first band offers no Black, so the leading digit is always 1 to 9.
	 */
	String[] colorUnitsOneItems = new String[] {"Brown","Red","Orange","Yellow","Green","Blue","Violet","Grey","White"};
	String[] colorUnitsTwoItems = new String[] {"Black","Brown","Red","Orange","Yellow","Green","Blue","Violet","Grey","White"};
	String[] colorUnitsThreeItems = new String[] {"Black","Brown","Red","Orange","Yellow","Green","Blue","Violet","Grey","White"};
	/**
	 * The multiplier band adds Gold and Silver, which colorButtons maps to fractional multipliers
	 * instead of trailing zeros.
	 */
	String[] colorUnitsFourItems = new String[] {"Black","Brown","Red","Orange","Yellow","Green","Blue","Violet","Grey","White","Gold","Silver"};
	/**
	 * colorButtons matches these entries by exact text. If an entry is renamed here without
	 * changing its branch, that band's button and digit keep their previous values.
	 */
	String[] colorUnitsToleranceItems = new String[] {"Brown","Red","Green","Blue","Violet","Grey","White","Gold","Silver"};
	
	Spinner firstColorList, secondColorList, thirdColorList, fourthColorList;
	Spinner toleranceColorList;
	
	Button firstColorButton, secondColorButton, thirdColorButton, fourthColorButton;
	Button toleranceColorButton;

	TextView resistanceCalculated;
	
	double resistance, tolerance;
	String firstColor, secondColor, thirdColor,fourthColor,toleranceColor;
	/**
	 * colorButtons fills these and runCalc concatenates them. fourthDigit holds trailing zeros or
	 * a decimal multiplier, and toleranceDigit holds display text such as "+/- 5%".
	 */
	String firstDigit, secondDigit, thirdDigit,fourthDigit,toleranceDigit;
	/**
	 * Holds the formatted value with its unit; runCalc rebuilds it on each pass.
	 */
	String finalResistance = "";
	
	/**
	 * Rounds the result of a Gold or Silver multiplication before it is parsed back into a double.
	 */
	DecimalFormat form;
	
	AdView adView;

    /**
     * Must run after setContentView, because findViewById searches the layout set there. It also
     * wires the spinners through populateSpinners.
     */
    public void initComponents()
	{	
		resistanceCalculated = (TextView) findViewById(R.id.resistance_calculated);	
		
		firstColorList = (Spinner) findViewById(R.id.first_band_spinner);
		secondColorList = (Spinner) findViewById(R.id.second_band_spinner);
		thirdColorList = (Spinner) findViewById(R.id.third_band_spinner);
		fourthColorList = (Spinner) findViewById(R.id.fourth_band_spinner);
		toleranceColorList = (Spinner) findViewById(R.id.tolerance_band_spinner);
		
		
		firstColorButton = (Button)findViewById(R.id.first_band_button);
		secondColorButton = (Button)findViewById(R.id.second_band_button);
		thirdColorButton = (Button)findViewById(R.id.third_band_button);
		fourthColorButton = (Button)findViewById(R.id.fourth_band_button);
		toleranceColorButton = (Button)findViewById(R.id.tolerance_band_button);
	    
	    populateSpinners();
				
	}
	
	/**
	 * Each spinner gets its own color list and this activity as its listener, so all five changes
	 * trigger the same recalculation.
	 */
	public void populateSpinners()
	{
		
		ArrayAdapter<String> firstColorAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, colorUnitsOneItems);
	    firstColorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    firstColorList.setAdapter(firstColorAdapter);
	    firstColorList.setOnItemSelectedListener(this);
		
	    ArrayAdapter<String> secondColorAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, colorUnitsTwoItems);
	    secondColorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    secondColorList.setAdapter(secondColorAdapter);
	    secondColorList.setOnItemSelectedListener(this);
		
	    ArrayAdapter<String> thirdColorAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, colorUnitsThreeItems);
	    thirdColorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    thirdColorList.setAdapter(thirdColorAdapter);
	    thirdColorList.setOnItemSelectedListener(this);
		
	    ArrayAdapter<String> fourthColorAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, colorUnitsFourItems);
	    fourthColorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    fourthColorList.setAdapter(fourthColorAdapter);
	    fourthColorList.setOnItemSelectedListener(this);
		
	    ArrayAdapter<String> toleranceColorAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, colorUnitsToleranceItems);
	    toleranceColorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    toleranceColorList.setAdapter(toleranceColorAdapter);
	    toleranceColorList.setOnItemSelectedListener(this);
	}
	
	/**
	 * The adapters are built from non-empty arrays, so each spinner has a selected item whose text
	 * can be read here.
	 */
	public void getInputs()
	{
		 
		 firstColor = firstColorList.getSelectedItem().toString();
		 secondColor = secondColorList.getSelectedItem().toString();
		 thirdColor = thirdColorList.getSelectedItem().toString();
		 fourthColor = fourthColorList.getSelectedItem().toString();
		 toleranceColor = toleranceColorList.getSelectedItem().toString();
		 
	}
	

	/**
	 * Each band is handled on its own. A name maps to a button background and a digit string, and
	 * a name with no matching branch leaves both unchanged.
	 */
	public void colorButtons()
	{
		
		if(firstColor.equals("Black"))
		{
			firstColorButton.setBackgroundColor(Color.parseColor("#000000"));
			firstDigit = "0";
		}
		else if(firstColor.equals("Brown"))
		{
			firstColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
			firstDigit = "1";
		}
		else if(firstColor.equals("Red"))
		{
			firstColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
			firstDigit = "2";
		}
		else if(firstColor.equals("Orange"))
		{
			firstColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
			firstDigit = "3";
		}
		else if(firstColor.equals("Yellow"))
		{
			firstColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
			firstDigit = "4";
		}
		else if(firstColor.equals("Green"))
		{
			firstColorButton.setBackgroundColor(Color.parseColor("#027200"));
			firstDigit = "5";
		}
		else if(firstColor.equals("Blue"))
		{
			firstColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
			firstDigit = "6";
		}
		else if(firstColor.equals("Violet"))
		{
			firstColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
			firstDigit = "7";
		}
		else if(firstColor.equals("Grey"))
		{
			firstColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
			firstDigit = "8";
		}
		else if(firstColor.equals("White"))
		{
			firstColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
			firstDigit = "9";
		}
		
		
		if(secondColor.equals("Black"))
		{
			secondColorButton.setBackgroundColor(Color.parseColor("#000000"));
			secondDigit = "0";
		}
		else if(secondColor.equals("Brown"))
		{
			secondColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
			secondDigit = "1";
		}
		else if(secondColor.equals("Red"))
		{
			secondColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
			secondDigit = "2";
		}
		else if(secondColor.equals("Orange"))
		{
			secondColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
			secondDigit = "3";
		}
		else if(secondColor.equals("Yellow"))
		{
			secondColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
			secondDigit = "4";
		}
		else if(secondColor.equals("Green"))
		{
			secondColorButton.setBackgroundColor(Color.parseColor("#027200"));
			secondDigit = "5";
		}
		else if(secondColor.equals("Blue"))
		{
			secondColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
			secondDigit = "6";
		}
		else if(secondColor.equals("Violet"))
		{
			secondColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
			secondDigit = "7";
		}
		else if(secondColor.equals("Grey"))
		{
			secondColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
			secondDigit = "8";
		}
		else if(secondColor.equals("White"))
		{
			secondColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
			secondDigit = "9";
		}
		
		
		if(thirdColor.equals("Black"))
		{
			thirdColorButton.setBackgroundColor(Color.parseColor("#000000"));
			thirdDigit = "0";
		}
		else if(thirdColor.equals("Brown"))
		{
			thirdColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
			thirdDigit = "1";
		}
		else if(thirdColor.equals("Red"))
		{
			thirdColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
			thirdDigit = "2";
		}
		else if(thirdColor.equals("Orange"))
		{
			thirdColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
			thirdDigit = "3";
		}
		else if(thirdColor.equals("Yellow"))
		{
			thirdColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
			thirdDigit = "4";
		}
		else if(thirdColor.equals("Green"))
		{
			thirdColorButton.setBackgroundColor(Color.parseColor("#027200"));
			thirdDigit = "5";
		}
		else if(thirdColor.equals("Blue"))
		{
			thirdColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
			thirdDigit = "6";
		}
		else if(thirdColor.equals("Violet"))
		{
			thirdColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
			thirdDigit = "7";
		}
		else if(thirdColor.equals("Grey"))
		{
			thirdColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
			thirdDigit = "8";
		}
		else if(thirdColor.equals("White"))
		{
			thirdColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
			thirdDigit = "9";
		}
		
		
		// The multiplier band is stored as trailing zeros, or as a fraction for Gold and Silver.
		if(fourthColor.equals("Black"))
		{
			fourthColorButton.setBackgroundColor(Color.parseColor("#000000"));
			fourthDigit = "";
		}
		else if(fourthColor.equals("Brown"))
		{
			fourthColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
			fourthDigit = "0";
		}
		else if(fourthColor.equals("Red"))
		{
			fourthColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
			// Red appends two zeros, so Brown, Black, Black, Red gives "100" + "00" = "10000".
			fourthDigit = "00";
		}
		else if(fourthColor.equals("Orange"))
		{
			fourthColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
			fourthDigit = "000";
		}
		else if(fourthColor.equals("Yellow"))
		{
			fourthColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
			fourthDigit = "0000";
		}
		else if(fourthColor.equals("Green"))
		{
			fourthColorButton.setBackgroundColor(Color.parseColor("#027200"));
			fourthDigit = "00000";
		}
		else if(fourthColor.equals("Blue"))
		{
			fourthColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
			fourthDigit = "000000";
		}
		else if(fourthColor.equals("Violet"))
		{
			fourthColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
			fourthDigit = "0000000";
		}
		else if(fourthColor.equals("Grey"))
		{
			fourthColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
			fourthDigit = "00000000";
		}
		else if(fourthColor.equals("White"))
		{
			fourthColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
			fourthDigit = "000000000";
		}
		else if(fourthColor.equals("Gold"))
		{
			fourthColorButton.setBackgroundColor(Color.parseColor("#FFD700"));
			// The dot in "0.1" is what runCalc checks to multiply by this value instead of
			// appending it.
			fourthDigit = "0.1";
		}
		else if(fourthColor.equals("Silver"))
		{
			fourthColorButton.setBackgroundColor(Color.parseColor("#CCCCCC"));
			fourthDigit = "0.01";
		}
		
		
		if(toleranceColor.equals("Brown"))
		{
			toleranceColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
			// Tolerance is kept as ready-made text and appended to the result unchanged.
			toleranceDigit = "+/- 1%";
		}
		else if(toleranceColor.equals("Red"))
		{
			toleranceColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
			toleranceDigit = "+/- 2%";
		}
		else if(toleranceColor.equals("Green"))
		{
			toleranceColorButton.setBackgroundColor(Color.parseColor("#027200"));
			toleranceDigit = "+/- 0.5%";
		}
		else if(toleranceColor.equals("Blue"))
		{
			toleranceColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
			toleranceDigit = "+/- 0.25%";
		}
		else if(toleranceColor.equals("Violet"))
		{
			toleranceColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
			toleranceDigit = "+/- 0.1%";
		}
		else if(toleranceColor.equals("Grey"))
		{
			toleranceColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
			toleranceDigit = "+/- 0.05%";
		}
		else if(toleranceColor.equals("White"))
		{
			toleranceColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
			toleranceDigit = "+/- 20%";
		}
		else if(toleranceColor.equals("Gold"))
		{
			toleranceColorButton.setBackgroundColor(Color.parseColor("#FFD700"));
			toleranceDigit = "+/- 5%";
		}
		else if(toleranceColor.equals("Silver"))
		{
			toleranceColorButton.setBackgroundColor(Color.parseColor("#CCCCCC"));
			toleranceDigit = "+/- 10%";
		}
		
	}
	
	/**
	 * Relies on colorButtons having set every digit string first; a null digit would fail when its
	 * text is concatenated or checked.
	 */
	public void runCalc()
	{
	  
		// Gold and Silver are the only multipliers containing a dot. Every other multiplier is a
		// run of zeros appended to the three digits.
		if(fourthDigit.contains(".") )
		{
		 String res = firstDigit + secondDigit + thirdDigit;
		 
		 double multiplier = Double.parseDouble(fourthDigit);
		 resistance = Double.parseDouble(res);
		 resistance *= multiplier;
		 // For Red, Red, Red, Gold, 222 × 0.1 gives 22.200000000000003 in double arithmetic.
		 // Formatting with at most four fraction digits gives "22.2", which parses back to 22.2
		 // and displays as "22.2Ω".
		 resistance = Double.parseDouble(form.format(resistance));
		}
		else
		{	
		 // For Brown, Black, Black, Red, the text is "10000", which parses to 10000.0.
		 String res = firstDigit + secondDigit + thirdDigit + fourthDigit;
		 resistance = Double.parseDouble(res);
		}
		
	  // The checks are separate ifs, not an else-if chain. Each division brings the value below
	  // the next threshold, so only one unit is applied. For example, 10000.0 becomes 10.0 and
	  // shows as "10.0KΩ".
	  if(resistance < 1000)
	  {
	   finalResistance = resistance + "Ω";
	  }

	  if(resistance >= 1000 && resistance < 1000000)
	  {
	   resistance = resistance / 1000;
	   finalResistance = resistance + "KΩ";
	  }
	  if(resistance >= 1000000 && resistance < 1000000000)
	  {
	   resistance = resistance / 1000000;
	   finalResistance = resistance + "MΩ";
	  }
	  if(resistance >= 1000000000)
	  {
	   resistance = resistance / 1000000000;
	   // A White multiplier appends nine zeros. Brown, Black, Black, White gives 1.0E11, which
	   // shows as "100.0GΩ".
	   finalResistance = resistance + "GΩ";
	  }
	  
	 // The value is shown through Java's default double-to-text conversion, so whole values keep a
	 // ".0" suffix.
	 resistanceCalculated.setText("Resistance = " + finalResistance + "   " + toleranceDigit);   
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);
	 // Android requires window features to be requested before content is set, so this line must
	 // stay ahead of setContentView.
	 requestWindowFeature(Window.FEATURE_NO_TITLE);
	 setContentView(R.layout.res_color_code_five_layout);
	 
	 // Counts this screen with AdsManager before the ad check below, which also goes through
	 // AdsManager.
	 AdsManager.incrementNumOfActivities();
	  
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
		
		// The interstitial is only loaded when AdsManager.isAdDue() is true. Otherwise
		// onBackPressed finds nothing loaded and shows no ad.
		if(AdsManager.isAdDue())
		{
			AdRequest adRequestInt = new AdRequest.Builder().build();
			
			interstitial.loadAd(adRequestInt); 
		}
	 
		adView = (AdView) this.findViewById(R.id.adView);   
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	
	    // Locale.US makes the decimal separator a dot, so the text from form.format can be read
	    // back by Double.parseDouble. In a comma locale, that parse would fail on Gold or Silver.
	    form = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.US));
	    form.setMaximumFractionDigits(4);
	    
		 // form is created above because runCalc may use it on this first pass.
		 initComponents();
		 getInputs();
		 colorButtons();
		 runCalc();
		 
	}
	
	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	
		
		getInputs();
		colorButtons();
		
		if(!(firstColor.equals("No Color")) && !(secondColor.equals("No Color")) && !(thirdColor.equals("No Color")))
		{
		  runCalc();
		}
		
	}

	/**
	 * Nothing is recomputed when a selection is cleared, so the last result stays on screen.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	 
		
		
	}
	 /**
	  * Created in onCreate and read in onBackPressed.
	  */
	 private InterstitialAd interstitial; 

		
		
		@Override
		public void onBackPressed() 
		{
			// The ad is shown only if it finished loading and AdsManager still reports an ad as
			// due. AdsManager.generateRandomNumber is called only after a show.
			if (interstitial.isLoaded() && AdsManager.isAdDue()) 
			{
		    	interstitial.show();
		    	AdsManager.generateRandomNumber();
		    }
			
			// The activity finishes whether or not an ad was shown.
			finish();
			
		}		
		 
		protected void onResume() 
		{	    

			super.onResume();
			
			// Guarded because onDestroy sets adView to null.
			if(adView != null)
			 	adView.resume();
		}
		
		protected void onPause()
		{	    

			super.onPause();
		    
		    if(adView != null)
		    	adView.pause();    
		}

		protected void onDestroy() {

			super.onDestroy();
		    
		    if(adView != null) 
		    {
		    	adView.destroy();
		    	// Cleared after destroy so the null checks in onResume and onPause skip the
		    	// destroyed view.
		    	adView = null;

		    }
		}
	   
	
	
}
