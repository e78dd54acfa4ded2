/*
 * Wraps the Fyber ad SDK as a social component offering interstitial and rewarded ads. Lifecycle
 * and consent callbacks forward straight to the SDK session. p_OnStart starts the session with the
 * key from p_SetApiKeyID, so the setter has to run first. Two flags record whether an interstitial
 * or a rewarded ad is on screen. Display calls set them, and p_Update polls the shared
 * EventListener, consuming close, failure and watched events to clear them and reporting rewarded
 * watches to c_SocialHub.
 */
package uk.seltedor.newstarcricket;

class c_FyberComponent extends c_SocialComponent implements c_AdAbstr
{
	static String m_FYBER_ADVERT_FAILED_LOAD_EVENT;
	static String m_FYBER_ADVERT_CLOSED_EVENT;
	static String m_FYBER_ADVERT_WATCHED_EVENT;
	static String m_FYBER_REWARDED_ADVERT_FAILED_LOAD_EVENT;
	static String m_FYBER_REWARDED_ADVERT_CLOSED_EVENT;
	static String m_FYBER_REWARDED_ADVERT_WATCHED_EVENT;
	/**
	 * Stays empty until p_SetApiKeyID. p_OnStart only logs an error when it is empty and still
	 * starts the session.
	 */
	String m_apiKeyID = "";
	static String m_FYBER_INTERSTITIAL_AD_ZONE;
	static String m_FYBER_REWARDED_AD_ZONE;
	/**
	 * Set by p_DisplayRewardedAd and cleared only by the rewarded closed or failed-load events.
	 */
	boolean m_rewardedShown = false;
	/**
	 * Set after a successful interstitial display. Cleared by the closed, failed-load or watched
	 * events, and blocks p_PreLoadAd while true.
	 */
	boolean m_interstitialShown = false;
	
	public final c_FyberComponent m_FyberComponent_new()
	{
		super.m_SocialComponent_new();
		this.m_apiKeyID = "";
		return this;
	}
	
	@Override
	public final void p_OnPause()
	{
		Fyber.GetInstance().PauseSession();
	}
	
	@Override
	public final void p_OnResume()
	{
		Fyber.GetInstance().ResumeSession();
	}
	
	@Override
	public final void p_OnEnd()
	{
		Fyber.GetInstance().EndSession();
	}
	
	@Override
	public final void p_OnConsentGiven()
	{
		Fyber.GetInstance().SetConsent(true);
	}
	
	@Override
	public final void p_OnConsentDenied()
	{
		Fyber.GetInstance().SetConsent(false);
	}
	
	@Override
	public final String p_GetName()
	{
		return "Fyber";
	}
	
	@Override
	public final void p_OnStart()
	{
		if(this.m_apiKeyID.compareTo("") == 0)
		{
			bb_std_lang.print("ERROR! Fyber API Key ID not set. Call SetApiKeyID before this.");
		}
		bb_std_lang.print("FyberComponent On Start");
		Fyber.GetInstance().StartSession(this.m_apiKeyID);
	}
	
	@Override
	public final void p_DisplayAd()
	{
		// Offline or with nothing loaded, this returns without showing anything, so the shown flag
		// stays false.
		if(p_IsAdAvailable2() == false)
		{
			return;
		}
		bb_std_lang.print("FYBER COMP: DisplayAd");
		Fyber.GetInstance().DisplayAd();
		this.m_interstitialShown = true;
	}
	
	@Override
	public final void p_DisplayRewardedAd()
	{
		Fyber.GetInstance().DisplayRewardedAd();
		this.m_rewardedShown = true;
	}
	
	@Override
	public final boolean p_IsAdAvailable2()
	{
		// Offline always reports no ad, whatever the SDK holds.
		if(!Skn3CheckOnline.IsOnline())
		{
			return false;
		}
		return Fyber.GetInstance().IsAdAvailable();
	}
	
	@Override
	public final void p_PreLoadAd()
	{
		// A load is skipped if an ad is already loaded or one is still showing. Once an event
		// clears the flag, the next call loads again. No online check is made here.
		if(Fyber.GetInstance().IsAdAvailable() == true || this.m_interstitialShown == true)
		{
			bb_std_lang.print("FYBER COMP: Skip PreLoadAd - interstitialShown[" + String.valueOf(this.m_interstitialShown ? 1 : 0) + "]");
			return;
		}
		bb_std_lang.print("FYBER COMP: PreLoadAd");
		Fyber.GetInstance().PreLoadAd(m_FYBER_INTERSTITIAL_AD_ZONE);
	}
	
