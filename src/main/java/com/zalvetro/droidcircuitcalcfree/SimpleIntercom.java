/*
 * Gives ReferenceScreen its layout, schematic view and drawable ids; the nonzero view id brings in
 * the banner and the tap.
 */
package com.zalvetro.droidcircuitcalcfree;

/**
 * Shows the simple intercom schematic. Tapping the image opens it in PicViewer.
 */
public class SimpleIntercom extends ReferenceScreen {

	public SimpleIntercom() {
		super(R.layout.simple_intercom_circuit_layout, R.id.simple_intercom_circuit, R.drawable.simple_intercom_circuit_img);
	}
}
