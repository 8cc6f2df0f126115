/*
 * Opens the components list, grid and sub-menus under Robolectric and checks each row's target
 * through Screens.tapsOpen, then reads headers and table text from single screens. The grid offers
 * a subset of the list's rows and, unlike the list, sends a "name" extra to the two package
 * screens.
 */
package com.zalvetro.droidcircuitcalcfree;

import static com.zalvetro.droidcircuitcalcfree.Screens.STORE;
import static com.zalvetro.droidcircuitcalcfree.Screens.allText;
import static com.zalvetro.droidcircuitcalcfree.Screens.named;
import static com.zalvetro.droidcircuitcalcfree.Screens.read;
import static com.zalvetro.droidcircuitcalcfree.Screens.start;
import static com.zalvetro.droidcircuitcalcfree.Screens.tapsOpen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The components menus and the reference screens they open. */
@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {

	@Test
	public void componentsListOpensEveryReference() {
		tapsOpen(start(Components.class), R.id.list, SmdResCodes.class, ResColorCodes.class,
				InductorColorCodeCalc.class, Fuses.class, ResistorPackages.class, SMDCapacitorPackages.class,
				SMDTantalumCapacitorPackages.class, CapacitorsVoltageColorCodes.class, StandardResFivePer.class,
				ICPackages.class, LMSeventyEight.class, LMThreeOneSeven.class, STORE);
	}

	@Test
	public void componentsGridOpensEveryReferenceAndNamesThePackageScreens() {
		tapsOpen(start(ComponentsGrid.class), R.id.gridView1, SmdResCodes.class, ResColorCodes.class,
				InductorColorCodeCalc.class, named(ResistorPackages.class, "Resistor Packages"),
				named(SMDCapacitorPackages.class, "SMD Capacitor Packages"), StandardResFivePer.class,
				ICPackages.class, LMSeventyEight.class, LMThreeOneSeven.class, STORE);
	}

	@Test
	public void subMenusOpenTheirScreensAndPictures() {
		// These three sub-menus end without a store row; tapsOpen compares row counts, so adding
		// one to a menu fails here.
		tapsOpen(start(ResColorCodes.class), R.id.list, ResColorCodeThreeBand.class, ResColorCodeFourBand.class,
				ResColorCodeFiveBand.class, ResColorCodeSixBand.class);
		tapsOpen(start(Fuses.class), R.id.list, R.drawable.fuse_with_color_dots_img, R.drawable.two_band_fuse_img,
				R.drawable.three_band_fuse_img, R.drawable.four_band_fuse_img);
		tapsOpen(start(ICPackages.class), R.id.list, R.drawable.dip_ic_packages_img, R.drawable.so_ic_packages_img,
				R.drawable.plcc_ic_packages_img);
	}

	@Test
	public void packageScreensTakeTheNameTheyAreSentAsHeader() {
		// Started without an extra, ResistorPackages shows its own heading, which differs from the
		// name the grid sends it.
		assertEquals("Resistor Package Sizes", read(start(ResistorPackages.class), R.id.header));
		Activity named = Robolectric.buildActivity(SMDCapacitorPackages.class,
				new Intent().putExtra("name", "SMD Capacitor Packages")).setup().get();
		assertEquals("SMD Capacitor Packages", read(named, R.id.header));
	}

	@Test
	public void tableScreenShowsItsRows() {
		// allText gathers every cell of the content view, so a row reads as its cell texts each
		// followed by a space, such as "7805 5 V "; on failure the whole table text is the
		// assertion message.
		String table = allText(start(LMSeventyEight.class).findViewById(android.R.id.content));
		assertTrue(table, table.contains("7805 5 V") && table.contains("7824 24 V"));
	}
}
