/*
 * Builds each viewer directly from a hand-made intent under Robolectric and checks the views it
 * fills, then follows the static AdsManager count through two PicViewer back presses. Drawables
 * are identified by the resource id Robolectric records when it creates them.
 */
package com.zalvetro.droidcircuitcalcfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** PicViewer, SymbolViewer and ResourcesWebView show what their extras name. */
@RunWith(RobolectricTestRunner.class)
public class ViewersTest {

	@Test
	public void picViewerShowsThePictureAndZoomsNoFurtherOutThanItsStart() {
		Intent intent = new Intent().putExtra("name", R.drawable.fuse_icon);
		PicViewer viewer = Robolectric.buildActivity(PicViewer.class, intent).setup().get();
		ImageView image = (ImageView) viewer.findViewById(R.id.full_image);
		assertEquals(R.drawable.fuse_icon, shadowOf(image.getDrawable()).getCreatedFromResId());

		viewer.findViewById(R.id.zoom_in_button).performClick();
		// One zoom-in takes the scale from 1 to 3, and two zoom-outs must end at 1 on both axes.
		assertEquals(3f, image.getScaleX(), 0f);
		viewer.findViewById(R.id.zoom_out_button).performClick();
		viewer.findViewById(R.id.zoom_out_button).performClick();
		assertEquals(1f, image.getScaleX(), 0f);
		assertEquals(1f, image.getScaleY(), 0f);
	}

	@Test
	public void symbolViewerShowsNameTitlesAndBothPictures() {
		Intent intent = new Intent().putExtra("name", "Zener Diode")
				.putExtra("symbol", R.drawable.zener_diode_symbol).putExtra("photo", R.drawable.zener_diode_image);
		SymbolViewer viewer = Robolectric.buildActivity(SymbolViewer.class, intent).setup().get();
		assertEquals("Zener Diode", text(viewer.findViewById(R.id.symbol_name_tv)));
		// The titles are built from the name: "Zener Diode" gives "Zener Diode Symbol" and "Some
		// real Zener Diodes".
		assertEquals("Zener Diode Symbol", text(viewer.findViewById(R.id.symbol_title)));
		assertEquals("Some real Zener Diodes", text(viewer.findViewById(R.id.picture_title)));
		assertEquals(R.drawable.zener_diode_symbol, drawableId(viewer.findViewById(R.id.symbol_image)));
		assertEquals(R.drawable.zener_diode_image, drawableId(viewer.findViewById(R.id.symbol_picture)));
	}

	@Test
	public void webViewLoadsThePageItsNameChooses() {
		assertEquals("file:///android_asset/led_volt_rating_table.htm", loadedPage("LED Voltage Ratings"));
		assertEquals("file:///android_asset/smd_sizes_eia_to_iec.htm", loadedPage("SMD Codes (EIA & IEC/EN)"));
		// A name with no page loads nothing, so the last loaded URL stays null.
		assertNull(loadedPage("Other"));
	}

	private static String loadedPage(String name) {
		ResourcesWebView screen = Robolectric.buildActivity(ResourcesWebView.class,
				new Intent().putExtra("name", name)).setup().get();
		return shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadedUrl();
	}

	@Test
	public void backShowsTheInterstitialOnlyOnceTheCountReachesTheThreshold() {
		AdsManager.generateRandomNumber();
		int threshold = AdsManager.getRandomNumber();
		// With a threshold of 15, the count starts at 13 and building the first viewer makes it
		// 14, which its back press leaves alone; building the second makes 15, and its back press
		// resets the count to 0.
		AdsManager.setNumOfActivities(threshold - 2);
		PicViewer early = Robolectric.buildActivity(PicViewer.class).setup().get();
		early.onBackPressed();
		// Back finishes the screen whether or not the interstitial is due.
		assertTrue(early.isFinishing());
		assertEquals(threshold - 1, AdsManager.getNumOfActivities());

		PicViewer due = Robolectric.buildActivity(PicViewer.class).setup().get();
		assertEquals(threshold, AdsManager.getNumOfActivities());
		due.onBackPressed();
		assertTrue(due.isFinishing());
		assertEquals(0, AdsManager.getNumOfActivities());
		// Reaching the threshold also draws a new one, which must lie between 12 and 18.
		assertTrue(AdsManager.getRandomNumber() >= 12 && AdsManager.getRandomNumber() <= 18);
	}

	static String text(Object view) {
		return ((TextView) view).getText().toString();
	}

	static int drawableId(Object view) {
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}
}
