package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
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

/**
 * Estimates the inductance of a straight round wire from its length and diameter. Inputs are
 * normalized to inches, and the result is shown in the unit selected for inductance.
 */
public class StraightWireCalc extends Activity implements OnItemSelectedListener 
{
	EditText lengthInput;
	Spinner lengthList;
	String[] lengthUnitItems={"mm", "cm", "inch"};
	String lengthUnit;
	double length;
	
	EditText diaInput;
	Spinner diaList;
	String[] diaUnitItems={"mm", "cm", "inch"};
	String diaUnit;
	double dia;
	
	EditText inductanceInput;
	Spinner inductanceList;
	String[] inductanceUnitItems={"uH", "mH", "H"};
	String inductanceUnit;
	double inductance;
	
	ImageView bottomImage;
	Button calculateButton;
	Button resetButton;
	
	AdView adView;
	private InterstitialAd interstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// Must come before setContentView for the window feature to take effect.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.straight_wire_calc_layout);
		
		AdsManager.incrementNumOfActivities();
		
        // Create the interstitial (full screen ad)
        interstitial=new InterstitialAd(StraightWireCalc.this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        
        // The interstitial is only requested when an ad is due at creation. Otherwise
        // onBackPressed never finds it loaded.
        if(AdsManager.isAdDue())
        {
	        // Create ad request
	        AdRequest adRequestInt = new AdRequest.Builder().build();
	            
	        // Begin loading your interstitial
	        interstitial.loadAd(adRequestInt);
        }
        
		//Initialize EditText boxes
		lengthInput=(EditText)findViewById(R.id.length_textfield);
		diaInput=(EditText)findViewById(R.id.diameter_textfield);
		inductanceInput=(EditText)findViewById(R.id.inductance_textfield);
		
		//Initialize spinner boxes
		lengthList=(Spinner)findViewById(R.id.length_spinner);
		diaList=(Spinner)findViewById(R.id.diameter_spinner);
		inductanceList=(Spinner)findViewById(R.id.inductance_spinner);
		
		calculateButton=(Button)findViewById(R.id.calculate_button);
		resetButton=(Button)findViewById(R.id.reset_button);
		bottomImage=(ImageView)findViewById(R.id.bottom_image);
		
		//set bottom image
		 try
		 {
			 InputStream ims = getAssets().open("images/single_layer_coil_img.gif");
			 
			 // load image as Drawable
			 Drawable d = Drawable.createFromStream(ims, null);
			 ims.close();
			 // set image to ImageView
			 bottomImage.setImageDrawable(d);
		 }
		 catch(IOException ex)
		 {
			 return;
		 } 
		
		populateSpinners();
		// Must follow populateSpinners, because getInputs reads each spinner's selected item and
		// needs the adapter attached.
		getInputs();
		
		resetButton.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				lengthInput.setText("");
				diaInput.setText("");
				inductanceInput.setText("");
				
				// Zeroed as well as cleared.
				length=0;
				dia=0;
				inductance=0;
			}
		});
		
		calculateButton.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				getInputs();
				runCalc();
			}
		});
	}

	public void populateSpinners()
	{
		ArrayAdapter <String> lengthUnitsList = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, lengthUnitItems);
		lengthUnitsList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		lengthList.setAdapter(lengthUnitsList);
		lengthList.setOnItemSelectedListener(this);
		
		ArrayAdapter <String> diaUnitsList = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, diaUnitItems);
		diaUnitsList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		diaList.setAdapter(diaUnitsList);
		diaList.setOnItemSelectedListener(this);
		
		ArrayAdapter <String> inductanceUnitsList = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, inductanceUnitItems);
		inductanceUnitsList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		inductanceList.setAdapter(inductanceUnitsList);
		inductanceList.setOnItemSelectedListener(this);
	}
	
	/**
	 * Reads the units and values, then converts length and diameter to inches in place. Inch
	 * values pass through unchanged. A field that holds no number reads as zero.
	 */
	public void getInputs()
	{
		lengthUnit=lengthList.getSelectedItem().toString();
		diaUnit=diaList.getSelectedItem().toString();
		inductanceUnit=inductanceList.getSelectedItem().toString();
		
		//Get the input values
		length=Inputs.read(lengthInput);
		
		dia=Inputs.read(diaInput);

		//Normalize units to inches
		if(diaUnit.equals("mm"))
		{
			//mm to inches
			dia=dia*0.03937;
		}

		// 1 cm = 0.3937 in, ten times the mm factor.
		if(diaUnit.equals("cm"))
		{
			//cm to inches
			dia=dia*0.3937;
		}
		
		if(lengthUnit.equals("mm"))
		{
			//mm to inches
			length=length*0.03937;
		}

		if(lengthUnit.equals("cm"))
		{
			//cm to inches
			length=length*0.3937;
		}
	}

	//Function for calculating wire inductance
	public void runCalc() 
	{
		//Verify input values
		if(length>0 && dia>0)
		{
			//Formula (l and d in inches, L in uH):
			// L=0.00508*l*(ln(2*l/r)-0.75), with r=d/2: L=0.00508*l*(ln(4*l/d)-0.75)

			inductance=0.00508*length*(Math.log(4*length/dia)-0.75);
			
			//inductance=uH
			if(inductanceUnit.equals("nH"))
			{
				inductance=inductance*1000;
			}

			//convert to mH
			if(inductanceUnit.equals("mH"))
			{
				// The base result is in uH. For example, a 10 inch wire of 0.1 inch diameter gives
				// 0.00508*10*(ln 400 - 0.75) ≈ 0.266 uH, shown as about 0.000266 mH.
				inductance=inductance/1000;
			}
			
			//convert to H
			if(inductanceUnit.equals("H"))
			{
				// 1 H = 1,000,000 uH.
				inductance=inductance/1000000;
			}
			
			//Put into display
			inductanceInput.setText(BigDecimal.valueOf(inductance).toPlainString());
		}
		
		else
		{
			// Reached when length or diameter is zero, negative or was never entered.
			AlertDialog alertDialog = new AlertDialog.Builder(StraightWireCalc.this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please Provide Wire Length and Dia Current.");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() 
			{
		      public void onClick(DialogInterface dialog, int which) 
		      {
		    	  
		      }
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onBackPressed()
	{
        // finish runs whether or not the ad is shown, so back always closes this screen.
        if(interstitial.isLoaded() && AdsManager.isAdDue())
        {
        	interstitial.show();
        	AdsManager.generateRandomNumber();
        }
        
        finish();
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) 
	{
		//Get selected units first
		getInputs();
		
		// Avoids the error dialog when a unit changes before both inputs are filled.
		if(length>0 && dia>0)
		{
			runCalc();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) 
	{}
}
