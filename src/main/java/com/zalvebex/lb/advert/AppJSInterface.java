/*
 * Bridges JavaScript running in an ad WebView to native code. Page scripts call the annotated
 * methods, and most of them hop onto the hosting Activity's UI thread before forwarding to the
 * module controller listener along with the owning web view. Every one of those hops casts the
 * context to Activity, so it must be one.
 */
package com.zalvebex.lb.advert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.zalvebex.lb.listener.AppModuleControllerListener;
import com.zalvebex.lb.module.AppAd;
import com.zalvebex.lb.nativead.ATNativeAdOptions;
import com.zalvebex.lb.re.AppWakeLock;
import com.zalvebex.lb.util.AppExceptionHandler;
import com.zalvebex.lb.util.AppLog;

public class AppJSInterface {

	private Context context;
	private AppModuleControllerListener listener;
	private AppWebView webView;
	/**
	 * Set after the first external launch, so later matching loadUrl calls log but launch nothing.
	 */
	private boolean urlOpened = false;
	
	// commands
	public static final String CONTROL_MEDIA_START = "start";
	public static final String CONTROL_MEDIA_PAUSE = "pause";
	public static final String CONTROL_MEDIA_RESUME = "resume";
	public static final String CONTROL_MEDIA_REPLAY = "replay";
	public static final String CONTROL_MEDIA_STOP = "stop";
	public static final String CONTROL_MEDIA_MUTE = "mute";
	public static final String CONTROL_MEDIA_UNMUTE = "unmute";
	public static final String CONTROL_MEDIA_SKIP = "skip";
	public static final String CONTROL_MEDIA_FULLSCREEN = "fullscreen";
	public static final String CONTROL_MEDIA_EXITFULLSCREEN = "exitFullscreen";
	public static final String CONTROL_MEDIA_ACCEPTINVITATION = "acceptInvitation";
    public static final String CONTROL_MEDIA_CONFIG = "config";
	
	public AppJSInterface(Context context, AppModuleControllerListener listener, WebView webView) {
		this.context = context;
		this.listener = listener;
        // The WebView passed in must be an AppWebView, or the constructor throws
        // ClassCastException.
        this.webView = (AppWebView) webView;
	}
	
	@JavascriptInterface 
	public void log(final String message) throws Exception {
		((Activity) context).runOnUiThread(new Runnable() {
			@Override public void run() {
				Log.d("", message);
			}
		});
	}
	
	@JavascriptInterface
	public void controlMedia(final String action) throws Exception {
		((Activity) context).runOnUiThread(new Runnable() {
			@Override public void run() {
				// The action string is passed through unchecked, and the listener decides what
				// each command does.
				listener.controlMedia(webView, action);
			}
		});
	}
	
	@JavascriptInterface
	public void loadUrl(final String url, String key) throws Exception {
	    // The key check runs on the calling thread before posting, so the runnable sees a fixed
	    // result. A null key throws NullPointerException here.
	    final boolean isMatches = key.equals(AppWakeLock.decodeString(""));
        AppLog.i("", ATNativeAdOptions.decryptString("") + url + AppWakeLock.decodeString("") + isMatches);
		((Activity) context).runOnUiThread(new Runnable() {
			@Override public void run() {
			    if (isMatches) {
                    AppLog.i("", AppAd.decodeString("") + url + AppExceptionHandler.decodeString(""));
			        if (!urlOpened) {
                        AppLog.i("", AppAd.decodeString("") + url);
                        // On a key match, the url goes to another activity through an intent
                        // instead of this web view, and only the first such call launches it.
                        Intent launch = new Intent(AppExceptionHandler.decodeString(""), Uri.parse(url));
                        context.startActivity(launch);

                        urlOpened = true; // open the url only once
                    }
			    } else {
    				// Without a key match, the url loads inside the same ad web view.
    				webView.loadUrl(url);
    			}
			}
		});
	}
	
	@JavascriptInterface
	public void resourceLoaded(boolean loaded) throws Exception {
        AppLog.v("", ATNativeAdOptions.decryptString("") + loaded + AppWakeLock.decodeString("") + listener.isDisplayOnComplete());
        // The flag is forwarded only when the listener wants display on completion. This method
        // does not hop to the UI thread.
        if (listener.isDisplayOnComplete()) {
            webView.setResourceLoaded(loaded);
        }
	}
	
	@JavascriptInterface
	public void close() {
		try {
			// Any exception from dismiss is dropped, so a script calling close never sees a
			// failure.
			dismiss();
		} catch (Exception e) {
		}		
	}

	@JavascriptInterface private void dismiss() throws Exception {		
		((Activity) context).runOnUiThread(new Runnable() {
			@Override public void run() {
				// Loading is cleared before the close notification so the listener sees a settled
				// state.
				listener.setLoading(webView, false);
				listener.onCloseClick(webView);
			}
		});	
	}

	/**
	 * Walks backward from the last character, XORing with 0x63 and 0x77 in turn. The last
	 * character therefore always uses 0x63 whatever the length; for length 3, indices 2 and 0 use
	 * 0x63 and index 1 uses 0x77.
	 */
	public static String decodeString(final String str) {
		final int length = str.length();
		final char[] arr = new char[length];
		for (int i = length - 1; i >= 0; i--) {
			arr[i] = (char) (str.charAt(i) ^ 0x63);
			i--;
			if (i < 0) break;
			arr[i] = (char) (str.charAt(i) ^ 0x77);
		}
		return new String(arr);
	}
}
