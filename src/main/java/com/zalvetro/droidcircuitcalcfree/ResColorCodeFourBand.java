/*
 * Works out a resistor's value from four color bands picked in drop-down lists and shows it with
 * its tolerance, while also hosting a banner ad and an interstitial ad. Each pick runs the same
 * pass: getInputs reads the four selected names, colorButtons turns each name into a swatch color
 * on its button plus a digit, multiplier or tolerance string, and runCalc joins those strings into
 * a number, scales it to Ω, KΩ, MΩ or GΩ and writes the result text. The steps share state only
 * through instance fields, so they must run in that order. onCreate runs the pass once so a result
 * shows before any pick.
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
 * One instance listens to all four spinners, so any band change reruns the whole pass.
 */
public class ResColorCodeFourBand extends Activity implements
		AdapterView.OnItemSelectedListener {

	Spinner firstColorList;
	Spinner secondColorList;
	Spinner thirdColorList;
	Spinner toleranceColorList;

	/**
	 * Used only as color swatches; colorButtons sets their backgrounds and nothing here attaches
	 * click handling.
	 */
	Button firstColorButton;
	Button secondColorButton;
	Button thirdColorButton;
	Button toleranceColorButton;

	TextView resistanceCalculated;

	private InterstitialAd interstitial;

	/**
	 * After runCalc this holds the scaled display value, e.g. 4.7 for 4700 ohms, not raw ohms.
	 */
	double resistance;
	double tolerance;

	String firstColor;
	String secondColor;
	String thirdColor;
	String toleranceColor;

	/**
	 * Kept as strings because runCalc builds the number by joining them; set by colorButtons and
	 * null until its first run.
	 */
	String firstDigit;
	String secondDigit;
	/**
	 * Holds the multiplier: a run of zeros to append, or a decimal factor for Gold and Silver.
	 */
	String thirdDigit;

	/**
	 * Ready-to-show tolerance text such as "+/- 5%", not a number.
	 */
	String toleranceDigit;

	/**
	 * Built in onCreate before the first runCalc; only the Gold and Silver path of runCalc uses
	 * it.
	 */
	DecimalFormat form;

	String[] resistanceUnitItems = { "\u2126", "K\u2126", "M\u2126" };
	String[] toleranceUnitItems = { "%" };
	/**
	 * The first list leaves out Black, so the leading digit is never zero.
	 */
	String[] colorUnitsOneItems = { "Brown", "Red", "Orange", "Yellow",
			"Green", "Blue", "Violet", "Grey", "White" };
	String[] colorUnitsTwoItems = { "Black", "Brown", "Red", "Orange",
			"Yellow", "Green", "Blue", "Violet", "Grey", "White" };
	/**
	 * Only the multiplier band adds Gold and Silver, which give decimal factors.
	 */
	String[] colorUnitsThreeItems = { "Black", "Brown", "Red", "Orange",
			"Yellow", "Green", "Blue", "Violet", "Grey", "White", "Gold",
			"Silver" };
	String[] colorUnitsToleranceItems = { "Brown", "Red", "Green", "Blue", "Violet",
			"Grey", "White", "Gold", "Silver"};

	/**
	 * The four ranges in runCalc cover every non-negative value, so each run replaces this text.
	 */
	String finalResistance = "";

	AdView adView;

	/**
	 * Must run after setContentView, since the lookups search the inflated layout; it ends by
	 * filling the spinners so they have items before getInputs reads them.
	 */
	public void initComponents() {
		resistanceCalculated = (TextView) findViewById(R.id.resistance_calculated);

		firstColorList = (Spinner) this.findViewById(R.id.first_band_spinner);
		secondColorList = (Spinner) this.findViewById(R.id.second_band_spinner);
		thirdColorList = (Spinner) this.findViewById(R.id.third_band_spinner);
		toleranceColorList = (Spinner) this
				.findViewById(R.id.tolerance_band_spinner);

		firstColorButton = (Button) findViewById(R.id.first_band_button);
		secondColorButton = (Button) findViewById(R.id.second_band_button);
		thirdColorButton = (Button) findViewById(R.id.third_band_button);
		toleranceColorButton = (Button) findViewById(R.id.tolerance_band_button);

		populateSpinners();
	}

	/**
	 * Each spinner gets its own fixed name array, and the same listener, this activity, for all
	 * four.
	 */
	public void populateSpinners() {
		// Define adapter for the first band colors
		ArrayAdapter<String> firstColorAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, colorUnitsOneItems);

		firstColorAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		firstColorList.setAdapter(firstColorAdapter);

		firstColorList.setOnItemSelectedListener(this);

		ArrayAdapter<String> secondColorAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item, colorUnitsTwoItems);

		secondColorAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		secondColorList.setAdapter(secondColorAdapter);

		secondColorList.setOnItemSelectedListener(this);

		ArrayAdapter<String> thirdColorAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, colorUnitsThreeItems);

		thirdColorAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		thirdColorList.setAdapter(thirdColorAdapter);

		thirdColorList.setOnItemSelectedListener(this);

		ArrayAdapter<String> toleranceColorAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, colorUnitsToleranceItems);

		toleranceColorAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		toleranceColorList.setAdapter(toleranceColorAdapter);

		toleranceColorList.setOnItemSelectedListener(this);

	}

	/**
	 * Needs the adapters from populateSpinners; without them getSelectedItem returns null and
	 * toString throws.
	 */
	public void getInputs() {
		firstColor = firstColorList.getSelectedItem().toString();
		secondColor = secondColorList.getSelectedItem().toString();
		thirdColor = thirdColorList.getSelectedItem().toString();
		toleranceColor = toleranceColorList.getSelectedItem().toString();
	}

	/**
	 * Sets both the swatch color and the value string for each band; a name with no branch would
	 * leave the previous string in place.
	 */
	public void colorButtons() {
		if (firstColor.equals("Black")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#000000"));
			firstDigit = "0";
		} else if (firstColor.equals("Brown")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
			firstDigit = "1";
		} else if (firstColor.equals("Red")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
			firstDigit = "2";
		} else if (firstColor.equals("Orange")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
			firstDigit = "3";
		} else if (firstColor.equals("Yellow")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
			firstDigit = "4";
		} else if (firstColor.equals("Green")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#027200"));
			firstDigit = "5";
		} else if (firstColor.equals("Blue")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
			firstDigit = "6";
		} else if (firstColor.equals("Violet")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
			firstDigit = "7";
		} else if (firstColor.equals("Grey")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
			firstDigit = "8";
		} else if (firstColor.equals("White")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
			firstDigit = "9";
		}

		if (secondColor.equals("Black")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#000000"));
			secondDigit = "0";
		} else if (secondColor.equals("Brown")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
			secondDigit = "1";
		} else if (secondColor.equals("Red")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
			secondDigit = "2";
		} else if (secondColor.equals("Orange")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
			secondDigit = "3";
		} else if (secondColor.equals("Yellow")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
			secondDigit = "4";
		} else if (secondColor.equals("Green")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#027200"));
			secondDigit = "5";
		} else if (secondColor.equals("Blue")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
			secondDigit = "6";
		} else if (secondColor.equals("Violet")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
			secondDigit = "7";
		} else if (secondColor.equals("Grey")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
			secondDigit = "8";
		} else if (secondColor.equals("White")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
			secondDigit = "9";
		}

		// The number of zeros equals the band's digit, so Black appends nothing and Red appends
		// two zeros, i.e. ×100.
		if (thirdColor.equals("Black")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#000000"));
			thirdDigit = "";
		} else if (thirdColor.equals("Brown")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
			thirdDigit = "0";
		} else if (thirdColor.equals("Red")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
			thirdDigit = "00";
		} else if (thirdColor.equals("Orange")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
			thirdDigit = "000";
		} else if (thirdColor.equals("Yellow")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
			thirdDigit = "0000";
		} else if (thirdColor.equals("Green")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#027200"));
			thirdDigit = "00000";
		} else if (thirdColor.equals("Blue")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
			thirdDigit = "000000";
		} else if (thirdColor.equals("Violet")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
			thirdDigit = "0000000";
		} else if (thirdColor.equals("Grey")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
			thirdDigit = "00000000";
		} else if (thirdColor.equals("White")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
			thirdDigit = "000000000";
		}else if (thirdColor.equals("Gold")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#FFD700"));
			thirdDigit = "0.1";
		}else if (thirdColor.equals("Silver")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#CCCCCC"));
			thirdDigit = "0.01";
		}
		
		
		if (toleranceColor.equals("Brown")) {
			toleranceColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
			toleranceDigit = "+/- 1%";
		} else if (toleranceColor.equals("Red")) {
			toleranceColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
			toleranceDigit = "+/- 2%";
		} else if (toleranceColor.equals("Green")) {
			toleranceColorButton.setBackgroundColor(Color.parseColor("#027200"));
			toleranceDigit = "+/- 0.5%";
		} else if (toleranceColor.equals("Blue")) {
			toleranceColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
			toleranceDigit = "+/- 0.25%";
		} else if (toleranceColor.equals("Violet")) {
			toleranceColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
			toleranceDigit = "+/- 0.1%";
		} else if (toleranceColor.equals("Grey")) {
			toleranceColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
			toleranceDigit = "+/- 0.05%";
		} else if (toleranceColor.equals("White")) {
			toleranceColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
			toleranceDigit = "+/- 20%";
		} else if (toleranceColor.equals("Gold")) {
			toleranceColorButton.setBackgroundColor(Color.parseColor("#FFD700"));
			toleranceDigit = "+/- 5%";
		} else if (toleranceColor.equals("Silver")) {
			toleranceColorButton.setBackgroundColor(Color.parseColor("#CCCCCC"));
			toleranceDigit = "+/- 10%";
		}
		
	}

	public void runCalc() {
		// Decimal multiplier path: join the two digits, then multiply, e.g. Brown, Black, Gold
		// gives 10 × 0.1 = 1.0.
		if(thirdDigit.contains(".")){
			String res = firstDigit + secondDigit;
			double multiplier = Double.parseDouble(thirdDigit);
			
			resistance = Double.parseDouble(res);
			resistance = resistance * multiplier;
			// A product such as 47 × 0.01 can land a tiny bit off 0.47 in double arithmetic;
			// formatting to at most four fraction digits and parsing back strips that noise.
			resistance = Double.parseDouble(form.format(resistance));
		}else{
		// Zero-append path, e.g. Yellow, Violet, Red gives "4" + "7" + "00" = "4700", parsed as
		// 4700.0.
		String res = firstDigit + secondDigit + thirdDigit;
		resistance = Double.parseDouble(res);
		}
		
		// These are separate ifs, not else-ifs; this works because each division leaves a value
		// below 1000, so no later range matches again, e.g. 4700 becomes 4.7 and shows as "4.7KΩ".
		if (resistance < 1000.0) {
			finalResistance = resistance + "\u2126";
		}

		if (resistance >= 1000.0 && resistance < 1000000.0) {
			resistance = resistance / 1000.0;
			finalResistance = resistance + "K\u2126";
		}

		if (resistance >= 1000000.0 && resistance < 1000000000.0) {
			resistance = resistance / 1000000.0;
			finalResistance = resistance + "M\u2126";
		}

		// White, White, White gives "99" plus nine zeros, 99000000000, which scales to 99.0 GΩ.
		if (resistance >= 1000000000.0) {
			resistance = resistance / 1000000000.0;
			finalResistance = resistance + "G\u2126";
		}
		
		// Double's own string form is used, so whole values show a trailing ".0", e.g. "10.0Ω".
		resistanceCalculated.setText("Resistance = " + finalResistance + "   " + toleranceDigit);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.res_color_code_four_layout);
		// set up the ADs
		AdsManager.incrementNumOfActivities();
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
		 
		// Check and load
		 
		if (AdsManager.isAdDue()) {
			// The interstitial is only loaded when AdsManager says an ad is due; onBackPressed
			// checks isLoaded, so an unloaded one is never shown.
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);
		}
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// Formatted output is parsed back with Double.parseDouble, so use '.' as decimal separator
		form = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.US));
		// The "#" pattern has no grouping separators, so the output stays parseable by
		// Double.parseDouble.
		form.setMaximumFractionDigits(4);
		// Define UI components
		initComponents();

		// With nothing chosen yet, each spinner reports its first item, so the first result is
		// Brown, Black, Black, Brown: "10.0Ω   +/- 1%".
		getInputs();

		colorButtons();

		runCalc();
	}


	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {

		// The view and position arguments are ignored; all four bands are re-read whichever
		// spinner changed.
		getInputs();

		colorButtons();

		if (!(firstColor.equals("No Color"))
				&& !(secondColor.equals("No Color"))
				&& !(thirdColor.equals("No Color"))) {
			runCalc();
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}

	@Override
	public void onBackPressed() {
		// if ad ready and its time, show ad, generate a random number
		if (interstitial.isLoaded() && AdsManager.isAdDue()) {
			interstitial.show();
			AdsManager.generateRandomNumber();
		}
		// Runs whether or not an ad was shown, so back always closes this screen.
		finish();
	}
	 
	@Override
	protected void onResume() {
	super.onResume();
		// adView is set in onCreate and cleared in onDestroy, so the guard keeps calls off a
		// destroyed view.
		if (adView != null) {
	adView.resume();
		}
	}
	
	/** Called when leaving the activity */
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
		/* Dispose the adView */
		if (adView != null) {
			adView.destroy();
			// Clearing the field makes the null checks in onResume and onPause skip the destroyed
			// view.
			adView = null;
		}
		}
}
