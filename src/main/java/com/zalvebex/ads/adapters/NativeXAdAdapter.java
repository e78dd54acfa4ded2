/*
 * Wraps MonetizationManager as a NetworkWrapper whose session and loading flags are static, so all
 * instances share one session. The first loadAd requests the session, and createSessionCompleted
 * then fetches an ad. Later loads fetch only once the session has started and nothing is ready.
 * Readiness, fetching and showing all use placement_id, or Level_Completed when none is
 * configured. Ad events arrive through onEvent, which maps them to the wrapper's callbacks.
 */
package com.zalvebex.ads.adapters;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalvebex.ads.model.AdapterLoadError;
import com.zalvebex.nx.monetization.MonetizationManager;
import com.zalvebex.nx.monetization.enums.AdEvent;
import com.zalvebex.nx.monetization.enums.NativeXAdPlacement;
import com.zalvebex.nx.monetization.listeners.OnAdEventV2;
import com.zalvebex.nx.monetization.listeners.SessionListener;
import com.zalvebex.nx.monetization.mraid.AdInfo;

import java.util.HashMap;

public class NativeXAdAdapter extends NetworkWrapper implements SessionListener, OnAdEventV2 {

    public static final String name = "NativeX";

    private static boolean initialized = false;
    private static boolean sessionStarted = false;
    /**
     * Set on each fetch and cleared on display, which decides whether an ERROR event counts as a
     * load or a display failure. A FETCHED event does not clear it.
     */
    private static boolean isLoading = false;

    private boolean isRewarded;
    private boolean adFinished;

    /**
     * The Activity from the latest loadAd that passed the credential check, used for both fetching
     * and showing.
     */
    Activity lastActivity;

    @Nullable
    private String placementID = null;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void init() {
        // No-op. Initialize when loadAd is first called.
    }

    @Override
    public void loadAd(@NonNull Activity activity,
                       @NonNull HashMap<String, String> config) {
        isRewarded = Boolean.parseBoolean(config.get("isRewarded"));
        String nativeXAppId = config.get("app_id");
        String nativeXApiKey = config.get("api_key");
        // Read before the credential check, so every call replaces the placement, possibly with
        // null.
        placementID = config.get("placement_id");

        if (nativeXAppId == null || nativeXApiKey == null) {
            onAdFailedToLoad(AdapterLoadError.PROVIDER_ADAPTER_ERROR);
            return;
        }

        lastActivity = activity;

        // While a session is requested but not yet started, neither branch fetches, and the fetch
        // comes from createSessionCompleted instead.
        synchronized (getClass()) {
            if (!initialized) {
                initialized = true; // Request a session, and request an offer when session is started
                MonetizationManager.createSession(lastActivity, nativeXAppId, nativeXApiKey, this);
            } else if (sessionStarted && !isAdAvailable()) {
                fetchNativeXAd();
            }
        }

        // This checks the placement given by placement_id, or Level_Completed when none was given.
        if (isAdAvailable()) {
            // An ad that is already ready is reported at once; otherwise the report comes from a
            // FETCHED or NO_AD event after the fetch.
            onAdLoaded();
        }
    }

    private void fetchNativeXAd() {
        isLoading = true;
        if (placementID == null) {
            MonetizationManager.fetchAd(lastActivity, NativeXAdPlacement.Level_Completed, this);
        } else {
            MonetizationManager.fetchAd(lastActivity, placementID, this);
        }
    }

    @Override
    public boolean isAdAvailable() {
        // initialized turns true as soon as the session is requested, not when it completes, so
        // readiness rests on isAdReady.
        boolean isAvailable = initialized;

        if (placementID != null) {
            isAvailable = isAvailable && MonetizationManager.isAdReady(placementID);
        } else {
            isAvailable = isAvailable && MonetizationManager.isAdReady(NativeXAdPlacement.Level_Completed);
        }

        return isAvailable;
    }

    @Override
    public void displayAd() {
        if (!isAdAvailable()) {
            onAdFailedToDisplay();
            return;
        }

        // Cleared before showing, so any ERROR from here on is reported as a display failure.
        isLoading = false;
        adFinished = false;
        if (placementID != null) {
            MonetizationManager.showReadyAd(lastActivity, placementID, this);
        } else {
            MonetizationManager.showReadyAd(lastActivity, NativeXAdPlacement.Level_Completed, this);
        }
    }

    @Override
    public void createSessionCompleted(boolean success, boolean offerwallEnabled, String errorMessage) {
        synchronized (getClass()) {
            if (success) {
                sessionStarted = true;

                fetchNativeXAd();
            } else {
                // Resetting both flags lets the next loadAd request a new session, and no load
                // failure is reported from here.
                initialized = false;
                sessionStarted = false;
            }
        }
    }

    @Override
    public void onEvent(AdEvent adEvent,
                        AdInfo adInfo,
                        String errorMessage) {
        log("Event: " + adEvent);
        switch (adEvent) {
            // ALREADY_FETCHED falls through to share the FETCHED handling.
            case ALREADY_FETCHED:
            case FETCHED: {
                onAdLoaded();
            }
            break;
            case NO_AD: {
                onAdFailedToLoad(AdapterLoadError.PROVIDER_NO_FILL);
            }
            break;
            case DISPLAYED: {
                onAdDisplayed();
            }
            break;
            case DISMISSED: {
                // A dismissal before VIDEO_COMPLETED is reported as a skip, then as a close.
                if (!adFinished) {
                    onAdSkipped();
                }
                onAdClosed();
            }
            break;
            // Leaving the app is the only event reported as a click.
            case USER_NAVIGATES_OUT_OF_APP: {
                onAdClicked();
            }
            break;
            case VIDEO_COMPLETED: {
                adFinished = true;
                onAdCompleted();
                if (isRewarded) {
                    onRewardedVideoCompleted();
                }
            }
            break;
            case ERROR: {
                // For example, an ERROR after a fetch but before any display still counts as a
                // load failure.
                if (isLoading) {
                    onAdFailedToLoad(AdapterLoadError.PROVIDER_ADAPTER_ERROR);
                }
                else {
                    onAdFailedToDisplay();
                }
            }
            break;
            default:
                // Nothing to do
                break;
        }
    }
}
