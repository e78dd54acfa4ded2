/*
 * Wraps AppTracker as a NetworkWrapper that drives one ad per instance through State: Idle,
 * Loading, Available, Displaying, Displayed, and back to Idle. loadAd starts the AppTracker
 * session once per process with the shared static listener, then asks for the module to be cached.
 * Callbacks fanned out by LeadBoltListener advance the state only when the reported location
 * matches this instance's location and the current state fits. init must run before those
 * callbacks are needed, since it registers the instance with the listener.
 */
package com.zalvebex.ads.adapters;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.zalvebex.ads.model.AdapterLoadError;
import com.zalvebex.lb.listener.AppModuleListener;
import com.zalvebex.lb.track.AppTracker;

import java.util.HashMap;

public class LeadboltAdAdapter extends NetworkWrapper implements AppModuleListener {

    public static final String TAG = "LeadboltTAG";
    public static final String name = "Leadbolt";

    private static final String VIDEO_LOCATION = "video";
    private static final String STATIC_LOCATION = "inapp";

    /**
     * Starts Idle, which can only move to Loading.
     */
    private State state = State.Idle;
    private boolean isRewarded;
    /**
     * Static and guarded by the class lock, so the session is started by whichever instance loads
     * first.
     */
    private static boolean initialized = false;
    /**
     * One listener object is shared by all instances, and each instance registers itself on it in
     * init.
     */
    private static LeadBoltListener leadboltListener = new LeadBoltListener();
    private String leadboltLocation;
    /**
     * Set when the media finishes, and read on close to decide whether the ad counts as skipped.
     */
    private boolean adFinished;
    private Activity activity;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void init() {
        leadboltListener.addListener(this);
    }

    @Override
    public void loadAd(@NonNull Activity activity,@NonNull HashMap<String, String> config) {
        // parseBoolean gives false for a missing key or any value other than "true" in any case.
        isRewarded = Boolean.parseBoolean(config.get("isRewarded"));
        boolean isVideo = Boolean.parseBoolean(config.get("isVideo"));

        String apiKey = config.get("leadbolt_api_key");
        // Checked before any state or field changes, so a missing key leaves the adapter
        // untouched.
        if (apiKey == null) {
            onAdFailedToLoad(AdapterLoadError.PROVIDER_ADAPTER_ERROR);
            return;
        }

        this.activity = activity;
        // Callbacks for the other location are ignored by the handlers below, which compare
        // against this value.
        leadboltLocation = isVideo? VIDEO_LOCATION : STATIC_LOCATION;

        // Loading is let through even though Loading cannot transition to itself, so a repeat call
        // while loading reaches the early return below instead of failing. For example, from
        // Displaying the check fails and a load error is reported.
        if (state != State.Loading && !state.canTransitionTo(State.Loading)) {
            log("Cannot load when state is: " + state.toString());
            onAdFailedToLoad(AdapterLoadError.PROVIDER_ADAPTER_ERROR);
            return;
        }

        synchronized (getClass()) {
            if (!initialized) {
                AppTracker.setModuleListener(leadboltListener);
                AppTracker.startSession(activity, apiKey);
                initialized = true;
            }
        }

        // A cache request is already pending, and its callback will report the result, so no
        // second request is sent.
        if (state == State.Loading) {
            return;
        }

        transitionToState(State.Loading);

        AppTracker.loadModuleToCache(activity, leadboltLocation);
    }

    /**
     * An invalid transition is only logged, and the new state is applied anyway.
     */
    public void transitionToState(State state) {
        if (!this.state.canTransitionTo(state)) {
            log("Provider Error trying to transition from " + this.state.toString() + " to " + state.toString());
        }
        this.state = state;
    }

    @Override
    public void displayAd() {
        if (!isAdAvailable()) {
            onAdFailedToDisplay();
            return;
        }

        adFinished = false;
        transitionToState(LeadboltAdAdapter.State.Displaying);

        AppTracker.loadModule(activity, leadboltLocation);
    }

    @Override
    public boolean isAdAvailable() {
        // activity stays null until the first loadAd that passes the key check.
        return activity != null && state == LeadboltAdAdapter.State.Available;
    }

    @Override
    public void resumedAfterAdDisplay() {
        // The ad is still marked Displayed on resume, so the module is torn down and the state
        // reset without any closed or skipped callback.
        if (state == LeadboltAdAdapter.State.Displayed) {
            log("onResume called while ad is still displaying. Forcing cleanup of Leadbolt.");
            AppTracker.destroyModule();
            transitionToState(LeadboltAdAdapter.State.Idle);
        }
    }

    @Override
    public void onModuleCached(String location) {
        // Before any load, leadboltLocation is null, so equals is false and the event is ignored.
        if (location.equals(leadboltLocation) && this.state == LeadboltAdAdapter.State.Loading) {
            transitionToState(LeadboltAdAdapter.State.Available);
            onAdLoaded();
        }
    }

    @Override
    public void onModuleLoaded(String location) {
        if (location.equals(leadboltLocation) && this.state == LeadboltAdAdapter.State.Displaying) {
            log("LOADED");
            transitionToState(LeadboltAdAdapter.State.Displayed);
            onAdDisplayed();
        }
    }

    @Override
    public void onMediaFinished(boolean userClickedInFullScreen) {
        // This callback carries no location, so only the state and the flag gate it.
        if (state == LeadboltAdAdapter.State.Displayed && userClickedInFullScreen) {
            log("FINISHED");
            adFinished = true;
            onAdCompleted();
            if (isRewarded) {
                onRewardedVideoCompleted();
            }
        }
    }

    @Override
    public void onModuleClosed(String location) {
        if (location.equals(leadboltLocation) && this.state == LeadboltAdAdapter.State.Displayed) {
            log("CLOSED");
            transitionToState(LeadboltAdAdapter.State.Idle);
            // A close before the media finished is reported as a skip, then as a close.
            if (!adFinished) {
                onAdSkipped();
            }
            onAdClosed();
        }
    }

    @Override
    public void onModuleClicked(String location) {
        if (location.equals(leadboltLocation) && this.state == LeadboltAdAdapter.State.Displayed) {
            log("CLICKED");
            onAdClicked();
        }
    }

    @Override
    public void onModuleFailed(String location, String error, boolean isCache) {
        log("Error: " + error);
        if (location.equals(leadboltLocation)) {
            // A cache failure while loading counts as no fill, and a failure while displaying
            // counts as a display failure. Either way, and from any other state such as Available,
            // the matching location resets to Idle.
            if (isCache && this.state == LeadboltAdAdapter.State.Loading) {
                onAdFailedToLoad(AdapterLoadError.PROVIDER_NO_FILL);
            } else if (this.state == LeadboltAdAdapter.State.Displaying || this.state == LeadboltAdAdapter.State.Displayed) {
                onAdFailedToDisplay();
            }
            transitionToState(LeadboltAdAdapter.State.Idle);
        }
    }

    /**
     * Idle may only go to Loading and Displayed only to Idle. Loading can reach Available or Idle,
     * Available can reach Loading, Displaying or Idle, and Displaying can reach Displayed or Idle.
     */
    public enum State {
        Loading, Available, Displaying, Displayed, Idle;

        public boolean canTransitionTo(State state) {
            if (this == Loading) {
                return state == Idle || state == Available;
            } else if (this == Available) {
                return state == Loading || state == Displaying || state == Idle;
            } else if (this == Displaying) {
                return state == Displayed || state == Idle;
            } else if (this == Displayed) {
                return state == Idle;
            }
            return state == Loading;
        }

    }}
