/*
 * Connects the game's ad interface to the AdMob singleton. The lifecycle hooks start, pause,
 * resume and end the session, and the display and preload calls show or request interstitial and
 * rewarded ads. Two shown flags record a displayed ad until an event clears it. p_SetApiKeyID has
 * to run before p_OnStart, because the key is only read there.
 */
package uk.seltedor.newstarcricket;

/**
 * Wraps the AdMob session and ad calls. Ad outcomes arrive as named events, which p_Update polls
 * every frame.
 */
class c_AdMobComponent extends c_SocialComponent implements c_AdAbstr
{
	/**
	 * Each name is passed to both WasEventTriggered and ConsumeEvent, so the check and the consume
	 * always refer to the same event.
	 */
	static String m_ADMOB_ADVERT_FAILED_LOAD_EVENT="admob-interstitial-advert-failed-load";
	static String m_ADMOB_ADVERT_CLOSED_EVENT="admob-advert-closed";
	static String m_ADMOB_ADVERT_WATCHED_EVENT="admob-advert-completed";
	static String m_ADMOB_REWARDED_ADVERT_FAILED_LOAD_EVENT="admob-rewarded-advert-failed-load";
	static String m_ADMOB_REWARDED_ADVERT_WATCHED_EVENT="admob-rewarded-ad-watched";
	String m_apiKeyID = "";
	static String m_ADMOB_INTERSTITIAL_AD_ZONE="YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
	static String m_ADMOB_REWARDED_AD_ZONE="YOUR_ADMOB_REWARDED_AD_UNIT_ID";
	/**
	 * Raised by p_DisplayRewardedAd and read through p_IsRewardedShown; only the rewarded
	 * failed-load event or the closed event lowers it.
	 */
	boolean m_rewardedShown = false;
	/**
	 * Raised by p_DisplayAd and lowered by the closed or interstitial failed-load event; while it
	 * is up, p_PreLoadAd requests nothing.
	 */
	boolean m_interstitialShown = false;
	
	public final c_AdMobComponent m_AdMobComponent_new()
	{
		super.m_SocialComponent_new();
		this.m_apiKeyID = "";
		return this;
	}
	
	@Override
	public final void p_OnPause()
	{
		AdMob.GetInstance().PauseSession();
	}
	
	@Override
	public final void p_OnResume()
	{
		AdMob.GetInstance().ResumeSession();
	}
	
	@Override
	public final void p_OnEnd()
	{
		AdMob.GetInstance().EndSession();
	}
	
	@Override
	public final String p_GetName()
	{
		return "AdMob";
	}
	
	@Override
	public final void p_OnStart()
	{
		// An empty key is only logged: StartSession below still runs, with the empty key.
		if(this.m_apiKeyID.compareTo("") == 0)
		{
			bb_std_lang.print("ERROR! AdMob API Key ID not set. Call SetApiKeyID before this.");
		}
		bb_std_lang.print("AdMobComponent On Start");
		AdMob.GetInstance().StartSession(this.m_apiKeyID,m_ADMOB_INTERSTITIAL_AD_ZONE,m_ADMOB_REWARDED_AD_ZONE,"","");
	}
	
	@Override
	public final void p_DisplayAd()
	{
		// When offline or with no ad ready this returns before the flag is raised, so a later
		// p_PreLoadAd can still make a request.
		if(p_IsAdAvailable2() == false)
		{
			return;
		}
		bb_std_lang.print("ADMOB COMP: DisplayAd");
		AdMob.GetInstance().DisplayAd();
		this.m_interstitialShown = true;
	}
	
	@Override
	public final void p_DisplayRewardedAd()
	{
		// The flag is raised without an availability check, whatever the display call does; only
		// the events in p_CheckEventListener lower it.
		AdMob.GetInstance().DisplayRewardedAd();
		this.m_rewardedShown = true;
	}
	
	@Override
	public final boolean p_IsAdAvailable2()
	{
		// Connectivity is checked first, so offline this reports no ad even when AdMob holds one
		// ready.
		if(!Skn3CheckOnline.IsOnline())
		{
			return false;
		}
		return AdMob.GetInstance().IsAdAvailable();
	}
	
