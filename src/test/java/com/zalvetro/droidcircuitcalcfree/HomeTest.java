/*
 * Drives MainActivity and TTLICs under Robolectric: the home grid's targets through
 * Screens.tapsOpen, the static AdsManager count around a back press and a restart, and one list
 * tap read back from the started intent.
 */
package com.zalvetro.droidcircuitcalcfree;

import static com.zalvetro.droidcircuitcalcfree.Screens.STORE;
import static com.zalvetro.droidcircuitcalcfree.Screens.opened;
import static com.zalvetro.droidcircuitcalcfree.Screens.start;
import static com.zalvetro.droidcircuitcalcfree.Screens.tapsOpen;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen joins every menu and keeps the ad counter between sessions; the 74xx list. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void homeCellsOpenWhatTheyName() {
		tapsOpen(start(MainActivity.class), R.id.gridView1, Calculators.class, Components.class, Resources.class,
				Circuits.class, Symbols.class, TTLICs.class, STORE,
				"https://play.google.com/store/apps/details?id=com.zalvetro.droidcircuitcalcfree",
				"https://play.google.com/store/apps/details?id=com.example.rfapp");
	}

	@Test
	public void adCounterSurvivesLeavingAndStartingAgain() {
		// Sets the threshold, which ViewersTest requires to lie between 12 and 18, before any
		// screen counts.
		AdsManager.generateRandomNumber();
		MainActivity first = start(MainActivity.class);
		// Below every threshold, so no interstitial resets the count on the way out.
		AdsManager.setNumOfActivities(7);
		first.onBackPressed();
		// Zeroed so that only a restore of what the back press kept can bring the count back to 7.
		AdsManager.setNumOfActivities(0);
		start(MainActivity.class);
		// The restored 7, plus the new home screen itself.
		assertEquals(8, AdsManager.getNumOfActivities());
	}

	@Test
	public void tappedIcOpensItsDiagram() {
		TTLICs screen = start(TTLICs.class);
		ListView list = (ListView) screen.findViewById(R.id.list);
		// Index 17 is passed as both position and id; the diagram's drawable id arrives as the int
		// extra "name".
		list.performItemClick(list.getAdapter().getView(17, null, list), 17, 17);
		Intent viewer = opened(screen);
		assertEquals(PicViewer.class.getName(), viewer.getComponent().getClassName());
		assertEquals(R.drawable.cd7418, viewer.getIntExtra("name", 0));
	}
}
