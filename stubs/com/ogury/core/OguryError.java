// Stand-in for part of the Ogury SDK 5.0.x (served only from Ogury's own repository, as .aar files).
// No ad is ever loaded or shown (every load reports onAdError) and no consent is asked (ask and
// edit report onError).
package com.ogury.core;

public class OguryError {
	private final int errorCode;

	public OguryError(int errorCode) {
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
