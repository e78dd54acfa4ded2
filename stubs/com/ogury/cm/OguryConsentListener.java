// Stand-in for part of the Ogury SDK 5.0.x (served only from Ogury's own repository, as .aar files).
// No ad is ever loaded or shown (every load reports onAdError) and no consent is asked (ask and
// edit report onError).
package com.ogury.cm;

import com.ogury.core.OguryError;

public interface OguryConsentListener {
	void onComplete(OguryChoiceManager.Answer answer);

	void onError(OguryError error);
}
