/*
 * Manages ATT tracking consent and a local consent value. Both are kept as float tweak values in
 * the "Consent" and "ConsentGlobal" groups. At startup m_SetupIfNeeded re-applies consent when the
 * consent version has risen. It then either picks a flow screen and records the current ATT state,
 * or restores a pending screen. Privacy buttons arrive through m_HitGadget and may set
 * m_waitingForATTChange. m_ManageConsentATT polls that flag and, once the request finishes, stores
 * the new state and clears the screen. When the UseDebugATTStates tweak is 1, debug tweak values
 * take the place of the real current and saved ATT states.
 */
package uk.seltedor.newstarcricket;

class c_ConsentManager {
    /**
     * Set when a button sends the player to an ATT request or to settings, and cleared only by
     * m_MoveOnATT. While it is true, m_IsATTConsentActive reports 1 and m_ManageConsentATT watches
     * for the request to end.
     */
    static boolean m_waitingForATTChange;

    /**
     * The debug switch is checked before EnabledATT, so debug states force ATT use even while it
     * is disabled.
     */
    public static boolean m_ShouldUseATTConsent() {
        if (c_TweakValueFloat.m_Get("Consent", "UseDebugATTStates").m_value == 1.0f) {
            return true;
        }
        if (c_TweakValueFloat.m_Get("Consent", "EnabledATT").m_value == 0.0f) {
            return false;
        }
        return c_Consent.m_GetInstance().p_NeedsATTConsent();
    }

    public static int m_GetATTConsentCurrent() {
        if (c_TweakValueFloat.m_Get("Consent", "UseDebugATTStates").m_value == 1.0f) {
            // The float tweak is truncated to an int, so a value like 2.0 becomes state 2.
            return (int) c_TweakValueFloat.m_Get("Consent", "DebugATTState").m_value;
        }
        return c_Consent.m_GetInstance().p_ATTStatus();
    }

    public static int m_GetATTConsentSaved() {
        if (c_TweakValueFloat.m_Get("Consent", "UseDebugATTStates").m_value == 1.0f) {
            return (int) c_TweakValueFloat.m_Get("Consent", "DebugATTPrevState").m_value;
        }
        return (int) c_TweakValueFloat.m_Get("ConsentGlobal", "ATTConsent").m_value;
    }

    /**
     * Stores the state, and in debug mode mirrors it as the saved debug state so current and saved
     * then match. Only state 3 sets local consent to 1; any other state, including 0, sets it to
     * 2.
     */
    public static void m_SetConsentATT(int t_consentState) {
        c_TweakValueFloat.m_Set("ConsentGlobal", "ATTConsent", (float) t_consentState);
        if (c_TweakValueFloat.m_Get("Consent", "UseDebugATTStates").m_value == 1.0f) {
            c_TweakValueFloat.m_Set("Consent", "DebugATTPrevState", (float) t_consentState);
        }
        bb_std_lang.print("SetConsentATT - New value: " + m_Name((int) c_TweakValueFloat.m_Get("ConsentGlobal", "ATTConsent").m_value));
        if (c_TweakValueFloat.m_Get("ConsentGlobal", "ATTConsent").m_value == 3.0f) {
            m_SetConsent(1);
            bb_std_lang.print("SetConsentATT - .. and GDPR consent set to GIVEN");
        } else {
            m_SetConsent(2);
            bb_std_lang.print("SetConsentATT - .. and GDPR consent set to WITHDRAWN");
        }
        bb_std_lang.print("SetConsentATT - .. and saving");
        // The last save slot is set to -1 only for this global save and then restored, so the
        // player's slot choice is unchanged afterwards.
        int tempSaveSlot = c_TPlayer.m_opLastSaveSlot;
        c_TPlayer.m_opLastSaveSlot = -1;
        c_TPlayer.m_SaveGlobalData();
        c_TPlayer.m_opLastSaveSlot = tempSaveSlot;
    }

