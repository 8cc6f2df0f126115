/*
 * Shows a grid of five resistor types and opens SymbolViewer for the tapped one.
 * ResistorIconAdapter draws the grid, while this activity keeps its own parallel name, symbol and
 * photo arrays indexed by grid position, so their order must match the adapter's list. A click
 * passes the name, symbol drawable id and photo drawable id as Intent extras. The activity also
 * counts the visit with AdsManager, loads an interstitial when one is due and may show it on Back.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class ResistorSymbols extends Activity{

    GridView gridView;
    ResistorIconAdapter resIconAdapter;
    AdView adView;
    /**
     * Parallel to images and photos: index i names the resistor whose symbol is images[i] and
     * whose photo is photos[i].
     */
    private ArrayList<String> functions = new ArrayList<String>();
    int [] images = new int[5];
    int [] photos = new int[5];
    
    private InterstitialAd interstitial;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.resistors_symbols_layout);
        
        AdsManager.incrementNumOfActivities(); //increment the number of pages the user has visited.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Loading starts only when an ad is due at creation. onBackPressed can show the ad only if
        // this load has completed.
        if (AdsManager.isAdDue()){ //see if interstitial ad is due to be shown
            //Load the InterstitialAd
            AdRequest adRequestInt = new AdRequest.Builder().build();
            interstitial.loadAd(adRequestInt);
        }
        
        // Same order as ResistorIconAdapter's list, because clicks are looked up by the grid
        // position the adapter reports.
        functions.add("Fixed Resistor");
        functions.add("Potentiometer");
        functions.add("Rheostat");
        functions.add("LDR");
        functions.add("Thermistor");
        
        images[0] = R.drawable.fixed_resistor_symbol;
        images[1] = R.drawable.pot_symbol;
        images[2] = R.drawable.rheostate_symbol;
        images[3] = R.drawable.ldr_symbol;
        images[4] = R.drawable.thermistor_symbol;
        
        photos[0] = R.drawable.fixed_resistors_img;
        photos[1] = R.drawable.potentiometers_img;
        photos[2] = R.drawable.rheostate_img;
        photos[3] = R.drawable.ldr_img;
        photos[4] = R.drawable.thermistor_img;
        
        gridView = (GridView) findViewById(R.id.gridView1);
        resIconAdapter = new ResistorIconAdapter();
        gridView.setAdapter(resIconAdapter);
        
        
        // Every branch builds the same kind of Intent from position. The name is matched against
        // functions, so an unrecognised entry starts nothing.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position,
                    long arg3) {

                //when Fixed Resistor icon is clicked
                if(functions.get(position).equals("Fixed Resistor")){
                    Intent picIntent = new Intent(ResistorSymbols.this, SymbolViewer.class);
                    // Extras go under the keys "name", "symbol" and "photo". Symbol and photo are
                    // drawable resource ids taken from the arrays at the clicked position.
                    picIntent.putExtra("name", "Fixed Resistor");
                    picIntent.putExtra("symbol", images[position]);
                    picIntent.putExtra("photo", photos[position]);
                    startActivity(picIntent);
                }
                //when Potentiometer icon is clicked
                else if(functions.get(position).equals("Potentiometer")){
                    Intent picIntent = new Intent(ResistorSymbols.this, SymbolViewer.class);
                    picIntent.putExtra("name", "Potentiometer");
                    picIntent.putExtra("symbol", images[position]);
                    picIntent.putExtra("photo", photos[position]);
                    startActivity(picIntent);
                }
                //when Rheostat icon is clicked
                else if(functions.get(position).equals("Rheostat")){
                    Intent picIntent = new Intent(ResistorSymbols.this, SymbolViewer.class);
                    picIntent.putExtra("name", "Rheostat");
                    picIntent.putExtra("symbol", images[position]);
                    picIntent.putExtra("photo", photos[position]);
                    startActivity(picIntent);
                }
                //when LDR icon is clicked
                else if(functions.get(position).equals("LDR")){
                    Intent picIntent = new Intent(ResistorSymbols.this, SymbolViewer.class);
                    picIntent.putExtra("name", "LDR");
                    picIntent.putExtra("symbol", images[position]);
                    picIntent.putExtra("photo", photos[position]);
                    startActivity(picIntent);
                }
                //when Thermistor icon is clicked
                else if(functions.get(position).equals("Thermistor")){
                    Intent picIntent = new Intent(ResistorSymbols.this, SymbolViewer.class);
                    picIntent.putExtra("name", "Thermistor");
                    picIntent.putExtra("symbol", images[position]);
                    picIntent.putExtra("photo", photos[position]);
                    startActivity(picIntent);
                }
            }
            
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }
    
    @Override //show ad on back button
    public void onBackPressed() {
        // As on the colour code screen, the interstitial shows only if it has loaded and an ad is
        // still due. finish runs regardless.
        if(interstitial.isLoaded() && AdsManager.isAdDue()){
            interstitial.show();
            AdsManager.generateRandomNumber();
        }
        this.finish();
    }
}
