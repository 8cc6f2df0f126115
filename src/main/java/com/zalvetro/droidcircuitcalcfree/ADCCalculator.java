/*
 * Computes an analog-to-digital converter's output code from a supply voltage, an input voltage
 * and a resolution in bits, and shows the code next to the full code range. onCreate counts the
 * screen in AdsManager and loads the ads. initComponents then binds the views, loads the bottom
 * image and fills the unit spinners. The calculate button and every spinner selection both run
 * getInputs, which refreshes the shared double fields, and they call runCalc only when supply,
 * input and bits are all positive. Pressing back may show an interstitial before finishing, and
 * the lifecycle methods pass pause, resume and destroy on to the banner.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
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

public class ADCCalculator extends Activity implements AdapterView.OnItemSelectedListener
{
	
	AdView adView;
	
	/**
	 * Unit selectors. Only the two voltage spinners affect the math; the other three hold a single
	 * entry.
	 */
	Spinner supplyVoltList, adcVoltList, adcBitsList, adcValueList, adcRangeList;
	
	EditText supplyVoltInput, adcVoltInput, adcBitsInput, adcValueInput;
	EditText adcRangeInput;
	
	/**
	 * getInputs reads each value from its field, so a blank field reads as zero.
	 */
	double supplyVolt = 0, adcVolt = 0, adcBits = 0, adcValue = 0, adcRange = 0;
	
	ImageView bottomImage;
	
	Button calculateButton, resetButton;
	
	/**
	 * Shared by both voltage spinners. getInputs compares the selected text against "mV", so
	 * renaming an entry changes the scaling.
	 */
	String[] voltageUnitItems =	{ "V", "mV"	};
	
	String[] adcBitsUnitItems = { "."	};
	
	String supplyVoltUnit, adcVoltUnit;
	
	private InterstitialAd interstitial;
	
	
    /**
     * Must run after setContentView, because every findViewById here looks up views in the
     * inflated layout.
     */
    public void initComponents()
    {
    	supplyVoltInput = (EditText) findViewById(R.id.supply_volt_textfield);
    	adcVoltInput = (EditText) findViewById(R.id.adc_voltage_textfield);
    	adcBitsInput = (EditText) findViewById(R.id.adc_resolution_textfield);
    	adcValueInput = (EditText) findViewById(R.id.adc_value_textfield);
    	adcRangeInput = (EditText) findViewById(R.id.adc_range_textfield);

    	supplyVoltList = (Spinner) findViewById(R.id.supply_volt_spinner);
    	adcVoltList = (Spinner) findViewById(R.id.adc_voltage_spinner);
    	adcBitsList = (Spinner) findViewById(R.id.adc_resolution_spinner);
    	adcValueList = (Spinner) findViewById(R.id.adc_value_spinner);
    	adcRangeList = (Spinner) findViewById(R.id.adc_range_spinner);
    	
    	calculateButton = (Button) findViewById(R.id.calculate_button);
    	resetButton = (Button) findViewById(R.id.reset_button);
    	
    	bottomImage = (ImageView) findViewById(R.id.bottom_image);
    	
    	try
    	{
    		// The asset stream is closed as soon as the Drawable has been built from it.
    		InputStream ims = getAssets().open("images/adc_image.png");
    		Drawable d = Drawable.createFromStream(ims, null);
    		ims.close();
    		bottomImage.setImageDrawable(d);
    	}
    	catch (IOException e)
    	{
    		return;
    	}
    	
    	// Runs last because populateSpinners attaches adapters to the spinner fields bound above.
    	populateSpinners();
    }

    
    public void populateSpinners()
    {

    	//For supplyVoltSpinner
    	ArrayAdapter<String> supplyVoltAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, voltageUnitItems);
    	supplyVoltAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	supplyVoltList.setAdapter(supplyVoltAdapter);
    	// Registering this activity as the listener makes each unit change recompute the result
    	// through onItemSelected.
    	supplyVoltList.setOnItemSelectedListener(this);
	
    	//For adcVoltSpinner
    	ArrayAdapter<String> adcVoltAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, voltageUnitItems);
    	adcVoltAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	adcVoltList.setAdapter(adcVoltAdapter);
    	adcVoltList.setOnItemSelectedListener(this);
    		
    	//For adcBitsSpinner
    	ArrayAdapter<String> adcBitsAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, adcBitsUnitItems);
    	adcBitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	adcBitsList.setAdapter(adcBitsAdapter);
    	adcBitsList.setOnItemSelectedListener(this);

    	//For adcValueSpinner
    	ArrayAdapter<String> adcValueAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, adcBitsUnitItems);
    	adcValueAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	adcValueList.setAdapter(adcValueAdapter);
    	adcValueList.setOnItemSelectedListener(this);
    	
    	//For adcRangeSpinner
    	ArrayAdapter<String> adcRangeAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, adcBitsUnitItems);
    	adcRangeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	adcRangeList.setAdapter(adcRangeAdapter);
    	adcRangeList.setOnItemSelectedListener(this);
    	
    }
    
    
    /**
     * A field that holds no number reads as zero. Millivolt entries are scaled to volts, so 1500 mV
     * becomes 1.5 V.
     */
    public void getInputs()
    {
    	// The unit text is read first so the scaling below uses the current selection.
    	supplyVoltUnit = supplyVoltList.getSelectedItem().toString();
    	adcVoltUnit = adcVoltList.getSelectedItem().toString();
    	
    	supplyVolt = Inputs.read(supplyVoltInput);
    	
    	adcVolt = Inputs.read(adcVoltInput);
    	
    	adcBits = Inputs.read(adcBitsInput);
    	
    	if (supplyVoltUnit.equals("mV"))
    		supplyVolt /= 1000;
    	
    	if (adcVoltUnit.equals("mV"))
    		adcVolt /= 1000;
    }

    public void runCalc()
    {
   
    	// Largest code for the given resolution: 10 bits gives 2^10 - 1 = 1023.
    	double res =  (Math.pow(2d,adcBits)) -1;
    	
    	// Scales the input voltage into codes. With 1023 codes, a 5 V supply and a 2.5 V input,
    	// 1023 / 5 × 2.5 = 511.5, and the value is not rounded. Callers check that supplyVolt is
    	// positive before calling, so there is no division by zero.
    	adcValue = (res/supplyVolt) * adcVolt;
    	
    	// Truncates the top of the range for display. Above 31 bits the cast clamps at
    	// Integer.MAX_VALUE.
    	int i = (int)res;
    	
    	// toPlainString keeps very small or large results out of exponent form, so 0.0001 shows as
    	// written rather than as 1.0E-4.
    	adcValueInput.setText(BigDecimal.valueOf(adcValue).toPlainString());
    	// For 10 bits the range text reads "0 - 1023".
    	adcRangeInput.setText("0 - " + i);
    }
	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which in turn must come before
        // any findViewById.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.adc_calculator_layout);
        //This calculator has been opened, therefore increment the counter.
        AdsManager.incrementNumOfActivities();        
        
        interstitial = new InterstitialAd(ADCCalculator.this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		//check if an interstitial ad needs to be shown
		if (AdsManager.isAdDue())
		{
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);
		}
        
        //Banner ad.
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        // Views must be bound before the listeners below are set, because those lines dereference
        // resetButton and calculateButton.
        initComponents();
        
    	resetButton.setOnClickListener(new View.OnClickListener()
        {
    		
			@Override
			public void onClick(View v)
			{
				// Clearing the output fields as well keeps a stale result from showing beside
				// empty inputs.
				supplyVoltInput.setText("");
				adcVoltInput.setText("");
				adcBitsInput.setText("");
				adcValueInput.setText("");
				adcRangeInput.setText("");
				
				// The values are zeroed along with their fields.
				supplyVolt = 0;
				adcVolt = 0;
				adcBits = 0;
				adcValue = 0;
				adcRange = 0;
			}
        });
    	
    	calculateButton.setOnClickListener(new View.OnClickListener()
        {
			@Override
			public void onClick(View v)
			{
				getInputs();
				
				// The guard skips the calculation for blank or non-positive entries, which also
				// keeps runCalc from dividing by a zero supply.
				if ((supplyVolt > 0) && (adcVolt > 0) && (adcBits > 0))
				{
					runCalc();
				}
			}
        });
    }
    

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3)
	{
		// Follows the same path as the calculate button, so changing a unit redraws the result at
		// once when the inputs are valid. Android can also call this when a spinner is first laid
		// out; with blank fields the guard skips the calculation.
		getInputs();
		
		if ((supplyVolt > 0) && (adcVolt > 0) && (adcBits > 0))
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
		//check if an interstitial ad needs to be shown
		if (interstitial.isLoaded() && AdsManager.isAdDue())
		{
			interstitial.show();
			//generate new random number because user has seen an interstitial ad
			AdsManager.generateRandomNumber();
		}
		
		finish();       
	}
	
	
	@Override
    protected void onResume()
    {
        super.onResume();
        // adView is null after onDestroy, and these checks keep late lifecycle calls from touching
        // it.
        if (adView != null)
            adView.resume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        if (adView != null)
            adView.pause();
    } 

    @Override
   	protected void onDestroy()
    
    {
       super.onDestroy();
       if (adView != null)
       {
           adView.destroy();
           // Nulling the reference lets the null checks in onResume and onPause skip a destroyed
           // banner.
           adView = null;
       }
   }
}
