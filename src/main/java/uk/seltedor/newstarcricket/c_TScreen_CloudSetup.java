/*
 * Controls a static screen that starts the cloud service and then hands off to the next screen.
 * SetUpScreen must run first: it builds the screen once, activates it, sets up the catalogue and
 * points the DLC service at the asset and server paths. Update is then polled each frame. It
 * launches the cloud once while the launch flag is set, advances the cloud, and opens the
 * root-config screen when ready. If the cloud fails it goes on to the game through the same path
 * as the Continue button.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_CloudSetup {
	static c_TScreen m_screen;
	static boolean m_waitingForLaunch;
	static String m_ID;
	static String m_s_btn_Continue;
	static String m_externalRootURL;
	static String m_localServerPath;
	static String m_assetsPath;
	static c_SoccerCloudCallbacks m_cloudCallbacks;

	public static int m_CreateScreen() {
		m_screen = c_TScreen.m_CreateScreen(m_ID, "", false);
		return 0;
	}

	public static void m_HitGadget(String t_name, String t_param) {
		// compareTo returning 0 means an exact string match; any other gadget name is ignored.
		if (t_name.compareTo(m_s_btn_Continue) == 0) {
			m_OnButtonContinue();
		}
	}

	public static void m_LaunchCloud() {
		bb_std_lang.print("LaunchCloud");
		c_Cloud.m_Setup(m_externalRootURL, m_localServerPath, m_assetsPath, m_cloudCallbacks);
	}

	public static int m_MoveOnToGame() {
		// While the cloud must finish updating, the game is not entered; a message shows the
		// locale text followed by the settings version, cohort tag and cached cohort in
		// parentheses.
		if (c_Cloud.m_mustFinishUpdating) {
			c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
			String t_sConfig = bb_locale.g_GetLocaleText("MSGINSTANT_SIMONREAD_MUSTFINISHDOWNLOAD") + "      ";
			String t_sSpecial = "(" + c_TweakValueString.m_Get("Settings", "VerNum").p_OutputString() + "-"
					+ c_TweakValueString.m_Get("Cloud", "CohortTag").p_OutputString() + "-"
					+ c_TweakValueString.m_Get("CloudCache", "Cohort").p_OutputString() + ")";
			c_TScreen_Message.m_SetUpScreen(t_sConfig + t_sSpecial, false, false, "", 0, "", "", 1, false, "", "",
					false);
		} else {
			c_TScreen_MainMenu.m_SetUpScreen();
			GameGlobals.g_maingame.p_DirectCareerLoad();
		}
		return 0;
	}

	public static int m_OnButtonContinue() {
		m_MoveOnToGame();
		return 0;
	}

	public static int m_SetUpScreen() {
		bb_std_lang.print("TScreen_CloudSetup.SetUpScreen ");
		bb_std_lang.print(
				"... DeviceRegion:[" + c_TweakValueString.m_Get("SettingsGlobal", "DeviceRegion").p_OutputString() + "]");
		// The screen is created lazily and only once, so later SetUpScreen calls reuse it.
		if (m_screen == null) {
			m_CreateScreen();
		}
		c_TScreen.m_SetActive(m_ID, "", false, false, false);
		c_CatalogueManager.m_Get().p_Setup();

		c_DLCService.m_SetLocalDLCPath(m_assetsPath);
		c_DLCService.m_SetServerPath(m_localServerPath);
		return 0;
	}

	public static int m_Update() {
		// The flag is cleared after launching so Cloud.Setup runs once per time the flag is set,
		// not on every frame.
		if (m_waitingForLaunch) {
			m_LaunchCloud();
			m_waitingForLaunch = false;
		}
		c_Cloud.m_Update();
		if (c_Cloud.m_Flow_ReadyForRootConfig()) {
			c_TScreen_CloudRootConfig.m_SetUpScreen();
		} else if (c_Cloud.m_Flow_HasFailed()) {
			m_MoveOnToGame();
		}
		return 0;
	}
}
