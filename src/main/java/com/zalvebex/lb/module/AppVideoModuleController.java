/*
 * Runs a full-screen video ad. It loads the ad's state, launches a module activity, builds layered
 * views and fires tracking URLs for each playback event. Control runs loadingModule →
 * prepareModule → displayModule → startModuleDisplay → startModuleActivity. Then
 * displayModuleInCurrentActity, called with the hosting activity, builds the views: a background
 * web view, the video view, and a centred container for the overlay and ending web views and the
 * close button. Web view callbacks (onLinkClick, onCloseClick, controlMedia, onAppModuleLoaded)
 * and media player callbacks move playback forward and end in the ending HTML or destroyAd. A
 * static map shared by every instance records media downloads in progress, keyed by placement plus
 * ad timestamp.
 */
package com.zalvebex.lb.module;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalvebex.lb.advert.AppJSInterface;
import com.zalvebex.lb.advert.AppVideoView;
import com.zalvebex.lb.advert.AppWebView;
import com.zalvebex.lb.listener.AppModuleListener;
import com.zalvebex.lb.listener.AppModuleLoaderListener;
import com.zalvebex.lb.nativead.ATNativeAdCollection;
import com.zalvebex.lb.nativead.ATNativeAdOptions;
import com.zalvebex.lb.track.AppTracker;
import com.zalvebex.lb.util.AppDeviceParamaters;
import com.zalvebex.lb.util.AppEncryption;
import com.zalvebex.lb.util.AppExceptionHandler;
import com.zalvebex.lb.util.AppLog;
import com.zalvebex.lb.util.AppMediaDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AppVideoModuleController extends AppModuleControllerBase {

	/**
	 * Receives module-displayed and module-completed notices. It is null-checked in destroyAd but
	 * used unchecked in startModuleDisplay and onAppModuleLoaded.
	 */
	private AppModuleLoaderListener loaderListener;

	/**
	 * Child of rootLayout, sized and centred by updateLayout from width and height, that holds the
	 * overlay and ending web views and the close button.
	 */
	private RelativeLayout container;
	/**
	 * Makes destroyModule act only once. loadingModule does not reset it; it only logs when it is
	 * already set.
	 */
	private boolean destroyed = false;
	/**
	 * Full-screen black layer with a partial alpha mask. In add order it holds the background web
	 * view, the video view and then the container, so the container is drawn on top.
	 */
	private RelativeLayout rootLayout;

	private AppVideoView videoView;
	/**
	 * Set by onPrepared and cleared by replayVideo. The skip-status command in controlMedia needs
	 * it to be true before it sends anything.
	 */
	private boolean videoPrepared;
	private boolean videoErrored, videoCompleted, videoPlaying;
	/**
	 * Set by a controlMedia command. If the player becomes ready later, onPrepared sends the skip
	 * status at that point instead.
	 */
	private boolean startPending;
	/**
	 * Makes sure the skip status goes to the overlay at most once per play, whether onPrepared or
	 * controlMedia sends it first. replayVideo clears it.
	 */
	private boolean skipOffered;

	private AppWebView overlayWebView;
	private AppWebView endingWebView;
	private AppWebView backgroundWebView;

	private boolean endFired;
	/**
	 * destroyAd finishes the activity only when startModuleActivity has set this.
	 */
	private boolean activityStarted;

	/**
	 * Ad size in pixels, copied from the ad in loadingModule. updateLayout swaps the pair when the
	 * screen orientation does not match the ad's shape.
	 */
	private int width;
	private int height;

	private boolean paused;
	/**
	 * Whole seconds left in the video, computed in pause and pushed to the overlay by resume.
	 * Until the first pause it is 0.
	 */
	int remainingTime;
	/**
	 * Holds seconds, not milliseconds: pause divides the millisecond gap to the skip time by 1000
	 * and rounds it. A negative value means skipping is already allowed, so resume sends nothing
	 * for it.
	 */
	int skipRemainingMillis;

	/**
	 * Static, so it is shared by every controller. Each key is placement + decoded separator + ad
	 * timestamp. loadVideoFile adds the entry when a download starts, and the download's
	 * completion callback removes it.
	 */
	private static HashMap<String, AppAd> adsByPlacement = new HashMap<String, AppAd>();
	/**
	 * The three quartile flags make each set of progress URLs fire once per play. replayVideo and
	 * loadingModule reset them.
	 */
	private boolean progress25Reported = false;
	private boolean progress50Reported;
	private boolean progress75Reported;
	private boolean mediaNotifierEnabled;
	/**
	 * Makes sure listener.onMediaFinished is called at most once, whether the polling loop in
	 * onPrepared or onVideoEnded gets there first.
	 */
	private boolean mediaNotified = false;
	private boolean mediaNotifyDone;
	/**
	 * Set when ending or invitation HTML is shown, cleared when playback starts.
	 * isEndingInterstitialDisplayed reports it.
	 */
	private boolean endingDisplayed;

	/**
	 * Holds the result of showEndingHtml(false): false when the ad had no starting HTML and the
	 * built-in template was shown instead.
	 */
	boolean displayedStarting = true;

	/**
	 * Creates a video module controller that reports loading and display to the given listener.
	 */
	public AppVideoModuleController(Context context, AppModuleLoaderListener loaderListener) {
		this.loaderListener = loaderListener;
	}

	/**
	 * Swaps in a new ending web view that shows the invitation HTML. If that HTML is null or
	 * empty, it returns false after the old ending view has already been removed. Unlike
	 * showEndingHtml, it adds no close button and does not set open-native.
	 */
	boolean showInvitationHtml() {
		if (endingWebView != null) {
			container.removeView(endingWebView);
			endingWebView = null;
		}
		String endingHtml;
		endingHtml = ad.getInvitationHtml();
		if (endingHtml == null || "".equals(endingHtml)) {
			return false;
		}
		// Always true here, because the old view was just removed, so each call builds a fresh web
		// view.
		if (endingWebView == null) {
			endingWebView = new AppWebView(activity, this);
			endingWebView.setBackgroundColor(Color.TRANSPARENT);
			endingWebView.setVisibilityControl(false);

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			if (endingWebView.getParent() != null) {
				((ViewGroup) endingWebView.getParent()).removeView(endingWebView);
			}
			container.addView(endingWebView, params);
			endingWebView.requestFocus();
		}
		// The argument means "hide", so passing false makes the ending view visible.
		setEndingVisibility(false);

		endingWebView.setLoadingURL(null);
		loadHtml(endingWebView, endingHtml);
		endingDisplayed = true;

		// Clears the overlay's page so it no longer shows under the invitation.
		if (overlayWebView != null) {
			overlayWebView.clearView();
		}
		return true;
	}

	/**
	 * Fires the start trackings, then plays and pushes both countdowns, measured from the last
	 * paused position. Example: duration 30000 ms, paused at 12000 ms, remaining
	 * (30000−12000)/1000 = 18 s.
	 */
	boolean startVideo() {
		trackMediaStart();

		videoView.start();
		videoPlaying = true;
		endingDisplayed = false;
		
		int remaining = (videoView.getDuration() - videoView.getLastPausedPosition())/1000;
		updateRemainingTime(remaining);

		// Example: skip allowed at 5 s, paused at 12000 ms, (5000−12000)/1000 = −7. The value is
		// negative, so no skip countdown is sent.
		int skipRemaining = (videoView.getSkipAllowTime()*1000 - videoView.getLastPausedPosition())/1000;
		if (skipRemaining >= 0) {
			updateSkipTime(skipRemaining);
		}

		return true;
	}

	/**
	 * skip is true for a user skip and false for natural completion. Without internet it shows a
	 * dialog and calls destroyModule, which goes through onCloseClick. Otherwise it shows the
	 * ending HTML, or, if there is none, reports a click and destroys the ad. The skip or
	 * completion trackings fire after that step whatever its outcome.
	 */
	void onVideoEnded(boolean skip) {
		stopVideo();

		if (!AppTracker.isInternetAvailable(activity.getApplicationContext())) {
			AppWebView.showInternetDialog(activity.getApplicationContext());
			destroyModule();
		} else {
			if (!showEndingHtml(true)) {
				try {
					onClicked(listener, placement, null);
					destroyAd();
				} catch (Exception e) {
					AppLog.printStackTrace("", e);
				}
			}

			if (skip) {
				ArrayList<String> skipTrackings = ad.getMediaSkipUrls();
				if (skipTrackings != null && skipTrackings.size() > 0) {
					// Marks the video as completed only when skip tracking URLs exist.
					videoCompleted = true;
					for (int i = 0; i < skipTrackings.size(); i++) {
						try {
							String url = skipTrackings.get(i);
							AppLog.i("", AppAd.decryptString("") + url);
							trackUrl(url);
						} catch (Exception e2) {
						}
					}
				}
			} else {
				// This branch has an empty body, so an earlier playback error changes nothing
				// here.
				if (listener != null && videoErrored) {
				}

				ArrayList<String> completeTrackings = ad.getMediaEndUrls();
				if (completeTrackings != null && completeTrackings.size() > 0) {
					endFired = true;
					for (int i = 0; i < completeTrackings.size(); i++) {
						try {
							String url = completeTrackings.get(i);
							AppLog.i("", ATNativeAdOptions.decryptString("") + url);
							trackUrl(url);
						} catch (Exception e2) {
						}
					}
				}
			}
			
			// A media-finished notice at exactly 100% is sent only from here: true for a natural
			// end, false for a skip. Lower thresholds are handled by the polling loop in
			// onPrepared.
			if (!mediaNotifyDone) {
				if (ad.getAllowMediaNotifier() == 1 && ad.getMediaNotifierPercent() == 100 && mediaNotified == false) {
					mediaNotified = true;
					if (listener != null) {
						listener.onMediaFinished(skip ? false : true);
					}
					AppLog.ui(AppAd.decryptString(""));
				}
			}
			
			// Setting both flags whatever happened above stops the polling loop from re-posting
			// itself.
			mediaNotifyDone = true;
			mediaNotified = true;
		}
	}

	/**
	 * Restarts from 0 and resets the per-play flags so the skip offer and the quartile trackings
	 * can fire again. It reloads the overlay HTML to reset its page, then fires the replay
	 * trackings.
	 */
	boolean replayVideo() {
		// Shows the video. setVideoVisibility always hides the overlay as well.
		setVideoVisibility(false);
		videoView.seekTo(0);
		videoView.start();

		startPending = false;
		// Cleared so the skip offer waits for the next prepared callback.
		videoPrepared = false;
		skipOffered = false;
		if (overlayWebView != null) {
			String overlayHtml = ad.getOverlayHtml();
			if (overlayHtml != null && overlayHtml.length() > 0) {
				overlayWebView.setLoadingURL(null);
				loadHtml(overlayWebView, overlayHtml);
			}
		}
		videoPlaying = true;
		endingDisplayed = false;
		progress25Reported = false;
		progress50Reported = false;
		progress75Reported = false;

		ArrayList<String> replayTrackings = ad.getMediaReplayUrls();
		AppLog.d("", ATNativeAdOptions.decryptString("") + replayTrackings);
		if (replayTrackings != null && replayTrackings.size() > 0) {
			for (int i = 0; i < replayTrackings.size(); i++) {
				AppLog.d("", AppAd.decryptString("") + replayTrackings.get(i));
				trackUrl(replayTrackings.get(i));
			}
		}
		return true;
	}

	/**
	 * Sets both channels to volume 0 or 1. It returns true only if the video view has a media
	 * player. The mute or unmute trackings then fire even if setVolume threw.
	 */
	boolean setMuted(final boolean muted) {
		boolean initialized = false;
		if (videoView != null) {
			final MediaPlayer mp = videoView.getMediaPlayer();
			if (mp != null) {
				initialized = true;
				try {
					float left, right;
					if (muted) {
						left = 0;
						right = 0;
					} else {
						left = 1;
						right = 1;
					}
					mp.setVolume(left, right);
				} catch (Exception e) {
					e.printStackTrace();
					AppLog.printStackTrace("", e);
				}

				if (muted) {
					ArrayList<String> muteTrackings = ad.getMediaMuteUrls();
					AppLog.d("", ATNativeAdOptions.decryptString("") + muteTrackings);
					if (muteTrackings != null && muteTrackings.size() > 0) {
						for (int i = 0; i < muteTrackings.size(); i++) {
							trackUrl(muteTrackings.get(i));
						}
					}

				} else {
					ArrayList<String> unmuteTrackings = ad.getMediaUnmuteUrls();
					AppLog.d("", AppAd.decryptString("") + unmuteTrackings);
					if (unmuteTrackings != null && unmuteTrackings.size() > 0) {
						for (int i = 0; i < unmuteTrackings.size(); i++) {
							trackUrl(unmuteTrackings.get(i));
						}
					}
				}
			}
		}
		return initialized;
	}

	/**
	 * With end true it shows the ad's ending HTML and returns false, showing nothing, when that
	 * HTML is missing. With end false it shows the starting HTML, or, if there is none, a template
	 * formatted with height then width, and returns false while still showing it. Each call also
	 * adds a close button.
	 */
	boolean showEndingHtml(boolean end) {
		AppLog.d("", AppAd.decryptString("") + end);

		if (endingWebView != null) {
			container.removeView(endingWebView);
			endingWebView = null;
		}

		String endingHtml;
		boolean success;
		if (end) {
			endingHtml = ad.getEndingHtml();
			if (endingHtml != null && !"".equals(endingHtml)) {
				success = true;
			} else {
				// Returns before any view is created, but the earlier ending view has already been
				// removed.
				return false;
			}

		} else {
			endingHtml = ad.getStartingHtml();
			if (endingHtml != null && !"".equals(endingHtml)) {
				success = true;
			} else {
				endingHtml = String.format(ATNativeAdOptions.decryptString(""), height, width);
				success = false;
			}
		}

		AppLog.d("", AppAd.decryptString(""));

		if (endingWebView == null) {
			endingWebView = new AppWebView(activity, this);
			endingWebView.setBackgroundColor(Color.TRANSPARENT);
			endingWebView.setVisibilityControl(false);
			endingWebView.setOpenNative(ad.isOpenNative());

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			if (endingWebView.getParent() != null) {
				((ViewGroup) endingWebView.getParent()).removeView(endingWebView);
			}
			container.addView(endingWebView, params);
			endingWebView.requestFocus();
		}
		setEndingVisibility(false);

		// Each call adds another close button to the container; buttons from earlier calls are not
		// removed here.
		addCloseButton();
		endingWebView.setLoadingURL(null);
		loadHtml(endingWebView, endingHtml);

		// Only the ending case counts as the end interstitial and clears the overlay.
		if (end) {
			endingDisplayed = true;
		
			AppLog.d("", ATNativeAdOptions.decryptString(""));
			if (overlayWebView != null) {
				overlayWebView.clearView();
			}
		}

		return success;
	}

	/**
	 * hide true means GONE. The overlay is hidden whatever the argument is.
	 */
	void setVideoVisibility(boolean hide) {
		videoView.setVisibility(hide ? View.GONE : View.VISIBLE);
		setOverlayVisibility(true);
	}

	void setOverlayVisibility(boolean hide) {
		Log.d(ATNativeAdOptions.decryptString(""),
				AppAd.decryptString("") + hide);
		int visibility = hide ? View.GONE : View.VISIBLE;
		if (overlayWebView != null) {
			overlayWebView.setVisibility(visibility);
		}
	}

	/**
	 * endingWebView must be non-null when this is called.
	 */
	void setEndingVisibility(boolean hide) {
		int visibility = hide ? View.GONE : View.VISIBLE;
		endingWebView.setVisibility(visibility);
	}

	/**
	 * This function calls when starting ad display
	 */
	boolean startModuleDisplay(Context context) {
		// Reports the module as displayed before the activity is started.
		loaderListener.onModuleDisplayed(true);
		return startModuleActivity(context);
	}

	/**
	 * Starts displaying the module.
	 */
	boolean displayModule(Context context) {
		// The result of startModuleDisplay is ignored, so this always returns true.
		startModuleDisplay(context);
		return true;
	}

	/**
	 * Prepares the module by starting its display.
	 */
	boolean prepareModule(Context context) {
		displayModule(context);
		return true;
	}

	/**
	 * Removes all views and destroys the web views and the video view.
	 */
	void releaseViews() {
		// Views are detached right away on the calling thread. Destroying the web views and
		// stopping playback is posted to the UI thread, so the fields may be nulled after this
		// method returns.
		try {
			if (container != null) {
				container.removeAllViews();
			}
			if (rootLayout != null) {
				rootLayout.removeAllViews();
			}
		} catch (Exception e) {
			AppLog.e("",
					ATNativeAdOptions.decryptString("") + e.getMessage());
		}
		try {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (endingWebView != null) {
						endingWebView.destroy();
						endingWebView = null;
					}
					if (backgroundWebView != null) {
						backgroundWebView.destroy();
						backgroundWebView = null;
					}
					if (overlayWebView != null) {
						overlayWebView.destroy();
						overlayWebView = null;
					}
					if (videoView != null) {
						videoView.stopPlayback();
						videoView = null;
					}
				}
			});
		} catch (Exception e) {
			AppLog.e("",
					AppAd.decryptString("") + e.getMessage());
		}
	}

	/**
	 * This method adds close button in the corresponding place, corresponding time. 
	 */
	private void addCloseButton() {
		// The button is square, with side closeSize. Top and right margins are 10% of it; for
		// example, size 50 gives margins of 5.
		int width = ad.getCloseSize();
		int height = ad.getCloseSize();

		// Create layout params for the close button
		ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(width, height);

		// set margins
		int top = height * 10 / 100;
		int right = width * 10 / 100;
		int bottom = 0;
		int left = 0;
		mlp.setMargins(left, top, right, bottom);

		final RelativeLayout.LayoutParams closeButtonParams = new RelativeLayout.LayoutParams(mlp);
		closeButtonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		closeButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

		final ImageButton btnClose = new ImageButton(activity);
		btnClose.setScaleType(ImageView.ScaleType.FIT_CENTER);
		btnClose.setPadding(0, 0, 0, 0);
		btnClose.setBackgroundColor(Color.TRANSPARENT);
		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Closes through the same path as a web-view close, passing whatever ending view
				// exists at click time.
				onCloseClick(endingWebView);
			}
		});
		Bitmap bkgBitmap = BitmapFactory.decodeFile(AppModuleCache.getResourceFolder() +
				ATNativeAdOptions.decryptString("") + AppModuleCache.CLOSE_IMAGE);

		btnClose.setImageBitmap(bkgBitmap);

		// A delay of 0 shows the button at once. Otherwise a spinner rotates once every 2 s in the
		// button's place until the delay in seconds has passed; for example, delay 3 waits 3000
		// ms.
		if (ad.getCloseDelay() == 0) {
			container.addView(btnClose, closeButtonParams);
			closeButtonShown = true;
		} else {
			Drawable drawable = Drawable.createFromPath(AppModuleCache.getResourceFolder() +
					AppAd.decryptString("") + AppModuleCache.LOAD_IMAGE);

			// Spinning loading image shown until the close button appears
			final ImageView loadingImage = new ImageView(activity);
			loadingImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
			loadingImage.setPadding(0, 0, 0, 0);
			loadingImage.setBackgroundDrawable(drawable);
			
			RotateAnimation rotateAnim = new RotateAnimation(0.0f, 360.0f, 
					Animation.RELATIVE_TO_SELF, 0.5f, 
					Animation.RELATIVE_TO_SELF, 0.5f);
			rotateAnim.setDuration(2000);
			rotateAnim.setInterpolator(new LinearInterpolator());
			rotateAnim.setRepeatCount(Animation.INFINITE);
			rotateAnim.setRepeatMode(Animation.RESTART);
			loadingImage.startAnimation(rotateAnim);
			
			// A click listener makes the spinner clickable, so taps on it are consumed and do not
			// reach the web view beneath.
			loadingImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
				}
			});
			container.addView(loadingImage, closeButtonParams);

			// Uses the handler created in displayModuleInCurrentActity. The swap happens on that
			// handler's thread once the delay has passed.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					loadingImage.clearAnimation();
					container.removeView(loadingImage);
					container.addView(btnClose, closeButtonParams);
					closeButtonShown = true;
				}
			}, ad.getCloseDelay()*1000);
		}
	}

	/**
	 * Adds the background web view to rootLayout, not the container, so it fills the screen.
	 * Because it is added before the video view, it sits beneath it. Returns true only when the
	 * background HTML is non-empty.
	 */
	boolean showBackgroundHtml() {
		boolean result = false;
		String html = this.ad.getBackgroundHtml();

		if (html != null && html.length() != 0) {
			boolean added = false;
			if (backgroundWebView == null) {
				backgroundWebView = new AppWebView(activity, this);
				backgroundWebView.setVisibilityControl(false);
			}
			// A View can have only one parent, so it is detached first; otherwise addView throws
			// when a view is reused.
			if (backgroundWebView.getParent() != null) {
				((ViewGroup) backgroundWebView.getParent()).removeView(backgroundWebView);
			}

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			added = true;
			rootLayout.addView(backgroundWebView, params);
			
			backgroundWebView.setLoadingURL(null);
			loadHtml(backgroundWebView, html);
			result = added;
		}

		return result;
	}

	/**
	 * Creates the overlay once and re-attaches it to the container on each call, loads its HTML
	 * and leaves it hidden. Returns false, and does nothing, when the overlay HTML is empty.
	 */
	boolean showOverlay() {
		boolean result = false;
		String html = this.ad.getOverlayHtml();

		if (html != null && html.length() != 0) {
			// this creates overlay webview and adds it to the center of the container
			if (overlayWebView == null) {
				overlayWebView = new AppWebView(activity, this);
				overlayWebView.setVisibilityControl(false);
				overlayWebView.setBackgroundColor(Color.TRANSPARENT);
			}
			if (overlayWebView.getParent() != null) {
				((ViewGroup) overlayWebView.getParent()).removeView(overlayWebView);
			}

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			container.addView(overlayWebView, params);

			overlayWebView.setLoadingURL(null);
			loadHtml(overlayWebView, html);

			setOverlayVisibility(true);

			result = true;
		}

		return result;
	}

	/**
	 * Updates the container layout for the given orientation and tracks fullscreen changes.
	 */
	public void updateLayout(int orientation) {
		// When orientation and ad shape disagree, such as landscape with a tall ad, it swaps the
		// container's width and height and centres it with margins. Example: landscape screen
		// 1920x1080 and an ad 720 wide by 1280 high give a container 1280x720 with left margin
		// (1920−1280)/2 = 320 and top margin (1080−720)/2 = 180.
		try {
			int[] screenParams = AppDeviceParamaters.getScreenWidthHeight(activity);
			int screenWidth = screenParams[0];
			int screenHeight = screenParams[1];

			if ((orientation == Configuration.ORIENTATION_LANDSCAPE && width < height)
					|| (orientation == Configuration.ORIENTATION_PORTRAIT && width > height)) {
				ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(
						(int) ((float)height),
						(int) ((float)width));
				mlp.setMargins((screenWidth - height) / 2, (screenHeight - width) / 2, 0,
						0);
				RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(mlp);
				// The layout is only updated while the container is attached to rootLayout.
				if (container.getParent() == rootLayout) {
					rootLayout.updateViewLayout(container, rel_btn);
				}
			} else {
				ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(
						(int) ((float)width),
						(int) ((float)height));
				mlp.setMargins((screenWidth - width) / 2, (screenHeight - height) / 2, 0,
						0);
				RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(mlp);
				if (container.getParent() == rootLayout) {
					rootLayout.updateViewLayout(container, rel_btn);
				}
			}

			// Only during playback: portrait fires the exit-fullscreen trackings and any other
			// orientation fires the fullscreen trackings.
			if (videoPlaying) {
				if (orientation == Configuration.ORIENTATION_PORTRAIT) {
					ArrayList<String> exitFullscreenTrackings = ad.getMediaExitFullscreenUrls();
					AppLog.d("", ATNativeAdOptions.decryptString("") + exitFullscreenTrackings);
					if (exitFullscreenTrackings != null && exitFullscreenTrackings.size() > 0) {
						for (int i = 0; i < exitFullscreenTrackings.size(); i++) {
							AppLog.d("", AppAd.decryptString("")
									+ exitFullscreenTrackings.get(i));
							trackUrl(exitFullscreenTrackings.get(i));
						}
					}
				} else {
					ArrayList<String> fullscreenTrackings = ad.getMediaFullscreenUrls();
					AppLog.d("", ATNativeAdOptions.decryptString("") + fullscreenTrackings);
					if (fullscreenTrackings != null && fullscreenTrackings.size() > 0) {
						for (int i = 0; i < fullscreenTrackings.size(); i++) {
							AppLog.d("", AppAd.decryptString("")
									+ fullscreenTrackings.get(i));
							trackUrl(fullscreenTrackings.get(i));
						}
					}
				}
			}
		} catch (Exception e) {
			AppLog.printStackTrace("", e);
		}

	}

	/**
	 * Starts a background download of the media into the ad's cache file location and records it
	 * in adsByPlacement. Always returns false. If the ad timestamp is 0, nothing is downloaded and
	 * the loader is never notified.
	 */
	public static boolean loadVideoFile(final AppAd ad, final String placement,
			final AppModuleLoader loader, final boolean isDisplayOnComplete, 
			final boolean isInlineActionProceed) {
		AppMediaDownloader.AppMediaDownloaderListener listener = new AppMediaDownloader.AppMediaDownloaderListener() {
			@Override
			public void onCompleted(String path) {
				// Removes the entry on success or failure, so isVideoDownloading and
				// isPlacementDownloading turn false.
				if (adsByPlacement.get(placement + ATNativeAdCollection.decryptString("") +
						ad.getTimeStamp()) != null) {
					adsByPlacement.remove(placement + ATNativeAdCollection.decryptString("") +
							ad.getTimeStamp());
				}
				// A null path means the download failed. The loader is still notified exactly as
				// on success, but the ad is not saved.
				if (path == null) {
					AppLog.e("", ATNativeAdCollection.decryptString(""));
					if (loader != null) {
						loader.onModuleCompleted("",
								isDisplayOnComplete, isInlineActionProceed);
					}
				} else {
					// Stores the local path and saves the ad, so that createVideoView can later
					// play the file from disk.
					ad.setMediaLocalPath(path);
					AppModuleCache.saveAdToFile(AppModuleCache.getFileName(placement, ad, ""), ad);
					if (loader != null) {
						loader.onModuleCompleted("",
								isDisplayOnComplete, isInlineActionProceed);
					}
				}
			}
		};
		if (ad.getTimeStamp() != 0) {
			File f;
			f = AppModuleCache.getFileName(placement, ad, "");
			AppMediaDownloader.getInstance().downloadFileInBackground(ad.getMediaUrl(), f.getParent(),
					f.getName(), listener);
			adsByPlacement.put(placement + AppAd.decryptString("") +
					ad.getTimeStamp(), ad);
		}

		return false;
	}

	/**
	 * Loads the HTML with no base URL. The MIME type and encoding come from the two decryptString
	 * calls.
	 */
	void loadHtml(WebView webView, final String html) {
		webView.loadDataWithBaseURL(null, html, AppAd.decryptString(""),
				ATNativeAdOptions.decryptString(""), null);
	}

	/**
	 * Passes the seconds value to the overlay page by loading a URL built around it. Does nothing
	 * when there is no overlay.
	 */
	void updateRemainingTime(int seconds) {
		if (overlayWebView != null) {
			String url = ATNativeAdOptions.decryptString("") +
					seconds + AppAd.decryptString("");
			overlayWebView.loadUrl(url);
		}
	}

	void updateSkipTime(int seconds) {
		if (overlayWebView != null) {
			String url = AppAd.decryptString("") +
					seconds + ATNativeAdOptions.decryptString("");
			overlayWebView.loadUrl(url);
		}
	}

	/**
	 * Rejects a negative percent or time and only logs them. Returns true for valid values even
	 * when there is no overlay to receive them.
	 */
	boolean updateSkipStatus(int percent, int time) {
		boolean result = false;
		if (percent >= 0 && time >= 0) {
			String url = ATNativeAdOptions.decryptString("") +
					percent + AppAd.decryptString("") + time +
					ATNativeAdOptions.decryptString("");
			result = true;
			if (overlayWebView != null) {
				overlayWebView.loadUrl(url);
			}
		} else {
			AppLog.e("", ATNativeAdOptions.decryptString("") + percent + AppAd.decryptString("") + time);
		}
		return result;
	}

	private void trackMediaStart() {
		ArrayList<String> startTrackings = ad.getMediaStartUrls();
		AppLog.d("", AppAd.decryptString("") + startTrackings);
		if (startTrackings != null && startTrackings.size() > 0) {
			for (int i = 0; i < startTrackings.size(); i++) {
				try {
					trackUrl(startTrackings.get(i));
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Resetting the paused position to 0 makes a later startVideo count down from the full
	 * duration. Both the video and the overlay are hidden.
	 */
	void stopVideo() {
		videoView.setLastPausedPosition(0);
		setVideoVisibility(true);
		videoView.stopPlayback();
		videoPlaying = false;
	}

	/**
	 * Follows the same shape as onVideoEnded, but shows the invitation HTML and fires the
	 * accept-invitation trackings. videoCompleted is set only when such URLs exist.
	 */
	void acceptInvitation() {
		AppLog.d("", AppAd.decryptString(""));
		stopVideo();

		if (!AppTracker.isInternetAvailable(activity.getApplicationContext())) {
			AppWebView.showInternetDialog(activity.getApplicationContext());
			destroyModule();
		} else {
			if (!showInvitationHtml()) {
				try {
					onClicked(listener, placement, null);
					destroyAd();
				} catch (Exception e) {
					AppLog.printStackTrace("", e);
				}
			}

			ArrayList<String> acceptTrackings = ad.getMediaAcceptInvitationUrls();
			AppLog.d("", ATNativeAdOptions.decryptString("") + acceptTrackings);
			if (acceptTrackings != null && acceptTrackings.size() > 0) {
				videoCompleted = true;
				for (int i = 0; i < acceptTrackings.size(); i++) {
					try {
						String url = acceptTrackings.get(i);
						AppLog.i("", AppAd.decryptString("") + url);
						trackUrl(url);
					} catch (Exception e2) {
					}
				}
			}
		}
	}

	@Override
	public void onLinkClick(WebView sender, final String link) {
		AppLog.d("", ATNativeAdOptions.decryptString("") + link);

		// Click trackings fire for every sender before the click is reported.
		ArrayList<String> clickTrackings = ad.getClickTrackingUrls();
		AppLog.d("", AppAd.decryptString("") + clickTrackings);
		if (clickTrackings != null && clickTrackings.size() > 0) {
			for (int i = 0; i < clickTrackings.size(); i++) {
				try {
					AppLog.d("", ATNativeAdOptions.decryptString("") +
							clickTrackings.get(i));
					trackUrl(clickTrackings.get(i));
				} catch (Exception e) {
				}
			}
		}

		// An overlay click pauses playback before reporting the click. An ending-view click only
		// reports it. Any other sender, such as the background, is only tracked.
		if (sender == overlayWebView) {
			pause();
			if (listener != null) {
				onClicked(listener, placement, link);
			}
		} else if (sender == endingWebView) {
			if (listener != null) {
				onClicked(listener, placement, link);
			}
		}
	}

	@Override
	public void onCloseClick(WebView sender) {
		AppLog.d("", ATNativeAdOptions.decryptString(""));

		ArrayList<String> closeTrackings = ad.getCloseTrackingUrls();
		AppLog.d("", AppAd.decryptString("") + closeTrackings);
		if (closeTrackings != null && closeTrackings.size() > 0) {
			for (int i = 0; i < closeTrackings.size(); i++) {
				try {
					AppLog.d("", ATNativeAdOptions.decryptString("") +
							closeTrackings.get(i));
					trackUrl(closeTrackings.get(i));
				} catch (Exception e) {
				}
			}
		}

		destroyAd();
	}

	@Override
	public void onAppModuleLoaded(WebView sender) {
		// Only the first load from any web view notifies the loader and the listener.
		if (!moduleLoaded) {
			moduleLoaded = true;

			loaderListener.onModuleCompleted("",
					moduleType, false);
			onLoaded(listener, placement);
		}

		// Only overlay loads start playback, which is what starts an autoplay video.
		if (sender == overlayWebView) {
			AppLog.d("", ATNativeAdOptions.decryptString(""));
			startVideo();
		}
	}

	@Override
	public void destroyModule() {
		// Goes through onCloseClick, so the close trackings fire before the teardown.
		if (!destroyed) {
			destroyed = true;
			onCloseClick(endingWebView);
		}
	}

	@Override
	public void setLoading(WebView webView, boolean loading) {
	}

	@Override
	public void loadingModule(Context context, String placement, AppAd ad) {
		// Resets all per-ad state so the controller can be reused. The destroyed flag is kept.
		started = false;
		moduleLoaded = false;
		moduleDisplayed = false;
		// placement is static in the base class, so it is shared by every controller.
		AppModuleControllerBase.placement = placement;
		videoPlaying = false;
		paused = false;
		activityStarted = false;
		mediaNotifierEnabled = false;
		videoCompleted = false;
		endFired = false;
		mediaNotifyDone = false;
		progress25Reported = false;
		progress50Reported = false;
		progress75Reported = false;
		mediaNotified = false;
		endingDisplayed = false;
		if (destroyed) {
			AppLog.d("", AppAd.decryptString(""));
		}
		// The ad is stored before it is checked. With a null argument the module is only logged
		// and is not displayed.
		this.ad = ad;
		if (context == null || placement == null || ad == null) {
			AppLog.e("", ATNativeAdOptions.decryptString(""));
		} else {
			// Width and height are truncated to int before any layout uses them.
			height = (int) (this.ad.getHeight());
			width = (int) (this.ad.getWidth());
			if (!prepareModule(context)) {
			}
		}
	}

	@Override
	public void pause() {
		if (videoView != null) {
			if (videoPlaying) {
				paused = true;
				videoView.onPause();
				remainingTime = Math.round(
						(videoView.getDuration() - videoView.getCurrentPosition()) / 1000.0f);
				skipRemainingMillis = Math.round(
						(videoView.getSkipAllowTime()*1000 - videoView.getCurrentPosition()) / 1000.0f);
				AppLog.d("", ATNativeAdOptions.decryptString("") + remainingTime);

				ArrayList<String> pauseTrackings = this.ad.getMediaPauseUrls();
				AppLog.d("", AppAd.decryptString("") + pauseTrackings);
				if (pauseTrackings != null && pauseTrackings.size() > 0) {
					for (int i = 0; i < pauseTrackings.size(); i++) {
						try {
							trackUrl(pauseTrackings.get(i));
						} catch (Exception e) {
						}
					}
				}
			}
		}
	}

	@Override
	public void resume() {
		if (videoView != null) {
			if (paused) {
				paused = false;
				videoView.onResume();

				ArrayList<String> resumeTrackings = this.ad.getMediaResumeUrls();
				AppLog.d("", AppAd.decryptString("") +
						resumeTrackings);
				if (resumeTrackings != null && resumeTrackings.size() > 0) {
					for (int i = 0; i < resumeTrackings.size(); i++) {
						try {
							trackUrl(resumeTrackings.get(i));
						} catch (Exception e) {
						}
					}
				}
			}
		}
		updateRemainingTime(remainingTime);
		if (skipRemainingMillis >= 0) {
			updateSkipTime(skipRemainingMillis);
		}

	}

	public boolean isVideoPlaying() {
		return videoPlaying;
	}
	
	@SuppressLint("NewApi")
	void createVideoView() {
		videoView = new AppVideoView(activity, ad);
		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				AppLog.w("", AppAd.decryptString("") + what +
						AppJSInterface.decodeString("") + extra);
				videoView.setMediaPlayer(mp);
				// Marks the error. onVideoEnded reads this flag only in a branch with an empty
				// body.
				videoErrored = true;
				return false;
			}
		});
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				AppLog.d("", AppExceptionHandler.decryptString(""));
				videoView.setMediaPlayer(mp);
				videoErrored = false;
				videoPrepared = true;

				if (startPending) {
					if (!skipOffered) {
						skipOffered = true;
						int percent = ad.getAllowSkip();
						int time = videoView.getDuration() / 1000;
						updateSkipStatus(percent, time);
					}
				}
				
				int remaining = (videoView.getDuration() - videoView.getLastPausedPosition())/1000;
				updateRemainingTime(remaining);
				
				int skipRemaining = (videoView.getSkipAllowTime()*1000 - videoView.getLastPausedPosition())/1000;
				if (skipRemaining >= 0) {
					updateSkipTime(skipRemaining);
				}

				// polls playback progress until all quartile trackings and any media notification have fired
				videoView.post(new Runnable() {
					@Override
					public void run() {
						if (videoView != null) {
							float current = (float) videoView.getCurrentPosition()
									/ videoView.getDuration();
							if (!mediaNotified) {
								if (ad.getAllowMediaNotifier() == 1) {
									// Example: notifier percent 80 with duration 30000 ms fires
									// once the position reaches 24000 ms, reporting true.
									if (current * 100 >= ad.getMediaNotifierPercent()) {
										mediaNotified = true;
										if (listener != null) {
											listener.onMediaFinished(true);
										}
										AppLog.ui(AppEncryption.decryptString(""));
									}
								}
							}
							if (!progress25Reported) {
								if (current >= 0.25) {
									AppLog.i("", AppExceptionHandler.decryptString(""));
									progress25Reported = true;
									ArrayList<String> progressTrackingUrls = ad.getMediaProgress25Urls();
									if (progressTrackingUrls != null && progressTrackingUrls.size() > 0) {
										for (int i = 0; i < progressTrackingUrls.size(); i++) {
											try {
												String progressUrl = progressTrackingUrls.get(i);
												AppLog.i("", AppEncryption.decryptString("") +
														progressUrl);
												AppModuleControllerBase.trackUrl(progressUrl);
											} catch (Exception e) {
												AppLog.e("", AppExceptionHandler.decryptString("") +
														e.getMessage());
											}
										}
									} else {
										AppLog.i("", AppEncryption.decryptString(""));
									}
								}
							}
							if (!progress50Reported) {
								if (current >= 0.5) {
									AppLog.i("", AppExceptionHandler.decryptString(""));
									progress50Reported = true;
									ArrayList<String> progressTrackingUrls = ad.getMediaProgress50Urls();
									if (progressTrackingUrls != null && progressTrackingUrls.size() > 0) {
										for (int i = 0; i < progressTrackingUrls.size(); i++) {
											try {
												String progressUrl = progressTrackingUrls.get(i);
												AppLog.i("", AppEncryption.decryptString("") +
														progressUrl);
												AppModuleControllerBase.trackUrl(progressUrl);
											} catch (Exception e) {
												AppLog.e("", AppExceptionHandler.decryptString("") +
														e.getMessage());
											}
										}
									} else {
										AppLog.i("", AppEncryption.decryptString(""));
									}	
								}
							}
							if (!progress75Reported) {
								if (current >= 0.75) {
									AppLog.i("", AppExceptionHandler.decryptString(""));
									progress75Reported = true;
									ArrayList<String> progressTrackingUrls = ad.getMediaProgress75Urls();
									if (progressTrackingUrls != null && progressTrackingUrls.size() > 0) {
										for (int i = 0; i < progressTrackingUrls.size(); i++) {
											try {
												String progressUrl = progressTrackingUrls.get(i);
												AppLog.i("", AppEncryption.decryptString("") +
														progressUrl);
												AppModuleControllerBase.trackUrl(progressUrl);
											} catch (Exception e) {
											}
										}
									}
								}
							}
							// Re-posts itself until all three quartiles have fired and the
							// notifier has fired or is disabled. It also stops once releaseViews
							// has nulled the view.
							if (!progress25Reported || !progress50Reported || !progress75Reported
									|| (!mediaNotified && ad.getAllowMediaNotifier() == 1)) {
								videoView.postDelayed(this, 500);
							}
						}
					}
				});
			}
		});
		// The info listener is only set on API level 17 or higher, and it only logs.
		if (Build.VERSION.SDK_INT >= 17) {
			videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
				@Override
				public boolean onInfo(MediaPlayer arg0, int what, int extra) {
					AppLog.w("", ATNativeAdCollection.decryptString("") +
							what + ATNativeAdCollection.decryptString("") + extra);
					return false;
				}
			});
		}
		// Natural completion goes through onVideoEnded with skip false.
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				AppLog.d("", AppAd.decryptString(""));
				videoCompleted = true;
				onVideoEnded(false);
			}
		});
		RelativeLayout.LayoutParams params;
		// Both branches fill the parent. Keeping the aspect ratio centres the view; otherwise it
		// is pinned to all four edges.
		if (ad.isKeepAspectRatio()) {
			params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
		} else {
			params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		}
		rootLayout.addView(videoView, params);
		videoView.setVideoPath(ad.getMediaLocalPath());
	}

	/**
	 * True only when a download is recorded for exactly this placement and id.
	 */
	public static boolean isVideoDownloading(String placement, String id) {
		for (Map.Entry<String, AppAd> entry : adsByPlacement.entrySet()) {
			if (entry.getKey().equals(placement + AppAd.decryptString("") + id)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True when any recorded key starts with the placement followed by the separator.
	 */
	public static boolean isPlacementDownloading(String placement) {
		for (Map.Entry<String, AppAd> entry : adsByPlacement.entrySet()) {
			if (entry.getKey().indexOf(placement + ATNativeAdOptions.decryptString("")) == 0) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Displays the module in the given activity.
	 * 
	 * @return always true
	 */
	public boolean displayModuleInCurrentActity(Activity currentActivity) {
		// A null argument keeps the previously stored activity.
		if (currentActivity != null) {
			activity = currentActivity;
		}
		
		// The handler is bound to the calling thread's looper, so this must run on a thread that
		// has one, such as the UI thread.
		handler = new Handler();

		rootLayout = new RelativeLayout(activity);
		container = new RelativeLayout(activity);
		
		rootLayout.setBackgroundColor(Color.BLACK);
		// The mask alpha is a fraction scaled to 0..255; for example, 0.6 gives 153.
		int alpha = (int) (this.ad.getMaskAlpha() * 255);
		rootLayout.getBackground().setAlpha(alpha);
		
		showBackgroundHtml();

		// Autoplay loads the overlay, whose load callback starts the video. Otherwise the starting
		// HTML is shown first and playback waits for a command.
		if (ad.isAutoPlay()) {
			createVideoView();
			showOverlay();
			setOverlayVisibility(true);
			
		} else {
			createVideoView();
			displayedStarting = showEndingHtml(false);
			if (!displayedStarting) {
			}
		}
		// The container is added last so it sits above the video and background layers.
		rootLayout.addView(container);
		
		int orientation = activity.getResources().getConfiguration().orientation;
		// The container is attached to rootLayout by this point, so updateLayout can resize it.
		updateLayout(orientation);
		
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);

		activity.addContentView(rootLayout, lp);
		
		return true;
	}
	
	boolean startModuleActivity(Context context) {
		AppModuleActivity.startActivity(context, this, ad);
		activityStarted = true;
		return true;
	}

	boolean saveAd(String placement, AppAd ad) {
		return AppModuleCache.saveAdToFile(AppModuleCache.getFileName(placement,ad,""), ad);
	}

	public boolean isEndingInterstitialDisplayed() {
		return endingDisplayed;
	}

	@Override
	public void destroyAd(WebView sender) {
		AppLog.i("", ATNativeAdOptions.decryptString(""));
		destroyAd();
	}

	/**
	 * Releases views, deletes cached files and invalid videos, tells the loader display has ended,
	 * finishes the activity if one was started and reports the close only if the module had
	 * loaded.
	 */
	public void destroyAd() {
		releaseViews();
		deleteCachedAd();
		
		AppModuleCache.deleteInvalidVideos();

		if (loaderListener != null) {
			loaderListener.onModuleDisplayed(false);
		}

		if (activity != null && activityStarted) {
			activity.finish();
		}

		if (moduleLoaded) {
			onClosed(listener, placement);
		}
	}

	/**
	 * Any exception is swallowed, and false is returned.
	 */
	boolean deleteCachedAd() {
		boolean result = false;
		try {
			result = AppModuleCache.deleteFilesByTimeStampOfAdFile(AppModuleCache.getFileName(placement, ad,""));
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public void hideElements(WebView sender) {
		// Hides the sender, if there is one, and the whole container; the background and video
		// layers stay as they are.
		if (sender != null) {
			sender.setVisibility(View.GONE);
		} 
		
		container.setVisibility(View.GONE);
	}

	@Override
	public void showElements(WebView sender) {
		if (sender != null) {
			sender.setVisibility(View.VISIBLE);
		} 
		
		container.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void setListener(AppModuleListener listener) {
		this.listener = listener;
	}

	@Override
	public void controlMedia(WebView sender, String param) {
		AppLog.i("", ATNativeAdOptions.decryptString("") + param);

		// Compares the command case-insensitively against each branch in order, and the first
		// match wins. If nothing matches, the command is ignored.
		if (param.equalsIgnoreCase("")) {
			setEndingVisibility(true);
			showOverlay();
	    	setOverlayVisibility(true);
		} else if (param.equalsIgnoreCase("")) {
			onVideoEnded(true);
		} else if (param.equalsIgnoreCase("")) {
			stopVideo();
		} else if (param.equalsIgnoreCase("")) {
			setMuted(true);
		} else if (param.equalsIgnoreCase("")) {
			setMuted(false);
		} else if (param.equalsIgnoreCase("")) {
			replayVideo();
			setEndingVisibility(true);
		} else if (param.equalsIgnoreCase("")) {
			// Records the request even before the player is ready, so onPrepared can send the skip
			// status later.
			startPending = true;
			if (!skipOffered && videoPrepared && videoView != null) {
				skipOffered = true;
				int percent = ad.getAllowSkip();
				int time = videoView.getDuration() / 1000;
				updateSkipStatus(percent, time);
			}
		} else if (param.equalsIgnoreCase("")) {
			AppLog.d("", AppAd.decryptString(""));
			pause();
		} else if( param.equalsIgnoreCase("")) {
			AppLog.d("", ATNativeAdOptions.decryptString(""));
			resume();
		} else if (!param.equalsIgnoreCase("") && !param.equalsIgnoreCase("")
				&& param.equalsIgnoreCase("")) {
			acceptInvitation();
		}
	}
	
	@Override
	public boolean isModuleLoaded() {
		return moduleLoaded;
	}

	@Override
	public boolean isDisplayOnComplete() {
		return ad.isDisplayOnComplete();
	}
}
