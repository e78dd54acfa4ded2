/*
 * Plays a short star transition. m_SetUpScreen notes the active screen, switches to the transition
 * screen, resets scale, rotation and timer, loads a large star image and optionally plays a
 * swoosh. Each m_Update grows the scale and rotation; once the accumulated timer passes 55, it
 * switches back to the noted screen and discards the image. The transition screen itself comes
 * from m_CreateScreen, which m_SetUpScreen does not call.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_StarTransition {
    static c_Image m_imgStarL;
    static c_TScreen m_screen;
    static int m_timer;
    private static float m_timerAcc;
    static float m_scl;
    static float m_sclinc;
    static float m_rot;
    static String m_currentscreen;

    public static int m_CreateScreen() {
        if (c_TScreen_StarTransition.m_screen != null) {
            return 0;
        }
        c_TScreen_StarTransition.m_screen = c_TScreen.m_CreateScreen("startransition", "", false);
        return 0;
    }

    public static int m_Draw() {
        return 0;
    }

    public static int m_SetUpScreen(boolean t_soundeffect) {
        bb_various.g_Applog("TScreen_StarTransition");
        bb_std_lang.print("STAR TRANSITION!");
        // The screen recorded here is the one the transition returns to when it ends.
        c_TScreen_StarTransition.m_currentscreen = c_TScreen.m_activescreen.m_name;
        c_TScreen.m_SetActive("startransition", "", false, false, false);
        c_TScreen_StarTransition.m_scl = 5.0E-4f;
        c_TScreen_StarTransition.m_sclinc = 0.02f;
        c_TScreen_StarTransition.m_rot = 0.0f;
        c_TScreen_StarTransition.m_timer = 0;
        c_TScreen_StarTransition.m_timerAcc = 0.0f;
        c_TScreen_StarTransition.m_imgStarL = bb_various.g_LoadMyImage2("Images/Icons/Star1024.png", 1, 1, GameGlobals.g_useResizedMatchAssets);
        if (t_soundeffect) {
            bb_various.g_PlayMySound(bb_various.g_LoadMySound("Sounds/Swoosh2." + GameGlobals.g_fmt), 2, 0, 1.0f);
        }
        return 0;
    }

    public static int m_Update() {
        // The increment grows by 4% per update, so the scale accelerates: from 0.0005 it reaches
        // 0.0205 after one update and 0.0413 after two.
        c_TScreen_StarTransition.m_scl += c_TScreen_StarTransition.m_sclinc;
        // Rotation speeds up along with the increment; the first update adds 3.7.
        c_TScreen_StarTransition.m_rot += (c_TScreen_StarTransition.m_sclinc * 10.0f) + 3.5f;
        c_TScreen_StarTransition.m_sclinc *= 1.04f;
        // The frame delta is summed as a float and the timer takes its whole part, so fractional
        // deltas add up. The transition ends once the timer passes 55.
        c_TScreen_StarTransition.m_timerAcc += bb_timers.g_gameFrameDelta;
        c_TScreen_StarTransition.m_timer = (int) c_TScreen_StarTransition.m_timerAcc;
        if (c_TScreen_StarTransition.m_timer > 55) {
            c_TScreen.m_SetActive(c_TScreen_StarTransition.m_currentscreen, "", false, false, false);
            c_TScreen_StarTransition.m_imgStarL.p_Discard();
            c_TScreen_StarTransition.m_imgStarL = null;
        }
        return 0;
    }
}
