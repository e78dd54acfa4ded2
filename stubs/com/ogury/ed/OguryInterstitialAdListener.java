// Stand-in for part of the Ogury SDK 5.0.x (served only from Ogury's own repository, as .aar files).
// No ad is ever loaded or shown (every load reports onAdError) and no consent is asked (ask and
// edit report onError).
package com.ogury.ed;

import com.ogury.core.OguryError;

public interface OguryInterstitialAdListener {
	void onAdLoaded();

	void onAdDisplayed();

	void onAdError(OguryError error);

	void onAdClosed();

	void onAdClicked();
}
