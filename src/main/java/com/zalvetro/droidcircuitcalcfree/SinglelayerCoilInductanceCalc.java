/*
 * Computes the inductance and a Q estimate for a single-layer coil from its diameter, length, turn
 * count and frequency, each with a unit chosen by spinner. onCreate must set the layout before
 * initComponents looks up views and fills the spinners. The calculate button runs getInputs, which
 * fills the shared fields in metres and MHz, then runCalc, which writes both results into the
 * output fields. A unit change runs the same pair but skips runCalc unless all four inputs are
 * positive, and back navigation may show an interstitial ad before closing.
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

public class SinglelayerCoilInductanceCalc extends Activity implements
		AdapterView.OnItemSelectedListener {

	/**
	 * Working values shared by getInputs, runCalc and the reset button; after getInputs, coilDia
	 * is the radius in metres, coilLength is in metres and frequency is in MHz.
	 */
	double coilDia;
	double coilLength;
	double noOfTurns;
	double frequency;
	double inductance;
	double qFactor;

	Button calculateButton;
	Button resetButton;
	EditText coilDiaInput;
	EditText coilLengthInput;
	EditText noOfTurnsInput;
	EditText frequencyInput;
	EditText inductanceInput;
	EditText qFactorInput;
	Spinner coilDiaList;
	Spinner coilLengthList;
	Spinner noOfTurnsList;
	Spinner frequencyList;
	Spinner inductanceList;
	Spinner qFactorList;
	String coilDiaUnit;
	String coilLengthUnit;
	String noOfTurnsUnit;
	String frequencyUnit;
	String inductanceUnit;
	String qFactorUnit;
	ImageView bottomImage;

	/**
	 * Unit lists for the spinners; coil length reuses diaUnitItems, and the one-entry list gives
	 * turns and Q a spinner with nothing to choose.
	 */
	String[] diaUnitItems = { "mm", "m", "inch" };
	String[] inductanceUnitItems = { "uH", "nH" };
	String[] frequencyUnitItems = { "MHz", "GHz" };
	String[] emptyUnitItems = { "." };
	
	AdView adView;
	private InterstitialAd interstitial;
	
	public void initComponents() {
		coilDiaInput = (EditText) findViewById(R.id.coil_dia_textfield);
		coilLengthInput = (EditText) findViewById(R.id.coil_length_textfield);
		noOfTurnsInput = (EditText) findViewById(R.id.no_of_turns_textfield);
		frequencyInput = (EditText) findViewById(R.id.frequency_textfield);
		inductanceInput = (EditText) findViewById(R.id.inductance_textfield);
		qFactorInput = (EditText) findViewById(R.id.q_factor_textfield);

		coilDiaList = (Spinner) findViewById(R.id.coil_dia_spinner);
		coilLengthList = (Spinner) findViewById(R.id.coil_length_spinner);
		noOfTurnsList = (Spinner) findViewById(R.id.no_of_turns_spinner);
		frequencyList = (Spinner) findViewById(R.id.frequency_spinner);
		inductanceList = (Spinner) findViewById(R.id.inductance_spinner);
		qFactorList = (Spinner) findViewById(R.id.q_factor_spinner);

		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);

		 try {
		 // The coil picture comes from the app's assets, and the stream is closed once the
		 // drawable has been built from it.
		 InputStream ims = getAssets().open("images/single_layer_coil_img.gif");
		 Drawable d = Drawable.createFromStream(ims, null);
		 ims.close();
		 bottomImage.setImageDrawable(d);
		 } catch (IOException e) {
		 return;
		 }
		populateSpinners();
	}

	public void populateSpinners() {
		// Each spinner gets its own adapter and reports to this activity's onItemSelected, so
		// changing any unit triggers a recalculation.
		ArrayAdapter<String> coilDiaAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, diaUnitItems);
		coilDiaAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		coilDiaList.setAdapter(coilDiaAdapter);
		coilDiaList.setOnItemSelectedListener(this);

		ArrayAdapter<String> coilLengthAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, diaUnitItems);
		coilLengthAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		coilLengthList.setAdapter(coilLengthAdapter);
		coilLengthList.setOnItemSelectedListener(this);

		ArrayAdapter<String> noOfTurnsAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, emptyUnitItems);
		noOfTurnsAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		noOfTurnsList.setAdapter(noOfTurnsAdapter);
		noOfTurnsList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> frequencyAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, frequencyUnitItems);
		frequencyAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		frequencyList.setAdapter(frequencyAdapter);
		frequencyList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> inductanceAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, inductanceUnitItems);
		inductanceAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		inductanceList.setAdapter(inductanceAdapter);
		inductanceList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> qFactorAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, emptyUnitItems);
		qFactorAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		qFactorList.setAdapter(qFactorAdapter);
		qFactorList.setOnItemSelectedListener(this);
	}

	/**
	 * Reads the four inputs and converts lengths to metres. A field that holds no number reads as
	 * zero.
	 */
	public void getInputs() {
		coilDiaUnit = coilDiaList.getSelectedItem().toString();
		coilLengthUnit = coilLengthList.getSelectedItem().toString();
		frequencyUnit = frequencyList.getSelectedItem().toString();
		inductanceUnit = inductanceList.getSelectedItem().toString();

		coilDia = Inputs.read(coilDiaInput);
		// Halving turns the entered diameter into the radius that runCalc uses, e.g. 10 mm becomes
		// 5, then 0.005 m after the unit step below.
		coilDia = coilDia / 2.0;
		coilLength = Inputs.read(coilLengthInput);

		noOfTurns = Inputs.read(noOfTurnsInput);

		frequency = Inputs.read(frequencyInput);

		// Unit Conversions
		if (coilDiaUnit.equals("mm"))
			coilDia = coilDia / 1000;
		// With "m" selected neither branch fires, since the value is already in metres; 39.3701 is
		// inches per metre.
		if (coilDiaUnit.equals("inch"))
			coilDia = coilDia / 39.3701;

		if (coilLengthUnit.equals("mm"))
			coilLength = coilLength / 1000;
		if (coilLengthUnit.equals("inch"))
			coilLength = coilLength / 39.3701;

		// Frequency is kept in MHz, so a GHz entry is scaled up, e.g. 2 GHz becomes 2000.
		if (frequencyUnit.equals("GHz"))
			frequency = frequency * 1000;

	}

	public void runCalc() {
		// All four inputs must be positive; a zero from an empty or reset field leads to the error
		// dialog instead.
		if (coilDia > 0 && coilLength > 0 && noOfTurns > 0 && frequency > 0) {

			// Calculation
			double u0 = 4 * Math.PI * 0.0000001;
			// shape_ratio is diameter over length, e.g. 10 mm across and 20 mm long gives
			// 2*0.005/0.02 = 0.5, so the first formula applies; a coil wider than it is long takes
			// the second.
			double shape_ratio = 2 * coilDia / coilLength;
			if (shape_ratio <= 1) {
				// Lengths are in metres and u0 in H/m, so the result is in henries. For a ratio of
				// 0.5, f1(0.25) is about 1.0303 and the bracket about 0.8181, and 10 turns give
				// roughly 4.04e-7 H.
				inductance = noOfTurns * u0 * noOfTurns * Math.PI * coilDia
						* coilDia
						* (f1(shape_ratio * shape_ratio) - 0.4244131815783876
								* shape_ratio) / coilLength;
			} else {
				// For wide coils f1 and f2 take 1/ratio squared, so a ratio of 4 feeds them
				// 0.0625, while the log term grows with the ratio.
				inductance = noOfTurns
						* u0
						* noOfTurns
						* coilDia
						* ((Math.log(4 * shape_ratio) - 0.5)
								* f1(1 / (shape_ratio * shape_ratio)) + f2(1 / (shape_ratio * shape_ratio)));
			}

			// Uses the radius and length in metres and the frequency in MHz, then scales by 1000:
			// 0.005 m, 0.02 m and 10 MHz give sqrt(10)/(13.8 + 2.7), about 0.1917, so Q is about
			// 191.7.
			qFactor = Math.sqrt(frequency) / (0.069 / coilDia + 0.054 / coilLength);
			qFactor = qFactor * 1000;
					
			// Scales henries to the selected unit, so 4.04e-7 H shows as about 0.404 in uH or 404
			// in nH.
			if (inductanceUnit.equals("mH"))
				inductance = inductance * 1000;
			if (inductanceUnit.equals("uH"))
				inductance = inductance * 1000 * 1000;
			if (inductanceUnit.equals("nH"))
				inductance = inductance * 1000 * 1000 * 1000;

			// toPlainString prints small results without the exponent form that Double.toString
			// would give.
			inductanceInput.setText(BigDecimal.valueOf(inductance).toPlainString());
			qFactorInput.setText(BigDecimal.valueOf(qFactor).toPlainString());
		}

		else {

			// The OK button's empty listener adds no action, so pressing it only closes the
			// dialog.
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Error");
			alertDialog
					.setMessage("Please provide Coil Dia, Coil Length, Turns and Frequency");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {

				}
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// This must come before setContentView, because a window feature can't be requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.single_layer_coil_inductance_calc_layout);

		//Ads Manager
		AdsManager.incrementNumOfActivities();
		
		//Interstitial Ad
		 interstitial = new InterstitialAd(this);
		 interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		 // The interstitial is requested only if an ad is due at creation, so onBackPressed checks
		 // isLoaded before showing it.
		 if(AdsManager.isAdDue())
		 {
			 AdRequest adRequestInt = new AdRequest.Builder().build();
		 interstitial.loadAd(adRequestInt); 
		 }

		// This needs the layout set above, since it looks up every view by id.
		initComponents();

		resetButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Clears the four inputs and both results; with empty fields, the next getInputs
				// reads zeros and a unit change skips runCalc.
				coilDiaInput.setText("");
				coilLengthInput.setText("");
				noOfTurnsInput.setText("");
				frequencyInput.setText("");
				
				inductanceInput.setText("");
				qFactorInput.setText("");

				// The doubles are zeroed too.
				coilDia = 0;
				coilLength = 0;
				noOfTurns = 0;
				frequency = 0;
				inductance = 0;
				qFactor = 0;

			}
		});

		calculateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// getInputs must run first, because runCalc uses only the fields it fills.
				getInputs();
				runCalc();

			}
		});

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		getInputs();
		// Repeats runCalc's check so that a unit change with missing inputs stays silent instead
		// of raising the error dialog.
		if (coilDia > 0 && coilLength > 0 && noOfTurns > 0 && frequency > 0) {		
			runCalc();
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
	
	//Back Pressed
		@Override
	 	  public void onBackPressed() {
			 // The ad shows only if it has loaded and is still due; finish runs either way.
			 if(interstitial.isLoaded() && AdsManager.isAdDue()) 
			 {
				 interstitial.show();
				  AdsManager.generateRandomNumber();
			 }
			 
	 	      finish();   
	 	  }
	/*
	 * Helper Functions
	 */
	double f1(double x) {
		// Rational function of x that equals 1 at x = 0; runCalc passes it the ratio squared or
		// its inverse.
		double factor = 0.383901 + 0.017108 * x;
		return (1 + x * factor) / (1 + 0.258952 * x);
	}

	/**
	 * Cubic in x with no constant term, so it returns 0 at x = 0: x*(0.093842 + 0.002029x -
	 * 0.000801x squared).
	 */
	double f2(double x) {
		double factor = 0.002029 - 0.000801 * x;
		return (0.093842 + x * factor) * x;
	}
}
