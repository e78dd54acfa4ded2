// Stand-in for part of the Ogury SDK 5.0.x (served only from Ogury's own repository, as .aar files).
// No ad is ever loaded or shown (every load reports onAdError) and no consent is asked (ask and
// edit report onError).
package com.ogury.cm;

import android.app.Activity;

import com.ogury.core.OguryError;

public class OguryChoiceManager {
	private OguryChoiceManager() {
	}

	public enum Answer {
		FULL_APPROVAL, PARTIAL_APPROVAL, REFUSAL, NO_ANSWER
	}

	public static void ask(Activity activity, OguryConsentListener listener) {
		listener.onError(new OguryError(0));
	}

	public static void edit(Activity activity, OguryConsentListener listener) {
		listener.onError(new OguryError(0));
	}
}
