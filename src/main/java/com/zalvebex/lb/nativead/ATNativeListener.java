package com.zalvebex.lb.nativead;

/**
 * The Interface ATNativeListener.
 */
public interface ATNativeListener {
	
	/** On ad clicked. */
	void onAdClicked(ATNativeAd nativeAd);

	/** On ads failed. */
	void onAdsFailed(String message);

	/** On ads loaded. */
	void onAdsLoaded(ATNativeAdCollection collection);
}
