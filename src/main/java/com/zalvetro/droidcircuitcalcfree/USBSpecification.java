package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Screen that only displays the USB specification layout, with the same interstitial handling as
 * the other screens.
 */
public class USBSpecification extends Activity{

	AdView adView;
	
	private InterstitialAd interstitial;
	
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //remove the title
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        //put the layout
        setContentView(R.layout.usb_specification_layout);
        
        //increment the number of ativities currently running
		AdsManager.incrementNumOfActivities();
		//initialize the ad
		interstitial = new InterstitialAd(USBSpecification.this);
		//put the interstitial ad ID
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		//check if the interstitial ad should pop up
		if (AdsManager.isAdDue()) {
			//put a request for better ad
			AdRequest adRequestInt  = new AdRequest.Builder().build();
			//load the interstitial ad
			interstitial.loadAd(adRequestInt);
		}//end if ad due
	}//end onCreate
	
	/**
	 * The interstitial is shown only if it loaded and an ad is still due. finish runs in both
	 * cases, so Back always closes the screen.
	 */
	@Override
	public void onBackPressed() {
	//if the ad has been loaded and is due, show it to the user
	if(interstitial.isLoaded() && AdsManager.isAdDue()){
		interstitial.show();
		//generate random number to be compared to ads per session floor
		AdsManager.generateRandomNumber();
	}//end if
	finish();
	}//end onBackPressed
}//end Class
