/*
 * Holds ad adapters keyed by id, built from configs through a factory, and answers zone queries by
 * walking each zone's waterfall order. Registering an adapter makes this collection its expiry
 * listener, so every registered adapter's expiry timer reports back through onContentExpired,
 * which passes only the adapter id on to one outside listener. Parameter updates and the
 * content-refresh query both go through the same id map.
 */
package com.zalvebex.ads;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalvebex.ads.util.AdAdapterFactory;
import com.zalvebex.data.AdAdapterConfig;
import com.zalvebex.data.AdAdapterParameters;
import com.zalvebex.data.AdZone;

import java.util.ArrayList;
import java.util.HashMap;

public class AdAdapterCollection implements AdAdapter.ExpiryListener {
    public interface Listener {
        void onContentExpired(int adapterId);
    }

    public static class UnavailableAdAdapterException extends Exception {
        public UnavailableAdAdapterException(String message) {
            super(message);
        }

    }

    private final HashMap<Integer, AdAdapter> mAdAdapters = new HashMap<Integer, AdAdapter>();
    @NonNull
    private final AdAdapterFactory mAdAdapterFactory;
    @Nullable
    Listener mListener;


    @SuppressLint("UseSparseArrays")
    public AdAdapterCollection(@NonNull AdAdapterFactory adAdapterFactory) {
        mAdAdapterFactory = adAdapterFactory;
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }


    public void addAdAdapter(@NonNull AdAdapter adAdapter) {
        adAdapter.setExpiryListener(this);
        // A second adapter with the same id replaces the first in the map, but the replaced
        // adapter keeps this collection as its expiry listener.
        mAdAdapters.put(adAdapter.getID(), adAdapter);
    }

    public void createAdAdapters(AdAdapterConfig[] adAdapterConfigs) {
        for (AdAdapterConfig config : adAdapterConfigs) {
            // The factory may return null for a config; that config is skipped and produces no
            // entry.
            AdAdapter newAdAdapter = mAdAdapterFactory.createAdAdapter(config);
            if (newAdAdapter != null) {
                addAdAdapter(newAdAdapter);
            }
        }
    }

    @Nullable
    public AdAdapter get(int networkId) {
        AdAdapter adAdapter = mAdAdapters.get(networkId);
        return adAdapter;
    }

    @NonNull
    public HashMap<Integer, AdAdapter> getAll() {
        // This is the live map rather than a copy, so changes made by callers alter the collection
        // itself.
        return mAdAdapters;
    }


    public AdAdapter[] getAdaptersForZone(AdZone adZone) {
        int[] adProviderIds = adZone.waterfall.getOrderedProviders();
        ArrayList<AdAdapter> adaptersOrdered = new ArrayList<AdAdapter>();
        // Waterfall ids with no registered adapter are dropped while order is kept, e.g. waterfall
        // [3, 7, 9] with only adapters 3 and 9 gives [3, 9].
        for (int adProviderId : adProviderIds) {
            AdAdapter adapterForId = this.get(adProviderId);
            if (adapterForId != null) {
                adaptersOrdered.add(adapterForId);
            }
        }
        return adaptersOrdered.toArray(new AdAdapter[adaptersOrdered.size()]);
    }

    @Nullable
    public AdAdapter getTopAvailableAdapterForZone(AdZone adZone) {
        int[] adProviderIds = adZone.waterfall.getOrderedProviders();
        AdAdapter adapter;
        // The first adapter in waterfall order that is not expired and whose network reports an ad
        // wins; null means none qualified.
        for (int adProviderId : adProviderIds) {
            adapter = this.get(adProviderId);
            if (adapter != null && adapter.isAdAvailable(adZone)) {
                return adapter;
            }
        }
        return null;
    }

    public void updateAdAdapterParameters(AdAdapterParameters[] adAdapterParameters) {
        for (AdAdapterParameters config : adAdapterParameters) {
            // Parameters whose id has no registered adapter are ignored.
            AdAdapter adAdapter = this.get(config.id);
            if (adAdapter != null) {
                adAdapter.updateParameters(config);
            }
        }
    }


    /**
     * Collects the ids of all adapters whose fuse content needs new parameters.
     */
    @NonNull
    public int[] getAdapterIdsRequiringContent() {
        ArrayList<Integer> expiredAdapterIds = new ArrayList<Integer>();
        // The result follows HashMap iteration order, not id or waterfall order.
        for (AdAdapter adAdapter : this.getAll().values()) {
            if (adAdapter.fuseAdNeedsNewParameters()) {
                expiredAdapterIds.add(adAdapter.getID());
            }
        }
        int[] result = new int[expiredAdapterIds.size()];
        for (int i = 0; i< expiredAdapterIds.size(); i++) {
            result[i] = expiredAdapterIds.get(i);
        }
        return result;
    }

    @Override
    public void onContentExpired(@NonNull AdAdapter adapter) {
        // With no listener set, the expiry is still recorded on the adapter but nobody is told.
        if (mListener != null) {
            mListener.onContentExpired(adapter.getID());
        }
    }
}
