package com.zalvebex.lb.nativead;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.zalvebex.lb.advert.AppJSInterface;
import com.zalvebex.lb.listener.AppListener;
import com.zalvebex.lb.module.AppAd;
import com.zalvebex.lb.module.AppModuleLoader;
import com.zalvebex.lb.request.AppRequest;
import com.zalvebex.lb.track.AppTracker;
import com.zalvebex.lb.util.AppLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class ATNativeAd.
 */
public class ATNativeAd {
	
	/** The Constant KEY_TEXT_DESCRIPTION. */
	static final String KEY_TEXT_DESCRIPTION = "textDescription";

	/** The Constant KEY_MEDIA_URL. */
	static final String KEY_MEDIA_URL = "mediaUrl";

	/** The Constant KEY_TEXT_TITLE. */
	static final String KEY_TEXT_TITLE = "textTitle";

	/** The Constant KEY_IMAGE_URL_PORTRAIT. */
	static final String KEY_IMAGE_URL_PORTRAIT = "imageUrlPortrait";

	/** The Constant KEY_VIDEO. */
	static final String KEY_VIDEO = "video";

	/** The Constant KEY_ICON_URL. */
	static final String KEY_ICON_URL = "iconUrl";

	/** The Constant KEY_MEDIA_TYPE. */
	static final String KEY_MEDIA_TYPE = "mediaType";

	/** The Constant KEY_TEXT_CALL_TO_ACTION. */
	static final String KEY_TEXT_CALL_TO_ACTION = "textCallToAction";

	/** The Constant KEY_DURATION. */
	static final String KEY_DURATION = "duration";

	/** The Constant KEY_IMPRESSION_URLS. */
	static final String KEY_IMPRESSION_URLS = "impressionUrls";

	/** The Constant KEY_MEDIA_MUTE_URLS. */
	static final String KEY_MEDIA_MUTE_URLS = "mediaMuteUrls";

	/** The Constant KEY_MEDIA_REPLAY_URLS. */
	static final String KEY_MEDIA_REPLAY_URLS = "mediaReplayUrls";

	/** The Constant KEY_MEDIA_EXIT_FULLSCREEN_URLS. */
	static final String KEY_MEDIA_EXIT_FULLSCREEN_URLS = "mediaExitFullscreenUrls";

	/** The Constant KEY_CLICK_TRACKING_URLS. */
	static final String KEY_CLICK_TRACKING_URLS = "clickTrackingUrls";

	/** The Constant KEY_IMAGE_URL_LANDSCAPE. */
	static final String KEY_IMAGE_URL_LANDSCAPE = "imageUrlLandscape";

	/** The Constant KEY_MEDIA_UNMUTE_URLS. */
	static final String KEY_MEDIA_UNMUTE_URLS = "mediaUnmuteUrls";

	/** The Constant KEY_CLICK_URL. */
	static final String KEY_CLICK_URL = "clickUrl";

	/** The Constant KEY_MEDIA_PROGRESS_25_URLS. */
	static final String KEY_MEDIA_PROGRESS_25_URLS = "mediaProgress25Urls";

	/** The Constant KEY_MARKETPLACE_APP_ID. */
	static final String KEY_MARKETPLACE_APP_ID = "marketplaceAppId";

	/** The Constant KEY_MEDIA_PAUSE_URLS. */
	static final String KEY_MEDIA_PAUSE_URLS = "mediaPauseUrls";

	/** The Constant KEY_MEDIA_START_URLS. */
	static final String KEY_MEDIA_START_URLS = "mediaStartUrls";

	/** The Constant KEY_MEDIA_PROGRESS_50_URLS. */
	static final String KEY_MEDIA_PROGRESS_50_URLS = "mediaProgress50Urls";

	/** The Constant KEY_MEDIA_PROGRESS_75_URLS. */
	static final String KEY_MEDIA_PROGRESS_75_URLS = "mediaProgress75Urls";

	/** The Constant KEY_MEDIA_RESUME_URLS. */
	static final String KEY_MEDIA_RESUME_URLS = "mediaResumeUrls";

