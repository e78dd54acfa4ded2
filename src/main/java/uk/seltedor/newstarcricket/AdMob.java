/*
 * Wraps the Google Mobile Ads and User Messaging Platform SDKs for the game as one shared
 * instance. StartSession gathers consent and initializes the ads SDK. The preload methods load
 * interstitial and rewarded ads into fields, and the display methods show them. Outcomes go back
 * to the game as string events through the EventListener singleton. Consent, loading and showing
 * are posted to the UI thread of the activity from BBAndroidGame, and StartSession must run first
 * because the zero-argument preload methods read the default zone ids it stores.
 */
package uk.seltedor.newstarcricket;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

class AdMob
{
	/**
	 * Created lazily on the first GetInstance call and reused afterwards.
	 */
	private static AdMob s_instance = null;
	private String Tag = "Monkey|AdMob";
	private String apiKeyID;

	private RewardedAd rewardedAd;
	private com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
	private ConsentInformation consentInformation;

	private String defaultInterstitialZone;
	private String defaultRewardedZone;

	/**
	 * Both the early consent check and the consent-form callback can reach InitializeMobileAds, so
	 * this flag limits MobileAds.initialize to one call per instance.
	 */
	private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

	private AdMob()
	{
	}

	public static AdMob GetInstance()
	{
		if (s_instance == null)
		{
			s_instance = new AdMob();
		}
		return s_instance;
	}

