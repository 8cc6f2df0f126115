/*
 * Calculates the self-inductance of a rectangular loop of round wire from two side lengths and a
 * wire diameter, each entered with its own unit. The calculate button and every unit change call
 * getInputs, which reads the text fields and spinners into the shared double fields and converts
 * lengths to metres. They then call runCalc, which evaluates the formula from those fields and
 * writes the result, scaled to the chosen inductance unit, into the inductance field. getInputs
 * must run before runCalc, because runCalc reads only the fields. Leaving the screen may first
 * show an interstitial ad.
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

public class RectLoopRoundWireCalc extends Activity implements AdapterView.OnItemSelectedListener{


	EditText rectSideOneInput;
	EditText rectSideTwoInput;
	EditText wireDiaInput;
	EditText inductanceInput;
	
	Spinner rectSideOneList;
	Spinner rectSideTwoList;
	Spinner wireDiaList;
	Spinner inductanceList;
	
	Button calculateButton;
	Button resetButton;
	
	ImageView bottomImage;
	
	String rectSideOneUnit;
	String rectSideTwoUnit;
	String wireDiaUnit;
	String inductanceUnit;
	
	
	double rectSideOne;
	double rectSideTwo;
	double wireDia;
	double inductance;

	/**
	 * Shared by the three length spinners. getInputs compares these entries by exact string, so a
	 * unit that matches neither "mm" nor "inch" gets no conversion and its number is treated as
	 * metres.
	 */
	String diaUnitItems[] = {"mm", "m", "inch"};
	/**
	 * The first entry is what a fresh spinner selects, so uH is the default, and runCalc leaves
	 * the value unscaled for it.
	 */
	String inductanceUnitItems[] = {"uH", "nH"};
	
	
	AdView adView;
	private InterstitialAd interstitial;
	
	
	
	/**
	 * Must run after setContentView, because findViewById searches the layout set there.
	 */
	public void initComponents(){
		
		rectSideOneInput = (EditText) findViewById(R.id.rect_side_one_textfield);
		rectSideTwoInput = (EditText) findViewById(R.id.rect_side_two_textfield);
		wireDiaInput = (EditText) findViewById(R.id.wire_dia_textfield);
		inductanceInput = (EditText) findViewById(R.id.inductance_textfield);
		
		rectSideOneList = (Spinner) findViewById(R.id.rect_side_one_spinner);
		rectSideTwoList = (Spinner) findViewById(R.id.rect_side_two_spinner);
		wireDiaList = (Spinner) findViewById(R.id.wire_dia_spinner);
		inductanceList = (Spinner) findViewById(R.id.inductance_spinner);
		
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
			
		try{
				
			// get input stream
			InputStream ims = getAssets().open("images/rect_loop_inductance_img.png");
			// load image as Drawable
			Drawable d = Drawable.createFromStream(ims, null);
			// The stream is only needed while the Drawable is decoded, so it is closed before the
			// image is set.
			ims.close();
			// set image to ImageView
			bottomImage.setImageDrawable(d);
			
			
			}
			catch(IOException ex) {
				return;
			}
		
			populateSpinners();
		
	}
	
	/**
	 * Each spinner gets its own adapter, and this activity listens to all four, so a change to any
	 * unit reaches onItemSelected.
	 */
	public void populateSpinners(){
			
			//rect side one
			ArrayAdapter <String> rectSideOneAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, diaUnitItems);
	        rectSideOneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        rectSideOneList.setAdapter(rectSideOneAdapter);
	        rectSideOneList.setOnItemSelectedListener(this);
	        
	      //rect side two
			ArrayAdapter <String> rectSideTwoAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, diaUnitItems);
			rectSideTwoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			rectSideTwoList.setAdapter(rectSideTwoAdapter);
			rectSideTwoList.setOnItemSelectedListener(this);
	        
	      //wire dia
			ArrayAdapter <String> wireDiaAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, diaUnitItems);
			wireDiaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			wireDiaList.setAdapter(wireDiaAdapter);
			wireDiaList.setOnItemSelectedListener(this);
	        
	      //inductance
			ArrayAdapter <String> inductanceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, inductanceUnitItems);
			inductanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			inductanceList.setAdapter(inductanceAdapter);
			inductanceList.setOnItemSelectedListener(this);
			
		}
	
	
	/**
	 * The unit strings are read first because the conversions below depend on them.
	 */
	public void getInputs(){
		rectSideOneUnit = rectSideOneList.getSelectedItem().toString();
		rectSideTwoUnit = rectSideTwoList.getSelectedItem().toString();
		wireDiaUnit = wireDiaList.getSelectedItem().toString();
		inductanceUnit = inductanceList.getSelectedItem().toString();
		
		// A side field that holds no number reads as zero. The diameter is read only from a field
		// that is not empty or a lone minus sign; otherwise its value from the previous
		// calculation, already in metres, is kept.
		rectSideOne = Inputs.read(rectSideOneInput);
		
		rectSideTwo = Inputs.read(rectSideTwoInput);
		
		if( !wireDiaInput.getText().toString().equals("") && !wireDiaInput.getText().toString().equals("-")){
			wireDia = Inputs.read(wireDiaInput);
			// Dividing by 1000 turns millimetres into metres, so 2.5 mm becomes 0.0025 m.
			if(wireDiaUnit.equals("mm")){
				wireDia = wireDia/1000; //converting to m
			}
			if(wireDiaUnit.equals("inch")){
				// There are 39.3701 inches in a metre, so 2 inch becomes 2 / 39.3701 ≈ 0.0508 m.
				wireDia = wireDia/39.3701; //converting to m
			}
		}
		
		//converting side one and two to metres
		
		if(rectSideOneUnit.equals("mm")){
			rectSideOne = rectSideOne/1000; //converting to m
		}
		if(rectSideOneUnit.equals("inch")){
			rectSideOne = rectSideOne/39.3701; //converting to m
		}
		
		if(rectSideTwoUnit.equals("mm")){
			rectSideTwo = rectSideTwo/1000; //converting to m
		}
		if(rectSideTwoUnit.equals("inch")){
			rectSideTwo = rectSideTwo/39.3701; //converting to m
		}
		
		
	}
	
	
	
	/**
	 * Expects getInputs to have run, so all three lengths are already in metres.
	 */
	public void runCalc(){
		
		// Every value must be positive: a zero diameter would divide by zero inside the first
		// logarithm, and zero or negative sides would make its argument non-positive.
		if(rectSideOne > 0 && rectSideTwo > 0 && wireDia > 0){
			
			
			//working out rect diag
	        double rectDiag = Math.sqrt((rectSideOne * rectSideOne) + (rectSideTwo * rectSideTwo));
			
	        // With sides, diagonal and diameter in metres, the result is in microhenries. For
	        // sides of 0.1 m and a 0.001 m wire the diagonal is about 0.14142. The first term is
	        // 0.4 × (0.2 ln 40 − 2 × 0.1 ln 0.24142) ≈ 0.4088, and the second is 0.4 × (0.28284 +
	        // 0.001 − 0.4) ≈ −0.0465. Together they give about 0.362 µH.
	        inductance= 0.4 * ( (rectSideOne + rectSideTwo) * Math.log(4*rectSideOne*rectSideTwo/wireDia) - ( rectSideOne * Math.log( rectSideOne + rectDiag ) ) - ( rectSideTwo * Math.log( rectSideTwo + rectDiag ) ) ) + 0.4 * ( 2 * rectDiag + wireDia - 2 * ( rectSideOne + rectSideTwo ) );
	        
			if(inductanceUnit.equals("mH")){
				inductance = inductance/1000;
			}
			
			if(inductanceUnit.equals("nH")){
				// A nanohenry figure is 1000 times the microhenry one, so 0.362 µH shows as 362.
				inductance = inductance * 1000;
			}
			
			
			
			// toPlainString avoids the exponent notation Double.toString uses for small values, so
			// 1.0E-4 shows as 0.00010 instead.
			inductanceInput.setText(BigDecimal.valueOf(inductance).toPlainString());
			
			 
		}else{
			
			
			
			
			
			// Reached only from the calculate button, because onItemSelected checks the same
			// condition before calling runCalc. The OK listener does nothing, so pressing it just
			// dismisses the dialog.
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide both sides of rectangular and wire dia");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			      @Override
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
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.rect_loop_round_wire_calc_layout);
	        
	        
	   
	   //Interstitial Ad
	        AdsManager.incrementNumOfActivities();
	        interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			if(AdsManager.isAdDue()){
				AdRequest adRequestInt = new AdRequest.Builder().build();
				interstitial.loadAd(adRequestInt);	
			}
		//Interstitial Ad Finish
			
	        
	         initComponents();
	         
	         
	         resetButton.setOnClickListener(new View.OnClickListener() {
	 			
	 			@Override
	 			public void onClick(View v) {
	 				
	 				rectSideOneInput.setText("");
	 				rectSideTwoInput.setText("");
	 				wireDiaInput.setText("");
	 				inductanceInput.setText("");
	 				
	 				// The fields are zeroed as well as the text boxes, because getInputs keeps the
	 				// old diameter when its field is empty.
	 				rectSideOne = 0.0;
	 				rectSideTwo = 0.0;
	 				wireDia = 0.0;
	 				inductance = 0.0;
	 				
	 			}
	 		});
	         
	         
	         calculateButton.setOnClickListener(new View.OnClickListener() {
	  			
	  			@Override
	  			public void onClick(View v) {
	  				// getInputs comes first, because runCalc works only from the fields it fills.
	  				getInputs();
	  				runCalc();
	  			}
	  		});
	    }

	   
		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			
			// Spinners also call this when their first selection is made as the adapters are
			// attached. The guard below keeps runCalc's error dialog from appearing before the
			// user has entered values. Changing a unit while all values are valid recomputes the
			// result in the new unit.
			getInputs();
			
			if(rectSideOne > 0 && rectSideTwo > 0 && wireDia > 0){
				runCalc();
			}
			
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			
		}
		
		
		
		@Override
	    public void onBackPressed() {
			
			//Interstitial
			if (interstitial.isLoaded()) {
				
				if(AdsManager.isAdDue()){
					interstitial.show();
					AdsManager.generateRandomNumber();
				}
			}
			//end Interstitial 
			
		    
			finish();
	    }
		
}
