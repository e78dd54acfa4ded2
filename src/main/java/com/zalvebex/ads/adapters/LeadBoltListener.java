/*
 * Fans out module callbacks from one AppModuleListener to every adapter added to it, so several
 * LeadboltAdAdapter instances can share the single listener given to AppTracker. Only the cached
 * event is re-posted to the main thread through a Handler. The other events reach the adapters on
 * whichever thread delivered them. Adapters must be added before the events they care about
 * arrive, because nothing is stored or replayed.
 */
package com.zalvebex.ads.adapters;

import android.os.Handler;
import android.os.Looper;

import com.zalvebex.lb.listener.AppModuleListener;
import com.zalvebex.log.FuseLog;

import java.util.HashSet;
import java.util.Set;

public class LeadBoltListener implements AppModuleListener {

    private static final String TAG = "LeadBoltListener";
    /**
     * Being a set, adding the same adapter twice registers it once, and the delivery order among
     * adapters is unspecified.
     */
    private Set<AppModuleListener> listeners = new HashSet<>();
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whatever thread calls in.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());


    public LeadBoltListener() {
    }

    public void addListener(LeadboltAdAdapter leadboltAdAdapter) {
        listeners.add(leadboltAdAdapter);
    }

    @Override
    public void onModuleCached(final String location) {
        FuseLog.v(TAG, "CACHED: " + location);
        // Adapters see the cached event only after this call returns, on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (AppModuleListener listener: listeners) {
                    listener.onModuleCached(location);
                }
            }
        });

    }

    @Override
    public void onModuleLoaded(String location) {
        for (AppModuleListener listener: listeners) {
            listener.onModuleLoaded(location);
        }
    }

    @Override
    public void onMediaFinished(boolean b) {
        for (AppModuleListener listener: listeners) {
            listener.onMediaFinished(b);
        }
    }

    @Override
    public void onModuleClosed(String location) {
        for (AppModuleListener listener: listeners) {
            listener.onModuleClosed(location);
        }

    }

    @Override
    public void onModuleClicked(String location) {
        for (AppModuleListener listener: listeners) {
            listener.onModuleClicked(location);
        }

    }

    @Override
    public void onModuleFailed(String location, String error, boolean isCache) {
        for (AppModuleListener listener: listeners) {
            listener.onModuleFailed(location, error, isCache);
        }
    }
}
