package com.zalvebex.lb.nativead;

import java.util.Iterator;
import java.util.List;

/**
 * The Class ATNativeAdCollection.
 */
public class ATNativeAdCollection {
	
	/** The ad collection. */
	List<ATNativeAd> ads;

	/**
	 * Sets the ads.
	 *
	 * @param adsData the new ads
	 */
	public void setAds(List<ATNativeAd> adsData) {
		this.ads = adsData;
	}

	/**
	 * Do all impressions.
	 */
	public void doAllImpressions() {
		Iterator<ATNativeAd> it = ads.iterator();
		while (it.hasNext()) {
			ATNativeAd atNativeAd = it.next();
			atNativeAd.doImpression();
		}
	}

	/**
	 * Gets the ads.
	 *
	 * @return the ads
	 */
	public List<ATNativeAd> getAds() {
		return ads;
	}

	/** Decodes a string obfuscated with alternating XOR keys, working from the end. */
	public static String decryptString(String stringValue) {
		int length = stringValue.length();
		char[] chars = new char[length];
		for (int i = --length; i >= 0; i--) {
			chars[i] = (char) (stringValue.charAt(i) ^ 0x46);
			if (--i >= 0) {
				chars[i] = (char) (stringValue.charAt(i) ^ 0x36);
			} else {
				break;
			}
		}
		return new String(chars);
	}
}
