/*
 * Converts between a delta network of three resistors (R1 to R3) and its equivalent star network
 * (R4 to R6) on one Android screen. onCreate sets up the ads and calls initComponents, which binds
 * the views, loads the circuit picture from assets and fills the six unit spinners. The calculate
 * button runs getInputs then runCalc, and a spinner change runs the same pair when one side is
 * complete. The two methods share the six resistance fields as scratch state: getInputs fills them
 * in ohms, and runCalc derives the empty side, writes it back in that row's unit and zeroes them
 * again.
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

public class DeltaStarTransformationCalc extends Activity implements AdapterView.OnItemSelectedListener {
	
	AdView adView;
	ImageView bottomImage;
	Button calculateButton;
	Button resetButton;
	private InterstitialAd interstitial;	
    	
	/**
	 * Working values in ohms. getInputs reads all six from their fields, and runCalc and
	 * errorMessage set them back to zero.
	 */
	double resistanceOne = 0;
	double resistanceTwo = 0;
	double resistanceThree = 0;
	double resistanceFour = 0;
	double resistanceFive = 0;
	double resistanceSix = 0;
	
	String resistanceOneUnit;
	String resistanceTwoUnit;
	String resistanceThreeUnit;
	String resistanceFourUnit;
	String resistanceFiveUnit;
	String resistanceSixUnit;
	
	EditText resistanceOneInput;
	EditText resistanceTwoInput;
	EditText resistanceThreeInput;
	EditText resistanceFourInput;
	EditText resistanceFiveInput;
	EditText resistanceSixInput;
	
	Spinner resistanceOneList;
	Spinner resistanceTwoList;
	Spinner resistanceThreeList;
	Spinner resistanceFourList;
	Spinner resistanceFiveList;
	Spinner resistanceSixList;
	
	/**
	 * Order and text matter here. getInputs and runCalc compare each selected item's text with the
	 * second entry to decide when to scale by 1000, so any other entry is taken as plain ohms.
	 */
	String [] resistanceUnitItems = {"\u2126", "K\u2126"};
	
	public void initComponents(){
		
		resistanceOneInput = findViewById(R.id.res_one_textfield);
		resistanceTwoInput = findViewById(R.id.res_two_textfield);
		resistanceThreeInput = findViewById(R.id.res_three_textfield);
		resistanceFourInput = findViewById(R.id.res_four_textfield);
		resistanceFiveInput = findViewById(R.id.res_five_textfield);
		resistanceSixInput = findViewById(R.id.res_six_textfield);
		
		resistanceOneList = findViewById(R.id.res_one_spinner);
		resistanceTwoList = findViewById(R.id.res_two_spinner);
		resistanceThreeList = findViewById(R.id.res_three_spinner);
		resistanceFourList = findViewById(R.id.res_four_spinner);
		resistanceFiveList = findViewById(R.id.res_five_spinner);
		resistanceSixList = findViewById(R.id.res_six_spinner);
		
		calculateButton = findViewById(R.id.calculate_button);
		resetButton = findViewById(R.id.reset_button);
		
		bottomImage = findViewById(R.id.bottom_image);
		try{
		    InputStream ims = getAssets().open("images/delta_star_circuit_img.png");
		    Drawable d = Drawable.createFromStream(ims, null);
		    ims.close();
		    bottomImage.setImageDrawable(d);
		} catch(IOException ex){
			return;
		}
		
		populateSpinners();
		
	}
	
	/**
	 * Each spinner gets its own adapter over the shared unit array and registers this activity as
	 * its listener, so any unit change reaches onItemSelected.
	 */
	public void populateSpinners(){
		
		ArrayAdapter<String> resistanceOneAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, resistanceUnitItems);
		resistanceOneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceOneList.setAdapter(resistanceOneAdapter);
		resistanceOneList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> resistanceTwoAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, resistanceUnitItems);
		resistanceTwoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceTwoList.setAdapter(resistanceTwoAdapter);
		resistanceTwoList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> resistanceThreeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, resistanceUnitItems);
		resistanceThreeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceThreeList.setAdapter(resistanceThreeAdapter);
		resistanceThreeList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> resistanceFourAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, resistanceUnitItems);
		resistanceFourAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceFourList.setAdapter(resistanceFourAdapter);
		resistanceFourList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> resistanceFiveAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, resistanceUnitItems);
		resistanceFiveAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceFiveList.setAdapter(resistanceFiveAdapter);
		resistanceFiveList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> resistanceSixAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, resistanceUnitItems);
		resistanceSixAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceSixList.setAdapter(resistanceSixAdapter);
		resistanceSixList.setOnItemSelectedListener(this);
		
	}
	
	/**
	 * Reads spinner units and field text into the six values, converted to ohms. A field that
	 * holds no number reads as zero.
	 */
	public void getInputs(){
		
		resistanceOneUnit = resistanceOneList.getSelectedItem().toString();
		resistanceTwoUnit = resistanceTwoList.getSelectedItem().toString();
		resistanceThreeUnit = resistanceThreeList.getSelectedItem().toString();
		resistanceFourUnit = resistanceFourList.getSelectedItem().toString();
		resistanceFiveUnit = resistanceFiveList.getSelectedItem().toString();
		resistanceSixUnit = resistanceSixList.getSelectedItem().toString();
		
		resistanceOne = Inputs.read(resistanceOneInput);
		resistanceTwo = Inputs.read(resistanceTwoInput);
		resistanceThree = Inputs.read(resistanceThreeInput);
		resistanceFour = Inputs.read(resistanceFourInput);
		resistanceFive = Inputs.read(resistanceFiveInput);
		resistanceSix = Inputs.read(resistanceSixInput);
		// Example: 2.2 entered with KΩ selected becomes 2200 ohms, while Ω leaves the value
		// unchanged.
		if (resistanceOneUnit.equals("K\u2126")){
			resistanceOne = (resistanceOne * 1000);
		}
		if (resistanceTwoUnit.equals("K\u2126")){
			resistanceTwo = (resistanceTwo * 1000);
		}
		if (resistanceThreeUnit.equals("K\u2126")){
			resistanceThree = (resistanceThree * 1000);
		}
		if (resistanceFourUnit.equals("K\u2126")){
			resistanceFour = (resistanceFour * 1000);
		}
		if (resistanceFiveUnit.equals("K\u2126")){
			resistanceFive = (resistanceFive * 1000);
		}
		if (resistanceSixUnit.equals("K\u2126")){
			resistanceSix = (resistanceSix * 1000);
		}
		
	}
	
	/**
	 * Picks a direction from which side holds positive values. If R1 to R3 are all positive and R4
	 * to R6 are all zero, it converts delta to star, and the mirror case converts star to delta.
	 * Any other mix, including negatives or both sides filled, opens the error dialog. getInputs
	 * must have run first, so that values are in ohms and units are set.
	 */
	public void runCalc(){
		
		if (resistanceOne > 0 && resistanceTwo > 0 && resistanceThree > 0 && resistanceFour == 0 && resistanceFive == 0 && resistanceSix == 0){
			// Each star arm is the product of its two adjacent delta resistors over the delta sum.
			// With R1=R2=R3=30 Ω, each of R4, R5 and R6 is 900/90 = 10 Ω. The sum is positive in
			// this branch, so the division is defined.
			resistanceFour = (((resistanceOne * resistanceTwo)/(resistanceOne + resistanceTwo + resistanceThree)));
			resistanceFive = (((resistanceThree * resistanceOne)/(resistanceOne + resistanceTwo + resistanceThree)));
			resistanceSix = (((resistanceThree * resistanceTwo)/(resistanceOne + resistanceTwo + resistanceThree)));
			// Each result is shown in its own row's unit.
			if (resistanceFourUnit.equals("K\u2126")){
				resistanceFour = (resistanceFour / 1000);
			}
			if (resistanceFiveUnit.equals("K\u2126")){
				resistanceFive = (resistanceFive / 1000);
			}
			if (resistanceSixUnit.equals("K\u2126")){
				resistanceSix = (resistanceSix / 1000);
			}
			// toPlainString keeps small results out of exponent form: 0.0001 displays as 0.00010
			// rather than 1.0E-4.
			resistanceFourInput.setText(BigDecimal.valueOf(resistanceFour).toPlainString());
			resistanceFiveInput.setText(BigDecimal.valueOf(resistanceFive).toPlainString());
			resistanceSixInput.setText(BigDecimal.valueOf(resistanceSix).toPlainString());
		}
		else if (resistanceOne == 0 && resistanceTwo == 0 && resistanceThree == 0 && resistanceFour > 0 && resistanceFive > 0 && resistanceSix > 0){
			// Each delta resistor is the sum of the pairwise star products divided by one star
			// arm. R4=R5=R6=10 Ω gives 300/10 = 30 Ω for each, which inverts the example above.
			// All divisors are positive in this branch.
			resistanceOne = ((((resistanceFour * resistanceSix) + (resistanceFour * resistanceFive) + (resistanceFive * resistanceSix))/resistanceSix));
			resistanceTwo = ((((resistanceFour * resistanceSix) + (resistanceFour * resistanceFive) + (resistanceFive * resistanceSix))/resistanceFive));
			resistanceThree = ((((resistanceFour * resistanceSix) + (resistanceFour * resistanceFive) + (resistanceFive * resistanceSix))/resistanceFour));
			// Converted back so each field shows its value in the unit its own spinner shows; for
			// example, 30000 Ω becomes 30 in a KΩ row.
			if (resistanceOneUnit.equals("K\u2126")){
				resistanceOne = (resistanceOne / 1000);
			}
			if (resistanceTwoUnit.equals("K\u2126")){
				resistanceTwo = (resistanceTwo / 1000);
			}
			if (resistanceThreeUnit.equals("K\u2126")){
				resistanceThree = (resistanceThree / 1000);
			}
			resistanceOneInput.setText(BigDecimal.valueOf(resistanceOne).toPlainString());
			resistanceTwoInput.setText(BigDecimal.valueOf(resistanceTwo).toPlainString());
			resistanceThreeInput.setText(BigDecimal.valueOf(resistanceThree).toPlainString());
		}
		else{
			errorMessage();
		}
		
		// Zeroed after every branch, so no value from this run stays in the fields and the next
		// calculation depends only on what getInputs reads.
		resistanceOne = 0;
		resistanceTwo = 0;
		resistanceThree = 0;
		resistanceFour = 0;
		resistanceFive = 0;
		resistanceSix = 0;
	}
	
	/**
	 * Shows a modal alert whose OK button does nothing beyond closing it, then clears the six
	 * values.
	 */
	public void errorMessage(){
		
		AlertDialog alertDialog = new AlertDialog.Builder(DeltaStarTransformationCalc.this).create();
		alertDialog.setTitle("Error");
		alertDialog.setMessage("Please provide R1,R2,R3 OR R4,R5,R6 to proceed.");
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
		      public void onClick(DialogInterface dialog, int which) {
		      }
		});
		alertDialog.setIcon(R.drawable.warn);
		alertDialog.show();
	
		resistanceOne = 0;
		resistanceTwo = 0;
		resistanceThree = 0;
		resistanceFour = 0;
		resistanceFive = 0;
		resistanceSix = 0;
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.delta_star_transformation_calc_layout);
		
		AdsManager.incrementNumOfActivities();
		
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// The interstitial is requested only when an ad is due. Otherwise it never loads, and the
		// isLoaded check in onBackPressed keeps it hidden.
		if (AdsManager.isAdDue()){
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);
		}
		
		adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		// Must run before the listeners below, because it assigns resetButton and calculateButton.
		initComponents();
		
		// The stored values are zeroed along with the fields.
		resetButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				resistanceOneInput.setText("");
				resistanceTwoInput.setText("");
				resistanceThreeInput.setText("");
				resistanceFourInput.setText("");
				resistanceFiveInput.setText("");
				resistanceSixInput.setText("");
				resistanceOne = 0;
				resistanceTwo = 0;
				resistanceThree = 0;
				resistanceFour = 0;
				resistanceFive = 0;
				resistanceSix = 0;
			}
		});
		
		calculateButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// getInputs must come first, because runCalc works on the values and units it
				// sets.
				getInputs();
				runCalc();
			}
		});
		
	}
	
	/**
	 * Recalculates on a unit change only in the two cases runCalc accepts: one side fully filled
	 * and the other empty. Any other state returns quietly instead of reaching errorMessage, so
	 * switching a unit with partial input raises no dialog. After a calculation both sides hold
	 * numbers, so later unit changes do nothing until the fields are edited or reset.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		getInputs();
		if (resistanceOne > 0 && resistanceTwo > 0 && resistanceThree > 0 && resistanceFour == 0 && resistanceFive == 0 && resistanceSix == 0){
			runCalc();
		}
		else if (resistanceOne == 0 && resistanceTwo == 0 && resistanceThree == 0 && resistanceFour > 0 && resistanceFive > 0 && resistanceSix > 0){
			runCalc();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	
	@Override
	public void onBackPressed()
	{
		// The ad shows only if the request made in onCreate has finished loading and one is still
		// due. finish runs either way, so back always closes this screen.
		if (interstitial.isLoaded() && AdsManager.isAdDue()){
			interstitial.show();
			AdsManager.generateRandomNumber();
		}
		finish();
	}
	
	@Override
	protected void onResume(){
		
	   super.onResume();
	   // adView is null after onDestroy, and these checks allow for that.
	   if (adView != null){
		   adView.resume();
	   }
	   
	}
	
	@Override
	protected void onPause(){
		
	   super.onPause();
	   if (adView != null){
		   adView.pause();
	   }
	   
	}
	
	@Override
	protected void onDestroy(){
	   super.onDestroy();
	   // Destroyed and then cleared, so onResume and onPause skip it afterwards.
	   if (adView != null){
	      adView.destroy();
	      adView = null;
	   }
	}

}
