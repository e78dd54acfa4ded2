// Stand-in for part of the Play Billing Library (com.android.billingclient:billing), which Google
// serves only as an .aar from its own repository; see BillingClient for how the stand-in answers.
package com.android.billingclient.api;

public class ConsumeParams {
	String purchaseToken;

	public static Builder newBuilder() {
		return new Builder();
	}

	public static class Builder {
		private final ConsumeParams params = new ConsumeParams();

		public Builder setPurchaseToken(String purchaseToken) {
			params.purchaseToken = purchaseToken;
			return this;
		}

		public ConsumeParams build() {
			return params;
		}
	}
}
