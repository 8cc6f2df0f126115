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

/**
 * Shows the two transistor flasher schematic. Tapping the image opens it in PicViewer.
 */
public class TwoTransistorFlasher extends Activity {

	ImageView schematic;

	private InterstitialAd interstitial;
	AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.two_transistor_flasher_circuit_layout);

		AdsManager.incrementNumOfActivities();
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		if (AdsManager.isAdDue()) {
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);
		}

		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		schematic = (ImageView) findViewById(R.id.two_transistor_flasher_circuit);
		schematic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The extra "name" carries the drawable resource id.
				Intent picIntent = new Intent(TwoTransistorFlasher.this, PicViewer.class);
				picIntent.putExtra("name", R.drawable.two_transistor_flasher_circuit_img);
				startActivity(picIntent);
			}
		});
	}

	@Override
	public void onBackPressed() {
		if (interstitial.isLoaded() && AdsManager.isAdDue()) {
			interstitial.show();
			AdsManager.generateRandomNumber();
		}
		finish();
	}
}
