/*
 * Chooses, shows and preloads ads from providers listed in a config string. p_Setup4 must supply
 * the hub component list before p_ApplyConfig runs. p_ApplyConfig parses the lists into c_AdMeta
 * entries and binds each active registered component to the entries with its name. Display picks a
 * provider by testing one random draw against each entry's useChance in list order, and falls back
 * to the last available provider. Each display starts p_RefreshRewardedAds, whose queued preloads
 * p_Update completes over later frames. When they are done, or after 60 seconds, interstitials are
 * refreshed.
 */
package uk.seltedor.newstarcricket;

class c_SocialAdManager
{
	/**
	 * Set by p_Setup4 and read by p_RefreshRegistereredFromHubComps, so it must be non-null before
	 * p_ApplyConfig.
	 */
	c_ArrayList7 m_hubCompsRef = null;
	boolean m_emitToFlury = false;
	/**
	 * When true, p_DisplayAd tries m_oguryProvider before the interstitial list. The option parsed
	 * in p_ParseGeneralSettings clears it.
	 */
	boolean m_defaultToOgury = true;
	c_ArrayList9 m_rewardProviders = (new c_ArrayList9()).m_ArrayList_new();
	c_ArrayList9 m_interProviders = (new c_ArrayList9()).m_ArrayList_new();
	c_AdAbstr m_oguryProvider = null;
	/**
	 * Providers whose rewarded preload has been issued in the current refresh cycle; the cycle
	 * waits until each one reports a ready ad.
	 */
	c_ArrayList14 m_requestedPreload = (new c_ArrayList14()).m_ArrayList_new();
	/**
	 * Candidates still waiting for their rewarded preload, held back while the provider is showing
	 * a rewarded ad.
	 */
	c_ArrayList14 m_waitingPreLoad = (new c_ArrayList14()).m_ArrayList_new();
	/**
	 * Millisecond time the current refresh cycle began; used for the 60-second timeout.
	 */
	int m_preloadStartTime = 0;
	boolean m_refreshActive = false;
	
	public final c_SocialAdManager m_SocialAdManager_new()
	{
		return this;
	}
	
	/**
	 * Accepts "rewarded|interstitial" or "options|rewarded|interstitial". With two parts the
	 * options string is empty, so the general settings go back to their defaults. Any other part
	 * count prints an error and leaves all current settings unchanged.
	 */
	public final void p_ApplyConfig(String t_config)
	{
		String t_optLst = "";
		String t_interLst = "";
		String t_rewLst = "";
		String[] t_entries = bb_std_lang.split(t_config, "|");
		if (bb_std_lang.length(t_entries) == 2)
		{
			t_rewLst = t_entries[0];
			t_interLst = t_entries[1];
		}
		else
		{
			if (bb_std_lang.length(t_entries) == 3)
			{
				t_optLst = t_entries[0];
				t_rewLst = t_entries[1];
				t_interLst = t_entries[2];
			}
			else
			{
				bb_std_lang.print("ERROR! SocialAdManager unsuported config format:[" + t_config + "]");
				return;
			}
		}
		p_ParseGeneralSettings(t_optLst);
		m_rewardProviders = p_ParseProviders(t_rewLst);
		m_interProviders = p_ParseProviders(t_interLst);
		// The freshly parsed entries all have null providers, so the hub components are bound
		// again here.
		p_RefreshRegistereredFromHubComps();
		p_DumpConfig();
	}
	
	public final void p_DisplayAd()
	{
		bb_std_lang.print("AdMan DisplayAdInter start");
		bb_std_lang.print("AdMan DisplayAdInter: check for Ogury");
		if (m_defaultToOgury && m_oguryProvider != null && m_oguryProvider.p_IsAdAvailable2())
		{
			bb_std_lang.print("AdMan - DisplayAd ogury");
			m_oguryProvider.p_DisplayAd();
			return;
		}
		p_DisplayAdNotOgury();
	}
	
