/*
 * Wraps the Inneractive ad SDK as one shared object that initializes the SDK, loads and shows one
 * interstitial and one rewarded fullscreen ad, and passes GDPR consent. Each public load or show
 * call posts its work to the main looper, where the matching Internal method builds or shows the
 * spot held in a field. The availability checks read those fields directly. Load results and ad
 * events are logged, and the rewarded path also reports load failure, video completion and closing
 * to the game through TriggerEvent. A spot must report isReady before its Display call shows
 * anything.
 */
package uk.seltedor.newstarcricket;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.InneractiveUserConfig;
import com.fyber.inneractive.sdk.external.OnFyberMarketplaceInitializedListener;
import com.fyber.inneractive.sdk.external.VideoContentListener;

class Fyber {
	/**
	 * Created on the first GetInstance call and never cleared, so every caller shares the spots
	 * and ids held below.
	 */
	private static Fyber s_instance; 
	private String Tag = "Monkey|Fyber";
	/**
	 * Current interstitial spot, replaced on every preload; null until the first preload has run,
	 * which IsAdAvailable treats as no ad.
	 */
	private InneractiveAdSpot interstitialSpot = null;
	/**
	 * Last placement id given to PreLoadAd; the no-argument overload reuses it, and until an id
	 * has been passed it sends the literal "invalid".
	 */
	private String interstitialSpotId = "invalid";
	private InneractiveAdSpot rewardedSpot = null;
	/**
	 * Rewarded counterpart of interstitialSpotId, set by PreLoadRewardedAdInternal and reused by
	 * PreLoadRewardedAd().
	 */
	private String rewardedSpotId = "invalid";

    private Fyber() {
    }

    public static Fyber GetInstance() {
        if(s_instance == null) {
        	s_instance = new Fyber();
        }
        
        return s_instance;
    }
    
    public void StartSession(String apiKeyID) {
    	// The callback only logs the status it receives, whatever it is; no other method here
    	// checks or waits for it.
    	InneractiveAdManager.initialize(GetActivity(), apiKeyID, new OnFyberMarketplaceInitializedListener() {
    	    @Override
    	    public void onFyberMarketplaceInitialized(OnFyberMarketplaceInitializedListener.FyberInitStatus status) {
    	        Log.i(Tag, "Fyber initialized successfully: " +status);
    	    }
    	});
    }
    
    public void PauseSession() {
    }
    
    public void ResumeSession() {
    }
    
    public void EndSession() {
    	// Only the SDK manager is torn down here; interstitialSpot and rewardedSpot keep their
    	// last objects.
    	InneractiveAdManager.destroy();
    }
    
    public void PreLoadAd() {
    	PreLoadAd(interstitialSpotId);
    }
    
    /**
     * Callers may be on any thread: the load is posted to the main looper and this returns at
     * once, so IsAdAvailable called right after still reflects the previous spot, if any.
     */
    public void PreLoadAd(String spotIdFinal) {
    	// The application context is used only to reach the main looper.
    	Context ac = BBAndroidGame.AndroidGame().GetActivity().getApplicationContext();
    	Handler mainHandler = new Handler(ac.getMainLooper());
    	Runnable myRunnable = new Runnable() {
    		@Override
    		public void run() {
    			PreLoadAdInternal(spotIdFinal);
    		}
    	};
    	mainHandler.post(myRunnable);
    }
    
