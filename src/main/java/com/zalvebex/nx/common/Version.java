/*
 * Holds the monetization version string as a compile-time constant.
 */
package com.zalvebex.nx.common;

public class Version {
    public static final String MONETIZATION = "5.5.7.1";
}
