/*
 * Callback contract for a controller of WebView-hosted content. It covers load and failure queries
 * and notifications, link and close clicks, element visibility, media control, teardown and a
 * loading flag; most methods take the WebView they act on.
 */
package com.zalvebex.lb.listener;

import android.webkit.WebView;

public interface AppModuleControllerListener {

    public boolean isModuleLoaded();

    public boolean isModuleFailed();

    public void onAppModuleLoaded(WebView p1);

    public void onAppModuleFailed(String p1);

    public boolean isDisplayOnComplete();

    public void onLinkClick(WebView p1, String p2);

    public void onCloseClick(WebView p1);

    public void hideElements(WebView p1);

    public void showElements(WebView p1);

    public void controlMedia(WebView p1, String p2);

    public void destroyAd(WebView p1);

    public void setLoading(WebView p1, boolean p2);

}
