// Stand-in for part of the Fyber Marketplace SDK (com.fyber:marketplace-sdk, served only from
// Fyber's own repository, as .aar files). No ad is ever loaded or shown: initialization never reports
// back, and every ad request reports onInneractiveFailedAdRequest with NO_FILL.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpotManager {
	private static final InneractiveAdSpotManager instance = new InneractiveAdSpotManager();

	private InneractiveAdSpotManager() {
	}

	public static InneractiveAdSpotManager get() {
		return instance;
	}

	public InneractiveAdSpot createSpot() {
		return new InneractiveAdSpot();
	}
}
