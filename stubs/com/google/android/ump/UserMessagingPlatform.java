// Stand-in for part of Google's User Messaging Platform (com.google.android.ump:user-messaging-platform),
// served only as an .aar from Google's own repository. No consent service is reached: the consent
// update fails, no form is shown, and canRequestAds stays false, so AdMob is never initialized.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
	private UserMessagingPlatform() {
	}

	public static ConsentInformation getConsentInformation(Context context) {
		return new ConsentInformation();
	}

	/**
	 * Unlike the library, this never passes null when no form is needed.
	 */
	public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
		listener.onConsentFormDismissed(new FormError(FormError.INTERNET_ERROR, "Consent stand-in: no consent form"));
	}

	public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
		listener.onConsentFormDismissed(new FormError(FormError.INTERNET_ERROR, "Consent stand-in: no consent form"));
	}
}
