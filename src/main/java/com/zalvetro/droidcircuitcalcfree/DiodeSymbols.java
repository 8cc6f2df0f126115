/*
 * Shows a grid of diode types and opens SymbolViewer for the one tapped, passing its name and two
 * drawable ids as extras. DiodeIconAdapter draws the cells, while the functions, images and photos
 * collections here map a clicked position to the extras, so all four must list the diodes in the
 * same order. The resistor symbols layout is reused with a new header text. Ads follow the usual
 * pattern: a banner on create, plus an interstitial requested when due and shown on back press.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class DiodeSymbols extends Activity {
	
	/*
	 * Data Members
	 */
	
	DiodeIconAdapter diodeIconAdapter;
	
	TextView header;
	
	GridView gridView;
	
	private ArrayList<String> functions = new ArrayList<String>();
	
	/**
	 * images and photos are indexed by grid position, like functions; images holds the symbol
	 * drawables and photos holds the pictures of each part.
	 */
	int[] images = new int[6];
	
	int[] photos = new int[6];
	
	/*
	 * Ad Objects
	 */
	
	private InterstitialAd interstitial;
	
	AdView adView;
	
	/*
	 * Methods
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		// This layout is shared with the resistor symbols screen, so the header text is
		// overwritten below.
		setContentView(R.layout.resistors_symbols_layout);
		
		header = (TextView) findViewById(R.id.header);
		
		header.setText("Diode Symbols");
		
		AdsManager.incrementNumOfActivities();
		
		interstitial = new InterstitialAd(this);
					
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
					
		if(AdsManager.isAdDue()){
			
			AdRequest adRequestInt = new AdRequest.Builder().build();
					        	
	        interstitial.loadAd(adRequestInt);
	        
		}
		
		//Locate the AdView in the layout
		adView = (AdView) this.findViewById(R.id.adView);

		//Request for Ads
		AdRequest adRequest  = new AdRequest.Builder().build();

		//load ads into the adView
		adView.loadAd(adRequest);
		
		functions.add("Conventional Diode");
		functions.add("LED");
		functions.add("Photo Diode");
		functions.add("Schottky Diode");
		functions.add("Tunnel Diode");
		functions.add("Zener Diode");
					
		
										
		images[0] = R.drawable.conventional_diode_symbol;
		images[1] = R.drawable.led_symbol;
		images[2] = R.drawable.photo_diode_symbol;
		images[3] = R.drawable.schottky_diode_symbol;
		images[4] = R.drawable.tunnel_diode_symbol;
		images[5] = R.drawable.zener_diode_symbol;
		
		photos[0] = R.drawable.conventional_diode_image;
		photos[1] = R.drawable.led_image;
		photos[2] = R.drawable.photo_diode_image;
		photos[3] = R.drawable.schotkky_diode_image;
		photos[4] = R.drawable.tunnel_diode_image;
		photos[5] = R.drawable.zener_diode_image;

		gridView = (GridView) findViewById(R.id.gridView1);
		// The adapter builds its own name list, while a click position indexes this class's
		// functions, so the order of the two lists must agree.
		diodeIconAdapter = new DiodeIconAdapter();
		gridView.setAdapter(diodeIconAdapter);
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				
				/*
				 * Starts the symbol viewer based on the user's choice
				 */
				
				if(functions.get(position).equals("Conventional Diode")){
					
					
					// Every branch sends the same three extras, with the name equal to
					// functions.get(position); a name that matches no branch starts nothing.
					Intent picIntent = new Intent(DiodeSymbols.this, SymbolViewer.class);
					
					picIntent.putExtra("name", "Conventional Diode");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photos[position]);
					
					startActivity(picIntent);
					
				}else if(functions.get(position).equals("LED")){
					
					Intent picIntent = new Intent(DiodeSymbols.this, SymbolViewer.class);
					
					picIntent.putExtra("name", "LED");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photos[position]);
					
					startActivity(picIntent);
					
				}else if(functions.get(position).equals("Photo Diode")){
					
					Intent picIntent = new Intent(DiodeSymbols.this, SymbolViewer.class); 
					
					picIntent.putExtra("name", "Photo Diode");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photos[position]);
					
					startActivity(picIntent);
					
				}else if(functions.get(position).equals("Schottky Diode")){
					
					Intent picIntent = new Intent(DiodeSymbols.this, SymbolViewer.class);
					
					picIntent.putExtra("name", "Schottky Diode");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photos[position]);
					
					startActivity(picIntent);
					
				}else if(functions.get(position).equals("Tunnel Diode")){
					
					Intent picIntent = new Intent(DiodeSymbols.this, SymbolViewer.class);
					
					picIntent.putExtra("name", "Tunnel Diode");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photos[position]);
					
					startActivity(picIntent);
					
				}else if(functions.get(position).equals("Zener Diode")){
					
					Intent picIntent = new Intent(DiodeSymbols.this, SymbolViewer.class);
					
					picIntent.putExtra("name", "Zener Diode");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photos[position]);
					
					startActivity(picIntent);
					
				}
					
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}
	
	@Override 
	public void onBackPressed() {
		
		// The interstitial is shown only when it is loaded and due; finish runs regardless.
		if (interstitial.isLoaded() && AdsManager.isAdDue()) {
			 
			interstitial.show();
			
		    AdsManager.generateRandomNumber();
		    
		  }
		
		finish();
		 // This will return current activity to the activity that called it
         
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

	/** Called before the activity is destroyed. */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
			// Clearing the reference makes the null checks in onResume and onPause skip the
			// destroyed view.
			adView = null;
		}
	}

}
