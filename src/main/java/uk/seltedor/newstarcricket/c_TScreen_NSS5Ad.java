/*
 * Handles the buttons of an advert screen. m_ButtonBuy maps ad numbers 1 to 6 to URLs held in
 * GameGlobals and opens the chosen one in the browser, ignoring any other number. m_ButtonContinue
 * unloads the screen and moves on to league fixtures.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_NSS5Ad{
    public c_TScreen_NSS5Ad() {
    }
    static c_TScreen m_screen= null;
    public static int m_ButtonBuy(int t_ad){
        String t_url;
        if(t_ad==1){
            t_url=GameGlobals.g_urlNewStarCricket;
        }else if (t_ad==2){
            t_url=GameGlobals.g_urlStoreIOS;
        }else if (t_ad==3){
            t_url=GameGlobals.g_urlStoreAndroid;
        }else if (t_ad==4) {
            t_url = GameGlobals.g_urlSLR;
        }else if(t_ad==5){
            t_url=GameGlobals.g_urlNST;
        }else if(t_ad==6){
            t_url=GameGlobals.g_urlNSGP;
        }else{
           return 0;
        }
        bb_various.g_NSLaunchBrowser(t_url);
        return 0;
    }
    public static int m_ButtonContinue(){
        // m_screen must be set before this call, and it is replaced by whatever p_Unload returns.
        m_screen=m_screen.p_Unload();
        c_TScreen_LeagueFixtures.m_SetUpScreen(true);
        return 0;
    }
}
