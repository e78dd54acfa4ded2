// Stand-in for part of the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which
// Google serves only as an .aar from its own repository. No ad is ever loaded or shown: every
// load reports onAdFailedToLoad.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
	public void onAdLoaded(InterstitialAd ad) {
	}

	public void onAdFailedToLoad(LoadAdError loadAdError) {
	}
}
