/*
 * Helpers shared by the screen tests: start builds an activity through its resume and visible
 * steps, drains the main looper, and the other helpers act on it and read the results. Selections
 * and taps are followed by idle because Robolectric's paused main looper holds posted work until
 * it is run. opened consumes the started-activity intent, which tapsOpen relies on to check each
 * menu row in turn.
 */
package com.zalvetro.droidcircuitcalcfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Drives the app's screens as a user would: type, pick a unit, press, read. */
final class Screens {

	private Screens() {
	}

	static <T extends Activity> T start(Class<T> screen) {
		T activity = Robolectric.buildActivity(screen).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	static void pick(Activity screen, int spinnerId, String item) {
		Spinner spinner = (Spinner) screen.findViewById(spinnerId);
		// Items are compared with equals against a String, so the adapter must hold Strings; the
		// selection listener is called through a posted message, hence the idle.
		for (int i = 0; i < spinner.getCount(); i++) {
			if (spinner.getItemAtPosition(i).equals(item)) {
				spinner.setSelection(i);
				idle();
				return;
			}
		}
		throw new AssertionError(item + " is not offered");
	}

	/** Taps the view the screen's code finds under the id, which must be a labelled button. */
	static void press(Activity screen, int id) {
		TextView button = (TextView) screen.findViewById(id);
		// Catches an id that resolves to an unlabelled view, which would otherwise be clicked
		// without complaint.
		assertFalse("the button found has no label", button.getText().toString().isEmpty());
		button.performClick();
		idle();
	}

	static String read(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static double number(Activity screen, int id) {
		// Throws NumberFormatException when the field is empty or not a number.
		return Double.parseDouble(read(screen, id));
	}

	/** The message of the error dialog the screen showed last. */
	static String error() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull("no error dialog", dialog);
		// Only a dialog titled Error counts; any other latest dialog fails the check.
		assertEquals("Error", shadowOf(dialog).getTitle().toString());
		return shadowOf(dialog).getMessage().toString();
	}

	/** The activity the screen asked to start last. */
	static Intent opened(Activity screen) {
		// Consumes the most recent started intent and gives null when none is left, so a second
		// call after one tap sees nothing.
		return shadowOf(screen).getNextStartedActivity();
	}

	static final String STORE = "https://play.google.com/store/apps/details?id=com.circuitcalcpro.droidcircuitcalcpro";

	/** A screen opened with a "name" String extra. */
	static Object[] named(Class<?> screen, String name) {
		return new Object[] {screen, name};
	}

	/**
	 * Taps every row of a menu in turn and checks what each opens: a screen class, a screen with
	 * its name extra, a drawable id shown in PicViewer, or a URL viewed outside the app.
	 */
	static void tapsOpen(Activity menu, int listId, Object... expected) {
		AdapterView<?> list = (AdapterView<?>) menu.findViewById(listId);
		// Row counts must match first, so a missing or extra menu row fails before any tap.
		assertEquals(expected.length, list.getAdapter().getCount());
		for (int i = 0; i < expected.length; i++) {
			// The position is also passed as the row id; drawable ids arrive autoboxed as Integer
			// and take the PicViewer branch, and any other value must be a URL String or the cast
			// fails.
			list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
			Intent next = opened(menu);
			assertNotNull("row " + i + " opens nothing", next);
			Object want = expected[i];
			if (want instanceof Class) {
				assertEquals("row " + i, ((Class<?>) want).getName(), next.getComponent().getClassName());
			} else if (want instanceof Object[]) {
				assertEquals("row " + i, ((Class<?>) ((Object[]) want)[0]).getName(), next.getComponent().getClassName());
				assertEquals("row " + i, ((Object[]) want)[1], next.getStringExtra("name"));
			} else if (want instanceof Integer) {
				assertEquals("row " + i, PicViewer.class.getName(), next.getComponent().getClassName());
				assertEquals("row " + i, want, next.getIntExtra("name", 0));
			} else {
				assertEquals("row " + i, Intent.ACTION_VIEW, next.getAction());
				assertEquals("row " + i, Uri.parse((String) want), next.getData());
			}
		}
	}

	/** Every text a view and its children show, in order, each followed by a space. */
	static String allText(View view) {
		if (view instanceof TextView) {
			// A TextView's text is taken whole without looking inside it, so each cell adds one
			// trailing space, as in "7805 5 V ".
			return ((TextView) view).getText() + " ";
		}
		StringBuilder text = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				text.append(allText(((ViewGroup) view).getChildAt(i)));
			}
		}
		return text.toString();
	}
}
