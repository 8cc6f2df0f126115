/*
 * Shows a symbol image and a photo for the item named in the launching intent, using the extras
 * "name", "symbol" and "photo" for the titles and the two image resources. onCreate also loads a
 * banner ad and, when AdsManager says one is due, a full-screen ad that the back key may show
 * before finishing. The banner is resumed, paused and destroyed along with the activity.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SymbolViewer extends Activity
{
	ImageView symbol;
	ImageView symbolPicture;
	TextView symbolName;
	TextView symbolTitle;
	TextView pictureTitle;
	
	AdView adView;
	private InterstitialAd interstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.symbol_viewer_layout);
		
		AdsManager.incrementNumOfActivities();
		
        // Create the interstitial (full screen ad)
        interstitial=new InterstitialAd(SymbolViewer.this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        
        if(AdsManager.isAdDue())
        {
	        // Create ad request
	        AdRequest adRequestInt = new AdRequest.Builder().build();
	            
	        // Begin loading your interstitial
	        interstitial.loadAd(adRequestInt);
        }
        
        //Ads
        adView=(AdView)findViewById(R.id.adView);
		// The banner loads on every visit, unlike the interstitial, which depends on isAdDue.
		AdRequest adRequest=new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		symbolName=(TextView)findViewById(R.id.symbol_name_tv);
		symbolPicture=(ImageView)findViewById(R.id.symbol_picture);
		symbolTitle=(TextView)findViewById(R.id.symbol_title);
		pictureTitle=(TextView)findViewById(R.id.picture_title);
		symbol=(ImageView)findViewById(R.id.symbol_image);
		
		Intent intent=getIntent();
		String name=intent.getStringExtra("name");
		
		// If either extra is absent, its image gets resource id 0.
		int symbolID=intent.getIntExtra("symbol", 0);
		int photoID=intent.getIntExtra("photo", 0);
		
		symbolName.setText(name);
		// String concatenation turns a missing name into "null". A name of Resistor gives
		// "Resistor Symbol" here and "Some real Resistors" below.
		symbolTitle.setText(name+" Symbol");
		
		String pictureStr="Some real "+name+"s";
		pictureTitle.setText(pictureStr);
		symbol.setImageResource(symbolID);
		symbolPicture.setImageResource(photoID);
	}

	@Override
	public void onBackPressed()
	{
        if(interstitial.isLoaded() && AdsManager.isAdDue())
        {
        	interstitial.show();
        	AdsManager.generateRandomNumber();
        }
        
        finish();
	}
	
	@Override
	protected void onResume()
	{
	    super.onResume();
	    if (adView != null)
	    {
	        adView.resume();
	    }
	}

	@Override
	protected void onPause()
	{
	    super.onPause();
	    if (adView != null)
	    {
	        adView.pause();
	    }
	}

	@Override
	protected void onDestroy()
	{
	    super.onDestroy();
	    if (adView != null)
	    {
	        adView.destroy();
	        // Nulling the field makes the null checks in onResume and onPause skip the destroyed
	        // banner.
	        adView = null;
	    }
	}
}
