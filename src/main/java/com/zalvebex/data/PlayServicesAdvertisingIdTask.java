/*
 * Fetches the Google Play services advertising id off the main thread and returns it as the task
 * result. The result is null when the lookup fails or the user has limited ad tracking. Callers
 * build the task with a Context and start it with execute, receiving the value through AsyncTask's
 * usual result delivery.
 */
package com.zalvebex.data;

import android.content.Context;
import android.os.AsyncTask;

import com.zalvebex.log.FuseLog;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/**
 * A background task that gets the google play services advertising id.
 */
public class PlayServicesAdvertisingIdTask extends AsyncTask<Void,Void,String> {
    private static final String TAG = "PlayServicesAdvertisingIdTask";
    private final Context context;

    public PlayServicesAdvertisingIdTask(Context context) {
        this.context = context;
    }

    @Override
    protected String doInBackground(Void... params) {
        // Still null when any catch block returns, so every failure yields a null result.
        String adId = null;

        FuseLog.d(TAG, "Getting Advertising ID");

        AdvertisingIdClient.Info info;
        try {
            // This lookup blocks, which is why it runs inside doInBackground rather than on the
            // caller's thread.
            info = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException e) {
            FuseLog.e(TAG, "Could not get ad id (ioexception)", e);
            return adId;
        } catch (GooglePlayServicesNotAvailableException e) {
            FuseLog.e(TAG, "Could not get ad id (not available)", e);
            return adId;
        } catch (GooglePlayServicesRepairableException e) {
            FuseLog.e(TAG, "Could not get ad id (repairable)", e);
            return adId;
        } catch (Exception e) {
            FuseLog.e(TAG, "Could not get ad id for unknown reason", e);
            return adId;
        }

        adId = info.getId();
        boolean optOut = info.isLimitAdTrackingEnabled();
        // With limit ad tracking on, the id that was just read is dropped and null is returned.
        if (optOut) {
            return null;
        }

        FuseLog.d(TAG, "Got advertising id: "+adId);

        return adId;
    }
}
