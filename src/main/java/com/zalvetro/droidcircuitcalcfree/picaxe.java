/*
 * Offers two PICAXE entries and routes the tapped one either to another activity or to a picture.
 * onCreate counts the screen with AdsManager, loads the interstitial only when an ad is due, loads
 * the banner and wires PicAxeListAdapter, resolving each tap through calcs by position. Back may
 * show the loaded interstitial before finishing, and the banner follows resume, pause and destroy.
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
 * PICAXE resources menu: the pinouts list and the specs picture.
 */
public class picaxe extends Activity {
	AdView adView;
	private InterstitialAd interstitial;
	ListView list;

	/**
	 * Must hold the same labels in the same order as PicAxeListAdapter, because a tap at position n is
	 * resolved through calcs[n].
	 */
	String[] calcs = { "PICAXE Pinouts", "PICAXE Specs" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to precede setContentView, or Android throws for the late feature request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.picaxe_layout);

		// Runs once per creation, before the isAdDue check.
		AdsManager.incrementNumOfActivities();

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// No ad due here means nothing loads, so back skips the interstitial.
		if (AdsManager.isAdDue()) {
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);
		}

		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		list = (ListView) findViewById(R.id.list);
		list.setAdapter(new PicAxeListAdapter());
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 starts the PicAxePinouts activity; position 1 instead sends
				// R.drawable.picaxe_specs_img to PicViewer under "name". Any higher position
				// throws.
				if (calcs[position].equals("PICAXE Pinouts")) {
					Intent intent = new Intent(picaxe.this, PicAxePinouts.class);
					startActivity(intent);
				}
				else if (calcs[position].equals("PICAXE Specs")) {
					Intent picIntent = new Intent(picaxe.this, PicViewer.class);
					picIntent.putExtra("name", R.drawable.picaxe_specs_img);
					startActivity(picIntent);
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
			// Nulling keeps later lifecycle calls off the destroyed banner.
			adView = null;
		}
	}
}
