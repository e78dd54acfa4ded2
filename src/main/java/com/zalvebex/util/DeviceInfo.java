/*
 * Collects device, screen, app and network facts for an Android app from an Activity. The
 * constructor reads the visible window frame, display metrics, app label, Android ID and Wi-Fi MAC
 * address once and keeps them in fields, so the getters for those return that snapshot. Locale,
 * connectivity, version, SSL flag and user agent are queried from the system on each call instead.
 * getDeviceIdentifier works with the PersistentStorage passed in: it returns a stored "deviceID"
 * if there is one, otherwise it derives or generates an identifier and stores it, so later calls
 * return the same value.
 */
package com.zalvebex.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zalvebex.ActivityProvider;
import com.zalvebex.log.FuseLog;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class DeviceInfo {
    private static final String TAG = "DeviceInfo";

    /**
     * @return the Android ID read when this object was created
     */
    public String getAndroidID() {
        return mAndroidId;
    }

    /**
     * Immutable holder in which height and width are the full display size in pixels, while top
     * and bottom come from the visible window frame, so height is not bottom minus top.
     */
    public static class Rect {
        public Rect(int height, int width, int top, int bottom){
            this.height = height;
            this.width = width;
            this.top = top;
            this.bottom = bottom;
        }
        public final int height;
        public final int width;
        public final int top;
        public final int bottom;
    }

    @NonNull private final Context mContext;
    @NonNull private final PersistentStorage mPersistentStorage;
    @NonNull private final ActivityProvider mActivityProvider;
    /**
     * True when the physical screen diagonal is at least 6.5 inches; computed once in the
     * constructor.
     */
    public final boolean isTablet;
    @NonNull private final Rect mWindowRect;
    private final double mScreenScale;
    @NonNull private final String mAppName;
    private final String mAndroidId;
    /**
     * Stays null when the Wi-Fi lookup fails or reports the fixed value checked in the
     * constructor.
     */
    @Nullable private String macAddress;

    public DeviceInfo(@NonNull final Activity activity, @NonNull final PersistentStorage persistentStorage,
                      @NonNull final ActivityProvider activityProvider) {
        // Only the application context is kept, so this object holds no reference to the Activity
        // after construction; the Activity is used here just for its window and system services.
        mContext = activity.getApplicationContext();
        mPersistentStorage = persistentStorage;
        mActivityProvider = activityProvider;

        android.graphics.Rect rect = new android.graphics.Rect();
        Window window = activity.getWindow();
        // Fills rect with the window area not covered by system decorations; only its top and
        // bottom are kept.
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        DisplayMetrics display = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(display);
        int height = display.heightPixels;
        int width = display.widthPixels;

        // Inches per axis are pixels divided by dots per inch. For example, 1080x1920 pixels at
        // 480 dpi on both axes gives 2.25 by 4.0 inches and a diagonal of sqrt(5.0625+16) ≈ 4.59,
        // which is below 6.5, so isTablet is false.
        double y = display.heightPixels / display.ydpi;
        double x = display.widthPixels / display.xdpi;
        double screenInches = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
        isTablet = (screenInches >= 6.5);

        mWindowRect = new Rect(height, width, rect.top, rect.bottom);
        // density is the display's logical scale factor, where 1.0 corresponds to 160 dpi.
        mScreenScale = display.density;
        // get app name
        ApplicationInfo appInfo = mContext.getApplicationInfo();
        String appName = mContext.getPackageManager().getApplicationLabel(appInfo).toString();
        // If the package manager gives an empty label, the name is read from the label string
        // resource instead.
        if (StringUtil.isNullOrEmpty(appName)) {
            int resID = appInfo.labelRes;
            appName = mContext.getString(resID);
        }
        mAppName = appName;
        // This is read once here, but getDeviceIdentifier reads the setting again itself rather
        // than using this field.
        mAndroidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // Any failure here leaves macAddress null, because the catch swallows it. That
            // includes a missing service, null connection info, or a null address reaching equals.
            macAddress = ((WifiManager)activity.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
            // An address equal to this fixed value is stored as null, so callers see the same
            // result as when no address could be read.
            if (macAddress.equals("02:00:00:00:00:00")) {
                macAddress = null;
            }
        }
        catch (Exception e) {
            // NO-OP
        }
    }

    /**
     * Takes the stored value first, then a name-based UUID from the Android ID, then a random
     * UUID. Only the last two paths write the result back under "deviceID", so the identifier
     * stays stable for as long as storage keeps it.
     */
    public String getDeviceIdentifier() {
        String deviceID = mPersistentStorage.getValue("deviceID");
        if (deviceID != null) {
            FuseLog.v(TAG, "Using cached device identifier: " + deviceID);
            return deviceID;
        }

        // Try the Android ID
        String androidID = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        // An Android ID equal to this constant is treated like a missing one and falls through to
        // a random UUID.
        if (androidID != null && !androidID.equals("9774d56d682e549c")) {
            // Derive a UUID from the Android ID so that the device ID is always a UUID
            try {
                // nameUUIDFromBytes builds an MD5-based version 3 UUID, so the same Android ID
                // always maps to the same UUID. An encoding failure leaves deviceID null and falls
                // through to the random branch.
                deviceID = UUID.nameUUIDFromBytes(androidID.getBytes("utf8")).toString();
                FuseLog.i(TAG, "Using UUID from Android ID: " + androidID + " -> " + deviceID);
            } catch (UnsupportedEncodingException ignored) {}
        }

        // Fall back to generating a UUID
        if (deviceID == null) {
            deviceID = UUID.randomUUID().toString();
            FuseLog.i(TAG, "Using generated UUID: " + deviceID);
        }

        mPersistentStorage.setValue("deviceID", deviceID);
        return deviceID;
    }

    /**
     * Returns the manifest versionName, or "unknown" when the app's own package cannot be found.
     */
    public String getGameVersion() {
        String gameVersion = "unknown";
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            gameVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            FuseLog.e(TAG, "Could not retrieve game version from the manifest", e);
        }
        return gameVersion;
    }

    /**
     * SSL is off unless the manifest meta-data "com.zalvebex.usessl" is true.
     */
    public boolean useSSL() {
        // Stays false when the package lookup fails, when there is no meta-data bundle, or when
        // the key is absent.
        boolean useSSL = false;
        ApplicationInfo sdkPackInfo;
        PackageManager pm = mContext.getPackageManager();
        try {
            sdkPackInfo = pm.getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = sdkPackInfo.metaData;
            if (meta != null) {
                useSSL = meta.getBoolean("com.zalvebex.usessl", false);
            }
            if (useSSL) {
                Log.i("FuseSDK", "SSL has been enabled");
            }
        } catch (PackageManager.NameNotFoundException e) {
            FuseLog.e(TAG, "Could not get package info for expected package name", e);
        }
        return useSSL;
    }

    public String getDeviceName() {
        // Build.USER is the user field of the system build, not a name set by the device owner.
        return Build.USER;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getDeviceHardwareName() {
        return Build.HARDWARE;
    }

    public String getDeviceSDKLevel() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public String getLocaleLanguage() {
        // Reads the current configuration on each call, so it follows locale changes made after
        // construction.
        return mContext.getResources().getConfiguration().locale.getLanguage();
    }

    public String getLocaleCountry() {
        return mContext.getResources().getConfiguration().locale.getCountry();
    }

    /**
     * Returns the constructor snapshot, so rotation or resizing afterwards is not reflected.
     */
    public Rect getVisibleWindowSize() {
        return mWindowRect;
    }

    public boolean isConnectedToWifi() {
        try {
            ConnectivityManager cm = (ConnectivityManager) mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // True only when there is an active network that is connected and is of Wi-Fi type. A
            // SecurityException, such as from a missing network-state permission, makes the method
            // return false.
            return (netInfo != null && netInfo.isConnected() && netInfo.getType() == ConnectivityManager.TYPE_WIFI);
        } catch (SecurityException ex) {
            FuseLog.w(TAG, "Could not determine if connected to wifi", ex);
        }
        return false;
    }

    public boolean isConnectedToInternet() {
        try {
            ConnectivityManager cm = (ConnectivityManager) mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // Same check as isConnectedToWifi but for any network type; it also returns false on a
            // SecurityException.
            return (netInfo != null && netInfo.isConnected());
        } catch (SecurityException ex) {
            FuseLog.w(TAG, "Could not determine if connected to internet", ex);
        }
        return false;
    }

    public String getUserAgent() {
        // Tries WebSettings.getDefaultUserAgent on API 17 and above, then a new WebView's settings
        // if the result is still null. Returns null when both attempts fail.
        String userAgent = null;

        // WebSettings.getDefaultUserAgent is only available at API level 17, fall back on WebView
        if(Build.VERSION.SDK_INT >= 17) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(mContext);
            }
            catch(Exception e) {
                FuseLog.d(TAG, "Could get not user agent through WebSettings.getDefaultUserAgent");
            }
        }
        if(userAgent == null) {
            try {
                userAgent = new WebView(mContext).getSettings().getUserAgentString();
            }
            catch(Exception e) {
                FuseLog.d(TAG, "Could get not user agent through new WebView(activity).getSettings().getUserAgentString();");
            }
        }
        return userAgent;
    }

    public String getApplicationBundleName() {
        // mContext is already the application context, so this gives the same package name as
        // mContext.getPackageName().
        return mContext.getApplicationContext().getPackageName();
    }

    public double getScreenScale() {
        return mScreenScale;
    }

    @Nullable
    public String getMacAddress() {
        return macAddress;
    }

    @NonNull
    public String getAppName() {
        return mAppName;
    }
}
