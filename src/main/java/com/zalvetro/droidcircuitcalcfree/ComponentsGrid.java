/*
 * Grid version of the component reference menu: it shows ten icons from ComponentsGridAdapter and
 * keeps a banner ad reloading. When AdsManager reports one due, it also loads an interstitial that
 * may appear on back press. Taps are routed by reading the tapped position from the functions list
 * and comparing it with fixed names, so functions and the adapter must share one order. Two
 * package screens are started with a "name" extra holding their display name. The banner follows
 * the activity through pause, resume and destroy.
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

public class ComponentsGrid extends Activity {
	AdView adView; 
	private InterstitialAd interstitial;
	GridView gridView;

	private ArrayList<String> functions = new ArrayList<String>();
	ComponentsGridAdapter iconAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.components_grid_layout);
		
		AdsManager.incrementNumOfActivities(); // Increment number of activities for ads to register the usage
		
		// Interstitial ad settings
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		// Check if the interstitial should show up or not
		if (AdsManager.isAdDue()) {
				
			AdRequest adRequestInt = new AdRequest.Builder().build();			
			interstitial.loadAd(adRequestInt);
		}
		
		adView = (AdView) findViewById(R.id.adView); 
		// Declared final so the anonymous listener below can reuse the same request object.
		final AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// Reload the banner each time an ad has been loaded
		adView.setAdListener(new AdListener() {
		    @Override
		    public void onAdLoaded() {
		      super.onAdLoaded();
		      ComponentsGrid.this.runOnUiThread(new Runnable() {
		        @Override
		        public void run() {
		          adView.loadAd(adRequest);
		        }
		      });
		    }
		  });
		
		
		
		// Only these strings are compared in the click handler; the adapter's labels are never
		// read. The last entry's text here just has to match its branch below, while its position
		// must match the adapter's last cell.
		functions.add("SMD Resistor Codes");
		functions.add("Resistor Color Codes");
		functions.add("Inductor Color Codes");
		functions.add("SMD Resistor Packages");
		functions.add("SMD Capacitor Packages");
		functions.add("Standard Resistances (5%)");
		functions.add("IC Packages");
		functions.add("LM78xx Regulators");
		functions.add("LM317,LM337 Regulators");
		functions.add("For More ComponentsGrid");

		gridView = (GridView) findViewById(R.id.gridView1);
		iconAdapter = new ComponentsGridAdapter();
		gridView.setAdapter(iconAdapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int position,
					long arg3) {
				// Positions whose name matches no branch start nothing.
				if (functions.get(position).equals("SMD Resistor Codes")){
		    	    Intent ohmLawIntent = new Intent(ComponentsGrid.this, SmdResCodes.class); 
					startActivity(ohmLawIntent);
		        }
		    	else if (functions.get(position).equals("Resistor Color Codes")){
		    		Intent voltDividerIntent = new Intent(ComponentsGrid.this, ResColorCodes.class);
					startActivity(voltDividerIntent);

		        }
		    	else if (functions.get(position).equals("Inductor Color Codes")){
		    		Intent voltDividerIntent = new Intent(ComponentsGrid.this, InductorColorCodeCalc.class);
					startActivity(voltDividerIntent);

		        }
		    	else if (functions.get(position).equals("SMD Resistor Packages")){
		    		Intent compIntent = new Intent(ComponentsGrid.this, ResistorPackages.class);
		    		// Unlike the list activity, this route attaches the entry's display name under
		    		// the "name" key.
		    		compIntent.putExtra("name", "Resistor Packages");
					startActivity(compIntent);

		        }
		    	else if (functions.get(position).equals("SMD Capacitor Packages")){
		    		Intent compIntent = new Intent(ComponentsGrid.this, SMDCapacitorPackages.class);
		    		compIntent.putExtra("name", "SMD Capacitor Packages");
					startActivity(compIntent);

		        }
		    	else if (functions.get(position).equals("Standard Resistances (5%)")){
		    		Intent resonanceIntent = new Intent(ComponentsGrid.this, StandardResFivePer.class);
					startActivity(resonanceIntent);

		        }
		    	else if (functions.get(position).equals("IC Packages")){
		    		Intent timerAstableIntent = new Intent(ComponentsGrid.this, ICPackages.class);
					startActivity(timerAstableIntent);

		        }
		    	else if (functions.get(position).equals("LM78xx Regulators")){
		    		Intent opAmpNonIntent = new Intent(ComponentsGrid.this, LMSeventyEight.class);
					startActivity(opAmpNonIntent);

		        }
		    	else if (functions.get(position).equals("LM317,LM337 Regulators")){
		    		Intent lmVoltIntent = new Intent(ComponentsGrid.this, LMThreeOneSeven.class);
					startActivity(lmVoltIntent);
		        }
		    	else if (functions.get(position).equals("For More ComponentsGrid")){
		    		// Opens the store page with ACTION_VIEW so the system picks the app that
		    		// handles the link.
		    		String url = "https://play.google.com/store/apps/details?id=com.circuitcalcpro.droidcircuitcalcpro";
		    	    Intent intent = new Intent(Intent.ACTION_VIEW);
		    	    intent.setData(Uri.parse(url));
		    	    startActivity(intent);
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
		// Show interstitial ad
		if (interstitial.isLoaded() && AdsManager.isAdDue()) {
			// Reached only if the request from onCreate has loaded; isLoaded is tested first, so
			// AdsManager is consulted only when an ad is ready.
			interstitial.show();
			// Generate a new random number to replace the old one
			AdsManager.generateRandomNumber();
		}
		
		// Finishes in every case instead of calling super.onBackPressed.
		finish();
	}
	
	@Override
	protected void onResume() {
	    super.onResume();
	    // The guard is needed because onDestroy nulls adView.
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
	        // Nulling the field makes the resume and pause guards skip the destroyed banner.
	        adView = null;
	    }
	}
}
