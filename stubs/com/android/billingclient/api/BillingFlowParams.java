// Stand-in for part of the Play Billing Library (com.android.billingclient:billing), which Google
// serves only as an .aar from its own repository; see BillingClient for how the stand-in answers.
package com.android.billingclient.api;

import java.util.List;

public class BillingFlowParams {
	List<ProductDetailsParams> productDetailsParamsList;

	public static Builder newBuilder() {
		return new Builder();
	}

	public static class Builder {
		private final BillingFlowParams params = new BillingFlowParams();

		public Builder setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParamsList) {
			params.productDetailsParamsList = productDetailsParamsList;
			return this;
		}

		public BillingFlowParams build() {
			return params;
		}
	}

	public static class ProductDetailsParams {
		ProductDetails productDetails;

		public static Builder newBuilder() {
			return new Builder();
		}

		public static class Builder {
			private final ProductDetailsParams params = new ProductDetailsParams();

			public Builder setProductDetails(ProductDetails productDetails) {
				params.productDetails = productDetails;
				return this;
			}

			public ProductDetailsParams build() {
				return params;
			}
		}
	}
}
