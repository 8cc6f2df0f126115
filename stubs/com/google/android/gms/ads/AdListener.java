// Stand-in for the ads SDK's ad listener (no registry serves the SDK).
package com.google.android.gms.ads;

public abstract class AdListener {

	/**
	 * The SDK's listener also has onAdClosed and more.
	 */
	public void onAdLoaded() {
	}
}
