// Stand-in for part of the Ogury SDK 5.0.x (served only from Ogury's own repository, as .aar files).
// No ad is ever loaded or shown (every load reports onAdError) and no consent is asked (ask and
// edit report onError).
package com.ogury.ed;

import android.content.Context;

import com.ogury.core.OguryError;

public class OguryInterstitialAd {
	private OguryInterstitialAdListener listener;

	public OguryInterstitialAd(Context context, String adUnitId) {
	}

	public void setListener(OguryInterstitialAdListener listener) {
		this.listener = listener;
	}

	/**
	 * Reports the error before returning; Ogury loads asynchronously.
	 */
	public void load() {
		if (listener != null) {
			listener.onAdError(new OguryError(0));
		}
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
