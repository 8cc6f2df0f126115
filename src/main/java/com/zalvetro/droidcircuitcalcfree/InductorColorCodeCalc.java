/*
 * Reads the colour bands of an inductor from four spinners, paints a swatch button for each band
 * and shows the resulting inductance with its tolerance text. onCreate sets up the ads and the
 * number formatter, then runs initComponents (which fills the spinners), getInputs, colorButtons
 * and runCalc in that order. Every later spinner change repeats the same chain from
 * onItemSelected. The steps share state through fields: getInputs stores colour names,
 * colorButtons turns them into digit strings, and runCalc combines those strings into a value and
 * a unit.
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

public class InductorColorCodeCalc extends Activity implements AdapterView.OnItemSelectedListener {

	/**
	 * Created in onCreate but only loaded when AdsManager.isAdDue() is true at that moment;
	 * onBackPressed shows it only if the load has finished.
	 */
	private InterstitialAd interstitial;

	String[] resistanceUnitItems;
	String[] toleranceUnitItems;
	/**
	 * Colour names for the first band; the list starts at Brown, so the leading digit is always 1
	 * to 9.
	 */
	String[] colorUnitsOneItems;
	/**
	 * All ten digit colours, Black (0) through White (9), for the second band.
	 */
	String[] colorUnitsTwoItems;
	/**
	 * Multiplier colours for the third band; populateSpinners also gives this list to the
	 * tolerance spinner, and colorButtons has a tolerance branch for each of its seven names.
	 */
	String[] colorUnitsThreeItems;

	/**
	 * Value plus unit suffix built by runCalc; it keeps its previous text if none of the range
	 * checks match.
	 */
	String finalInductance = "";

	TextView inductanceCalculated;
	Spinner first, second, third, toleranceSpinner;

	Button firstColor;
	Button secondColor;
	Button thirdColor;
	Button toleranceColor;

	/**
	 * Selected colour names, written by getInputs and read by colorButtons and onItemSelected.
	 */
	String firstRes;
	String secondRes;
	String thirdRes;
	String resTolerance;

	/**
	 * Digit strings set by colorButtons and joined by runCalc; thirdDigit holds either trailing
	 * zeros or a decimal factor such as "0.1".
	 */
	String firstDigit;
	String secondDigit;
	String thirdDigit;
	String toleranceDigit;

	/**
	 * Value in microhenries until runCalc rescales it for the chosen unit.
	 */
	double inductance;
	double tolerance;
	/**
	 * Built in onCreate before the first runCalc, which needs it on the fractional path.
	 */
	DecimalFormat form;

	AdView adView;

	/**
	 * Must run after setContentView, because findViewById needs the inflated layout; it ends by
	 * filling the spinners so getInputs has items to read.
	 */
	public void initComponents() {
		resistanceUnitItems = new String[]{"\u2126", "K\u2126",
				"M\u2126"};

		toleranceUnitItems = new String[]{"%"};

		colorUnitsOneItems = new String[]{"Brown", "Red", "Orange",
				"Yellow", "Green", "Blue", "Violet", "Grey", "White"};

		colorUnitsTwoItems = new String[]{"Black", "Brown", "Red",
				"Orange", "Yellow", "Green", "Blue", "Violet", "Grey", "White"};

		colorUnitsThreeItems = new String[]{"Black", "Brown", "Red",
				"Orange", "Yellow", "Gold", "Silver"};

		inductanceCalculated = (TextView) findViewById(R.id.inductance_calculated);

		first = (Spinner) findViewById(R.id.first_band_spinner);
		second = (Spinner) findViewById(R.id.second_band_spinner);
		third = (Spinner) findViewById(R.id.third_band_spinner);
		toleranceSpinner = (Spinner) findViewById(R.id.tolerance_band_spinner);

		firstColor = (Button) findViewById(R.id.first_band_button);
		secondColor = (Button) findViewById(R.id.second_band_button);
		thirdColor = (Button) findViewById(R.id.third_band_button);
		toleranceColor = (Button) findViewById(R.id.tolerance_band_button);

		populateSpinners();
	}

	/**
	 * Gives each spinner its item list and registers this activity as listener, so a change on any
	 * of the four bands goes through onItemSelected.
	 */
	public void populateSpinners() {

		ArrayAdapter<String> firstBandAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, colorUnitsOneItems);
		firstBandAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		first.setAdapter(firstBandAdapter);
		first.setOnItemSelectedListener(this);

		ArrayAdapter<String> secondBandAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, colorUnitsTwoItems);
		secondBandAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		second.setAdapter(secondBandAdapter);
		second.setOnItemSelectedListener(this);

		ArrayAdapter<String> thirdBandAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, colorUnitsThreeItems);
		thirdBandAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		third.setAdapter(thirdBandAdapter);
		third.setOnItemSelectedListener(this);

		ArrayAdapter<String> toleranceBandAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item, colorUnitsThreeItems);
		toleranceBandAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		toleranceSpinner.setAdapter(toleranceBandAdapter);
		toleranceSpinner.setOnItemSelectedListener(this);

	}

	/**
	 * With a freshly set adapter each spinner reports its first item, so the first calculation
	 * sees Brown, Black, Black, Black, which shows as "10.0uH" with "+/- 20%".
	 */
	public void getInputs() {

		firstRes = first.getSelectedItem().toString();
		secondRes = second.getSelectedItem().toString();
		thirdRes = third.getSelectedItem().toString();
		resTolerance = toleranceSpinner.getSelectedItem().toString();
	}

	/**
	 * Each chain paints its band's button and records that band's digit text; every name in the
	 * three colour lists has a matching branch, so each call refreshes all four fields.
	 */
	public void colorButtons() {

		if (firstRes.equals("Black")) {
			firstColor.setBackgroundColor(Color.parseColor("#000000"));
			firstDigit = "0";
		} else if (firstRes.equals("Brown")) {
			firstColor.setBackgroundColor(Color.parseColor("#7B0000"));
			firstDigit = "1";
		} else if (firstRes.equals("Red")) {
			firstColor.setBackgroundColor(Color.parseColor("#FF0000"));
			firstDigit = "2";
		} else if (firstRes.equals("Orange")) {
			firstColor.setBackgroundColor(Color.parseColor("#FF9100"));
			firstDigit = "3";
		} else if (firstRes.equals("Yellow")) {
			firstColor.setBackgroundColor(Color.parseColor("#EEF60E"));
			firstDigit = "4";
		} else if (firstRes.equals("Green")) {
			firstColor.setBackgroundColor(Color.parseColor("#027200"));
			firstDigit = "5";
		} else if (firstRes.equals("Blue")) {
			firstColor.setBackgroundColor(Color.parseColor("#1607E1"));
			firstDigit = "6";
		} else if (firstRes.equals("Violet")) {
			firstColor.setBackgroundColor(Color.parseColor("#5B07E1"));
			firstDigit = "7";
		} else if (firstRes.equals("Grey")) {
			firstColor.setBackgroundColor(Color.parseColor("#C2C7D0"));
			firstDigit = "8";
		} else if (firstRes.equals("White")) {
			firstColor.setBackgroundColor(Color.parseColor("#FFFFFF"));
			firstDigit = "9";
		}

		if (secondRes.equals("Black")) {
			secondColor.setBackgroundColor(Color.parseColor("#000000"));
			secondDigit = "0";
		} else if (secondRes.equals("Brown")) {
			secondColor.setBackgroundColor(Color.parseColor("#7B0000"));
			secondDigit = "1";
		} else if (secondRes.equals("Red")) {
			secondColor.setBackgroundColor(Color.parseColor("#FF0000"));
			secondDigit = "2";
		} else if (secondRes.equals("Orange")) {
			secondColor.setBackgroundColor(Color.parseColor("#FF9100"));
			secondDigit = "3";
		} else if (secondRes.equals("Yellow")) {
			secondColor.setBackgroundColor(Color.parseColor("#EEF60E"));
			secondDigit = "4";
		} else if (secondRes.equals("Green")) {
			secondColor.setBackgroundColor(Color.parseColor("#027200"));
			secondDigit = "5";
		} else if (secondRes.equals("Blue")) {
			secondColor.setBackgroundColor(Color.parseColor("#1607E1"));
			secondDigit = "6";
		} else if (secondRes.equals("Violet")) {
			secondColor.setBackgroundColor(Color.parseColor("#5B07E1"));
			secondDigit = "7";
		} else if (secondRes.equals("Grey")) {
			secondColor.setBackgroundColor(Color.parseColor("#C2C7D0"));
			secondDigit = "8";
		} else if (secondRes.equals("White")) {
			secondColor.setBackgroundColor(Color.parseColor("#FFFFFF"));
			secondDigit = "9";
		}

		// The third band is a multiplier: trailing zeros or a fractional factor
		if (thirdRes.equals("Black")) {
			thirdColor.setBackgroundColor(Color.parseColor("#000000"));
			// Black adds no zeros, so the two digits are used as they are (×1).
			thirdDigit = "";
		} else if (thirdRes.equals("Brown")) {
			thirdColor.setBackgroundColor(Color.parseColor("#7B0000"));
			thirdDigit = "0";
		} else if (thirdRes.equals("Red")) {
			thirdColor.setBackgroundColor(Color.parseColor("#FF0000"));
			thirdDigit = "00";
		} else if (thirdRes.equals("Orange")) {
			thirdColor.setBackgroundColor(Color.parseColor("#FF9100"));
			thirdDigit = "000";
		} else if (thirdRes.equals("Yellow")) {
			thirdColor.setBackgroundColor(Color.parseColor("#EEF60E"));
			thirdDigit = "0000";
		} else if (thirdRes.equals("Gold")) {
			thirdColor.setBackgroundColor(Color.parseColor("#FFD700"));
			// Gold and Silver are the only multipliers with a decimal point, and runCalc uses that
			// point to choose the multiply path.
			thirdDigit = "0.1";
		} else if (thirdRes.equals("Silver")) {
			thirdColor.setBackgroundColor(Color.parseColor("#CCCCCC"));
			thirdDigit = "0.01";
		}

		// The tolerance text is appended unchanged after the value in runCalc.
		if (resTolerance.equals("Black")) {
			toleranceColor.setBackgroundColor(Color.parseColor("#000000"));
			toleranceDigit = "+/- 20%";
		} else if (resTolerance.equals("Brown")) {
			toleranceColor.setBackgroundColor(Color.parseColor("#7B0000"));
			toleranceDigit = "+/- 1%";
		} else if (resTolerance.equals("Red")) {
			toleranceColor.setBackgroundColor(Color.parseColor("#FF0000"));
			toleranceDigit = "+/- 2%";
		} else if (resTolerance.equals("Orange")) {
			toleranceColor.setBackgroundColor(Color.parseColor("#FF9100"));
			toleranceDigit = "+/- 3%";
		} else if (resTolerance.equals("Yellow")) {
			toleranceColor.setBackgroundColor(Color.parseColor("#EEF60E"));
			toleranceDigit = "+/- 4%";
		} else if (resTolerance.equals("Gold")) {
			toleranceColor.setBackgroundColor(Color.parseColor("#FFD700"));
			toleranceDigit = "+/- 5%";
		} else if (resTolerance.equals("Silver")) {
			toleranceColor.setBackgroundColor(Color.parseColor("#CCCCCC"));
			toleranceDigit = "+/- 10%";
		}
	}

	/**
	 * Builds the value from the digit strings, then picks a unit by range, writing the value and
	 * unit to finalInductance and the result view.
	 */
	public void runCalc() {
		// Fractional multiplier: for Red, Violet, Gold the code parses "27", multiplies it by 0.1
		// and formats the result back to 2.7.
		if (thirdDigit.contains(".")) {
			String res = firstDigit + secondDigit;
			double multiplier = Double.parseDouble(thirdDigit);

			inductance = Double.parseDouble(res);
			inductance *= multiplier;
			// The round trip through the Locale.US formatter keeps at most four fraction digits
			// and always uses '.', so parseDouble can read it back; this drops any binary rounding
			// noise left by the multiply.
			inductance = Double.parseDouble(form.format(inductance));

		} else {
			// Whole-number multiplier: the zeros are appended as text, so Brown, Black, Red gives
			// "10" + "00" = "1000".
			String res = firstDigit + secondDigit + thirdDigit;
			inductance = Double.parseDouble(res);
		}

		// Double's string form always has a fraction, so Yellow, Violet, Brown (470) shows as
		// "470.0uH".
		if (inductance < 1000) {
			finalInductance = inductance + "uH";
		}

		// The checks run in sequence on the updated value: 1000 becomes 1.0 and shows as "1.0mH".
		// After the division the value is below 1000, so the next check does not fire. The largest
		// value these lists allow is White, White, Yellow, which gives 990000 and shows as
		// "990.0mH".
		if (inductance >= 1000 && inductance < 1000000) {
			inductance /= 1000;
			finalInductance = inductance + "mH";
		}

		if (inductance >= 1000000 && inductance < 1000000000) {
			inductance /= 1000000;
			finalInductance = inductance + "nH";
		}

		// For example "Inductance = 10.0uH   +/- 20%".
		inductanceCalculated.setText("Inductance = " + finalInductance + "   "
				+ toleranceDigit);

	}

	/**
	 * Ad setup comes first. The formatter must exist before runCalc, and initComponents must run
	 * before getInputs so the spinners are found and filled.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.inductor_color_code_layout);

		AdsManager.incrementNumOfActivities();

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// If no ad is due here, the interstitial is never loaded, so isLoaded stays false and
		// onBackPressed shows nothing.
		if (AdsManager.isAdDue()) {
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);
		}

		// *** Google Ads ***

		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Locale.US fixes the decimal separator to '.'; the "#" pattern with four fraction digits
		// rounds the product in runCalc.
		form = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.US));
		form.setMaximumFractionDigits(4);

		initComponents();
		getInputs();
		colorButtons();
		runCalc();
	}

	/**
	 * Any of the four spinners lands here, and the whole chain is recomputed no matter which band
	 * changed.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		getInputs();
		colorButtons();

		// Skips the calculation if any of the first three bands reads "No Color"; the tolerance
		// band is not checked.
		if (!firstRes.equals("No Color") && !secondRes.equals("No Color")
				&& !thirdRes.equals("No Color")) {
			runCalc();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * Shows the interstitial only when it has loaded and AdsManager still reports an ad due, then
	 * calls AdsManager.generateRandomNumber().
	 */
	@Override
	public void onBackPressed() {
		if (interstitial.isLoaded()) {
			if (AdsManager.isAdDue()) {
				interstitial.show();
				AdsManager.generateRandomNumber();
			}
		}

		// Finishes whether or not an ad was shown.
		this.finish();
	}

	@Override
	protected void onResume() {
	    super.onResume();
	    // The null check covers the state after onDestroy has cleared adView.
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
	      // Clearing the field makes the null checks in onResume and onPause skip the destroyed
	      // banner.
	      adView = null;
	    }
	  }
}
