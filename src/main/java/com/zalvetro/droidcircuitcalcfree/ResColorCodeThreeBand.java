/*
 * Decodes a three-band resistor colour code into a resistance string. Three spinners supply the
 * band colours. colorButtons turns each colour into a swatch on its button and a digit string, and
 * runCalc joins those strings into a number, scales it to Ω, KΩ, MΩ or GΩ and writes it with a
 * fixed 20% tolerance. The activity listens to all three spinners itself, so any selection rereads
 * every band and reruns the whole chain. It also loads a banner ad, plus an interstitial that Back
 * shows when AdsManager reports one is due.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Acts as its own OnItemSelectedListener: populateSpinners registers this instance on all three
 * spinners, and onItemSelected does not check which spinner fired.
 */
public class ResColorCodeThreeBand extends Activity implements
                            AdapterView.OnItemSelectedListener  {
    
    Spinner firstColorList, secondColorList, thirdColorList;
    Button firstColorButton, secondColorButton, thirdColorButton;
    TextView resistanceCalculated;
    DecimalFormat form;
    AdView adView;
    
    private InterstitialAd interstitial;
    
    String[] resistanceUnitItems = {"\u2126", "K\u2126", "M\u2126"};
    String[] toleranceUnitItems = {"%"};
    /**
     * First-band choices leave out Black, so firstDigit is always 1 to 9 and the joined number
     * never starts with a zero.
     */
    String[] colorUnitsOneItems = {"Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Grey", "White"};
    String[] colorUnitsTwoItems = {"Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Grey", "White"};
    /**
     * Only the multiplier band offers Gold and Silver, which colorButtons maps to the decimal
     * factors 0.1 and 0.01 instead of a run of zeros.
     */
    String[] colorUnitsThreeItems = {"Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Grey", "White", "Gold", "Silver"};
    double resistance;
    /**
     * colorButtons writes the digit strings and runCalc reads them. thirdDigit stays null until
     * colorButtons has matched a third colour, so runCalc must always follow colorButtons.
     */
    String firstColor, secondColor, thirdColor, firstDigit, secondDigit, thirdDigit, finalResistance = "";
    double tolerance;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.res_color_code_three_layout);
        
        AdsManager.incrementNumOfActivities(); //increment the number of pages the user has visited.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // The interstitial is only requested here. onBackPressed shows it later, and only if this
        // load has finished.
        if (AdsManager.isAdDue()){ //see if interstitial ad is due to be shown
            //Load the InterstitialAd
            AdRequest adRequestInt = new AdRequest.Builder().build();
            interstitial.loadAd(adRequestInt);
        }
        
        adView = (AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        // The "#" pattern with up to four fraction digits rounds the Gold/Silver product, so
        // 2.7000000000000002 becomes "2.7". US symbols keep "." as the separator, so
        // Double.parseDouble in runCalc can read the text back.
        form = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.US));
        form.setMaximumFractionDigits(4);
        
        // Order matters: views must be found before the spinners are read, and colorButtons must
        // fill the digit strings before runCalc joins them. This way a first result appears before
        // the user picks anything.
        initComponents();
        getInputs();
        colorButtons();
        runCalc();
    }
    
    public void initComponents(){    
        resistanceCalculated = (TextView)findViewById(R.id.resistance_calculated);        
                
        firstColorList = (Spinner)findViewById(R.id.first_band_spinner);
        secondColorList = (Spinner)findViewById(R.id.second_band_spinner);
        thirdColorList = (Spinner)findViewById(R.id.third_band_spinner);
        
        firstColorButton = (Button)findViewById(R.id.first_band_button);
        secondColorButton = (Button)findViewById(R.id.second_band_button);
        thirdColorButton = (Button)findViewById(R.id.third_band_button);
        
        populateSpinners();
    }
    
    /**
     * Each spinner gets its own adapter over its own colour array, so spinner position i maps to
     * index i of that array.
     */
    public void populateSpinners(){
        ArrayAdapter<String> firstColorAdapter = 
                new ArrayAdapter<String>(this, 
                        android.R.layout.simple_spinner_item, colorUnitsOneItems);
        firstColorAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        firstColorList.setAdapter(firstColorAdapter);
        firstColorList.setOnItemSelectedListener(this);
        
        ArrayAdapter<String> secondColorAdapter = 
                new ArrayAdapter<String>(this, 
                        android.R.layout.simple_spinner_item, colorUnitsTwoItems);
        secondColorAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        secondColorList.setAdapter(secondColorAdapter);
        secondColorList.setOnItemSelectedListener(this);
        
        ArrayAdapter<String> thirdColorAdapter = 
                new ArrayAdapter<String>(this, 
                        android.R.layout.simple_spinner_item, colorUnitsThreeItems);
        thirdColorAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        thirdColorList.setAdapter(thirdColorAdapter);
        thirdColorList.setOnItemSelectedListener(this);
    }
  
    /**
     * Reads the labels the spinners currently show. It runs after populateSpinners because without
     * an adapter there is no selected item to read.
     */
    public void getInputs(){        
        firstColor = firstColorList.getSelectedItem().toString();
        secondColor = secondColorList.getSelectedItem().toString();
        thirdColor = thirdColorList.getSelectedItem().toString();
    }
    
    /**
     * Maps each band name to a swatch colour and a digit string through an if-else chain. A name
     * that matches no branch leaves that button and digit unchanged.
     */
    public void colorButtons(){
        if(firstColor.equals("Black")){
            firstColorButton.setBackgroundColor(Color.parseColor("#000000"));
            firstDigit = "0";
        }        
        else if(firstColor.equals("Brown")){
            firstColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
            firstDigit = "1";
        }
        else if(firstColor.equals("Red")){
            firstColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
            firstDigit = "2";
        }
        else if(firstColor.equals("Orange")){
            firstColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
            firstDigit = "3";
        }
        else if(firstColor.equals("Yellow")){
            firstColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
            firstDigit = "4";
        }
        else if(firstColor.equals("Green")){
            firstColorButton.setBackgroundColor(Color.parseColor("#027200"));
            firstDigit = "5";
        }
        else if(firstColor.equals("Blue")){
            firstColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
            firstDigit = "6";
        }
        else if(firstColor.equals("Violet")){
            firstColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
            firstDigit = "7";
        }
        else if(firstColor.equals("Grey")){
            firstColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
            firstDigit = "8";
        }
        else if(firstColor.equals("White")){
            firstColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
            firstDigit = "9";
        }
        
        if(secondColor.equals("Black")){
            secondColorButton.setBackgroundColor(Color.parseColor("#000000"));
            secondDigit = "0";
        }        
        else if(secondColor.equals("Brown")){
            secondColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
            secondDigit = "1";
        }
        else if(secondColor.equals("Red")){
            secondColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
            secondDigit = "2";
        }
        else if(secondColor.equals("Orange")){
            secondColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
            secondDigit = "3";
        }
        else if(secondColor.equals("Yellow")){
            secondColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
            secondDigit = "4";
        }
        else if(secondColor.equals("Green")){
            secondColorButton.setBackgroundColor(Color.parseColor("#027200"));
            secondDigit = "5";
        }
        else if(secondColor.equals("Blue")){
            secondColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
            secondDigit = "6";
        }
        else if(secondColor.equals("Violet")){
            secondColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
            secondDigit = "7";
        }
        else if(secondColor.equals("Grey")){
            secondColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
            secondDigit = "8";
        }
        else if(secondColor.equals("White")){
            secondColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
            secondDigit = "9";
        }
        
        // The multiplier band becomes trailing zeros appended to the two digits: Black adds none,
        // Brown one, and so on up to White with nine. For example, Red, Violet, Orange joins "27"
        // and "000" into 27000.
        if(thirdColor.equals("Black")){
            thirdColorButton.setBackgroundColor(Color.parseColor("#000000"));
            thirdDigit = "";
        }        
        else if(thirdColor.equals("Brown")){
            thirdColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
            thirdDigit = "0";
        }
        else if(thirdColor.equals("Red")){
            thirdColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
            thirdDigit = "00";
        }
        else if(thirdColor.equals("Orange")){
            thirdColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
            thirdDigit = "000";
        }
        else if(thirdColor.equals("Yellow")){
            thirdColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
            thirdDigit = "0000";
        }
        else if(thirdColor.equals("Green")){
            thirdColorButton.setBackgroundColor(Color.parseColor("#027200"));
            thirdDigit = "00000";
        }
        else if(thirdColor.equals("Blue")){
            thirdColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
            thirdDigit = "000000";
        }
        else if(thirdColor.equals("Violet")){
            thirdColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
            thirdDigit = "0000000";
        }
        else if(thirdColor.equals("Grey")){
            thirdColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
            thirdDigit = "00000000";
        }
        else if(thirdColor.equals("White")){
            thirdColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
            thirdDigit = "000000000";
        }
        else if(thirdColor.equals("Gold")){
            thirdColorButton.setBackgroundColor(Color.parseColor("#FFD700"));
            // Gold and Silver contain a ".", which sends runCalc down its multiply branch instead
            // of string joining.
            thirdDigit = "0.1";
        }
        else if(thirdColor.equals("Silver")){
            thirdColorButton.setBackgroundColor(Color.parseColor("#CCCCCC"));
            thirdDigit = "0.01";
        }
    }
    
    /**
     * run calculations based on inputs
     */
    public void runCalc(){      
        //if multiplier contains decimal number
        if(thirdDigit.contains(".")){
            // Example: Red, Violet, Gold gives "27". Multiplied by 0.1 that is 2.7000000000000002,
            // which form rounds to "2.7" and parses back to 2.7.
            String res = firstDigit + secondDigit;
            double multiplier = Double.parseDouble(thirdDigit);
            resistance = Double.parseDouble(res);
            resistance *= multiplier;
            resistance = Double.parseDouble(form.format(resistance));
        }
        else{
            // Example: Brown, Black, Red joins to "1000", which parses as 1000.0.
            String res = firstDigit + secondDigit + thirdDigit;
            resistance = Double.parseDouble(res);
        }        
        
        String finalResistance = "";
        // The three bands carry no tolerance band, so the tolerance text is fixed.
        String finalTolerance = "+/- 20%";
        
        //for values smaller than 1000
        if(resistance < 1000){
            // Concatenating a double prints a decimal part, so 10 shows as "10.0Ω".
            finalResistance = resistance + "\u2126";
        }
        //for values bigger than 1000, but still smaller than 1000000
        if(resistance >= 1000 && resistance < 1000000){
            resistance /= 1000;
            finalResistance = resistance + "K\u2126";
        }
        //for values bigger than 1000000, but still smaller than 1000000000
        if(resistance >= 1000000 && resistance < 1000000000){
            resistance /= 1000000;
            finalResistance = resistance + "M\u2126";
        }
        //for values bigger than 1000000000
        if(resistance >= 1000000000){
            resistance /= 1000000000;
            finalResistance = resistance + "G\u2126";
        }
        
        resistanceCalculated.setText("Resistance = " + finalResistance + "   " + finalTolerance);
    }
       

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        getInputs();
        colorButtons();
        if(!firstColor.equals("No Color") && 
                !secondColor.equals("No Color") && 
                !thirdColor.equals("No Color")){
            runCalc();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
        
    }
    
    @Override //show ad on back button
    public void onBackPressed() {
        // Shown only if the load started in onCreate has completed and AdsManager still reports an
        // ad due. The activity finishes either way.
        if(interstitial.isLoaded() && AdsManager.isAdDue()){
            interstitial.show();
            AdsManager.generateRandomNumber();
        }
        this.finish();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // adView is null only after onDestroy, which clears it.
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
        // Releases the banner and clears the field, so the resume and pause checks skip it.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

}
