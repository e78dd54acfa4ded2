// Stand-in for part of the Fyber Marketplace SDK (com.fyber:marketplace-sdk, served only from
// Fyber's own repository, as .aar files). No ad is ever loaded or shown: initialization never reports
// back, and every ad request reports onInneractiveFailedAdRequest with NO_FILL.
package com.fyber.inneractive.sdk.external;

public class InneractiveUserConfig {
	public enum Gender {
		MALE, FEMALE
	}

	public InneractiveUserConfig setGender(Gender gender) {
		return this;
	}

	public InneractiveUserConfig setAge(int age) {
		return this;
	}
}
