/*
 * Converts a frequency into its period and its wavelength, showing each in the unit picked on its
 * spinner. Calculate calls getInputs, which reads the frequency and scales it to hertz, and then
 * runCalc. runCalc takes 1/f in seconds and 300000000/f in metres, scales both to the chosen units
 * and writes them to the two output fields. Any spinner change repeats this, but only while a
 * positive frequency is present, so changing units alone never raises the error dialog. Reset
 * clears the fields and the stored doubles.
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

public class FrequencyCalc extends Activity implements AdapterView.OnItemSelectedListener{

	EditText frequencyInput, timePeriodInput, waveLengthInput;
	Spinner frequencyList, timePeriodList, waveLengthList;
	AdView adView;
	String frequencyUnit, timePeriodUnit, waveLengthUnit;
	Button calculateButton, resetButton;
	ImageView bottomImage;
	/**
	 * Working values shared by getInputs and runCalc. After getInputs, frequency is held in hertz.
	 */
	double frequency, timePeriod, waveLength;
	private InterstitialAd interstitial;

	/**
	 * These strings are exactly what getInputs and runCalc compare with equals, so renaming one
	 * here silently drops its scaling.
	 */
	String[] frequencyUnitItems = new String[]{
			"Hz",
			"KHz",
			"MHz"
	};

	String[] timePeriodUnitItems = new String[]{
			"nS",
			"uS",
			"mS",
			"S"
	};

	String[] waveLengthUnitItems = new String[]{
			"nm",
			"um",
			"mm",
			"m"
	};

	public void initComponents(){

		frequencyInput = (EditText) findViewById(R.id.frequency_textfield);
		timePeriodInput = (EditText) findViewById(R.id.time_period_textfield);
		waveLengthInput = (EditText) findViewById(R.id.wave_length_textfield);

		frequencyList = (Spinner) findViewById(R.id.frequency_spinner);
		timePeriodList = (Spinner) findViewById(R.id.time_period_spinner);
		waveLengthList = (Spinner) findViewById(R.id.wave_length_spinner);

		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);

		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		try {  
			// The picture is read from the app assets as a stream, and the stream is closed once
			// it has been decoded into a Drawable.
			InputStream ims = getAssets().open("images/frequency_and_wavelength_img.png");
			Drawable d = Drawable.createFromStream(ims, null);
			ims.close();
			bottomImage.setImageDrawable(d);
		} catch (IOException e) {
			return;   
		}

		populateSpinners();
	}

	public void populateSpinners(){
		ArrayAdapter<String> frequencyAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, frequencyUnitItems);
		frequencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		frequencyList.setAdapter(frequencyAdapter);
		frequencyList.setOnItemSelectedListener(this);

		ArrayAdapter<String> timePeriodAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, timePeriodUnitItems);
		timePeriodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		timePeriodList.setAdapter(timePeriodAdapter);
		timePeriodList.setOnItemSelectedListener(this);

		ArrayAdapter<String> waveLengthAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, waveLengthUnitItems);
		waveLengthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		waveLengthList.setAdapter(waveLengthAdapter);
		waveLengthList.setOnItemSelectedListener(this);

	}

	public void getInputs(){
		// Each spinner shows its first item once populateSpinners has set its adapter, so these
		// read Hz, nS and nm until the user changes them.
		frequencyUnit = frequencyList.getSelectedItem().toString();
		timePeriodUnit = timePeriodList.getSelectedItem().toString();
		waveLengthUnit = waveLengthList.getSelectedItem().toString();

		// A field that holds no number reads as zero, which runCalc answers with its error dialog.
		frequency = Inputs.read(frequencyInput);

		// For example, 2 with KHz becomes 2000. Hz matches neither branch and keeps the typed
		// value.
		if(frequencyUnit.equals("KHz")){
			frequency *= 1000;
		}

		if(frequencyUnit.equals("MHz")){
			frequency *= 1000000;
		}

	}

	public void runCalc(){
		if(frequency > 0){

			// Results start in seconds and metres, with 300000000 as the speed of light in m/s.
			// For example, 2000 Hz gives 0.0005 s and 150000 m.
			timePeriod = 1/frequency;
			waveLength = 300000000/frequency;

			// Only the smaller units are scaled, and S and m keep the computed value. For example,
			// 0.0005 s shown in mS becomes 0.5.
			if(timePeriodUnit.equals("mS")){
				timePeriod *= 1000;
			}

			if(timePeriodUnit.equals("uS")){
				timePeriod *= 1000000;
			}

			if(timePeriodUnit.equals("nS")){
				timePeriod *= 1000000000;
			}

			// For example, 150000 m shown in mm becomes 150000000.
			if(waveLengthUnit.equals("mm")){
				waveLength *= 1000;
			}

			if(waveLengthUnit.equals("um")){
				waveLength *= 1000000;
			}

			if(waveLengthUnit.equals("nm")){
				waveLength *= 1000000000;
			}			

			// toPlainString keeps very small or very large results out of exponent form, so 1.0E-4
			// is shown as 0.0001.
			timePeriodInput.setText(BigDecimal.valueOf(timePeriod).toPlainString());
			waveLengthInput.setText(BigDecimal.valueOf(waveLength).toPlainString());
			// Outputs are zeroed after display.
			timePeriod = 0.0;
			waveLength = 0.0;
			return;
		}

		// Reached only when frequency is zero or negative, for example when the field is empty or
		// holds no number.
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("Error");
		alertDialog.setMessage("Please provide Frequency to proceed.");
		// The OK handler is empty because clicking an AlertDialog button already closes the
		// dialog.
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		// Set the Icon for the Dialog
		alertDialog.setIcon(R.drawable.warn);
		alertDialog.show();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.frequency_calc_layout);

		AdsManager.incrementNumOfActivities();

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		if(AdsManager.isAdDue()){
			// Create ad request.
			AdRequest adRequestInt = new AdRequest.Builder().build();
			// Begin loading your interstitial.
			interstitial.loadAd(adRequestInt);
		}

		adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Must run before the listeners below, because this is where resetButton and
		// calculateButton are looked up.
		initComponents();

		resetButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				frequencyInput.setText("");
				timePeriodInput.setText("");
				waveLengthInput.setText("");
				// The doubles are zeroed as well as the fields, so no earlier result stays in
				// them.
				frequency = 0.0;
				timePeriod = 0.0;
				waveLength = 0.0;
			}
		});

		calculateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getInputs();
				runCalc();
			}
		});
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Spinners also report their first selection once they are laid out. With the field still
		// empty, frequency reads zero and neither the calculation nor the error dialog runs.
		getInputs();
		if(frequency > 0){
			runCalc();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	public void onBackPressed(){
		// The interstitial appears only if its load finished and AdsManager still reports it due.
		// finish runs either way.
		if(interstitial.isLoaded()){
			if(AdsManager.isAdDue()){
				interstitial.show();
				AdsManager.generateRandomNumber();
			}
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
			// Nulling the field lets onResume and onPause skip the destroyed banner.
			adView = null;
		}
	}
}