	@Override
	public final void p_PreLoadAd()
	{
		// This asks AdMob directly rather than p_IsAdAvailable2, so a ready ad stops a new request
		// even while offline. A shown ad also stops it until its closed or failed-load event
		// arrives.
		if(AdMob.GetInstance().IsAdAvailable() == true || this.m_interstitialShown == true)
		{
			bb_std_lang.print("ADMOB COMP: Skip PreLoadAd - interstitialShown[" + String.valueOf(this.m_interstitialShown ? 1 : 0) + "]");
			return;
		}
		bb_std_lang.print("ADMOB COMP: PreLoadAd");
		AdMob.GetInstance().PreLoadAd(m_ADMOB_INTERSTITIAL_AD_ZONE);
	}
	
	@Override
	public final boolean p_IsRewardedAdAvailable2()
	{
		if(!Skn3CheckOnline.IsOnline())
		{
			return false;
		}
		return AdMob.GetInstance().IsRewardedAdAvailable();
	}
	
	@Override
	public final boolean p_IsRewardedShown()
	{
		return this.m_rewardedShown;
	}
	
	@Override
	public final void p_PreLoadRewardedAd()
	{
		// Unlike the interstitial preload, there is no shown-flag guard here; only an ad already
		// ready skips the request.
		if(AdMob.GetInstance().IsRewardedAdAvailable() == true)
		{
			return;
		}
		AdMob.GetInstance().PreLoadRewardedAd(m_ADMOB_REWARDED_AD_ZONE);
	}
	
	@Override
	public final void p_DisplayNotifications2()
	{
	}
	
	@Override
	public final boolean p_DoesDisplayNotifications()
	{
		// Matches the empty p_DisplayNotifications2: this provider shows no notifications.
		return false;
	}
	
	/**
	 * Each event is consumed once it has been handled. AdMob sends one closed event for both ad
	 * types, so it clears both shown flags.
	 */
	public final void p_CheckEventListener()
	{
		// Events are checked in a fixed order. A rewarded watch and a close in the same poll
		// therefore reach c_SocialHub before the close lowers both flags.
		EventListener listener = EventListener.GetInstance();
		if(listener.WasEventTriggered(m_ADMOB_REWARDED_ADVERT_WATCHED_EVENT) == true)
		{
			bb_std_lang.print("ADMOB COMP: WasEventTriggered ADMOB_REWARDED_ADVERT_WATCHED_EVENT");
			listener.ConsumeEvent(m_ADMOB_REWARDED_ADVERT_WATCHED_EVENT);
			c_SocialHub.m_OnRewardedAdWatched();
		}
		if(listener.WasEventTriggered(m_ADMOB_REWARDED_ADVERT_FAILED_LOAD_EVENT) == true)
		{
			bb_std_lang.print("ADMOB COMP: WasEventTriggered ADMOB_REWARDED_ADVERT_FAILED_LOAD_EVENT");
			listener.ConsumeEvent(m_ADMOB_REWARDED_ADVERT_FAILED_LOAD_EVENT);
			this.m_rewardedShown = false;
		}
		if(listener.WasEventTriggered(m_ADMOB_ADVERT_CLOSED_EVENT) == true)
		{
			bb_std_lang.print("ADMOB COMP: WasEventTriggered ADMOB_ADVERT_CLOSED_EVENT");
			listener.ConsumeEvent(m_ADMOB_ADVERT_CLOSED_EVENT);
			this.m_rewardedShown = false;
			this.m_interstitialShown = false;
		}
		if(listener.WasEventTriggered(m_ADMOB_ADVERT_FAILED_LOAD_EVENT) == true)
		{
			bb_std_lang.print("ADMOB COMP: WasEventTriggered ADMOB_ADVERT_FAILED_LOAD_EVENT");
			listener.ConsumeEvent(m_ADMOB_ADVERT_FAILED_LOAD_EVENT);
			this.m_interstitialShown = false;
		}
		if(listener.WasEventTriggered(m_ADMOB_ADVERT_WATCHED_EVENT) == true)
		{
			bb_std_lang.print("ADMOB COMP: WasEventTriggered ADMOB_ADVERT_WATCHED_EVENT");
			// Sent when a rewarded ad appears; the reward itself comes with the watched event.
			listener.ConsumeEvent(m_ADMOB_ADVERT_WATCHED_EVENT);
		}
	}
	
	@Override
	public final void p_Update()
	{
		p_CheckEventListener();
	}
	
	/**
	 * Must be called before p_OnStart, which passes this key to StartSession.
	 */
	public final void p_SetApiKeyID(String key)
	{
		this.m_apiKeyID = key;
	}
	
	/**
	 * Static, so consent can be requested through the AdMob singleton before any component exists.
	 */
	public static void m_RequestConsent()
	{
		AdMob.GetInstance().RequestConsent();
	}
}
