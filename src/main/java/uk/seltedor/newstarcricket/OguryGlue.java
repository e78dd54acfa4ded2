package uk.seltedor.newstarcricket;

import android.app.Activity;
import android.util.Log;

import com.ogury.cm.OguryChoiceManager;
import com.ogury.cm.OguryConsentListener;
import com.ogury.core.OguryError;
import com.ogury.ed.OguryInterstitialAd;
import com.ogury.ed.OguryInterstitialAdListener;
import com.ogury.ed.OguryOptinVideoAd;
import com.ogury.ed.OguryOptinVideoAdListener;
import com.ogury.ed.OguryReward;
import com.ogury.sdk.Ogury;
import com.ogury.sdk.OguryConfiguration;

/**
 * OguryGlue class contains the glue used to integrate Ogury SDK into Monkey.
 */
class OguryGlue
{

    //----------------------------------
    /**
     * Ogury implementation interstitial ad object.
     */
    private OguryInterstitialAd interstitial;

    /**
     * Ogury implementation reward ad object.
     */
    private OguryOptinVideoAd optinVideo;

    //----------------------------------
    /**
     * Start a new session with Ogury.
     */
    public void StartSession(String apiKeyID, String interstitialAdUnitId, String rewardedAdUnitId)
    {
        //----------------------------------
        Print("Ogury.StartSession v5.0.10 (maybe)");

        // Ogury.start must run before any ad object is created below, so the SDK is configured
        // with the API key before the interstitial and opt-in video are built.
        OguryConfiguration config = new OguryConfiguration.Builder(GetActivity(), apiKeyID).build();
        Ogury.start(config);

        // Every other ad method calls this field directly, so StartSession must run first or they
        // throw a NullPointerException.
        interstitial = new OguryInterstitialAd(GetActivity(), interstitialAdUnitId);

        interstitial.setListener(new OguryInterstitialAdListener() {

            public void onAdLoaded() {
                Print("Ogury.Interstitial onAdLoaded");
            }

            public void onAdDisplayed() {

            }

            // Both ad types raise the same "ogury-rewarded-closed" event, so the game cannot tell
            // from the event which ad failed or closed.
            public void onAdError(OguryError error) {
                // Treat a failed ad like a closed one so the app can restore its state.
                TriggerEvent("ogury-rewarded-closed");
                // The event is raised before logging, so the game resumes even if building this
                // message throws.
                Print("Ogury.Interstitial: Error! (" + error.getErrorCode() + ")");
            }

            // This event is raised on a normal close and on an error, so the game must treat it as
            // the single resume signal.
            public void onAdClosed() {
                // Called when an ad is closed. You should restore your app state here.
                TriggerEvent("ogury-rewarded-closed");
            }

            public void onAdClicked() {

            }

        });

        optinVideo = new OguryOptinVideoAd(GetActivity(), rewardedAdUnitId);

        optinVideo.setListener(new OguryOptinVideoAdListener() {
            public void onAdLoaded() {
                Print("Ogury.Rewarded onAdLoaded");
            }

            public void onAdDisplayed() {

            }

            // Without this event, a failed rewarded ad would leave the game waiting for a close
            // that never comes.
            public void onAdError(OguryError error) {
                // Treat a failed ad like a closed one so the app can restore its state.
                TriggerEvent("ogury-rewarded-closed");
                Print("Ogury.Rewarded: Error! (" + error.getErrorCode() + ")");
            }

            public void onAdClosed() {
                // Called when an ad is closed. You should restore your app state here.
                TriggerEvent("ogury-rewarded-closed");
            }

            public void onAdClicked() {

            }

            // On a completed view, "ogury-rewarded-completed" is raised by this callback and
            // "ogury-rewarded-closed" by onAdClosed, so the game should grant the reward only on
            // the completed event.
            public void onAdRewarded(OguryReward oguryReward) {
                // The user earned the reward; notify the game.
                TriggerEvent("ogury-rewarded-completed");
            }
        });


        //----------------------------------
        // Try and obtain user consent.
        OguryChoiceManager.ask(
            GetActivity(),
            new OguryConsentListener() {
                @Override
                public void onComplete(OguryChoiceManager.Answer answer) {
                    // The answer is only logged; nothing here changes the ad setup based on it.
                    Print("Ogury IntialRequestConsent: onComplete! (" + answer + ")");
                }

                @Override
                public void onError(OguryError error) {
                    // Failed to obtain consent...
                    Print("Ogury IntialRequestConsent: Error! (" + error.getErrorCode() + ")");
                }
            });
        //----------------------------------

        Print("Ogury StartSession");

    }
    //----------------------------------
    /**
     * Preload an ad for later use.
     */
    public void PreLoadAd()
    {
        // Called at appropriate time to make first request, before first ad is shown.
        Print("Ogury.PreLoadAd OGURYREQUEST");
        // Showing is only possible after this load has finished; onAdLoaded logs when it has.
        interstitial.load();
    }
    //----------------------------------
    /**
     * Return true if an ad is available to show.
     */
    public boolean IsAdAvailable()
    {
        // Check this before DisplayAd, since showing an ad that is not loaded gives nothing to
        // display.
        return interstitial.isLoaded();
    }
    //----------------------------------
    /**
     * Show the most recently cached ad.
     */
    public void DisplayAd()
    {
        // This should be called at the point when you want to show the ad.
        // After DisplayAd() is called, an ad is rendered and displayed to the user.
        Print("Ogury.DisplayAd");
        // The game learns the ad is over only through the "ogury-rewarded-closed" event, not from
        // this call returning.
        interstitial.show();
    }

