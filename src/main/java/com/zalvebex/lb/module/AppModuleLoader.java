package com.zalvebex.lb.module;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.zalvebex.lb.BuildConfig;
import com.zalvebex.lb.listener.AppListener;
import com.zalvebex.lb.listener.AppModuleListener;
import com.zalvebex.lb.listener.AppModuleLoaderListener;
import com.zalvebex.lb.nativead.ATNativeAdCollection;
import com.zalvebex.lb.nativead.ATNativeAdOptions;
import com.zalvebex.lb.re.AppWakeLock;
import com.zalvebex.lb.request.AppRequest;
import com.zalvebex.lb.track.AppTracker;
import com.zalvebex.lb.util.AppFileEncryption;
import com.zalvebex.lb.util.AppLog;
import com.zalvebex.lb.util.AppMediaDownloader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppModuleLoader implements AppModuleLoaderListener {
    private static boolean canLogOnce = true;
    private static boolean moduleVisible = false;
    private static Handler handler = new Handler();
    private static HashMap<String, String> pendingRequests = new HashMap<>();
    private Context context;
    private int delaySeconds;
    private List<AppAd> ads;
    private AppModuleListener listener;
    private String placement;
    private AppModuleControllerBase controller;
    private final boolean useCache;

    public static boolean isModuleVisible() {
        return moduleVisible;
    }

    public void loadingModule(final Context context, final String placementId, String extraParams) {
        loadModule(context, placementId, false, extraParams, false);
    }

    public void loadingModuleToCache(final Context context, final String placementId, String extraParams, boolean silent) {
        loadModule(context, placementId, true, extraParams, silent);
    }

    public AppModuleLoader() {
        this.useCache = false;
        this.delaySeconds = 0;
    }

    private void loadModule(final Context context, final String placementId, final boolean toCache, String extraParams, final boolean silent) {
        this.context = context;
        this.placement = placementId;
        if(!toCache) {
            if(!canLogOnce) {
                AppLog.w("", ATNativeAdOptions.decryptString(""));
                AppLog.uw(ATNativeAdCollection.decryptString(""));
                return;
            }

            AppLog.w("", ATNativeAdOptions.decryptString(""));
            canLogOnce = false;
        }

        handler.removeCallbacksAndMessages(null);
        if(!AppTracker.isInternetAvailable(this.context)) {
            AppLog.ue(ATNativeAdCollection.decryptString(""));
            onFailed(this.listener, placementId, "", toCache, silent);
        } else {
            AppAd ad = AppModuleCache.getAvailableAdFromCache(placementId);
            if(ad != null) {
                this.loadAd(ad, toCache, silent);
            } else if(!toCache) {
                AppLog.uw(new StringBuilder().insert(0, ATNativeAdOptions.decryptString("")).append(placementId).append(ATNativeAdCollection.decryptString("")).toString());
                onFailed(this.listener, placementId, "", toCache, silent);
            } else if(pendingRequests.get(placementId) == null && !AppVideoModuleController.isPlacementDownloading(placementId)) {
                pendingRequests.put(placementId, placementId);
                AppRequest.requestModule(this.context, AppRequest.TYPE.MODULE, null, AppTracker.getApiKey(), placementId, toCache, extraParams, new AppListener() {
                    @Override
                    public void onServerSync(ArrayList<String> response) {
                        if(response != null) {
                            String contentFromResponse = AppModuleLoader.this.getContentFromResponse(response);
                            if(contentFromResponse.length() > 0) {
                                try {
                                    AppModuleLoader.this.ads = AppModuleLoader.this.parseAds(new JSONObject(contentFromResponse));
                                    if(AppModuleLoader.this.ads == null) {
                                        AppModuleLoader.onFailed(AppModuleLoader.this.listener, placementId, "", toCache, silent);
                                    } else if(AppModuleLoader.this.ads.size() == 0) {
                                        AppModuleLoader.onFailed(AppModuleLoader.this.listener, placementId, "", toCache, silent);
                                    } else {
                                        AppModuleLoader.this.loadResourcesWithDownload(toCache, silent);
                                    }
                                } catch (Exception e) {
                                    AppLog.e("", (new StringBuilder()).insert(0, AppWakeLock.decryptString("")).append(e.getMessage()).toString());
                                    AppLog.printStackTrace("", e);
                                    AppModuleLoader.onFailed(AppModuleLoader.this.listener, placementId, "", toCache, silent);
                                }
                            } else {
                                AppLog.e("", BuildConfig.decodeString(""));
                                AppModuleLoader.onFailed(AppModuleLoader.this.listener, placementId, "", toCache, silent);
                            }
                        } else {
                            AppLog.e("", AppWakeLock.decryptString(""));
                            AppLog.ue(BuildConfig.decodeString(""));
                            AppModuleLoader.onFailed(AppModuleLoader.this.listener, placementId, "", toCache, silent);
                        }

                        if(AppModuleLoader.pendingRequests.get(placementId) != null) {
                            AppModuleLoader.pendingRequests.remove(placementId);
                        }

                    }
                });
            } else {
                AppLog.uw(ATNativeAdOptions.decryptString(""));
            }

        }
    }

    public void resume() {
        if(this.controller != null) {
            this.controller.resume();
        }

    }

    public void pause() {
        if(this.controller != null) {
            this.controller.pause();
        }

    }

    public void destroyModule() {
        if(this.controller != null) {
            this.controller.destroyModule();
        }

    }

    private boolean loadAd(AppAd ad, final boolean toCache, final boolean silent) {
        boolean success = true;
        if(ad == null) {
            AppLog.e("", ATNativeAdCollection.decryptString(""));
            success = false;
        } else if(toCache) {
            AppModuleControllerBase.onCached(this.listener, this.placement, silent);
        } else {
            this.controller = this.createController(ad);
            this.controller.setModuleToCacheRequest(toCache);
            if(this.listener != null) {
                this.controller.setListener(listener);
            }

            this.controller.loadingModule(this.context, this.placement, ad);
            // Give the module ten seconds to load before treating it as failed
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppLog.i("", (new StringBuilder()).insert(0, AppFileEncryption.decryptString("")).append(AppModuleLoader.this.controller.isModuleLoaded()).toString());
                    if(!AppModuleLoader.this.controller.isModuleLoaded()) {
                        if(!AppModuleLoader.this.controller.isModuleFailed()) {
                            AppModuleLoader.this.controller.onAppModuleFailed("");
                        }

                        AppModuleLoader.this.controller.destroyModule();
                    }

                }
            }, 10000L);
        }

        return success;
    }

    private AppModuleControllerBase createController(AppAd ad) {
        return ad.isVideo()? new AppVideoModuleController(context, this):new AppModuleController(context, this);
    }

    private void loadResources(boolean pendingRequest, boolean isSilentLoader) {
        if(!AppModuleCache.isResourceAvailable()) {
            onFailed(this.listener, this.placement, "", pendingRequest, isSilentLoader);
        } else {
            boolean $hasVimpAd = false;
            boolean isPlacementDownloading = AppVideoModuleController.isPlacementDownloading(this.placement);
            Iterator<AppAd> iterator;
            AppAd ad;
            if(!pendingRequest) {
                // Show the first non-video ad that is not cached, then store the cached ones
                iterator = this.ads.iterator();

                while(iterator.hasNext()) {
                    ad = iterator.next();
                    if(ad.getCache() == 0 && !ad.isVideo()) {
                        this.loadAd(ad, pendingRequest, isSilentLoader);
                        $hasVimpAd = true;
                        break;
                    }
                }

                iterator = this.ads.iterator();

                while(iterator.hasNext()) {
                    ad = iterator.next();
                    if(ad.getCache() == 0) {
                        continue;
                    }

                    if(ad.getCache() != 1 && !$hasVimpAd && !ad.isVideo()) {
                        this.loadAd(ad, pendingRequest, isSilentLoader);
                        $hasVimpAd = true;
                    } else {
                        this.loadAdItem(ad, isPlacementDownloading, pendingRequest, isSilentLoader);
                    }
                }

                if(!$hasVimpAd) {
                    this.onModuleCompleted("", pendingRequest, isSilentLoader);
                }
            } else {
                iterator = this.ads.iterator();

                while(iterator.hasNext()) {
                    ad = iterator.next();
                    if(!ad.isVideo()) {
                        $hasVimpAd = true;
                    }

                    ad.setCache(1);
                    this.loadAdItem(ad, isPlacementDownloading, pendingRequest, isSilentLoader);
                }

                if(!$hasVimpAd) {
                    if(this.delaySeconds != 0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AppModuleLoader.this.onModuleCompleted("", pendingRequest, isSilentLoader);
                            }
                        }, this.delaySeconds * 1000);
                    }
                } else {
                    this.onModuleCompleted("", pendingRequest, isSilentLoader);
                }
            }

        }
    }

    static long lastTimeStamp = 0L;

    private void loadAdItem(AppAd ad, boolean isPlacementDownloading, boolean isLoaded, boolean isSilentLoader) {
        long timeStamp = ad.getTimeStamp() == 0L ? System.currentTimeMillis() : ad.getTimeStamp();
        // Keep timestamps unique between consecutive ads
        if(lastTimeStamp == timeStamp) {
            ++timeStamp;
        }

        lastTimeStamp = timeStamp;
        ad.setTimeStamp(timeStamp);
        if(ad.isVideo()) {
            if(!isPlacementDownloading) {
                if(AppModuleCache.isVideoDownloaded(ad)) {
                    AppModuleCache.saveAd(AppModuleCache.getFileName(this.placement, ad, ""), ad);
                    this.onModuleCompleted("", isLoaded, isSilentLoader);
                } else {
                    AppVideoModuleController.loadVideoFile(ad, this.placement, this, isLoaded, isSilentLoader);
                }
            }
        } else {
            AppModuleCache.saveAd(AppModuleCache.getFileName(this.placement, ad, ""), ad);
        }

    }

    private List<AppAd> parseAds(JSONObject response) {
        if(response.has(ATNativeAdOptions.decryptString(""))) {
            try {
                String message = response.getJSONObject(ATNativeAdCollection.decryptString("")).getString(ATNativeAdOptions.decryptString(""));
                if(message != null) {
                    AppLog.ui(message);
                }
            } catch (Exception ignored) {
                ;
            }
        }

        AppLog.i("", ATNativeAdCollection.decryptString(""));
        if(response.has(ATNativeAdOptions.decryptString(""))) {
            try {
                JSONObject adObject = response.getJSONArray(ATNativeAdCollection.decryptString("")).getJSONObject(0);
                String deepLinkUrl = adObject.getString(ATNativeAdOptions.decryptString(""));
                AppLog.i("", (new StringBuilder()).insert(0, ATNativeAdCollection.decryptString("")).append(deepLinkUrl).toString());
                if(deepLinkUrl != null && !deepLinkUrl.isEmpty() && deepLinkUrl.length() > 0) {
                    PackageManager requestType = this.context.getPackageManager();
                    Intent url = new Intent(ATNativeAdOptions.decryptString(""));
                    url.setData(Uri.parse(deepLinkUrl));
                    List<ResolveInfo> resolveInfo = requestType.queryIntentActivities(url, 0);
                    AppLog.i("", (new StringBuilder()).insert(0, ATNativeAdCollection.decryptString("")).append(resolveInfo).toString());
                    // An installed app handles the deep link, so no ads are returned
                    if(resolveInfo.size() > 0) {
                        AppLog.d("", (new StringBuilder()).insert(0, ATNativeAdOptions.decryptString("")).append(deepLinkUrl).append(ATNativeAdCollection.decryptString("")).toString());
                        openExternalURL(this.context, deepLinkUrl);

                        try {
                            String beaconUrl = adObject.getString(ATNativeAdOptions.decryptString(""));
                            if(beaconUrl != null && !beaconUrl.isEmpty() && beaconUrl.length() > 0) {
                                AppLog.d("", (new StringBuilder()).insert(0, ATNativeAdCollection.decryptString("")).append(beaconUrl).toString());
                                AppRequest.launchTask(new AppRequest.AppTrackTask(), new String[]{beaconUrl});
                            }
                        } catch (Exception e) {
                            AppLog.e("", (new StringBuilder()).insert(0, ATNativeAdOptions.decryptString("")).append(e.getMessage()).toString());
                        }

                        return new ArrayList<>();
                    }
                }
            } catch (Exception ignored) {
                ;
            }
        }

        if(response.has(ATNativeAdCollection.decryptString(""))) {
            if(response.has(ATNativeAdOptions.decryptString(""))) {
                try {
                    String sessionStore = response.getJSONObject(ATNativeAdCollection.decryptString("")).getString(ATNativeAdOptions.decryptString(""));
                    if(sessionStore != null) {
                        AppTracker.setSessionStore(sessionStore);
                    }
                } catch (Exception e) {
                    AppLog.e("", (new StringBuilder()).insert(0, ATNativeAdCollection.decryptString("")).append(e).toString());
                }
            }

            if(response.has(ATNativeAdOptions.decryptString(""))) {
                try {
                    JSONArray deepLinks = response.getJSONArray(ATNativeAdCollection.decryptString(""));

                    for(int i = 0; i < deepLinks.length(); ++i) {
                        JSONObject obj = deepLinks.getJSONObject(i);
                        String url1 = obj.getString(ATNativeAdOptions.decryptString(""));
                        String beaconUrl = obj.getString(ATNativeAdCollection.decryptString(""));
                        openAndTrack(this.context, url1, beaconUrl);
                    }
                } catch (Exception ignored) {
                    ;
                }
            }

            return this.parseAdArray(response);
        } else {
            return this.parseHtmlAd(response);
        }
    }

    private List<AppAd> parseAdArray(JSONObject response) {
        Rect screenRect = this.screenRect();
        int screenHeight = screenRect.height();
        int screenWidth = screenRect.width();
        ATNativeAdOptions.decryptString("");
        List<AppAd> list = new ArrayList<>();

        try {
            if(response.has(ATNativeAdCollection.decryptString(""))) {
                try {
                    this.delaySeconds = response.getInt(ATNativeAdOptions.decryptString(""));
                } catch (JSONException e) {
                    AppLog.e("", (new StringBuilder()).insert(0, ATNativeAdCollection.decryptString("")).append(e).toString());
                }
            }

            JSONArray adArray = response.getJSONArray(ATNativeAdOptions.decryptString(""));
            int size = adArray.length();

            for(int i = 0; i < size; ++i) {
                JSONObject adObject = adArray.getJSONObject(i);
                AppAd ad = AppAd.createWithJsonData(adObject);
                AppLog.d("", (new StringBuilder()).insert(0, ATNativeAdCollection.decryptString("")).append(ad).toString());
                if(ad != null) {
                    if(ad.getHeight() == 0) {
                        ad.setHeight(screenHeight);
                    }

                    if(ad.getWidth() == 0) {
                        ad.setWidth(screenWidth);
                    }
                }

                if(ad != null) {
                    list.add(ad);
                }
            }
        } catch (JSONException e) {
            AppLog.e("", ATNativeAdOptions.decryptString(""));
            list = null;
        }

        return list;
    }

    private List<AppAd> parseHtmlAd(JSONObject response) {
        Rect screenRect = this.screenRect();
        int screenHeight = screenRect.height();
        int screenWidth = screenRect.width();
        JSONObject ad = null;

        try {
            ad = response.getJSONObject("");
        } catch (Exception e) {
            AppLog.e("", (new StringBuilder()).insert(0, ATNativeAdOptions.decryptString("")).append(e).toString());
        }

        String postData = null;

        try {
            AppLog.d("", (new StringBuilder()).insert(0, ATNativeAdCollection.decryptString("")).append(response.toString()).toString());
            String html = (String)response.get("");
            postData = html;
        } catch (Exception e) {
            AppLog.e("", ATNativeAdOptions.decryptString(""));
        }

        List<AppAd> list = new ArrayList<>();
        AppAd htmlAd = AppAd.createWithJsonData(ad);
        if(htmlAd != null) {
            if(htmlAd.getHeight() == 0) {
                htmlAd.setHeight(screenHeight);
            }

            if(htmlAd.getWidth() == 0) {
                htmlAd.setWidth(screenWidth);
            }

            htmlAd.setHtml(postData);
        }

        if(htmlAd != null) {
            list.add(htmlAd);
        }

        return list;
    }

    public static void openExternalURL(Context context, String url) {
        AppLog.d("", (new StringBuilder()).insert(0, ATNativeAdCollection.decryptString("")).append(url).toString());
        if(url != null) {
            Intent i = new Intent(ATNativeAdOptions.decryptString(""), Uri.parse(url));
            i.addFlags(1074266112);
            i.addFlags(402653184);
            context.startActivity(i);
        }

    }

    private static boolean openAndTrack(Context context, String url, String beaconUrl) {
        AppLog.i("", (new StringBuilder()).insert(0, ATNativeAdCollection.decryptString("")).append(url).toString());
        if(url != null && !url.isEmpty() && url.length() > 0) {
            PackageManager requestType = context.getPackageManager();
            Intent i = new Intent(ATNativeAdOptions.decryptString(""));
            i.setData(Uri.parse(url));
            List<ResolveInfo> resolveInfo = requestType.queryIntentActivities(i, 0);
            AppLog.i("", (new StringBuilder()).insert(0, ATNativeAdCollection.decryptString("")).append(resolveInfo).toString());
            if(resolveInfo.size() > 0) {
                AppLog.d("", (new StringBuilder()).insert(0, ATNativeAdOptions.decryptString("")).append(url).append(ATNativeAdCollection.decryptString("")).toString());
                openExternalURL(context, url);

                try {
                    if(beaconUrl != null && !beaconUrl.isEmpty() && beaconUrl.length() > 0) {
                        AppLog.d("", (new StringBuilder()).insert(0, ATNativeAdOptions.decryptString("")).append(beaconUrl).toString());
                        AppRequest.launchTask(new AppRequest.AppTrackTask(), new String[]{beaconUrl});
                    }

                    return true;
                } catch (Exception e) {
                    AppLog.e("", (new StringBuilder()).insert(0, ATNativeAdCollection.decryptString("")).append(e.getMessage()).toString());
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private Rect screenRect() {
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        return new Rect(0, 0, width, height);
    }

    public void setListener(AppModuleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onModuleCompleted(String errorMessage, final boolean toCache, final boolean silent) {
        if(errorMessage.equals("") || errorMessage.equals("")) {
            onFailed(this.listener, this.placement, errorMessage, toCache, silent);
        } else if(!errorMessage.equals("")) {
            if(!errorMessage.equals("")) {
                if(!toCache) {
                    canLogOnce = true;
                }
            } else {
                AppLog.e("", ATNativeAdCollection.decryptString(""));
                onFailed(this.listener, this.placement, "", toCache, silent);
            }
        } else if(toCache) {
            AppModuleControllerBase.onCached(this.listener, this.placement, silent);
        }

    }

    public static void onFailed(AppModuleListener listener, String failedAPI, String failedReason, boolean isLoaded, boolean isSilentLoader) {
        if(!isLoaded) {
            canLogOnce = true;
        }

        if(isLoaded) {
            AppLog.ui((new StringBuilder()).insert(0, ATNativeAdCollection.decryptString("")).append(failedAPI).append(ATNativeAdOptions.decryptString("")).append(failedReason).toString());
        } else {
            AppLog.ui((new StringBuilder()).insert(0, ATNativeAdCollection.decryptString("")).append(failedAPI).append(ATNativeAdOptions.decryptString("")).append(failedReason).toString());
        }

        if(listener != null && !isSilentLoader) {
            listener.onModuleFailed(failedAPI, failedReason, isLoaded);
        }

    }

    @Override
    public void onModuleDisplayed(boolean isVisible) {
        moduleVisible = isVisible;
    }

    public String getContentFromResponse(List<String> response) {
        return response.get(0);
    }

    private String readAsset(boolean isModuleAd) {
        StringBuilder builder = new StringBuilder();

        InputStream stream;
        try {
            stream = isModuleAd?this.context.getAssets().open(ATNativeAdCollection.decryptString("")):this.context.getAssets().open(ATNativeAdOptions.decryptString(""));
        } catch (IOException e) {
            return null;
        }

        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));

        String line;
        try {
            while((line = reader.readLine()) != null) {
                builder.append(line);
            }

            reader.close();
        } catch (IOException e) {
            return null;
        }

        return builder.toString();
    }

    private void loadResourcesWithDownload(final boolean toCache, final boolean silent) {
        if(this.ads != null && this.ads.size() > 0) {
            final AppAd firstAd = this.ads.get(0);
            if(!AppModuleCache.isResourceUrlUpdated(this.context, firstAd.getResourceUrl()) && AppModuleCache.isResourceAvailable()) {
                this.loadResources(toCache, silent);
            } else {
                AppMediaDownloader.getInstance().downloadFileInBackground(firstAd.getResourceUrl(), AppModuleCache.getResourceFolder(), AppModuleCache.ZIP_NAME, new AppMediaDownloader.AppMediaDownloaderListener() {
                    @Override
                    public void onCompleted(String filePath) {
                        if(filePath != null) {
                            if(AppModuleCache.unpackZip(AppModuleCache.getResourceFolder(), AppModuleCache.ZIP_NAME) && AppModuleCache.isResourceAvailable()) {
                                AppModuleCache.updateResourceHash(AppModuleLoader.this.context, firstAd.getResourceUrl());
                            }

                            AppModuleLoader.this.loadResources(toCache, silent);
                        } else {
                            AppModuleLoader.this.loadResources(toCache, silent);
                        }
                    }
                });
            }
        }
    }
}
