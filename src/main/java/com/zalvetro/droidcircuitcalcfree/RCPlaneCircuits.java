/*
 * Counts itself with AdsManager, loads a banner and, only when an ad is due, loads an interstitial
 * for Back. Each tap looks up calcs[position] and compares text. Four labels open PicViewer with a
 * schematic drawable id in the int extra "name", and the last sends a view intent with a store
 * address. Back shows the interstitial if it is loaded and still due, then finishes.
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
 * Menu of RC plane circuits; each row opens its schematic in PicViewer.
 */
public class RCPlaneCircuits extends Activity {
	AdView adView;
	private InterstitialAd interstitial;
	ListView list;

	/**
	 * Must hold the same labels in the same order as RCPlaneCircuitsListAdapter, because a tap at position n is
	 * resolved through calcs[n].
	 */
	String[] calcs = { "Crashed Plane Locator", "RC Cam Switch", "RC Servo Pulse Generator", "RC Servo Pulser", "For More Circuits" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.rc_plane_circuits_layout);

		// Counted before isAdDue is called, so this visit is part of the ad decision.
		AdsManager.incrementNumOfActivities();

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		if (AdsManager.isAdDue()) {
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);
		}

		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner is requested every time, independent of the interstitial.
		adView.loadAd(adRequest);

		list = (ListView) findViewById(R.id.list);
		list.setAdapter(new RCPlaneCircuitsListAdapter());
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Each branch needs the exact label text from calcs; a label without a matching
				// branch opens nothing.
				if (calcs[position].equals("Crashed Plane Locator")) {
					Intent picIntent = new Intent(RCPlaneCircuits.this, PicViewer.class);
					// The int drawable id is carried under the key "name"; only this id changes
					// between the four schematic branches.
					picIntent.putExtra("name", R.drawable.crashed_plane_locator_img);
					startActivity(picIntent);
				}
				else if (calcs[position].equals("RC Cam Switch")) {
					Intent picIntent = new Intent(RCPlaneCircuits.this, PicViewer.class);
					picIntent.putExtra("name", R.drawable.rc_cam_switch_img);
					startActivity(picIntent);
				}
				else if (calcs[position].equals("RC Servo Pulse Generator")) {
					Intent picIntent = new Intent(RCPlaneCircuits.this, PicViewer.class);
					picIntent.putExtra("name", R.drawable.rc_servo_pulse_generator_img);
					startActivity(picIntent);
				}
				else if (calcs[position].equals("RC Servo Pulser")) {
					Intent picIntent = new Intent(RCPlaneCircuits.this, PicViewer.class);
					picIntent.putExtra("name", R.drawable.rc_servo_pulser_img);
					startActivity(picIntent);
				}
				else if (calcs[position].equals("For More Circuits")) {
					// Leaves the app for the store listing through ACTION_VIEW.
					String url = "https://play.google.com/store/apps/details?id=com.circuitcalcpro.droidcircuitcalcpro";
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					// This activity is left running underneath, since nothing here finishes it.
					startActivity(intent);
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		// generateRandomNumber follows only an interstitial that was actually shown, and finish
		// runs either way.
		if (interstitial.isLoaded() && AdsManager.isAdDue()) {
			interstitial.show();
			AdsManager.generateRandomNumber();
		}
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// adView is null after onDestroy, hence the checks here and in onPause.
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
