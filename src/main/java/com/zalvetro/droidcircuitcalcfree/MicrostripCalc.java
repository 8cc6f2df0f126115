/*
 * A single screen estimates the characteristic impedance of a microstrip trace from dielectric
 * height, trace thickness, trace width and relative permittivity. A calculate click or any spinner
 * selection runs getInputs, which reads the fields and converts lengths to mil. If every value is
 * positive, runCalc checks the W/H and permittivity ranges and then writes the impedance into the
 * impedance field. The activity also loads a banner ad and may load an interstitial that is shown
 * on back press.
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

/**
 * All four spinners and the impedance spinner use this activity as their selection listener, so
 * picking a unit recalculates at once.
 */
public class MicrostripCalc extends Activity implements AdapterView.OnItemSelectedListener {
    /**
     * The three length fields hold mil after getInputs, whichever unit was picked, so runCalc
     * never looks at the unit strings.
     */
    double dielectricThickness;
    double traceThickness;
    double traceWidth;
    double relativePermitivity;
    double characteristicImpedance;
    String dielectricThicknessUnit;
    String traceThicknessUnit;
    String traceWidthUnit;

    EditText dielectricThicknessInput;
    EditText traceThicknessInput;
    EditText traceWidthInput;
    EditText relativePermitivityInput;
    EditText characteristicImpedanceInput;

    Spinner dielectricThicknessList;
    Spinner traceThicknessList;
    Spinner traceWidthList;
    Spinner relativePermitivityList;
    Spinner characteristicImpedanceList;

    Button calculateButton;
    Button resetButton;

    ImageView bottomImage;

    /**
     * getInputs compares the selected text with "mm", so renaming that entry would stop the
     * conversion silently.
     */
    String[] dielectricThicknessUnitItems = new String[]{"mil","mm"};
    String[] traceThicknessUnitItems = new String[]{"mil","mm"};
    String[] traceWidthUnitItems = new String[]{"mil","mm"};
    /**
     * The impedance and permittivity spinners have one entry each; they only show a unit, but
     * selecting them still triggers onItemSelected.
     */
    String[] impedanceUnitItems = new String[]{"\u2126"};
    String[] relativePermitivityItems = new String[]{"."};
    AdView adView;

    private InterstitialAd interstitial; // interstitial ad for full screen popups

    /**
     * Must run after setContentView, because every findViewById here looks in the inflated
     * micro_strip_calc_layout.
     */
    public void initComponents(){
        dielectricThicknessInput = (EditText) findViewById(R.id.dielectric_thickness_textfield);
        traceThicknessInput = (EditText) findViewById(R.id.trace_thickness_textfield);
        traceWidthInput = (EditText) findViewById(R.id.trace_width_textfield);
        relativePermitivityInput = (EditText) findViewById(R.id.relative_permittivity_textfield);
        characteristicImpedanceInput = (EditText) findViewById(R.id.impedance_textfield);

        dielectricThicknessList = (Spinner) findViewById(R.id.dielectric_thickness_spinner);
        traceThicknessList = (Spinner) findViewById(R.id.trace_thickness_spinner);
        traceWidthList = (Spinner) findViewById(R.id.trace_width_spinner);
        relativePermitivityList = (Spinner) findViewById(R.id.relative_permittivity_spinner);
        characteristicImpedanceList = (Spinner) findViewById(R.id.impedance_spinner);

        calculateButton = (Button) findViewById(R.id.calculate_button);
        resetButton = (Button) findViewById(R.id.reset_button);
        bottomImage = (ImageView) findViewById(R.id.bottom_image);

        try {
            // The picture is read from the app's assets rather than from drawable resources, and
            // the stream is closed once the Drawable is built.
            InputStream ims = getAssets().open("images/microstrip_img.png");
            Drawable d = Drawable.createFromStream(ims, null);
            ims.close();
            bottomImage.setImageDrawable(d);
        }
        catch(IOException ex) {
            // This returns before populateSpinners, so if the image cannot be read the spinners
            // get no adapters or listeners.
            return;
        }

        populateSpinners();

    }

