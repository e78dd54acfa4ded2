/*
 * Ad component that drives an ad SDK wrapper. Update polls a global event listener and consumes
 * each event it finds, so each is handled once, then forwards the results to the social hub. The
 * display methods check connectivity and availability before showing anything, while the quota
 * counter and the rewarded flag record ad activity.
 */
package uk.seltedor.newstarcricket;

class c_OguryComponent extends c_SocialComponent implements c_AdAbstr {
    OguryGlue m_ogury = null;
    /**
     * Reset to the configured fill-rate parameter when no ad is found, and raised by the hub's
     * quota increase on each display request.
     */
    float m_adQuotaCounter = .0f;
    boolean m_rewardedShown = false;
    public final c_OguryComponent m_OguryComponent_new(){
        super.m_SocialComponent_new();
        this.m_ogury = new OguryGlue();
        return this;
    }
    public final void p_Update(){
        p_CheckEventListener();
    }
    public final void p_CheckEventListener(){
        EventListener t_event = EventListener.GetInstance();
        if(t_event.WasEventTriggered("ogury-ad-not-found")){
            t_event.ConsumeEvent("ogury-ad-not-found");
            this.m_adQuotaCounter=bb_.g_fuseparam_ad_fill_rate_ogury;
            c_SocialHub.m_Instance2().m_adManager.p_OguryFailure();
        }
        if(t_event.WasEventTriggered("ogury-ad-displayed")){
            t_event.ConsumeEvent("ogury-ad-displayed");
            c_SocialHub.m_Instance2().m_adManager.p_OgurySuccess();
        }
        if(t_event.WasEventTriggered("ogury-rewarded-completed")){
            t_event.ConsumeEvent("ogury-rewarded-completed");
            // A completed rewarded ad grants the reward through the hub before the flag is
            // cleared; a plain close clears the flag without a reward.
            c_SocialHub.m_OnRewardedAdWatched();
            this.m_rewardedShown=false;
        }
        if(t_event.WasEventTriggered("ogury-rewarded-closed")){
            t_event.ConsumeEvent("ogury-rewarded-closed");
            this.m_rewardedShown=false;
        }
    }
    public final boolean p_DoesDisplayNotifications(){
        return false;
    }
    public final void p_DisplayNotifications2(){
    }
    public final String p_GetName(){
        return "Ogury";
    }
    public final void p_OnStart(){
        // Starts the session with one asset key and separate ad unit IDs for regular and rewarded
        // ads.
        this.m_ogury.StartSession("OGURY_ASSET_KEY","OGURY_AD_UNIT_ID","OGURY_REWARDED_AD_UNIT_ID");
    }
    public final void p_OnPause(){
    }
    public final void p_OnResume(){
    }
    public final void p_OnEnd(){
    }
    public final void p_RequestConsent(){
        bb_std_lang.print("Ogury RequestConsent");
        this.m_ogury.RequestConsent();
    }
    public final void p_PreLoadAd(){
        // A load is requested only when no ad is ready, so calls made while one is available do
        // nothing.
        if(!this.m_ogury.IsAdAvailable()){
            this.m_ogury.PreLoadAd();
        }
    }
    public final void p_PreLoadRewardedAd(){
        if(!this.m_ogury.IsRewardedAdAvailable()){
            this.m_ogury.PreLoadRewardedAd();
        }
    }
    public final boolean p_IsAdAvailable2(){
        // Offline, this reports false without asking the wrapper.
        if(Skn3CheckOnline.IsOnline()){
            return this.m_ogury.IsAdAvailable();
        }
        return false;
    }
    public final void p_DisplayAd(){
        if(p_IsAdAvailable2()){
            this.m_ogury.DisplayAd();
        }
        c_SocialHub t_hub = c_SocialHub.m_Instance2();
        // The quota grows on every call, even when no ad was available to show.
        this.m_adQuotaCounter+=t_hub.p_GetAdQuotaIncrease();
    }
    public final boolean p_IsRewardedAdAvailable2(){
        if(Skn3CheckOnline.IsOnline()){
            return this.m_ogury.IsRewardedAdAvailable();
        }
        return false;
    }
    public final void p_DisplayRewardedAd(){
        // The flag is set only when an ad is shown, and stays true until a completed or closed
        // event arrives.
        if(p_IsRewardedAdAvailable2()){
            this.m_ogury.DisplayRewardedAd();
            this.m_rewardedShown=true;
        }
    }
    public final boolean p_IsRewardedShown(){
        return this.m_rewardedShown;
    }
}