	/**
	 * One draw r is shared by all entries, and the first available provider whose useChance is
	 * above r is shown. For example, with A at 0.3, B at 0.8 and r = 0.5, A is passed over and B
	 * is shown. If no entry passes, the last available provider is shown. If none is available,
	 * nothing happens.
	 */
	public final int p_DisplayAdNotOgury()
	{
		c_AdMeta t_providerMeta = null;
		c_AdAbstr t_lastIsAvail = null;
		float t_rnd02 = bb_random.g_Rnd2((float)0.0f, (float)1.0f);
		int t_=0;
		while (t_ < m_interProviders.p_Size())
		{
			t_providerMeta = m_interProviders.p_Get3(t_);
			t_=t_+1;
			// The provider named "Ogury" is left out of this list, since p_DisplayAd handles it
			// separately.
			if (t_providerMeta.m_adProvider != null && (t_providerMeta.m_name).compareTo("Ogury") != 0)
			{
				if (t_providerMeta.m_adProvider.p_IsAdAvailable2())
				{
					t_lastIsAvail = t_providerMeta.m_adProvider;
					if (t_rnd02 < t_providerMeta.m_useChance)
					{
						t_providerMeta.m_adProvider.p_DisplayAd();
						p_TrackAdDisplay("Interstitial", t_providerMeta.m_name);
						p_RefreshRewardedAds();
						return 0;
					}
				}
			}
		}
		if (t_lastIsAvail != null)
		{
			t_lastIsAvail.p_DisplayAd();
			p_TrackAdDisplay("Interstitial", t_lastIsAvail.p_GetName());
			p_RefreshRewardedAds();
		}
		return 0;
	}
	
	/**
	 * Uses the same single-draw rule as p_DisplayAdNotOgury on the rewarded list, but no provider
	 * name is left out.
	 */
	public final void p_DisplayRewardedAd()
	{
		float t_rnd01 = bb_random.g_Rnd2((float)0.0f, (float)1.0f);
		c_AdMeta t_providerMeta = null;
		c_AdAbstr t_lastIsAvail = null;
		int t_=0;
		while (t_ < m_rewardProviders.p_Size())
		{
			t_providerMeta = m_rewardProviders.p_Get3(t_);
			t_=t_+1;
			if (t_providerMeta.m_adProvider != null && t_providerMeta.m_adProvider.p_IsRewardedAdAvailable2())
			{
				t_lastIsAvail = t_providerMeta.m_adProvider;
				if (t_rnd01 < t_providerMeta.m_useChance)
				{
					t_providerMeta.m_adProvider.p_DisplayRewardedAd();
					p_TrackAdDisplay("Reward", t_providerMeta.m_name);
					p_RefreshRewardedAds();
					return;
				}
			}
		}
		if (t_lastIsAvail != null)
		{
			t_lastIsAvail.p_DisplayRewardedAd();
			p_TrackAdDisplay("Reward", t_lastIsAvail.p_GetName());
			p_RefreshRewardedAds();
		}
	}
	
	public final void p_DumpConfig()
	{
		c_AdMeta t_providerMeta = null;
		String t_isAvail = "";
		String t_info = "";
		bb_std_lang.print("SocialAdManager:");
		bb_std_lang.print("=======================");
		bb_std_lang.print("Flurry: " + String.valueOf((m_emitToFlury?1:0)));
		bb_std_lang.print("DefaultToOgury: " + String.valueOf((m_defaultToOgury?1:0)));
		bb_std_lang.print("Rewarded:");
		int t_=0;
		while (t_ < m_rewardProviders.p_Size())
		{
			t_providerMeta = m_rewardProviders.p_Get3(t_);
			t_isAvail = "True";
			t_info = "Ad:None";
			if (t_providerMeta.m_adProvider != null)
			{
				if (!t_providerMeta.m_adProvider.p_IsRewardedAdAvailable2())
				{
					t_isAvail = "False";
				}
				t_info = "Ad:" + t_providerMeta.m_adProvider.p_GetName() + " IsReady:" + t_isAvail;
			}
			bb_std_lang.print(" [" + t_providerMeta.m_name + ", " + String.valueOf(t_providerMeta.m_requestChance) + ", " + String.valueOf(t_providerMeta.m_useChance) + ", " + t_info + "]");
			t_=t_+1;
		}
		bb_std_lang.print("Interstitial:");
		t_=0;
		while (t_ < m_interProviders.p_Size())
		{
			t_providerMeta = m_interProviders.p_Get3(t_);
			if (t_providerMeta.m_adProvider != null)
			{
				t_isAvail = "False";
				if (t_providerMeta.m_adProvider.p_IsAdAvailable2())
				{
					t_isAvail = "True";
				}
				t_info = "Ad:" + t_providerMeta.m_adProvider.p_GetName() + " IsReady:" + t_isAvail;
			}
			else
			{
				t_info = "Ad:None";
			}
			bb_std_lang.print(" [" + t_providerMeta.m_name + ", " + String.valueOf(t_providerMeta.m_requestChance) + ", " + String.valueOf(t_providerMeta.m_useChance) + ", " + t_info + "]");
			t_=t_+1;
		}
		bb_std_lang.print("=======================");
	}
	