    /**
     * The value is always stored. Only 1 and 2 notify the social hub and Firebase; any other value
     * is stored without notifying either.
     */
    public static void m_SetConsent(int t_val) {
        c_TweakValueFloat.m_Set("ConsentGlobal", "LocalConsent", (float) t_val);
        if (t_val == 1) {
            c_SocialHub.m_Instance2().p_OnConsentGiven();
            Firebase.GetInstance().SetConsent(true);
        } else if (t_val == 2) {
            c_SocialHub.m_Instance2().p_OnConsentDenied();
            Firebase.GetInstance().SetConsent(false);
        }
    }

    public static int m_GetConsent() {
        return (int) c_TweakValueFloat.m_Get("ConsentGlobal", "LocalConsent").m_value;
    }

    /**
     * Returns 1 when a flow screen is set, when the code is waiting for an ATT change, or when a
     * request is running; otherwise 0.
     */
    public static int m_IsATTConsentActive() {
        if (c_TweakValueFloat.m_Get("Consent", "ATTFlowScreen").m_value != -1.0f) {
            return 1;
        }
        if (m_waitingForATTChange) {
            return 1;
        }
        return c_Consent.m_GetInstance().p_IsATTRequestInProgress() ? 1 : 0;
    }

    public static boolean m_NeedsStartupConsent() {
        if (m_ShouldUseATTConsent() && m_NeedsConsentAttentionATT()) {
            return true;
        }
        return false;
    }

    /**
     * Saved 3 with current 2 returns true because the state changed. Saved 0 with current 0
     * returns true as a first run. Saved 2 with current 2 returns false.
     */
    public static boolean m_NeedsConsentAttentionATT() {
        int currentATTConsent = m_GetATTConsentCurrent();
        int savedATTConsent = m_GetATTConsentSaved();
        if (currentATTConsent != savedATTConsent) {
            bb_std_lang.print("NeedsConsentAttention [" + m_Name(savedATTConsent) + "] -> [" + m_Name(currentATTConsent) + "]: True, new ATT value");
            return true;
        } else if (savedATTConsent == 0) {
            bb_std_lang.print("NeedsConsentAttention [" + m_Name(savedATTConsent) + "] -> [" + m_Name(currentATTConsent) + "]: True, first run");
            return true;
        } else {
            bb_std_lang.print("NeedsConsentAttention [" + m_Name(savedATTConsent) + "] -> [" + m_Name(currentATTConsent) + "]: False, no change");
            return false;
        }
    }

    public static String m_Name(int attState) {
        if (attState == 0) {
            return "NotDetermined";
        }
        if (attState == 1) {
            return "Restricted";
        }
        if (attState == 2) {
            return "Denied";
        }
        if (attState == 3) {
            return "Authorized";
        }
        return "??";
    }

    public static void m_SetupIfNeeded() {
        // The version refresh comes first, so dependent SDKs get the stored consent again before
        // any screen is chosen.
        m_RefreshConsentByVersion();
        bb_std_lang.print("ConsentStartup SetupIfNeeded ...");
        if (m_NeedsStartupConsent()) {
            bb_std_lang.print("... NeedsStartupConsent (A)");
            m_SetupConsentScreen();
        } else if (c_TweakValueFloat.m_Get("ConsentGlobal", "PendingATTScreen").m_value != -1.0f) {
            bb_std_lang.print("... PendingATTScreen (B)");
            c_TweakValueFloat.m_Set("Consent", "ATTFlowScreen", c_TweakValueFloat.m_Get("ConsentGlobal", "PendingATTScreen").m_value);
        }
    }

