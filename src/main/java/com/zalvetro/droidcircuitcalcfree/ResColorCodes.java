/*
 * Lists the four resistor colour-code calculators by band count and starts the one tapped.
 * onCreate first counts the screen with AdsManager, asks for an interstitial only when one is due,
 * loads the banner and then binds the list; each tap resolves its position through calcs to one
 * activity class. onBackPressed shows the interstitial only if it loaded and is still due, always
 * finishes, and the banner follows the activity lifecycle.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Menu of resistor colour-code calculators by band count.
 */
public class ResColorCodes extends Activity {
	AdView adView;
	private InterstitialAd interstitial;
	ListView list;

	/**
	 * Must hold the same labels in the same order as ResColorCodesListAdapter, because a tap at position n is
	 * resolved through calcs[n].
	 */
	String[] calcs = { "3 Band Resistor Codes", "4 Band Resistor Codes", "5 Band Resistor Codes", "6 Band Resistor Codes" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView, or Android throws for a feature requested too late.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.res_color_codes_layout);

		// Runs once per creation, before isAdDue is asked.
		AdsManager.incrementNumOfActivities();

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// If no ad is due at creation, nothing loads, so isLoaded stays false and back never shows
		// one.
		if (AdsManager.isAdDue()) {
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);
		}

		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		list = (ListView) findViewById(R.id.list);
		list.setAdapter(new ResColorCodesListAdapter());
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Example: position 2 reads "5 Band Resistor Codes" and opens
				// ResColorCodeFiveBand; a position beyond the four labels throws, and an unmatched
				// label does nothing.
				if (calcs[position].equals("3 Band Resistor Codes")) {
					Intent intent = new Intent(ResColorCodes.this, ResColorCodeThreeBand.class);
					startActivity(intent);
				}
				else if (calcs[position].equals("4 Band Resistor Codes")) {
					Intent intent = new Intent(ResColorCodes.this, ResColorCodeFourBand.class);
					startActivity(intent);
				}
				else if (calcs[position].equals("5 Band Resistor Codes")) {
					Intent intent = new Intent(ResColorCodes.this, ResColorCodeFiveBand.class);
					startActivity(intent);
				}
				else if (calcs[position].equals("6 Band Resistor Codes")) {
					Intent intent = new Intent(ResColorCodes.this, ResColorCodeSixBand.class);
					startActivity(intent);
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		if (interstitial.isLoaded() && AdsManager.isAdDue()) {
			interstitial.show();
			// Follows a shown interstitial only.
			AdsManager.generateRandomNumber();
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
			// Nulling lets the null checks in onResume and onPause skip a destroyed banner.
			adView = null;
		}
	}
}
