/*
 * Offers the same seven symbol categories as a GridView of icon tiles and opens the matching
 * symbol screen on a tap. onCreate registers the visit with AdsManager, requests an interstitial
 * only when an ad is due, loads the banner, fills functions, and attaches SymbolsGridAdapter. Taps
 * are resolved through functions while tiles are drawn from the adapter's own list, so both lists
 * must keep the same order. Back shows a loaded interstitial only if an ad is still due, then
 * closes the screen. The banner is paused, resumed and destroyed with the activity.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class SymbolsGrid extends Activity 
{
	private InterstitialAd interstitial;
	private ArrayList<String> functions = new ArrayList<String>();
	GridView gridView;
	SymbolsGridAdapter iconAdapter;
		
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE) ;
		setContentView(R.layout.timer_circuits_grid_layout);
		AdsManager.incrementNumOfActivities();
			interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Without a due ad the interstitial is never loaded, so isLoaded stays false at back press
		// and no interstitial appears.
		if(AdsManager.isAdDue())
		{
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);
		}
		
		adView = (AdView) this.findViewById(R.id.adView);
		final AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		// Each successful banner load posts another loadAd with the same request to the UI thread,
		// so the banner keeps requesting fresh ads for as long as loads succeed.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				SymbolsGrid.this.runOnUiThread(new Runnable() {
					public void run() {
				    	adView.loadAd(adRequest);
					}
				});
			}
		});

	    // Filled in the same order as SymbolsGridAdapter's list; position 5 here must be "Logic
	    // Symbols" because tile 5 shows that label.
	    functions.add("Resistor Symbols");
	    functions.add("Capacitor Symbols");
	    functions.add("Inductor Symbols");
	    functions.add("Diode Symbols");
	    functions.add("Transistor Symbols");
	    functions.add("Logic Symbols");
	    functions.add("Switches Symbols");
	    
	    gridView = (GridView) findViewById(R.id.gridView1);
	    iconAdapter = new SymbolsGridAdapter();
	    gridView.setAdapter(iconAdapter);
	    
	    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
		    // Position 5 reads "Logic Symbols" from functions and starts LogicGatesSymbols; a
		    // label matching no branch starts nothing.
		    public void onItemClick(AdapterView<?> parent, View view,
		            int position, long id) {
		    	if (functions.get(position).equals("Resistor Symbols"))
		    	{
					Intent timerIntent = new Intent(SymbolsGrid.this, ResistorSymbols.class);
		    		startActivity(timerIntent);		    		
		    	}
		    	else if (functions.get(position).equals("Capacitor Symbols"))
		    	{
					Intent alarmsIntent = new Intent(SymbolsGrid.this, CapacitorSymbols.class);
		    		startActivity(alarmsIntent);		    		
		    	}
		    	else if (functions.get(position).equals("Inductor Symbols"))
		    	{
					Intent alarmsIntent = new Intent(SymbolsGrid.this, InductorSymbols.class);
		    		startActivity(alarmsIntent);		    		
		    	}
		    	else if (functions.get(position).equals("Diode Symbols"))
		    	{
					Intent alarmsIntent = new Intent(SymbolsGrid.this, DiodeSymbols.class);
		    		startActivity(alarmsIntent);		    		
		    	}
		    	else if (functions.get(position).equals("Transistor Symbols"))
		    	{
					Intent alarmsIntent = new Intent(SymbolsGrid.this, TransistorSymbols.class);
		    		startActivity(alarmsIntent);		    		
		    	}
		    	else if (functions.get(position).equals("Logic Symbols"))
		    	{
					Intent alarmsIntent = new Intent(SymbolsGrid.this, LogicGatesSymbols.class);
		    		startActivity(alarmsIntent);		    		
		    	}
		    	else if (functions.get(position).equals("Switches Symbols"))
		    	{
					Intent alarmsIntent = new Intent(SymbolsGrid.this, SwitchesSymbols.class);
		    		startActivity(alarmsIntent);		    		
		    	}
		    }
		}); 
	}

	
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	 public void onBackPressed() 
	 {
		 if (interstitial.isLoaded())
		 {
			// Re-checked at back press, and generateRandomNumber is called only after an
			// interstitial is actually shown.
			if (AdsManager.isAdDue())
			{
				interstitial.show();
				AdsManager.generateRandomNumber();				
			}
		 }
		 // Reached whether or not an ad was shown, so back always closes the grid.
		 finish();
	    }
	AdView adView;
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

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
			adView = null;
		}
	}

}
