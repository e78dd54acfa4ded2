package uk.seltedor.newstarcricket;

class bb_{
    static c_GameEngine g_maingame;
    static boolean g_useResizedMatchAssets;
    static int g_timesSinceLastOfflineFakeAd;
    static float g_fakeToFuseInterstitialCounter;
    static String g_fuseparam_fake_interstitial_offline_active;
    static String g_fuseparam_fake_interstitial_offline_check_delay;
    static float g_fuseparam_ratio_fake_to_fuse_interstitials;
    static int g_fuseparam_secs_between_ads;
    static int g_lastInterstitialAdTime;
    static int g_gPaidVersion;
    static int g_gIAP_CareerMode;

    /**
     * Creates the single engine instance that the rest of the game reaches through g_maingame.
     */
    public static int bbMain(){
        g_maingame=new c_GameEngine().m_GameEngine_new();
        return 0;
    }
    /**
     * Returns 0 on every path, so callers cannot tell whether an ad was shown.
     */
    public static int g_CheckForFuseAd(String t_fparam){
        if(g_gIAP_CareerMode!=0){
            bb_std_lang.print(" ---------- Not showing an ad. gIAP_CareerMode = " + String.valueOf(g_gIAP_CareerMode));
            return 0;
        }
        if(g_gPaidVersion!=0){
            bb_std_lang.print(" ---------- Not showing an ad. gPaidVersion = " + String.valueOf(g_gPaidVersion));
            return 0;
        }
        // The gap is set in seconds and Millisecs counts milliseconds, hence the factor of 1000.
        if(bb_app.g_Millisecs()>=g_lastInterstitialAdTime+g_fuseparam_secs_between_ads*1000){
        }else{
            bb_std_lang.print("Not time for ad yet");
            return 0;
        }
        String t_adParamKey=c_SocialHub.m_Instance2().p_GetGameConfigurationValue(t_fparam);
        boolean t_doTheAd=false;
        // An empty or unrecognised config value means no ad for this placement.
        if(t_adParamKey.length()!=0){
            if(t_adParamKey.compareTo("TOP_END_DEVICES")==0){
                // Top-end devices are the ones not using resized match assets.
                if(!g_useResizedMatchAssets){
                    t_doTheAd=true;
                }
            }else{
                if(t_adParamKey.compareTo("LOW_END_DEVICES")==0){
                    if(g_useResizedMatchAssets){
                        t_doTheAd=true;
                    }
                }else{
                    if(t_adParamKey.compareTo("ALL_DEVICES")==0){
                        t_doTheAd=true;
                    }
                }
            }
        }
        if(t_doTheAd){
            if(Skn3CheckOnline.IsOnline()){
                // The counter spreads fake ads among real ones. With a ratio of 0.5 the counter
                // goes 0 (fake), 0.5 (real), then 1.0 wraps back to 0 (fake), so the two
                // alternate.
                if(g_fuseparam_ratio_fake_to_fuse_interstitials>0.0f && g_fakeToFuseInterstitialCounter<g_fuseparam_ratio_fake_to_fuse_interstitials){
                    // If the fake screen cannot be set up, a real ad is shown instead when one is
                    // ready.
                    if(!c_TScreen_FakeInterstitial.m_SetUpScreen()){
                        if(c_SocialHub.m_Instance2().p_IsAdAvailable("")){
                            c_SocialHub.m_Instance2().p_DisplayAd();
                        }
                    }
                }else{
                    if(!c_SocialHub.m_Instance2().p_IsAdAvailable("")){
                        // Only the weekly review placement waits for an ad to load; the others
                        // just skip.
                        if(t_fparam.compareTo("ShowAd_WeeklyReview")==0){
                            g_RequestPlayAdWhenAvailable();
                        }
                    }else{
                        c_SocialHub.m_Instance2().p_DisplayAd();
                    }
                }
                // Keep only the fractional part of the fake-to-real ad counter
                g_fakeToFuseInterstitialCounter+=g_fuseparam_ratio_fake_to_fuse_interstitials;
                while(g_fakeToFuseInterstitialCounter>=1.0f){
                    g_fakeToFuseInterstitialCounter-=1.0f;
                }
            }else{
                if(g_fuseparam_fake_interstitial_offline_active.compareTo("YES")==0){
                    g_timesSinceLastOfflineFakeAd+=1;
                    if(String.valueOf(g_timesSinceLastOfflineFakeAd).compareTo(g_fuseparam_fake_interstitial_offline_check_delay)>=0){
                        c_TScreen_FakeInterstitial.m_SetUpScreen();
                        g_timesSinceLastOfflineFakeAd=0;
                    }
                }
            }
            // The timer restarts even when no ad was actually displayed, including offline.
            g_lastInterstitialAdTime=bb_app.g_Millisecs();
            return 0;
        }
        return 0;
    }
    /**
     * t_c must not be null. Children are visited before the node itself.
     */
    public static void g_DownloadImageRefresh(c_Node43 t_c){
        if(t_c.m_left!=null){
            g_DownloadImageRefresh(t_c.m_left);
        }
        if(t_c.m_right!=null){
            g_DownloadImageRefresh(t_c.m_right);
        }
        String t_temp=c_SocialHub.m_Instance2().p_GetGameConfigurationValue(t_c.p_Value().m_fuseKey);
        if(t_temp.length()!=0){
            // A value of NO leaves the entry untouched. CWORLD switches to the alternate atlas,
            // and any other value becomes the new path.
            if(t_temp.compareTo("NO")!=0){
                if(t_temp.compareTo("CWORLD")==0){
                    t_c.p_Value().m_useAltAtlasKey=true;
                }else{
                    t_c.p_Value().m_path=t_temp;
                }
            }
        }
    }
    public static void g_DownloadImageRefreshAll(){
        c_Node43 t_root=c_DownloadImageManager.m_GetRoot();
        if(t_root!=null){
            g_DownloadImageRefresh(t_root);
        }
        // Runs after every node's path or atlas flag has been updated.
        c_DownloadImageManager.m_RefreshAll();
    }
    public static int g_GetVersionInt(String t_versionString){
        t_versionString=bb_std_lang.replace(t_versionString,"v","");
        t_versionString=bb_std_lang.replace(t_versionString,".","");
        if(t_versionString.length()==2){
            t_versionString=t_versionString+"0";
        }
        if(t_versionString.length()>3){
            t_versionString=bb_std_lang.slice(t_versionString,0,3);
        }
        if(t_versionString.length()<1){
            t_versionString="0";
        }
        return Integer.parseInt(t_versionString.trim());
    }
}
