// Stand-in for part of the Play Billing Library (com.android.billingclient:billing), which Google
// serves only as an .aar from its own repository; see BillingClient for how the stand-in answers.
package com.android.billingclient.api;

import java.util.List;

/** Only made for a test purchase (BillingClient.setTestPurchase): a one-time product at 0.99 USD. */
public class ProductDetails {
	private final String productId;
	private final String productType;

	ProductDetails(String productId, String productType) {
		this.productId = productId;
		this.productType = productType;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductType() {
		return productType;
	}

	public String getTitle() {
		// This returns the product id, not a store title as the real class gives.
		return productId;
	}

	public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
		return new OneTimePurchaseOfferDetails();
	}

	/** The stand-in has no subscriptions. */
	public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
		return null;
	}

	public static class OneTimePurchaseOfferDetails {
		public String getFormattedPrice() {
			return "$0.99";
		}

		public long getPriceAmountMicros() {
			return 990000L;
		}

		public String getPriceCurrencyCode() {
			return "USD";
		}
	}

	public static class SubscriptionOfferDetails {
		public PricingPhases getPricingPhases() {
			return null;
		}
	}

	public static class PricingPhases {
		public List<PricingPhase> getPricingPhaseList() {
			return null;
		}
	}

	public static class PricingPhase {
		public String getFormattedPrice() {
			return "";
		}

		public long getPriceAmountMicros() {
			return 0L;
		}

		public String getPriceCurrencyCode() {
			return "";
		}
	}
}
