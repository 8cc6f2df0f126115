/*
 * Shows a darkness detector circuit schematic with a banner ad, and opens the picture in PicViewer
 * when the schematic is tapped. Like the menu screens, it counts itself with AdsManager and loads
 * an interstitial only when one is due. It may show that ad on back press before finishing. The
 * banner is paused, resumed and destroyed with the activity.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DarknessDetector extends Activity {
	
	AdView adView; 
	private InterstitialAd interstitial; // For interstitial ad
	
	ImageView schematic;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.darkness_detector_circuit_layout);
		
		AdsManager.incrementNumOfActivities(); // Increment number of activities for ads to register the usage
		
		// Interstitial ad settings
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		// Check if the interstitial should show up or not
		if (AdsManager.isAdDue()) {
				
			AdRequest adRequestInt = new AdRequest.Builder().build();			
			interstitial.loadAd(adRequestInt);
		}
		
		adView = (AdView) findViewById(R.id.adView); 
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		schematic = (ImageView) findViewById(R.id.darkness_detector_circuit);
		
		schematic.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) { 
				Intent picIntent = new Intent(DarknessDetector.this, PicViewer.class); 
				// Passes the drawable resource ID as an int extra under the "name" key, not a
				// title string as the grid menu routes use for that key.
				picIntent.putExtra("name", R.drawable.darkness_detector_circuit_img);
				startActivity(picIntent);
			} 
		});
		
	}
	
	@Override
	public void onBackPressed() {		
		// Show interstitial ad
		if (interstitial.isLoaded() && AdsManager.isAdDue()) {
			// Reached only if the load requested in onCreate has finished and AdsManager still
			// reports an ad due.
			interstitial.show();
			// Generate a new random number to replace the old one
			AdsManager.generateRandomNumber();
		}
		
		// Called in both branches, so back always closes this screen.
		finish();
	}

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
