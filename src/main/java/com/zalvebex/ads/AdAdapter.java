package com.zalvebex.ads;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalvebex.ActivityProvider;
import com.zalvebex.ads.adapters.NetworkWrapper;
import com.zalvebex.ads.adapters.NetworkWrapperFuseInternal;
import com.zalvebex.ads.adapters.OfferBasedNetworkWrapper;
import com.zalvebex.ads.loading.LoadReason;
import com.zalvebex.ads.model.AdapterLoadError;
import com.zalvebex.data.AdAdapterConfig;
import com.zalvebex.data.AdAdapterParameters;
import com.zalvebex.data.AdZone;
import com.zalvebex.data.Offer;
import com.zalvebex.log.FuseLog;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * An ad adapter which holds a reference to a
 * {@link com.zalvebex.ads.adapters.NetworkWrapper}
 * and implements the {@link NetworkWrapper.Listener}, forwarding loading and
 * displaying events to the listeners passed to {@link #load(LoadListener, AdZone)}
 * and {@link #display(AdZone, Activity, DisplayListener)}.
 * <p/>
 * Calls to load and display the ad are proxied to the network wrapper.  Additionally
 * displaying an ad can only be performed while an ad is available.  Listeners will
 * receive notification of success or failure.
 */
public class AdAdapter implements NetworkWrapper.Listener {

    /**
     * Holds at most one pending expiry task and reports it to its owner, so each adapter gets its
     * own timer rather than a shared one.
     */
    public static class ExpiryTimer {
        @Nullable
        private Timer timer;
        @Nullable
        public AdAdapter owner = null;

        public void setOwner(@NonNull AdAdapter owner) {
            this.owner = owner;
        }

        /**
         * Restarting replaces the pending task: the old Timer is cancelled first, so calling this
         * again on a parameter refresh moves the deadline instead of adding a second expiry.
         */
        public void startTimer(long expiryMS) {
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }
            timer = new Timer();
            // The task runs on the Timer's own background thread, not the UI thread, so
            // onContentExpired and any expiry listener must cope with being called off the main
            // thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (owner != null) {
                        owner.onContentExpired();
                    }
                }
            }, expiryMS);
            // owner is dereferenced here without a null check, so setOwner must run before the
            // first startTimer; the AdAdapter constructor does this.
            FuseLog.v("ExpiryTimer", owner.getName() +  " <- content will expire in " + expiryMS + "ms");
        }

        /**
         * Safe to call repeatedly or before any start; afterwards no expiry fires until startTimer
         * is called again.
         */
        public void stopTimer() {
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }
            timer = null;
        }
    }


    public interface LoadListener {

        public void onAdLoaded(@NonNull AdAdapter adapter);

        public void onAdFailedToLoad(@NonNull AdAdapter adapter, @NonNull AdapterLoadError error);

        public void onVastError(@NonNull AdAdapter adapter, int vastError);
    }

    public interface DisplayListener {

        public void onAdDisplayed(AdAdapter adapter);

        public void onAdFailedToDisplay(AdAdapter adapter, AdDisplayError error);

        public void onAdSkipped(AdAdapter adapter);

        public void onAdClicked(AdAdapter adapter);

        public void onAdCompleted(AdAdapter adapter);

        public void onAdClosed(AdAdapter adapter);

        public void onVastError(AdAdapter adapter, int vastError);

        public void onVastReplay(AdAdapter adapter);

        public void onVastSkip(AdAdapter adapter);

        public void onVastProgress(AdAdapter adapter, int progress);

        void onRewardedVideoCompleted(AdAdapter adapter);

        public void onOfferDisplayed(Offer offer);

        public void onOfferRejected();

        public void onOfferAccepted();

        public void onOpenMRaidUrl(@NonNull final String url);

        public void sendRequestToBeacon(@NonNull final String beaconUrl);

    }

    public interface ExpiryListener {
        public void onContentExpired(@NonNull AdAdapter adapter);
    }

    private final ActivityProvider activityProvider;

    private Activity activity;

    private final String tag;

    private final boolean trackFuseAdLoading;

    private boolean fuseAdConsumed = false;

    private boolean mIsTablet = false;

    private final NetworkWrapper network;

    private final int id;

    private final AdAdapterConfig config;

    /**
     * Timeout for all other loads
     */
    private final int otherLoadingTimeout;

    /**
     * Timeout used when adapter loads for preload.
     */
    private final int preloadAdTimeout;

    /**
     * Timeout used when adapter loads for ad display.
     */
    private final int showAdTimeout;

    private final int mediaType;

    public ExpiryTimer expiryTimer;

    private boolean isExpired;

    @Nullable
    private ExpiryListener expiryListener;

    private LoadListener loadListener;
    private DisplayListener displayListener;

    private HashMap<String, String> parameters;

    /**
     * Package-private constructor that leaves network, config and activityProvider null; almost
     * every other method dereferences one of them, so an instance built this way supports only the
     * few methods that don't.
     */
    AdAdapter() {
        id=1;
        config=null;
        network = null;
        tag = null;
        showAdTimeout=1;
        preloadAdTimeout=1;
        otherLoadingTimeout=1;
        activityProvider = null;
        mediaType = 1;
        trackFuseAdLoading=false;
    }

    public AdAdapter(@NonNull AdAdapterConfig config, @NonNull NetworkWrapper network, @NonNull ActivityProvider activityProvider, @NonNull ExpiryTimer expiryTimer) {

        this.activityProvider = activityProvider;
        this.id = config.id;
        this.config = config;
        // getBaseParameters reads isTablet(), which is still false at this point, so the initial
        // map always carries is_tablet=false until setIsTablet runs.
        this.parameters = getBaseParameters();

        this.network = network;
        // The listener is set before init() so that any callback the wrapper fires during
        // initialisation already reaches this adapter.
        this.network.setListener(this);

        // initializes the network wrapper
        this.network.init();

        this.tag = "AdAdapter-" + network.getName();
        // Consumption is tracked only for the internal network; isConsumed() and
        // fuseAdNeedsNewParameters() report false for every other wrapper.
        this.trackFuseAdLoading = (network instanceof NetworkWrapperFuseInternal);

        this.showAdTimeout = config.showAdTimeout;
        this.preloadAdTimeout = config.preloadAdTimeout;
        this.otherLoadingTimeout = config.otherLoadingTimeout;
        this.mediaType = config.mediaType;

        this.expiryTimer = expiryTimer;
        // Binds the timer to this adapter; startTimer logs through the owner, so this must happen
        // before updateParameters can start the timer.
        expiryTimer.setOwner(this);
        this.isExpired = false;
    }

    public boolean isRewarded() {
        return this.config.isRewarded;
    }

    /**
     * Preload and Show have their own timeouts; every other LoadReason falls back to
     * otherLoadingTimeout.
     */
    public int getTimeoutForLoadReason(LoadReason loadReason) {
        int timeout;
        switch (loadReason) {
            case Preload:
                timeout = this.preloadAdTimeout;
                break;
            case Show:
                timeout = this.showAdTimeout;
                break;
            default:
                timeout = this.otherLoadingTimeout;
        }

        return timeout;
    }

    /**
     * Called to provide notice to the adapter that an advertisement has
     * been displayed and control has been returned.
     */
    public void resumedAfterAdDisplay() {
        this.network.resumedAfterAdDisplay();
    }

    /**
     * The listener is stored before any check, so even the immediate failures below are reported
     * to this caller, and it replaces the listener of any earlier load.
     */
    public void load(@NonNull LoadListener loadingListener, @NonNull AdZone zone) {

        this.loadListener = loadingListener;
        final Activity activity = activityProvider.get();

        // Without an activity no network can load, so the failure is reported synchronously and
        // nothing else is checked.
        if (activity == null) {
            this.onAdFailedToLoad(AdapterLoadError.PROVIDER_NO_ACTIVITY);
            return;
        }

        boolean isOfferNetwork = network instanceof OfferBasedNetworkWrapper;

        // we shouldn't load anything if our parameters are expired
        if (isExpired()) {
            onAdFailedToLoad(AdapterLoadError.PROVIDER_NO_FILL);
            FuseLog.d(tag, "Tried to load but ad parameters have expired");

        // we shouldn't reload the same adapter while it's content is Fuse Originated UNLESS loading for an
        // offer network as these networks are never "consumed"
        } else if (trackFuseAdLoading && fuseAdConsumed && !isOfferNetwork) {
            onAdFailedToLoad(AdapterLoadError.PROVIDER_NO_FILL);
            FuseLog.d(tag, "Tried to load but ad parameters have been consumed");

        // load for an Offer network which requires specification of offers
        } else if (isOfferNetwork) {
            ((OfferBasedNetworkWrapper) network).loadAd(activity, parameters, zone.IAPOfferObject, zone.virtualGoodsOfferObject);

        // otherwise, use sdk-side advertisements as normal
        } else {
            network.loadAd(activity, parameters);
        }
    }

    /**
     * <p>Networks that don't support {@link NetworkWrapperFuseInternal} shouldn't ever note
     * that their content is consumed because in that case the {@link #isConsumed()} method will always
     * return false.</p>
     * <p/>
     * Multiple calls to {@link #setIsConsumed(boolean)} should be a no-op so for instance you don't
     * need to check {@link #fuseAdNeedsNewParameters()} first if you have good reason not to in your
     * control flows.
     */
    public void setIsConsumed(boolean isConsumed) {
        this.fuseAdConsumed = isConsumed;
    }

    /**
     * method will return true if this ad is {@link NetworkWrapperFuseInternal} and the adapter is consumed
     */
    public boolean isConsumed() {
        return this.trackFuseAdLoading ? this.fuseAdConsumed : false;
    }

    public boolean isExpired() {
        return this.isExpired;
    }

    public void onContentExpired() {
        this.isExpired = true;
        if (this.expiryListener != null) {
            this.expiryListener.onContentExpired(this);
        }
    }

    /**
     * if we are tracking fuse content for this adapter, regardless of whether or not
     * it is ready to load or is ready to show, this will indicate that the parameters used
     * in this ad have expired or become consumed or have some other reason for why
     * it cannot be loaded again.
     */
    public boolean fuseAdNeedsNewParameters() {
        // Only the internal network receives parameters from the server; other networks never ask
        // for new ones.
        if (!trackFuseAdLoading) {
            return false;
        }

        NetworkWrapperFuseInternal fuseNetwork = (NetworkWrapperFuseInternal)this.network;

        // The ad is available which implies that it is currently ready to be shown so we don't fuseAdNeedsNewParameters
        if (network.isAdAvailable()) {
            return false;
        }

        // the content is neither expired nor consumed and its parameters are still valid,
        // so it may still be ready to be loaded again and we won't request NEW parameters
        if (!this.isExpired() && !this.isConsumed() && fuseNetwork.verifyParameters(parameters)) {
            return false;
        }

        return true;
    }

    /**
     * Requests to show the advertisement. This method will perform a check against
     * {@link #isAdAvailable(AdZone)} and will invoke
     * {@link DisplayListener#onAdFailedToDisplay(AdAdapter, AdDisplayError)}
     * if the network wrapper isn't currently reporting ad available.
     *
     * @param displayListener the display listener
     */
	public void display(@NonNull AdZone adZone, @NonNull Activity activity, @NonNull DisplayListener displayListener) {
        // A null listener is rejected up front because failure is reported through that listener.
        if (displayListener == null) {
            throw new IllegalArgumentException("displayListener can not be null");
        }

        if(!isAdAvailable(adZone)) {
            displayListener.onAdFailedToDisplay(this, AdDisplayError.NetworkError);
            FuseLog.public_w(tag, "Display requested for network : " + network.toString() + " which is not reporting ad available.  This shouldn't happen and will almost certainly fail to display");
            return;
        }

        // The listener is replaced only after the availability check, so a rejected display does
        // not redirect callbacks of an ad already showing.
        this.displayListener = displayListener;
        // The timer is stopped before showing so content cannot expire mid-display; it only
        // restarts through the next updateParameters.
        expiryTimer.stopTimer();
        network.displayAd();
        // Set for every network type, but isConsumed() and the load guard only act on it for the
        // internal network.
        this.fuseAdConsumed = true;
    }

    /**
     * Fresh parameters clear both the expired and consumed flags, so the adapter can load again.
     */
    public void updateParameters(@NonNull AdAdapterParameters params) {
        this.isExpired = false;

        String ttlString = params.values.get("ttl_s");
        if (ttlString != null) {
            try {
                float ttlSeconds = Float.parseFloat(ttlString);
                // ttl_s is seconds as a float, e.g. "1.5" gives 1500 ms; values that round to 0 ms
                // or below leave any running timer untouched.
                long ttlMillis = (long)(ttlSeconds * 1000);
                if (ttlMillis > 0) {
                    this.expiryTimer.startTimer(ttlMillis);
                }
            }
            catch(NumberFormatException e) {
                FuseLog.e(tag, "Could not parse ttl value: " + ttlString);
                this.expiryTimer.stopTimer();
            }
        }
        else {
            this.expiryTimer.stopTimer();
        }

        // The map is rebuilt from the config base, so keys left out of the new params are dropped,
        // and the server values override base keys with the same name.
        this.parameters = getBaseParameters();
        this.parameters.putAll(params.values);

        for (String key : params.beacons.keySet()) {
            // Beacon entries are prefixed "beacon-", e.g. key "start" is stored as "beacon-start",
            // so they cannot collide with plain parameter names.
            this.parameters.put("beacon-" + key, params.beacons.get(key));
        }

        String endcard_script = params.endCard.get("script");;
        if (endcard_script != null) {
            this.parameters.put("endcard_script", endcard_script);
        }

        // we need to set consumed to false here, because now we have a number of parameters
        this.fuseAdConsumed = false;
    }

    public HashMap<String, String> getParameters() {
        return this.parameters;
    }

    @Override
    public String toString() {
        return "(" + id + ") " + network.getName();
    }

    /**
     * Returns true if this adapter's network wrapper reports that an
     * ad is <b>currently available</b> and the content hasn't expired.
     *
     * @return true if an ad is currently available.
     */
    public boolean isAdAvailable(@NonNull AdZone adZone) {
        if (network instanceof OfferBasedNetworkWrapper) {
            boolean result = !isExpired() && ((OfferBasedNetworkWrapper) network).isAdAvailable(adZone.IAPOfferObject, adZone.virtualGoodsOfferObject);
            return result;
        }
        else {
            return !isExpired() && network.isAdAvailable();
        }
    }

    @Nullable
    public Integer getAssetId() {

        Integer assetId = null;

        try {
            String value = parameters.get("asset_id");
            if (value != null) {
                assetId = Integer.parseInt(value);
            }
        }
        catch(Exception e) {}

        return assetId;
    }

    @Nullable
    public Integer getCampaignId() {

        Integer campaignId = null;

        try {
            String value = parameters.get("campaign_id");
            if (value != null) {
                campaignId = Integer.parseInt(value);
            }
        }
        catch(Exception e) {}

        return campaignId;
    }

    public int getMediaType() {
        return mediaType;
    }

    public boolean isVideo() {
        return config.isVideo;
    }

    /**
     * Returns the name of the advertising network wrapper for this adapter.
     *
     * @return the advertising network wrapper name.
     */
    @NonNull
    public String getName() {
        return network.getName();
    }

    public void setExpiryListener(@Nullable ExpiryListener expiryListener) {
        this.expiryListener = expiryListener;
    }

    /**
     * Written into the live map too, because updateParameters only copies is_tablet from the base
     * parameters.
     */
    public void setIsTablet(boolean isTablet) {
        this.mIsTablet = isTablet;
        this.parameters.put("is_tablet", String.valueOf(isTablet));
    }

    public boolean isTablet() {
        return this.mIsTablet;
    }

    public HashMap<String, String> getBaseParameters() {
        // A new copy each call, so changes to the returned map never reach the config.
        HashMap<String,String> params = new HashMap<String, String>(config.getNetworkParams());
        params.put("is_tablet", String.valueOf(isTablet()));
        return params;
    }

    @Override
    public void onAdLoaded() {
        FuseLog.v(tag, "Ad Loaded");
        if (loadListener != null) {
            loadListener.onAdLoaded(this);
        }
    }

    @Override
    public void onAdFailedToLoad(AdapterLoadError error) {
        FuseLog.v(tag, "Ad Failed To Load: " + error.name());
        if (loadListener != null) {
            loadListener.onAdFailedToLoad(this, error);
        }
    }

    @Override
    public void onAdDisplayed() {
        FuseLog.v(tag, "Ad Displayed");
        if (displayListener != null) {
            displayListener.onAdDisplayed(this);
        }
    }

    @Override
    public void onAdFailedToDisplay() {
        FuseLog.v(tag, "Ad Failed To Display");
        if (displayListener != null) {
            displayListener.onAdFailedToDisplay(this, AdDisplayError.UnexpectedError);
        }
    }

    @Override
    public void onAdSkipped() {
        FuseLog.v(tag, "Ad Skipped");
        if (displayListener != null) {
            displayListener.onAdSkipped(this);
        }
    }

    @Override
    public void onAdClicked() {
        FuseLog.v(tag, "Ad Clicked");
        if (displayListener != null) {
            displayListener.onAdClicked(this);
        }
    }

    @Override
    public void onAdCompleted() {
        FuseLog.v(tag, "Ad Completed");
        if (displayListener != null) {
            displayListener.onAdCompleted(this);
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
        FuseLog.v(tag, "Ad Rewarded Completed");
        if (displayListener != null) {
            displayListener.onRewardedVideoCompleted(this);
        }
    }


    @Override
    public void onAdClosed() {
        FuseLog.v(tag, "Ad Closed");
        if (displayListener != null) {
            displayListener.onAdClosed(this);
        }
    }

    @Override
    public void onVastError(int error) {
        FuseLog.v(tag, "Vast Error: " + error);
        if (displayListener != null) {
            displayListener.onVastError(this, error);
        }
        if (loadListener != null) {
            loadListener.onVastError(this, error);
        }
    }

    @Override
    public void onVastReplay() {
        FuseLog.v(tag, "Vast Replay");
        if (displayListener != null) {
            displayListener.onVastReplay(this);
        }
    }

    @Override
    public void onVastSkip() {
        FuseLog.v(tag, "Vast Skip");
        if (displayListener != null) {
            displayListener.onVastSkip(this);
        }
    }

    @Override
    public void onVastProgress(int progressInMs) {
        FuseLog.v(tag, "Vast Progress");
        if (displayListener != null) {
            displayListener.onVastProgress(this, progressInMs);
        }
    }

    @Override
    public void onOfferDisplayed(Offer offer) {
        FuseLog.v(tag, "Offer Displayed");
        if (displayListener != null) {
            displayListener.onOfferDisplayed(offer);
        }

    }

    @Override
    public void onOfferRejected() {
        FuseLog.v(tag, "Offer Rejected");
        if (displayListener != null) {
            displayListener.onOfferRejected();
        }

    }

    @Override
    public void onOfferAccepted() {
        FuseLog.v(tag, "Offer Accepted");
        if (displayListener != null) {
            displayListener.onOfferAccepted();
        }

    }

    @Override
    public void onOpenMRaidUrl(String url) {
        FuseLog.v(tag, "Mraid URL open: " + url);
        if (displayListener != null) {
            displayListener.onOpenMRaidUrl(url);
        }
    }

    @Override
    public void sendRequestToBeacon(@NonNull String beaconUrl) {
        FuseLog.v(tag, "Sending beacon: " + beaconUrl);
        if (displayListener != null) {
            displayListener.sendRequestToBeacon(beaconUrl);
        }
    }

    @Override
    public int getID() {
        return this.id;
    }
}
