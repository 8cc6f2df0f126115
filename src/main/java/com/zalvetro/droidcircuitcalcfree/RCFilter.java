/*
 * Computes the cutoff frequency of an RC filter, f = 1/(2πRC), from a resistance and a capacitance
 * the user types, each with a unit picked from a spinner. The calculate button and every spinner
 * change run getInputs, which parses the fields and scales them to ohms and farads in the shared
 * fields. They then run runCalc, which turns those values into a frequency in the chosen unit and
 * writes it to the output field. runCalc zeroes the shared numbers after each run, and onCreate
 * also counts the screen with AdsManager, loads a banner and may load an interstitial for
 * onBackPressed.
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

public class RCFilter extends Activity implements AdapterView.OnItemSelectedListener {

    /**
     * Working values shared by getInputs and runCalc: resistance in ohms and capacitance in farads
     * once getInputs has scaled them, and frequency in the unit chosen on frequencyList.
     */
    double resistance, capacitance, frequency;
    String resistanceUnit, capacitanceUnit, frequencyUnit;
    EditText resistanceInput, capacitanceInput, frequencyInput;
    Spinner resistanceList, capacitanceList, frequencyList;
    Button calculateButton, resetButton;
    /**
     * getInputs and runCalc compare the selected spinner label against these exact strings, so a
     * label changed in any of these three arrays must also be changed in those comparisons.
     */
    String [] resistanceUnitItems = {"K\u2126", "M\u2126","\u2126"};
    String [] capacitanceUnitItems = {"uF", "nF","pF"};
    String [] frequencyUnitItems = {"KHz", "MHz","Hz"};
    ImageView bottomImage;
    AdView adView;

    private InterstitialAd interstitial;
    /**
     * Looks up every view by id in the inflated layout, so it must run after setContentView; the
     * schematic image is loaded from assets and the spinners are filled last.
     */
    public void initComponents()
    {
        resistanceInput = (EditText)findViewById(R.id.resistor_textfield);
        capacitanceInput = (EditText)findViewById(R.id.capacitor_textfield);
        frequencyInput = (EditText)findViewById(R.id.frequency_textfield);
        resistanceList=(Spinner)findViewById(R.id.resistor_spinner);
        capacitanceList=(Spinner)findViewById(R.id.capacitor_spinner);
        frequencyList=(Spinner)findViewById(R.id.frequency_spinner);
        calculateButton=(Button)findViewById( R.id.calculate_button );
        resetButton=(Button)findViewById( R.id.reset_button );

        bottomImage=(ImageView)findViewById(R.id.bottom_image);
        try {
            InputStream ims = getAssets().open("images/rc_filter_img.png");
            Drawable d = Drawable.createFromStream(ims, null);
            // createFromStream has already decoded the image at this point, so the stream can be
            // closed before the Drawable is set.
            ims.close();
            bottomImage.setImageDrawable(d);
        }
        catch(IOException ex) {
            return;
        }

        populateSpinners();
    }

    /**
     * Each spinner gets its own adapter and has this activity as its listener, so picking any unit
     * goes through onItemSelected.
     */
    public void populateSpinners()
    {
        ArrayAdapter<String> resistorAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,resistanceUnitItems);
        resistorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistanceList.setAdapter(resistorAdapter);
        resistanceList.setOnItemSelectedListener(this);

        ArrayAdapter<String> capacitanceAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,capacitanceUnitItems);
        capacitanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        capacitanceList.setAdapter(capacitanceAdapter);
        capacitanceList.setOnItemSelectedListener(this);

        ArrayAdapter<String> frequencyAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,frequencyUnitItems);
        frequencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        frequencyList.setAdapter(frequencyAdapter);
        frequencyList.setOnItemSelectedListener(this);

    }

    public void getInputs()
    {
        // The units are read first because every scaling step below depends on them.
        resistanceUnit=resistanceList.getSelectedItem().toString();
        capacitanceUnit=capacitanceList.getSelectedItem().toString();
        frequencyUnit=frequencyList.getSelectedItem().toString();

        // Resistance and capacitance are parsed only together: if either field is blank or a lone
        // "-", neither is read.
        if(!resistanceInput.getText().toString().equals("") && !(resistanceInput.getText().toString().equals("-")) && !capacitanceInput.getText().toString().equals("")&& !(capacitanceInput.getText().toString().equals("-"))) {
            resistance=Inputs.read(resistanceInput);
            capacitance=Inputs.read(capacitanceInput);

        }

        // Scales resistance to ohms, and the Ω option needs no branch. For example, 4.7 in KΩ
        // gives 4700.
        if(resistanceUnit.equals("K\u2126")) {
            resistance =resistance *1000;
        }
        if(resistanceUnit.equals("M\u2126")) {
            resistance =resistance *1000000;
        }

        // Scales capacitance to farads: 1 in uF gives 1e-6 and 1 in nF gives 1e-9.
        if(capacitanceUnit.equals("uF")) {
            capacitance =capacitance / 1000000;
        }
        if(capacitanceUnit.equals("nF")) {
            capacitance =capacitance / 1000000000;
        }
        if(capacitanceUnit.equals("pF")) {
            // Two divisions by one million give 1e-12 in total, so 1 pF becomes 1e-12 F.
            capacitance =capacitance /1000000;
            capacitance =capacitance/1000000;
        }

    }

    /**
     * Needs getInputs to run first so both values are in ohms and farads. For example, 1 KΩ and 1
     * uF give RC = 1e-3 s, 2π·1e-3 ≈ 0.0062832 and f ≈ 159.15 Hz, shown as about 0.15915 when KHz
     * is selected.
     */
    public void runCalc() {
        // Zero or negative input, including fields left blank, shows the error dialog instead of a
        // result.
        if (resistance > 0 && capacitance > 0) {
            frequency = (2 * Math.PI) * resistance * capacitance;
            frequency = 1 / frequency;

            // Hz needs no branch because the formula already gives hertz.
            if (frequencyUnit.equals("KHz")) {
                frequency = frequency / 1000;
            }
            if (frequencyUnit.equals("MHz")) {
                frequency = frequency / 1000000;
            }
            // toPlainString writes the value without an exponent, so very small or very large
            // frequencies appear in full decimal form.
            frequencyInput.setText((BigDecimal.valueOf(frequency).toPlainString()));
        }
        else {
            AlertDialog alertDialog = new AlertDialog.Builder(RCFilter.this).create();
            alertDialog.setTitle("Error");
            alertDialog.setMessage("Please provide Resistance and Capacitance");
            alertDialog.setButton("OK",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            alertDialog.setIcon(R.drawable.warn);
            alertDialog.show();

        }
        // Clears the working numbers after every run, with or without a result, so a later
        // getInputs that skips parsing leaves them at zero.
        resistance =0;capacitance=0;frequency=0;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView( R.layout.rc_filter_layout);

        //incrementing num of calc remember to call this on all calcs' onCreate method
        AdsManager.incrementNumOfActivities();

        // The interstitial is created every time but requested only when AdsManager reports an ad
        // is due; onBackPressed checks both that and isLoaded before showing it.
        interstitial = new InterstitialAd(this);

        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        if(AdsManager.isAdDue())
        {
            AdRequest adRequestInt = new AdRequest.Builder().build();
            interstitial.loadAd(adRequestInt);
        }

        // The banner is requested on every creation, and onResume, onPause and onDestroy pass the
        // lifecycle on to it.
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        initComponents();

        // Reset clears only the text, because runCalc has already zeroed the numeric fields after
        // its last run.
        resetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                resistanceInput.setText("");
                capacitanceInput.setText("");
                frequencyInput.setText("");

            }
        });

        // getInputs must come before runCalc, which only reads the fields that getInputs fills.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                getInputs();
                runCalc();
            }
        });

    }
    /**
     * Fires for any of the three spinners; the positive check means that changing a unit while
     * input is missing does nothing instead of raising runCalc's error dialog.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position,	long id) {

        getInputs();
        if (resistance>0 && capacitance >0)
        {
            runCalc();
        }


    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * finish runs whether or not the interstitial is shown, and generateRandomNumber is called
     * only after a show.
     */
    @Override
    public void onBackPressed() {

        //displaying ad if ready and it's ad number
        if(interstitial.isLoaded() && AdsManager.isAdDue()) {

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

    /**
     * Clearing the reference after destroy makes the null checks in onResume and onPause skip the
     * banner afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

}