    /**
     * Each spinner gets its own adapter over its unit array; the unit spinners start on their
     * first entry, "mil".
     */
    public void populateSpinners(){
        ArrayAdapter<String> dielectricThicknessCalcListAdapter =
                new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,dielectricThicknessUnitItems);
        dielectricThicknessCalcListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dielectricThicknessList.setAdapter(dielectricThicknessCalcListAdapter);
        dielectricThicknessList.setOnItemSelectedListener(this);

        ArrayAdapter<String> traceThicknessCalcListAdapter =
                new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,traceThicknessUnitItems);
        traceThicknessCalcListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        traceThicknessList.setAdapter(traceThicknessCalcListAdapter);
        traceThicknessList.setOnItemSelectedListener(this);

        ArrayAdapter<String> traceWidthCalcListAdapter =
                new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,traceWidthUnitItems);
        traceWidthCalcListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        traceWidthList.setAdapter(traceWidthCalcListAdapter);
        traceWidthList.setOnItemSelectedListener(this);

        ArrayAdapter<String> relativePermitivityListAdapter =
                new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,relativePermitivityItems);
        relativePermitivityListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        relativePermitivityList.setAdapter(relativePermitivityListAdapter);
        relativePermitivityList.setOnItemSelectedListener(this);

        ArrayAdapter<String> impedanceCalcListAdapter =
                new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,impedanceUnitItems);
        impedanceCalcListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        characteristicImpedanceList.setAdapter(impedanceCalcListAdapter);
        characteristicImpedanceList.setOnItemSelectedListener(this);
    }

    /**
     * Fills the fields from the current text and spinner choices; callers test the values for
     * positivity before calling runCalc.
     */
    public void getInputs(){
        dielectricThicknessUnit = dielectricThicknessList.getSelectedItem().toString();
        traceThicknessUnit = traceThicknessList.getSelectedItem().toString();
        traceWidthUnit = traceWidthList.getSelectedItem().toString();
        // A field that holds no number reads as zero, so the positive checks catch blanks.
        dielectricThickness = Inputs.read(dielectricThicknessInput);
        traceThickness = Inputs.read(traceThicknessInput);
        traceWidth = Inputs.read(traceWidthInput);
        relativePermitivity = Inputs.read(relativePermitivityInput);
        // convert mm to mil
        if(dielectricThicknessUnit.equals("mm"))
            dielectricThickness=dielectricThickness*39.3700787;
        // One millimetre is about 39.37 mil, so for example a 1.6 mm board becomes about 62.99
        // mil.
        if(traceThicknessUnit.equals("mm"))
            traceThickness=traceThickness*39.3700787;
        if(traceWidthUnit.equals("mm"))
            traceWidth=traceWidth*39.3700787;
    }

    /**
     * Expects positive lengths in mil, as getInputs leaves them. Out-of-range inputs show an alert
     * and leave the old result in place.
     */
    public void runCalc(){
        // W/H equal to exactly 0.1 or 3.0 passes, because only strict comparisons reject it. The
        // ratio is unitless, so the mil conversion does not affect it.
        if((traceWidth/dielectricThickness<0.1)||(traceWidth/dielectricThickness>3.0)){
            AlertDialog alertDialog;
            alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle("Error");
            alertDialog.setMessage("Value of W/H must be in range 0.1 < W/H < 3.0");
            alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    return;
                } });
            alertDialog.setIcon(R.drawable.warn);
            alertDialog.show();
        }
        else if((relativePermitivity<1.0)||(relativePermitivity>15.0)){
            AlertDialog alertDialog;
            alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle("Error");
            alertDialog.setMessage("Relative Permitivity must be in range 1 < εr < 15");
            alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    return;
                } });
            alertDialog.setIcon(R.drawable.warn);
            alertDialog.show();
        }
        else{
            // Z0 = 87 / sqrt(er + 1.41) * ln(5.98 H / (0.8 W + T))
            double impedanceFactor = relativePermitivity+1.41;
            // For er = 4.4, sqrt(5.81) is about 2.410, so the factor 87/2.410 is about 36.09.
            impedanceFactor = Math.sqrt(impedanceFactor);
            impedanceFactor = 87/impedanceFactor;
            // For H = 10, W = 18 and T = 1.4 mil, the log argument is 59.8 / 15.8, about 3.785.
            double logNumerator = 5.98*dielectricThickness;
            double logDenominator = (0.8*traceWidth)+traceThickness;
            double logVar = logNumerator/logDenominator;
            // ln(3.785) is about 1.331, so Z0 comes out near 36.09 × 1.331 ≈ 48.0 Ω. If 5.98H is
            // smaller than 0.8W + T, the log and the result are negative.
            logVar = Math.log(logVar);
            double characteristicImp = impedanceFactor * logVar;
            // BigDecimal.valueOf uses Double.toString, and toPlainString writes the full digits
            // with no exponent.
            characteristicImpedanceInput.setText((BigDecimal.valueOf(characteristicImp).toPlainString()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.micro_strip_calc_layout);
        // The interstitial is only requested when AdsManager.isAdDue() is true; onBackPressed
        // checks both that it loaded and that the same condition holds.
        AdsManager.incrementNumOfActivities();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        if(AdsManager.isAdDue()) {
            AdRequest adRequestInt = new AdRequest.Builder().build();
            interstitial.loadAd(adRequestInt);
        }
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Runs after setContentView and before the listeners below, which use resetButton and
        // calculateButton found here.
        initComponents();
        // Reset clears the text and zeroes the fields.
        resetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg) {
                dielectricThicknessInput.setText("");
                traceThicknessInput.setText("");
                traceWidthInput.setText("");
                relativePermitivityInput.setText("");
                characteristicImpedanceInput.setText("");
                // The spinner selections and the displayed W/H checks are left unchanged; only the
                // numbers and the text are cleared.
                dielectricThickness = 0;
                traceThickness = 0;
                traceWidth = 0;
                relativePermitivity = 0;
                characteristicImpedance = 0;
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View arg) {
                getInputs();
                // Blank or zero fields stop the calculation here, which also keeps
                // dielectricThickness away from the W/H division in runCalc.
                if(dielectricThickness>0 && traceThickness>0 && traceWidth>0 && relativePermitivity>0){
                    runCalc();
                }
                else{
                    AlertDialog alertDialog;
                    alertDialog = new AlertDialog.Builder(MicrostripCalc.this).create();
                    alertDialog.setTitle("Error");
                    alertDialog.setMessage("Please fill all fields to proceed.");
                    alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            return;
                        } });
                    alertDialog.setIcon(R.drawable.warn);
                    alertDialog.show();
                }
            }
        });

    }
    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // Unlike the calculate button, an incomplete form stays silent here. Android also calls
        // onItemSelected when spinners are first laid out, and the empty fields then skip runCalc.
        getInputs();
        if(dielectricThickness>0 && traceThickness>0 && traceWidth>0 && relativePermitivity>0)
            runCalc();
    }
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
    @Override
    public void onBackPressed() {
        // The interstitial is shown only when it finished loading and an ad is still due; after
        // showing it, AdsManager.generateRandomNumber is called.
        if(interstitial.isLoaded() && AdsManager.isAdDue()) {
            interstitial.show();
            AdsManager.generateRandomNumber();
        }
        // The activity finishes whether or not an ad was shown.
        finish();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // adView is null after onDestroy and stays null if no view with id adView was found, so
        // the ad is resumed only while it exists.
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

    /** Called before the activity is destroyed. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
            // Clearing the reference makes any later onPause or onResume skip the destroyed ad
            // view.
            adView = null;
        }
    }
}
