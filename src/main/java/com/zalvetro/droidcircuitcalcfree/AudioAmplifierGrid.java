/*
 * Shows a grid of audio-circuit entries and opens the screen for whichever entry is tapped,
 * alongside a banner ad and an optional interstitial ad. onCreate first registers the activity
 * with AdsManager and preloads the interstitial only when an ad is due. It then starts the banner,
 * fills functions and attaches the grid's click handler. That handler turns the tapped position
 * into a label and picks the target screen by comparing the label text. onBackPressed may show the
 * interstitial before closing, and the resume, pause and destroy callbacks pass through to the
 * banner.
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

public class AudioAmplifierGrid extends Activity {

    /**
     * The click handler reads functions.get(position), so it relies on the grid cells appearing in
     * the same order as the labels added to this list.
     */
    private ArrayList<String> functions = new ArrayList<String>();
    GridView gridView;
    AudioAmpGridAdapter iconAdapter;
    AdView adView;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because the platform rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.audio_amp_grid_layout);

        AdsManager.incrementNumOfActivities();
        interstitial = new InterstitialAd(AudioAmplifierGrid.this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // When no ad is due the interstitial is never requested, so isLoaded() stays false and
        // onBackPressed closes the screen without showing an ad.
        if(AdsManager.isAdDue()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
        }

        // findViewById returns null if the layout has no R.id.adView, and the loadAd call below
        // would then throw a NullPointerException.
        adView = (AdView) this.findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // On each successful load the listener posts another loadAd with the same request onto the
        // UI thread; adRequest is declared final so the anonymous class can use it.
        adView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adView.loadAd(adRequest);
                    }
                });
            }
        });

        functions.add("Tiny Transistor Amplifier");
        functions.add("LM386 Audio Amplifier");
        functions.add("Low Voltage Audio Amplifier");
        functions.add("One Transistor Audio Mixer");
        functions.add("Simple Intercom");
        functions.add("TDA2822 Audio Amplifier");
        // Unlike the other entries, this one opens a store page in another app instead of a screen
        // of this app.
        functions.add("For More Circuits");

        gridView = (GridView) findViewById(R.id.gridView1);
        iconAdapter = new AudioAmpGridAdapter();
        gridView.setAdapter(iconAdapter);
        gridView.setOnItemClickListener(new GridView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Each branch compares the label text exactly, so renaming a label in functions
                // without changing its branch leaves that cell doing nothing when tapped.
                if(functions.get(position).equals("Tiny Transistor Amplifier")){
                    Intent audioIntent = new Intent(AudioAmplifierGrid.this, TinyTransistorAmp.class);
                    startActivity(audioIntent);
                }
                else if(functions.get(position).equals("LM386 Audio Amplifier")){
                    Intent alarmsIntent = new Intent(AudioAmplifierGrid.this, LMThreeEightSixAmp.class);
                    startActivity(alarmsIntent);
                }
                else if(functions.get(position).equals("Low Voltage Audio Amplifier")){
                    Intent alarmsIntent = new Intent(AudioAmplifierGrid.this, LowVoltageAmp.class);
                    startActivity(alarmsIntent);
                }
                else if(functions.get(position).equals("One Transistor Audio Mixer")){
                    Intent alarmsIntent = new Intent(AudioAmplifierGrid.this, OneTransistorMixer.class);
                    startActivity(alarmsIntent);
                }
                else if(functions.get(position).equals("Simple Intercom")){
                    Intent alarmsIntent = new Intent(AudioAmplifierGrid.this, SimpleIntercom.class);
                    startActivity(alarmsIntent);
                }
                else if(functions.get(position).equals("TDA2822 Audio Amplifier")){
                    Intent alarmsIntent = new Intent(AudioAmplifierGrid.this, TDATwentyEightAmp.class);
                    startActivity(alarmsIntent);
                }
                else if(functions.get(position).equals("For More Circuits")){
                    String url = "https://play.google.com/store/apps/details?id=com.circuitcalcpro.droidcircuitcalcpro";
                    // ACTION_VIEW with a URI lets the system pick an app that can show it;
                    // startActivity throws ActivityNotFoundException if no app can.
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
        return true;
    }

    @Override
    public void onBackPressed() {
        // The ad must have finished loading and AdsManager must still report an ad as due; in
        // every case finish() follows, so back always closes the screen.
        if(interstitial.isLoaded() && AdsManager.isAdDue()) {
            interstitial.show();
            AdsManager.generateRandomNumber();
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // adView is null once onDestroy has run, so this guard avoids a NullPointerException.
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
            // Releases the banner's resources; setting the field to null makes the resume and
            // pause guards skip it afterwards.
            adView.destroy();
            adView = null;
        }
    }
}
