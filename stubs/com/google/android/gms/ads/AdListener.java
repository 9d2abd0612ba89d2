// Stand-in for Google Mobile Ads, which no registry here serves: told when an ad has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
	/**
	 * The real AdListener has more callbacks than this one.
	 */
	public void onAdLoaded() {
	}
}