    public void PreLoadAdInternal(String spotId) {
    	// Stored before the request so a later PreLoadAd() requests the same placement again.
    	interstitialSpotId = spotId;
    	// Only one interstitial spot is kept: any earlier one, loaded or not, is destroyed, so a
    	// ready ad that was never shown is dropped.
    	if(interstitialSpot != null) {
    		interstitialSpot.destroy();
    		interstitialSpot = null;
    	}
    	interstitialSpot = InneractiveAdSpotManager.get().createSpot();
    	InneractiveFullscreenUnitController controller = new InneractiveFullscreenUnitController();
    	InneractiveAdRequest request = new InneractiveAdRequest(spotId);
    	// Targeting is the same for every request: gender male, age 30, and the three keywords on
    	// the next lines.
    	InneractiveUserConfig userConfig = new InneractiveUserConfig().setGender(InneractiveUserConfig.Gender.MALE).setAge(30);
    	request.setUserParams(userConfig);
    	request.setKeywords("soccer,sports,cricket");
    	// This fullscreen controller is what DisplayAdInternal later gets back from
    	// getSelectedUnitController and casts.
    	interstitialSpot.addUnitController(controller);
    	// The outcome is only logged; no game event is sent when an interstitial load succeeds or
    	// fails.
    	interstitialSpot.setRequestListener(new InneractiveAdSpot.RequestListener() {
    	    @Override
    	    public void onInneractiveSuccessfulAdRequest(InneractiveAdSpot adSpot) {
    	        Log.i(Tag, "Interstitial loaded successfully!");
    	    }

    	    @Override
    	    public void onInneractiveFailedAdRequest(InneractiveAdSpot adSpot, InneractiveErrorCode errorCode) {
    	        Log.i(Tag, "Failed loading interstitial! with error: " + errorCode);
    	    }

    	});        
    	// The result arrives later through the listener above, and readiness through isReady.
    	interstitialSpot.requestAd(request);    	
    }
    
    /**
     * False when no preload has run yet; otherwise whatever the SDK reports for the current spot.
     */
    public boolean IsAdAvailable() {
    	if(interstitialSpot == null)
    		return false;
    	return interstitialSpot.isReady();
    }
    
    /**
     * Posted to the main looper like PreLoadAd, so the show happens after this returns.
     */
    public void DisplayAd() {
    	Context ac = BBAndroidGame.AndroidGame().GetActivity().getApplicationContext();
    	Handler mainHandler = new Handler(ac.getMainLooper());
    	Runnable myRunnable = new Runnable() {
    		@Override
    		public void run() {
    			DisplayAdInternal();
    		}
    	};
    	mainHandler.post(myRunnable);
    }
    
    public void DisplayAdInternal() {
    	// With no spot or no ready ad the call only logs and returns; the game is not told that
    	// nothing was shown.
    	if(!IsAdAvailable()) {
    		Log.i(Tag, "Failed to DisplayAd. No ad available!");
    		return;
    	}
    	
    	// The cast relies on PreLoadAdInternal having added an InneractiveFullscreenUnitController
    	// to this spot.
    	InneractiveFullscreenUnitController fullscreenUnitController = (InneractiveFullscreenUnitController) interstitialSpot.getSelectedUnitController();
    	// The listener is set again on each show and only logs; interstitial display sends no game
    	// events.
    	fullscreenUnitController.setEventsListener(new InneractiveFullscreenAdEventsListener() {
    	    @Override
    	    public void onAdDismissed(InneractiveAdSpot adSpot) {
    	        Log.i(Tag, "DisplayAd - onAdDismissed");
    	    }

    	    @Override
    	    public void onAdImpression(InneractiveAdSpot adSpot) {
    	        Log.i(Tag, "DisplayAd - onAdImpression");
    	    }

    	    @Override
    	    public void onAdClicked(InneractiveAdSpot adSpot) {
    	        Log.i(Tag, "DisplayAd - onAdClicked");
    	    }

    	    @Override
    	    public void onAdWillOpenExternalApp(InneractiveAdSpot adSpot) {
    	        Log.i(Tag, "DisplayAd - onAdWillOpenExternalApp");
    	    }

    	    @Override
    	    public void onAdEnteredErrorState(InneractiveAdSpot adSpot, InneractiveUnitController.AdDisplayError error) {
    	        Log.i(Tag, "DisplayAd - onAdEnteredErrorState - "+error.getMessage());
    	    }

    	    @Override
    	    public void onAdWillCloseInternalBrowser(InneractiveAdSpot adSpot) {
    	        Log.i(Tag, "DisplayAd - onAdWillCloseInternalBrowser");
    	    }
    	});    	
    	
    	// A new video content controller is built and added on each show; for interstitials its
    	// events are only logged.
    	InneractiveFullscreenVideoContentController videoController = new InneractiveFullscreenVideoContentController();
    	videoController.setEventsListener(new VideoContentListener() {
    	    @Override
    	    public void onCompleted() {
    	        Log.i(Tag, "DisplayAd - Got video content completed event");
    	    }

    	    @Override
    	    public void onPlayerError() {
    	        Log.i(Tag, "DisplayAd - Got video content player error event");
    	    }

    	    @Override
    	    public void onProgress(int totalDurationInMsec , int positionInMsec) {
    	    }
    	});
    	videoController.setOverlayOutside(false);
    	
    	fullscreenUnitController.addContentController(videoController);
   	
    	// Shown over the game's current activity rather than the application context used for the
    	// handler.
    	fullscreenUnitController.show(GetActivity());
    }
    
