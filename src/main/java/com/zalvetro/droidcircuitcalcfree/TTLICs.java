/*
 * Shows the 74xx IC list and opens the tapped IC's picture in PicViewer. onCreate counts the
 * screen with AdsManager, loads the interstitial only when an ad is due, loads the banner and then
 * binds the adapter. Unlike the other menus there is no label array: the adapter kept in icAdapter
 * supplies both the rows and the drawable ids. Back may show the interstitial before finishing.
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
 * List of 74xx logic ICs. Tapping a row opens that IC's diagram in PicViewer.
 */
public class TTLICs extends Activity {
	AdView adView;
	private InterstitialAd interstitial;
	ListView list;
	/**
	 * Kept as a field so that the click listener reads images from the same adapter that draws the
	 * rows.
	 */
	TTLICsListAdapter icAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, which Android enforces for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ttl_ics_layout);

		AdsManager.incrementNumOfActivities();

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// When no ad is due, nothing loads and back later finds isLoaded false.
		if (AdsManager.isAdDue()) {
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);
		}

		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		list = (ListView) findViewById(R.id.list);
		icAdapter = new TTLICsListAdapter();
		list.setAdapter(icAdapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The adapter's images are indexed by the same position as its rows.
				Intent picIntent = new Intent(TTLICs.this, PicViewer.class);
				// Example: a tap on row 0 sends images[0] as the "name" extra; images must have at
				// least as many entries as the adapter has rows, or the tap throws.
				picIntent.putExtra("name", icAdapter.images[position]);
				startActivity(picIntent);
			}
		});
	}

	@Override
	public void onBackPressed() {
		if (interstitial.isLoaded() && AdsManager.isAdDue()) {
			interstitial.show();
			// Reached only after an interstitial was shown.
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
			// Nulling makes later null checks skip the destroyed banner.
			adView = null;
		}
	}
}
