// Stand-in for part of the Play Billing Library (com.android.billingclient:billing), which Google
// serves only as an .aar from its own repository; see BillingClient for how the stand-in answers.
package com.android.billingclient.api;

public class BillingResult {
	private final int responseCode;
	private final String debugMessage;

	BillingResult(int responseCode, String debugMessage) {
		this.responseCode = responseCode;
		this.debugMessage = debugMessage;
	}

	public int getResponseCode() {
		return responseCode;
	}

	public String getDebugMessage() {
		return debugMessage;
	}
}
