/*
 * Runs the player's skills screen, whose gadgets are all static and shared, built once by
 * m_CreateScreen and reused on every later visit. m_CreateScreen must run before m_SetUpScreen or
 * the update methods, because those dereference the gadgets it assigns. m_SetUpScreen activates
 * the screen and refreshes the bars through m_UpdateSkills, which then updates the drink button
 * through m_UpdateNRGButton. It then uses m_trainingdone to choose between showing a training ad
 * and preloading one. Most button handlers only move to another screen; the drink handler changes
 * the player's energy directly.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_Skills {
    static c_TProgressBar m_prg_Skills;
    static c_TProgressBar m_prg_Pace;
    static c_TProgressBar m_prg_Power;
    static c_TProgressBar m_prg_Technique;
    static c_TProgressBar m_prg_Vision;
    static c_TProgressBar m_prg_SetPieces;
    static c_TPanel m_pan_Nav;
    /**
     * Non-zero means the next m_SetUpScreen shows the training ad; m_SetUpScreen clears it so the
     * ad is shown once per setting.
     */
    static int m_trainingdone;
    /**
     * Stays null until m_CreateScreen runs, and its non-null value is what stops the gadgets being
     * built twice.
     */
    static c_TScreen m_screen;
    static c_TButton m_btn_Skills;
    static c_TButton m_btn_Pace;
    static c_TButton m_btn_Power;
    static c_TButton m_btn_Technique;
    static c_TButton m_btn_Vision;
    static c_TButton m_btn_SetPieces;
    static c_TButton m_btn_Home;
    static c_TButton m_btn_Retire;
    static c_TButton m_btn_NRG;
    /**
     * Opens the skill choice screen with category 2; the sibling handlers pass 3 (bowling), 4
     * (running), 5 (throwing) and 6 (catching).
     */
    public static int m_ButtonBatting() {
        c_TScreen_SkillChoice.m_SetUpScreen(true,2,0);
        return 0;
    }
    public static int m_ButtonBowling() {
        c_TScreen_SkillChoice.m_SetUpScreen(true,3,0);
        return 0;
    }
    public static int m_ButtonCatching() {
        c_TScreen_SkillChoice.m_SetUpScreen(true,6,0);
        return 0;
    }
    public static int m_ButtonHome() {
        c_TScreen_GameMenu.m_SetUpScreen(0,true);
        return 0;
    }
    public static int m_ButtonNRG() {
        // A dimmed button ignores taps; m_SetUpScreen sets alpha 0.5 for retired players, so they
        // cannot drink.
        if (m_btn_NRG.m_alph < 1.0f) {
            return 0;
        }
        int t_type = GameGlobals.g_player.p_GetNextAvailableNRG();
        // A negative type means the player has no drink left, so the shop upsell opens instead.
        if (t_type < 0) {
            c_UpsellMessage.m_CreateForNRGShop(true);
        } else {
            // Energy counts as full at 100 or more, so a drink is refused with a message and the
            // error sound, and no drink is spent.
            if (GameGlobals.g_player.m_energy >= 100.0f) {
                c_TQuickMessage.m_ClearAll(true);
                c_TQuickMessage.m_Create("splashmessageNRG", bb_locale.g_GetLocaleText("CMESSAGE_ENERGYFULL"), 1500);
                bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1.0f);
            } else {
                GameGlobals.g_player.p_DrinkNRG(t_type);
            }
        }
        return 0;
    }
    public static int m_ButtonRetire() {
        // The two locale strings are joined with a space to form one confirmation question;
        // nothing is retired here, only the message screen is shown.
        String t_message = bb_locale.g_GetLocaleText("CMESSAGE_RETIREMENTCHECK") + " ";
        t_message += bb_locale.g_GetLocaleText("CMESSAGE_LOSESTARBUX");
        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
        c_TScreen_Message.m_SetUpScreen(t_message, true, true, "Retirement", 0, "", "", 1, false, "", "", false);
        return 0;
    }
    public static int m_ButtonRunning() {
        c_TScreen_SkillChoice.m_SetUpScreen(true,4,0);
        return 0;
    }
    public static int m_ButtonThrowing() {
        c_TScreen_SkillChoice.m_SetUpScreen(true,5,0);
        return 0;
    }
    public static int m_CreateScreen() {
        // Guard that makes creation happen once; later calls return at once and keep the existing
        // gadgets.
        if (m_screen != null) {
            return 0;
        }
        m_screen = c_TScreen.m_CreateScreen("skills", "", false);
        // Reuses the game menu's title panel rather than creating one, so that panel must exist
        // before this runs.
        m_screen.p_AddGadget(c_TScreen_GameMenu.m_pan_Title);
        m_prg_Skills = c_TProgressBar.m_CreateProgressBar("skills.prg_Skills", bb_locale.g_GetLocaleText("Skills"), 12, 86, 302, 62, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 0, true);
        m_screen.p_AddGadget(m_prg_Skills);
        // The skills icon button uses the same x, y and height as the overall skills bar but is
        // only 64 wide, so it covers the bar's left end.
        m_btn_Skills = c_TButton.m_CreateButton("skills.btn_Skills", "", 12, 86, 64, 62, 0, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgSkills, "", 1.0f, 6, "", null, false, 0);
        m_screen.p_AddGadget(m_btn_Skills);
        // Backing panels are 128 high and start at y 160 in steps of 128; each bar sits 16 inside
        // its panel, e.g. panel y 160, bar y 176 with height 96.
        m_screen.p_AddGadget(c_TPanel.m_CreatePanel("skills.pan_Title", "", 0, 160, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
        m_prg_Pace = c_TProgressBar.m_CreateProgressBar("skills.prg_Pace", bb_locale.g_GetLocaleText("Pace"), 16, 176, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true);
        m_screen.p_AddGadget(c_TPanel.m_CreatePanel("skills.pan_Title", "", 0, 288, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
        m_prg_Power = c_TProgressBar.m_CreateProgressBar("skills.prg_Power", bb_locale.g_GetLocaleText("Power"), 16, 304, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true);
        m_screen.p_AddGadget(c_TPanel.m_CreatePanel("skills.pan_Title", "", 0, 416, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
        m_prg_Technique = c_TProgressBar.m_CreateProgressBar("skills.prg_Technique", bb_locale.g_GetLocaleText("Technique"), 16, 432, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true);
        m_screen.p_AddGadget(c_TPanel.m_CreatePanel("skills.pan_Title", "", 0, 544, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
        m_prg_Vision = c_TProgressBar.m_CreateProgressBar("skills.prg_Vision", bb_locale.g_GetLocaleText("Vision"), 16, 560, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true);
        m_screen.p_AddGadget(c_TPanel.m_CreatePanel("skills.pan_Title", "", 0, 672, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
        m_prg_SetPieces = c_TProgressBar.m_CreateProgressBar("skills.prg_SetPieces", bb_locale.g_GetLocaleText("Free Kicks"), 16, 688, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true);
        // The bars are added only after every panel has been created, so each bar follows its
        // backing panel in the gadget list.
        m_screen.p_AddGadget(m_prg_Power);
        m_screen.p_AddGadget(m_prg_Pace);
        m_screen.p_AddGadget(m_prg_Technique);
        m_screen.p_AddGadget(m_prg_Vision);
        m_screen.p_AddGadget(m_prg_SetPieces);
        // Overrides the creation colours on the five trainable bars only; the overall skills bar
        // keeps its creation colours.
        m_prg_Pace.p_SetColours("FFFFFF", "80A4FF", "", "00FF00");
        m_prg_Power.p_SetColours("FFFFFF", "80A4FF", "", "00FF00");
        m_prg_Technique.p_SetColours("FFFFFF", "80A4FF", "", "00FF00");
        m_prg_Vision.p_SetColours("FFFFFF", "80A4FF", "", "00FF00");
        m_prg_SetPieces.p_SetColours("FFFFFF", "80A4FF", "", "00FF00");
        // Each plus button shares its bar's y and height of 96 and sits at x 496, just right of
        // the bar, which ends at 16 + 464 = 480.
        m_btn_Pace = c_TButton.m_CreateButton("skills.btn_Pace", "", 496, 176, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgPlus, "", 1.0f, 1, "", null, false, 0);
        m_btn_Power = c_TButton.m_CreateButton("skills.btn_Power", "", 496, 304, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgPlus, "", 1.0f, 1, "", null, false, 0);
        m_btn_Technique = c_TButton.m_CreateButton("skills.btn_Technique", "", 496, 432, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgPlus, "", 1.0f, 1, "", null, false, 0);
        m_btn_Vision = c_TButton.m_CreateButton("skills.btn_Vision", "", 496, 560, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgPlus, "", 1.0f, 1, "", null, false, 0);
        m_btn_SetPieces = c_TButton.m_CreateButton("skills.btn_SetPieces", "", 496, 688, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgPlus, "", 1.0f, 1, "", null, false, 0);
        m_screen.p_AddGadget(m_btn_Pace);
        m_screen.p_AddGadget(m_btn_Power);
        m_screen.p_AddGadget(m_btn_Technique);
        m_screen.p_AddGadget(m_btn_Vision);
        m_screen.p_AddGadget(m_btn_SetPieces);
        // Nav buttons are children of this panel, not screen gadgets, so they are added with
        // p_AddChild3.
        m_pan_Nav = c_TPanel.m_CreatePanel("skills.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Nav);
        m_btn_Home = c_TButton.m_CreateButton("skills.btn_Home", bb_locale.g_GetLocaleText("Home"), 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgHome, "Home", 1.0f, 1, "", null, true, 0);
        m_pan_Nav.p_AddChild3(m_btn_Home, false);
        m_btn_Retire = c_TButton.m_CreateButton("skills.btn_Retire", bb_locale.g_GetLocaleText("Retire"), 160, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Icons/HangBoots.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
        m_pan_Nav.p_AddChild3(m_btn_Retire, false);
        m_btn_NRG = c_TButton.m_CreateButton("skills.btn_NRG", bb_locale.g_GetLocaleText("Drink"), 496, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgNRGBuy, "", 1.0f, 1, "", null, false, 0);
        m_pan_Nav.p_AddChild3(m_btn_NRG, false);
        // Help keys must match the gadget names given at creation, or the help text attaches to
        // nothing.
        m_screen.p_AddHelp("skills.prg_Skills", bb_locale.g_GetLocaleText("CHELPMOBILE_SKILLS"), 0);
        m_screen.p_AddHelp("skills.prg_Pace", bb_locale.g_GetLocaleText("CHELPMOBILE_PACE"), 0);
        m_screen.p_AddHelp("skills.prg_Power", bb_locale.g_GetLocaleText("CHELPMOBILE_POWER"), 0);
        m_screen.p_AddHelp("skills.prg_Technique", bb_locale.g_GetLocaleText("CHELPMOBILE_TECHNIQUE"), 0);
        m_screen.p_AddHelp("skills.prg_Vision", bb_locale.g_GetLocaleText("CHELPMOBILE_VISION"), 0);
        m_screen.p_AddHelp("skills.prg_SetPieces", bb_locale.g_GetLocaleText("CHELPMOBILE_SETPIECES"), 0);
        return 0;
    }
    /**
     * The flag is passed through to each bar's SetPercent call.
     */
    public static int m_SetUpScreen(boolean t_fupdate) {
        c_TScreen.m_SetActive("skills", "", false, false, false);
        m_UpdateSkills(t_fupdate);
        // The retire button is only offered in debug mode
        m_btn_Retire.p_Hide();
        if (GameGlobals.g_gDebugMode != 0) {
            m_btn_Retire.p_Show();
        }
        if (GameGlobals.g_player.m_retired != 0) {
            // Half alpha both shows the button as disabled and makes m_ButtonNRG reject taps,
            // which need alpha of at least 1.0.
            m_btn_NRG.p_SetAlph(0.5f, 0.5f, 0.5f);
        } else {
            m_btn_NRG.p_SetAlph(1.0f, 1.0f, 1.0f);
        }
        if (m_trainingdone != 0) {
            // The flag is cleared after the ad call so returning to this screen again does not
            // repeat the ad.
            GameGlobals.g_CheckForFuseAd("ShowAd_Training");
            m_trainingdone = 0;
        } else {
            c_SocialHub.m_Instance2().p_ForcePreloadAd();
        }
        return 0;
    }
    public static int m_UpdateNRGButton() {
        int t_type = GameGlobals.g_player.p_GetNextAvailableNRG();
        // Below zero the button offers to buy; otherwise the type indexes g_imgNRGDrink, so it
        // must be a valid index there.
        if (t_type < 0) {
            m_btn_NRG.p_SetIcon(GameGlobals.g_imgNRGBuy, 2, 2, "FFFFFF", 1.0f);
            m_btn_NRG.p_SetText2(bb_locale.g_GetLocaleText("Buy"), "", -1, -1, 1.0f);
        } else {
            m_btn_NRG.p_SetIcon(GameGlobals.g_imgNRGDrink[t_type], 2, 2, "FFFFFF", 1.0f);
            m_btn_NRG.p_SetText2(bb_locale.g_GetLocaleText("Drink"), "", -1, -1, 1.0f);
        }
        return 0;
    }
    public static int m_UpdateSkills(boolean t_fupdate) {
        // Star gadgets belong to the game menu screen and are hidden here because this screen
        // shares that menu's title area.
        c_TScreen_GameMenu.m_btn_Star.p_Hide();
        c_TScreen_GameMenu.m_prg_StarRating.p_Hide();
        // Sets the overall bar from the player's cricket skill value and the game menu's shared
        // energy bar from m_energy.
        m_prg_Skills.p_SetPercent(GameGlobals.g_player.p_GetCricketSkills(), t_fupdate, 0.0f);
        c_TScreen_GameMenu.m_prg_Energy.p_SetPercent(GameGlobals.g_player.m_energy, t_fupdate, 0.0f);
        bb_tweakinterface.g_UpdatePlayerSkillTweaks(true);
        // Achievements are checked after the bars are set, and the drink button is updated last so
        // it reflects the current stock.
        GameGlobals.g_player.p_CheckSkillAchievements();
        m_UpdateNRGButton();
        return 0;
    }
}
