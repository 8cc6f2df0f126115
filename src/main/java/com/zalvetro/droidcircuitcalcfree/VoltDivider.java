/*
 * Computes the output voltage of a two-resistor voltage divider on a screen that also shows a
 * banner ad and an interstitial ad. Tapping Calculate, or changing any of the four unit spinners,
 * runs getInputs and then runCalc. getInputs copies the spinner units and text fields into the
 * shared double fields in ohms and volts. runCalc then writes Vs·R2/(R1+R2) into the output field
 * in the chosen unit. getInputs must run before runCalc, because runCalc reads dividedVoltageUnit
 * and only getInputs sets it.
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

public class VoltDivider extends Activity implements AdapterView.OnItemSelectedListener{
    ImageView bottomImage;
   AdView adView;
   private InterstitialAd interstitial;

    /**
     * Unit labels last read from the spinners; each must match an entry of resistanceUnitItems or
     * voltageUnitItems exactly for the conversions in getInputs to apply.
     */
    String resistanceOneUnit, resistanceTwoUnit, sourceVoltageUnit, dividedVoltageUnit;

    /**
     * Working values in ohms and volts, shared between getInputs and runCalc; dividedVoltage holds
     * the result in the output unit just before it is displayed.
     */
    double resistanceOne, resistanceTwo, sourceVoltage, dividedVoltage;

    Button calculateButton;
    Button resetButton;
    Spinner resistanceOneList;
    Spinner resistanceTwoList;
    Spinner sourceVoltageList;
    Spinner dividedVoltageList;
    EditText resistanceOneInput;
    EditText resistanceTwoInput;
    EditText sourceVoltageInput;
    EditText dividedVoltageInput;
    Button infoButton;

    /**
     * getInputs compares the selected items against these exact strings, so a label edited here
     * must be edited there too; position 0 is each spinner's initial selection, so resistances
     * start in kilo-ohms and voltages in volts.
     */
    String[] resistanceUnitItems = new String[]{"K\u2126", "M\u2126", "\u2126"};
    String[] voltageUnitItems = new String[]{"Volt", "mV"};

    public void initComponents(){
        resistanceOneInput = (EditText)findViewById(R.id.resistor1_textfield);
        resistanceTwoInput = (EditText)findViewById(R.id.resistor2_textfield);
        sourceVoltageInput = (EditText)findViewById(R.id.source_volatge_textfield);
        dividedVoltageInput = (EditText)findViewById(R.id.volatge2_textfield);
        resistanceOneList = (Spinner)findViewById(R.id.resistor1_spinner);
        resistanceTwoList = (Spinner)findViewById(R.id.resistor2_spinner);
        sourceVoltageList = (Spinner)findViewById(R.id.source_volatge_spinner);
        dividedVoltageList = (Spinner)findViewById(R.id.volatge2_spinner);
        calculateButton = (Button)findViewById(R.id.calculate_button);
        resetButton = (Button)findViewById(R.id.reset_button);
        bottomImage = (ImageView) findViewById(R.id.bottom_image);
        // If the picture asset cannot be opened, the method returns before populateSpinners, so
        // the spinners get no adapters and no unit listener.
        try {
            InputStream ims = getAssets().open("images/voltage_divider_img.png");
            Drawable d = Drawable.createFromStream(ims, null);
            ims.close();
            // set image to ImageView
            bottomImage.setImageDrawable(d);
        }catch(IOException ex) {
            return;
        }
        populateSpinners();
    }

    /**
     * Each spinner gets its own adapter over the shared label arrays and reports to this activity,
     * which is how a unit change reaches onItemSelected and triggers a recalculation.
     */
    public void populateSpinners(){
        ArrayAdapter<String> resOneAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,resistanceUnitItems);
        resOneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistanceOneList.setAdapter(resOneAdapter);
        resistanceOneList.setOnItemSelectedListener(this);
        ArrayAdapter<String> resTwoAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,resistanceUnitItems);
        resTwoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistanceTwoList.setAdapter(resTwoAdapter);
        resistanceTwoList.setOnItemSelectedListener(this);
        ArrayAdapter<String> sourceVoltageAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,voltageUnitItems);
        sourceVoltageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sourceVoltageList.setAdapter(sourceVoltageAdapter);
        sourceVoltageList.setOnItemSelectedListener(this);
        ArrayAdapter<String> dividedVoltageAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,voltageUnitItems);
        dividedVoltageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dividedVoltageList.setAdapter(dividedVoltageAdapter);
        dividedVoltageList.setOnItemSelectedListener(this);
    }

    /**
     * Reads all fields and unit choices and converts them to ohms and volts. A field that holds
     * no number reads as zero.
     */
    public void getInputs(){
        // The labels are stored in fields because runCalc later needs dividedVoltageUnit to scale
        // its result.
        resistanceOneUnit = resistanceOneList.getSelectedItem().toString();
        resistanceTwoUnit = resistanceTwoList.getSelectedItem().toString();
        sourceVoltageUnit = sourceVoltageList.getSelectedItem().toString();
        dividedVoltageUnit = dividedVoltageList.getSelectedItem().toString();
        // Only the three inputs are read; the divided-voltage field is output only and runCalc
        // overwrites it.
        resistanceOne = Inputs.read(resistanceOneInput);
        resistanceTwo = Inputs.read(resistanceTwoInput);
        sourceVoltage = Inputs.read(sourceVoltageInput);


        // Plain ohms need no branch and keep their value. For example, 4.7 with kilo-ohms selected
        // becomes 4700.0 ohms, and 2 with mega-ohms becomes 2000000.0.
        if(resistanceOneUnit.equals("K\u2126"))
            resistanceOne = resistanceOne *1000;
        if(resistanceOneUnit.equals("M\u2126"))
            resistanceOne = resistanceOne *1000000;
        if(resistanceTwoUnit.equals("K\u2126"))
            resistanceTwo = resistanceTwo *1000;
        if(resistanceTwoUnit.equals("M\u2126"))
            resistanceTwo = resistanceTwo *1000000;
        // A millivolt source is divided down to volts, so 500 mV becomes 0.5 V; a source entered
        // in volts is left as it is.
        if(sourceVoltageUnit.equals("mV"))
            sourceVoltage = sourceVoltage/1000;
    }

    /**
     * Computes only when all three inputs are positive, which also keeps the denominator R1+R2
     * above zero; otherwise it shows an error dialog.
     */
    public void runCalc(){
        if(resistanceOne>0 && resistanceTwo>0 && sourceVoltage>0){
            // With R1 = 1000 ohms, R2 = 3000 ohms and Vs = 12 V, the result is 12·3000/4000 = 9.0
            // V, or 9000.0 when the output unit is mV.
            dividedVoltage = (sourceVoltage*resistanceTwo)/(resistanceOne+resistanceTwo);
            if(dividedVoltageUnit.equals("mV"))
                dividedVoltage = dividedVoltage*1000;
            // BigDecimal.valueOf(...).toPlainString() prints the double without exponent notation,
            // so a result of 1.0E-4 shows as 0.00010.
            dividedVoltageInput.setText(BigDecimal.valueOf(dividedVoltage).toPlainString());
            // The values are zeroed once the result is shown.
            resistanceOne = resistanceTwo = sourceVoltage = dividedVoltage = 0d;
        }else{
            // The dialog's OK button only dismisses it and leaves every input as it was.
            AlertDialog alertDialog = new AlertDialog.Builder(VoltDivider.this).create();
            alertDialog.setTitle("Error");
            alertDialog.setMessage("Please provide R1, R2 and Source Voltage");
            alertDialog.setButton("OK", new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialog, int which) {
                    //do nothing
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
        setContentView(R.layout.volt_divider_layout);

         // Increment no of activities in activity random ads manager
        AdsManager.incrementNumOfActivities();

        //instantiate interstitial ad
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The interstitial is requested only when AdsManager.isAdDue() is true at creation;
        // onBackPressed later checks that it has loaded before showing it.
        if(AdsManager.isAdDue()){
            AdRequest adRequestInt = new AdRequest.Builder().build();
            interstitial.loadAd(adRequestInt);
        }

        // Look up the AdView as a resource and load a request.
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // initComponents must run after setContentView, because it looks the views up in that
        // layout, and before the listeners below are attached to its buttons.
        initComponents();

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resistanceOneInput.setText("");
                resistanceTwoInput.setText("");
                sourceVoltageInput.setText("");
                dividedVoltageInput.setText("");
                // The shared values are zeroed along with the text fields, so no number from
                // before the reset remains.
                resistanceOne = resistanceTwo = sourceVoltage = dividedVoltage = 0d;
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getInputs runs first so that runCalc sees the current values and the selected
                // output unit.
                getInputs();
                runCalc();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // This repeats runCalc's own guard, so a unit change made while inputs are incomplete
        // simply does nothing instead of raising the error dialog.
        getInputs();
        if(resistanceOne>0 && resistanceTwo>0 && sourceVoltage>0)
            runCalc();

    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    @Override
    public void onBackPressed() {
        // The ad is shown only if it has finished loading and AdsManager still reports one as due;
        // finish runs in both cases.
        if(interstitial.isLoaded() && AdsManager.isAdDue()){
            // Show ad
            interstitial.show();
            AdsManager.generateRandomNumber();
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adView is null after onDestroy, and this check keeps the lifecycle call from failing
        // then.
        if(adView != null){
            adView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(adView != null){
            adView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(adView != null){
            adView.destroy();
            // Clearing the reference makes the null checks in onResume and onPause skip the
            // destroyed view.
            adView = null;
        }
    }

}
