/*
 * Lists calculator names in a ListView and opens the matching calculator screen on tap, with a
 * banner ad and an interstitial that may appear on back. onCreate registers with AdsManager, sets
 * up the interstitial twice, loads the banner, and then binds the adapter and the click handler.
 * The handler indexes calcs by the tapped position and picks the target activity by exact label
 * comparison. Besides the calculators, one entry opens a test screen and another opens a store
 * page. The lifecycle callbacks pass through to the banner.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Calculators extends Activity {

    ListView list;
    CalculatorsListAdapter calcAdapter;
    String[] calcs = {"Ohm Law", "Resistor Voltage Divider", "Parallel Resistors", "LED Resistor", "Filter Circuits",
            "Resonance", "Frequency and Wavelength" , "RF Calculators", "555 Timer Calculators", "Op Amp Calculators",
            "LM317 Constant Current", "LM317 Voltage Regulator", "PCB Trace Calculator", "Wheatstone Bridge Calc",
            "\u0394-Y Transformation", "ADC Calculator", "Stepper Motor Calculator", "Rect Loop Round Wire",
            "Rect Loop Rect Wire", "Single layer Coil Inductance", "For More Calculators", "Test" };
    AdView adView;
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, since the platform refuses window feature requests after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.calculators_layout);

        AdsManager.incrementNumOfActivities();
        interstitial = new InterstitialAd(Calculators.this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // This first interstitial is requested only when AdsManager reports an ad as due.
        if(AdsManager.isAdDue()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
        }

        // findViewById yields null when the layout lacks R.id.adView, which would make the next
        // loadAd call throw.
        adView = (AdView) this.findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        // No listener is attached here, so the banner is requested once in each onCreate.
        adView.loadAd(adRequest);
        // The field now points to a second InterstitialAd with a different ad unit, which is
        // loaded without checking isAdDue(). The first instance is no longer referenced, so
        // onBackPressed checks and shows only this one.
        interstitial = new InterstitialAd(Calculators.this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        AdRequest adRequestInt = new AdRequest.Builder().build();
        interstitial.loadAd(adRequestInt);

        list = (ListView) findViewById(R.id.list);
        calcAdapter = new CalculatorsListAdapter();
        list.setAdapter(calcAdapter);
        // position comes from the list, and the handler relies on rows being in the same order as
        // calcs.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Exact, case-sensitive comparison; a label with no matching branch does nothing
                // when tapped.
                if (calcs[position].equals("Ohm Law")) {
                    Intent ohmLawIntent = new Intent(Calculators.this, OhmLaw.class);
                    startActivity(ohmLawIntent);
                }
                else if(calcs[position].equals("Resistor Voltage Divider")){
                    Intent voltDividerIntent = new Intent(Calculators.this, VoltDivider.class);
                    startActivity(voltDividerIntent);
                }
                else if(calcs[position].equals("Parallel Resistors")){
                    Intent voltDividerIntent = new Intent(Calculators.this, ParallelResistance.class);
                    startActivity(voltDividerIntent);
                }
                else if(calcs[position].equals("LED Resistor")){
                    Intent ledResIntent = new Intent(Calculators.this, LedRes.class);
                    startActivity(ledResIntent);
                }
                else if(calcs[position].equals("Filter Circuits")){
                    Intent rcFilterIntent = new Intent(Calculators.this, FilterCircuits.class);
                    startActivity(rcFilterIntent);
                }
                else if(calcs[position].equals("Resonance")){
                    Intent resonanceIntent = new Intent(Calculators.this, Resonance.class);
                    startActivity(resonanceIntent);
                }
                else if(calcs[position].equals("Frequency and Wavelength")){
                    Intent resonanceIntent = new Intent(Calculators.this, FrequencyCalc.class);
                    startActivity(resonanceIntent);
                }
                else if(calcs[position].equals("RF Calculators")){
                    Intent resonanceIntent = new Intent(Calculators.this, RFCalcs.class);
                    startActivity(resonanceIntent);
                }
                else if(calcs[position].equals("555 Timer Calculators")){
                    Intent timerIntent = new Intent(Calculators.this, TimerCalculators.class);
                    startActivity(timerIntent);
                }
                else if(calcs[position].equals("Op Amp Calculators")){
                    Intent opAmpIntent = new Intent(Calculators.this, OpAmpCalculators.class);
                    startActivity(opAmpIntent);
                }
                else if(calcs[position].equals("LM317 Constant Current")){
                    Intent lmCurrIntent = new Intent(Calculators.this, LMContantCurrent.class);
                    startActivity(lmCurrIntent);
                }
                else if(calcs[position].equals("LM317 Voltage Regulator")){
                    Intent lmVoltIntent = new Intent(Calculators.this, LMVoltReg.class);
                    startActivity(lmVoltIntent);
                }
                else if(calcs[position].equals("PCB Trace Calculator")){
                    Intent traceIntent = new Intent(Calculators.this, PCBTraceCalculator.class);
                    startActivity(traceIntent);
                }
                else if(calcs[position].equals("Wheatstone Bridge Calc")){
                    Intent traceIntent = new Intent(Calculators.this, WheatStoneBridgeCalc.class);
                    startActivity(traceIntent);
                }
                else if(calcs[position].equals("\u0394-Y Transformation")){
                    Intent traceIntent = new Intent(Calculators.this, DeltaStarTransformationCalc.class);
                    startActivity(traceIntent);
                }
                else if(calcs[position].equals("ADC Calculator")){
                    Intent traceIntent = new Intent(Calculators.this, ADCCalculator.class);
                    startActivity(traceIntent);
                }
                else if(calcs[position].equals("Stepper Motor Calculator")){
                    Intent traceIntent = new Intent(Calculators.this, StepperMotorCalculator.class);
                    startActivity(traceIntent);
                }
                else if(calcs[position].equals("Rect Loop Round Wire")){
                    Intent traceIntent = new Intent(Calculators.this, RectLoopRoundWireCalc.class);
                    startActivity(traceIntent);
                }
                else if(calcs[position].equals("Rect Loop Rect Wire")){
                    Intent traceIntent = new Intent(Calculators.this, RectLoopRectWireCalc.class);
                    startActivity(traceIntent);
                }
                else if(calcs[position].equals("Single layer Coil Inductance")){
                    Intent traceIntent = new Intent(Calculators.this, SinglelayerCoilInductanceCalc.class);
                    startActivity(traceIntent);
                }
                else if(calcs[position].equals("Test")){
                    Intent traceIntent = new Intent(Calculators.this, Test.class);
                    startActivity(traceIntent);
                }
                else if(calcs[position].equals("For More Calculators")){
                    String url = "https://play.google.com/store/apps/details?id=com.circuitcalcpro.droidcircuitcalcpro";
                    // The system resolves ACTION_VIEW to an app that can display the URI;
                    // startActivity throws ActivityNotFoundException when none exists.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);

                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        // The second interstitial must have finished loading and an ad must still be due; finish()
        // runs either way, so back always leaves this screen.
        if(interstitial.isLoaded() && AdsManager.isAdDue()) {
            interstitial.show();
            AdsManager.generateRandomNumber();
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Guards against use after onDestroy, which sets adView to null.
        if (adView != null)
            adView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (adView != null)
            adView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (adView != null) {
            // Frees the banner; the null assignment keeps the pause and resume guards from
            // touching a destroyed view.
            adView.destroy();
            adView = null;
        }
    }
}
