/*
 * Opens the resources list, the PC ports list and the pinout menus under Robolectric and checks
 * every row's target through Screens.tapsOpen, then reads one table and two port headers. Rows
 * that share ResourcesWebView are told apart only by the "name" extra they send, and the last
 * resources row leaves the app for a Play Store page other than the STORE link that other menus
 * end with.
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

/** The resources menus and the reference screens they open. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

	@Test
	public void resourcesListOpensEveryReference() {
		// BatteriesSpecifications is expected at two positions, so both of those rows must open
		// it; moving either row makes the check fail at that position.
		tapsOpen(start(Resources.class), R.id.list, ResourcesAsciiCodes.class, ResourcesRadioFrequencyTable.class,
				ResourcesAwgWireTable.class, ResourcesResistivityTable.class, ResourcesSiPrefixesTable.class,
				PCPorts.class, ResourcesMicrochipPicIcsp.class, ResourcesAtmelAvrISP.class, LCDsPinouts.class,
				picaxe.class, ArduinoPinouts.class, GarminGPSPinouts.class, TwentyFivePairCablePinouts.class,
				DIN47100CablePinouts.class, FiberOpticColorCodes.class, BatteriesSpecifications.class,
				BatteryPhysicalSpecs.class, USBSpecification.class, BatteriesSpecifications.class,
				RaspberryPiOnePinouts.class, RaspberryPiTwoPinouts.class, RaspberryPiRevBPinouts.class,
				ResourcesXlrPinouts.class, CarISOConnectorPimouts.class, ResourcesJackConnectorsPinouts.class,
				ResourcesJtagPinouts.class, named(ResourcesWebView.class, "LED Voltage Ratings"),
				named(ResourcesWebView.class, "SMD Codes (EIA & IEC/EN)"),
				"https://play.google.com/store/apps/details?id=com.example.proedition");
	}

	@Test
	public void pcPortsOpensEveryPortAndNamesTwo() {
		tapsOpen(start(PCPorts.class), R.id.list, PCPortsSerialPort.class, PCPortsParallelPort.class,
				PCPortsVGAPort.class, PCPortsMiniVGAPort.class, named(PCPortsRJ45.class, "RJ-45 / Network Port"),
				PCPortsPS2Port.class, PCPortsJoystickPort.class, PCPortsUSBPort.class, PCPortsMiniUSBPort.class,
				named(PCPortsScartPort.class, "Scart Port"), PCPortsHDMIPort.class, PCPortsSataPort.class,
				PCPortsDviPort.class, PCPortsEidePort.class, PCPortsAppleDockPort.class,
				PCPortsAppleLightningPort.class, PCPortsPDMIPort.class, STORE);
	}

	@Test
	public void pinoutMenusOpenTheirPictures() {
		// Pinout sub-menus have no store row, and their int targets must open PicViewer with that
		// drawable id.
		tapsOpen(start(LCDsPinouts.class), R.id.list, R.drawable.hitachi_hd44780_lcd_img, R.drawable.nokia_3310_lcd_img);
		tapsOpen(start(GarminGPSPinouts.class), R.id.list, R.drawable.garmin_gps_em406_img, R.drawable.garmin_gps_em411_img);
		// This menu mixes a screen row and a picture row; its screen row leads to the
		// PicAxePinouts menu checked next.
		tapsOpen(start(picaxe.class), R.id.list, PicAxePinouts.class, R.drawable.picaxe_specs_img);
		tapsOpen(start(PicAxePinouts.class), R.id.list, R.drawable.picaxe_08m2_img, R.drawable.picaxe_14m2_img,
				R.drawable.picaxe_18m2_img, R.drawable.picaxe_20m2_img);
		tapsOpen(start(ArduinoPinouts.class), R.id.list, R.drawable.arduino_uno_img, R.drawable.arduino_leonardo_img,
				R.drawable.arduino_due_img, R.drawable.arduino_micro_img, R.drawable.arduino_mega_img,
				R.drawable.arduino_nano_img, R.drawable.arduino_yun_img);
	}

	@Test
	public void tableScreenShowsItsRows() {
		String table = allText(start(ResourcesAsciiCodes.class).findViewById(android.R.id.content));
		// Each expected string ends with a space, so the character cell must be exactly that
		// character; allText puts a space after every cell, and the escaped quote is one cell.
		assertTrue(table, table.contains("34 22 \" ") && table.contains("64 40 @ ") && table.contains("65 41 A "));
	}

	@Test
	public void portScreenTakesTheNameItIsSentAsHeader() {
		Activity port = Robolectric.buildActivity(PCPortsScartPort.class,
				new Intent().putExtra("name", "Scart Port")).setup().get();
		// The Scart screen shows the name it was sent, while PCPortsRJ45 started with no extra
		// shows its own shorter heading instead of the menu's "RJ-45 / Network Port".
		assertEquals("Scart Port", read(port, R.id.header));
		assertEquals("RJ-45", read(start(PCPortsRJ45.class), R.id.header));
	}
}
