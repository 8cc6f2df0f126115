/*
 * Shows the list of component reference screens with a banner ad and, when AdsManager reports one
 * due, an interstitial that may appear on leaving. onCreate loads the ads and attaches
 * ComponentListAdapter. It routes each tap by looking up the tapped position in calcs and
 * comparing the name against fixed strings, then starts the matching screen or opens a store page
 * in a viewer. Back press may show the loaded interstitial and then finishes the activity. The
 * banner is paused, resumed and destroyed along with the activity's own lifecycle.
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

public class Components extends Activity {
	AdView adView; 
	private InterstitialAd interstitial; // For interstitial ad
	ListView list;

	/**
	 * Must list the same names in the same order as ComponentListAdapter, because taps are routed
	 * by indexing this array with the list position rather than by reading the adapter's item.
	 */
	String[] calcs = {  "SMD Resistor Codes", "Resistor Color Codes", "Inductor Color Codes", "Fuse Color Codes", "Resistor Packages", "SMD Capacitor Packages", "SMD Tantalum Capacitor Packages", "Capacitors Voltage Color Codes", "Standard Resistances (5%)", "IC Packages", "LM78xx Regulators", "LM317,LM337 Regulators", "For More Components" };
	ComponentListAdapter compAdapter;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView; Android rejects window feature requests once content has
		// been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.components_layout);
		
		AdsManager.incrementNumOfActivities(); // Increment number of activities for ads to register the usage
		
		// Interstitial ad settings
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		// Check if the interstitial should show up or not
		if (AdsManager.isAdDue()) {
				
			// This is the only load request, so when the check above fails, isLoaded stays false
			// and back press shows no ad from this activity instance.
			AdRequest adRequestInt = new AdRequest.Builder().build();			
			interstitial.loadAd(adRequestInt);
		}   
		
		adView = (AdView) findViewById(R.id.adView); 
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		list = (ListView) findViewById(R.id.list);
		
		// Set adapter for list view
		compAdapter = new ComponentListAdapter();
		list.setAdapter(compAdapter);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() { 
			@Override
		    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		     
		    	// A name that matches none of the branches below starts nothing, so the tap has no
		    	// effect.
		    	if (calcs[position].equals("SMD Resistor Codes")){
		    	    Intent ohmLawIntent = new Intent(Components.this, SmdResCodes.class); 
					startActivity(ohmLawIntent);
		        }
		    	else if (calcs[position].equals("Resistor Color Codes")){
		    		Intent voltDividerIntent = new Intent(Components.this, ResColorCodes.class);
					startActivity(voltDividerIntent);

		        }
		    	else if (calcs[position].equals("Inductor Color Codes")){
		    		Intent voltDividerIntent = new Intent(Components.this, InductorColorCodeCalc.class);
					startActivity(voltDividerIntent);

		        }
		    	else if (calcs[position].equals("Fuse Color Codes")){
		    		Intent voltDividerIntent = new Intent(Components.this, Fuses.class);
					startActivity(voltDividerIntent);

		        }
		    	else if (calcs[position].equals("Resistor Packages")){
		    		Intent compIntent = new Intent(Components.this, ResistorPackages.class);		
					startActivity(compIntent);

		        }
		    	else if (calcs[position].equals("SMD Capacitor Packages")){
		    		Intent compIntent = new Intent(Components.this, SMDCapacitorPackages.class);		
					startActivity(compIntent);

		        }
		    	else if (calcs[position].equals("SMD Tantalum Capacitor Packages")){
		    		Intent compIntent = new Intent(Components.this, SMDTantalumCapacitorPackages.class);		
					startActivity(compIntent);

		        }
		    	else if (calcs[position].equals("Capacitors Voltage Color Codes")){
		    		Intent compIntent = new Intent(Components.this, CapacitorsVoltageColorCodes.class);		
					startActivity(compIntent);

		        }
		    	else if (calcs[position].equals("Standard Resistances (5%)")){
		    		Intent resonanceIntent = new Intent(Components.this, StandardResFivePer.class);
					startActivity(resonanceIntent);

		        }
		    	else if (calcs[position].equals("IC Packages")){
		    		Intent timerAstableIntent = new Intent(Components.this, ICPackages.class);
					startActivity(timerAstableIntent);

		        }
		    	else if (calcs[position].equals("LM78xx Regulators")){
		    		Intent opAmpNonIntent = new Intent(Components.this, LMSeventyEight.class);
					startActivity(opAmpNonIntent);

		        }
		    	else if (calcs[position].equals("LM317,LM337 Regulators")){
		    		Intent lmVoltIntent = new Intent(Components.this, LMThreeOneSeven.class);
					startActivity(lmVoltIntent);

		        }
		    	else if (calcs[position].equals("For More Components")){
		    		// Opens the page through ACTION_VIEW, leaving the choice of app to the system.
		    		String url = "https://play.google.com/store/apps/details?id=com.circuitcalcpro.droidcircuitcalcpro";
		    	    Intent intent = new Intent(Intent.ACTION_VIEW);
		    	    intent.setData(Uri.parse(url));
		    	    startActivity(intent);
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
		// Show interstitial ad
		if (interstitial.isLoaded() && AdsManager.isAdDue()) {
			// Reached only if the request from onCreate has loaded; isLoaded is tested first, so
			// AdsManager is consulted only when an ad is ready.
			interstitial.show();
			// Generate a new random number to replace the old one
			AdsManager.generateRandomNumber();
		}
		
		// Runs whether or not an ad was shown; super.onBackPressed is never called, so this call
		// is what closes the screen.
		finish();
	}
	
	@Override
	protected void onResume() {
	    super.onResume();
	    // adView is null after onDestroy, so these guards stop calls on a released banner.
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
	        // Dropping the reference lets the destroyed banner be collected and marks it as gone
	        // for the other lifecycle guards.
	        adView = null;
	    }
	}
}
