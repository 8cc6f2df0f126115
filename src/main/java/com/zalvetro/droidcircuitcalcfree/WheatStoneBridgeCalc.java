/*
 * Solves a Wheatstone bridge for the unknown resistance Rx and the bridge voltage, on a screen
 * that also shows a banner ad and an interstitial ad. getInputs reads Vin, Ra, Rb and Rc into
 * shared double fields in volts and ohms, using unitFactor. The Calculate button and each
 * unit-spinner change then run runCalc once all four values are positive. runCalc writes Rx and
 * the bridge voltage back to their fields, scaled to the units selected beside them. Reset clears
 * all six fields and zeroes the shared values.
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

public class WheatStoneBridgeCalc extends Activity implements
        AdapterView.OnItemSelectedListener {
    ImageView bottomImage;
    Button calculateButton;
    Button resetButton;
    AdView adView;
    private InterstitialAd interstitial;

    /**
     * Shared working values in volts and ohms; getInputs fills the first four and runCalc fills
     * the last two.
     */
    double voltageIn, resistanceA, resistanceB, resistanceC, resistanceX,
            voltageBridge;

    Spinner voltageInList;
    Spinner resistanceAList;
    Spinner resistanceBList;
    Spinner resistanceCList;
    Spinner resistanceXList;
    Spinner voltageBridgeList;

    EditText voltageInInput;
    EditText resistanceAInput;
    EditText resistanceBInput;
    EditText resistanceCInput;
    EditText resistanceXInput;
    EditText voltageBridgeInput;

    /**
     * Changing these unit spinners triggers a recalculation; inputs are read and results shown
     * in the units selected beside them.
     */
    String[] voltageUnitItems = new String[] { "V", "uV", "mV" };
    /**
     * unitFactor matches these exact strings; a label changed here but not there falls back to a
     * factor of 1. Position 0 is each spinner's initial selection, so everything starts in volts
     * or ohms.
     */
    String[] resistanceUnitItems = new String[] { "\u2126", "K\u2126", "M\u2126" };

    public void initComponents() {
        voltageInInput = (EditText) findViewById(R.id.voltage_in_textfield);
        resistanceAInput = (EditText) findViewById(R.id.resistance_a_textfield);
        resistanceBInput = (EditText) findViewById(R.id.resistance_b_textfield);
        resistanceCInput = (EditText) findViewById(R.id.resistance_c_textfield);
        resistanceXInput = (EditText) findViewById(R.id.resistance_x_textfield);
        voltageBridgeInput = (EditText) findViewById(R.id.voltage_b_textfield);

        voltageInList = (Spinner) findViewById(R.id.voltage_in_spinner);
        resistanceAList = (Spinner) findViewById(R.id.resistance_a_spinner);
        resistanceBList = (Spinner) findViewById(R.id.resistance_b_spinner);
        resistanceCList = (Spinner) findViewById(R.id.resistance_c_spinner);
        resistanceXList = (Spinner) findViewById(R.id.resistance_x_spinner);
        voltageBridgeList = (Spinner) findViewById(R.id.voltage_b_spinner);

        calculateButton = (Button) findViewById(R.id.calculate_button);
        resetButton = (Button) findViewById(R.id.reset_button);
        bottomImage = (ImageView) findViewById(R.id.bottom_image);
        try {
            InputStream ims = getAssets().open(
                    "images/wheatstone_bridge_img.png");
            Drawable d = Drawable.createFromStream(ims, null);
            ims.close();
            // set image to ImageView
            bottomImage.setImageDrawable(d);
        } catch (IOException ex) {
            // Returning here skips populateSpinners, so a missing picture asset leaves the
            // spinners without adapters or the unit listener.
            return;
        }
        populateSpinners();
    }

    public void populateSpinners() {
        ArrayAdapter<String> voltageInAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, voltageUnitItems);
        voltageInAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        voltageInList.setAdapter(voltageInAdapter);
        voltageInList.setOnItemSelectedListener(this);

        ArrayAdapter<String> resistanceAAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, resistanceUnitItems);
        resistanceAAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistanceAList.setAdapter(resistanceAAdapter);
        resistanceAList.setOnItemSelectedListener(this);

        ArrayAdapter<String> resistanceBAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, resistanceUnitItems);
        resistanceBAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistanceBList.setAdapter(resistanceBAdapter);
        resistanceBList.setOnItemSelectedListener(this);

        ArrayAdapter<String> resistanceCAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, resistanceUnitItems);
        resistanceCAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistanceCList.setAdapter(resistanceCAdapter);
        resistanceCList.setOnItemSelectedListener(this);

        ArrayAdapter<String> resistanceXAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, resistanceUnitItems);
        resistanceXAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistanceXList.setAdapter(resistanceXAdapter);
        resistanceXList.setOnItemSelectedListener(this);

        ArrayAdapter<String> voltageBridgeAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, voltageUnitItems);
        voltageBridgeAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        voltageBridgeList.setAdapter(voltageBridgeAdapter);
        voltageBridgeList.setOnItemSelectedListener(this);

    }

    /**
     * Each input is converted only when its field is neither empty nor a lone minus sign;
     * otherwise the value it held before is kept, and only Reset zeroes it. For example, 2.2 with
     * kilo-ohms selected becomes 2200.0 ohms.
     */
    public void getInputs() {
        // Only Vin, Ra, Rb and Rc are read here; the Rx and bridge-voltage fields hold results.
        if (!voltageInInput.getText().toString().equals(""))
            if (!voltageInInput.getText().toString().equals("-"))
                voltageIn = Inputs.read(voltageInInput) * unitFactor(voltageInList);
        if (!resistanceAInput.getText().toString().equals(""))
            if (!resistanceAInput.getText().toString().equals("-"))
                resistanceA = Inputs.read(resistanceAInput) * unitFactor(resistanceAList);
        if (!resistanceBInput.getText().toString().equals(""))
            if (!resistanceBInput.getText().toString().equals("-"))
                resistanceB = Inputs.read(resistanceBInput) * unitFactor(resistanceBList);
        if (!resistanceCInput.getText().toString().equals(""))
            if (!resistanceCInput.getText().toString().equals("-"))
                resistanceC = Inputs.read(resistanceCInput) * unitFactor(resistanceCList);

    }

    /** The spinner's selected unit in volts or ohms. */
    double unitFactor(Spinner list) {
        // Volts, ohms and any label not matched below all fall through to a factor of 1. For
        // example, mV gives 0.001, so 250 mV reads as 0.25 V, and uV gives 0.000001.
        String unit = list.getSelectedItem().toString();
        if (unit.equals("uV"))
            return 0.000001;
        if (unit.equals("mV"))
            return 0.001;
        if (unit.equals("K\u2126"))
            return 1000;
        if (unit.equals("M\u2126"))
            return 1000000;
        return 1;
    }

    /**
     * Callers first check that Vin, Ra, Rb and Rc are positive, which keeps the divisors
     * resistanceA, resistanceC + resistanceX and resistanceA + resistanceB above zero. For
     * example, Ra = 1000, Rb = 2000 and Rc = 3000 ohms give resistanceX = 2000·3000/1000 = 6000
     * ohms.
     */
    public void runCalc() {
        // Values are in volts and ohms here; getInputs converts them from their units.
        resistanceX = (resistanceB * resistanceC) / resistanceA;
        // The bridge voltage is Vin times the difference of the two divider ratios, Rx/(Rc+Rx) on
        // one side and Rb/(Ra+Rb) on the other.
        voltageBridge = voltageIn
                * ((resistanceX / (resistanceC + resistanceX)) - (resistanceB / (resistanceA + resistanceB)));

        // Results are divided by the output spinner's factor, so 6000 ohms shows as 6.0 with
        // kilo-ohms selected and 0.006 with mega-ohms; toPlainString keeps small values out of
        // exponent notation.
        resistanceXInput
                .setText(BigDecimal.valueOf(resistanceX / unitFactor(resistanceXList)).toPlainString());
        voltageBridgeInput
                .setText(BigDecimal.valueOf(voltageBridge / unitFactor(voltageBridgeList)).toPlainString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.wheatstone_bridge_layout);

         // Increment no of activities in activity random ads manager
        AdsManager.incrementNumOfActivities();

        //instantiate interstitial ad
        interstitial = new InterstitialAd(this);
        // The interstitial is requested only when AdsManager.isAdDue() is true at creation;
        // onBackPressed shows it only once it has loaded.
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        if(AdsManager.isAdDue()){
            AdRequest adRequestInt = new AdRequest.Builder().build();
            interstitial.loadAd(adRequestInt);
        }

        // Look up the AdView as a resource and load a request.
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // initComponents needs the layout set above and must finish before the button listeners
        // are attached.
        initComponents();

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voltageInInput.setText("");
                resistanceAInput.setText("");
                resistanceBInput.setText("");
                resistanceCInput.setText("");
                resistanceXInput.setText("");
                voltageBridgeInput.setText("");
                // Zeroing matters here because getInputs leaves a value unchanged when its field
                // is blank, so without it the cleared inputs would keep their last numbers.
                voltageIn = resistanceA = resistanceB = resistanceC = resistanceX = voltageBridge = 0d;
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getInputs();

                // The same four-way positivity check guards runCalc here and in onItemSelected,
                // but only this path shows the error dialog.
                if (voltageIn > 0 && resistanceA > 0 && resistanceB > 0
                        && resistanceC > 0) {
                    runCalc();
                } else {
                    AlertDialog alertDialog = new AlertDialog.Builder(
                            WheatStoneBridgeCalc.this).create();
                    alertDialog.setTitle("Error");
                    alertDialog
                            .setMessage("Please provide Vin, Ra, Rb and Rc to proceed.");
                    alertDialog.setButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // do nothing
                                }
                            });
                    alertDialog.setIcon(R.drawable.warn);
                    alertDialog.show();
                }
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                               long arg3) {
        // Each of the six unit spinners reports here, including the Rx and bridge-voltage ones, so
        // changing an output unit redisplays the results in that unit.
        getInputs();
        if (voltageIn > 0 && resistanceA > 0 && resistanceB > 0
                && resistanceC > 0)
            runCalc();

    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    @Override
    public void onBackPressed() {
        // The ad is shown only if it has loaded and AdsManager still reports one as due; finish
        // runs either way.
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