	/** The Constant KEY_MEDIA_SKIP_URLS. */
	static final String KEY_MEDIA_SKIP_URLS = "mediaSkipUrls";

	/** The Constant KEY_MEDIA_END_URLS. */
	static final String KEY_MEDIA_END_URLS = "mediaEndUrls";

	/** The Constant KEY_MEDIA_ACCEPT_INVITATION_URLS. */
	static final String KEY_MEDIA_ACCEPT_INVITATION_URLS = "mediaAcceptInvitationUrls";

	/** The Constant KEY_MEDIA_FULLSCREEN_URLS. */
	static final String KEY_MEDIA_FULLSCREEN_URLS = "mediaFullscreenUrls";

	/** The title. */
	String title;

	/** The description. */
	String description;

	/** The call to action. */
	String callToAction;

	/** The media type. */
	String mediaType;

	/** The duration. */
	int duration;

	/** The image url landscape. */
	String imageUrlLandscape;

	/** The image url portrait. */
	String imageUrlPortrait;

	/** The media start urls. */
	List<String> mediaStartUrls;

	/** The media progress25 urls. */
	List<String> mediaProgress25Urls;

	/** The media progress50 urls. */
	List<String> mediaProgress50Urls;

	/** The media progress75 urls. */
	List<String> mediaProgress75Urls;

	/** The media end urls. */
	List<String> mediaEndUrls;

	/** The media mute urls. */
	List<String> mediaMuteUrls;

	/** The media unmute urls. */
	List<String> mediaUnmuteUrls;

	/** The media pause urls. */
	List<String> mediaPauseUrls;

	/** The media resume urls. */
	List<String> mediaResumeUrls;

	/** The media replay urls. */
	List<String> mediaReplayUrls;

	/** The media fullscreen urls. */
	List<String> mediaFullscreenUrls;

	/** The media exit fullscreen urls. */
	List<String> mediaExitFullscreenUrls;

	/** The media accept invitation urls. */
	List<String> mediaAcceptInvitationUrls;

	/** The media skip urls. */
	List<String> mediaSkipUrls;

	/** The media url. */
	String mediaUrl;

	/** The icon url. */
	String iconUrl;

	/** The marketplace app id. */
	String marketplaceAppId;

	/** The click url. */
	String clickUrl;

	/** The impression urls. */
	List<String> impressionUrls;

	/** The click tracking urls. */
	List<String> clickTrackingUrls;

	public static int ATNativeAdTrackStart = 0;
	public static int ATNativeAdTrackProgress25 = 1;
	public static int ATNativeAdTrackProgress50 = 2;
	public static int ATNativeAdTrackProgress75 = 3;
	public static int ATNativeAdTrackEnd = 4;
	public static int ATNativeAdTrackMute = 5;
	public static int ATNativeAdTrackUnmute = 6;
	public static int ATNativeAdTrackPause = 7;
	public static int ATNativeAdTrackResume = 8;
	public static int ATNativeAdTrackReplay = 9;
	public static int ATNativeAdTrackFullscreen = 10;
	public static int ATNativeAdTrackExitFullscreen = 11;
	public static int ATNativeAdTrackAcceptInvitation = 12;
	public static int ATNativeAdTrackSkip = 13;

	/**
	 * Gets the call to action.
	 *
	 * @return the call to action
	 */
	public String getCallToAction() {
		return callToAction;
	}

	/**
	 * Gets the image url landscape.
	 *
	 * @return the image url landscape
	 */
	public String getImageUrlLandscape() {
		return imageUrlLandscape;
	}

	/**
	 * Gets the media type.
	 *
	 * @return the media type
	 */
	public String getMediaType() {
		return mediaType;
	}

	/**
	 * Gets the media url.
	 *
	 * @return the media url
	 */
	public String getMediaUrl() {
		return mediaUrl;
	}

	/**
	 * Gets the image url portrait.
	 *
	 * @return the image url portrait
	 */
	public String getImageUrlPortrait() {
		return imageUrlPortrait;
	}

	/**
	 * Gets the icon url.
	 *
	 * @return the icon url
	 */
	public String getIconUrl() {
		return iconUrl;
	}