	/**
	 * Returns true as soon as any bound interstitial provider reports an ad ready.
	 */
	public final boolean p_IsAdAvailable(String t_componentName)
	{
		c_AdMeta t_providerMeta = null;
		int t_=0;
		while (t_ < m_interProviders.p_Size())
		{
			t_providerMeta = m_interProviders.p_Get3(t_);
			t_=t_+1;
			if (t_providerMeta.m_adProvider != null)
			{
				if (t_providerMeta.m_adProvider.p_IsAdAvailable2())
				{
					return true;
				}
			}
		}
		return false;
	}
	
	public final boolean p_IsRewardedAdAvailable(String t_componentName)
	{
		c_AdMeta t_providerMeta = null;
		int t_=0;
		while (t_ < m_rewardProviders.p_Size())
		{
			t_providerMeta = m_rewardProviders.p_Get3(t_);
			t_=t_+1;
			if (t_providerMeta.m_adProvider != null)
			{
				if (t_providerMeta.m_adProvider.p_IsRewardedAdAvailable2())
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Called when m_oguryProvider fails. It falls back to the other interstitial providers only
	 * when one of them has an ad ready.
	 */
	public final int p_OguryFailure()
	{
		if (p_IsAdAvailable(""))
		{
			p_DisplayAdNotOgury();
		}
		return 0;
	}
	
	/**
	 * m_oguryProvider must be set here, since its name is read for tracking.
	 */
	public final int p_OgurySuccess()
	{
		p_RefreshRewardedAds();
		p_TrackAdDisplay("Interstitial", m_oguryProvider.p_GetName());
		return 0;
	}
	
	/**
	 * Both flags are reset before the scan so that options from an earlier config do not carry
	 * over. Tokens must match exactly, including case.
	 */
	public final void p_ParseGeneralSettings(String t_optStr)
	{
		m_emitToFlury = false;
		m_defaultToOgury = true;
		String[] t_opts = bb_std_lang.split(t_optStr, ",");
		int t_=0;
		while (t_ < bb_std_lang.length(t_opts))
		{
			String t_opt = t_opts[t_];
			if (t_opt.compareTo("Flurry") == 0)
			{
				m_emitToFlury = true;
			}
			if (t_opt.compareTo("NoOgury") == 0)
			{
				m_defaultToOgury = false;
			}
			t_=t_+1;
		}
	}
	
	/**
	 * Each ';' entry reads "name,requestChance,useChance[,D]". Entries with fewer than three
	 * fields are logged and skipped, and an optional fourth field "D" sets canCacheBothTypes. For
	 * example "X,0.5,1,D" gives name X, request chance 0.5, use chance 1, both types cacheable. A
	 * non-numeric chance makes Float.parseFloat throw NumberFormatException.
	 */
	public final c_ArrayList9 p_ParseProviders(String t_str)
	{
		c_ArrayList9 t_list = (new c_ArrayList9()).m_ArrayList_new();
		c_AdMeta t_adM = null;
		String[] t_cfgs = bb_std_lang.split(t_str, ";");
		int t_=0;
		while (t_ < bb_std_lang.length(t_cfgs))
		{
			String t_cfg = t_cfgs[t_];
			String[] t_entries = bb_std_lang.split(t_cfg, ",");
			if (bb_std_lang.length(t_entries) < 3)
			{
				bb_std_lang.print("ERROR! ParseProviders unsuported format:[" + t_cfg + "]");
			}
			else
			{
				t_adM = (new c_AdMeta()).m_AdMeta_new();
				t_adM.m_name = t_entries[0];
				t_adM.m_requestChance = Float.parseFloat(t_entries[1].trim());
				t_adM.m_useChance = Float.parseFloat(t_entries[2].trim());
				t_adM.m_canCacheBothTypes = false;
				if (bb_std_lang.length(t_entries) > 3 && (t_entries[3]).compareTo("D") == 0)
				{
					t_adM.m_canCacheBothTypes = true;
				}
				t_adM.m_adProvider = null;
				t_list.p_Add22(t_adM);
			}
			t_=t_+1;
		}
		return t_list;
	}
	
	/**
	 * Only providers that can cache both ad kinds, or that have no rewarded ad ready, may preload
	 * an interstitial. Each of them then requests one with probability requestChance.
	 */
	public final void p_RefreshInterstitialAds()
	{
		c_AdMeta t_providerMeta = null;
		float t_rnd02 = 0.0f;
		c_AdAbstr p_adProv = null;
		bb_std_lang.print("AdMan RefreshInterstitialAds start");
		int t_=0;
		while (t_ < m_interProviders.p_Size())
		{
			t_providerMeta = m_interProviders.p_Get3(t_);
			t_=t_+1;
			p_adProv = t_providerMeta.m_adProvider;
			if (p_adProv != null)
			{
				if (t_providerMeta.m_canCacheBothTypes || !p_adProv.p_IsRewardedAdAvailable2())
				{
					t_rnd02 = bb_random.g_Rnd2((float)0.0f, (float)1.0f);
					if (t_rnd02 <= t_providerMeta.m_requestChance)
					{
						bb_std_lang.print("AdMan - RefreshInterstitialAds preload request " + t_providerMeta.m_name + "(" + String.valueOf(t_rnd02) + "<" + String.valueOf(t_providerMeta.m_requestChance) + ")");
						p_adProv.p_PreLoadAd();
					}
				}
			}
		}
	}
	
	/**
	 * Only components active for service 1 are registered.
	 */
	public final void p_RefreshRegistereredFromHubComps()
	{
		c_IDepEnumerator4 t_=m_hubCompsRef.p_ObjectEnumerator();
		while (t_.p_HasNext())
		{
			c_SocialComponent t_comp = t_.p_NextObject();
			if (t_comp.p_IsActive(1))
			{
				p_Register(t_comp);
			}
		}
	}
	
	/**
	 * Begins a refresh cycle by clearing both queues and restarting the timer. m_oguryProvider
	 * preloads at once. A rewarded provider is only queued when it has no ready ad and passes its
	 * requestChance draw. The actual preload waits for p_UpdateRewardedRefresh.
	 */
	public final void p_RefreshRewardedAds()
	{
		c_AdMeta t_providerMeta = null;
		c_AdAbstr p_adProv = null;
		bb_std_lang.print("AdMan RefreshRewardedAds start");
		m_requestedPreload.p_Clear();
		m_waitingPreLoad.p_Clear();
		m_preloadStartTime = bb_app.g_Millisecs();
		m_refreshActive = true;
		if (m_oguryProvider != null)
		{
			m_oguryProvider.p_PreLoadAd();
		}
		int t_=0;
		while (t_ < m_rewardProviders.p_Size())
		{
			t_providerMeta = m_rewardProviders.p_Get3(t_);
			t_=t_+1;
			p_adProv = t_providerMeta.m_adProvider;
			if (p_adProv != null && !p_adProv.p_IsRewardedAdAvailable2()
					&& bb_random.g_Rnd2((float)0.0f, (float)1.0f) <= t_providerMeta.m_requestChance)
			{
				bb_std_lang.print("AdMan - RefreshRewardedAds preload request candidate " + t_providerMeta.m_name);
				m_waitingPreLoad.p_Add29(p_adProv);
			}
		}
	}
	
	/**
	 * Binds the component to every rewarded and interstitial entry whose name matches its own. A
	 * later component with the same name replaces the earlier one. Components not active for
	 * service 1, or not c_AdAbstr, are ignored.
	 */
	public final int p_Register(c_SocialComponent t_comp)
	{
		if (!t_comp.p_IsActive(1))
		{
			return 0;
		}
		c_AdAbstr t_adCompReg = bb_std_lang.as(c_AdAbstr.class, t_comp);
		if (t_adCompReg == null)
		{
			return 0;
		}
		String t_name = t_adCompReg.p_GetName();
		bb_std_lang.print("SocialAdManager Register [" + t_name + "] !");
		c_AdMeta t_providerMeta = null;
		int t_=0;
		while (t_ < m_rewardProviders.p_Size())
		{
			t_providerMeta = m_rewardProviders.p_Get3(t_);
			if ((t_providerMeta.m_name).compareTo(t_name) == 0)
			{
				t_providerMeta.m_adProvider = t_adCompReg;
			}
			t_=t_+1;
		}
		t_=0;
		while (t_ < m_interProviders.p_Size())
		{
			t_providerMeta = m_interProviders.p_Get3(t_);
			if ((t_providerMeta.m_name).compareTo(t_name) == 0)
			{
				t_providerMeta.m_adProvider = t_adCompReg;
			}
			t_=t_+1;
		}
		if (t_name.compareTo("Ogury") == 0)
		{
			m_oguryProvider = t_adCompReg;
		}
		p_DumpConfig();
		return 0;
	}
	
	public final int p_Setup4(c_ArrayList7 t_hubComps)
	{
		this.m_hubCompsRef = t_hubComps;
		return 0;
	}
	
	/**
	 * Does nothing unless m_emitToFlury is set.
	 */
	public final int p_TrackAdDisplay(String t_type, String t_provider)
	{
		if (!m_emitToFlury)
		{
			return 0;
		}
		bb_std_lang.print("TrackAdDisplay [" + t_type + "] [" + t_provider + "]");
		c_SocialHub.m_Instance2().m_Flurry.p_AdDisplay(t_type, t_provider);
		return 0;
	}
	
	public final void p_Update()
	{
		p_UpdateRewardedRefresh();
	}
	
	/**
	 * Runs one step per update. Each waiting provider that is not showing a rewarded ad gets its
	 * preload call and moves to m_requestedPreload. The cycle ends when nothing is waiting and
	 * every requested provider has an ad ready, or once 60000 ms have passed. It then refreshes
	 * interstitials.
	 */
	public final void p_UpdateRewardedRefresh()
	{
		c_AdAbstr p_adProv = null;
		boolean t_allRefreshed = false;
		boolean t_timeout = false;
		if (!m_refreshActive)
		{
			return;
		}
		int t_now = bb_app.g_Millisecs();
		if (t_now > m_preloadStartTime + 60000)
		{
			bb_std_lang.print("AdMan - RefreshRewardedAds timed out");
			t_timeout = true;
		}
		int t_=0;
		while (t_ < m_waitingPreLoad.p_Size())
		{
			p_adProv = m_waitingPreLoad.p_Get3(t_);
			if (!p_adProv.p_IsRewardedShown())
			{
				bb_std_lang.print("AdMan - RefreshRewardedAds Ad not being shown, so preloading for " + p_adProv.p_GetName());
				p_adProv.p_PreLoadRewardedAd();
				m_waitingPreLoad.p_Remove7(p_adProv);
				m_requestedPreload.p_Add29(p_adProv);
			}
			t_=t_+1;
		}
		t_allRefreshed = false;
		if (m_waitingPreLoad.p_Size() == 0)
		{
			t_allRefreshed = true;
			t_=0;
			while (t_ < m_requestedPreload.p_Size())
			{
				p_adProv = m_requestedPreload.p_Get3(t_);
				if (!p_adProv.p_IsRewardedAdAvailable2())
				{
					t_allRefreshed = false;
					break;
				}
				t_=t_+1;
			}
		}
		if (t_allRefreshed == true || t_timeout == true)
		{
			bb_std_lang.print("AdMan RefreshRewardedAds done. allRefreshed: " + String.valueOf((t_allRefreshed?1:0)));
			p_DumpConfig();
			m_refreshActive = false;
			// Only the requested list is cleared here. Providers still waiting at a timeout stay
			// queued until the next p_RefreshRewardedAds clears them.
			m_requestedPreload.p_Clear();
			p_RefreshInterstitialAds();
		}
	}
}
