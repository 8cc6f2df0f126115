/*
 * Estimates the trace width that a given current needs for a chosen temperature rise and copper
 * thickness, once for internal and once for external layers. onCreate sets up ads, binds views and
 * spinners through initComponents, and wires Reset and Calculate. Calculate runs getInputs, which
 * parses the three inputs and converts them to amps, deg C and oz/ft². It then runs runCalc, which
 * applies a power law for each layer and writes both widths back in the chosen units. A spinner
 * change recomputes only when all three inputs are positive, so it never raises the error dialog.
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

public class PCBTraceCalculator extends Activity implements OnItemSelectedListener
{

	/**
	 * Labels of each spinner's current selection, compared as literal strings in getInputs and
	 * runCalc.
	 */
	String currentUnit, tempRiseUnit, cuThicknessUnit, intTraceWidthUnit, extTraceWidthUnit;

	/**
	 * current, tempratureRise and cuThickness hold base-unit inputs after getInputs; the two width
	 * fields are zeroed by Reset, while results go straight to the text fields.
	 */
	float current, tempratureRise, cuThickness, intTraceWidth, extTraceWidth;

	Spinner currentList, tempRiseList, cuThicknessList, intTraceWidthList, extTraceWidthList;

	ImageView bottomImage;
	
	Button calculateButton, resetButton;

	EditText currentInput, tempRiseInput, cuThicknessInput, intTraceWidthInput, extTraceWidthInput;

	private InterstitialAd interstitial;

	AdView adView;


	String[] currentUnitItems = new String[]
	{
		"A", "mA"
	};

	String[] tempUnitItems = new String[]
	{
		"deg C", "deg F", "Kelvin"
	};
	
	String[] cuThicknessUnitItems = new String[]
	{
		"oz/ft^2", "mil", "um"
	};
	
	/**
	 * Shared by both width spinners; widths are computed in mil and divided down when mm is
	 * chosen.
	 */
	String[] traceWidthUnitItems = new String[]
	{
		"mil", "mm"
	};


	public void initComponents()
	{

		currentInput = (EditText) findViewById(R.id.current_textfield);
		tempRiseInput = (EditText) findViewById(R.id.temp_rise_textfield);
		cuThicknessInput = (EditText) findViewById(R.id.thickness_textfield);
		extTraceWidthInput = (EditText) findViewById(R.id.ext_width_textfield);
		intTraceWidthInput = (EditText) findViewById(R.id.int_width_textfield);
		
		currentList = (Spinner) findViewById(R.id.current_spinner);
		tempRiseList = (Spinner) findViewById(R.id.temp_rise_spinner);
		cuThicknessList = (Spinner) findViewById(R.id.thickness_spinner);
		intTraceWidthList = (Spinner) findViewById(R.id.int_width_spinner);
		extTraceWidthList = (Spinner) findViewById(R.id.ext_width_spinner);

		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);

		bottomImage = (ImageView) findViewById(R.id.bottom_image);

		Drawable drawable = null;

		// An IOException returns before populateSpinners, so the spinners get adapters only when
		// this asset loads.
		try
		{
			// get input stream
			InputStream ims = getAssets().open("images/pcb_trace_img.png");
			// load image as Drawable
			drawable = Drawable.createFromStream(ims, null);
			ims.close();
			// set image to ImageView
			bottomImage.setImageDrawable(drawable);
		}
		catch (IOException ex)
		{
			return;
		}

		populateSpinners();

	}

	/**
	 * Each spinner gets its own adapter and reports selections to onItemSelected on this activity.
	 */
	public void populateSpinners()
	{
		ArrayAdapter<String> currentAdapter = new ArrayAdapter<String>
			(this, android.R.layout.simple_spinner_item, currentUnitItems);
		currentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		currentList.setAdapter(currentAdapter); 
		currentList.setOnItemSelectedListener(this);

		ArrayAdapter<String> tempRiseAdapter = new ArrayAdapter<String> 
			(this, android.R.layout.simple_spinner_item, tempUnitItems);
		tempRiseAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		tempRiseList.setAdapter(tempRiseAdapter);
		tempRiseList.setOnItemSelectedListener(this);

		ArrayAdapter<String> cuThicknessAdapter = new ArrayAdapter<String> 
			(this, android.R.layout.simple_spinner_item, cuThicknessUnitItems);
		cuThicknessAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		cuThicknessList.setAdapter(cuThicknessAdapter);
		cuThicknessList.setOnItemSelectedListener(this);

		ArrayAdapter<String> extTraceWidthAdapter = new ArrayAdapter<String> 
			(this, android.R.layout.simple_spinner_item, traceWidthUnitItems);
		extTraceWidthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		extTraceWidthList.setAdapter(extTraceWidthAdapter); 
		extTraceWidthList.setOnItemSelectedListener(this);

		ArrayAdapter<String> intTraceWidthAdapter = new ArrayAdapter<String> 
			(this, android.R.layout.simple_spinner_item, traceWidthUnitItems);
		intTraceWidthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		intTraceWidthList.setAdapter(intTraceWidthAdapter);
		intTraceWidthList.setOnItemSelectedListener(this);
		
				
	}

	public void getInputs()
	{
		currentUnit = currentList.getSelectedItem().toString();
		tempRiseUnit = tempRiseList.getSelectedItem().toString();
		cuThicknessUnit = cuThicknessList.getSelectedItem().toString();
		// The width fields are outputs: only their unit choices are read here, for runCalc.
		intTraceWidthUnit = intTraceWidthList.getSelectedItem().toString();
		extTraceWidthUnit = extTraceWidthList.getSelectedItem().toString();

		// Each field is read on its own. One that holds no number reads as 0.
		current = (float) Inputs.read(currentInput);

		tempratureRise = (float) Inputs.read(tempRiseInput);
		
		cuThickness = (float) Inputs.read(cuThicknessInput);

		
		//convert to Base units
		if (currentUnit.equals("mA"))
		{
			// e.g. 500 mA becomes 0.5 A; A is left as entered.
			current = current / 1000.0f;
		}
		
		// A rise is a difference, so a Kelvin rise is the same in deg C and nothing is taken off.
		
		if (tempRiseUnit.equals("deg F"))
		{
			// A deg F rise is a difference, so only × 5/9 applies, e.g. 18 gives 10.
			tempratureRise = tempratureRise * 5.0f/9.0f;
		}
		
		// Thickness is kept in oz/ft²: that option passes through, 1.37 mil gives 1, and 70 um
		// gives 2.
		if (cuThicknessUnit.equals("mil"))
		{
			cuThickness = cuThickness / 1.37f;
		}
		
		if (cuThicknessUnit.equals("um"))
		{
			cuThickness = cuThickness / 35.0f;
		}
		
	}


	/**
	 * Unlike the op amp screen, stored inputs are not zeroed here. They persist until the next
	 * getInputs or Reset.
	 */
	public void runCalc()
	{

		// This is the same three-way test as in onItemSelected, so a spinner change never reaches
		// the error branch below.
		if (current > 0 && cuThickness > 0 && tempratureRise > 0)
		{ 
			// For each layer, area = (I / (K × ΔT^c))^p, with p the exponent in the pow call that
			// follows.
			float copperAreaInternal = 0;
			float copperAreaExternal = 0;
			
			//Internal K = 0.015, c = 0.5453
			float internalTop = (float) Math.pow(tempratureRise, 0.5453f) * 0.015f; 
			float internalBot = current / internalTop;
			// Example: 1 A at a 10 deg C rise gives 10^0.5453 ≈ 3.51, times 0.015 ≈ 0.0527. Then 1
			// / 0.0527 ≈ 19.0, and raised to 1.3607 that is ≈ 54.9.
			copperAreaInternal = (float) Math.pow(internalBot, 1.3607293f);
			
			
			//External K = 0.0647, c = 0.4281
			float externalTop = (float) Math.pow(tempratureRise, 0.4281) * 0.0647f; 
			float externalBot = current / externalTop;
			// The same example for the external layer: 10^0.4281 ≈ 2.68, times 0.0647 ≈ 0.173, 1 /
			// 0.173 ≈ 5.77, raised to 1.4854 ≈ 13.5.
			copperAreaExternal = (float) Math.pow(externalBot, 1.4854426f);
			
			
			// Ounces times 1.378 give thickness in mil, so widths come out in mil. With 1 oz, the
			// example gives about 39.8 mil internal and 9.8 mil external.
			float internalWidth = copperAreaInternal / (cuThickness * 1.378f);
			float externalWidth = copperAreaExternal / (cuThickness * 1.378f);
			
			// There are 39.37008 mil per mm, so 39.8 mil becomes about 1.01 mm.
			if (intTraceWidthUnit.equals("mm"))
			{ internalWidth = internalWidth / 39.37008f; }
			
			if (extTraceWidthUnit.equals("mm"))
			{ externalWidth = externalWidth / 39.37008f; }
			
			
				// toPlainString keeps the result free of exponent notation; the float is widened
				// to double for BigDecimal.valueOf.
				extTraceWidthInput.setText(BigDecimal.valueOf(externalWidth).toPlainString());
				intTraceWidthInput.setText(BigDecimal.valueOf(internalWidth).toPlainString());

		}
		else
		{

			AlertDialog alertDialog = new AlertDialog.Builder(PCBTraceCalculator.this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide current, Temp Rise and Cu Thickness.");
			// The button only closes the dialog; nothing is cleared.
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						return;   
					}
				});

			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();
		
		}

		
	}


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pcb_trace_layout);

		// The counter is bumped once per creation, before isAdDue is checked.
		AdsManager.incrementNumOfActivities();

		//Configure Interstitial
		interstitial = new InterstitialAd(PCBTraceCalculator.this);

		// Insert the Ad Unit ID
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


		// The interstitial is requested only when an ad is due at creation; onBackPressed shows it
		// only if it has loaded by then.
		if (AdsManager.isAdDue())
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
				public void onClick(View v)
				{

					// Spinner unit choices are left as they are.
					currentInput.setText("");
					cuThicknessInput.setText("");
					tempRiseInput.setText("");
					extTraceWidthInput.setText("");
					intTraceWidthInput.setText("");

					// The values are zeroed with their fields.
					current = 0;
					cuThickness = 0;
					tempratureRise = 0;
					extTraceWidth = 0;
					intTraceWidth = 0;
				}
			});

		calculateButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) 
				{

					// runCalc depends on getInputs having just converted the inputs, so the two
					// cannot be swapped.
					getInputs();
					runCalc();

				}
			});



	}


	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{

		getInputs();

		// Without this guard, changing a unit with an empty field would bring up runCalc's error
		// dialog.
		if (current > 0 && cuThickness > 0 && tempratureRise > 0)
		{ 
			runCalc();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
		// Another interface callback
	}

	@Override
	public void onBackPressed() 
	{

		// finish follows either way; generateRandomNumber runs only when the ad was shown.
		if (interstitial.isLoaded() && AdsManager.isAdDue()) 
		{
			interstitial.show();
			AdsManager.generateRandomNumber();
		} 
		finish();
	} 

	//Handle Activity Lifecycle for AdView
	@Override
	protected void onResume()
	{
		super.onResume();

		if (adView != null) 
		{
			adView.resume();
		}
	}

	@Override
	protected void onPause()
	{

		super.onPause();

		if (adView != null)
		{

			adView.pause();
		}

	}

	@Override
	protected void onDestroy()
	{

		super.onDestroy();

		if (adView != null) 
		{
			adView.destroy();
			// Later onResume or onPause calls see null and skip the destroyed view.
			adView = null;
		}

	}
}
