/*
 * Shows a static battery specifications layout and manages an interstitial ad, with no banner. On
 * creation it registers with AdsManager and preloads the interstitial only when an ad is due. On
 * back it shows that ad if it has loaded and an ad is still due, then closes.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class BatteriesSpecifications extends Activity {

    AdView adView;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.batteries_specifications_layout);

        AdsManager.incrementNumOfActivities();
        interstitial = new InterstitialAd(BatteriesSpecifications.this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        if(AdsManager.isAdDue()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
        }
    }

    @Override
    public void onBackPressed() {
        if(interstitial.isLoaded() && AdsManager.isAdDue()) {
            interstitial.show();
            AdsManager.generateRandomNumber();
        }
        // Runs whether or not the ad was shown, so back always closes this screen.
        finish();
    }
}
