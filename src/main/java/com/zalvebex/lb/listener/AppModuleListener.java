/*
 * Callback contract reporting a module's lifecycle: load, failure with an error and a flag, click,
 * close, caching, and media completion.
 */
package com.zalvebex.lb.listener;

public interface AppModuleListener {

    public void onModuleLoaded(String type);

    public void onModuleFailed(String moduleName, String error, boolean is);

    public void onModuleClicked(String loc);

    public void onModuleClosed(String loc);

    public void onModuleCached(String loc);

    public void onMediaFinished(boolean isDisplayO);

}
