/*
 * Wraps an array of provider ids in priority order and treats a null array as empty. Equality and
 * hashing are based on the array contents rather than identity.
 */
package com.zalvebex.data;

import java.util.Arrays;

/**
 * Holds the ordered list of provider ids of a waterfall.
 */
public class Waterfall {
    private final int[] orderedProviders;

    public Waterfall(int[] orderedProviders) {
        // The array is kept by reference, so changes made through the caller's array or
        // getOrderedProviders show up in this object, including its hash code.
        this.orderedProviders = (orderedProviders == null) ? new int[0] : orderedProviders;
    }

    public int size() {
        return orderedProviders.length;
    }

    public int[] getOrderedProviders() {
        return orderedProviders;
    }

    /**
     * Linear scan over the ids, so an empty waterfall always returns false.
     */
    public boolean contains(int providerId) {
        for (int id : orderedProviders) {
            if (id == providerId) return true;
        }

        return false;
    }

    @Override
    public String toString() {
        return Arrays.toString(orderedProviders);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Waterfall waterfall = (Waterfall) o;

        return Arrays.equals(orderedProviders, waterfall.orderedProviders);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(orderedProviders);
    }
}
