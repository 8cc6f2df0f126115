/*
 * Lists seven symbol categories in a ListView and opens the matching symbol screen when a row is
 * tapped, alongside a banner and an interstitial ad. onCreate registers the visit with AdsManager,
 * requests the interstitial only when an ad is due, and loads the banner. Rows are drawn by
 * SymbolsListAdapter from its own list, but taps are resolved through calcs, so the two must keep
 * the same order. Back shows the interstitial only if it has loaded and an ad is still due, then
 * closes the screen.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Symbols extends Activity 
{
	private InterstitialAd interstitial;
	ListView list;
	SymbolsListAdapter symbolsAdapter;
	/**
	 * The click handler compares these labels by exact text, so renaming an entry here without
	 * changing its matching branch leaves that row doing nothing when tapped.
	 */
	String[] calcs = {"Resistor Symbols", "Capacitor Symbols", "Inductor Symbols", "Diode Symbols", "Transistor Symbols", 
			"Logic Symbols", "Switches Symbols", };

	
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE) ;
		setContentView(R.layout.symbols_layout);
		// Runs before the isAdDue check below, so that check already sees this activity counted.
		AdsManager.incrementNumOfActivities();
			interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// When no ad is due, the interstitial is created but never loaded, so isLoaded stays false
		// in onBackPressed and nothing is shown there.
		if(AdsManager.isAdDue())
		{
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);
		}
		
		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		list = (ListView) findViewById(R.id.list);
		symbolsAdapter= new SymbolsListAdapter();
		list.setAdapter(symbolsAdapter);

		// The position indexes calcs, so tapping row 3 reads "Diode Symbols" and starts
		// DiodeSymbols; a label matching no branch starts nothing.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
		    public void onItemClick(AdapterView<?> parent, View view,
		            int position, long id) {
		    	if (calcs[position].equals("Resistor Symbols"))
		    	{
					Intent timerIntent = new Intent(Symbols.this, ResistorSymbols.class);
		    		startActivity(timerIntent);		    		
		    	}
		    	else if (calcs[position].equals("Capacitor Symbols"))
		    	{
					Intent alarmsIntent = new Intent(Symbols.this, CapacitorSymbols.class);
		    		startActivity(alarmsIntent);		    		
		    	}
		    	else if (calcs[position].equals("Inductor Symbols"))
		    	{
					Intent alarmsIntent = new Intent(Symbols.this, InductorSymbols.class);
		    		startActivity(alarmsIntent);		    		
		    	}
		    	else if (calcs[position].equals("Diode Symbols"))
		    	{
					Intent alarmsIntent = new Intent(Symbols.this, DiodeSymbols.class);
		    		startActivity(alarmsIntent);		    		
		    	}
		    	else if (calcs[position].equals("Transistor Symbols"))
		    	{
					Intent alarmsIntent = new Intent(Symbols.this, TransistorSymbols.class);
		    		startActivity(alarmsIntent);		    		
		    	}
		    	else if (calcs[position].equals("Logic Symbols"))
		    	{
					Intent alarmsIntent = new Intent(Symbols.this, LogicGatesSymbols.class);
		    		startActivity(alarmsIntent);		    		
		    	}
		    	else if (calcs[position].equals("Switches Symbols"))
		    	{
					Intent alarmsIntent = new Intent(Symbols.this, SwitchesSymbols.class);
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
		 // Both checks must pass, and generateRandomNumber is called only right after an
		 // interstitial is actually shown.
		 if (interstitial.isLoaded())
		 {
			if (AdsManager.isAdDue())
			{
				interstitial.show();
				AdsManager.generateRandomNumber();				
			}
		 }
		 // Reached whether or not an ad was shown, so back always closes this screen.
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
