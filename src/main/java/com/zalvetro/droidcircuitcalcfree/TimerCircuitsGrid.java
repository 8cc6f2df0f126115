/*
 * Grid version of the 555 circuit menu: a GridView filled by TimerCircuitsGridAdapter, with taps
 * resolved through this class's functions list. The tapped position picks a name from functions,
 * and the name picks which activity to start, or opens a web page for the last entry. onCreate
 * counts the activity with AdsManager and loads the interstitial only when an ad is due. It also
 * loads a banner whose listener requests a fresh banner each time one finishes loading.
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

public class TimerCircuitsGrid extends Activity{
	
	GridView gridView;
	
	private InterstitialAd interstitial;
	AdView adView;
	
	/**
	 * Must hold the same names in the same order as TimerCircuitsGridAdapter, because a grid
	 * position indexes this list in the click handler.
	 */
	private ArrayList<String> functions = new ArrayList<String>();
	
	TimerCircuitsGridAdapter iconAdapter;
	
	  @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.timer_circuits_grid_layout);
	        
	        AdsManager.incrementNumOfActivities();
	        
	        // Prepare the interstitial ad
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

			// Load the interstitial only when an ad is due
			if(AdsManager.isAdDue()){
				AdRequest adRequestInt = new AdRequest.Builder()
				.build();
				interstitial.loadAd(adRequestInt);
			}
			
			// Look up the AdView as a resource and load a request.
			adView = (AdView)this.findViewById(R.id.adView);
			// Declared final so that the anonymous AdListener below can reuse the same request on
			// each reload.
			final AdRequest adRequest = new AdRequest.Builder()
			.build();
			adView.loadAd(adRequest);
			
			// Request a new banner each time one has finished loading
			adView.setAdListener(new AdListener() {
    			@Override
    			public void onAdLoaded() {
    					super.onAdLoaded();
    					runOnUiThread(new Runnable() {
    					@Override
    					public void run() {
    					adView.loadAd(adRequest);
    					} });
    			}
    			}); 
	        
	        // This order defines which position maps to which screen and must match the adapter's
	        // circuits list.
	        functions.add("555 Bi Color LED Driver");
	        functions.add("555 Car Tacho Meter Circuit");
	        functions.add("555 Continuity Tester");
	        functions.add("555 Darkness Detector");
	        functions.add("555 Machine Gun Sound");
	        functions.add("555 Metal Detector");
	        functions.add("Battery Status Monitor");
	        functions.add("For More Circuits");
	        
	        gridView = (GridView)findViewById(R.id.gridView1);
	        iconAdapter = new TimerCircuitsGridAdapter();
	        gridView.setAdapter(iconAdapter);
	        
	        
	        // Compares the name at the tapped position with fixed strings; unmatched names start
	        // nothing.
	        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        	
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					if(functions.get(position).equals("555 Bi Color LED Driver")){
						Intent biColorIntent = new Intent(TimerCircuitsGrid.this, BiColorLEDDriver.class);
						startActivity(biColorIntent);
					}else if(functions.get(position).equals("555 Car Tacho Meter Circuit")){
						Intent tachoIntent = new Intent(TimerCircuitsGrid.this, CarTachoMeter.class);
						startActivity(tachoIntent);
					} else if(functions.get(position).equals("555 Continuity Tester")){
						Intent tachoIntent = new Intent(TimerCircuitsGrid.this, ContinuityTester.class);
						startActivity(tachoIntent);
					}else if(functions.get(position).equals("555 Darkness Detector")){
						Intent tachoIntent = new Intent(TimerCircuitsGrid.this, DarknessDetector.class);
						startActivity(tachoIntent);
					}else if(functions.get(position).equals("555 Machine Gun Sound")){
						Intent tachoIntent = new Intent(TimerCircuitsGrid.this, MachineGunSound.class);
						startActivity(tachoIntent);
					}else if(functions.get(position).equals("555 Metal Detector")){
						Intent tachoIntent = new Intent(TimerCircuitsGrid.this, MetalDetector.class);
						startActivity(tachoIntent);
					}else if(functions.get(position).equals("Battery Status Monitor")){
						Intent tachoIntent = new Intent(TimerCircuitsGrid.this, BatteryStatusMonitor.class);
						startActivity(tachoIntent);
					}else if(functions.get(position).equals("For More Circuits")){
						// Opens the page through ACTION_VIEW rather than an activity class of this
						// app.
						String url = "https://play.google.com/store/apps/details?id=com.circuitcalcpro.droidcircuitcalcpro";
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						startActivity(i);
					}
					
				}
			});
	    }

	    /**
	     * Returning true makes the inflated main menu visible.
	     */
	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Inflate the menu; this adds items to the action bar if it is present.
	        getMenuInflater().inflate(R.menu.main, menu);
	        return true;
	    }
	    
		@Override
		public void onBackPressed() {
		    // Shows the interstitial only when it is loaded and an ad is due, then calls
		    // generateRandomNumber. finish() always follows.
		    if(interstitial.isLoaded() && AdsManager.isAdDue()){
		    	interstitial.show();
		    	AdsManager.generateRandomNumber();
		    }
		    finish();
		}
		/** Called when leaving the activity */
		@Override
		protected void onPause() {
		    super.onPause();
		    // onDestroy nulls adView, so each lifecycle call checks it first.
		    if (adView != null) {
		        adView.pause();
		    }
		}
		
		/** Called when returning to the activity */
		@Override
		protected void onResume() {
		    super.onResume();
		    if (adView != null) {
		        adView.resume();
		    }
		}

		/** Called before the activity is destroyed */
		@Override
		protected void onDestroy() {
		    super.onDestroy();
		    if (adView != null) {
		        adView.destroy();
		        adView = null;
		    }
		}

}
