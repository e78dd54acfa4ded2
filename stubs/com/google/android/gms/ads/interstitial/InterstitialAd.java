// Stand-in for part of the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which
// Google serves only as an .aar from its own repository. No ad is ever loaded or shown: every
// load reports onAdFailedToLoad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** Never made: load always fails. */
public class InterstitialAd {
	private InterstitialAd() {
	}

	/**
	 * Fails before returning in this stub; the SDK calls back asynchronously.
	 */
	public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
		loadCallback.onAdFailedToLoad(new LoadAdError("Ad stand-in: no ads"));
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
	}

	public void show(Activity activity) {
	}
}
