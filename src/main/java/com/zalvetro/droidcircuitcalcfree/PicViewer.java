/*
 * Full-screen viewer for a drawable whose resource id arrives in the launching intent's "name"
 * extra, with zoom buttons that change the image scale in steps of 2. The scale read right after
 * the image is set becomes the floor that zooming out will not go below. An interstitial may be
 * shown on back, under the same AdsManager checks used elsewhere.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class PicViewer extends Activity implements OnClickListener {

	AdView adView;
	private InterstitialAd interstitial;
	ImageView fullImage;
	ImageButton zoomInButton, zoomOutButton;
	/**
	 * initialXScale and initialYScale are captured once in onCreate; newXScale and newYScale are
	 * only scratch values for onClick.
	 */
	float newXScale, newYScale, initialXScale, initialYScale;
	
	//Activity was created, 
    //starts all components
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //No title bar
        setContentView(R.layout.pic_viewer_layout);
     
        //Update the number of created activities in AdsManager
        //And prepare interstitial ad if it is due
        AdsManager.incrementNumOfActivities();
		interstitial = new InterstitialAd(this);// Insert the Ad Unit ID
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		if (AdsManager.isAdDue()) {
			// Create ad request.
			AdRequest adRequestInt = new AdRequest.Builder().build();
			// Begin loading your interstitial.
			interstitial.loadAd(adRequestInt);
		}
    	

		
    	zoomInButton = (ImageButton)findViewById(R.id.zoom_in_button);
    	zoomOutButton = (ImageButton)findViewById(R.id.zoom_out_button);
    	zoomInButton.setOnClickListener(this);
    	zoomOutButton.setOnClickListener(this);
    	fullImage = (ImageView)findViewById(R.id.full_image);

    	
		Intent passedImage = getIntent();
		// A missing extra yields 0 as the resource id.
		int name = passedImage.getIntExtra("name", 0);
		
		//Place passed image as an imageview
		fullImage.setImageResource(name);
		initialXScale = fullImage.getScaleX();
		initialYScale = fullImage.getScaleY();
        
    }
    
    @Override
    public void onBackPressed() {
		if (interstitial.isLoaded() && (AdsManager.isAdDue())) {
	        interstitial.show();
	        AdsManager.generateRandomNumber();
		}
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.zoom_in_button:
			newXScale = fullImage.getScaleX();
			newYScale = fullImage.getScaleY();
			// Scale grows by 2 on each click, so from 1 it goes to 3, then 5.
			fullImage.setScaleX(newXScale+2);
			fullImage.setScaleY(newYScale+2);
			break;
			
		case R.id.zoom_out_button:
			newXScale = fullImage.getScaleX();
			newYScale = fullImage.getScaleY();
			// Zooming out runs only while both axes are above their starting scale, so 5 steps
			// back to 3, then 1, and further clicks do nothing.
			if (newXScale > initialXScale && newYScale > initialYScale) {
				fullImage.setScaleX(newXScale-2);
				fullImage.setScaleY(newYScale-2);
			}
			break;
		}
			
	}
    
    
	
}
