/*
 * Exposes ad-mediation state (adapters, zones, waterfall order and a session flag) to an optional
 * debug server, which is loaded by reflection only when its class can be found. The constructor
 * records itself in a static field and stores the two collections. It then builds the server with
 * this object and calls its run method, logging and swallowing every failure so that construction
 * still completes. Callers then read state through the getters, and getProvidersInWaterfall
 * serialises one zone's ordered adapters to JSON. setSessionStarted flips the single mutable flag
 * that hasSessionStarted reads.
 */
package com.zalvebex;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalvebex.ads.AdAdapter;
import com.zalvebex.ads.AdAdapterCollection;
import com.zalvebex.ads.AdZoneCollection;
import com.zalvebex.ads.loading.LoadReason;
import com.zalvebex.log.FuseLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONStringer;

public class FuseDebug {
    private static final String TAG = "FuseDebug";

    /**
     * Starts false and is only ever set to true, by setSessionStarted; nothing here resets it.
     */
    private boolean mSessionStarted = false;

    @NonNull private final AdAdapterCollection mAdAdapterCollection;
    @NonNull private final AdZoneCollection mAdZoneCollection;

    /**
     * Stays null when the debug server class is absent or any step of building it throws before
     * assignment.
     */
    @Nullable private Object fuseServerInstance = null;

    public FuseDebug(@NonNull AdAdapterCollection adAdapterCollection,
                     @NonNull AdZoneCollection adZoneCollection) {
        // Assigned first, so __ returns this object even when the server lookup below fails; each
        // later construction replaces it.
        instance = this;

        mAdAdapterCollection = adAdapterCollection;
        mAdZoneCollection = adZoneCollection;

        Class<?> c;
        Constructor<?> ctor;
        Method run;

        try {
            // create an instance of debug server
            c = Class.forName("com.zalvebex.debug.fusesdk.FuseServer");
            // Needs a public constructor taking exactly one FuseDebug; any other signature raises
            // NoSuchMethodException, which is caught below.
            ctor = c.getConstructor(new Class<?>[] {FuseDebug.class});
            run = c.getMethod("run");
            fuseServerInstance = ctor.newInstance(this);
            // Invoked synchronously on the constructing thread, so the constructor does not return
            // until run returns or throws.
            run.invoke(fuseServerInstance);

            FuseLog.v(TAG, "Debug server found and initialized.");
        } catch (ClassNotFoundException e) {
            // A missing class is the expected non-debug case, so it is logged at verbose level
            // rather than as an error.
            FuseLog.v(TAG, "No debug class found. We are likely in production.");
        } catch (InstantiationException e) {
            FuseLog.e(TAG, "InstantiationException: Couldn't instantiate debug class.", e);
        } catch (IllegalAccessException e) {
            FuseLog.e(TAG, "IllegalAccessException: Couldn't access debug class constructor or run() method.", e);
        } catch (NoSuchMethodException e) {
            FuseLog.e(TAG, "NoSuchMethodException: Couldn't find run() method in the debug class.", e);
        } catch (InvocationTargetException e) {
            FuseLog.e(TAG, "InvocationTargetException: Invoking run() method in the debug class threw an exception.", e);
        } catch (Exception e) {
            FuseLog.e(TAG, "Unexpected exception while instantiating debug functionality.", e);
        }
    }

    /**
     * Holds the most recently constructed FuseDebug and stays null until the first construction.
     */
    private static Object instance;

    // Returns the debug instance only when asked with the "_" key
    public static Object __(String key) {
        // Calling equals on the literal makes a null key return null instead of throwing.
        if ("_".equals(key)) {
            return instance;
        }

        return null;
    }

    public @NonNull Map<Integer, String> getProviders() {
        // Rebuilt on every call, so the result is a fresh map from each adapter ID to its
        // adapter's name.
        HashMap<Integer, AdAdapter> allAdapters = mAdAdapterCollection.getAll();
        Map<Integer, String> providers = new HashMap<>(allAdapters.size());
        for (Integer id : allAdapters.keySet()) {
            providers.put(id, allAdapters.get(id).getName());
        }
        return providers;
    }

    public boolean hasSessionStarted() {
        return mSessionStarted;
    }

    public @NonNull String[] getAdZones() {
        // Zone names come from the collection's key set, in that set's iteration order.
        return mAdZoneCollection.getAll().keySet().toArray(new String[0]);
    }

    public @NonNull int[] getWaterfall(String zone) {
        // Any exception from the zone lookup reaches the caller, unlike in
        // getProvidersInWaterfall.
        return mAdZoneCollection.get(zone).waterfall.getOrderedProviders();
    }

    public @NonNull String getProvidersInWaterfall(String zone) {
        HashMap<Integer, AdAdapter> allAdapters = mAdAdapterCollection.getAll();
        // Returned unchanged when any step below throws, for example when an adapter ID is missing
        // from allAdapters or a parameter key is absent, since HashMap.get then yields null.
        String outJson = "{}";
        AdAdapter provider;
        HashMap<String, String> parameters;
        try {
            JSONStringer json = new JSONStringer();
            // Output has the shape {zone:[{...},...]} with one object per adapter in waterfall
            // order; zone "main" with ordered providers [3, 1] yields
            // {"main":[{"id":3,...},{"id":1,...}]}.
            json.object().key(zone).array();

            int[] orderedProviders = mAdZoneCollection.get(zone).waterfall.getOrderedProviders();
            for (int pid : orderedProviders) {
                provider = allAdapters.get(pid);
                parameters = provider.getParameters();

                json.object();
                json.key("id").value(provider.getID());
                json.key("name").value(provider.getName());
                json.key("sdkVersion").value("1.2.3.4");
                json.key("adapterVersion").value("7.8.9.0");
                json.key("isAvailable").value(provider.isAdAvailable(mAdZoneCollection.get(zone)));
                // Parameters are strings, and only the exact value "1" becomes true, so "0" and
                // "true" both give false.
                json.key("shouldPreload").value(parameters.get("shouldPreload").equals("1"));
                json.key("shouldValidateSchema").value(parameters.get("shouldValidateSchema").equals("1"));
                json.key("isMraid").value(parameters.get("mraid").equals("1"));
                json.key("isRewarded").value(parameters.get("isRewarded").equals("1"));
                json.key("isVast").value(parameters.get("vast").equals("1"));
                json.key("isVideo").value(parameters.get("isVideo").equals("1"));
                json.key("timeout").value(parameters.get("timeout").equals("1"));
                // Each timeout is read from the adapter for a specific LoadReason, here Other,
                // then Preload and Show below.
                json.key("otherLoadingTimeout").value(provider.getTimeoutForLoadReason(LoadReason.Other));
                json.key("preloadAdTimeout").value(provider.getTimeoutForLoadReason(LoadReason.Preload));
                json.key("rewardTimer").value(parameters.get("rewardTimer"));
                json.key("showAdTimeout").value(provider.getTimeoutForLoadReason(LoadReason.Show));
                json.endObject();
            }

            json.endArray().endObject();
            // Assigned only after the document is closed, so a failure partway through never
            // returns partial JSON.
            outJson = json.toString();
        } catch (Exception e) {
        }

        return outJson;
    }

    public void setSessionStarted() {
        mSessionStarted = true;
    }
}