    public static int m_RefreshConsentByVersion() {
        // Acts only when the stored global version is below the current one. It copies the version
        // across so this runs once per version rise, and re-applies the existing local consent
        // unchanged. It always returns 0.
        if (c_TweakValueFloat.m_Get("ConsentGlobal", "Version").m_value < c_TweakValueFloat.m_Get("Consent", "Version").m_value) {
            bb_std_lang.print("RefreshConsentByVersion:: Consent Version updated from v" + String.valueOf(c_TweakValueFloat.m_Get("ConsentGlobal", "Version").m_value) + " to v" + String.valueOf(c_TweakValueFloat.m_Get("Consent", "Version").m_value) + ". Refreshing depending SDKs");
            c_TweakValueFloat.m_Set("ConsentGlobal", "Version", c_TweakValueFloat.m_Get("Consent", "Version").m_value);
            m_SetConsent(m_GetConsent());
        }
        return 0;
    }

    public static int m_SetupConsentScreen() {
        // Selection must read the saved state before m_SetConsentATT overwrites it with the
        // current one. The save inside m_SetConsentATT then also keeps the PendingATTScreen value
        // written here.
        m_SelectATTMessageScreen();
        m_SetConsentATT(m_GetATTConsentCurrent());
        return 0;
    }

    public static int m_SelectATTMessageScreen() {
        // The screen is reset to -1 first, so a saved or current value outside 0 to 3 leaves no
        // screen. Current 0 always picks 4. Current 3 picks 6 unless saved is 3, which picks -2.
        // From saved 0, current 1 picks 3 and current 2 picks -1. From saved 1 or 2, current 1 or
        // 2 picks -2. From saved 3, current 1 picks 5 and current 2 picks 7. For example, saved 3
        // with current 2 gives 7.
        c_TweakValueFloat.m_Set("Consent", "ATTFlowScreen", -1.0f);
        int consentATTCurrent = m_GetATTConsentCurrent();
        int consentATTSaved = m_GetATTConsentSaved();
        if (consentATTSaved == 0) {
            if (consentATTCurrent == 0) {
                c_TweakValueFloat.m_Set("Consent", "ATTFlowScreen", 4.0f);
            } else if (consentATTCurrent == 1) {
                c_TweakValueFloat.m_Set("Consent", "ATTFlowScreen", 3.0f);
            } else if (consentATTCurrent == 2) {
                c_TweakValueFloat.m_Set("Consent", "ATTFlowScreen", -1.0f);
            } else if (consentATTCurrent == 3) {
                c_TweakValueFloat.m_Set("Consent", "ATTFlowScreen", 6.0f);
            }
        } else if (consentATTSaved == 1) {
            if (consentATTCurrent == 0) {
                c_TweakValueFloat.m_Set("Consent", "ATTFlowScreen", 4.0f);
            } else if (consentATTCurrent == 1 || consentATTCurrent == 2) {
                c_TweakValueFloat.m_Set("Consent", "ATTFlowScreen", -2.0f);
            } else if (consentATTCurrent == 3) {
                c_TweakValueFloat.m_Set("Consent", "ATTFlowScreen", 6.0f);
            }
        } else if (consentATTSaved == 2) {
            if (consentATTCurrent == 0) {
                c_TweakValueFloat.m_Set("Consent", "ATTFlowScreen", 4.0f);
            } else if (consentATTCurrent == 1 || consentATTCurrent == 2) {
                c_TweakValueFloat.m_Set("Consent", "ATTFlowScreen", -2.0f);
            } else if (consentATTCurrent == 3) {
                c_TweakValueFloat.m_Set("Consent", "ATTFlowScreen", 6.0f);
            }
        } else if (consentATTSaved == 3) {
            if (consentATTCurrent == 0) {
                c_TweakValueFloat.m_Set("Consent", "ATTFlowScreen", 4.0f);
            } else if (consentATTCurrent == 1) {
                c_TweakValueFloat.m_Set("Consent", "ATTFlowScreen", 5.0f);
            } else if (consentATTCurrent == 2) {
                c_TweakValueFloat.m_Set("Consent", "ATTFlowScreen", 7.0f);
            } else if (consentATTCurrent == 3) {
                c_TweakValueFloat.m_Set("Consent", "ATTFlowScreen", -2.0f);
            }
        }
        // The pending copy lives in ConsentGlobal, so m_SetupIfNeeded can restore the same screen
        // on a later start.
        c_TweakValueFloat.m_Set("ConsentGlobal", "PendingATTScreen", c_TweakValueFloat.m_Get("Consent", "ATTFlowScreen").m_value);
        bb_std_lang.print("SelectATTMessageScreen: ATTFlowScreen = " + String.valueOf(c_TweakValueFloat.m_Get("Consent", "ATTFlowScreen").m_value));
        return 0;
    }