    //----------------------------------
    /**
     * Preload an ad for later use.
     */
    public void PreLoadRewardedAd()
    {
        // Called at appropriate time to make first request, before first ad is shown.
        Print("Ogury.PreLoadRewardedAd");
        // Same as PreLoadAd, but for the opt-in video; each ad type keeps its own loaded state.
        optinVideo.load();
    }
    //----------------------------------
    /**
     * Return true if an ad is available to show.
     */
    public boolean IsRewardedAdAvailable()
    {
        // Check this before DisplayRewardedAd, so the game only offers the reward when a video is
        // ready.
        return optinVideo.isLoaded();
    }
    //----------------------------------
    /**
     * Show the most recently cached ad.
     */
    public void DisplayRewardedAd()
    {
        // This should be called at the point when you want to show the ad.
        // After DisplayRewardedAd() is called, an ad is rendered and displayed to the user.
        Print("Ogury.DisplayRewardedAd");
        // Show is not awaited; the result arrives as "ogury-rewarded-completed" and
        // "ogury-rewarded-closed" events.
        optinVideo.show();

    }
    //----------------------------------
    /**
     * Update consent preferences.
     */
    public void RequestConsent()
    {

        //consent is already given, but now we want to edit it:
        OguryChoiceManager.edit(
                GetActivity(),
                new OguryConsentListener() {
                    @Override
                    public void onComplete(OguryChoiceManager.Answer answer) {
                        // You got user's consent successfully !
                        Print("Ogury RequestConsent: onComplete! (" + answer + ")");
                    }

                    @Override
                    public void onError(OguryError error) {
                        // Failed to obtain consent...
                        Print("Ogury RequestConsent: Error! (" + error.getErrorCode() + ")");
                    }
                });

    }
    //----------------------------------
    //----------------------------------
    /**
     * Internal helper function.
     */
    private Activity GetActivity()
    {
        // The activity is read on each call, so ad objects and consent dialogs use whatever
        // activity the game holds at that time.
        return BBAndroidGame.AndroidGame().GetActivity();
    }
   
    //----------------------------------
    /**
     * Internal helper function.
     */
    private void Print(String text)
    {
        // All messages share this tag, so filtering the log by it shows the whole ad flow.
        Log.i("Monkey|Ogury", text);
    }
    //----------------------------------
    /**
     * Internal helper function to raise a new Monkey event.
     */
    private void TriggerEvent(String s)
    {
        MonkeyEvent ev = new MonkeyEvent( s );
        EventListener.GetInstance().TriggerEvent( ev );
    }

}
