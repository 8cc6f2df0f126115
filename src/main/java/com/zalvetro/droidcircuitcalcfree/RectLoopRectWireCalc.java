/*
 * Estimates the inductance of a rectangular loop of rectangular-section wire from its two side
 * lengths, wire thickness and wire width, each entered in mm, m or inch. getInputs parses all four
 * lengths into the shared fields and converts them to metres. runCalc evaluates the loop formula
 * on those values and writes the result in uH or nH to the output field. The calculate button and
 * every unit spinner run that pair in order, the spinners only when all four lengths are positive,
 * and onCreate also counts the screen with AdsManager and may load an interstitial for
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

public class RectLoopRectWireCalc extends Activity implements AdapterView.OnItemSelectedListener {

    /**
     * Shared between getInputs and runCalc: the four lengths in metres after getInputs, and
     * inductance in the unit chosen on inductanceList.
     */
    double rectSideOne, rectSideTwo, wireThickness, wireWidth,  inductance;
    String rectSideOneUnit, rectSideTwoUnit, wireThicknessUnit, wireWidthUnit, inductanceUnit;
    EditText rectSideOneInput, rectSideTwoInput, wireThicknessInput, wireWidthInput, inductanceInput;
    Spinner rectSideOneList, rectSideTwoList, wireThicknessList, wireWidthList, inductanceList;
    Button calculateButton, resetButton;
    /**
     * One unit list serves all four length spinners, each through its own adapter; the m option
     * needs no conversion branch in getInputs.
     */
    String [] diaUnitItems = {"mm", "m","inch"};
    String [] inductanceUnitItems = {"uH",  "nH"};
    ImageView bottomImage;
    AdView adView;

    private InterstitialAd interstitial;
    /**
     * Looks up views by id, so it must follow setContentView; the schematic image comes from
     * assets and the spinners are filled last.
     */
    public void initComponents()
    {
        rectSideOneInput = (EditText)findViewById(R.id.rect_side_one_textfield);
        rectSideTwoInput = (EditText)findViewById(R.id.rect_side_two_textfield);
        wireThicknessInput = (EditText)findViewById(R.id.wire_thickness_textfield);
        wireWidthInput = (EditText)findViewById(R.id.wire_width_textfield);
        inductanceInput = (EditText)findViewById(R.id.inductance_textfield);

        rectSideOneList=(Spinner)findViewById(R.id.rect_side_one_spinner);
        rectSideTwoList=(Spinner)findViewById(R.id.rect_side_two_spinner);
        wireThicknessList=(Spinner)findViewById(R.id.wire_thickness_spinner);
        wireWidthList=(Spinner)findViewById(R.id.wire_width_spinner);
        inductanceList=(Spinner)findViewById(R.id.inductance_spinner);



        calculateButton=(Button)findViewById( R.id.calculate_button );
        resetButton=(Button)findViewById( R.id.reset_button );

        bottomImage=(ImageView)findViewById(R.id.bottom_image);

        try {
            InputStream ims = getAssets().open("images/rect_loop_inductance_img.png");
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
     * Every spinner's listener is this activity, so any unit change goes through onItemSelected
     * and may recalculate.
     */
    public void populateSpinners()
    {
        ArrayAdapter<String> rectSideOneAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,diaUnitItems);
        rectSideOneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rectSideOneList.setAdapter(rectSideOneAdapter);
        rectSideOneList.setOnItemSelectedListener(this);

        ArrayAdapter<String> rectSideTwoAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,diaUnitItems);
        rectSideTwoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rectSideTwoList.setAdapter(rectSideTwoAdapter);
        rectSideTwoList.setOnItemSelectedListener(this);

        ArrayAdapter<String> wireThicknessAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,diaUnitItems);
        wireThicknessAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        wireThicknessList.setAdapter(wireThicknessAdapter);
        wireThicknessList.setOnItemSelectedListener(this);

        ArrayAdapter<String> wireWidthAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,diaUnitItems);
        wireWidthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        wireWidthList.setAdapter(wireWidthAdapter);
        wireWidthList.setOnItemSelectedListener(this);

        ArrayAdapter<String> inductanceAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,inductanceUnitItems);
        inductanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inductanceList.setAdapter(inductanceAdapter);
        inductanceList.setOnItemSelectedListener(this);

    }
    
    public void getInputs()
    {
        // The units are read first because every conversion below depends on them.
        rectSideOneUnit=rectSideOneList.getSelectedItem().toString();
        rectSideTwoUnit=rectSideTwoList.getSelectedItem().toString();
        wireThicknessUnit=wireThicknessList.getSelectedItem().toString();
        wireWidthUnit=wireWidthList.getSelectedItem().toString();
        inductanceUnit=inductanceList.getSelectedItem().toString();

        // Each field is read on its own; one that holds no number reads as zero.
        rectSideOne=Inputs.read(rectSideOneInput);
        rectSideTwo=Inputs.read(rectSideTwoInput);
        wireWidth=Inputs.read(wireWidthInput);
        wireThickness=Inputs.read(wireThicknessInput);

        // mm divides by 1000 and inch divides by 39.3701 inches per metre: 5 mm gives 0.005 m, and
        // 2 inch gives about 0.0508 m.
        if (rectSideOneUnit.equals("mm")) {
            rectSideOne=rectSideOne/1000;
        }
        if (rectSideOneUnit.equals("inch")) {
            rectSideOne=rectSideOne/39.3701;//in to meter
        }

        if (rectSideTwoUnit.equals("mm")) {
            rectSideTwo=rectSideTwo/1000;
        }
        if (rectSideTwoUnit.equals("inch")) {
            rectSideTwo=rectSideTwo/39.3701;//in to meter
        }

        if (wireWidthUnit.equals("mm")) {
            wireWidth=wireWidth/1000;
        }
        if (wireWidthUnit.equals("inch")) {
            wireWidth=wireWidth/39.3701;//in to meter
        }

        if (wireThicknessUnit.equals("mm")) {
            wireThickness=wireThickness/1000;
        }
        if (wireThicknessUnit.equals("inch")) {
            wireThickness=wireThickness/39.3701;//in to meter
        }
    }

    public void runCalc() {
        // All four lengths must be positive: a zero side makes 2wl zero, so its logarithm would be
        // negative infinity.
        if (rectSideOne >0 && rectSideTwo >0 && wireWidth >0 && wireThickness >0) {

            double w = rectSideOne, l = rectSideTwo, t = wireThickness, d = wireWidth;
            // diagonal of the rectangle
            double g = Math.sqrt(w * w + l * l);

            // For example, w = l = 0.1 m and d = t = 0.001 m give g ≈ 0.141421 and ln(0.02/0.002)
            // ≈ 2.302585. The first bracket is ≈ 0.460517 + 0.142121 + 0.142121 = 0.744759 and the
            // second is ≈ 0.282843 + 0.000894 − 0.1 = 0.183737. The inductance is therefore ≈ 0.4
            // × 0.928496 ≈ 0.3714, shown as about 371.4 with nH selected.
            inductance = 0.4 * ((w + l) * Math.log((2 * w * l) / (d + t)) - w * Math.log(w + g) - l * Math.log(l + g))
                    + 0.4 * (2 * g + 0.447 * (d + t) - (w + l) / 2);
            if (inductanceUnit.equals("mH")) {
                inductance = inductance / 1000;
            }
            // The nH option multiplies by 1000, so the formula's value is treated as microhenries
            // and the uH option leaves it unchanged.
            if (inductanceUnit.equals("nH")) {
                inductance = inductance * 1000;
            }
            // toPlainString writes the value without an exponent, so the result appears in full
            // decimal form.
            inductanceInput.setText((BigDecimal.valueOf(inductance).toPlainString()));
        }

        else {
            // Reached when any of the four lengths is zero or negative, including a field that
            // held no number.
            AlertDialog alertDialog = new AlertDialog.Builder(RectLoopRectWireCalc.this).create();
            alertDialog.setTitle("Error");
            alertDialog.setMessage("Please provide both sides of rectangular, wire thickness and wire width");
            alertDialog.setButton("OK",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            alertDialog.setIcon(R.drawable.warn);
            alertDialog.show();

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView( R.layout.rect_loop_rect_wire_calc_layout);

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

        initComponents();

        // Unlike the RC screen, runCalc here keeps its values after a run, so the reset also
        // clears the numeric fields.
        resetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                rectSideOneInput.setText("");
                rectSideTwoInput.setText("");
                wireThicknessInput.setText("");
                wireWidthInput.setText("");
                inductanceInput.setText("");

                // The numbers are zeroed with the fields.
                rectSideOne =0;
                rectSideTwo=0;
                wireThickness =0;
                wireWidth =0;
                inductance=0;
            }
        });

        // Uses the same getInputs-then-runCalc order as the spinners but without the positive
        // check, so missing input raises the error dialog here.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                getInputs();
                runCalc();
            }
        });

    }
    /**
     * Recalculates on a unit change only when all four lengths are positive, so picking a unit
     * before typing raises no dialog.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position,	long id) {

        getInputs();
        if (rectSideOne >0 && rectSideTwo >0 && wireWidth >0 && wireThickness >0)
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

}