    /**
     * Meant to be called repeatedly; it acts only once a wait is flagged and no ATT request is
     * still running.
     */
    public static void m_ManageConsentATT() {
        if (m_waitingForATTChange && !c_Consent.m_GetInstance().p_IsATTRequestInProgress()) {
            bb_std_lang.print("WaitingForATTChange complete. Updating ATT consent.");
            m_SetConsentATT(m_GetATTConsentCurrent());
            m_MoveOnATT();
        }
    }

    /**
     * Clears both the live and the pending screen along with the wait flag, so neither startup nor
     * the poll brings the flow back.
     */
    public static void m_MoveOnATT() {
        c_TweakValueFloat.m_Set("Consent", "ATTFlowScreen", -1.0f);
        c_TweakValueFloat.m_Set("ConsentGlobal", "PendingATTScreen", -1.0f);
        m_waitingForATTChange = false;
    }

    /**
     * Names must match exactly; an unrecognised name does nothing.
     */
    public static void m_HitGadget(String name, String param) {
        if (name.compareTo("privacy.btn_OptionsPrivacy") == 0) {
            m_ButtonOptionsPrivacy();
        } else if (name.compareTo("privacy.btn_MoreInfo") == 0) {
            m_ButtonMoreInfo();
        } else if (name.compareTo("privacy.btn_ContinueToGame") == 0) {
            m_ButtonContinueToGame();
        } else if (name.compareTo("privacy.btn_AllowTrackGlobal") == 0) {
            m_ButtonAllowTrackGlobal();
        } else if (name.compareTo("privacy.btn_AllowTrackApp") == 0) {
            m_ButtonAllowTrackApp();
        } else if (name.compareTo("privacy.btn_ContinueToATT") == 0) {
            m_ButtonContinueToATT();
        } else if (name.compareTo("privacy.btn_ManageTracking") == 0) {
            m_ButtonManageTracking();
        }
    }

    public static void m_ButtonOptionsPrivacy() {
        if (m_ShouldUseATTConsent()) {
            // With ATT in use, screen 9 is chosen when the current state is 3, else 8; otherwise
            // local consent is requested instead. Both paths then request ad consent and flag it
            // as pending before saving.
            c_TweakValueFloat.m_Set("Consent", "ATTFlowScreen", m_GetATTConsentCurrent() == 3 ? 9.0f : 8.0f);
        } else {
            c_TweakValueFloat.m_Set("Consent", "RequestLocalConsent", 1.0f);
        }
        c_TweakValueFloat.m_Set("Consent", "ShowFuseConsentRefuse", 0.0f);
        c_AdMobComponent.m_RequestConsent();
        c_TweakValueFloat.m_Set("Consent", "RequestOguryConsent", 1.0f);
        c_TweakValueFloat.m_Set("ConsentGlobal", "PendingAdmob", 1.0f);
        c_TPlayer.m_SaveGlobalData();
    }

    public static void m_ButtonContinueToATT() {
        bb_std_lang.print("ButtonContinueToATT");
        // The wait flag is set before the request, so the poll records the result. In debug mode
        // the current state is forced to 3, so the poll then reads it as the outcome.
        m_waitingForATTChange = true;
        c_Consent.m_GetInstance().p_RequestATT();
        if (c_TweakValueFloat.m_Get("Consent", "UseDebugATTStates").m_value == 1.0f) {
            c_TweakValueFloat.m_Set("Consent", "DebugATTState", 3.0f);
        }
    }

