/*
 * Shows a static schematic of a ding-dong bell circuit; tapping the image opens PicViewer and
 * passes the image's drawable resource id under the "name" extra. Ads follow the same pattern as
 * the calculator screen: a banner on create, and an interstitial requested only when AdsManager
 * reports one due and shown on back press before the activity finishes.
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

public class DingDongBell extends Activity {
	
	/*
	 * Data Members
	 */
	
	ImageView schematic;
	
	/*
	 * Ad Objects
	 */
	
    private InterstitialAd interstitial;
	AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.ding_dong_bell_circuit_layout);
		
AdsManager.incrementNumOfActivities();
		
		interstitial = new InterstitialAd(this);
					
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
					
		if(AdsManager.isAdDue()){
			
			AdRequest adRequestInt = new AdRequest.Builder().build();
					        	
	        interstitial.loadAd(adRequestInt);
	        
		}
		
		//Locate the AdView in the layout
		adView = (AdView) this.findViewById(R.id.adView);

		//Request for Ads
		AdRequest adRequest  = new AdRequest.Builder().build();

		//load ads into the adView
		adView.loadAd(adRequest);
		
		schematic = (ImageView) findViewById(R.id.ding_dong_bell_circuit);
		
		schematic.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent picIntent = new Intent(DingDongBell.this, PicViewer.class);
				
				// The extra carries an int resource id, not a name string, so the receiver must
				// read it as an int.
				picIntent.putExtra("name", R.drawable.ding_dong_bell_circuit_img);
				
				startActivity(picIntent);
				
			}
		});

	}
	
	/*
	 * Override onBackPressed
	 */
	
	@Override 
	public void onBackPressed() {
		
		// The interstitial is shown only when it is loaded and still due; the activity finishes in
		// both cases.
		if (interstitial.isLoaded() && AdsManager.isAdDue()) {
			 
			interstitial.show();
			
		    AdsManager.generateRandomNumber();
		    
		  }
		
		finish();
		 // This will return current activity to the activity that called it
         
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
			// Nulling the field lets the checks in onResume and onPause skip a destroyed view.
			adView = null;
		}
	}
}
