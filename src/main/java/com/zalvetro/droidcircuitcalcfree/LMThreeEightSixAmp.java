/*
 * Shows a fixed amplifier schematic with banner and interstitial ads and no calculation. Tapping
 * the schematic opens PicViewer and passes a drawable resource id in the "name" extra. Pressing
 * back shows the interstitial when it is loaded and due, then closes the activity.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class LMThreeEightSixAmp extends Activity {

	AdView adView;
	ImageView schematic;
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lm_three_eight_six_amp_layout);
		
		AdsManager.incrementNumOfActivities();
		interstitial = new InterstitialAd(LMThreeEightSixAmp.this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// The interstitial is loaded only if an ad is due at creation time; otherwise isLoaded()
		// in onBackPressed stays false and no ad is shown.
		if(AdsManager.isAdDue()){
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);	
		}

		adView = (AdView) this.findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		schematic = (ImageView) findViewById(R.id.lm_three_eight_six_amp_circuit);
		// Circuit Schematic image clicked
		schematic.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent picIntent = new Intent(LMThreeEightSixAmp.this,
						PicViewer.class);
				// The extra is an int resource id, not a file name or path.
				picIntent
						.putExtra("name",
								R.drawable.lm_three_eight_six_audio_amp_1_circuit_img);
				startActivity(picIntent);
			}
		});
	}

	@Override
	public void onBackPressed() {
		// finish() runs whether or not an ad is shown.
		if(interstitial.isLoaded() && AdsManager.isAdDue()){
			interstitial.show();
			AdsManager.generateRandomNumber();
			// After a showing, a short toast displays the value AdsManager.getRandomNumber() now
			// returns.
			Toast.makeText(getBaseContext(), ""+AdsManager.getRandomNumber() , Toast.LENGTH_SHORT).show();
		}
		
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
			// Nulling the banner lets the null checks in onResume and onPause skip it after it is
			// destroyed.
			adView = null;
		}
	}

}
