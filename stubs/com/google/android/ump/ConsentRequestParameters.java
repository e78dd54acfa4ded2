// Stand-in for part of Google's User Messaging Platform (com.google.android.ump:user-messaging-platform),
// served only as an .aar from Google's own repository. No consent service is reached: the consent
// update fails, no form is shown, and canRequestAds stays false, so AdMob is never initialized.
package com.google.android.ump;

public class ConsentRequestParameters {
	private ConsentRequestParameters() {
	}

	public static class Builder {
		/**
		 * Flag ignored here; the library sends it.
		 */
		public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
			return this;
		}

		public ConsentRequestParameters build() {
			return new ConsentRequestParameters();
		}
	}
}
