/*
 * Computes the total resistance of two, three or four resistors in parallel. A calculate tap reads
 * each value and its Ω, KΩ or MΩ unit into fields scaled to ohms. It then chooses the two-, three-
 * or four-resistor routine by which inputs are positive, converts the result into the unit chosen
 * for the total, and writes it to the total field. Because the inputs live in fields shared across
 * taps, each routine and the reset button zero them after use. The banner ad follows the activity
 * lifecycle, and an interstitial may be shown on back.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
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

public class ParallelResistance extends Activity implements
		OnItemSelectedListener
{

	private InterstitialAd interstitial;

	Spinner resistanceOneList;
	Spinner resistanceTwoList;
	Spinner resistanceThreeList;
	Spinner resistanceFourList;
	Spinner resistanceTotalList;

	EditText resistanceOneInput;
	EditText resistanceTwoInput;
	EditText resistanceThreeInput;
	EditText resistanceFourInput;
	EditText resistanceTotalInput;

	ImageView bottomImage;

	Button calculateButton;
	Button infoButton;
	Button resetButton;

	AdView adView;

	String resistanceOneUnit;
	String resistanceTwoUnit;
	String resistanceThreeUnit;
	String resistanceFourUnit;
	String resistanceTotalUnit;

	double resistanceOne;
	double resistanceTwo;
	double resistanceThree;
	double resistanceFour;
	double resistanceTotal;

	/**
	 * Every unit spinner is filled from this array, and getInputs and the routines compare the
	 * selected item against these exact strings.
	 */
	String[] resistanceUnitItems = { "\u2126", "K\u2126", "M\u2126" };

	// This method initializes all screen ui components
	public void initComponents()
	{
		resistanceOneInput = (EditText) findViewById(R.id.resistance_one_textfield);
		resistanceTwoInput = (EditText) findViewById(R.id.resistance_two_textfield);
		resistanceThreeInput = (EditText) findViewById(R.id.resistance_three_textfield);
		resistanceFourInput = (EditText) findViewById(R.id.resistance_four_textfield);
		resistanceTotalInput = (EditText) findViewById(R.id.total_resistance_textfield);

		resistanceOneList = (Spinner) findViewById(R.id.resistance_one_spinner);
		resistanceTwoList = (Spinner) findViewById(R.id.resistance_two_spinner);
		resistanceThreeList = (Spinner) findViewById(R.id.resistance_three_spinner);
		resistanceFourList = (Spinner) findViewById(R.id.resistance_four_spinner);
		resistanceTotalList = (Spinner) findViewById(R.id.total_resistance_spinner);

		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);

		bottomImage = (ImageView) findViewById(R.id.bottom_image);

		try
		{
			// The bottom picture is read from the app's assets rather than from drawable
			// resources, and the stream is closed once the drawable is built.
			InputStream ims = getAssets().open("images/parallel_res_img.png");
			Drawable d = Drawable.createFromStream(ims, null);
			ims.close();
			bottomImage.setImageDrawable(d);
		} catch (IOException e)
		{
			return;
		}
		populateSpinners();
	}

	// This method adds items to all drop down spinners
	public void populateSpinners()
	{
		ArrayAdapter<String> resistanceOneListAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item, resistanceUnitItems);
		resistanceOneListAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceOneList.setAdapter(resistanceOneListAdapter);
		// The listener methods are empty, so picking a unit does nothing by itself; units are read
		// only when getInputs runs.
		resistanceOneList.setOnItemSelectedListener(this);

		ArrayAdapter<String> resistanceTwoListAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item, resistanceUnitItems);
		resistanceTwoListAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceTwoList.setAdapter(resistanceTwoListAdapter);
		resistanceTwoList.setOnItemSelectedListener(this);

		ArrayAdapter<String> resistanceThreeListAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item, resistanceUnitItems);
		resistanceThreeListAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceThreeList.setAdapter(resistanceThreeListAdapter);
		resistanceThreeList.setOnItemSelectedListener(this);

		ArrayAdapter<String> resistanceFourListAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item, resistanceUnitItems);
		resistanceFourListAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceFourList.setAdapter(resistanceFourListAdapter);
		resistanceFourList.setOnItemSelectedListener(this);

		ArrayAdapter<String> resistanceTotalListAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item, resistanceUnitItems);
		resistanceTotalListAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceTotalList.setAdapter(resistanceTotalListAdapter);
		resistanceTotalList.setOnItemSelectedListener(this);

	}

	// This method will get inputs from the editTexts and drop down spinners
	public void getInputs()
	{
		// Read fresh on each calculation. An untouched spinner stays on its first item, which is
		// Ω.
		resistanceOneUnit = resistanceOneList.getSelectedItem().toString();
		resistanceTwoUnit = resistanceTwoList.getSelectedItem().toString();
		resistanceThreeUnit = resistanceThreeList.getSelectedItem().toString();
		resistanceFourUnit = resistanceFourList.getSelectedItem().toString();
		resistanceTotalUnit = resistanceTotalList.getSelectedItem().toString();

		// A field that holds no number reads as zero.
		resistanceOne = Inputs.read(resistanceOneInput);
		resistanceTwo = Inputs.read(resistanceTwoInput);
		resistanceThree = Inputs.read(resistanceThreeInput);
		resistanceFour = Inputs.read(resistanceFourInput);

		// Each value is scaled to ohms: 4.7 with KΩ becomes 4700, and 2 with MΩ becomes 2,000,000,
		// while an Ω value is left as it is. The total's unit is only stored here and is applied
		// after the calculation.
		if (resistanceOneUnit.equals("K\u2126"))
		{
			resistanceOne = resistanceOne * 1000;
		}
		if (resistanceOneUnit.equals("M\u2126"))
		{
			resistanceOne = resistanceOne * 1000000;
		}
		if (resistanceTwoUnit.equals("K\u2126"))
		{
			resistanceTwo = resistanceTwo * 1000;
		}
		if (resistanceTwoUnit.equals("M\u2126"))
		{
			resistanceTwo = resistanceTwo * 1000000;
		}
		if (resistanceThreeUnit.equals("K\u2126"))
		{
			resistanceThree = resistanceThree * 1000;
		}
		if (resistanceThreeUnit.equals("M\u2126"))
		{
			resistanceThree = resistanceThree * 1000000;
		}
		if (resistanceFourUnit.equals("K\u2126"))
		{
			resistanceFour = resistanceFour * 1000;
		}
		if (resistanceFourUnit.equals("M\u2126"))
		{
			resistanceFour = resistanceFour * 1000000;
		}
	}

	// This method performs the double parallel resistor calculation
	public void runTwoResCalc()
	{
		// Product over sum gives the parallel value of a pair: 100 Ω and 1 KΩ give 100000 / 1100 =
		// 90.909... Ω. This runs only with both inputs above zero, so the sum is never zero.
		double resTop = resistanceOne * resistanceTwo;
		double resBot = resistanceOne + resistanceTwo;
		resistanceTotal = resTop / resBot;

		// Divides to convert ohms back into the total's unit, the reverse of the scaling in
		// getInputs: with KΩ chosen, 90.909 Ω shows as 0.090909...
		if (resistanceTotalUnit.equals("K\u2126"))
		{
			resistanceTotal = resistanceTotal / 1000;
		}
		if (resistanceTotalUnit.equals("M\u2126"))
		{
			resistanceTotal = resistanceTotal / 1000000;
		}

		// BigDecimal.valueOf takes the double's string form, and toPlainString writes it without
		// exponent notation, so a tiny MΩ result still shows as plain digits.
		resistanceTotalInput.setText(BigDecimal.valueOf(resistanceTotal)
				.toPlainString());

		// The inputs are zeroed once the result is shown.
		resistanceOne = 0;
		resistanceTwo = 0;

	}

	// This method performs the triple parallel resistor calculation
	public void runThreeResCalc()
	{
		// Each value is replaced by its conductance 1/R, and the sum is then inverted: 100, 200
		// and 400 Ω give 0.01 + 0.005 + 0.0025 = 0.0175, so the total is about 57.14 Ω. The fields
		// hold reciprocals until they are zeroed below.
		resistanceOne = 1 / resistanceOne;
		resistanceTwo = 1 / resistanceTwo;
		resistanceThree = 1 / resistanceThree;

		resistanceTotal = resistanceOne + resistanceTwo + resistanceThree;
		resistanceTotal = 1 / resistanceTotal;

		if (resistanceTotalUnit.equals("K\u2126"))
		{
			resistanceTotal = resistanceTotal / 1000;
		}
		if (resistanceTotalUnit.equals("M\u2126"))
		{
			resistanceTotal = resistanceTotal / 1000000;
		}

		resistanceTotalInput.setText(BigDecimal.valueOf(resistanceTotal)
				.toPlainString());

		resistanceOne = 0;
		resistanceTwo = 0;
		resistanceThree = 0;
	}

	// This method performs the quadruple parallel resistor calculation
	public void runFourResCalc()
	{
		// The same reciprocal method with a fourth term: four 100 Ω resistors give 4 × 0.01 =
		// 0.04, so the total is 25 Ω.
		resistanceOne = 1 / resistanceOne;
		resistanceTwo = 1 / resistanceTwo;
		resistanceThree = 1 / resistanceThree;
		resistanceFour = 1 / resistanceFour;

		resistanceTotal = resistanceOne + resistanceTwo + resistanceThree
				+ resistanceFour;
		resistanceTotal = 1 / resistanceTotal;

		if (resistanceTotalUnit.equals("K\u2126"))
		{
			resistanceTotal = resistanceTotal / 1000;
		}
		if (resistanceTotalUnit.equals("M\u2126"))
		{
			resistanceTotal = resistanceTotal / 1000000;
		}

		resistanceTotalInput.setText(BigDecimal.valueOf(resistanceTotal)
				.toPlainString());

		resistanceOne = 0;
		resistanceTwo = 0;
		resistanceThree = 0;
		resistanceFour = 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.parallel_resistors_layout);

		// AdsManager is told of this activity before isAdDue is asked below.
		AdsManager.incrementNumOfActivities();

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		if (AdsManager.isAdDue())
		{
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);
		}

		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Must follow setContentView, because its findViewById lookups search the inflated layout.
		initComponents();

		resetButton.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// The stored values are cleared with the text, so none from an earlier
				// calculation counts as given on the next one.
				resistanceOneInput.setText("");
				resistanceTwoInput.setText("");
				resistanceThreeInput.setText("");
				resistanceFourInput.setText("");
				resistanceTotalInput.setText("");
				resistanceOne = 0;
				resistanceTwo = 0;
				resistanceThree = 0;
				resistanceFour = 0;
				resistanceTotal = 0;
			}
		});

		calculateButton.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				getInputs();

				// A value counts as given only when it is above zero, so an empty, zero or
				// negative field reads as absent. Fields must be filled from the first one down:
				// every branch needs the first two, and any other pattern, such as only the first
				// and third, matches no branch and leaves the total field unchanged.
				if (resistanceOne > 0 && resistanceTwo > 0
						&& resistanceThree <= 0 && resistanceFour <= 0)
				{
					runTwoResCalc();
				} else if (resistanceOne > 0 && resistanceTwo > 0
						&& resistanceThree > 0 && resistanceFour <= 0)
				{
					runThreeResCalc();
				} else if (resistanceOne > 0 && resistanceTwo > 0
						&& resistanceThree > 0 && resistanceFour > 0)
				{
					runFourResCalc();
				}

			}
		});

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id)
	{

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{

	}

	@Override
	public void onBackPressed()
	{
		// Shows the interstitial only if it loaded and an ad is still due, then calls
		// generateRandomNumber; finish runs in every case.
		if (interstitial.isLoaded() && (AdsManager.isAdDue()))
		{
			interstitial.show();
			AdsManager.generateRandomNumber();
		}
		finish();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Guards against onDestroy having already cleared adView.
		if(adView!=null){
			adView.resume();
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		if(adView != null){
			adView.pause();
		}	
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (adView != null){
			adView.destroy();
			// Cleared so that later lifecycle calls skip the destroyed banner.
			adView = null;
		}
	}

}
