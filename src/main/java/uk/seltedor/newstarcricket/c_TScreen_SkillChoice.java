/*
 * Runs the screen where the player picks one of twenty levels of a chosen skill to train, and
 * where they can drink or buy energy. m_SetUpScreen builds the gadgets on first use and stores the
 * skill code in m_skill. It then refreshes the last-trained label and the energy bar, and calls
 * m_ResetButtons to fade or light each level button from the star counts stored for that skill.
 * m_ButtonSkill later reads the same m_skill and the buttons' alpha to decide whether a tap starts
 * a training drill, so m_SetUpScreen must run before any button handler. All state is static and
 * shared by every method.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_SkillChoice {
	static c_TScreen m_screen;
	static c_TProgressBar m_prg_Skills;
	static c_TButton m_btn_Skills;
	static c_TLabel m_lbl_LastTrained;
	static c_TButton m_btn_NRG;
	static c_TButton m_btn_Home;
	static c_TPanel m_pan_Nav;
	/**
	 * Buttons for levels 1 to 20 sit at indices 0 to 19; an alpha of 1.0 marks a playable level
	 * and 0.5 a locked one.
	 */
	static c_TButton[] m_btn_Level;
	/**
	 * Star images are indexed by star count, 0 to 3; m_ResetButtons indexes this array directly
	 * with stored training values.
	 */
	static c_Image[] m_imgStarLevel;
	/**
	 * The codes 2 to 6 select the bat, bowl, run, throw or catch training arrays; any other value
	 * leaves every star count at 0.
	 */
	static int m_skill;
	
	public static int m_ButtonHome() {
		c_TScreen_Skills.m_SetUpScreen(false);
		return 0;
	}
	
	public static int m_ButtonNRG() {
		// Taps are ignored while the button is faded.
		if (m_btn_NRG.m_alph<1.0F) return 0;
		int nextnrg=bb_.g_player.p_GetNextAvailableNRG();
		// A negative index means no drink is available, so the player is sent to the shop upsell
		// instead.
		if (nextnrg < 0) {
			c_UpsellMessage.m_CreateForNRGShop(true);
		} else {
			if (bb_.g_player.m_energy>=100.0F) {
				c_TQuickMessage.m_ClearAll(true);
				c_TQuickMessage.m_Create("splashmessageNRG", bb_locale.g_GetLocaleText("CMESSAGE_ENERGYFULL"), 1500);
				bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0F);
				return 0;
			}
			// Above 75 energy the player is asked to confirm through a message screen carrying the
			// "DrinkNRG" action; energy 80 prompts, energy 60 drinks at once.
			if (bb_.g_player.m_energy>75.0F) {
				c_TQuickMessage.m_ClearAll(true);
				c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
				c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_DRINKNRGCHECK"), true, true, "DrinkNRG", 0, "", "", 1, false, "", "", false);
			} else bb_.g_player.p_DrinkNRG(nextnrg);
		}
		return 0;
	}
	
	/**
	 * index is the 1-based level number, so index-1 addresses the training arrays and m_btn_Level.
	 */
	public static int m_ButtonSkill(int index) {
		// This is cleared before any check, so it is reset even when the tap is refused.
		c_TweakValueFloat.m_Set("Menu", "SkillLevelTrained", -1.0F);
		if (m_CheckRetired()) return 0;
		// Levels 1 to 19 are refused once they reach three stars; level 20 skips this check and
		// stays replayable, which matches m_ResetButtons enabling it whenever it has stars.
		if (index < 20) {
			if (m_skill == 2) { if (bb_.g_player.m_bat_training[index-1] == 3) { bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0F); return 0; } }
			else { if (m_skill == 3) { if (bb_.g_player.m_bowl_training[index-1] == 3) { bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0F); return 0; } }
			else { if (m_skill == 4) { if (bb_.g_player.m_run_training[index-1] == 3) { bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0F); return 0; } }
			else { if (m_skill == 5) { if (bb_.g_player.m_throw_training[index-1] == 3) { bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0F); return 0; } }
			else { if (m_skill == 6) { if (bb_.g_player.m_catch_training[index-1] == 3) { bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0F); return 0; } } } } } }
		}
		// Debug mode skips the daily cap, the locked-level check and the energy check.
		if (bb_.g_gDebugMode==0) {
			// Either count reaching the cap blocks training; with a cap of 5, five attempts block
			// further training even if fewer distinct skills were trained today.
			if (bb_.g_player.m_trainingattempts >= bb_.g_fuseparam_maxtrainingperday || bb_.g_player.p_CountSkillsTrainedToday() >= bb_.g_fuseparam_maxtrainingperday) {
				bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0F);
				c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
				c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_TRAINEDTOOMUCH"), "$num", String.valueOf(bb_.g_fuseparam_maxtrainingperday)), false, true, "", 0, "", "", 1, false, "", "", false);
				return 0;
			}
			// This alpha is the one set by m_ResetButtons.
			if (m_btn_Level[index-1].m_alph < 1.0F) {
				bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0F);
				return 0;
			}
			if (bb_.g_player.m_energy<bb_.g_player.p_GetEnergyCostSkills()) {
				bb_.g_player.p_NotEnoughEnergy("Skill", bb_.g_player.p_GetEnergyCostSkills());
				return 0;
			}
		}
		if (bb_.g_fuse_FirstSession) c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete", "Step", "Skill_Training", "IAP_Made", bb_.g_player.p_CountIAPsMade());
		c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed("Training Drill");
		c_TScreen_CricketTraining.m_SetUpScreen(m_skill, index);
		// The attempt is counted as soon as the drill screen is set up, before the drill is
		// played.
		bb_.g_player.m_trainingattempts+=1;
		c_TScreen_Skills.m_trainingdone=1;
		return 0;
	}
	
	public static boolean m_CheckRetired() {
		if (bb_.g_player.m_retired!=0) {
			bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0F);
			c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", -1.0F);
			c_TQuickMessage.m_ClearAll(true);
			c_TQuickMessage.m_Create("splashmessage", bb_locale.g_GetLocaleText("Retired"), 1500);
			return true;
		}
		return false;
	}
	
	public static int m_CreateScreen() {
		m_screen = c_TScreen.m_CreateScreen("skillchoice", "", false);
		m_screen.p_AddGadget(c_TScreen_GameMenu.m_pan_Title);
		m_imgStarLevel[0] = bb_various.g_LoadMyImage2("Images/Icons/Stars_0.png", 1, c_Image.m_DefaultFlags, false);
		m_imgStarLevel[1] = bb_various.g_LoadMyImage2("Images/Icons/Stars_1.png", 1, c_Image.m_DefaultFlags, false);
		m_imgStarLevel[2] = bb_various.g_LoadMyImage2("Images/Icons/Stars_2.png", 1, c_Image.m_DefaultFlags, false);
		m_imgStarLevel[3] = bb_various.g_LoadMyImage2("Images/Icons/Stars_3.png", 1, c_Image.m_DefaultFlags, false);
		c_TProgressBar gadget = c_TProgressBar.m_CreateProgressBar("skillchoice.prg_Skills", bb_locale.g_GetLocaleText("Skills"), 12, 86, 302, 62, "FFFFFF", "00FF00", "FFFFFF", 1.0F, 1, null, 0, true);
		m_prg_Skills = gadget;
		m_screen.p_AddGadget(gadget);
		c_TButton gadget2 = c_TButton.m_CreateButton("skillchoice.btn_Skills", "", 12, 86, 64, 62, 0, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_.g_imgSkills, "", 1.0F, 6, "", null, false, 0);
		m_btn_Skills = gadget2;
		m_screen.p_AddGadget(gadget2);
		c_TPanel gadget4 = c_TPanel.m_CreatePanel("skillchoice.pan_1", "", 0, 160, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5F, 0, 0, 3, 0.5F, 1, null);
		m_screen.p_AddGadget(gadget4);
		c_TPanel gadget3 = c_TPanel.m_CreatePanel("skillchoice.pan_2", "", 0, 288, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5F, 0, 0, 3, 0.5F, 1, null);
		m_screen.p_AddGadget(gadget3);
		c_TPanel gadget5 = c_TPanel.m_CreatePanel("skillchoice.pan_3", "", 0, 416, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5F, 0, 0, 3, 0.5F, 1, null);
		m_screen.p_AddGadget(gadget5);
		c_TPanel gadget6 = c_TPanel.m_CreatePanel("skillchoice.pan_4", "", 0, 544, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5F, 0, 0, 3, 0.5F, 1, null);
		m_screen.p_AddGadget(gadget6);
		c_TPanel gadget7 = c_TPanel.m_CreatePanel("skillchoice.pan_5", "", 0, 672, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5F, 0, 0, 3, 0.5F, 1, null);
		m_screen.p_AddGadget(gadget7);
		// x steps by 156 from 16 (16, 172, 328, 484); the next step reaches 640, which is past
		// 576, so it wraps. That gives four buttons per row over five rows, at y 176, 304, 432,
		// 560 and 688, each inside one of the panels above.
		int yoffset = 176, xoffset = 16;
		int i = 0;
		// Twenty level buttons laid out in rows, wrapping to the next row past the right edge
		while (i<=19) {
			int n = i;
			i = i + 1;
			// The random star icon is replaced when m_ResetButtons runs. The name uses i after the
			// increment, so "skillchoice.btn_Level2" in the help entry below is the second button.
			m_btn_Level[n] = c_TButton.m_CreateButton("skillchoice.btn_Level" + String.valueOf(i), "Level " + String.valueOf(i), xoffset, yoffset, 140, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", m_imgStarLevel[bb_various.g_Rand2(0, 3)], "", 1.0F, 1, "", null, false, 0);
			m_btn_Level[i-1].m_iconalignx = 2;
			m_btn_Level[i-1].m_iconaligny = 32;
			m_screen.p_AddGadget(m_btn_Level[i-1]);
			xoffset = xoffset + 140+16;
			if (xoffset > 576) {
				yoffset = yoffset + 128;
				xoffset = 16;
			}
		}
		c_TPanel gadget8 = c_TPanel.m_CreatePanel("skillchoice.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0F, 0, 0, 3, 0.5F, 1, null);
		m_pan_Nav = gadget8;
		m_screen.p_AddGadget(gadget8);
		c_TButton gadget9 = c_TButton.m_CreateButton("skillchoice.btn_Home", bb_locale.g_GetLocaleText("navigate_Back"), 0+16, 800+16, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_.g_imgArrowL, "", 1.0F, 1, "", null, true, 0);
		m_btn_Home = gadget9;
		// Home and NRG are children of the nav panel, while the label is added to the screen
		// directly.
		m_pan_Nav.p_AddChild3(gadget9, false);
		c_TLabel gadget10 = c_TLabel.m_CreateLabel("skillchoice.lbl_LastTrained", "", 0+16+128+16, 800+16, 320, 128, "666666", "FFFFFF", 1.0F, 1, 1, 1, null, 1.0F, 0, 0, 0, 0, 0.0F);
		m_lbl_LastTrained = gadget10;
		m_screen.p_AddGadget(gadget10);
		c_TButton gadget11 = c_TButton.m_CreateButton("skillchoice.btn_NRG", bb_locale.g_GetLocaleText("Drink"), 496, 800+16, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_.g_imgNRGBuy, "", 1.0F, 1, "", null, false, 0);
		m_btn_NRG = gadget11;
		m_pan_Nav.p_AddChild3(gadget11, false);
		m_screen.p_AddHelp("skillchoice.btn_Level2", bb_locale.g_GetLocaleText("CHELPMOBILE_SKILLCHOICE1"), 0);
		m_screen.p_AddHelp("skillchoice.lbl_LastTrained", bb_locale.g_GetLocaleText("CHELPMOBILE_SKILLCHOICE3"), 0);
		return 0;
	}
	
	/**
	 * The first pass fades every button and shows no stars; the second sets the real icon and
	 * lights the playable levels.
	 */
	public static int m_ResetButtons() {
		for (int i=0;i<=19;i+=1) {
			m_btn_Level[i].p_SetIcon(m_imgStarLevel[0], 2, 32, "FFFFFF", 1.0F);
			m_btn_Level[i].p_SetAlph(0.5F, 0.5F, 0.5F);
		}
		for (int i=0;i<=19;i+=1) {
			int stars=0;
			if (m_skill == 2) stars=bb_.g_player.m_bat_training[i];
			else { if (m_skill == 3) stars=bb_.g_player.m_bowl_training[i];
			else { if (m_skill == 4) stars=bb_.g_player.m_run_training[i];
			else { if (m_skill == 5) stars=bb_.g_player.m_throw_training[i];
			else { if (m_skill == 6) stars=bb_.g_player.m_catch_training[i]; } } } }
			m_btn_Level[i].p_SetIcon(m_imgStarLevel[stars], 2, 32, "FFFFFF", 1.0F);
			int stars2=0;
			// stars2 holds the previous level's stars and stays 0 for the first level.
			if (i>0) {
				if (m_skill == 2) stars2=bb_.g_player.m_bat_training[i-1];
				else { if (m_skill == 3) stars2=bb_.g_player.m_bowl_training[i-1];
				else { if (m_skill == 4) stars2=bb_.g_player.m_run_training[i-1];
				else { if (m_skill == 5) stars2=bb_.g_player.m_throw_training[i-1];
				else { if (m_skill == 6) stars2=bb_.g_player.m_catch_training[i-1]; } } } }
			}
			// A level is playable when partly starred, when the previous level has stars, or when it is the last level and started
			if ((stars>0 && stars<3) || stars2>0 && stars==0 || (i==19 && stars>0))  m_btn_Level[i].p_SetAlph(1.0F, 1.0F, 1.0F);
			// Retirement fades every level whatever its stars.
			if (bb_.g_player.m_retired !=0) m_btn_Level[i].p_SetAlph(0.5F, 0.5F, 0.5F);
		}
		m_UpdateNRGButton();
		return 0;
	}
	
	public static int m_SetUpScreen(boolean update, int skill, int starshower) {
		// The screen is built on the first call only.
		if (m_screen==null) m_CreateScreen();
		m_skill=skill;
		c_TScreen.m_SetActive("skillchoice", "", false, false, false);
		String trained=bb_.g_player.p_GetStringLastTrained(m_skill);
		m_lbl_LastTrained.p_SetText2(trained, "", -1, -1, 1.0F);
		// update is passed straight to the energy bar's SetPercent call.
		c_TScreen_GameMenu.m_prg_Energy.p_SetPercent(bb_.g_player.m_energy, update, 0.0F);
		m_ResetButtons();
		return 0;
	}
	
	/**
	 * Shows the buy icon and text when no drink is available (negative index); otherwise it shows
	 * the drink icon at that index.
	 */
	public static int m_UpdateNRGButton() {
		int nextnrg = bb_.g_player.p_GetNextAvailableNRG();
		if (nextnrg < 0) {
			m_btn_NRG.p_SetIcon(bb_.g_imgNRGBuy, 2, 2, "FFFFFF", 1.0F);
			m_btn_NRG.p_SetText2(bb_locale.g_GetLocaleText("Buy"), "", -1, -1, 1.0F);
		} else {
			m_btn_NRG.p_SetIcon(bb_.g_imgNRGDrink[nextnrg], 2, 2, "FFFFFF", 1.0F);
			m_btn_NRG.p_SetText2(bb_locale.g_GetLocaleText("Drink"), "", -1, -1, 1.0F);
		}
		return 0;
	}
}
