/*
 * Waits on the root-config stage of the cloud flow. Each m_Update pumps c_Cloud. Once the flow is
 * ready for a cohort, it resets the DLC load state and hands over to the cohort screen with the
 * cohort file id; if the flow fails, it goes straight on to the game.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_CloudRootConfig{
  //Fields:
  static String m_ID;
  static c_TScreen m_screen;
  
  //Functions:
  public static int m_CreateScreen(){
    m_screen=c_TScreen.m_CreateScreen(m_ID,"",false);
    return 0;
}
public static int m_SetUpScreen(){
    bb_std_lang.print("TScreen_CloudRootConfig.SetUpScreen ");
    if(m_screen==null){
        m_CreateScreen();
    }
    c_TScreen.m_SetActive(m_ID,"",false,false,false);
    return 0;
}
public static int m_Update(){
    c_Cloud.m_Update();
    if(c_Cloud.m_Flow_ReadyForCohort()){
        c_DLCService.m_ResetLoadState();
        c_TScreen_CloudCohort.m_SetUpScreen(c_Cloud.m_GetCohortFileID());
    }else{
        if(c_Cloud.m_Flow_HasFailed()){
            c_TScreen_CloudSetup.m_MoveOnToGame();
        }
    }
    return 0;
}
}
