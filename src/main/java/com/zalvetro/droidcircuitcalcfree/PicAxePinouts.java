/*
 * Counts the screen with AdsManager, requests a banner and loads an interstitial only when an ad
 * is due, showing it on Back if ready. Each tap looks up calcs[position] by text and starts
 * PicViewer with the matching chip's drawable id attached as an extra. The four branches differ
 * only in that drawable id.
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
 * Menu of PICAXE chip pinouts; each row opens its pinout picture in PicViewer.
 */
public class PicAxePinouts extends Activity {
	AdView adView;
	private InterstitialAd interstitial;
	ListView list;

	/**
	 * Must hold the same labels in the same order as PicAxePinoutsListAdapter, because a tap at position n is
	 * resolved through calcs[n].
	 */
	String[] calcs = { "PICAXE-08M2", "PICAXE-14M2", "PICAXE-18M2", "PICAXE-20M2" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.picaxe_pinouts_layout);

		// Counted before isAdDue is called, so this visit is already included when the
		// interstitial decision is made.
		AdsManager.incrementNumOfActivities();

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		if (AdsManager.isAdDue()) {
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);
		}

		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner is requested on every creation, independent of isAdDue.
		adView.loadAd(adRequest);

		list = (ListView) findViewById(R.id.list);
		list.setAdapter(new PicAxePinoutsListAdapter());
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Compared by text, so each label in calcs needs a branch with exactly the same
				// string, or a tap on it does nothing.
				if (calcs[position].equals("PICAXE-08M2")) {
					Intent picIntent = new Intent(PicAxePinouts.this, PicViewer.class);
					// The extra is an int resource id, not text, stored under the key "name".
					picIntent.putExtra("name", R.drawable.picaxe_08m2_img);
					startActivity(picIntent);
				}
				else if (calcs[position].equals("PICAXE-14M2")) {
					Intent picIntent = new Intent(PicAxePinouts.this, PicViewer.class);
					picIntent.putExtra("name", R.drawable.picaxe_14m2_img);
					startActivity(picIntent);
				}
				else if (calcs[position].equals("PICAXE-18M2")) {
					Intent picIntent = new Intent(PicAxePinouts.this, PicViewer.class);
					picIntent.putExtra("name", R.drawable.picaxe_18m2_img);
					startActivity(picIntent);
				}
				else if (calcs[position].equals("PICAXE-20M2")) {
					Intent picIntent = new Intent(PicAxePinouts.this, PicViewer.class);
					picIntent.putExtra("name", R.drawable.picaxe_20m2_img);
					startActivity(picIntent);
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		// generateRandomNumber is called only when the interstitial was loaded, due and shown. The
		// activity finishes in every case.
		if (interstitial.isLoaded() && AdsManager.isAdDue()) {
			interstitial.show();
			AdsManager.generateRandomNumber();
		}
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// adView is null once onDestroy has run, which these checks cover.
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
			// Nulled so that onResume and onPause skip it after destruction.
			adView = null;
		}
	}
}
