// Stand-in for part of the Play Billing Library (com.android.billingclient:billing), which Google
// serves only as an .aar from its own repository; see BillingClient for how the stand-in answers.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
	void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
