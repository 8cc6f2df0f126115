/*
 * Computes stepper motor limits from the peak current, inductance, supply voltage and steps per
 * revolution typed in, then writes the maximum speed, minimum time per step and maximum power back
 * into their text fields. onCreate binds the views through initComponents, which also loads the
 * asset image and fills each unit spinner. The calculate button and any spinner selection both
 * call getInputs to refresh the shared double fields, then runCalc. The back key may show a
 * full-screen ad before the screen closes.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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

public class StepperMotorCalculator extends Activity implements OnItemSelectedListener
{
	EditText maxCurrentInput;
	Spinner maxCurrentList;
	/**
	 * Each unit array has one entry, so every spinner offers a single fixed unit. runCalc
	 * therefore takes amps, millihenries, volts and steps as typed, converting only mH to H.
	 */
	String[] maxCurrentUnitItems={"A"};
	String maxCurrentUnit;
	double maxCurrent;
	
	EditText inductanceInput;
	Spinner inductanceList;
	String[] inductanceUnitItems={"mH"};
	String inductanceUnit;
	double inductance;
	
	EditText voltageInput;
	Spinner voltageList;
	String[] voltageUnitItems={"V"};
	String voltageUnit;
	double voltage;
	
	EditText stepsInput;
	Spinner stepsList;
	String[] stepsUnitItems={"Steps"};
	String stepsUnit;
	double steps;
	
	EditText maxSpeedInput;
	Spinner maxSpeedList;
	String[] maxSpeedUnitItems={"rev/sec"};
	String maxSpeedUnit;
	double maxSpeed;
	
	EditText minTimeInput;
	Spinner minTimeList;
	String[] minTimeUnitItems={"mS"};
	String minTimeUnit;
	double minTime;
	
	EditText maxPowerInput;
	Spinner maxPowerList;
	
	String[] maxPowerUnitItems={"W"};
	String maxPowerUnit;
	double maxPower;
	
	ImageView bottomImage;
	Button calculateButton;
	Button resetButton;
	
	AdView adView;
	private InterstitialAd interstitial;
	
	/**
	 * Must run before onCreate attaches the button listeners, because it is what assigns
	 * resetButton and calculateButton.
	 */
	public void initComponents()
	{
		maxCurrentInput=(EditText)findViewById(R.id.max_current_textfield);
		inductanceInput=(EditText)findViewById(R.id.inductance_textfield);
		voltageInput=(EditText)findViewById(R.id.voltage_textfield);
		stepsInput=(EditText)findViewById(R.id.steps_textfield);
		maxSpeedInput=(EditText)findViewById(R.id.max_speed_textfield);
		minTimeInput=(EditText)findViewById(R.id.min_time_per_step_textfield);
		maxPowerInput=(EditText)findViewById(R.id.max_power_textfield);
		
		maxCurrentList=(Spinner)findViewById(R.id.max_current_spinner);
		inductanceList=(Spinner)findViewById(R.id.inductance_spinner);
		voltageList=(Spinner)findViewById(R.id.voltage_spinner);
		stepsList=(Spinner)findViewById(R.id.steps_spinner);
		maxSpeedList=(Spinner)findViewById(R.id.max_speed_spinner);
		minTimeList=(Spinner)findViewById(R.id.min_time_per_step_spinner);
		maxPowerList=(Spinner)findViewById(R.id.max_power_spinner);
		
		calculateButton=(Button)findViewById(R.id.calculate_button);
		resetButton=(Button)findViewById(R.id.reset_button);
		bottomImage=(ImageView)findViewById(R.id.bottom_image);
		
		//set bottom image
		 try
		 {
			 // If the asset cannot be opened, the catch returns early and populateSpinners is
			 // never reached, so the spinners get no adapters or selection listeners.
			 InputStream ims = getAssets().open("images/stepper_image.png");
			 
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
	}

	/**
	 * Gives each spinner its one-item adapter and registers this activity as the listener, so a
	 * selection on any of the seven spinners reaches onItemSelected.
	 */
	public void populateSpinners()
	{
		ArrayAdapter<String> maxCurrentUnitsList=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, maxCurrentUnitItems);
		maxCurrentUnitsList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		maxCurrentList.setAdapter(maxCurrentUnitsList);
		maxCurrentList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> inductanceUnitsList=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, inductanceUnitItems);
		inductanceUnitsList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		inductanceList.setAdapter(inductanceUnitsList);
		inductanceList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> voltageUnitsList=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, voltageUnitItems);
		voltageUnitsList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		voltageList.setAdapter(voltageUnitsList);
		voltageList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> stepsUnitsList=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, stepsUnitItems);
		stepsUnitsList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		stepsList.setAdapter(stepsUnitsList);
		stepsList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> maxSpeedUnitsList=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, maxSpeedUnitItems);
		maxSpeedUnitsList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		maxSpeedList.setAdapter(maxSpeedUnitsList);
		maxSpeedList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> minTimeUnitsList=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, minTimeUnitItems);
		minTimeUnitsList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		minTimeList.setAdapter(minTimeUnitsList);
		minTimeList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> maxPowerUnitsList=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, maxPowerUnitItems);
		maxPowerUnitsList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		maxPowerList.setAdapter(maxPowerUnitsList);
		maxPowerList.setOnItemSelectedListener(this);
	}
	
	/**
	 * A field that holds no number reads as zero. Output fields are not read here.
	 */
	public void getInputs()
	{
		// Reading inductance afresh in mH each time undoes the in-place conversion to henries that
		// runCalc makes, so repeated calculations do not divide by 1000 twice.
		maxCurrent=Inputs.read(maxCurrentInput);
		inductance=Inputs.read(inductanceInput);
		voltage=Inputs.read(voltageInput);
		steps=Inputs.read(stepsInput);
	}
	
	public void runCalc()
	{
		// Every input must be positive. A blank field reads as zero and falls to the error dialog,
		// which also keeps zero out of the divisions below.
		if((maxCurrent>0 && inductance>0 && voltage>0 && steps>0))
		{
			//Convert mH to H
			inductance=inductance/1000;
			
			// Speed is the reciprocal of the per-step time 2*L*I/V, divided by steps per
			// revolution. For example, 2 A, 5 mH (0.005 H), 24 V and 200 steps give 24/0.02/200 =
			// 6 rev/sec.
			maxSpeed=voltage/(2*inductance*maxCurrent)/steps;
			// With the same inputs, 0.02/24 is about 0.000833 s, which becomes about 0.833 mS
			// below.
			minTime=(2*inductance*maxCurrent)/voltage;
			
			//convert to mS
			minTime=minTime*1000;
			// Power is peak current times voltage: 2 A * 24 V = 48 W in the example.
			maxPower=maxCurrent*voltage;
			
			//Set correct formats in text fields
			minTimeInput.setText(BigDecimal.valueOf(minTime).toPlainString());
			// toPlainString keeps small results out of scientific notation, so 1.0E-4 shows as
			// 0.00010.
			maxSpeedInput.setText(BigDecimal.valueOf(maxSpeed).toPlainString());
			maxPowerInput.setText(BigDecimal.valueOf(maxPower).toPlainString());
		}
		
		else
		{
			// The OK handler is empty, and the dialog button still dismisses the dialog by
			// default.
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide peak current, inductance, voltage and steps/revolution Inputs.");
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
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature has to be called before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.stepper_motor_calc_layout);
		
		AdsManager.incrementNumOfActivities();
		
        // Create the interstitial (full screen ad)
        interstitial=new InterstitialAd(StepperMotorCalculator.this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        
        // The interstitial is loaded only when AdsManager reports an ad is due. onBackPressed
        // checks isLoaded, so an ad that never loaded is never shown.
        if(AdsManager.isAdDue())
        {
	        // Create ad request
	        AdRequest adRequestInt = new AdRequest.Builder().build();
	            
	        // Begin loading your interstitial
	        interstitial.loadAd(adRequestInt);
        }
        
        //Other Initializations
		initComponents();
		// The doubles are zeroed as well as the text.
		resetButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				maxCurrentInput.setText("");
				inductanceInput.setText("");
				voltageInput.setText("");
				stepsInput.setText("");
				
				maxSpeedInput.setText("");
				minTimeInput.setText("");
				maxPowerInput.setText("");
				
				maxCurrent=0;
				inductance=0;
				voltage=0;
				steps=0;
				maxSpeed=0;
				minTime=0;
				maxPower=0;
			}
		});
		
		// getInputs must run first, because runCalc works only on the double fields it fills.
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

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) 
	{
		getInputs();
		
		// Spinners report a selection when first laid out and on every pick. This guard
		// recalculates only once all four inputs are positive, so a selection never raises
		// runCalc's error dialog.
		if(maxCurrent>0 && inductance>0 && voltage>0 && steps>0)
		{
			runCalc();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) 
	{	
	}
	
	@Override
	public void onBackPressed()
	{
        // The ad shows only when it has finished loading and is still due. finish runs either way,
        // so the back key always closes the screen.
        if(interstitial.isLoaded() && AdsManager.isAdDue())
        {
        	interstitial.show();
        	AdsManager.generateRandomNumber();
        }
        
        finish();
	}
}
