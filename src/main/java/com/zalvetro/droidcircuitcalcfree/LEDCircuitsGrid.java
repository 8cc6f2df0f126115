/*
 * Shows a grid of LED circuit titles and opens the matching circuit screen when a cell is tapped,
 * or a store page for the last cell. The cells are drawn by LEDCircuitsGridAdapter, but the tap
 * handler looks up the title by position in its own functions list. The two lists must therefore
 * keep the same order and spelling. A banner ad is loaded on create and reloaded after each load;
 * an interstitial is loaded when due and may show on back press.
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
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class LEDCircuitsGrid extends Activity {

	AdView adView;
	/**
	 * Loaded only if AdsManager.isAdDue() is true during onCreate; onBackPressed shows it only
	 * once it has loaded.
	 */
	private InterstitialAd interstitial;

	/**
	 * Mirrors the adapter's labels position by position; onItemClick reads the tapped title from
	 * here.
	 */
	private ArrayList<String> functions = new ArrayList<String>();

	GridView gridView;
	LEDCircuitsGridAdapter iconAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.led_circuits_grid_layout);

		AdsManager.incrementNumOfActivities();

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		if (AdsManager.isAdDue()) {
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);
		}

		// *** Google Ads ***

		adView = (AdView) this.findViewById(R.id.adView);
		// Declared final so the listener below can reuse the same request.
		final AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);

		// Reload the banner each time an ad has loaded
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// Posted through runOnUiThread so the reload runs on the main thread, whatever
				// thread delivers the callback.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						adView.loadAd(adRequest);
					}
				});
			}
		});

		// Same titles and order as LEDCircuitsGridAdapter; a mismatch would open the wrong screen
		// for a cell, or none at all.
		functions.add("LED with 220Vac (Mains)");
		functions.add("LED Strobe Circuit");
		functions.add("Running LEDs");
		functions.add("Two Transistor Flasher");
		functions.add("Dual LED Flasher");
		functions.add("1.5V High Power LEDs");
		functions.add("For More Circuits");

		gridView = (GridView) findViewById(R.id.gridView1);
		iconAdapter = new LEDCircuitsGridAdapter();
		gridView.setAdapter(iconAdapter);

		// Dispatches on the title text at the tapped position; a title that matches no branch does
		// nothing.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (functions.get(position).equals("LED with 220Vac (Mains)")) {

					Intent biColorIntent = new Intent(LEDCircuitsGrid.this,
							LEDWithAc.class);
					startActivity(biColorIntent);

				} else if (functions.get(position).equals("LED Strobe Circuit")) {

					Intent tachoIntent = new Intent(LEDCircuitsGrid.this,
							LEDStrobe.class);
					startActivity(tachoIntent);

				} else if (functions.get(position).equals("Running LEDs")) {

					Intent tachoIntent = new Intent(LEDCircuitsGrid.this,
							RunningLEDs.class);
					startActivity(tachoIntent);

				} else if (functions.get(position).equals(
						"Two Transistor Flasher")) {

					Intent tachoIntent = new Intent(LEDCircuitsGrid.this,
							TwoTransistorFlasher.class);
					startActivity(tachoIntent);

				} else if (functions.get(position).equals("Dual LED Flasher")) {

					Intent tachoIntent = new Intent(LEDCircuitsGrid.this,
							DualLEDFlasher.class);
					startActivity(tachoIntent);

				} else if (functions.get(position).equals(
						"1.5V High Power LEDs")) {

					Intent tachoIntent = new Intent(LEDCircuitsGrid.this,
							HighPowerLED.class);
					startActivity(tachoIntent);

				} else if (functions.get(position).equals("For More Circuits")) {

				    String url = "https://play.google.com/store/apps/details?id=com.circuitcalcpro.droidcircuitcalcpro";

				    // ACTION_VIEW with a web URI lets the system choose an app to open the page;
				    // startActivity throws ActivityNotFoundException if no app can handle it.
				    Intent i = new Intent(Intent.ACTION_VIEW);
				    i.setData(Uri.parse(url));
				    startActivity(i);

				}

			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu appear.
		return true;
	}

	/**
	 * Shows the interstitial only when it has loaded and an ad is still due, then calls
	 * AdsManager.generateRandomNumber(); the activity finishes either way.
	 */
	@Override
	public void onBackPressed() {
		if (interstitial.isLoaded()) {
			if (AdsManager.isAdDue()) {
				interstitial.show();
				AdsManager.generateRandomNumber();
			}
		}

		this.finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The null check covers the state after onDestroy has cleared adView.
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
			// Clearing the field makes the null checks in onResume and onPause skip the destroyed
			// banner.
			adView = null;
		}
	}

}
