/*
 * onCreate first replaces AdsManager's counter with the stored value. Only then does it count this
 * screen and call isAdDue, so the stored count decides whether the interstitial is loaded. A grid
 * tap is resolved by the label at the tapped position in functions: six labels start in-app
 * activities and three pass a package name to openStore. Back shows the interstitial when it is
 * loaded and still due, then stores the counter and finishes.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Home screen: a grid of the app's menus and store links. It restores the ad counter saved by the
 * previous session when created and saves it again when left.
 */
public class MainActivity extends Activity {

    // Same labels in the same order as IconAdapter; a tap is resolved through this list.
    private ArrayList<String> functions = new ArrayList<String>();
    GridView gridView;
    IconAdapter iconAdapter;
    AdView adView;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main_layout);

        // The counter carries over from the last session, then this screen is counted.
        AdsManager.setNumOfActivities(AdsManager.retrieveState(this));
        AdsManager.incrementNumOfActivities();
        // Loaded only when an ad is due once this screen has been counted. onBackPressed checks
        // isLoaded before showing it.
        interstitial = new InterstitialAd(MainActivity.this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        if(AdsManager.isAdDue()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
        }

        // The banner is requested on every creation, whatever isAdDue returns.
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Nine labels fill positions 0 to 8. Each must match one equals test in onItemClick
        // exactly, or a tap on it does nothing.
        functions.add("Calculators");
        functions.add("Components");
        functions.add("Resources");
        functions.add("Circuits");
        functions.add("Symbols");
        functions.add("74xx ICs");
        functions.add("Go Pro");
        functions.add("Rate Me");
        functions.add("RF App");

        gridView = (GridView) findViewById(R.id.gridView1);
        iconAdapter = new IconAdapter();
        gridView.setAdapter(iconAdapter);

        gridView.setOnItemClickListener(new GridView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each branch compares label text, so the chain itself does not depend on order. A
                // label with no branch falls through silently.
                if(functions.get(position).equals("Calculators")){
                    startActivity(new Intent(MainActivity.this, Calculators.class));
                }
                else if(functions.get(position).equals("Components")){
                    startActivity(new Intent(MainActivity.this, Components.class));
                }
                else if(functions.get(position).equals("Resources")){
                    startActivity(new Intent(MainActivity.this, Resources.class));
                }
                else if(functions.get(position).equals("Circuits")){
                    startActivity(new Intent(MainActivity.this, Circuits.class));
                }
                else if(functions.get(position).equals("Symbols")){
                    startActivity(new Intent(MainActivity.this, Symbols.class));
                }
                else if(functions.get(position).equals("74xx ICs")){
                    startActivity(new Intent(MainActivity.this, TTLICs.class));
                }
                else if(functions.get(position).equals("Go Pro")){
                    // Opens the listing of a different app by its fixed package name.
                    openStore("com.circuitcalcpro.droidcircuitcalcpro");
                }
                else if(functions.get(position).equals("Rate Me")){
                    // getPackageName points the store at this app's own listing.
                    openStore(getPackageName());
                }
                else if(functions.get(position).equals("RF App")){
                    openStore("com.example.rfapp");
                }
            }
        });
    }

    // Opens an app's store listing through ACTION_VIEW.
    private void openStore(String appId) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // The package name is appended to the store details address without encoding.
        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appId));
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // The interstitial appears only when it is loaded and still due. generateRandomNumber runs
        // only after it has been shown.
        if(interstitial.isLoaded() && AdsManager.isAdDue()) {
            interstitial.show();
            AdsManager.generateRandomNumber();
        }
        // The counter is kept for the next session before the app closes.
        AdsManager.saveState(this);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adView becomes null in onDestroy, and these checks guard against that.
        if (adView != null)
            adView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null)
            adView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
            // Nulled so that the checks in onResume and onPause skip it afterwards.
            adView = null;
        }
    }
}
