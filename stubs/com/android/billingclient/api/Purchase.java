// Stand-in for part of the Play Billing Library (com.android.billingclient:billing), which Google
// serves only as an .aar from its own repository; see BillingClient for how the stand-in answers.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** Only made for a test purchase (BillingClient.setTestPurchase); its token names its product. */
public class Purchase {

	public interface PurchaseState {
		int PURCHASED = 1;
	}

	private static final String TOKEN_PREFIX = "test-token:";
	private final String productId;

	Purchase(String productId) {
		this.productId = productId;
	}

	static String productIdOf(String purchaseToken) {
		return purchaseToken.substring(TOKEN_PREFIX.length());
	}

	public List<String> getProducts() {
		List<String> products = new ArrayList<String>();
		products.add(productId);
		return products;
	}

	public int getPurchaseState() {
		return PurchaseState.PURCHASED;
	}

	public String getPurchaseToken() {
		return TOKEN_PREFIX + productId;
	}

	public boolean isAcknowledged() {
		// This is always false here, even after acknowledgePurchase reports OK.
		return false;
	}
}
