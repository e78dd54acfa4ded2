// Stand-in for part of the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which
// Google serves only as an .aar from its own repository. No ad is ever loaded or shown: every
// load reports onAdFailedToLoad.
// initialize never reports completion.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
	private MobileAds() {
	}

	public static void initialize(Context context, OnInitializationCompleteListener listener) {
	}

	/**
	 * Fixed text in this stub; the SDK returns its own version.
	 */
	public static String getVersionString() {
		return "stand-in";
	}
}
