/*
 * Holds the shared logic for the table, pinout and schematic activities, which differ only in the
 * ids they pass up. The constructors fix those ids; onCreate then applies them in order: layout,
 * optional header, ad count and interstitial, and finally the banner and tap handler when a
 * schematic id is set. The lifecycle methods touch the banner only when it was loaded, so screens
 * without a schematic leave it null throughout.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * A screen that only shows its layout: a table, a pinout or a circuit schematic. Like the other
 * screens it counts itself for the ads and may show the interstitial on back. A "name" extra, sent
 * by callers that name the screen, becomes its header. A circuit screen also loads its banner,
 * and a tap on its schematic opens the picture in PicViewer.
 */
public abstract class ReferenceScreen extends Activity {

	/**
	 * Layout resource that onCreate sets as the content view.
	 */
	private final int layout;
	/**
	 * View id of the tappable schematic; 0 means none, which also leaves adView null and skips the
	 * banner.
	 */
	private final int schematicId;
	/**
	 * Drawable id handed to PicViewer; it is read only when schematicId is not 0.
	 */
	private final int picture;

	private InterstitialAd interstitial;
	private AdView adView;

	/**
	 * For screens with no schematic: both ids become 0.
	 */
	protected ReferenceScreen(int layout) {
		this(layout, 0, 0);
	}

	/**
	 * Subclasses call this from a public no-argument constructor, since Android creates activities
	 * without arguments.
	 */
	protected ReferenceScreen(int layout, int schematicId, int picture) {
		this.layout = layout;
		this.schematicId = schematicId;
		this.picture = picture;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(layout);

		// Without the extra the layout's header stays.
		String name = getIntent().getStringExtra("name");
		// When a name is sent, the layout must contain R.id.header for the cast view to be set.
		if (name != null) {
			((TextView) findViewById(R.id.header)).setText(name);
		}

		// Counted before the isAdDue check, as in the menu screens.
		AdsManager.incrementNumOfActivities();
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		if (AdsManager.isAdDue()) {
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);
		}

		// A circuit layout must therefore hold both R.id.adView and the view with schematicId.
		if (schematicId != 0) {
			adView = (AdView) this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);

			findViewById(schematicId).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The extra "name" carries the drawable resource id.
					Intent picIntent = new Intent(ReferenceScreen.this, PicViewer.class);
					picIntent.putExtra("name", picture);
					startActivity(picIntent);
				}
			});
		}
	}

	/**
	 * The interstitial is shown only if it loaded and an ad is still due; back always finishes.
	 */
	@Override
	public void onBackPressed() {
		if (interstitial.isLoaded() && AdsManager.isAdDue()) {
			interstitial.show();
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
			// After this, onResume and onPause find null and leave the banner alone.
			adView = null;
		}
	}
}
