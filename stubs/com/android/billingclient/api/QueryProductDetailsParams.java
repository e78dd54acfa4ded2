// Stand-in for part of the Play Billing Library (com.android.billingclient:billing), which Google
// serves only as an .aar from its own repository; see BillingClient for how the stand-in answers.
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsParams {
	List<Product> productList;

	public static Builder newBuilder() {
		return new Builder();
	}

	public static class Builder {
		private final QueryProductDetailsParams params = new QueryProductDetailsParams();

		public Builder setProductList(List<Product> productList) {
			params.productList = productList;
			return this;
		}

		public QueryProductDetailsParams build() {
			return params;
		}
	}

	public static class Product {
		String productId;
		String productType;

		public static Builder newBuilder() {
			return new Builder();
		}

		public static class Builder {
			private final Product product = new Product();

			public Builder setProductId(String productId) {
				product.productId = productId;
				return this;
			}

			public Builder setProductType(String productType) {
				product.productType = productType;
				return this;
			}

			public Product build() {
				return product;
			}
		}
	}
}