	/**
	 * Gets the description.
	 *
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Gets the duration.
	 *
	 * @return the duration
	 */
	public int getDuration() {
		return duration;
	}

	/**
	 * Gets the title.
	 *
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Instantiates a new AT native ad.
	 *
	 * @param data the data
	 */
	public ATNativeAd(JSONObject data) {
		try {
			if (data.has(KEY_TEXT_TITLE)) {
				title = data.getString(KEY_TEXT_TITLE);
			}
			if (data.has(KEY_TEXT_DESCRIPTION)) {
				description = data.getString(KEY_TEXT_DESCRIPTION);
			}
			if (data.has(KEY_TEXT_CALL_TO_ACTION)) {
				callToAction = data.getString(KEY_TEXT_CALL_TO_ACTION);
			}
			if (data.has(KEY_MEDIA_TYPE)) {
				mediaType = data.getString(KEY_MEDIA_TYPE);
				if (ATNativeAdOptions.MEDIA_TYPE_VIDEO.equals(mediaType)
						&& data.has(KEY_VIDEO)) {
					JSONObject videoInfo = data.getJSONObject(KEY_VIDEO);
					if (videoInfo.has(KEY_DURATION)) {
						this.duration = videoInfo.getInt(KEY_DURATION);
					}
					if (videoInfo.has(KEY_IMAGE_URL_LANDSCAPE)) {
						this.imageUrlLandscape = videoInfo
								.getString(KEY_IMAGE_URL_LANDSCAPE);
					}
					if (videoInfo.has(KEY_IMAGE_URL_PORTRAIT)) {
						this.imageUrlPortrait = videoInfo
								.getString(KEY_IMAGE_URL_PORTRAIT);
					}
					if (videoInfo.has(KEY_MEDIA_START_URLS)) {
						this.mediaStartUrls = AppAd
								.jsonArrayToArrayList(videoInfo
										.getJSONArray(KEY_MEDIA_START_URLS));
					}
					if (videoInfo.has(KEY_MEDIA_PROGRESS_25_URLS)) {
						this.mediaProgress25Urls = AppAd
								.jsonArrayToArrayList(videoInfo
										.getJSONArray(KEY_MEDIA_PROGRESS_25_URLS));
					}
					if (videoInfo.has(KEY_MEDIA_PROGRESS_50_URLS)) {
						this.mediaProgress50Urls = AppAd
								.jsonArrayToArrayList(videoInfo
										.getJSONArray(KEY_MEDIA_PROGRESS_50_URLS));
					}
					if (videoInfo.has(KEY_MEDIA_PROGRESS_75_URLS)) {
						this.mediaProgress75Urls = AppAd
								.jsonArrayToArrayList(videoInfo
										.getJSONArray(KEY_MEDIA_PROGRESS_75_URLS));
					}
					if (videoInfo.has(KEY_MEDIA_END_URLS)) {
						this.mediaEndUrls = AppAd
								.jsonArrayToArrayList(videoInfo
										.getJSONArray(KEY_MEDIA_END_URLS));
					}
					if (videoInfo.has(KEY_MEDIA_MUTE_URLS)) {
						this.mediaMuteUrls = AppAd
								.jsonArrayToArrayList(videoInfo
										.getJSONArray(KEY_MEDIA_MUTE_URLS));
					}
					if (videoInfo.has(KEY_MEDIA_UNMUTE_URLS)) {
						this.mediaUnmuteUrls = AppAd
								.jsonArrayToArrayList(videoInfo
										.getJSONArray(KEY_MEDIA_UNMUTE_URLS));
					}
					if (videoInfo.has(KEY_MEDIA_PAUSE_URLS)) {
						this.mediaPauseUrls = AppAd
								.jsonArrayToArrayList(videoInfo
										.getJSONArray(KEY_MEDIA_PAUSE_URLS));
					}
					if (videoInfo.has(KEY_MEDIA_RESUME_URLS)) {
						this.mediaResumeUrls = AppAd
								.jsonArrayToArrayList(videoInfo
										.getJSONArray(KEY_MEDIA_RESUME_URLS));
					}
					if (videoInfo.has(KEY_MEDIA_REPLAY_URLS)) {
						this.mediaReplayUrls = AppAd
								.jsonArrayToArrayList(videoInfo
										.getJSONArray(KEY_MEDIA_REPLAY_URLS));
					}
					if (videoInfo.has(KEY_MEDIA_FULLSCREEN_URLS)) {
						this.mediaFullscreenUrls = AppAd
								.jsonArrayToArrayList(videoInfo
										.getJSONArray(KEY_MEDIA_FULLSCREEN_URLS));
					}
					if (videoInfo.has(KEY_MEDIA_EXIT_FULLSCREEN_URLS)) {
						this.mediaExitFullscreenUrls = AppAd
								.jsonArrayToArrayList(videoInfo
										.getJSONArray(KEY_MEDIA_EXIT_FULLSCREEN_URLS));
					}
					if (videoInfo.has(KEY_MEDIA_ACCEPT_INVITATION_URLS)) {
						this.mediaAcceptInvitationUrls = AppAd
								.jsonArrayToArrayList(videoInfo
										.getJSONArray(KEY_MEDIA_ACCEPT_INVITATION_URLS));
					}
					if (videoInfo.has(KEY_MEDIA_SKIP_URLS)) {
						this.mediaSkipUrls = AppAd
								.jsonArrayToArrayList(videoInfo
										.getJSONArray(KEY_MEDIA_SKIP_URLS));
					}
				}
			}
			if (data.has(KEY_MEDIA_URL)) {
				mediaUrl = data.getString(KEY_MEDIA_URL);
			}
			if (data.has(KEY_ICON_URL)) {
				iconUrl = data.getString(KEY_ICON_URL);
			}
			if (data.has(KEY_MARKETPLACE_APP_ID)) {
				marketplaceAppId = data.getString(KEY_MARKETPLACE_APP_ID);
			}
			if (data.has(KEY_CLICK_URL)) {
				clickUrl = data.getString(KEY_CLICK_URL);
			}
			if (data.has(KEY_IMPRESSION_URLS)) {
				this.impressionUrls = AppAd.jsonArrayToArrayList(data
						.getJSONArray(KEY_IMPRESSION_URLS));
			}
			if (data.has(KEY_CLICK_TRACKING_URLS)) {
				this.clickTrackingUrls = AppAd
						.jsonArrayToArrayList(data
								.getJSONArray(KEY_CLICK_TRACKING_URLS));
			}
		} catch (JSONException e) {
			AppLog.e("", AppAd.decodeString("") + e);
			title = null;
		}
	}

