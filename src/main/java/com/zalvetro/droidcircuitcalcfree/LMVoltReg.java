/*
 * Computes the output voltage of an adjustable regulator from two resistors, R1 and R2, each
 * entered in Ω or KΩ. Calculate and every spinner change call getInputs, then runCalc. getInputs
 * loads the fields into shared double fields, converting KΩ to Ω. runCalc writes the voltage into
 * the output field or shows an error dialog. The doubles persist between runs, since an empty
 * field leaves its previous value in place, so the reset button and errorMessage zero them.
 * onCreate sets up the banner and interstitial ads, and the lifecycle methods manage them.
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

public class LMVoltReg extends Activity implements OnItemSelectedListener {

	EditText resistanceOneInput;
	EditText resistanceTwoInput;
	EditText voltageInput;
	Spinner resistanceOneList;
	Spinner resistanceTwoList;
	Spinner voltageList;
	Button calculateButton;
	Button resetButton;
	ImageView bottomImage;
	AdView adView;
	private InterstitialAd interstitial;

	/**
	 * Both resistor spinners share this array, and values are scaled by 1000 only when the
	 * selected text exactly equals the KΩ entry.
	 */
	String[] resistanceUnitItems = { "\u2126", "K\u2126" };
	String resistanceOneUnit;
	String resistanceTwoUnit;
	/**
	 * There is a single voltage unit, and voltage is never converted.
	 */
	String[] voltageUnitItems = { "Volt" };
	String voltageUnit;
	double resistanceOne;
	double resistanceTwo;
	double voltage;

	/**
	 * Binds the views, loads the bottom picture from the assets, then fills the spinners. On an
	 * IOException it returns early, so populateSpinners runs only after the picture has been set.
	 */
	public void initComponents() {
		resistanceOneInput = (EditText) findViewById(R.id.resistor_one_textfield);
		resistanceTwoInput = (EditText) findViewById(R.id.resistor_two_textfield);
		voltageInput = (EditText) findViewById(R.id.volt_out_textfield);
		resistanceOneList = (Spinner) findViewById(R.id.resistor_one_spinner);
		resistanceTwoList = (Spinner) findViewById(R.id.resistor_two_spinner);
		voltageList = (Spinner) findViewById(R.id.volt_out_spinner);
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);

		try {
			// get input stream
			InputStream ims = getAssets().open(
					"images/lm317_volt_reg_circuit_img.png");
			// load image as Drawable
			Drawable d = Drawable.createFromStream(ims, null);
			ims.close();
			// set image to ImageView
			bottomImage.setImageDrawable(d);
		} catch (IOException ex) {
			return;
		}
		populateSpinners();
	}

	public void populateSpinners() {
		ArrayAdapter<String> resistanceOneAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item,
				resistanceUnitItems);
		resistanceOneAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceOneList.setAdapter(resistanceOneAdapter);
		resistanceOneList.setOnItemSelectedListener(this);

		ArrayAdapter<String> resistanceTwoAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item,
				resistanceUnitItems);
		resistanceTwoAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceTwoList.setAdapter(resistanceTwoAdapter);
		resistanceTwoList.setOnItemSelectedListener(this);

		ArrayAdapter<String> voltageAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, voltageUnitItems);
		voltageAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		voltageList.setAdapter(voltageAdapter);
		voltageList.setOnItemSelectedListener(this);
	}

	public void getInputs() {
		resistanceOneUnit = resistanceOneList.getSelectedItem().toString();
		resistanceTwoUnit = resistanceTwoList.getSelectedItem().toString();
		voltageUnit = voltageList.getSelectedItem().toString();

		// A field that is empty or holds only a minus sign is skipped, so its double keeps the
		// value from the previous run instead of becoming zero.
		if (!resistanceOneInput.getText().toString().equals("")
				&& !resistanceOneInput.getText().toString().equals("-"))
			resistanceOne = Inputs.read(resistanceOneInput);
		if (!resistanceTwoInput.getText().toString().equals("")
				&& !resistanceTwoInput.getText().toString().equals("-"))
			resistanceTwo = Inputs.read(resistanceTwoInput);
		if (!voltageInput.getText().toString().equals("")
				&& !voltageInput.getText().toString().equals("-"))
			voltage = Inputs.read(voltageInput);
		// Converting all values to SI values
		if (resistanceOneUnit.equals("K\u2126")) {
			// For example, 2.2 typed with KΩ selected becomes 2200 Ω.
			resistanceOne = resistanceOne * 1000;
		}
		if (resistanceTwoUnit.equals("K\u2126")) {
			resistanceTwo = resistanceTwo * 1000;

		}
	}

	public void runCalc() {
		// Determine which variable to calculate for
		if ((resistanceOne > 0 && resistanceTwo <= 0)
				|| (resistanceOne <= 0 && resistanceTwo > 0)) {
			// Exactly one of R1 and R2 is positive, and the formula needs both.
			errorMessage();
		} else if (resistanceOne > 0 && resistanceOne > 0) {
			// VOUT = 1.25V (1 + R2/R1) + (50 * 10^-6)(R2)
			voltage = (1.25 * (1 + resistanceTwo / resistanceOne))
					+ (0.00005 * resistanceTwo);
			// Updating UI
			if (resistanceOneUnit.equals("K\u2126")) {
				// Held resistances go back to the typed units. When the next getInputs skips an
				// empty field, the kept value is then scaled by 1000 once rather than twice.
				resistanceOne = resistanceOne / 1000;
			}
			if (resistanceTwoUnit.equals("K\u2126")) {
				resistanceTwo = resistanceTwo / 1000;
			}
			// With R1 = 240 Ω and R2 = 720 Ω, the formula gives 1.25 × 4 = 5 plus 0.00005 × 720 =
			// 0.036, so 5.036 is written.
			voltageInput.setText(BigDecimal.valueOf(voltage).toPlainString());
			// Only the held double is zeroed; the next getInputs rereads the written result from
			// the field, because that field is no longer empty.
			voltage = 0;
		} else if (voltage > 0) {
			// Error message
			errorMessage();
		}
	}

	/**
	 * Shows an alert whose OK button only dismisses it, then zeroes the held values. The text
	 * fields keep their contents, so a later run rereads any field that is not empty.
	 */
	public void errorMessage() {
		AlertDialog alertDialog = new AlertDialog.Builder(LMVoltReg.this)
				.create();
		alertDialog.setTitle("Error");
		alertDialog
				.setMessage("Please provide only R1 and R2 values to proceed.");
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		alertDialog.setIcon(R.drawable.warn);
		alertDialog.show();
		// Resetting all Data
		resistanceOne = 0;
		resistanceTwo = 0;
		voltage = 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lm_volt_reg_layout);

		// The interstitial is loaded only when an ad is due at creation; onBackPressed shows it
		// only if that load has completed.
		AdsManager.incrementNumOfActivities();
		interstitial = new InterstitialAd(LMVoltReg.this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		if(AdsManager.isAdDue()){
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);	
		}	

		adView = (AdView) this.findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		initComponents();

		// Reset button clicked
		resetButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Clear all EditText views
				resistanceOneInput.setText("");
				resistanceTwoInput.setText("");
				voltageInput.setText("");
				// Zeroing is needed because getInputs skips empty fields and would otherwise keep
				// the old numbers after the fields are cleared.
				resistanceOne = 0;
				resistanceTwo = 0;
				voltage = 0;
			}
		});

		// Calculate button clicked
		calculateButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				getInputs();
				runCalc();
			}
		});
	}

	/**
	 * Runs the same two steps as Calculate, so a unit change recomputes at once from the current
	 * field contents.
	 */
	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		getInputs();
		runCalc();
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

	@Override
	public void onBackPressed() {
		// finish() runs whether or not the interstitial is shown.
		if(interstitial.isLoaded() && AdsManager.isAdDue()){
			interstitial.show();
			AdsManager.generateRandomNumber();
		}
		
		finish();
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

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
			// Nulling the banner makes the null checks in onResume and onPause skip it after it is
			// destroyed.
			adView = null;
		}
	}

}