    public void PreLoadRewardedAd() {
    	PreLoadRewardedAd(rewardedSpotId);
    }
    
    /**
     * Same main-looper posting as PreLoadAd, applied to the rewarded spot.
     */
    public void PreLoadRewardedAd(String spotIdFinal) {
    	Context ac = BBAndroidGame.AndroidGame().GetActivity().getApplicationContext();
    	Handler mainHandler = new Handler(ac.getMainLooper());
    	Runnable myRunnable = new Runnable() {
    		@Override
    		public void run() {
    			PreLoadRewardedAdInternal(spotIdFinal);
    		}
    	};
    	mainHandler.post(myRunnable);
    }
    
    /**
     * Same replace-then-request sequence as PreLoadAdInternal, but on the rewarded fields, so the
     * interstitial and rewarded spots load independently.
     */
    public void PreLoadRewardedAdInternal(String spotId) {
    	rewardedSpotId = spotId;
    	if(rewardedSpot != null) {
    		rewardedSpot.destroy();
    		rewardedSpot = null;
    	}
    	rewardedSpot = InneractiveAdSpotManager.get().createSpot();
    	InneractiveFullscreenUnitController controller = new InneractiveFullscreenUnitController();
    	InneractiveAdRequest request = new InneractiveAdRequest(spotId);
    	InneractiveUserConfig userConfig = new InneractiveUserConfig().setGender(InneractiveUserConfig.Gender.MALE).setAge(30);
    	request.setUserParams(userConfig);
    	request.setKeywords("soccer,sports,cricket");
    	rewardedSpot.addUnitController(controller);
    	rewardedSpot.setRequestListener(new InneractiveAdSpot.RequestListener() {
    	    @Override
    	    public void onInneractiveSuccessfulAdRequest(InneractiveAdSpot adSpot) {
    	        Log.i(Tag, "Rewarded loaded successfully!");
    	    }

    	    @Override
    	    public void onInneractiveFailedAdRequest(InneractiveAdSpot adSpot, InneractiveErrorCode errorCode) {
    	        Log.i(Tag, "Failed loading Rewarded! with error: " + errorCode);
    	        // Unlike the interstitial path, a failed load is reported to the game as an event.
    	        TriggerEvent("fyber-rewarded-advert-failed-load");
    	    }

    	});        
    	rewardedSpot.requestAd(request);    	
    }
    
    public boolean IsRewardedAdAvailable() {
    	if(rewardedSpot == null)
    		return false;
    	return rewardedSpot.isReady();
    }
    
