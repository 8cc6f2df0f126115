/*
 * Shows a list of reference topics and, when one is tapped, starts the activity for that topic,
 * hands a name to the shared web-view activity for two of them, or opens a store listing outside
 * the app. The rows are drawn by ResourcesListAdapter, which keeps its own copy of the same 29
 * labels in the same order. The click handler takes the tapped position, looks up the label in
 * this class's resources array and matches it by exact text. Both lists must therefore stay
 * aligned, or a tap resolves to a different label than the one drawn. Ads follow the same pattern
 * as Resonance: a banner on creation and an interstitial gated by AdsManager.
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
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Resources extends Activity {

	ListView list;
	ResourcesListAdapter resAdapter;
	/**
	 * Used only for click dispatch. Each label must equal, character for character, one of the
	 * strings tested in onItemClick, and its index must match the adapter's row showing the same
	 * text.
	 */
	String[] resources = { "Ascii Codes", "Radio Frequency Table", "AWG Wire Rating Table", "Resistivity Table", "SI Prefixes Table",
			"PC Ports Pinouts", "Microchip PIC ICSP Pinouts", "Atmel AVR ISP Pinouts", "LCDs Pinouts", "PICAXE Resources",
			"Arduino Pinouts", "Garmin GPS Pinouts", "25 Pair Cable Pinouts", "DIN 47100 Cable Pinouts", "Fiber Optic Color Codes",
			"Battery Specifications", "Battery Physical Specs", "USB Specifications", "Batteries Specifications",
			"Raspberry Pi Rev 1 Pinouts", "Raspberry Pi Rev 2 Pinouts", "Raspberry Pi B+ Pinouts", "XLR & DMX Pinouts",
			"Car ISO Pinouts", "Jack Connector", "JTAG Pinouts", "LED Voltage Ratings", "SMD Codes (EIA & IEC/EN)", "For More Resources"};
	AdView adView;
	private InterstitialAd interstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.resources_layout);
		// Notifies AdsManager of this activity before checking whether an interstitial should be
		// requested.
		AdsManager.incrementNumOfActivities();
		interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        
        if(AdsManager.isAdDue()) {
        AdRequest adRequestInt = new AdRequest.Builder().build();
        interstitial.loadAd(adRequestInt);
        }
		// The banner is requested on every creation, unlike the interstitial.
		adView = (AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		list = (ListView)findViewById(R.id.list);
		// The adapter builds its own labels and icons and never reads the resources array above.
		resAdapter = new ResourcesListAdapter();
		list.setAdapter(resAdapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Dispatch is by label text, not position. Renaming a label means changing both
				// lists and the matching test here, and a label that matches no test does nothing
				// when tapped.
				if(resources[position].equals("Ascii Codes")) {
					Intent compIntent = new Intent(Resources.this, ResourcesAsciiCodes.class);
					startActivity(compIntent);
				}
				else if(resources[position].equals("Radio Frequency Table")) {
					Intent compIntent = new Intent(Resources.this, ResourcesRadioFrequencyTable.class);
					startActivity(compIntent);
				}
				else if(resources[position].equals("AWG Wire Rating Table")) {
					Intent compIntent = new Intent(Resources.this, ResourcesAwgWireTable.class);
					startActivity(compIntent);
				}
				else if(resources[position].equals("Resistivity Table")) {
					Intent compIntent = new Intent(Resources.this, ResourcesResistivityTable.class);
					startActivity(compIntent);
				}
				else if(resources[position].equals("SI Prefixes Table")) {
					Intent compIntent = new Intent(Resources.this, ResourcesSiPrefixesTable.class);
					startActivity(compIntent);
				}
				else if(resources[position].equals("PC Ports Pinouts")) {
					// Each branch builds an explicit intent for one activity and starts it on top
					// of this one; this screen stays on the back stack.
					Intent voltDividerIntent = new Intent(Resources.this, PCPorts.class);
					startActivity(voltDividerIntent);
				}
				else if(resources[position].equals("Microchip PIC ICSP Pinouts")) {
					Intent compIntent = new Intent(Resources.this, ResourcesMicrochipPicIcsp.class);
					startActivity(compIntent);
				}
				else if(resources[position].equals("Atmel AVR ISP Pinouts")) {
					Intent compIntent = new Intent(Resources.this, ResourcesAtmelAvrISP.class);
					startActivity(compIntent);
				}
				else if(resources[position].equals("LCDs Pinouts")) {
					Intent voltDividerIntent = new Intent(Resources.this, LCDsPinouts.class);
					startActivity(voltDividerIntent);
				}
				else if(resources[position].equals("PICAXE Resources")) {
					Intent picIntent = new Intent(Resources.this, picaxe.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("Arduino Pinouts")) {
					Intent picIntent = new Intent(Resources.this, ArduinoPinouts.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("Garmin GPS Pinouts")) {
					Intent picIntent = new Intent(Resources.this, GarminGPSPinouts.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("25 Pair Cable Pinouts")) {
					Intent picIntent = new Intent(Resources.this, TwentyFivePairCablePinouts.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("DIN 47100 Cable Pinouts")) {
					Intent picIntent = new Intent(Resources.this, DIN47100CablePinouts.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("Fiber Optic Color Codes")) {
					Intent picIntent = new Intent(Resources.this, FiberOpticColorCodes.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("Battery Specifications")) {
					// Battery Specifications and Batteries Specifications both start
					// BatteriesSpecifications.
					Intent picIntent = new Intent(Resources.this, BatteriesSpecifications.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("Battery Physical Specs")) {
					Intent picIntent = new Intent(Resources.this, BatteryPhysicalSpecs.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("USB Specifications")) {
					Intent picIntent = new Intent(Resources.this, USBSpecification.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("Batteries Specifications")) {
					Intent picIntent = new Intent(Resources.this, BatteriesSpecifications.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("Raspberry Pi Rev 1 Pinouts")) {
					Intent picIntent = new Intent(Resources.this, RaspberryPiOnePinouts.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("Raspberry Pi Rev 2 Pinouts")) {
					Intent picIntent = new Intent(Resources.this, RaspberryPiTwoPinouts.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("Raspberry Pi B+ Pinouts")) {
					Intent picIntent = new Intent(Resources.this, RaspberryPiRevBPinouts.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("XLR & DMX Pinouts")) {
					Intent compIntent = new Intent(Resources.this, ResourcesXlrPinouts.class);
					startActivity(compIntent);
				}
				else if(resources[position].equals("Car ISO Pinouts")) {
					Intent picIntent = new Intent(Resources.this, CarISOConnectorPimouts.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("Jack Connector")) {
					Intent compIntent = new Intent(Resources.this, ResourcesJackConnectorsPinouts.class);
					startActivity(compIntent);
				}
				else if(resources[position].equals("JTAG Pinouts")) {
					Intent compIntent = new Intent(Resources.this, ResourcesJtagPinouts.class);
					startActivity(compIntent);
				}
				else if(resources[position].equals("LED Voltage Ratings")) {
					// Both web entries open ResourcesWebView. The name extra must equal one of the
					// two strings that activity tests, which are these same labels.
					Intent compIntent = new Intent(Resources.this, ResourcesWebView.class);
					compIntent.putExtra("name", "LED Voltage Ratings");
					startActivity(compIntent);
				}
				else if(resources[position].equals("SMD Codes (EIA & IEC/EN)")) {
					Intent compIntent = new Intent(Resources.this, ResourcesWebView.class);
					compIntent.putExtra("name", "SMD Codes (EIA & IEC/EN)");
					startActivity(compIntent);
				}
				else if(resources[position].equals("For More Resources")) {
					// The last row leaves the app: an ACTION_VIEW intent with the store URL is
					// handed to whatever app handles that link.
					String url = "https://play.google.com/store/apps/details?id=com.example.proedition";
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
		// Returning true lets the inflated menu be displayed.
		return true;
	}
	
	@Override
	public void onBackPressed() {
		// Same back handling as Resonance: show a loaded interstitial if one is due, then finish.
		if(interstitial.isLoaded() && AdsManager.isAdDue()) {
            interstitial.show();
            AdsManager.generateRandomNumber();
        }
		finish();
	}
	
	@Override
	protected void onResume() {
	    super.onResume();
	    if(adView!=null)
	      adView.resume();
	}
	@Override
	protected void onPause() {
	    super.onPause();
	    if(adView!=null)
	      adView.pause();
	}
	@Override
	protected void onDestroy() {
	    super.onDestroy();
	    // Clearing the reference after destroy makes onResume and onPause skip the banner.
	    if(adView!=null){
	      adView.destroy();
	      adView=null;
	    }
	}

}
