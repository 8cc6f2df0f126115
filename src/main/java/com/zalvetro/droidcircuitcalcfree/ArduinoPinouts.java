/*
 * Lists board pinouts and opens the chosen one's picture in PicViewer, with a banner ad and a
 * back-press interstitial ad. onCreate counts the screen with AdsManager and requests an
 * interstitial only while AdsManager.isAdDue() holds. It then loads the banner and binds the list.
 * A tap becomes a label through calcs, and the label picks a drawable. Pause, resume and destroy
 * are passed on to the banner.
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
 * Menu of Arduino board pinouts; each row opens its pinout picture in PicViewer.
 */
public class ArduinoPinouts extends Activity {
	AdView adView;
	/**
	 * Always constructed, but only asked to load when an ad was due in onCreate, so isLoaded() can
	 * stay false for the screen's whole life.
	 */
	private InterstitialAd interstitial;
	ListView list;

	/**
	 * Must hold the same labels in the same order as ArduinoListAdapter, because a tap at position n is
	 * resolved through calcs[n].
	 */
	String[] calcs = { "Arduino UNO", "Arduino Leonardo", "Arduino DUE", "Arduino Micro", "Arduino Mega", "Arduino Nano", "Arduino Yun" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to precede setContentView, since window features cannot be requested once content is
		// set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.arduino_pinouts_layout);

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
		list.setAdapter(new ArduinoListAdapter());
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The branch is chosen by comparing the label, so tapping row 3 reads the fourth
				// entry of calcs and opens PicViewer with the drawable of the fourth branch. A
				// label with no branch is ignored.
				if (calcs[position].equals("Arduino UNO")) {
					Intent picIntent = new Intent(ArduinoPinouts.this, PicViewer.class);
					// PicViewer receives the drawable's int resource id under the key "name"; the
					// branches differ only in that id.
					picIntent.putExtra("name", R.drawable.arduino_uno_img);
					startActivity(picIntent);
				}
				else if (calcs[position].equals("Arduino Leonardo")) {
					Intent picIntent = new Intent(ArduinoPinouts.this, PicViewer.class);
					picIntent.putExtra("name", R.drawable.arduino_leonardo_img);
					startActivity(picIntent);
				}
				else if (calcs[position].equals("Arduino DUE")) {
					Intent picIntent = new Intent(ArduinoPinouts.this, PicViewer.class);
					picIntent.putExtra("name", R.drawable.arduino_due_img);
					startActivity(picIntent);
				}
				else if (calcs[position].equals("Arduino Micro")) {
					Intent picIntent = new Intent(ArduinoPinouts.this, PicViewer.class);
					picIntent.putExtra("name", R.drawable.arduino_micro_img);
					startActivity(picIntent);
				}
				else if (calcs[position].equals("Arduino Mega")) {
					Intent picIntent = new Intent(ArduinoPinouts.this, PicViewer.class);
					picIntent.putExtra("name", R.drawable.arduino_mega_img);
					startActivity(picIntent);
				}
				else if (calcs[position].equals("Arduino Nano")) {
					Intent picIntent = new Intent(ArduinoPinouts.this, PicViewer.class);
					picIntent.putExtra("name", R.drawable.arduino_nano_img);
					startActivity(picIntent);
				}
				else if (calcs[position].equals("Arduino Yun")) {
					Intent picIntent = new Intent(ArduinoPinouts.this, PicViewer.class);
					picIntent.putExtra("name", R.drawable.arduino_yun_img);
					startActivity(picIntent);
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Both conditions must hold: the ad has to have finished loading, and isAdDue() is read
		// again at this moment.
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
			// Nulling the field lets the null checks in onResume and onPause skip a banner that is
			// already destroyed.
			adView = null;
		}
	}
}
