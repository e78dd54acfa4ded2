// Stand-in for part of Google's User Messaging Platform (com.google.android.ump:user-messaging-platform),
// served only as an .aar from Google's own repository. No consent service is reached: the consent
// update fails, no form is shown, and canRequestAds stays false, so AdMob is never initialized.
package com.google.android.ump;

public class FormError {
	static final int INTERNET_ERROR = 2;

	private final int errorCode;
	private final String message;

	FormError(int errorCode, String message) {
		this.errorCode = errorCode;
		this.message = message;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getMessage() {
		return message;
	}
}
