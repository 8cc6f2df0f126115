/*
 * Checks that the symbols list and grid open the same seven family screens in order, and that
 * tapping a cell in a family grid starts SymbolViewer with a name and two drawable ids.
 * assertViewerOpens clicks the cell at the given index and reads those three extras back from the
 * consumed intent.
 */
package com.zalvetro.droidcircuitcalcfree;

import static com.zalvetro.droidcircuitcalcfree.Screens.opened;
import static com.zalvetro.droidcircuitcalcfree.Screens.read;
import static com.zalvetro.droidcircuitcalcfree.Screens.start;
import static com.zalvetro.droidcircuitcalcfree.Screens.tapsOpen;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The symbol menus, the symbol grids and what a tapped symbol opens. */
@RunWith(RobolectricTestRunner.class)
public class SymbolsTest {

	/**
	 * Shared by the list and grid tests and passed alone as the varargs, so both menus need
	 * exactly these seven rows and no store row.
	 */
	private static final Object[] FAMILIES = {ResistorSymbols.class, CapacitorSymbols.class, InductorSymbols.class,
			DiodeSymbols.class, TransistorSymbols.class, LogicGatesSymbols.class, SwitchesSymbols.class};

	@Test
	public void symbolsListOpensEveryFamily() {
		tapsOpen(start(Symbols.class), R.id.list, FAMILIES);
	}

	@Test
	public void symbolsGridOpensEveryFamily() {
		tapsOpen(start(SymbolsGrid.class), R.id.gridView1, FAMILIES);
	}

	@Test
	public void diodeCellOpensItsSymbolAndPhoto() {
		assertViewerOpens(start(DiodeSymbols.class), 5, "Zener Diode", R.drawable.zener_diode_symbol,
				R.drawable.zener_diode_image);
	}

	@Test
	public void resistorCellOpensItsSymbolAndPhoto() {
		assertViewerOpens(start(ResistorSymbols.class), 3, "LDR", R.drawable.ldr_symbol, R.drawable.ldr_img);
	}

	@Test
	public void transistorScreenHasItsOwnHeaderAndOpensItsSymbols() {
		TransistorSymbols screen = start(TransistorSymbols.class);
		assertEquals("Transistor Symbols", read(screen, R.id.header));
		assertViewerOpens(screen, 1, "PNP Transistor", R.drawable.pnp_symbol, R.drawable.transistor_image);
	}

	private static void assertViewerOpens(Activity screen, int cell, String name, int symbol, int photo) {
		GridView grid = (GridView) screen.findViewById(R.id.gridView1);
		// The index is given as both position and id; a missing int extra reads as 0 and so fails
		// against a real drawable id.
		grid.performItemClick(grid.getAdapter().getView(cell, null, grid), cell, cell);
		Intent viewer = opened(screen);
		assertEquals(SymbolViewer.class.getName(), viewer.getComponent().getClassName());
		assertEquals(name, viewer.getStringExtra("name"));
		assertEquals(symbol, viewer.getIntExtra("symbol", 0));
		assertEquals(photo, viewer.getIntExtra("photo", 0));
	}
}
