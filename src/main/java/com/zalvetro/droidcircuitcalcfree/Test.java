/*
 * Activity that hides the title bar on creation, sets no content view, and closes itself when back
 * is pressed.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

public class Test extends Activity
{
	ImageView arduinoPCBImage;
	ImageView arduinoControllerImage;
	ImageView arduinoBoardImage;
	
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE) ;
	}
	public void onBackPressed() 
	{
		finish();
	}

}
