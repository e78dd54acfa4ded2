/*
 * Shows the details of one agent, trainer or combined item at a given level, with its hire status,
 * expiry text, detail lines and price, and lets the user hire it or go back. m_SetUpScreen creates
 * the gadgets on first use and chooses the title, date and detail lines. It then decides from the
 * product description whether online purchase applies, fills the table and price label, and
 * finally calls m_RefreshButtons. The title label's text is the shared key: m_RefreshButtons and
 * m_ButtonHire compare it with localized strings to tell which item is shown, and m_ButtonBack and
 * m_ButtonHire use it to select the matching row in the boot shop table. m_onlinepurchase is set
 * only by m_SetUpScreen and read by the button handlers.
 */
package uk.seltedor.newstarcricket;

/**
 * All gadgets are static fields, so only one copy of this screen exists, and m_CreateScreen must
 * have run before any other method reads them.
 */
class c_TScreen_AgentDetails {
    static c_TScreen m_screen = null;
    static c_TPanel m_pan_Title = null;
    static c_TButton m_btn_Prev = null;
    static c_TLabel m_lbl_Title = null;
    static c_TLabel m_lbl_Hired = null;
    static c_TButton m_btn_Next = null;
    static c_TTable m_tbl_Details = null;
    static c_TPanel m_pan_Nav = null;
    static c_TButton m_btn_Back = null;
    static c_TLabel m_lbl_Info = null;
    static c_TButton m_btn_Hire = null;
    /**
     * Lays out a 640-wide screen: a title panel covering y 0 to 160, the details table from 160 to
     * 320, and a navigation panel from 800 to 960 holding Back, the info label and Hire.
     */
    public static int m_CreateScreen() {
        m_screen = c_TScreen.m_CreateScreen("details", "", false);
        m_pan_Title = c_TPanel.m_CreatePanel("details.pan_Title", "", 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Title);
        m_btn_Prev = c_TButton.m_CreateButton("details.btn_Prev", "", 16, 16, 56, 56, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Icons/ArrowL48.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
        m_lbl_Title = c_TLabel.m_CreateLabel("details.lbl_Title", "", 16, 16, 604, 56, "666666", "FFFFFF", 1.0f, 1, 1, 1, null, 1.0f, 0, 0, 0, 0, 0.0f);
        m_pan_Title.p_AddChild3(m_lbl_Title, false);
        m_btn_Next = c_TButton.m_CreateButton("details.btn_Next", "", 568, 16, 56, 56, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Icons/ArrowR48.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
        m_lbl_Hired = c_TLabel.m_CreateLabel("details.lbl_Hired", "", 16, 88, 604, 56, "666666", "FFFFFF", 1.0f, 1, 1, 1, null, 1.0f, 0, 0, 0, 0, 0.0f);
        m_pan_Title.p_AddChild3(m_lbl_Hired, false);
        // The table has a single column spanning the full 640 width, so each detail line becomes
        // one row.
        m_tbl_Details = c_TTable.m_CreateTable("details.tbl_Details", 0, 160, 640, 160, 0, "00FF00", 0.5f, 0, null, 0, 0);
        m_tbl_Details.p_AddColumn(640, "", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
        m_screen.p_AddGadget(m_tbl_Details);
        m_pan_Nav = c_TPanel.m_CreatePanel("details.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Nav);
        m_btn_Back = c_TButton.m_CreateButton("details.btn_Back", bb_locale.g_GetLocaleText("navigate_Back"), 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowL, "", 1.0f, 1, "", null, true, 0);
        m_pan_Nav.p_AddChild3(m_btn_Back, false);
        m_lbl_Info = c_TLabel.m_CreateLabel("details.lbl_Info", "", 160, 816, 320, 128, "666666", "FFFFFF", 1.0f, 1, 1, 1, null, 1.0f, 0, 0, 0, 1, 0.0f);
        m_pan_Nav.p_AddChild3(m_lbl_Info, false);
        m_btn_Hire = c_TButton.m_CreateButton("details.btn_Hire", bb_locale.g_GetLocaleText("contract_Hire"), 496, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgCash, "", 1.0f, 1, "", null, false, 0);
        m_pan_Nav.p_AddChild3(m_btn_Hire, false);
        return 0;
    }
    /**
     * Goes to the boot shop when the free version has online purchase and that screen exists,
     * re-selecting the shown item's row there. Otherwise it tries match review first, then the
     * boot shop, and falls back to the game menu when neither screen has been created.
     */
    public static int m_ButtonBack() {
        c_TScreen_GameMenu.m_UpdatePanels();
        // In this branch match review is never checked, and a missing boot shop screen drops
        // through to the game menu.
        if (GameGlobals.g_gPaidVersion == 0 && m_onlinepurchase) {
            if (c_TScreen_BootShop.m_screen != null) {
                c_TScreen.m_SetActive("bootshop", "", false, false, false);
                c_TScreen_BootShop.m_tbl_ShopBux.p_SelectItemByText(m_lbl_Title.m_txt, 1);
                return 0;
            }
        } else {
            if (c_TScreen_MatchReview.m_screen != null) {
                c_TScreen.m_SetActive("matchreview", "", false, false, false);
                return 0;
            }
            if (c_TScreen_BootShop.m_screen != null) {
                c_TScreen.m_SetActive("bootshop", "", false, false, false);
                c_TScreen_BootShop.m_tbl_ShopBux.p_SelectItemByText(m_lbl_Title.m_txt, 1);
                return 0;
            }
        }
        c_TScreen.m_SetActive("gamemenu", "", false, false, false);
        return 0;
    }
    /**
     * True only when the product description lists at least one non-empty entry and the version is
     * not paid.
     */
    static boolean m_onlinepurchase = false;
    /**
     * Alpha doubles as an enabled flag. The first tier, or the generic paid-version title, dims
     * Prev; the third tier and the combined item dim Next; the middle tier leaves both at full
     * alpha. Hire is dimmed to 0.5 when the player's current level equals the shown tier, and
     * m_ButtonHire ignores presses while it is dimmed.
     */
    public static int m_RefreshButtons() {
        m_btn_Prev.p_Show();
        m_btn_Next.p_Show();
        // Hire is reset to full alpha first so that a dimmed state left by a previously shown item
        // does not carry over.
        m_btn_Hire.p_SetAlph(1.0f, 1.0f, 1.0f);
        if (m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("iap_Agent1")) == 0 || m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("Agent")) == 0) {
            m_btn_Prev.p_SetAlph(0.5f, 0.5f, 0.5f);
            m_btn_Next.p_SetAlph(1.0f, 1.0f, 1.0f);
            if (GameGlobals.g_player.p_GotAgent() == 1) {
                m_btn_Hire.p_SetAlph(0.5f, 0.5f, 0.5f);
            }
        } else {
            if (m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("iap_Agent2")) == 0) {
                m_btn_Prev.p_SetAlph(1.0f, 1.0f, 1.0f);
                m_btn_Next.p_SetAlph(1.0f, 1.0f, 1.0f);
                if (GameGlobals.g_player.p_GotAgent() == 2) {
                    m_btn_Hire.p_SetAlph(0.5f, 0.5f, 0.5f);
                }
            } else {
                if (m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("iap_Agent3")) == 0) {
                    m_btn_Prev.p_SetAlph(1.0f, 1.0f, 1.0f);
                    m_btn_Next.p_SetAlph(0.5f, 0.5f, 0.5f);
                    if (GameGlobals.g_player.p_GotAgent() == 3) {
                        m_btn_Hire.p_SetAlph(0.5f, 0.5f, 0.5f);
                    }
                } else {
                    if (m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("iap_Trainer1")) == 0 || m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("Trainer")) == 0) {
                        m_btn_Prev.p_SetAlph(0.5f, 0.5f, 0.5f);
                        m_btn_Next.p_SetAlph(1.0f, 1.0f, 1.0f);
                        if (GameGlobals.g_player.p_GotTrainer() == 1) {
                            m_btn_Hire.p_SetAlph(0.5f, 0.5f, 0.5f);
                        }
                    } else {
                        if (m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("iap_Trainer2")) == 0) {
                            m_btn_Prev.p_SetAlph(1.0f, 1.0f, 1.0f);
                            m_btn_Next.p_SetAlph(1.0f, 1.0f, 1.0f);
                            if (GameGlobals.g_player.p_GotTrainer() == 2) {
                                m_btn_Hire.p_SetAlph(0.5f, 0.5f, 0.5f);
                            }
                        } else {
                            if (m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("iap_Trainer3")) == 0) {
                                m_btn_Prev.p_SetAlph(1.0f, 1.0f, 1.0f);
                                m_btn_Next.p_SetAlph(0.5f, 0.5f, 0.5f);
                                if (GameGlobals.g_player.p_GotTrainer() == 3) {
                                    m_btn_Hire.p_SetAlph(0.5f, 0.5f, 0.5f);
                                }
                            } else {
                                // The combined item is treated as the last entry, so Next is
                                // dimmed and Prev stays available.
                                if (m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("KONGREGATE_AGENTTRAINER")) == 0) {
                                    m_btn_Prev.p_SetAlph(1.0f, 1.0f, 1.0f);
                                    m_btn_Next.p_SetAlph(0.5f, 0.5f, 0.5f);
                                    if (GameGlobals.g_player.p_GotTrainer() == 3) {
                                        m_btn_Hire.p_SetAlph(0.5f, 0.5f, 0.5f);
                                    }
                                } else {
                                    // A title that matches none of the known texts hides both
                                    // arrows and leaves Hire at full alpha.
                                    m_btn_Prev.p_Hide();
                                    m_btn_Next.p_Hide();
                                    return 0;
                                }
                            }
                        }
                    }
                }
            }
        }
        return 0;
    }
    /**
     * t_agent picks the kind: 2 is the combined item, 1 an agent and 0 a trainer. Any other value
     * leaves the title, date and details empty. A t_level of 0 is treated as 1.
     */
    public static int m_SetUpScreen(int t_agent, int t_level) {
        if (m_screen == null) {
            m_CreateScreen();
        }
        c_SocialHub.m_Instance2().m_Flurry.p_EnteredShop();
        m_onlinepurchase = false;
        // Counts non-empty entries after splitting on ";". For example, "a;;b" gives 2 and turns
        // online purchase on, while an empty description gives 0 and leaves it off.
        String[] t_iappricesplit = bb_std_lang.split(c_SocialHub.m_Instance2().p_GetProductsDescription(), ";");
        int t_num = 0;
        String[] t_2 = t_iappricesplit;
        int t_3 = 0;
        while (t_3 < bb_std_lang.length(t_2)) {
            String t_p = t_2[t_3];
            t_3 = t_3 + 1;
            if (t_p.compareTo("") != 0) {
                t_num += 1;
            }
        }
        if (t_num > 0) {
            m_onlinepurchase = true;
        }
        // The paid version always overrides this to false, whatever the product list holds.
        if (GameGlobals.g_gPaidVersion == 1) {
            m_onlinepurchase = false;
        }
        String t_titl = "";
        String t_date = "";
        String[] t_deta = bb_std_lang.emptyStringArray;
        int t_bought = 0;
        if (t_level == 0) {
            t_level = 1;
        }
        if (t_agent == 2) {
            t_titl = bb_locale.g_GetLocaleText("KONGREGATE_AGENTTRAINER");
            t_date = GameGlobals.g_player.p_GetStringAgentExpiryDate(t_level);
            t_deta = GameGlobals.g_player.p_GetTrainerAgentStringIAP(t_level);
            if (GameGlobals.g_player.p_GotAgent() == t_level) {
                t_bought = 1;
            }
        } else {
            if (t_agent == 1) {
                // The key is built from the level, so level 2 looks up "iap_Agent2";
                // m_RefreshButtons and m_ButtonHire later compare the label against the same
                // localized text. The paid version uses the single "Agent" title for every level.
                t_titl = bb_locale.g_GetLocaleText("iap_Agent" + String.valueOf(t_level));
                if (GameGlobals.g_gPaidVersion != 0) {
                    t_titl = bb_locale.g_GetLocaleText("Agent");
                }
                t_date = GameGlobals.g_player.p_GetStringAgentExpiryDate(t_level);
                t_deta = GameGlobals.g_player.p_GetAgentStringIAP(t_level);
                if (GameGlobals.g_player.p_GotAgent() == t_level) {
                    t_bought = 1;
                }
            } else {
                if (t_agent == 0) {
                    t_titl = bb_locale.g_GetLocaleText("iap_Trainer" + String.valueOf(t_level));
                    if (GameGlobals.g_gPaidVersion != 0) {
                        t_titl = bb_locale.g_GetLocaleText("Trainer");
                    }
                    t_date = GameGlobals.g_player.p_GetStringTrainerExpiryDate(t_level);
                    t_deta = GameGlobals.g_player.p_GetTrainerStringIAP(t_level);
                    if (GameGlobals.g_player.p_GotTrainer() == t_level) {
                        t_bought = 1;
                    }
                }
            }
        }
        // The screen is activated before its gadgets are filled.
        c_TScreen.m_SetActive("details", "", false, false, false);
        m_lbl_Title.p_SetText2(t_titl, "", -1, -1, 1.0f);
        if (t_bought != 0) {
            m_lbl_Hired.p_SetIcon(GameGlobals.g_imgTick48, 2, 2, "FFFFFF", 1.0f);
        } else {
            m_lbl_Hired.p_SetIcon(GameGlobals.g_imgCross48, 2, 2, "FFFFFF", 1.0f);
        }
        m_lbl_Hired.p_SetText2(t_date, "", -1, -1, 1.0f);
        m_tbl_Details.p_ClearItems();
        String[] t_4 = t_deta;
        int t_5 = 0;
        while (t_5 < bb_std_lang.length(t_4)) {
            String t_w = t_4[t_5];
            t_5 = t_5 + 1;
            m_tbl_Details.p_AddItem3(new String[]{t_w}, "", "");
        }
        // Row height is (640 / count) + 1 using integer division; 4 lines give 161. The table must
        // hold at least one row here, because the count is the divisor.
        m_tbl_Details.m_ih = 640 / m_tbl_Details.p_CountItems() + 1;
        // The icon and font size are reset because the label keeps its state from the previous
        // call.
        m_lbl_Info.p_SetIcon(null, 2, 2, "FFFFFF", 1.0f);
        m_lbl_Info.m_fntsize = 1;
        String t_price = "";
        if (t_bought != 0) {
            m_lbl_Info.p_SetText2(bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("contract_Hired")), "", -1, -1, 1.0f);
            m_lbl_Info.p_SetIcon(GameGlobals.g_imgTick, 2, 2, "FFFFFF", 1.0f);
        } else {
            // With online purchase on, the price is read from column 2 of the boot shop row whose
            // text matches the title, so the boot shop table must already exist.
            if (m_onlinepurchase) {
                c_TScreen_BootShop.m_tbl_ShopBux.p_SelectItemByText(t_titl, 1);
                t_price = c_TScreen_BootShop.m_tbl_ShopBux.p_GetSelectedText(2);
            }
            // With no shop price, a level-1 agent or trainer shows its in-game cash price. Higher
            // levels show a no-connection message in the smaller font size 0.
            if (t_price.compareTo("") == 0) {
                if (t_level == 1) {
                    if (t_agent == 0) {
                        m_lbl_Info.p_SetText2(bb_locale.g_GetLocaleText("Price") + ":|" + bb_various.g_GetStringCash(GameGlobals.g_player.p_GetPriceTrainer(t_level)), "", -1, -1, 1.0f);
                    } else {
                        if (t_agent == 1) {
                            m_lbl_Info.p_SetText2(bb_locale.g_GetLocaleText("Price") + ":|" + bb_various.g_GetStringCash(GameGlobals.g_player.p_GetPriceAgent(t_level)), "", -1, -1, 1.0f);
                        }
                    }
                } else {
                    m_lbl_Info.m_fntsize = 0;
                    m_lbl_Info.p_SetText2(bb_locale.g_GetLocaleText("CMESSAGE_NOSHOPCONNECTION"), "", -1, -1, 1.0f);
                }
            } else {
                m_lbl_Info.p_SetText2(bb_locale.g_GetLocaleText("Price") + ":|" + t_price, "", -1, -1, 1.0f);
            }
        }
        m_RefreshButtons();
        return 0;
    }
    /**
     * Presses are ignored while Hire is dimmed below full alpha. First-tier agent and trainer
     * items are hired directly through the player object, which is passed the online flag. Other
     * items can only be bought through the boot shop purchase flow, and only when online purchase
     * is on; otherwise nothing happens.
     */
    public static int m_ButtonHire() {
        if (m_btn_Hire.m_alph < 1.0f) {
            return 0;
        }
        if (m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("iap_Agent1")) == 0 || m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("Agent")) == 0) {
            GameGlobals.g_player.p_HireAgent1(m_onlinepurchase);
        } else {
            if (m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("iap_Trainer1")) == 0 || m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("Trainer")) == 0) {
                GameGlobals.g_player.p_HireTrainer1(m_onlinepurchase);
            } else {
                if (m_onlinepurchase) {
                    // Opens the boot shop in mode 3, selects the row matching the shown title, and
                    // starts the purchase for that row.
                    c_TScreen_BootShop.m_SetUpScreen(3, "", "");
                    c_TScreen_BootShop.m_tbl_ShopBux.p_SelectItemByText(m_lbl_Title.m_txt, 1);
                    c_TScreen_BootShop.m_BuyStarBux();
                }
            }
        }
        return 0;
    }
}
