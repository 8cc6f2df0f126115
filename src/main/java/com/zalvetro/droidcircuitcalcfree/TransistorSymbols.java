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

/**
 * Grid of transistor symbols. A tapped cell opens SymbolViewer with the name, symbol and photo for
 * that position.
 */
public class TransistorSymbols extends Activity {
	     //defining variables	   
		 private ArrayList<String> functions = new ArrayList<String>();
		 int[] images = new int[5];
		 int[] photos = new int[5];
		 GridView           gridView;
		 TransistorIconAdapter trIconAdapter;
		 
		 AdView adView;
		 
		 private InterstitialAd interstitial;
		 
	     protected void onCreate(Bundle savedInstanceState) {
	         super.onCreate(savedInstanceState);
				//remove the title
				requestWindowFeature(Window.FEATURE_NO_TITLE);
	         	setContentView(R.layout.resistors_symbols_layout);
	         	// The layout is shared with ResistorSymbols, so the header is set to this screen's title.
	         	((TextView) findViewById(R.id.header)).setText("Transistor Symbols");
	         	
				//increment the number of ativities currently running
				AdsManager.incrementNumOfActivities();
				
				//initialize the ad
				interstitial = new InterstitialAd(TransistorSymbols.this);
				//put the interstitial ad ID
				interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
				if (AdsManager.isAdDue()) {
					//put a request for ad
					AdRequest adRequestInt  = new AdRequest.Builder().build();
					//load the interstitial ad
					interstitial.loadAd(adRequestInt);
				}//end if
	         	
	     		//add the names of the symbols in array list
	     		functions.add("NPN Transistor");
	     		functions.add("PNP Transistor");
	     		functions.add("JFET N Channel");
	     		functions.add("JFET P Channel");
	     		
	     		//add the resource ids of the images to array
	     		images[0] = R.drawable.npn_symbol;
	     		images[1] = R.drawable.pnp_symbol;
	     		images[2] = R.drawable.jfet_n_channel_symbol;
	     		images[3] = R.drawable.jfet_p_channel_symbol;
	     		
	     		photos[0] = R.drawable.transistor_image;
	     		photos[1] = R.drawable.transistor_image;
	     		photos[2] = R.drawable.transistor_image;
	     		photos[3] = R.drawable.transistor_image;
	     		
	        	gridView  = (GridView)findViewById(R.id.gridView1);
	        	trIconAdapter  = new TransistorIconAdapter();
	          	gridView.setAdapter(trIconAdapter);
	        	
	        	//check which item is selected
		      	gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		      		//get the selected item in the grid
					public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
						
				      	// Every branch sends the same three extras. The name extra is the same
				      	// text as the matched entry, and symbol and photo are taken at the same
				      	// position.
				      	if(functions.get(position).equals("NPN Transistor")){
				      		Intent picIntent = new Intent(TransistorSymbols.this, SymbolViewer.class);
				      		picIntent.putExtra("name", "NPN Transistor");
				      		picIntent.putExtra("symbol", images[position]);
				      		picIntent.putExtra("photo", photos[position]);
				      		startActivity(picIntent);
			      		
				    	}else if(functions.get(position).equals("PNP Transistor")){
				      		Intent picIntent = new Intent(TransistorSymbols.this, SymbolViewer.class);
				      		picIntent.putExtra("name", "PNP Transistor");
				      		picIntent.putExtra("symbol", images[position]);
				      		picIntent.putExtra("photo", photos[position]);
				      		startActivity(picIntent);
				      	}else if(functions.get(position).equals("JFET N Channel")){
				      		Intent picIntent = new Intent(TransistorSymbols.this, SymbolViewer.class);
				      		picIntent.putExtra("name", "JFET N Channel");
				      		picIntent.putExtra("symbol", images[position]);
				      		picIntent.putExtra("photo", photos[position]);
				      		startActivity(picIntent);
			      		}else if(functions.get(position).equals("JFET P Channel")){
				      		Intent picIntent = new Intent(TransistorSymbols.this, SymbolViewer.class);
				      		picIntent.putExtra("name", "JFET P Channel");
				      		picIntent.putExtra("symbol", images[position]);
				      		picIntent.putExtra("photo", photos[position]);
				      		startActivity(picIntent);
				      	}//end else if
		 		}//end onItemClick
		      });// end grid view
	 }//end oncreate method

	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Inflate the menu; this adds items to the action bar if it is present.
	        getMenuInflater().inflate(R.menu.main, menu);
	        return true;
	    }

		@Override
		public void onBackPressed() {
			// An ad is shown only if it finished loading and is still due. The random number is
			// regenerated after each shown ad, and finish always runs.
			if(interstitial.isLoaded() && AdsManager.isAdDue()){
				interstitial.show();
				//generate random number to be compared to ads per session floor
				AdsManager.generateRandomNumber();
			}//end if
			finish();
		}//end method
	 
}// end class
