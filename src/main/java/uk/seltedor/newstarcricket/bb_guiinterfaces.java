/*
 * Configures the single GUI interface object returned by c_GUIInterface.m_Get(). It sets the
 * screen size and scale, the resource search paths, and the screen, touch and localization
 * interfaces. It also installs the gadget, save and load callbacks, the sound setup, a fixed set
 * of named shells, and the mapping from screen names to screen classes. All of this happens in the
 * one call g_SetUpGUI, which builds new objects for each interface and screen and hands them over
 * in sequence.
 */
package uk.seltedor.newstarcricket;

class bb_guiinterfaces {
    public static int g_SetUpGUI() {
        c_GUIInterface.m_Get().p_SetSize(new c_Point().m_Point_new(640, 960));
        c_GUIInterface.m_Get().p_SetDrawingScale(1.0f);
        // Each path list is started with p_SetPath and then extended with p_AddPath, so screens
        // are searched under the DLC folder, the NewGUI screens folder and the catalogue assets
        // path, listed in that order.
        c_GUIInterface.m_Get().p_ScreensPath().p_SetPath("monkey://data/DLC/");
        c_GUIInterface.m_Get().p_ScreensPath().p_AddPath("monkey://data/NewGUI/Screens/");
        c_GUIInterface.m_Get().p_ScreensPath().p_AddPath(c_CatalogueManager.m_assetsPath);
        c_GUIInterface.m_Get().p_ImagePath().p_SetPath("monkey://data/DLC/");
        c_GUIInterface.m_Get().p_ImagePath().p_AddPath(c_CatalogueManager.m_assetsPath);
        // Spine data uses two separate lists: p_SpinaryPath gets the Spine folder and the assets
        // path, while p_SpinePath only has the assets path added, with no p_SetPath call on it
        // here.
        c_GUIInterface.m_Get().p_SpinaryPath().p_SetPath("monkey://data/Spine/");
        c_GUIInterface.m_Get().p_SpinePath().p_AddPath(c_CatalogueManager.m_assetsPath);
        c_GUIInterface.m_Get().p_SpinaryPath().p_AddPath(c_CatalogueManager.m_assetsPath);
        c_GUIInterface.m_Get().p_AtlasesPath().p_SetPath("monkey://data/DLC/");
        c_GUIInterface.m_Get().p_AtlasesPath().p_AddPath("monkey://data/NewGUI/Atlases/");
        c_GUIInterface.m_Get().p_AtlasesPath().p_AddPath(c_CatalogueManager.m_assetsPath);
        // Tweak value paths are only appended to; this method never starts them with p_SetPath.
        c_GUIInterface.m_Get().p_TweakValuesPath().p_AddPath("monkey://data/Tweaks/");
        c_GUIInterface.m_Get().p_TweakValuesPath().p_AddPath(c_CatalogueManager.m_assetsPath);
        // Each interface and callback is a new object built here and passed in, and nothing else
        // in this method keeps a reference to it.
        c_GUIInterface.m_Get().p_SetScreenInterface(new c_ScreenInterface().m_ScreenInterface_new());
        c_GUIInterface.m_Get().p_SetTouchInterface(new c_TouchInterface().m_TouchInterface_new());
        c_GUIInterface.m_Get().p_SetLocalizationInterface(new c_LocalizationInterface().m_LocalizationInterface_new());
        c_GUIInterface.m_Get().p_SetGadgetCallback(new c_GadgetCallback().m_GadgetCallback_new());
        c_GUIInterface.m_Get().p_SetSaveCallback(new c_SaveCallback().m_SaveCallback_new());
        c_GUIInterface.m_Get().p_SetLoadCallback(new c_LoadCallback().m_LoadCallback_new());
        c_GUIInterface.m_Get().p_AudioPath().p_SetPath("monkey://data/Sounds/");
        // The sound config file is loaded with an extension built from bb_.g_fmt, so if g_fmt were
        // "ogg" the second argument would be ".ogg". This call comes after the audio path is set
        // to the Sounds folder on the line above.
        c_GUIInterface.m_Get().p_LoadSoundConfig("Sounds.txt", "." + bb_.g_fmt);
        // Ten shells are added, each with an empty string and two zero arguments, and only Console
        // passes true as its second argument.
        c_GUIInterface.m_Get().p_AddShell("GameScreen", false, "", 0, 0);
        c_GUIInterface.m_Get().p_AddShell("HUD", false, "", 0, 0);
        c_GUIInterface.m_Get().p_AddShell("Ticker", false, "", 0, 0);
        c_GUIInterface.m_Get().p_AddShell("ShopPopup", false, "", 0, 0);
        c_GUIInterface.m_Get().p_AddShell("ModalOverlay", false, "", 0, 0);
        c_GUIInterface.m_Get().p_AddShell("PurchaseOverlay", false, "", 0, 0);
        c_GUIInterface.m_Get().p_AddShell("Overlay", false, "", 0, 0);
        c_GUIInterface.m_Get().p_AddShell("Borders", false, "", 0, 0);
        c_GUIInterface.m_Get().p_AddShell("ChanceTransition", false, "", 0, 0);
        c_GUIInterface.m_Get().p_AddShell("Console", true, "", 0, 0);
        // GameScreen, the first shell added, becomes the default.
        c_GUIInterface.m_Get().p_SetDefaultShell("GameScreen");
        c_GUIInterface.m_Get().p_SetTweakEmail("tweaks@mail.example");
        // Each screen object is registered under a lowercase name. The third string is empty for
        // most entries and set for only three: horserace, racingresult and horsesforsale.
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_SaveSlot().m_TScreen_SaveSlot_new(), "saveslot", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_MinigameHud().m_MinigameHud_new(), "minigamehud", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TRacing().m_TRacing_new(), "horserace", "RacingMiniGame");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_Achievements().m_TScreen_Achievements_new(), "achievements", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_AScreen_BlackJack().m_AScreen_BlackJack_new(), "blackjack", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_Roulette().m_TScreen_Roulette_new(), "roulette", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_AScreen_Slots().m_AScreen_Slots_new(), "slots", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_AScreen_ChooseBoost().m_AScreen_ChooseBoost_new(), "chooseboost", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_AScreen_ChooseNation().m_AScreen_ChooseNation_new(), "choosenation", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_Contract().m_TScreen_Contract_new(), "contract", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_CricketTraining().m_TScreen_CricketTraining_new(), "crickettraining", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_AScreen_DesiredTransfer().m_AScreen_DesiredTransfer_new(), "desiredtransfer", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_GameMenu().m_TScreen_GameMenu_new(), "gamemenu", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_Interview().m_TScreen_Interview_new(), "interview", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_LeagueFixtures().m_TScreen_LeagueFixtures_new(), "leaguefixtures", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_League().m_TScreen_League_new(), "league", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_ClubFixtures().m_TScreen_ClubFixtures_new(), "clubfixtures", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_Negotiate().m_TScreen_Negotiate_new(), "negotiate", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_AScreen_Pairs().m_AScreen_Pairs_new(), "pairs", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_Racing().m_TScreen_Racing_new(), "racing", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_RacingResult().m_TScreen_RacingResult_new(), "racingresult", "racingresults");
        // A new c_TScreen_Racing is built for each of racing, mystable and horsesforsale, so the
        // three names get separate instances of the same class.
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_Racing().m_TScreen_Racing_new(), "mystable", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_Racing().m_TScreen_Racing_new(), "horsesforsale", "mystable");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_AScreen_Relationships().m_AScreen_Relationships_new(), "relationships", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_AScreen_Dilemma().m_AScreen_Dilemma_new(), "dilemma", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_AScreen_PlayerOfTheYear().m_AScreen_PlayerOfTheYear_new(), "playeroftheyear", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_AScreen_SkillChoice().m_AScreen_SkillChoice_new(), "skillchoice", "");
        // Two c_TScreen_WebPage instances are registered, one under webpagenews and one under
        // webpagestyle.
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_WebPage().m_TScreen_WebPage_new(), "webpagenews", "");
        c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_WebPage().m_TScreen_WebPage_new(), "webpagestyle", "");
        return 0;
    }
}