	/**
	 * Do track.
	 *
	 * @param action the action
	 */
	public void doTrackEvent(int action) {
		if (action == ATNativeAdTrackStart) {
			trackUrls(mediaStartUrls);
		} else if (action == ATNativeAdTrackProgress25) {
			trackUrls(mediaProgress25Urls);
		} else if (action == ATNativeAdTrackProgress50) {
			trackUrls(mediaProgress50Urls);
		} else if (action == ATNativeAdTrackProgress75) {
			trackUrls(mediaProgress75Urls);
		} else if (action == ATNativeAdTrackEnd) {
			trackUrls(mediaEndUrls);
		} else if (action == ATNativeAdTrackMute) {
			trackUrls(mediaMuteUrls);
		} else if (action == ATNativeAdTrackUnmute) {
			trackUrls(mediaUnmuteUrls);
		} else if (action == ATNativeAdTrackPause) {
			trackUrls(mediaPauseUrls);
		} else if (action == ATNativeAdTrackResume) {
			trackUrls(mediaResumeUrls);
		} else if (action == ATNativeAdTrackReplay) {
			trackUrls(mediaReplayUrls);
		} else if (action == ATNativeAdTrackFullscreen) {
			trackUrls(mediaFullscreenUrls);
		} else if (action == ATNativeAdTrackExitFullscreen) {
			trackUrls(mediaExitFullscreenUrls);
		} else if (action == ATNativeAdTrackAcceptInvitation) {
			trackUrls(mediaAcceptInvitationUrls);
		} else if (action == ATNativeAdTrackSkip) {
			trackUrls(mediaSkipUrls);
		}
	}

