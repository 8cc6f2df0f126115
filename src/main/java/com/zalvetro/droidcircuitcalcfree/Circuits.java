/*
 * Lists circuit collections and starts the menu screen for the chosen one, with a banner ad and a
 * back-press interstitial ad. onCreate counts the screen with AdsManager and requests an
 * interstitial only if AdsManager.isAdDue() holds at that moment. It then loads the banner and
 * binds the list. Each tap turns a position into a label through calcs, and the label into the
 * next screen. Pause, resume and destroy are forwarded to the banner.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Menu of circuit collections.
 */
public class Circuits extends Activity {
	AdView adView;
	/**
	 * Always created, but only asked to load when an ad was due in onCreate; without a load,
	 * isLoaded() stays false.
	 */
	private InterstitialAd interstitial;
	ListView list;

	/**
	 * Must hold the same labels in the same order as CircuitsListAdapter, because a tap at position n is
	 * resolved through calcs[n].
	 */
	String[] calcs = { "Audio Amplifiers", "Alarms / Bells", "555 Timer Circuits", "LED Circuits", "Power Supply Circuits", "RC Plane Circuits", "Security Circuits", "For More Circuits" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to come before setContentView, because window features cannot be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.circuits_layout);

		// Called on each onCreate, so every new instance of this screen adds to the count.
		AdsManager.incrementNumOfActivities();

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		if (AdsManager.isAdDue()) {
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);
		}

		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		list = (ListView) findViewById(R.id.list);
		list.setAdapter(new CircuitsListAdapter());
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Labels, not positions, pick the target: tapping row 2 reads calcs[2], "555 Timer
				// Circuits", and starts TimerCircuits. A label without a branch is ignored.
				if (calcs[position].equals("Audio Amplifiers")) {
					Intent intent = new Intent(Circuits.this, AudioAmplifierGrid.class);
					startActivity(intent);
				}
				else if (calcs[position].equals("Alarms / Bells")) {
					Intent intent = new Intent(Circuits.this, AlarmCircuits.class);
					startActivity(intent);
				}
				else if (calcs[position].equals("555 Timer Circuits")) {
					Intent intent = new Intent(Circuits.this, TimerCircuits.class);
					startActivity(intent);
				}
				else if (calcs[position].equals("LED Circuits")) {
					Intent intent = new Intent(Circuits.this, LEDCircuitsGrid.class);
					startActivity(intent);
				}
				else if (calcs[position].equals("Power Supply Circuits")) {
					Intent intent = new Intent(Circuits.this, PowerCircuits.class);
					startActivity(intent);
				}
				else if (calcs[position].equals("RC Plane Circuits")) {
					Intent intent = new Intent(Circuits.this, RCPlaneCircuits.class);
					startActivity(intent);
				}
				else if (calcs[position].equals("Security Circuits")) {
					Intent intent = new Intent(Circuits.this, SecurityCircuits.class);
					startActivity(intent);
				}
				else if (calcs[position].equals("For More Circuits")) {
					// Leaves the app for the store listing through ACTION_VIEW.
					String url = "https://play.google.com/store/apps/details?id=com.circuitcalcpro.droidcircuitcalcpro";
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					startActivity(intent);
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		// isLoaded() covers a load still in progress or never requested, and isAdDue() is asked
		// again here at leave time.
		if (interstitial.isLoaded() && AdsManager.isAdDue()) {
			interstitial.show();
			AdsManager.generateRandomNumber();
		}
		// Finishes whether or not the interstitial appeared.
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
			// Nulling the field lets the null checks in onResume and onPause skip the destroyed
			// banner.
			adView = null;
		}
	}
}
