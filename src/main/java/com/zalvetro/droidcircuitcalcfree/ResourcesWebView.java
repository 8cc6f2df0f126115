/*
 * Displays one bundled HTML table chosen by the name extra of the starting intent, setting the
 * header to that name and loading the matching asset with JavaScript enabled.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

public class ResourcesWebView extends Activity {

	private WebView webView;
	private TextView header;
	private String activityName;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.webview);
		webView = (WebView)findViewById(R.id.webView1);
		header = (TextView)findViewById(R.id.header);
		// The extra must be present, since equals is called on it; a name matching neither branch
		// leaves the header and page as the layout defines them.
		activityName = getIntent().getStringExtra("name");
		
		if(activityName.equals("LED Voltage Ratings")) {
			header.setText("LED Voltage Ratings");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/led_volt_rating_table.htm");
		}
		else if(activityName.equals("SMD Codes (EIA & IEC/EN)")) {
			header.setText("SMD Codes (EIA & IEC/EN)");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/smd_sizes_eia_to_iec.htm");
		}
	}
}