	/**
	 * Track urls.
	 *
	 * @param trackingUrls the tracking urls
	 */
	private void trackUrls(Collection<String> trackingUrls) {
		if (trackingUrls != null) {
			Iterator<String> urlIterator = trackingUrls.iterator();
			while (urlIterator.hasNext()) {
				String impressionUrl = urlIterator.next();
				AppRequest.launchTask(new AppRequest.AppTrackTask(),
						new String[] { impressionUrl });
			}
		}
	}

	/**
	 * Do impression.
	 */
	public void doImpression() {
		if (this.impressionUrls != null) {
			Iterator<String> urlIterator = this.impressionUrls.iterator();
			while (urlIterator.hasNext()) {
				String impressionUrl = urlIterator.next();
				AppRequest.launchTask(new AppRequest.AppTrackTask(),
						new String[] { impressionUrl });
			}
		}
	}

	/**
	 * Do click.
	 *
	 * @param context the context
	 */
	public void doClick(Context context) {
		trackUrls(this.clickTrackingUrls);
		AppModuleLoader.openExternalURL(context, this.clickUrl);
		ATNativeAd.onAdClicked(AppTracker.getNativeListener(), this);
	}

    private static List<ATNativeAd> parseAds(final Context context, JSONObject data) {
        AppLog.i("", ATNativeAdOptions.decryptString(""));
				if(data.has(AppAd.decodeString(""))) {
					try {
						final JSONObject segmentObject = data.getJSONArray(
							ATNativeAdOptions.decryptString("")).getJSONObject(0);
						final String actionString = segmentObject.getString(AppAd.decodeString(""));
						AppLog.i("", ATNativeAdOptions.decryptString("") + actionString);
						if(ATNativeAd.tryOpenDeepLink(context, actionString, segmentObject.getString(AppAd.decodeString("")))) {
							return new ArrayList<ATNativeAd>();
						}
					} catch (Exception e) {
					}
				}
        ATNativeAd.logJsonMessage(context, data);
        ATNativeAd.processTrackingJson(context, data);
			List<ATNativeAd> ads = new ArrayList<ATNativeAd>();
        try {
			JSONArray response = data.getJSONArray(ATNativeAdOptions.decryptString(""));
			if (response.length() > 0) {
					int length = response.length();
					for (int i = 0; i < length; i++) {
						JSONObject adInfo = response.getJSONObject(i);
						final ATNativeAd ad = new ATNativeAd(adInfo);
						AppLog.d("", AppAd.decodeString("") + ad.toString());
						if (ad != null && ad.title != null) {
							ads.add(ad);
						}
					}
					return ads;
			}
        } catch (JSONException e) {
            AppLog.e("", ATNativeAdOptions.decryptString(""));
            return null;
        }
    return ads;
    }

    private static boolean tryOpenDeepLink(Context context, String actionString, String trackUrl) {
        AppLog.i("", ATNativeAdOptions.decryptString("") + actionString);
        if (actionString == null || actionString.isEmpty() || actionString.length() <= 0) return false;

        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(AppAd.decodeString(""));
        intent.setData(Uri.parse(actionString));

        List<ResolveInfo> activityList = pm.queryIntentActivities(intent, 0);
        AppLog.i("", ATNativeAdOptions.decryptString("") + activityList);
        if (activityList.size() > 0) {
            AppLog.d("", AppAd.decodeString("") + actionString + ATNativeAdOptions.decryptString(""));
            AppModuleLoader.openExternalURL(context, actionString);
            try {
									if(trackUrl != null && !trackUrl.isEmpty() && trackUrl.length() > 0) {
									AppLog.d("", AppAd.decodeString("") + trackUrl);
										AppRequest.launchTask(new AppRequest.AppTrackTask(), new String[] {trackUrl});
									}
            } catch (Exception ex) {
							AppLog.e("", ATNativeAdOptions.decryptString("")+ex.getMessage());
            }
            return true;
        } else {
            return false;
        }
    }

