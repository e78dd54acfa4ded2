// Stand-in for part of the Play Billing Library (com.android.billingclient:billing), which Google
// serves only as an .aar from its own repository; see BillingClient for how the stand-in answers.
package com.android.billingclient.api;

public class QueryPurchasesParams {
	String productType;

	public static Builder newBuilder() {
		return new Builder();
	}

	public static class Builder {
		private final QueryPurchasesParams params = new QueryPurchasesParams();

		public Builder setProductType(String productType) {
			params.productType = productType;
			return this;
		}

		public QueryPurchasesParams build() {
			return params;
		}
	}
}