	@Override
	public final boolean p_IsRewardedAdAvailable2()
	{
		if(!Skn3CheckOnline.IsOnline())
		{
			return false;
		}
		return Fyber.GetInstance().IsRewardedAdAvailable();
	}
	
	@Override
	public final boolean p_IsRewardedShown()
	{
		return this.m_rewardedShown;
	}
	
	@Override
	public final void p_PreLoadRewardedAd()
	{
		// Unlike the interstitial path, this skip depends only on availability, not on whether a
		// rewarded ad is showing.
		if(Fyber.GetInstance().IsRewardedAdAvailable() == true)
		{
			return;
		}
		Fyber.GetInstance().PreLoadRewardedAd(m_FYBER_REWARDED_AD_ZONE);
	}
	
	@Override
	public final void p_DisplayNotifications2()
	{
	}
	
	@Override
	public final boolean p_DoesDisplayNotifications()
	{
		return false;
	}
	
	public final void p_CheckEventListener()
	{
		EventListener listener = EventListener.GetInstance();
		// Each event is checked and consumed independently, so several can be handled in one call
		// and none is acted on twice. Watched is handled before closed, so the hub hears about the
		// reward before m_rewardedShown is cleared. The watched event alone leaves that flag set.
		if(listener.WasEventTriggered(m_FYBER_REWARDED_ADVERT_WATCHED_EVENT) == true)
		{
			bb_std_lang.print("FYBER COMP: WasEventTriggered FYBER_REWARDED_ADVERT_WATCHED_EVENT");
			listener.ConsumeEvent(m_FYBER_REWARDED_ADVERT_WATCHED_EVENT);
			c_SocialHub.m_OnRewardedAdWatched();
		}
		if(listener.WasEventTriggered(m_FYBER_REWARDED_ADVERT_CLOSED_EVENT) == true)
		{
			bb_std_lang.print("FYBER COMP: WasEventTriggered FYBER_REWARDED_ADVERT_CLOSED_EVENT");
			listener.ConsumeEvent(m_FYBER_REWARDED_ADVERT_CLOSED_EVENT);
			this.m_rewardedShown = false;
		}
		if(listener.WasEventTriggered(m_FYBER_REWARDED_ADVERT_FAILED_LOAD_EVENT) == true)
		{
			bb_std_lang.print("FYBER COMP: WasEventTriggered FYBER_REWARDED_ADVERT_FAILED_LOAD_EVENT");
			listener.ConsumeEvent(m_FYBER_REWARDED_ADVERT_FAILED_LOAD_EVENT);
			this.m_rewardedShown = false;
		}
		if(listener.WasEventTriggered(m_FYBER_ADVERT_CLOSED_EVENT) == true)
		{
			bb_std_lang.print("FYBER COMP: WasEventTriggered FYBER_ADVERT_CLOSED_EVENT");
			listener.ConsumeEvent(m_FYBER_ADVERT_CLOSED_EVENT);
			this.m_interstitialShown = false;
		}
		if(listener.WasEventTriggered(m_FYBER_ADVERT_FAILED_LOAD_EVENT) == true)
		{
			bb_std_lang.print("FYBER COMP: WasEventTriggered FYBER_ADVERT_FAILED_LOAD_EVENT");
			listener.ConsumeEvent(m_FYBER_ADVERT_FAILED_LOAD_EVENT);
			this.m_interstitialShown = false;
		}
		if(listener.WasEventTriggered(m_FYBER_ADVERT_WATCHED_EVENT) == true)
		{
			bb_std_lang.print("FYBER COMP: WasEventTriggered FYBER_ADVERT_WATCHED_EVENT");
			listener.ConsumeEvent(m_FYBER_ADVERT_WATCHED_EVENT);
			this.m_interstitialShown = false;
		}
	}
	
	@Override
	public final void p_Update()
	{
		p_CheckEventListener();
	}
	
	public final void p_SetApiKeyID(String key)
	{
		this.m_apiKeyID = key;
	}
}