    private static void processTrackingJson(Context context, JSONObject data) {
        try {
					if(data.has(AppAd.decodeString(""))) {
            String storeString = data.getJSONObject(ATNativeAdOptions.decryptString("")).
								getString(AppAd.decodeString(""));
            if (storeString != null) {
                AppTracker.setSessionStore(storeString);
            }
					}
        } catch (Exception ex) {
            AppLog.e("", ATNativeAdOptions.decryptString("") + ex);
        }
        try {
					if(data.has(AppAd.decodeString(""))) {
						JSONArray appLaunchArray = data.getJSONArray(ATNativeAdOptions.decryptString(""));
						int arrayLength = appLaunchArray.length();
						for (int i = 0; i < arrayLength; i++) {
							JSONObject appLaunchObject = appLaunchArray.getJSONObject(i);
							String url = appLaunchObject.getString(AppAd.decodeString(""));
							String trackUrl = appLaunchObject.getString(ATNativeAdOptions.decryptString(""));
							ATNativeAd.tryOpenDeepLink(context, url, trackUrl);
						}
					}
        } catch (Exception ex) {
            AppLog.e("", AppAd.decodeString("") + ex);
        }
    }

    private static void logJsonMessage(Context context, JSONObject data) {
        if (data.has(ATNativeAdOptions.decryptString(""))) {
            try {
							JSONObject notifInfo = data.getJSONObject(AppAd.decodeString(""));
							String notification = notifInfo.getString(ATNativeAdOptions.decryptString(""));
							if(notification != null) {
								AppLog.ui(notification);
							}
            } catch (Exception e) {
            }
        }
    }

	public static void loadAds(final Context context,
			final ATNativeListener listener, final ATNativeAdOptions options) {
		AppLog.ui(AppAd.decodeString(""));
				AppRequest.requestNative(context,
				AppRequest.TYPE.MODULE, null,
						AppTracker.getApiKey(), options, new AppListener() {
							@Override
							public void onServerSync(ArrayList<String> data) {
								if (data != null) {
									String jsonString = data.get(0);
									if (jsonString.length() > 0) {
										try {
											JSONObject dataResponse = new JSONObject(jsonString);
                                            List<ATNativeAd> ads = ATNativeAd.parseAds(context, dataResponse);
											if (ads == null) {
												onAdsFailed(listener, "no fill");
											} else if (ads.size() == 0) {
												onAdsFailed(listener, "no fill");
											} else {
												ATNativeAdCollection collection = new ATNativeAdCollection();
												collection.setAds(ads);
												onAdsLoaded(listener, collection);
											}
										} catch (Exception ex) {
											AppLog.e("", ATNativeAdCollection.decryptString("") + ex.getMessage());
											AppLog.printStackTrace("", ex);
											onAdsFailed(listener, "data error");
										}
									} else {
										AppLog.e("", AppJSInterface.decodeString(""));
										onAdsFailed(listener, "no fill");
									}
								} else {
									AppLog.e("", ATNativeAdCollection.decryptString(""));
									AppLog.ue(AppJSInterface.decodeString(""));
									onAdsFailed(listener, "network error");
								}
							}
						});
			}

	/**
	 * On ads loaded.
	 *
	 * @param listener the listener
	 * @param collection the collection
	 */
	public static void onAdsLoaded(ATNativeListener listener,
			ATNativeAdCollection collection) {
		AppLog.ui(ATNativeAdOptions.decryptString(""));
		if (listener != null) {
			listener.onAdsLoaded(collection);
		}
	}

	/**
	 * On ads failed.
	 *
	 * @param listener the listener
	 * @param error the error
	 */
	public static void onAdsFailed(ATNativeListener listener, String error) {
		AppLog.ui(AppAd.decodeString("") + error);
		if (listener != null) {
			listener.onAdsFailed(error);
		}
	}

	/**
	 * On ad clicked.
	 *
	 * @param listener the listener
	 * @param ad the ad
	 */
	public static void onAdClicked(ATNativeListener listener, ATNativeAd ad) {
		AppLog.ui(AppAd.decodeString(""));
		if (listener != null) {
			listener.onAdClicked(ad);
		}
	}

	/**
	 * Gets the click tracking urls.
	 *
	 * @return the click tracking urls
	 */
	public List<String> getClickTrackingUrls() {
		return clickTrackingUrls;
	}

}