    public static void m_ButtonMoreInfo() {
        bb_std_lang.print("ButtonMoreInfo");
        // Only opens the privacy page in a browser; no consent values change.
        bb_various.g_NSLaunchBrowser("http://www.studio.example/content/text/privacy/Privacy");
    }

    public static void m_ButtonContinueToGame() {
        bb_std_lang.print("ButtonContinueToGame");
        m_MoveOnATT();
    }

    public static void m_ButtonManageTracking() {
        bb_std_lang.print("ButtonManageTracking");
        // Current state 0 clears the wait and leaves the flow at once. State 1 opens global
        // settings and states 2 or 3 open app settings. In those cases the wait stays set, so
        // m_ManageConsentATT stores whatever the player picks.
        m_waitingForATTChange = true;
        int globalATTstate = m_GetATTConsentCurrent();
        if (globalATTstate == 0) {
            m_waitingForATTChange = false;
            m_MoveOnATT();
        } else if (globalATTstate == 1) {
            c_Consent.m_GetInstance().p_OpenGlobalATTSettings();
        } else if (globalATTstate == 2 || globalATTstate == 3) {
            c_Consent.m_GetInstance().p_OpenAppATTSettings();
        }
    }

    public static void m_ButtonAllowTrackGlobal() {
        bb_std_lang.print("ButtonAllowTrackGlobal");
        m_waitingForATTChange = true;
        c_Consent.m_GetInstance().p_OpenGlobalATTSettings();
    }

    /**
     * Unlike the global button, this does not set m_waitingForATTChange, so m_ManageConsentATT
     * does not record a change made from here.
     */
    public static void m_ButtonAllowTrackApp() {
        bb_std_lang.print("ButtonAllowTrackApp");
        c_Consent.m_GetInstance().p_OpenAppATTSettings();
    }

    public static void m_DebugPrintTweaks(String t_tag) {
        // Logs the tag, then each consent tweak and the ATT status reported by c_Consent; nothing
        // is changed.
        bb_std_lang.print("ConsentManager.DebugPrintTweaks:: " + t_tag);
        bb_std_lang.print(".. LocalConsent: " + String.valueOf(c_TweakValueFloat.m_Get("ConsentGlobal", "LocalConsent").m_value));
        bb_std_lang.print(".. ATTConsent: " + String.valueOf(c_TweakValueFloat.m_Get("ConsentGlobal", "ATTConsent").m_value));
        bb_std_lang.print(".. PendingAdmob: " + String.valueOf(c_TweakValueFloat.m_Get("ConsentGlobal", "PendingAdmob").m_value));
        bb_std_lang.print(".. PendingATTScreen: " + String.valueOf(c_TweakValueFloat.m_Get("ConsentGlobal", "PendingATTScreen").m_value));
        bb_std_lang.print(".. EnabledATT: " + String.valueOf(c_TweakValueFloat.m_Get("Consent", "EnabledATT").m_value));
        bb_std_lang.print(".. ATTFlowScreen: " + String.valueOf(c_TweakValueFloat.m_Get("Consent", "ATTFlowScreen").m_value));
        bb_std_lang.print(".. EnabledATT: " + String.valueOf(c_TweakValueFloat.m_Get("Consent", "EnabledATT").m_value));
        bb_std_lang.print(".. UseDebugATTStates: " + String.valueOf(c_TweakValueFloat.m_Get("Consent", "UseDebugATTStates").m_value));
        bb_std_lang.print(".. DebugATTState: " + String.valueOf(c_TweakValueFloat.m_Get("Consent", "DebugATTState").m_value));
        bb_std_lang.print(".. DebugATTPrevState: " + String.valueOf(c_TweakValueFloat.m_Get("Consent", "DebugATTPrevState").m_value));
        bb_std_lang.print(".. ShouldUseATT: " + String.valueOf(c_TweakValueFloat.m_Get("Consent", "ShouldUseATT").m_value));
        bb_std_lang.print(".. Consent.GetInstance.ATTStatus(): " + String.valueOf(c_Consent.m_GetInstance().p_ATTStatus()));
    }
}
