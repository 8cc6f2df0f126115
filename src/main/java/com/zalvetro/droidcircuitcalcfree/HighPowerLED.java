/*
 * Shows the high power LED schematic with a banner ad, and a tap on the schematic opens it in
 * PicViewer. onCreate calls AdsManager.incrementNumOfActivities and loads an interstitial only
 * when AdsManager.isAdDue() is true. Pressing back shows that ad only if it has loaded and is
 * still due, then always closes the screen. The banner follows the activity's pause, resume and
 * destroy steps.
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

public class HighPowerLED extends Activity {

	ImageView schematic;
	AdView adView;
	private InterstitialAd interstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to precede setContentView, because window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.high_power_led_circuit_layout);

		AdsManager.incrementNumOfActivities();

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		if(AdsManager.isAdDue()){
			// Create ad request.
			AdRequest adRequestInt = new AdRequest.Builder().build();
			// Begin loading your interstitial.
			interstitial.loadAd(adRequestInt);
		}

		adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		schematic=(ImageView) findViewById(R.id.high_power_led_circuit);
		schematic.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent picIntent= new Intent(HighPowerLED.this, PicViewer.class);
				// The image travels as an int resource id under the key "name", which the viewer
				// must read with the same key.
				picIntent.putExtra("name", R.drawable.high_power_led_circuit_img);
				startActivity(picIntent);
			}
		});
	}
	@Override
	public void onBackPressed(){
		// Skips the ad when no load was started in onCreate or the load is still running, so
		// closing never waits.
		if(interstitial.isLoaded()){
			if(AdsManager.isAdDue()){
				interstitial.show();
				AdsManager.generateRandomNumber();
			}
		}
		// Runs whether or not the ad was shown.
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
			// Once this is null, the checks in onResume and onPause leave the destroyed banner
			// alone.
			adView = null;
		}
	}
}
