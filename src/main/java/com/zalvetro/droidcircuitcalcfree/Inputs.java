/*
 * Turns an EditText's text into a double for calculator input.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.widget.EditText;

/**
 * Reads the calculators' number fields.
 */
final class Inputs {

	private Inputs() {
	}

	/**
	 * The field's number, or 0 while it holds none: an empty field, or text still being typed
	 * such as "-", "." or "-.".
	 */
	static double read(EditText input) {
		try {
			// parseDouble also accepts "1e3" as 1000.0 and trims spaces, while "NaN" and
			// "Infinity" pass through unchanged.
			return Double.parseDouble(input.getText().toString());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
