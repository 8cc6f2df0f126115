/*
 * Shows a list of 555 timer circuit entries and opens the one the user taps.
 * TimerCircuitsListAdapter fills the ListView, but clicks are resolved through this class's own
 * calcs array. The tapped position indexes calcs, and the name found there picks which activity to
 * start; the last entry instead opens a web page through ACTION_VIEW. onCreate also counts the
 * activity with AdsManager, loads the banner, and loads the interstitial only when an ad is due.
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

public class TimerCircuits extends Activity {
	/**
	 * Must list the same names in the same order as TimerCircuitsListAdapter, because a row's
	 * position in the adapter indexes this array.
	 */
	String[] calcs = {"555 Bi Color LED Driver", "555 Car Tacho Meter Circuit", "555 Continuity Tester", "555 Darkness Detector",
	        "555 Machine Gun Sound", "555 Metal Detector", "Battery Status Monitor", "For More Circuits"};
	
	private InterstitialAd interstitial;
	AdView adView;

	ListView list;
	TimerCircuitsListAdapter timerCircuitsAdapter;
	

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
         setContentView(R.layout.timer_circuits_layout);
         
         // Called before isAdDue below, so this activity counts before it is decided whether an
         // interstitial loads.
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
        AdRequest adRequest = new AdRequest.Builder()
				.build();
        adView.loadAd(adRequest);

	        list = (ListView)findViewById(R.id.list);
	        timerCircuitsAdapter = new TimerCircuitsListAdapter();
	        list.setAdapter(timerCircuitsAdapter);
	        
				// The click handler matches the name at the tapped position against fixed strings.
				// A name that matches no branch starts nothing.
				list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						
						if(calcs[position].equals("555 Bi Color LED Driver")){
							Intent biColorIntent = new Intent(TimerCircuits.this, BiColorLEDDriver.class);
							startActivity(biColorIntent);
						}else if(calcs[position].equals("555 Car Tacho Meter Circuit")){
							Intent tachoIntent = new Intent(TimerCircuits.this, CarTachoMeter.class);
							startActivity(tachoIntent);
						} else if(calcs[position].equals("555 Continuity Tester")){
							Intent tachoIntent = new Intent(TimerCircuits.this, ContinuityTester.class);
							startActivity(tachoIntent);
						}else if(calcs[position].equals("555 Darkness Detector")){
							Intent tachoIntent = new Intent(TimerCircuits.this, DarknessDetector.class);
							startActivity(tachoIntent);
						}else if(calcs[position].equals("555 Machine Gun Sound")){
							Intent tachoIntent = new Intent(TimerCircuits.this, MachineGunSound.class);
							startActivity(tachoIntent);
						}else if(calcs[position].equals("555 Metal Detector")){
							Intent tachoIntent = new Intent(TimerCircuits.this, MetalDetector.class);
							startActivity(tachoIntent);
						}else if(calcs[position].equals("Battery Status Monitor")){
							Intent tachoIntent = new Intent(TimerCircuits.this, BatteryStatusMonitor.class);
							startActivity(tachoIntent);
						}else if(calcs[position].equals("For More Circuits")){
        				   // A browser view intent is used here instead of an activity class;
        				   // startActivity leaves it to the system to pick a handler.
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
	    // The interstitial is shown only if it is loaded and an ad is still due;
	    // generateRandomNumber follows a shown ad. finish() runs either way.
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
	    // adView is set to null in onDestroy, so every lifecycle call checks it first.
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
