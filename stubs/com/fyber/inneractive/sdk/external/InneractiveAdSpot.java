// Stand-in for part of the Fyber Marketplace SDK (com.fyber:marketplace-sdk, served only from
// Fyber's own repository, as .aar files). No ad is ever loaded or shown: initialization never reports
// back, and every ad request reports onInneractiveFailedAdRequest with NO_FILL.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
	private InneractiveUnitController unitController;
	private RequestListener requestListener;

	InneractiveAdSpot() {
	}

	public interface RequestListener {
		void onInneractiveSuccessfulAdRequest(InneractiveAdSpot adSpot);

		void onInneractiveFailedAdRequest(InneractiveAdSpot adSpot, InneractiveErrorCode errorCode);
	}

	public void addUnitController(InneractiveUnitController controller) {
		unitController = controller;
	}

	public void setRequestListener(RequestListener listener) {
		requestListener = listener;
	}

	public void requestAd(InneractiveAdRequest request) {
		if (requestListener != null) {
			requestListener.onInneractiveFailedAdRequest(this, InneractiveErrorCode.NO_FILL);
		}
	}

	public boolean isReady() {
		return false;
	}

	public InneractiveUnitController getSelectedUnitController() {
		return unitController;
	}

	public void destroy() {
	}
}
