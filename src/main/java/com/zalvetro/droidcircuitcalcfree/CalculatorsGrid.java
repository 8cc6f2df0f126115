/*
 * Shows the calculators as a grid of 18 labelled cells and opens the chosen calculator screen,
 * with a banner ad and an optional interstitial on back. onCreate registers with AdsManager and
 * preloads the interstitial only when an ad is due. It then loads the banner with a listener that
 * asks for another load each time one succeeds. Finally it fills functions and attaches the click
 * handler, which maps the tapped position to a label and compares that label text to choose the
 * target. The last entry opens a store page, and the lifecycle callbacks forward to the banner.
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
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class CalculatorsGrid extends Activity {

    /**
     * Read by position in the click handler, so the grid cells must follow the order in which
     * labels are added below.
     */
    private ArrayList<String> functions = new ArrayList<String>();
    GridView gridView;
    CalculatorsGridAdapter iconAdapter;
    AdView adView;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView because window features cannot be requested once content
        // exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.calculators_grid_layout);

        AdsManager.incrementNumOfActivities();
        interstitial = new InterstitialAd(CalculatorsGrid.this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Skipping this load when no ad is due leaves isLoaded() false, so onBackPressed then
        // finishes without an ad.
        if(AdsManager.isAdDue()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
        }

        // A layout without R.id.adView makes this null, and the following loadAd would throw.
        adView = (AdView) this.findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Every successful banner load posts a new loadAd with the same final request onto the UI
        // thread; final is what lets the anonymous class capture it.
        adView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adView.loadAd(adRequest);
                    }
                });
            }
        });

        functions.add("Ohm Law");
        functions.add("Resistor Voltage Divider");
        functions.add("Parallel Resistors");
        functions.add("LED Resistor");
        functions.add("Filter Circuits");
        functions.add("Resonance");
        functions.add("Frequency and Wavelength");
        functions.add("RF Calculators");
        functions.add("555 Timer Calculators");
        functions.add("Op Amp Calculators");
        functions.add("LM317 Constant Current");
        functions.add("LM317 Voltage Regulator");
        functions.add("PCB Trace Calculator");
        functions.add("Wheatstone Bridge Calc");
        functions.add("\u0394-Y Transformation");
        functions.add("ADC Calculator");
        functions.add("Stepper Motor Calculator");
        // Last entry; its branch opens an external store page rather than a screen of this app.
        functions.add("For More Calculators");

        gridView = (GridView) findViewById(R.id.gridView1);
        iconAdapter = new CalculatorsGridAdapter();
        gridView.setAdapter(iconAdapter);
        gridView.setOnItemClickListener(new GridView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Labels are matched exactly, so editing a string in functions also requires
                // editing the literal in its branch, or the tap is ignored.
                if(functions.get(position).equals("Ohm Law")){
                    Intent ohmLawIntent = new Intent(CalculatorsGrid.this, OhmLaw.class);
                    startActivity(ohmLawIntent);
                }
                else if(functions.get(position).equals("Resistor Voltage Divider")){
                    Intent voltDividerIntent = new Intent(CalculatorsGrid.this, VoltDivider.class);
                    startActivity(voltDividerIntent);
                }
                else if(functions.get(position).equals("Parallel Resistors")){
                    Intent voltDividerIntent = new Intent(CalculatorsGrid.this, ParallelResistance.class);
                    startActivity(voltDividerIntent);
                }
                else if(functions.get(position).equals("LED Resistor")){
                    Intent ledResIntent = new Intent(CalculatorsGrid.this, LedRes.class);
                    startActivity(ledResIntent);
                }
                else if(functions.get(position).equals("Filter Circuits")){
                    Intent rcFilterIntent = new Intent(CalculatorsGrid.this, FilterCircuits.class);
                    startActivity(rcFilterIntent);
                }
                else if(functions.get(position).equals("Resonance")){
                    Intent resonanceIntent = new Intent(CalculatorsGrid.this, Resonance.class);
                    startActivity(resonanceIntent);
                }
                else if(functions.get(position).equals("Frequency and Wavelength")){
                    Intent resonanceIntent = new Intent(CalculatorsGrid.this, FrequencyCalc.class);
                    startActivity(resonanceIntent);
                }
                else if(functions.get(position).equals("RF Calculators")){
                    Intent resonanceIntent = new Intent(CalculatorsGrid.this, RFCalcs.class);
                    startActivity(resonanceIntent);
                }
                else if(functions.get(position).equals("555 Timer Calculators")){
                    Intent timerIntent = new Intent(CalculatorsGrid.this, TimerCalculators.class);
                    startActivity(timerIntent);
                }
                else if(functions.get(position).equals("Op Amp Calculators")){
                    Intent opAmpIntent = new Intent(CalculatorsGrid.this, OpAmpCalculators.class);
                    startActivity(opAmpIntent);
                }
                else if(functions.get(position).equals("LM317 Constant Current")){
                    Intent lmCurrIntent = new Intent(CalculatorsGrid.this, LMContantCurrent.class);
                    startActivity(lmCurrIntent);
                }
                else if(functions.get(position).equals("LM317 Voltage Regulator")){
                    Intent lmVoltIntent = new Intent(CalculatorsGrid.this, LMVoltReg.class);
                    startActivity(lmVoltIntent);
                }
                else if(functions.get(position).equals("PCB Trace Calculator")){
                    Intent traceIntent = new Intent(CalculatorsGrid.this, PCBTraceCalculator.class);
                    startActivity(traceIntent);
                }
                else if(functions.get(position).equals("Wheatstone Bridge Calc")){
                    Intent traceIntent = new Intent(CalculatorsGrid.this, WheatStoneBridgeCalc.class);
                    startActivity(traceIntent);
                }
                else if(functions.get(position).equals("\u0394-Y Transformation")){
                    Intent traceIntent = new Intent(CalculatorsGrid.this, DeltaStarTransformationCalc.class);
                    startActivity(traceIntent);
                }
                else if(functions.get(position).equals("ADC Calculator")){
                    Intent traceIntent = new Intent(CalculatorsGrid.this, ADCCalculator.class);
                    startActivity(traceIntent);
                }
                else if(functions.get(position).equals("Stepper Motor Calculator")){
                    Intent traceIntent = new Intent(CalculatorsGrid.this, StepperMotorCalculator.class);
                    startActivity(traceIntent);
                }
                else if(functions.get(position).equals("For More Calculators")){
                    String url = "https://play.google.com/store/apps/details?id=com.circuitcalcpro.droidcircuitcalcpro";
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // ACTION_VIEW lets the system choose a handler for the URI; if no app can
                    // handle it, startActivity throws ActivityNotFoundException.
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
        // An ad is shown only if it has loaded and AdsManager still reports one as due; finish()
        // follows in all cases.
        if(interstitial.isLoaded() && AdsManager.isAdDue()) {
            interstitial.show();
            AdsManager.generateRandomNumber();
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // adView becomes null in onDestroy, and this check prevents a NullPointerException
        // afterwards.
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
            // Releases the banner's resources; the field is then cleared so the pause and resume
            // guards skip it.
            adView.destroy();
            adView = null;
        }
    }
}
