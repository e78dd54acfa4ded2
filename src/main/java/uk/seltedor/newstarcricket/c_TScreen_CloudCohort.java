/*
 * Shows a blank screen for the cohort stage of cloud configuration and waits for the cloud flow to
 * settle. m_SetUpScreen stores the id, creates the screen only on the first call, under that first
 * id, and activates it. Each m_Update pumps c_Cloud. On success it refreshes remote configuration,
 * moves on to the game and logs test values; on failure it moves on without refreshing.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_CloudCohort{
  //Fields:
  static String m_ID;
  static c_TScreen m_screen;
  
  //Functions:
  public static int m_CreateScreen(){
    m_screen=c_TScreen.m_CreateScreen(m_ID,"",false);
    return 0;
}
public static int m_SetUpScreen(String t_newID){
    // m_ID must be set before m_CreateScreen, which names the screen with it.
    m_ID=t_newID;
    bb_std_lang.print("TScreen_CloudCohort.SetUpScreen["+m_ID+"]");
    if(m_screen==null){
        m_CreateScreen();
    }
    c_TScreen.m_SetActive(m_ID,"",false,false,false);
    return 0;
}
public static int m_Update(){
    c_Cloud.m_Update();
    // If the flow has neither finished nor failed, nothing happens, and the next call checks
    // again.
    if(c_Cloud.m_Flow_HasFinishedOK()){
        GameGlobals.g_RefreshRemoteConfiguration();
        c_TScreen_CloudSetup.m_MoveOnToGame();
        bb_std_lang.print("CLOUDTEST: Test.Direction: "+String.valueOf(c_TweakValueFloat.m_Get("Test","Direction").m_value));
        bb_std_lang.print("CLOUDTEST: FAQ_PITCH: "+bb_locale.g_GetExternalLocaleText("FAQ_PITCH"));
        bb_std_lang.print("CLOUDTEST: CohortTag: "+c_Cloud.m_GetGameConfigurationString("CohortTag","InvalidCohort"));
        String t_alt_iap_bux6="alt_iap_bux6";
        String t_result_alt_iap_bux6=c_Cloud.m_GetGameConfigurationString(t_alt_iap_bux6,"");
        bb_std_lang.print("CLOUDTEST ["+t_alt_iap_bux6+"]: Cloud.GetGameConfigurationString: "+t_result_alt_iap_bux6);
        String t_iap=c_SocialHub.m_Instance2().p_GetGameConfigurationValue(t_alt_iap_bux6);
        bb_std_lang.print("CLOUDTEST ["+t_alt_iap_bux6+"]: fuseparam_showInApp_bux6_alt1:"+String.valueOf(GameGlobals.g_fuseparam_showInApp_bux6_alt1));
        bb_std_lang.print("CLOUDTEST ["+t_alt_iap_bux6+"]: fuseparam:"+t_iap);
        // Parses only a non-empty value; non-numeric text would make Integer.parseInt throw.
        if(t_iap.length()!=0){
            bb_std_lang.print("CLOUDTEST ["+t_alt_iap_bux6+"]: Int(fuseparam):"+String.valueOf(Integer.parseInt(t_iap.trim())));
        }
    }else{
        if(c_Cloud.m_Flow_HasFailed()){
            c_TScreen_CloudSetup.m_MoveOnToGame();
        }
    }
    return 0;
}
}
