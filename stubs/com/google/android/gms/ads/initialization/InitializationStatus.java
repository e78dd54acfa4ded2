// Stand-in for part of the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which
// Google serves only as an .aar from its own repository. No ad is ever loaded or shown: every
// load reports onAdFailedToLoad.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