	/**
	 * The zone ids are stored and any loaded ads are dropped even when no activity is available.
	 * In that case no consent request or SDK initialization happens.
	 */
	public void StartSession(final String apiKeyID, String interstitialZone, String rewardedZone, String consProvider, String consURL)
	{
		this.apiKeyID = apiKeyID;
		this.defaultInterstitialZone = interstitialZone;
		this.defaultRewardedZone = rewardedZone;
		this.interstitialAd = null;
		this.rewardedAd = null;

		final Activity activity = AdMob.this.GetActivity();
		Log.i(Tag, "AdMob StartSession [" + apiKeyID + "]");

		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ConsentRequestParameters params = new ConsentRequestParameters.Builder()
						.setTagForUnderAgeOfConsent(false)
						.build();

					Log.i(Tag, "AdMob StartSession [" + apiKeyID + "] - Requesting Consent");

					consentInformation = UserMessagingPlatform.getConsentInformation(activity);
					// On success, the consent form is loaded and shown only if the SDK decides it
					// is required. Ads are initialized after that only when canRequestAds is true.
					consentInformation.requestConsentInfoUpdate(
							activity,
							params,
							() -> {
								Log.i(Tag, "AdMob StartSession [" + apiKeyID + "] - Consent Request Success");
								UserMessagingPlatform.loadAndShowConsentFormIfRequired(
										activity,
										(FormError e) -> {
											// A form error is only logged, and the canRequestAds
											// check below still runs.
											if (e != null) {
												Log.w(Tag,String.format("%s: %s", e.getErrorCode(), e.getMessage()));
											}
											Log.i(Tag, "AdMob StartSession [" + apiKeyID + "] - Consent Request Success - Consent has been gathered");
											if (consentInformation.canRequestAds()) {
												AdMob.this.InitializeMobileAds(activity);
											}
										}
								);
							},
							(FormError e) -> {
								// A failed update is only logged. Ads can still start from the
								// early check below if stored consent allows them.
								Log.w(Tag, "AdMob StartSession [" + apiKeyID + "] - Consent Request Failed :: " + String.format(" %s: %s", e.getErrorCode(), e.getMessage()));
							}
					);

					// Consent from a previous session may already allow ads before the update completes
					Log.i(Tag, "AdMob StartSession [" + apiKeyID + "] - Early Consent Check");
					if (consentInformation.canRequestAds()) {
						AdMob.this.InitializeMobileAds(activity);
					}
				}
			});
		}
	}

	private void InitializeMobileAds(final Activity activity) {
		Log.i(Tag, "AdMob StartSession [" + apiKeyID + "] - Initializing Mobile Ads begin");
		// getAndSet returns the previous value: the first caller sees false and proceeds, while
		// every later caller sees true and returns.
		if (isMobileAdsInitializeCalled.getAndSet(true)) {
			Log.i(Tag, "AdMob StartSession [" + apiKeyID + "] - Mobile Ads already initialized");
			return;
		}

		Log.i(Tag, "AdMob StartSession [" + apiKeyID + "] - Initializing Mobile Ads: MobileAds.initialize");
		MobileAds.initialize(activity, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
				Log.i(Tag, "AdMob StartSession [" + MobileAds.getVersionString() + "] - Status: " + initializationStatus);
			}
		});
	}

	public void EndSession()
	{
		final Activity activity = AdMob.this.GetActivity();
	}

	public void PauseSession()
	{
		final Activity activity = AdMob.this.GetActivity();
	}

	public void ResumeSession()
	{
		final Activity activity = AdMob.this.GetActivity();
	}

	/**
	 * A fresh request with no extra targeting is built for every load.
	 */
	public AdRequest GetGADRequest()
	{
		AdRequest request = new AdRequest.Builder().build();
		return request;
	}
	/**
	 * Reopens the privacy options form so the user can change consent. The form's completion
	 * callback does nothing.
	 */
	public void RequestConsent()
	{
		Log.i(Tag, "RequestConsent start");
		final Activity activity = AdMob.this.GetActivity();

		Log.i(Tag, "AdMob StartSession [" + apiKeyID + "]");

		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					UserMessagingPlatform.showPrivacyOptionsForm(
							activity,
							(FormError e) -> {
							}
					);
				}
			});
		}
	}

	public void PreLoadAd()
	{
		// Uses the interstitial zone saved by StartSession, which is null if StartSession has not
		// run.
		this.PreLoadAd(this.defaultInterstitialZone);
	}

	public void PreLoadAd(final String adZone)
	{
		final Activity activity = AdMob.this.GetActivity();

		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AdRequest adRequest = AdMob.this.GetGADRequest();
					// adZone is passed as the ad unit id. A successful load replaces any ad
					// already held in the field.
					InterstitialAd.load(activity, adZone, adRequest, new InterstitialAdLoadCallback() {
						@Override
						public void onAdLoaded(InterstitialAd newInterAd) {
							interstitialAd = newInterAd;
							// The content callback must be attached before show, or the closed
							// event would never reach the game.
							SetIntersitialCallback();
							Log.i(Tag, "Admob Interstitial - onAdLoaded OK");
						}

						@Override
						public void onAdFailedToLoad(LoadAdError loadAdError) {
							Log.i(Tag, "Admob Interstitial - onAdLoaded Fail: " + loadAdError.getMessage());
							// The field is cleared so IsAdAvailable reports false, and the game is
							// told so it can retry or skip.
							interstitialAd = null;
							TriggerEvent("admob-interstitial-advert-failed-load");
						}
					});
				}
			});
		}
	}

	private void SetIntersitialCallback()
	{
		interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
			@Override
			public void onAdDismissedFullScreenContent() {
				Log.d(Tag, "Admob Interstitial - The ad was dismissed.");
				TriggerEvent("admob-advert-closed");
			}

			@Override
			public void onAdShowedFullScreenContent() {
				// Clearing the field on show means an interstitial is shown at most once. The game
				// must call PreLoadAd again for the next one.
				interstitialAd = null;
				Log.d(Tag, "Admob Interstitial - The ad was shown.");
			}
		});
	}

	public boolean IsAdAvailable()
	{
		return interstitialAd != null;
	}

	public void DisplayAd()
	{
		final Activity activity = AdMob.this.GetActivity();
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The field is checked inside the posted runnable because it can change
					// between posting and running.
					if (interstitialAd != null) {
						interstitialAd.show(activity);
					}
				}
			});
		}
	}

	public void PreLoadRewardedAd()
	{
		// Uses the rewarded zone saved by StartSession.
		this.PreLoadRewardedAd(defaultRewardedZone);
	}

	public void PreLoadRewardedAd(final String adZone)
	{
		final Activity activity = AdMob.this.GetActivity();
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AdRequest adRequest = AdMob.this.GetGADRequest();
					RewardedAd.load(activity, adZone, adRequest, new RewardedAdLoadCallback() {
						@Override
						public void onAdLoaded(RewardedAd newRewAd) {
							rewardedAd = newRewAd;
							AdMob.this.SetRewardedCallback();
							Log.d(Tag, "Admob Rewarded - Ad was loaded.");
						}

						@Override
						public void onAdFailedToLoad(LoadAdError loadAdError) {
							Log.d(Tag, "Admob Rewarded - onAdLoaded Fail: " + loadAdError.getMessage());
							TriggerEvent("admob-rewarded-advert-failed-load");
							rewardedAd = null;
						}
					});
				}
			});
		}
	}
	private void SetRewardedCallback()
	{
		// "admob-advert-completed" fires when the ad appears, not when the reward is earned; the
		// reward has its own event in DisplayRewardedAd.
		this.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
			@Override
			public void onAdShowedFullScreenContent() {
				Log.d(Tag, "Admob Rewarded - Ad was shown.");
				TriggerEvent("admob-advert-completed");
			}

			@Override
			public void onAdDismissedFullScreenContent() {
				Log.d(Tag, "Admob Rewarded - Ad was dismissed.");
				TriggerEvent("admob-advert-closed");
				// Unlike the interstitial, the rewarded field is cleared only on dismissal, so
				// IsRewardedAdAvailable stays true while the ad is on screen.
				rewardedAd = null;
			}
		});
	}

	public boolean IsRewardedAdAvailable()
	{
		return this.rewardedAd != null;
	}

	public void DisplayRewardedAd()
	{
		final Activity activity = AdMob.this.GetActivity();
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (rewardedAd != null) {

						// The reward listener fires "admob-rewarded-ad-watched". The game may get
						// the completed, watched and closed events for one showing, in the order
						// the SDK calls back.
						rewardedAd.show(activity, new OnUserEarnedRewardListener() {
							@Override
							public void onUserEarnedReward(RewardItem rewardItem) {
								Log.d(Tag, "The user earned the reward.");
								TriggerEvent("admob-rewarded-ad-watched");
							}
						});
					} else {
						Log.d(Tag, "The rewarded ad wasn't ready yet.");
					}
				}
			});
		}
	}

	/**
	 * Every public method that needs an activity checks this for null and does nothing when it is
	 * missing.
	 */
	private Activity GetActivity()
	{
		return BBAndroidGame.AndroidGame().GetActivity();
	}
	/**
	 * Wraps the event name in a MonkeyEvent and dispatches it synchronously on whatever thread the
	 * SDK callback runs.
	 */
	private void TriggerEvent(String eventStr)
	{
		MonkeyEvent evt = new MonkeyEvent(eventStr);
		EventListener.GetInstance().TriggerEvent(evt);
	}
}
