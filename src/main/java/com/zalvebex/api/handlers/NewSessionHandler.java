/*
 * Reacts to the reply to a new-session request. handleResponse returns false for a reply without a
 * session id. Otherwise it stores the id for later requests, tells the push manager a session
 * started, disables ad auto-load when the reply asks for it, and schedules a delayed ad-body
 * request on the Handler. onPostHandle tells the listener and debug state that the session
 * started, then loads the "Default" ad zone unless auto-load was disabled.
 */
package com.zalvebex.api.handlers;

import android.os.Handler;
import android.support.annotation.NonNull;

import com.zalvebex.FuseDebug;
import com.zalvebex.FuseSDKListener;
import com.zalvebex.ads.AdManager;
import com.zalvebex.ads.loading.LoadReason;
import com.zalvebex.api.API;
import com.zalvebex.api.RequestBuilder;
import com.zalvebex.api.Response;
import com.zalvebex.api.ResponseHandler;
import com.zalvebex.push.PushNotificationManager;
import com.zalvebex.util.DeviceInfo;
import com.zalvebex.util.OrientationProvider;
import com.zalvebex.util.StringUtil;
import com.zalvebex.util.TimezoneInfo;

public class NewSessionHandler implements ResponseHandler {
    /**
     * Delay in milliseconds (30 000, i.e. 30 s), used when the reply carries no autoFetchAdsDelay.
     */
    public static final int DEFAULT_FETCH_AD_BODIES_DELAY_MS = 30 * 1000;

    @NonNull
    private final API mApi;

    @NonNull
    private final RequestBuilder mRequestBuilder;
    @NonNull
    private final FuseSDKListener mListener;
    @NonNull
    private final FuseDebug mFuseDebug;
    @NonNull
    private final AdManager mAdManager;
    @NonNull
    private final PushNotificationManager mPushNotificationManager;
    @NonNull
    private final Handler mHandler;
    @NonNull
    private final DeviceInfo mDeviceInfo;
    @NonNull
    private final OrientationProvider mOrientationProvider;
    @NonNull
    private final TimezoneInfo mTimezoneInfo;

    public NewSessionHandler(@NonNull RequestBuilder requestBuilder,
                             @NonNull FuseSDKListener listener,
                             @NonNull API api,
                             @NonNull DeviceInfo deviceInfo,
                             @NonNull OrientationProvider orientationProvider,
                             @NonNull TimezoneInfo timezoneInfo,
                             @NonNull Handler handler,
                             @NonNull FuseDebug fuseDebug,
                             @NonNull PushNotificationManager pushNotificationManager,
                             @NonNull AdManager adManager) {
        mRequestBuilder = requestBuilder;
        mListener = listener;
        mApi = api;
        mDeviceInfo = deviceInfo;
        mOrientationProvider = orientationProvider;
        mTimezoneInfo = timezoneInfo;
        mHandler = handler;
        mFuseDebug = fuseDebug;
        mPushNotificationManager = pushNotificationManager;
        mAdManager = adManager;
    }

    @Override
    public boolean handleResponse(@NonNull Response response) {
        // With a null or empty id nothing else happens here: no id is stored and no ad fetch is
        // scheduled.
        if (StringUtil.isNullOrEmpty(response.sessionID)) {
            return false;
        }
        // Stored first so that later requests, including the delayed ad-body fetch, carry the new
        // session id.
        mRequestBuilder.setSessionID(response.sessionID);

        mPushNotificationManager.onSessionStarted();

        // Checking for null before unboxing avoids a NullPointerException; only an explicit true
        // disables auto-load.
        if (response.disableAutoload != null && response.disableAutoload) {
            mAdManager.disableAutoLoad();
        }

        // Example: a reply with 5000 schedules the fetch 5 s later; a reply without the field uses
        // 30000.
        int autoFetchDelay = response.autoFetchAdsDelay != null ? response.autoFetchAdsDelay : DEFAULT_FETCH_AD_BODIES_DELAY_MS;

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Orientation, timezone, window size and Wi-Fi state are read when the task runs,
                // so the request reflects the device at fetch time rather than when the reply
                // arrived.
                int orientation = mOrientationProvider.getOrientation();
                String offset = mTimezoneInfo.getTimezoneAbbreviation();
                // The numeric timezone offset is sent as text alongside the abbreviation.
                String offsetOnNullTZ = String.valueOf(mTimezoneInfo.getTimezoneOffset());
                DeviceInfo.Rect visibleWindowSize = mDeviceInfo.getVisibleWindowSize();
                int h = visibleWindowSize.height;
                int w = visibleWindowSize.width;
                int top = visibleWindowSize.top;
                int bottom = visibleWindowSize.bottom;
                boolean connectedToWifi = mDeviceInfo.isConnectedToWifi();
                mApi.requestAdBodies(orientation, offset, offsetOnNullTZ, h, w, top, bottom, connectedToWifi, null);
            }
        }, autoFetchDelay);

        return true;
    }

    @Override
    public void onPostHandle(@NonNull Response response) {
        mListener.sessionStartReceived();
        mFuseDebug.setSessionStarted();

        // The inverse of the check in handleResponse: a null or false flag loads the default zone.
        if (response.disableAutoload == null || !response.disableAutoload) {
            mAdManager.loadZone("Default", LoadReason.Other);
        }
    }
}
