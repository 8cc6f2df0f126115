/*
 * Shows a list of connector types, each with an icon, and opens the pinout screen that matches the
 * label of the tapped row. The last entry instead opens a store page through a view intent. Row
 * order comes from PCPortsListAdapter, while the tap handler reads the label from its own ports
 * array at the same position, so both lists must hold the same strings in the same order. Banner
 * and interstitial ads are requested in onCreate. The banner follows the activity's resume, pause
 * and destroy, and the interstitial may be shown on back before the activity finishes.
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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class PCPorts extends Activity
{

	private InterstitialAd interstitial;

	ListView list;
	AdView adView;
	PCPortsListAdapter portsAdapter;

	/**
	 * Indexed by the tapped row position. Each string must match the adapter's entry at the same
	 * index and one of the equals checks below, or a tap on that row does nothing.
	 */
	String[] ports = {"Serial (RS232) Port", "Parallel (Printer) Port", "VGA Port", "Mini VGA Port", "RJ-45 / Network Port",
			"PS2 Mouse Port", "Joystick / Game Port", "USB Port", "Mini USB Port", "Scart Port", "HDMI Port", "Serial ATA (SATA)",
			"Digital Video Interface", "Extended IDE Port", "Apple 30 Pin Dock Port", "Apple Lightning Connector", "PDMI Port", "For More Pinouts"};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because a window feature can't be requested once content
		// has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pc_ports_layout);

		// AdsManager is told of this activity before isAdDue is asked below.
		AdsManager.incrementNumOfActivities();

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// The interstitial is requested only when an ad is due; otherwise it never loads, and
		// onBackPressed skips showing it.
		if (AdsManager.isAdDue())
		{
			AdRequest adRequestInt = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInt);
		}

		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		list = (ListView) findViewById(R.id.list);
		portsAdapter = new PCPortsListAdapter();
		list.setAdapter(portsAdapter);

		list.setOnItemClickListener(new OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id)
			{

				// Rows are dispatched by comparing label text, not by position: position 4 reads
				// "RJ-45 / Network Port" and opens PCPortsRJ45.
				if (ports[position].equals("Serial (RS232) Port"))
				{
					Intent compIntent = new Intent(PCPorts.this, PCPortsSerialPort.class);
					startActivity(compIntent);
				} else if (ports[position].equals("Parallel (Printer) Port"))
				{
					Intent compIntent = new Intent(PCPorts.this, PCPortsParallelPort.class);
					startActivity(compIntent);
				} else if (ports[position].equals("VGA Port"))
				{
					Intent compIntent = new Intent(PCPorts.this, PCPortsVGAPort.class);
					startActivity(compIntent);
				} else if (ports[position].equals("Mini VGA Port"))
				{
					Intent compIntent = new Intent(PCPorts.this, PCPortsMiniVGAPort.class);
					startActivity(compIntent);
				} else if (ports[position].equals("RJ-45 / Network Port"))
				{
					Intent compIntent = new Intent(PCPorts.this, PCPortsRJ45.class);
					// Only this branch and the Scart branch pass a "name" extra; every other
					// target screen gets an intent with no extras.
					compIntent.putExtra("name", "RJ-45 / Network Port");
					startActivity(compIntent);
				} else if (ports[position].equals("PS2 Mouse Port"))
				{
					Intent compIntent = new Intent(PCPorts.this, PCPortsPS2Port.class);
					startActivity(compIntent);
				} else if (ports[position].equals("Joystick / Game Port"))
				{
					Intent compIntent = new Intent(PCPorts.this, PCPortsJoystickPort.class);
					startActivity(compIntent);
				} else if (ports[position].equals("USB Port"))
				{
					Intent compIntent = new Intent(PCPorts.this, PCPortsUSBPort.class);
					startActivity(compIntent);
				} else if (ports[position].equals("Mini USB Port"))
				{
					Intent compIntent = new Intent(PCPorts.this, PCPortsMiniUSBPort.class);
					startActivity(compIntent);
				} else if (ports[position].equals("Scart Port"))
				{
					Intent compIntent = new Intent(PCPorts.this, PCPortsScartPort.class);
					compIntent.putExtra("name", "Scart Port");
					startActivity(compIntent);
				} else if (ports[position].equals("HDMI Port"))
				{
					Intent compIntent = new Intent(PCPorts.this, PCPortsHDMIPort.class);
					startActivity(compIntent);
				} else if (ports[position].equals("Serial ATA (SATA)"))
				{
					Intent compIntent = new Intent(PCPorts.this, PCPortsSataPort.class);
					startActivity(compIntent);
				} else if (ports[position].equals("Digital Video Interface"))
				{
					Intent compIntent = new Intent(PCPorts.this, PCPortsDviPort.class);
					startActivity(compIntent);
				} else if (ports[position].equals("Extended IDE Port"))
				{
					Intent compIntent = new Intent(PCPorts.this, PCPortsEidePort.class);
					startActivity(compIntent);
				} else if (ports[position].equals("Apple 30 Pin Dock Port"))
				{
					Intent compIntent = new Intent(PCPorts.this, PCPortsAppleDockPort.class);
					startActivity(compIntent);
				} else if (ports[position].equals("Apple Lightning Connector"))
				{
					Intent compIntent = new Intent(PCPorts.this, PCPortsAppleLightningPort.class);
					startActivity(compIntent);
				} else if (ports[position].equals("PDMI Port"))
				{
					Intent compIntent = new Intent(PCPorts.this, PCPortsPDMIPort.class);
					startActivity(compIntent);
				} else if (ports[position].equals("For More Pinouts"))
				{
					String url = "https://play.google.com/store/apps/details?id=com.circuitcalcpro.droidcircuitcalcpro";
					// ACTION_VIEW with an https URI lets the system choose an app that can show
					// the page.
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}

			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onBackPressed()
	{
		// Both checks are needed: isLoaded stays false when onCreate made no request, and isAdDue
		// is asked again at back time. generateRandomNumber runs only after an ad is shown.
		if (interstitial.isLoaded() && (AdsManager.isAdDue()))
		{
			interstitial.show();
			AdsManager.generateRandomNumber();
		}
		// Runs whether or not an ad was shown, so back always closes this screen.
		finish();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Guards against onDestroy having already cleared adView.
		if(adView!=null){
			adView.resume();
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		if(adView != null){
			adView.pause();
		}	
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (adView != null){
			adView.destroy();
			// Cleared so that any later lifecycle call skips the destroyed banner.
			adView = null;
		}
	}

}
