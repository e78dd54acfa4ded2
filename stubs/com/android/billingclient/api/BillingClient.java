package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Billing client (com.android.billingclient:billing is served only as an
 * .aar from Google's own repository, which this plain-Java build cannot use). It answers unpaid:
 * startConnection reports BILLING_UNAVAILABLE, so the game's store is never set up, knows no
 * product, reports no purchase and starts none.
 *
 * Only a test's own call changes that: after setTestPurchase(productId), startConnection reports
 * OK, the product query returns each test product (one-time, 0.99 USD) and the purchases query
 * returns each as PURCHASED and not acknowledged. Consuming one removes it. A billing flow is
 * never launched: launchBillingFlow answers BILLING_UNAVAILABLE, to its caller and its listener.
 */
public class BillingClient {

	public interface BillingResponseCode {
		int OK = 0;
		int USER_CANCELED = 1;
		int BILLING_UNAVAILABLE = 3;
	}

	public interface ProductType {
		String INAPP = "inapp";
		String SUBS = "subs";
	}

	static final List<String> testPurchases = new ArrayList<String>();

	/** For tests only: makes the stand-in connect and report this product as purchased. */
	public static void setTestPurchase(String productId) {
		testPurchases.add(productId);
	}

	private final PurchasesUpdatedListener listener;

	private BillingClient(PurchasesUpdatedListener listener) {
		this.listener = listener;
	}

	public static Builder newBuilder(Context context) {
		return new Builder();
	}

	public static class Builder {
		private PurchasesUpdatedListener listener;

		public Builder setListener(PurchasesUpdatedListener listener) {
			this.listener = listener;
			return this;
		}

		public Builder enablePendingPurchases() {
			return this;
		}

		public BillingClient build() {
			return new BillingClient(listener);
		}
	}

	public void startConnection(BillingClientStateListener stateListener) {
		// This calls back before returning; the real client calls back later.
		if (testPurchases.isEmpty()) {
			stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing stand-in: no store"));
		} else {
			stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
		}
	}

	public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
		List<ProductDetails> details = new ArrayList<ProductDetails>();
		for (QueryProductDetailsParams.Product product : params.productList) {
			if (testPurchases.contains(product.productId)) {
				details.add(new ProductDetails(product.productId, product.productType));
			}
		}
		responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details);
	}

	public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
		List<Purchase> purchases = new ArrayList<Purchase>();
		// params.productType is ignored, so every test purchase is returned even to a SUBS query,
		// unlike the real client.
		for (String productId : testPurchases) {
			purchases.add(new Purchase(productId));
		}
		responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), purchases);
	}

	public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
		BillingResult result = new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing stand-in: no store");
		listener.onPurchasesUpdated(result, null);
		return result;
	}

	public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
		testPurchases.remove(Purchase.productIdOf(params.purchaseToken));
		responseListener.onConsumeResponse(new BillingResult(BillingResponseCode.OK, ""), params.purchaseToken);
	}

	public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
		responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, ""));
	}
}
