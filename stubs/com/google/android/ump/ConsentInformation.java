// Stand-in for part of Google's User Messaging Platform (com.google.android.ump:user-messaging-platform),
// served only as an .aar from Google's own repository. No consent service is reached: the consent
// update fails, no form is shown, and canRequestAds stays false, so AdMob is never initialized.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
	ConsentInformation() {
	}

	public interface OnConsentInfoUpdateSuccessListener {
		void onConsentInfoUpdateSuccess();
	}

	public interface OnConsentInfoUpdateFailureListener {
		void onConsentInfoUpdateFailure(FormError formError);
	}

	/**
	 * Fails before returning; the library answers only after querying its server.
	 */
	public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
		onFailure.onConsentInfoUpdateFailure(new FormError(FormError.INTERNET_ERROR, "Consent stand-in: no consent service"));
	}

	public boolean canRequestAds() {
		return false;
	}
}
