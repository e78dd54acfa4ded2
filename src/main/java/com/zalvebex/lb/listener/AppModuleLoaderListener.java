/*
 * Two callbacks reporting that a module completed or was displayed, with flags.
 */
package com.zalvebex.lb.listener;

public interface AppModuleLoaderListener {

    public void onModuleCompleted(String tdad, boolean isDisplayOnCompleted, boolean is);

    public void onModuleDisplayed(boolean isDisplayOnCompleted);

}