    public void DisplayRewardedAd() {
    	Context ac = BBAndroidGame.AndroidGame().GetActivity().getApplicationContext();
    	Handler mainHandler = new Handler(ac.getMainLooper());
    	Runnable myRunnable = new Runnable() {
    		@Override
    		public void run() {
    			DisplayRewardedAdInternal();
    		}
    	};
    	mainHandler.post(myRunnable);
    }
    public void DisplayRewardedAdInternal() {
    	// With nothing ready it only logs, so the game gets neither a watched nor a closed event
    	// for this call.
    	if(!IsRewardedAdAvailable()) {
    		Log.i(Tag, "Failed to DisplayRewardedAd. No ad available!");
    		return;
    	}
    	
    	InneractiveFullscreenUnitController fullscreenUnitController = (InneractiveFullscreenUnitController) rewardedSpot.getSelectedUnitController();
    	fullscreenUnitController.setEventsListener(new InneractiveFullscreenAdEventsListener() {
    	    @Override
    	    public void onAdDismissed(InneractiveAdSpot adSpot) {
    	        Log.i(Tag, "DisplayRewardedAd - onAdDismissed");
    	        // Dismissal sends the closed event whether or not the video finished.
    	        TriggerEvent("fyber-rewarded-advert-closed");
    	    }

    	    @Override
    	    public void onAdImpression(InneractiveAdSpot adSpot) {
    	        Log.i(Tag, "DisplayRewardedAd - onAdImpression");
    	    }

    	    @Override
    	    public void onAdClicked(InneractiveAdSpot adSpot) {
    	        Log.i(Tag, "DisplayRewardedAd - onAdClicked");
    	    }

    	    @Override
    	    public void onAdWillOpenExternalApp(InneractiveAdSpot adSpot) {
    	        Log.i(Tag, "DisplayRewardedAd - onAdWillOpenExternalApp");
    	    }

    	    @Override
    	    public void onAdEnteredErrorState(InneractiveAdSpot adSpot, InneractiveUnitController.AdDisplayError error) {
    	        Log.i(Tag, "DisplayRewardedAd - onAdEnteredErrorState - "+error.getMessage());
    	    }

    	    @Override
    	    public void onAdWillCloseInternalBrowser(InneractiveAdSpot adSpot) {
    	        Log.i(Tag, "DisplayRewardedAd - onAdWillCloseInternalBrowser");
    	    }
    	});    	
    	
    	InneractiveFullscreenVideoContentController videoController = new InneractiveFullscreenVideoContentController();
    	videoController.setEventsListener(new VideoContentListener() {
    	    @Override
    	    public void onCompleted() {
    	        Log.i(Tag, "DisplayRewardedAd - Got video content completed event");
    	        // Video completion is the only source of the watched event.
    	        TriggerEvent("fyber-rewarded-ad-watched");
    	    }

    	    @Override
    	    public void onPlayerError() {
    	        Log.i(Tag, "DisplayRewardedAd - Got video content player error event");
    	        // A player error sends the same closed event as dismissal, not watched.
    	        TriggerEvent("fyber-rewarded-advert-closed");
    	    }

    	    @Override
    	    public void onProgress(int totalDurationInMsec , int positionInMsec) {
    	    }
    	});
    	videoController.setOverlayOutside(false);
    	
    	fullscreenUnitController.addContentController(videoController);
   	
    	fullscreenUnitController.show(GetActivity());
    }
    
    /// <param name="doesConsent">true if user consent; otherwise false</param>
    public void SetConsent(boolean doesConsent) {
    	// Passes the flag straight to the SDK; nothing here stores it.
    	InneractiveAdManager.setGdprConsent(doesConsent);
    }
    
    private Activity GetActivity() {
    	// Fetched from the game host on each call, so shows use whichever activity is current.
    	return BBAndroidGame.AndroidGame().GetActivity();
    }
    
    private void TriggerEvent(String eventName) {
    	// Wraps the name in a MonkeyEvent and hands it to the shared EventListener; only the
    	// rewarded paths call this.
    	MonkeyEvent e = new MonkeyEvent(eventName);
		EventListener.GetInstance().TriggerEvent(e);
    }
}
