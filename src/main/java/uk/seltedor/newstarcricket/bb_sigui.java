/*
 * Routes named UI events and per-frame screen work to static screen, shop, consent and advert
 * handlers. g_HitGadget compares a gadget name against a long run of independent if/else chains,
 * which use exact matches apart from two substring checks. It calls whatever matches and, unless
 * that branch returns, hands the name on to c_TScreen_CloudSetup.m_HitGadget. g_ScreenDrawExtra
 * and g_ScreenUpdateExtra pick one draw or update routine by screen name, and the update path then
 * polls purchase restores, refreshes player tweaks and runs the debug tools. State is shared
 * through GameGlobals.g_player, tweak values keyed by group and name, and the statics of the
 * screen classes.
 */
package uk.seltedor.newstarcricket;

class bb_sigui {
    static String g_CCOL_PANEL;
    static String g_CCOL_BUTTON;
    static String g_CCOL_TABLE1;
    static String g_CCOL_TABLE2;
    static float g_CPANEL_ALPHA;
    static int g_consentCheckTrigger;

    /**
     * Prints one log line: the text from c_DebugPanel.m_SaveString() followed by every entry of
     * c_GameEngine.m_loadstring joined with semicolons. The joined part is built by pushing each
     * entry onto a new c_StringStack in array order and calling p_Join on it. No game state is
     * changed. The method returns 0 on every path, so callers have nothing to check. g_HitGadget
     * calls it for the name CopySaveString before its own logging and before any other dispatch.
     */
    public static int g_CopySaveString() {
        // A new stack is built on every call rather than reused from a field, so pushes from one
        // call are never carried into the next printout. The value returned by m_StringStack_new2
        // is the one kept and used.
        c_StringStack t_ss = new c_StringStack().m_StringStack_new2();
        // Only the array reference is taken here. The loop then reads each element as it stands at
        // the moment of the read, and the order of elements in the array becomes the order of
        // pieces in the printed string.
        String[] t_lines=c_GameEngine.m_loadstring;
        int t_i=0;
        // The index runs from 0 up to one less than the length reported by bb_std_lang.length.
        // With a zero-length array the body never runs, and the line printed below is the panel's
        // save string plus whatever p_Join returns for a stack with nothing pushed.
        while(t_i<bb_std_lang.length(t_lines)){
            // The element is read before the index is advanced, so each push uses the current
            // entry and the loop test already sees the next index. For a three-entry array the
            // pushes use indices 0, 1 and 2, and the loop stops once t_i reaches 3.
            String p = t_lines[t_i];
            t_i=t_i+1;
            t_ss.p_Push25(p);
        }
        // Worked example: entries a, b and c join to a;b;c. That text is appended directly after
        // the panel's save string with no separator between the two parts, and the whole string
        // goes out through bb_std_lang.print rather than to a file or the clipboard.
        bb_std_lang.print(c_DebugPanel.m_SaveString()+t_ss.p_Join(";"));
        return 0;
    }

    /**
     * Dispatches one UI event, named by t_name with an optional parameter t_param. Matching runs
     * through many separate if/else chains one after another, so a name handled in one chain is
     * still compared in all later chains. Only the branches that return leave early. Every name
     * that reaches the end, whether handled or not, is forwarded to
     * c_TScreen_CloudSetup.m_HitGadget. t_name must not be null, because the very first test calls
     * compareTo on it. t_param is read only by a handful of branches.
     */
    public static void g_HitGadget(String t_name,String t_param) {
        // This name is handled before the log line below, so it never appears as a HitGadget
        // print. The return also keeps it out of every later chain and away from the final forward
        // to the cloud setup screen.
        if(t_name.compareTo("CopySaveString")==0){
            g_CopySaveString();
            return;
        }
        // Every name that gets past the first test is logged. For example, options.btn_Back with
        // parameter 2 prints HitGadget: options.btn_Back, param:2. A null parameter is printed as
        // the word null, because Java string concatenation turns a null reference into that text.
        bb_std_lang.print("HitGadget: "+t_name+", param:"+t_param);
        // This is a substring test, not an exact match. Any name that contains btn_Help, whatever
        // its screen prefix, opens help and returns at once, so no later chain and no forward ever
        // sees it. Giving another gadget a name that includes btn_Help would silently route it
        // here instead of to its own handler.
        if(t_name.indexOf("btn_Help")!=-1){
            c_TScreen.m_Help();
            return;
        }
        // This is also a substring test. Every name containing privacy. anywhere goes to the
        // consent manager with both arguments unchanged, and the method returns before the
        // exact-match chains run. The Fuse_Consent_ buttons tested later do not contain that text,
        // so they are not caught by this check.
        if(t_name.indexOf("privacy.")!=-1){
            c_ConsentManager.m_HitGadget(t_name,t_param);
            return;
        }
        // First exact-match chain. String.compareTo returns 0 only when both strings hold the same
        // characters, so each test is a case-sensitive equality check; a name differing only in
        // letter case matches nothing here. None of the branches in this chain return, so control
        // carries on into the main-menu chain afterwards.
        if(t_name.compareTo("comp")==0){
            // This sets up every competition in one call and takes no parameter, so any t_param
            // sent with comp is ignored.
            c_TCompetition.m_SetUpCompetitionsAll();
        }else{
            if(t_name.compareTo("tutorial.quit")==0){
                // Aborting the tutorial does not return, so the name keeps being compared in the
                // later chains and still reaches the cloud-setup forward at the end.
                c_TScreen_MGTutorial.m_AbortTutorial();
            }else{
                if(t_name.compareTo("debugpanel")==0){
                    // This shows the debug panel directly, without the DebugEnabled tweak test
                    // that the key shortcut in g_ScreenUpdateExtra applies before showing it.
                    c_DebugPanel.m_Show();
                }else{
                    if(t_name.compareTo("dilemma")==0){
                        c_TScreen_Dilemma.m_SetUpScreen();
                    }else{
                        if(t_name.compareTo("endacademy")==0){
                            // The message screen is set up with fixed positional arguments and the
                            // tag AcademyComplete. What each flag and number means is decided
                            // inside c_TScreen_Message.m_SetUpScreen, so changing one of them here
                            // should be checked against that method.
                            c_TScreen_Message.m_SetUpScreen("AAAAAAAAAAAAAAAAAAAAA",false,true,"AcademyComplete",0,"","",1,false,"","",false);
                        }else{
                            if(t_name.compareTo("quitminigame")==0){
                                // The static flag on bb_screen_Hack is raised before the debug
                                // panel is hidden, so the flag is already set by the time the hide
                                // runs. Nothing in this method clears the flag again.
                                bb_screen_Hack.g_QUITMINIGAME=true;
                                c_DebugPanel.m_Hide();
                            }else{
                                if(t_name.compareTo("ach")==0){
                                    // The alert text comes from the locale table under
                                    // CACHIEVEMENTCRICKET_01, with 3000 as the time argument and
                                    // bottommessageachievement as the style name. No achievement
                                    // state is read or changed; only the alert is raised.
                                    c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("CACHIEVEMENTCRICKET_01"),3000,"bottommessageachievement");
                                }else{
                                    if(t_name.compareTo("interview")==0){
                                        c_TScreen_Interview.m_SetUpScreen();
                                    }else{
                                        if(t_name.compareTo("player.savetoclipboard")==0){
                                            // Although the gadget name mentions the clipboard,
                                            // this branch hands the player's complete load string
                                            // to diddy.saveStringToExternalFile under the fixed
                                            // file name Career-Copy.txt. Nothing here touches a
                                            // clipboard, and a second use overwrites or appends
                                            // according to that helper, not this code.
                                            diddy.saveStringToExternalFile(c_TPlayer.m_GetCompleteLoadString(),"Career-Copy.txt");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Second chain, covering main-menu buttons, store links and the three consent buttons. It
        // is tested for every name that has not returned, including names the first chain has
        // already handled.
        if(t_name.compareTo("HackScreen")==0){
            c_TScreen_Hack.m_SetUpScreen();
        }else{
            if(t_name.compareTo("mainmenu.btn_Exit")==0){
                // No return follows the exit call. If g_ExitApp comes back, control continues
                // through the remaining chains and the forward at the end, just as for any other
                // name.
                bb_functions.g_ExitApp();
            }else{
                if(t_name.compareTo("mainmenu.btn_Arcade")==0){
                    // Each main-menu button maps to one static handler on c_TScreen_MainMenu and
                    // passes no parameter, so t_param is ignored for all of them.
                    c_TScreen_MainMenu.m_ButtonArcade();
                }else{
                    if(t_name.compareTo("mainmenu.btn_Career")==0){
                        c_TScreen_MainMenu.m_ButtonCareer();
                    }else{
                        if(t_name.compareTo("mainmenu.btn_Options")==0){
                            c_TScreen_MainMenu.m_ButtonOptions();
                        }else{
                            if(t_name.compareTo("mainmenu.btn_Games")==0){
                                c_TScreen_MainMenu.m_ButtonGames();
                            }else{
                                if(t_name.compareTo("mainmenu.btn_GameCenter")==0){
                                    c_TScreen_MainMenu.m_ButtonGameCenter();
                                }else{
                                    if(t_name.compareTo("mainmenu.btn_AppStore")==0){
                                        // Store addresses are read from GameGlobals at the moment
                                        // of the click rather than cached, so a changed global
                                        // takes effect on the next click. Both store buttons open
                                        // their address through bb_various.g_NSLaunchBrowser.
                                        String urlIOS = GameGlobals.g_urlStoreIOS;
                                        bb_various.g_NSLaunchBrowser(urlIOS);
                                    }else{
                                        if(t_name.compareTo("mainmenu.btn_AndroidMarket")==0){
                                            String urlAndroid = GameGlobals.g_urlStoreAndroid;
                                            bb_various.g_NSLaunchBrowser(urlAndroid);
                                        }else{
                                            if(t_name.compareTo("Fuse_Consent_Given")==0){
                                                // Consent is stored as a float tweak under
                                                // ConsentGlobal and LocalConsent, with 1.0 meaning
                                                // given and 2.0 meaning denied. The tweak is written
                                                // before the social hub is told, so it already holds
                                                // the new answer while p_OnConsentGiven or
                                                // p_OnConsentDenied runs. Code that reads
                                                // LocalConsent must treat these two numbers as the
                                                // stored answers.
                                                c_TweakValueFloat.m_Set("ConsentGlobal","LocalConsent",1.0f);
                                                c_SocialHub.m_Instance2().p_OnConsentGiven();
                                            }else{
                                                if(t_name.compareTo("Fuse_Consent_Denied")==0){
                                                    c_TweakValueFloat.m_Set("ConsentGlobal","LocalConsent",2.0f);
                                                    c_SocialHub.m_Instance2().p_OnConsentDenied();
                                                }else{
                                                    if(t_name.compareTo("Fuse_Consent_MoreInfo")==0){
                                                        // The more-info button opens an address written
                                                        // directly in the code, not one of the GameGlobals
                                                        // address fields the other link buttons use.
                                                        // Changing where it leads means editing this
                                                        // literal.
                                                        String url_=("http://www.gamestudio.example/content/text/privacy/Privacy");
                                                        bb_various.g_NSLaunchBrowser(url_);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Save-slot chain. Slots 0, 1 and 2 each have separate open and delete handlers matched by
        // exact name, so a fourth slot would need two new branches. The tutorial button starts the
        // tutorial through c_TPlayer rather than through the save-slot screen.
        if(t_name.compareTo("saveslot.btn_Back")==0){
            c_TScreen_SaveSlot.m_ButtonBack();
        }else{
            if(t_name.compareTo("saveslot.btn_Tutorial")==0){
                c_TPlayer.m_DoTutorial();
            }else{
                if(t_name.compareTo("saveslot.btn_Slot0")==0){
                    c_TScreen_SaveSlot.m_ButtonSlot0();
                }else{
                    if(t_name.compareTo("saveslot.btn_DeleteSlot0")==0){
                        c_TScreen_SaveSlot.m_ButtonDeleteSlot0();
                    }else{
                        if(t_name.compareTo("saveslot.btn_Slot1")==0){
                            c_TScreen_SaveSlot.m_ButtonSlot1();
                        }else{
                            if(t_name.compareTo("saveslot.btn_DeleteSlot1")==0){
                                c_TScreen_SaveSlot.m_ButtonDeleteSlot1();
                            }else{
                                if(t_name.compareTo("saveslot.btn_Slot2")==0){
                                    c_TScreen_SaveSlot.m_ButtonSlot2();
                                }else{
                                    if(t_name.compareTo("saveslot.btn_DeleteSlot2")==0){
                                        c_TScreen_SaveSlot.m_ButtonDeleteSlot2();
                                    }else{
                                        if(t_name.compareTo("saveslot.btn_Network")==0){
                                            // The network and achievements buttons on the
                                            // save-slot screen have their own handlers and do not
                                            // return. Their names still pass through every later
                                            // chain.
                                            c_TScreen_SaveSlot.m_ButtonNetwork();
                                        }else{
                                            if(t_name.compareTo("saveslot.btn_Achievements")==0){
                                                c_TScreen_SaveSlot.m_ButtonAchievements();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Options chain. Each button maps one to one onto a static handler on c_TScreen_Options.
        // None of them returns, so the name is still compared in every later chain and finally
        // forwarded.
        if(t_name.compareTo("options.btn_Volume")==0){
            c_TScreen_Options.m_ButtonVolume();
        }else{
            if(t_name.compareTo("options.btn_Language")==0){
                c_TScreen_Options.m_ButtonLanguage();
            }else{
                if(t_name.compareTo("options.btn_Distance")==0){
                    c_TScreen_Options.m_ButtonDistance();
                }else{
                    if(t_name.compareTo("options.btn_About")==0){
                        c_TScreen_Options.m_ButtonAbout();
                    }else{
                        if(t_name.compareTo("options.btn_Back")==0){
                            c_TScreen_Options.m_ButtonBack();
                        }else{
                            if(t_name.compareTo("options.btn_Restore")==0){
                                // Restore here goes to the options screen's own handler. The boot
                                // shop has a separate restore button, bootshop.btn_Restore,
                                // further down.
                                c_TScreen_Options.m_ButtonRestore();
                            }
                        }
                    }
                }
            }
        }
        // Chain for the about, buy-item, language and nss5ad screens. The link buttons read their
        // address from a GameGlobals field at click time and open it with
        // bb_various.g_NSLaunchBrowser; the support button is the exception.
        if(t_name.compareTo("about.btn_NSS")==0){
            String url_2 = GameGlobals.g_urlNewStarCricket;
            bb_various.g_NSLaunchBrowser(url_2);
        }else{
            if(t_name.compareTo("about.btn_Twitter")==0){
                String url_3 = GameGlobals.g_urlTwitter;
                bb_various.g_NSLaunchBrowser(url_3);
            }else{
                if(t_name.compareTo("about.btn_Facebook")==0){
                    String url_4 = GameGlobals.g_urlFacebook;
                    bb_various.g_NSLaunchBrowser(url_4);
                }else{
                    if(t_name.compareTo("about.btn_Monkey")==0){
                        String url_5 =GameGlobals.g_urlMonkey;
                        bb_various.g_NSLaunchBrowser(url_5);
                    }else{
                        if(t_name.compareTo("about.btn_Ok")==0){
                            // The about screen's Ok button leaves through m_ButtonBack. There is
                            // no separate Ok handler on c_TScreen_About.
                            c_TScreen_About.m_ButtonBack();
                        }else{
                            // Support differs from the other about links in two ways. It opens its
                            // address with bb_functions.g_LaunchBrowser and a true flag instead of
                            // g_NSLaunchBrowser, and it returns straight away, so the later chains
                            // and the cloud-setup forward are skipped for this name.
                            if(t_name.compareTo("about.btn_Support")==0){
                                String url_6 =GameGlobals.g_urlSupport;
                                bb_functions.g_LaunchBrowser(url_6,true);
                                return;
                            }else{
                                if(t_name.compareTo("buyitem.btn_Ok")==0){
                                    c_TScreen_BuyItem.m_ButtonOk();
                                }else{
                                    if(t_name.compareTo("language.btn_Ok")==0){
                                        c_TScreen_Language.m_ButtonOk();
                                    }else{
                                        // The nss5ad buttons pass a fixed code to m_ButtonBuy: Web
                                        // 1, iOS 2, Android 3, SLR 4, NST 5 and NSGP 6. A new
                                        // button needs a code that m_ButtonBuy handles. Continue
                                        // has a handler of its own and takes no code.
                                        if(t_name.compareTo("nss5ad.btn_Web")==0){
                                            c_TScreen_NSS5Ad.m_ButtonBuy(1);
                                        }else{
                                            if(t_name.compareTo("nss5ad.btn_iOS")==0){
                                                c_TScreen_NSS5Ad.m_ButtonBuy(2);
                                            }else{
                                                if(t_name.compareTo("nss5ad.btn_Android")==0){
                                                    c_TScreen_NSS5Ad.m_ButtonBuy(3);
                                                }else{
                                                    if(t_name.compareTo("nss5ad.btn_SLR")==0){
                                                        c_TScreen_NSS5Ad.m_ButtonBuy(4);
                                                    }else{
                                                        if(t_name.compareTo("nss5ad.btn_NST")==0){
                                                            c_TScreen_NSS5Ad.m_ButtonBuy(5);
                                                        }else{
                                                            if(t_name.compareTo("nss5ad.btn_NSGP")==0){
                                                                c_TScreen_NSS5Ad.m_ButtonBuy(6);
                                                            }else{
                                                                if(t_name.compareTo("nss5ad.btn_Continue")==0){
                                                                    c_TScreen_NSS5Ad.m_ButtonContinue();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Chain for message-box buttons, upsell messages, the purchase overlay and the choose-club
        // screen. Message Ok and Cancel pass true to their handlers, while button 3, Twitter and
        // Facebook take no argument.
        if(t_name.compareTo("message.btn_Cancel")==0){
            c_TScreen_Message.m_ButtonCancel(true);
        }else{
            if(t_name.compareTo("message.btn_Ok")==0){
                c_TScreen_Message.m_ButtonOk(true);
            }else{
                if(t_name.compareTo("message.btn_3")==0){
                    c_TScreen_Message.m_Button3();
                }else{
                    if(t_name.compareTo("message.btn_Twitter")==0){
                        c_TScreen_Message.m_ButtonTwitter();
                    }else{
                        if(t_name.compareTo("message.btn_Facebook")==0){
                            c_TScreen_Message.m_ButtonFacebook();
                        }else{
                            if(t_name.compareTo("UpsellMsg.Close")==0){
                                // The plain upsell close passes true for both flags and does
                                // nothing else. The lifestyle variant below closes the same way
                                // and then settles the teammate shopping count.
                                c_UpsellMessage.m_Close(true,true);
                            }else{
                                if(t_name.compareTo("UpsellMsg.CloseLifestyle")==0){
                                    c_UpsellMessage.m_Close(true,true);
                                    // A count of -1 is used as "no count running": no relationship
                                    // change is made. The relationships screen is still set up and
                                    // the count is still reset to -1 afterwards.
                                    if(GameGlobals.g_player.m_teammatesshoppingcount!=-1){
                                        // A count of exactly 0 changes relationship 1 by -5.0. A
                                        // positive count is doubled and passed with bounds 1 and 5
                                        // to g_ValidateMinMax, and its result becomes the change.
                                        // For example, a count of 1 passes 2, and a count of 4
                                        // passes 8 together with the bound 5.
                                        if(GameGlobals.g_player.m_teammatesshoppingcount==0){
                                            GameGlobals.g_player.p_UpdateRelationship(1,-5.0f);
                                        }else{
                                            int val;
                                            // The int result is widened to float when it is passed
                                            // to p_UpdateRelationship, so a result of 4 arrives as
                                            // 4.0.
                                            val=bb_various.g_ValidateMinMax(GameGlobals.g_player.m_teammatesshoppingcount*2,1,5);
                                            GameGlobals.g_player.p_UpdateRelationship(1,val);
                                        }
                                    }
                                    // The relationships screen is set up with both flags false,
                                    // whether or not a change was made above.
                                    c_TScreen_Relationships.m_SetUpScreen(false,false);
                                    // Resetting to -1 stops the count. The next CloseLifestyle
                                    // then makes no change, and the repair branches near the end
                                    // stop adding to the count until something sets it to 0 or
                                    // more again.
                                    GameGlobals.g_player.m_teammatesshoppingcount=-1;
                                }else{
                                    if(t_name.compareTo("UpsellMsg.GoToShop")==0){
                                        // This is the same action as shopoverlay.showbux in a
                                        // later chain: both open the bux shop through
                                        // m_CreateForBuxShop(true).
                                        c_UpsellMessage.m_CreateForBuxShop(true);
                                    }else{
                                        if(t_name.compareTo("UpsellMsg.DrinkNRG")==0){
                                            c_UpsellMessage.m_ButtonDrinkNRG();
                                        }else{
                                            if(t_name.compareTo("upsellMsg.rewardedNRG")==0){
                                                // The rewarded-energy handler runs first, and only
                                                // then is the upsell closed, with false and true
                                                // rather than the true and true that the plain close
                                                // passes.
                                                c_UpsellMessage.m_UpsellRewardedNRG();
                                                c_UpsellMessage.m_Close(false,true);
                                            }else{
                                                if(t_name.compareTo("UpsellMsg.onItemSelected")==0){
                                                    // The item-selected event takes no arguments here,
                                                    // so the handler has to find the chosen item from
                                                    // its own state rather than from t_param.
                                                    c_UpsellMessage.m_OnItemSelected();
                                                }else{
                                                    if(t_name.compareTo("PurchaseAnim.Close")==0){
                                                        // Closing the purchase animation goes through the
                                                        // shared modal overlay; the Repair.Cancel and repair
                                                        // confirm branches close the same overlay.
                                                        c_ModalOverlay.m_Close();
                                                    }else{
                                                        // The first-name and last-name inputs share one
                                                        // handler that receives no arguments. The separate
                                                        // _HIT names at the end of this chain each get their
                                                        // own handler.
                                                        if(t_name.compareTo("chooseclub.inp_NameF")==0 || t_name.compareTo("chooseclub.inp_NameL")==0){
                                                            c_TScreen_ChooseClub.m_InputName();
                                                        }else{
                                                            if(t_name.compareTo("chooseclub.cmb_League")==0){
                                                                c_TScreen_ChooseClub.m_ComboLeague();
                                                            }else{
                                                                if(t_name.compareTo("chooseclub.btn_Skin1")==0){
                                                                    c_TScreen_ChooseClub.m_ButtonSkin1();
                                                                }else{
                                                                    if(t_name.compareTo("chooseclub.btn_Skin2")==0){
                                                                        c_TScreen_ChooseClub.m_ButtonSkin2();
                                                                    }else{
                                                                        if(t_name.compareTo("chooseclub.btn_Gender")==0){
                                                                            c_TScreen_ChooseClub.m_ButtonGender();
                                                                        }else{
                                                                            if(t_name.compareTo("chooseclub.btn_Skin")==0){
                                                                                c_TScreen_ChooseClub.m_ButtonSkin();
                                                                            }else{
                                                                                if(t_name.compareTo("chooseclub.btn_Back")==0){
                                                                                    c_TScreen_ChooseClub.m_ButtonBack();
                                                                                }else{
                                                                                    if(t_name.compareTo("chooseclub.btn_Difficulty")==0){
                                                                                        c_TScreen_ChooseClub.m_ButtonDifficulty();
                                                                                    }else{
                                                                                        if(t_name.compareTo("chooseclub.btn_Ok")==0){
                                                                                            c_TScreen_ChooseClub.m_ButtonOk();
                                                                                        }else{
                                                                                            if(t_name.compareTo("chooseclub.inp_NameF_HIT")==0){
                                                                                                c_TScreen_ChooseClub.m_NameFHit();
                                                                                            }else{
                                                                                                if(t_name.compareTo("chooseclub.inp_NameL_HIT")==0){
                                                                                                    c_TScreen_ChooseClub.m_NameLHit();
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Chain for the choose-nation screen, the game menu, several message shortcuts and the
        // shop overlays. Many game-menu branches return, so those names skip all later chains and
        // the cloud-setup forward.
        if(t_name.compareTo("choosenation.cmb_Continent")==0){
            c_TScreen_ChooseNation.m_ComboContinent();
        }else{
            if(t_name.compareTo("choosenation.cmb_Nation")==0){
                c_TScreen_ChooseNation.m_ComboNation();
            }else{
                if(t_name.compareTo("choosenation.cmb_League")==0){
                    c_TScreen_ChooseNation.m_ComboLeague();
                }else{
                    if(t_name.compareTo("choosenation.btn_Ok")==0){
                        c_TScreen_ChooseNation.m_ButtonOk();
                    }else{
                        if(t_name.compareTo("choosenation.btn_Prem")==0){
                            // Each choose-nation combo and button has its own static handler. None
                            // of them returns.
                            c_TScreen_ChooseNation.m_ButtonPrem();
                        }else{
                            if(t_name.compareTo("gamemenu.btn_Gender")==0){
                                c_TScreen_GameMenu.m_ButtonGender();
                            }else{
                                if(t_name.compareTo("gamemenu.btn_League")==0){
                                    // The league screen opens with 0 and false, the same call that
                                    // league.btn_League makes in the next chain.
                                    c_TScreen_League.m_SetUpScreen(0,false);
                                }else{
                                    if(t_name.compareTo("gamemenu.btn_Skills")==0){
                                        // Skills opens with true and the relationships screen with
                                        // true and false. These flags differ from the false and
                                        // false that CloseLifestyle passes when it reopens
                                        // relationships.
                                        c_TScreen_Skills.m_SetUpScreen(true);
                                    }else{
                                        if(t_name.compareTo("gamemenu.btn_Life")==0){
                                            c_TScreen_Relationships.m_SetUpScreen(true,false);
                                        }else{
                                            if(t_name.compareTo("gamemenu.btn_LifeInt")==0){
                                                c_SetMessageScreen.m_SetScreen("messageboss",0,false,"",0);
                                                // Before display, the $team placeholder in the
                                                // locale text for CMESSAGE_NOTPICKEDRELATIONINT is
                                                // replaced by m_tla of the player's nation. For
                                                // example, a nation whose m_tla is ENG turns $team
                                                // into ENG. The message screen is switched to
                                                // messageboss first, and the reply tag RepairIntBoss
                                                // is passed along.
                                                c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NOTPICKEDRELATIONINT"),"$team",GameGlobals.g_player.m_mynation.m_tla),false,true,"RepairIntBoss",0,"","",1,false,"","",false);
                                            }else{
                                                if(t_name.compareTo("gamemenu.btn_Play")==0){
                                                    // Play goes straight to the player object rather
                                                    // than to a game-menu handler. bootshop.btn_Play
                                                    // further down makes the same call.
                                                    GameGlobals.g_player.p_Play2();
                                                }else{
                                                    if(t_name.compareTo("gamemenu.btn_Quit")==0){
                                                        c_TScreen_GameMenu.m_ButtonQuit();
                                                    }else{
                                                        if(t_name.compareTo("gamemenu.btn_Shop")==0){
                                                            // The shop, energy, boots, contract and upsell.buy
                                                            // buttons share this retired check. A non-zero
                                                            // m_retired plays the error sound, sets
                                                            // SplashMessage/SplashOutcome to -1, clears existing
                                                            // quick messages and shows the Retired text with
                                                            // time argument 1500. Only a player whose m_retired
                                                            // is 0 reaches the real action.
                                                            if(GameGlobals.g_player.m_retired!=0){
                                                                bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f);
                                                                c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",-1.0f);
                                                                // Clearing comes before creating, so the Retired
                                                                // splash made next is not removed by the clear.
                                                                c_TQuickMessage.m_ClearAll(true);
                                                                c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("Retired"),1500);
                                                            }else{
                                                                // The first argument picks the boot-shop page. The
                                                                // shop button passes 0, BuyNRG passes 1 and BuyBoots
                                                                // passes 2, while the AddBux buttons on the
                                                                // lifestyle shop and the casino pass 3.
                                                                c_TScreen_BootShop.m_SetUpScreen(0,"","");
                                                            }
                                                            // The method returns on both the retired and the
                                                            // normal path, so the shop name never reaches the
                                                            // later chains or the forward.
                                                            return;
                                                        }else{
                                                            if(t_name.compareTo("gamemenu.btn_BuyNRG")==0){
                                                                if(GameGlobals.g_player.m_retired!=0){
                                                                    bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f);
                                                                    c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",-1.0f);
                                                                    c_TQuickMessage.m_ClearAll(true);
                                                                    c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("Retired"),1500);
                                                                }else{
                                                                    c_TScreen_BootShop.m_SetUpScreen(1,"","");
                                                                }
                                                                return;
                                                            }else{
                                                                if(t_name.compareTo("gamemenu.btn_BuyBoots")==0){
                                                                    if(GameGlobals.g_player.m_retired!=0){
                                                                        bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f);
                                                                        c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",-1.0f);
                                                                        c_TQuickMessage.m_ClearAll(true);
                                                                        c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("Retired"),1500);
                                                                    }else{
                                                                        c_TScreen_BootShop.m_SetUpScreen(2,"","");
                                                                    }
                                                                    return;
                                                                }else{
                                                                    if(t_name.compareTo("gamemenu.btn_DrinkNRG")==0){
                                                                        // Drinking energy has no retired check, unlike the
                                                                        // shop, energy, boots and contract buttons around
                                                                        // it. It returns straight after its handler.
                                                                        c_TScreen_GameMenu.m_ButtonDrinkNRG();
                                                                        return;
                                                                    }else{
                                                                        if(t_name.compareTo("gamemenu.btn_Contract")==0){
                                                                            // The contract button is guarded the same way as the
                                                                            // shop buttons, but a player who is not retired goes
                                                                            // to the game menu's contract handler rather than to
                                                                            // a shop page.
                                                                            if(GameGlobals.g_player.m_retired!=0){
                                                                                bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f);
                                                                                c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",-1.0f);
                                                                                c_TQuickMessage.m_ClearAll(true);
                                                                                c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("Retired"),1500);
                                                                            }else{
                                                                                c_TScreen_GameMenu.m_ButtonContract();
                                                                            }
                                                                            return;
                                                                        }else{
                                                                            if(t_name.compareTo("gamemenu.btn_Agent")==0){
                                                                                // The agent and trainer buttons also return
                                                                                // immediately and skip the retired check.
                                                                                c_TScreen_GameMenu.m_ButtonAgent();
                                                                                return;
                                                                            }else{
                                                                                if(t_name.compareTo("gamemenu.btn_Trainer")==0){
                                                                                    c_TScreen_GameMenu.m_ButtonTrainer();
                                                                                    return;
                                                                                }else{
                                                                                    if(t_name.compareTo("showmessage.subform")==0){
                                                                                        // The message screen is switched to messageteam
                                                                                        // first and filled afterwards, so the reply tag
                                                                                        // RepairSubForm is used on the team message layout.
                                                                                        // The int variant below does the same with a
                                                                                        // different locale text and RepairSubFormInt.
                                                                                        c_SetMessageScreen.m_SetScreen("messageteam",0,false,"",0);
                                                                                        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMOBILE_TIP2"),false,true,"RepairSubForm",0,"","",1,false,"","",false);
                                                                                        return;
                                                                                    }else{
                                                                                        if(t_name.compareTo("showmessage.subformint")==0){
                                                                                            c_SetMessageScreen.m_SetScreen("messageteam",0,false,"",0);
                                                                                            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_NOTPICKEDRELATIONINT"),false,true,"RepairSubFormInt",0,"","",1,false,"","",false);
                                                                                            return;
                                                                                        }else{
                                                                                            if(t_name.compareTo("upsell.shownrg")==0){
                                                                                                // Raises the not-enough-energy prompt for the Match
                                                                                                // context with 50.0 as the amount. The player's
                                                                                                // current energy is not checked, and the branch does
                                                                                                // not return.
                                                                                                GameGlobals.g_player.p_NotEnoughEnergy("Match",50.0f);
                                                                                            }else{
                                                                                                if(t_name.compareTo("shopoverlay.showbux")==0){
                                                                                                    c_UpsellMessage.m_CreateForBuxShop(true);
                                                                                                }else{
                                                                                                    if(t_name.compareTo("shopoverlay.shownrg")==0){
                                                                                                        c_UpsellMessage.m_CreateForNRGShop(true);
                                                                                                    }else{
                                                                                                        if(t_name.compareTo("shopoverlay.showstaff")==0){
                                                                                                            // The staff shop overlay passes true with an empty
                                                                                                            // parameter. The agent and trainer overlays below
                                                                                                            // pass false and forward t_param unchanged, so
                                                                                                            // whoever sends those names decides what the
                                                                                                            // parameter holds.
                                                                                                            c_UpsellMessage.m_CreateForStaffShop(true,"");
                                                                                                        }else{
                                                                                                            if(t_name.compareTo("shopoverlay.showagent")==0 || t_name.compareTo("shopoverlay.showtrainer")==0){
                                                                                                                c_UpsellMessage.m_CreateForStaffShop(false,t_param);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Chain for game-menu swipes and social buttons, the league and fixtures screens, the
        // relationships screen and the dilemma choice. None of its branches return.
        if(t_name.compareTo("gamemenu.btn_SwipeR1")==0){
            c_TScreen_GameMenu.m_ButtonSwipeR1();
        }else{
            // Three swipe pairs, R1 with L1 up to R3 with L3, each map to their own handler. A
            // fourth pair would need two more branches here.
            if(t_name.compareTo("gamemenu.btn_SwipeL1")==0){
                c_TScreen_GameMenu.m_ButtonSwipeL1();
            }else{
                if(t_name.compareTo("gamemenu.btn_SwipeR2")==0){
                    c_TScreen_GameMenu.m_ButtonSwipeR2();
                }else{
                    if(t_name.compareTo("gamemenu.btn_SwipeL2")==0){
                        c_TScreen_GameMenu.m_ButtonSwipeL2();
                    }else{
                        if(t_name.compareTo("gamemenu.btn_SwipeR3")==0){
                            c_TScreen_GameMenu.m_ButtonSwipeR3();
                        }else{
                            if(t_name.compareTo("gamemenu.btn_SwipeL3")==0){
                                c_TScreen_GameMenu.m_ButtonSwipeL3();
                            }else{
                                if(t_name.compareTo("gamemenu.btn_Twitter")==0){
                                    c_TScreen_GameMenu.m_ButtonTwitter();
                                }else{
                                    if(t_name.compareTo("gamemenu.btn_Facebook")==0){
                                        c_TScreen_GameMenu.m_ButtonFacebook();
                                    }else{
                                        if(t_name.compareTo("gamemenu.btn_StatView")==0){
                                            c_TScreen_GameMenu.m_ButtonStatView();
                                        }else{
                                            // Home and Continue on the league screen share one
                                            // handler, so the handler cannot tell from its
                                            // arguments which of the two was pressed.
                                            if(t_name.compareTo("league.btn_Home")==0 || t_name.compareTo("league.btn_Continue")==0){
                                                c_TScreen_League.m_ButtonHome();
                                            }else{
                                                if(t_name.compareTo("league.btn_League")==0){
                                                    c_TScreen_League.m_SetUpScreen(0,false);
                                                }else{
                                                    if(t_name.compareTo("league.btn_Fixtures")==0){
                                                        c_TScreen_League.m_ButtonFixtures();
                                                    }else{
                                                        if(t_name.compareTo("league.cmb_League")==0){
                                                            // The raw parameter string goes to the league combo
                                                            // handler without parsing or checks. The same is
                                                            // true of the team-row selection below.
                                                            c_TScreen_League.m_ComboLeague(t_param);
                                                        }else{
                                                            if(t_name.compareTo("league.btn_RoundPrev")==0){
                                                                c_TScreen_League.m_ButtonRoundPrev();
                                                            }else{
                                                                if(t_name.compareTo("league.btn_RoundNext")==0){
                                                                    c_TScreen_League.m_ButtonRoundNext();
                                                                }else{
                                                                    if(t_name.compareTo("league.row_team")==0){
                                                                        c_TScreen_League.m_SelectTeam2(t_param);
                                                                    }else{
                                                                        if(t_name.compareTo("league.chng_Format")==0){
                                                                            // The parameter is trimmed and parsed as a base-10
                                                                            // int, so " 3 " becomes 3. A null parameter throws
                                                                            // NullPointerException and non-numeric text throws
                                                                            // NumberFormatException. Neither is caught here, so
                                                                            // either one leaves g_HitGadget before any later
                                                                            // chain or the forward runs.
                                                                            c_TScreen_League.m_ChangeLeagueFormat(Integer.parseInt(t_param.trim()));
                                                                        }else{
                                                                            if(t_name.compareTo("league.btn_Back")==0){
                                                                                c_TScreen_League.m_ButtonBack();
                                                                            }else{
                                                                                if(t_name.compareTo("leaguefixtures.btn_Back")==0){
                                                                                    // Back from the fixtures screen goes to the game
                                                                                    // menu with 0 and true, rather than through a
                                                                                    // handler on the fixtures screen itself.
                                                                                    c_TScreen_GameMenu.m_SetUpScreen(0,true);
                                                                                }else{
                                                                                    if(t_name.compareTo("leaguefixtures.btn_Kits")==0){
                                                                                        // Kits on the fixtures screen passes false; this is
                                                                                        // the only kit call in this method.
                                                                                        c_TScreen_LeagueFixtures.m_ButtonKits(false);
                                                                                    }else{
                                                                                        if(t_name.compareTo("leaguefixtures.btn_Play")==0){
                                                                                            c_TScreen_LeagueFixtures.m_ButtonPlay();
                                                                                        }else{
                                                                                            if(t_name.compareTo("relationships.btn_Boss")==0){
                                                                                                c_TScreen_Relationships.m_ButtonBoss();
                                                                                            }else{
                                                                                                if(t_name.compareTo("relationships.btn_International")==0){
                                                                                                    c_TScreen_Relationships.m_ButtonInternational();
                                                                                                }else{
                                                                                                    if(t_name.compareTo("relationships.btn_Team")==0){
                                                                                                        c_TScreen_Relationships.m_ButtonTeam();
                                                                                                    }else{
                                                                                                        if(t_name.compareTo("relationships.btn_Fans")==0){
                                                                                                            c_TScreen_Relationships.m_ButtonFans();
                                                                                                        }else{
                                                                                                            if(t_name.compareTo("relationships.btn_Girlfriend")==0){
                                                                                                                c_TScreen_Relationships.m_ButtonGirlfriend();
                                                                                                            }else{
                                                                                                                if(t_name.compareTo("relationships.btn_DumpGirl")==0){
                                                                                                                    c_TScreen_Relationships.m_ButtonDumpGirl();
                                                                                                                }else{
                                                                                                                    if(t_name.compareTo("relationships.btn_Sponsors")==0){
                                                                                                                        c_TScreen_Relationships.m_ButtonSponsors();
                                                                                                                    }else{
                                                                                                                        if(t_name.compareTo("relationships.btn_Home")==0){
                                                                                                                            c_TScreen_Relationships.m_ButtonHome();
                                                                                                                        }else{
                                                                                                                            if(t_name.compareTo("relationships.btn_Shop")==0){
                                                                                                                                // The relationships shop button opens the lifestyle
                                                                                                                                // shop on page 1, the same page that shop.btn_Items
                                                                                                                                // uses.
                                                                                                                                c_TScreen_ShopLifestyle.m_SetUpScreen(1);
                                                                                                                            }else{
                                                                                                                                if(t_name.compareTo("relationships.btn_Casino")==0){
                                                                                                                                    c_TScreen_Relationships.m_ButtonCasino();
                                                                                                                                }else{
                                                                                                                                    if(t_name.compareTo("relationships.btn_Achievements")==0){
                                                                                                                                        // Achievements can be opened from the relationships
                                                                                                                                        // screen. The achievements screen's own buttons are
                                                                                                                                        // matched in a later chain.
                                                                                                                                        c_TScreen_Achievements.m_SetUpScreen();
                                                                                                                                    }else{
                                                                                                                                        if(t_name.compareTo("dilemma.btn_relationship1")==0 || t_name.compareTo("dilemma.btn_relationship2")==0){
                                                                                                                                            // Both relationship choices pass the full gadget
                                                                                                                                            // name, so m_ButtonRelationship has to tell the two
                                                                                                                                            // apart from the name text.
                                                                                                                                            c_TScreen_Dilemma.m_ButtonRelationship(t_name);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Lifestyle shop chain. The page number follows the button: Items 1, Vehicles 2, Property
        // 3. AddBux jumps to boot-shop page 3 without the retired check that the game-menu shop
        // buttons apply.
        if(t_name.compareTo("shop.btn_Items")==0){
            c_TScreen_ShopLifestyle.m_SetUpScreen(1);
        }else{
            if(t_name.compareTo("shop.btn_Vehicles")==0){
                c_TScreen_ShopLifestyle.m_SetUpScreen(2);
            }else{
                if(t_name.compareTo("shop.btn_Property")==0){
                    c_TScreen_ShopLifestyle.m_SetUpScreen(3);
                }else{
                    if(t_name.compareTo("shop.btn_AddBux")==0){
                        c_TScreen_BootShop.m_SetUpScreen(3,"","");
                    }else{
                        if(t_name.compareTo("shop.btn_Home")==0){
                            c_TScreen_ShopLifestyle.m_ButtonHome();
                        }else{
                            if(t_name.compareTo("shop.btn_Buy")==0){
                                c_TScreen_ShopLifestyle.m_Buy();
                            }
                        }
                    }
                }
            }
        }
        // Boot-shop chain. Each tab and action button has its own static handler, and Play starts
        // the player's match exactly as gamemenu.btn_Play does.
        if(t_name.compareTo("bootshop.btn_Home")==0){
            c_TScreen_BootShop.m_ButtonHome();
        }else{
            if(t_name.compareTo("bootshop.btn_NRG")==0){
                c_TScreen_BootShop.m_ButtonNRG();
            }else{
                if(t_name.compareTo("bootshop.btn_Boots")==0){
                    c_TScreen_BootShop.m_ButtonBoots();
                }else{
                    if(t_name.compareTo("bootshop.btn_StarBux")==0){
                        c_TScreen_BootShop.m_ButtonBux();
                    }else{
                        if(t_name.compareTo("bootshop.btn_Drink")==0){
                            c_TScreen_BootShop.m_ButtonDrink();
                        }else{
                            if(t_name.compareTo("bootshop.btn_Restore")==0){
                                // The boot shop's Restore goes to c_TScreen_BootShop, separate
                                // from options.btn_Restore. Restore polling itself runs in
                                // g_ScreenUpdateExtra while GameGlobals.g_gCheckForRestore is
                                // non-zero.
                                c_TScreen_BootShop.m_ButtonRestore();
                            }else{
                                if(t_name.compareTo("bootshop.btn_Play")==0){
                                    GameGlobals.g_player.p_Play2();
                                }else{
                                    if(t_name.compareTo("bootshop.btn_Buy")==0){
                                        c_TScreen_BootShop.m_Buy();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Chain for the prematch, cricket match, match, match-ball, match-stats and special-effect
        // buttons. It mixes else-if with nested else blocks but still behaves as one chain, in
        // which the single equal name picks the branch.
        if(t_name.compareTo("prematch.btn_Play")==0){
            c_TScreen_Prematch.m_Play();
        }else{
            if(t_name.compareTo("cricketmatch.btn_Continue")==0){
                c_TScreen_CricketMatch.m_ButtonContinue();
            }
            else if (t_name.compareTo("cricketmatch.btn_NRG")==0){
                c_TScreen_CricketMatch.m_ButtonNRG();
            }
            else if (t_name.compareTo("cricketmatch.btn_autoplay1")==0){
                // Each autoplay button stores its own number, 1 to 4, in the static
                // c_CommentaryEngine.m_autoPlay, overwriting any earlier choice. No button here
                // sets any other value.
                c_CommentaryEngine.m_autoPlay = 1;
            }
            else if (t_name.compareTo("cricketmatch.btn_autoplay2")==0){
                c_CommentaryEngine.m_autoPlay = 2;
            }
            else if (t_name.compareTo("cricketmatch.btn_autoplay3")==0){
                c_CommentaryEngine.m_autoPlay = 3;
            }
            else if (t_name.compareTo("cricketmatch.btn_autoplay4")==0){
                c_CommentaryEngine.m_autoPlay = 4;
            }
            else{
                if (t_name.compareTo("cricketmatch.commentary_bar")==0){
                    // The commentary bar calls the static m_MaximiseCommentary.
                    // match.btn_ShowComments below instead calls p_MaximiseCommentary on the
                    // static m_screenFlow object.
                    c_TScreen_CricketMatch.m_MaximiseCommentary();
                }
                else if(t_name.compareTo("match.btn_Time")==0){
                    c_TScreen_CricketMatch.m_ButtonMatchSpeed();
                }else{
                    if(t_name.compareTo("match.btn_NRG")==0){
                        // Energy and play on the match screen go to c_TScreen_Match, whereas time,
                        // work rate and focus go to c_TScreen_CricketMatch, so the two screen
                        // classes share the match. prefix.
                        c_TScreen_Match.m_ButtonNRG();
                    }else{
                        if(t_name.compareTo("match.btn_WorkRate")==0){
                            c_TScreen_CricketMatch.m_ButtonWorkRate();
                        }else{
                            if(t_name.compareTo("match.btn_Focus")==0){
                                c_TScreen_CricketMatch.m_ButtonPlayerFocus();
                            }else{
                                if(t_name.compareTo("match.btn_Play")==0){
                                    c_TScreen_Match.m_ButtonPlay();
                                }else{
                                    if(t_name.compareTo("match.btn_ShowComments")==0){
                                        c_TScreen_CricketMatch.m_screenFlow.p_MaximiseCommentary();
                                    }else{
                                        if(t_name.compareTo("btn_MatchBall")==0){
                                            // The match-ball screen opens with 0. Its own change,
                                            // more-balls and back buttons follow in this chain.
                                            c_TScreen_MatchBalls.m_SetUpScreen(0);
                                        }else{
                                            if(t_name.compareTo("matchstats.btn_Play")==0){
                                                // Play on the match stats screen goes to the cricket
                                                // stats screen, while Twitter and Facebook go to
                                                // c_TScreen_MatchStats.
                                                c_TScreen_CricketMatchStats.m_ButtonPlay();
                                            }else{
                                                if(t_name.compareTo("matchstats.btn_Twitter")==0){
                                                    c_TScreen_MatchStats.m_ButtonTwitter();
                                                }else{
                                                    if(t_name.compareTo("matchstats.btn_Facebook")==0){
                                                        c_TScreen_MatchStats.m_ButtonFacebook();
                                                    }else{
                                                        if(t_name.compareTo("matchballs.btn_ChangeBall")==0){
                                                            c_TScreen_MatchBalls.m_ChangeBall();
                                                        }else{
                                                            if(t_name.compareTo("matchballs.btn_MoreBalls")==0){
                                                                c_TScreen_MatchBalls.m_ButtonMoreBalls();
                                                            }else{
                                                                if(t_name.compareTo("matchballs.btn_Back")==0){
                                                                    c_TScreen_MatchBalls.m_ButtonBack();
                                                                }else{
                                                                    if(t_name.compareTo("chooseball.btn_Back")==0){
                                                                        c_TScreen_ChooseMatchBall.m_ButtonBack();
                                                                    }else{
                                                                        if(t_name.compareTo("chooseball.btn_OK")==0){
                                                                            // The ball picker's confirm name is
                                                                            // chooseball.btn_OK with capital OK, unlike the
                                                                            // btn_Ok spelling used elsewhere. Because matching
                                                                            // is case-sensitive, the exact spelling matters.
                                                                            c_TScreen_ChooseMatchBall.m_ButtonOK();
                                                                        }else{
                                                                            if(t_name.compareTo("specialeffect.btn_Back")==0){
                                                                                c_TScreen_SpecialEffect.m_ButtonBack();
                                                                            }else{
                                                                                if(t_name.compareTo("specialeffect.btn_Website")==0){
                                                                                    c_TScreen_SpecialEffect.m_ButtonWebSite();
                                                                                }else{
                                                                                    if(t_name.compareTo("specialeffect.btn_Buy")==0){
                                                                                        c_TScreen_SpecialEffect.m_ButtonBuy();
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Short chain for two cricket-stats update events. Neither returns, and both names
        // continue to the casino chain.
        if(t_name.compareTo("cricketmatchstats.UpdateRelationships")==0){
            c_TScreen_CricketMatchStats.m_UpdateRelationships();
        }else{
            if(t_name.compareTo("cricketmatchstats.UpdateStarRating")==0){
                c_TScreen_CricketMatchStats.m_UpdateStarRating();
            }
        }
        // Casino, card, roulette, slots, horse racing, stable, horse sales and negotiation chain.
        // None of its branches return.
        if(t_name.compareTo("casino.btn_Home")==0){
            c_TScreen_Casino.m_ButtonHome();
        }else{
            if(t_name.compareTo("casino.btn_Back")==0){
                c_TScreen_Casino.m_ButtonBack();
            }else{
                if(t_name.compareTo("casino.btn_AddBux")==0){
                    // Adding bux from the casino opens boot-shop page 3 only when m_retired is 0.
                    // A retired player gets no shop, and unlike the game-menu buttons no error
                    // sound or splash either.
                    if(GameGlobals.g_player.m_retired==0){
                        c_TScreen_BootShop.m_SetUpScreen(3,"","");
                    }
                }else{
                    if(t_name.compareTo("casino.btn_BlackJack")==0){
                        c_TScreen_BlackJack.m_SetUpScreen();
                    }else{
                        if(t_name.compareTo("casino.btn_Roulette")==0){
                            c_TScreen_Roulette.m_SetUpScreen();
                        }else{
                            if(t_name.compareTo("casino.btn_Racing")==0){
                                c_TScreen_Casino.m_ButtonRacing();
                            }else{
                                if(t_name.compareTo("casino.btn_Slots")==0){
                                    c_TScreen_Slots.m_SetUpScreen();
                                }else{
                                    if(t_name.compareTo("casino.btn_StakeDown")==0){
                                        c_TScreen_Casino.m_ButtonStakeDown();
                                    }else{
                                        if(t_name.compareTo("casino.btn_StakeUp")==0){
                                            c_TScreen_Casino.m_ButtonStakeUp();
                                        }else{
                                            if(t_name.compareTo("blackjack.btn_Quit")==0){
                                                c_TScreen_BlackJack.m_ButtonQuit();
                                            }else{
                                                if(t_name.compareTo("blackjack.btn_Hold")==0){
                                                    // Hold on blackjack calls c_TBlackJack.m_Hold and
                                                    // Hit calls c_TBlackJack.m_Play, both on the game
                                                    // class, while Quit and Play go to the screen class.
                                                    c_TBlackJack.m_Hold();
                                                }else{
                                                    if(t_name.compareTo("blackjack.btn_Hit")==0){
                                                        c_TBlackJack.m_Play();
                                                    }else{
                                                        if(t_name.compareTo("blackjack.btn_Play")==0){
                                                            c_TScreen_BlackJack.m_ButtonPlay();
                                                        }else{
                                                            if(t_name.compareTo("roulette.btn_Quit")==0){
                                                                c_TScreen_Roulette.m_ButtonQuit();
                                                            }else{
                                                                if(t_name.compareTo("roulette.btn_Green")==0){
                                                                    // Bet codes passed to m_ButtonBet are Green 1, Red
                                                                    // 2, Black 3, Seg1 4, Seg2 5 and Seg3 6. A new bet
                                                                    // type needs a code that m_ButtonBet handles.
                                                                    c_TScreen_Roulette.m_ButtonBet(1);
                                                                }else{
                                                                    if(t_name.compareTo("roulette.btn_Red")==0){
                                                                        c_TScreen_Roulette.m_ButtonBet(2);
                                                                    }else{
                                                                        if(t_name.compareTo("roulette.btn_Black")==0){
                                                                            c_TScreen_Roulette.m_ButtonBet(3);
                                                                        }else{
                                                                            if(t_name.compareTo("roulette.btn_Seg1")==0){
                                                                                c_TScreen_Roulette.m_ButtonBet(4);
                                                                            }else{
                                                                                if(t_name.compareTo("roulette.btn_Seg2")==0){
                                                                                    c_TScreen_Roulette.m_ButtonBet(5);
                                                                                }else{
                                                                                    if(t_name.compareTo("roulette.btn_Seg3")==0){
                                                                                        c_TScreen_Roulette.m_ButtonBet(6);
                                                                                    }else{
                                                                                        if(t_name.compareTo("slots.btn_Quit")==0){
                                                                                            c_TScreen_Slots.m_ButtonQuit();
                                                                                        }else{
                                                                                            if(t_name.compareTo("slots.btn_Play")==0){
                                                                                                c_TScreen_Slots.m_ButtonPlay();
                                                                                            }else{
                                                                                                if(t_name.compareTo("racing.btn_Quit")==0){
                                                                                                    c_TScreen_Racing.m_ButtonQuit();
                                                                                                }else{
                                                                                                    // The racing and racing-results screens share the
                                                                                                    // stable handler.
                                                                                                    if(t_name.compareTo("racing.btn_Stable")==0 || t_name.compareTo("racingresults.btn_Stable")==0){
                                                                                                        c_TScreen_Racing.m_ButtonStable();
                                                                                                    }else{
                                                                                                        if(t_name.compareTo("racing.btn_Race")==0){
                                                                                                            c_TScreen_Racing.m_ButtonRace();
                                                                                                        }else{
                                                                                                            if(t_name.compareTo("racingresults.btn_Next")==0){
                                                                                                                c_TScreen_RacingResult.m_ButtonNext();
                                                                                                            }else{
                                                                                                                if(t_name.compareTo("racingresults.btn_Quit")==0){
                                                                                                                    c_TScreen_RacingResult.m_ButtonQuit();
                                                                                                                }else{
                                                                                                                    if(t_name.compareTo("racing.SelectHorse1")==0){
                                                                                                                        // Each SelectHorse button selects the row with its
                                                                                                                        // own number, 1 to 6, in the static m_tbl_Horses
                                                                                                                        // table, and then rebuilds the runners table. The
                                                                                                                        // rebuild therefore runs after the selection has
                                                                                                                        // changed.
                                                                                                                        c_TScreen_Racing.m_tbl_Horses.p_SelectItemByRow(1);
                                                                                                                        c_TScreen_Racing.m_SetUpRunnersTable();
                                                                                                                    }else{
                                                                                                                        if(t_name.compareTo("racing.SelectHorse2")==0){
                                                                                                                            c_TScreen_Racing.m_tbl_Horses.p_SelectItemByRow(2);
                                                                                                                            c_TScreen_Racing.m_SetUpRunnersTable();
                                                                                                                        }else{
                                                                                                                            if(t_name.compareTo("racing.SelectHorse3")==0){
                                                                                                                                c_TScreen_Racing.m_tbl_Horses.p_SelectItemByRow(3);
                                                                                                                                c_TScreen_Racing.m_SetUpRunnersTable();
                                                                                                                            }else{
                                                                                                                                if(t_name.compareTo("racing.SelectHorse4")==0){
                                                                                                                                    c_TScreen_Racing.m_tbl_Horses.p_SelectItemByRow(4);
                                                                                                                                    c_TScreen_Racing.m_SetUpRunnersTable();
                                                                                                                                }else{
                                                                                                                                    if(t_name.compareTo("racing.SelectHorse5")==0){
                                                                                                                                        c_TScreen_Racing.m_tbl_Horses.p_SelectItemByRow(5);
                                                                                                                                        c_TScreen_Racing.m_SetUpRunnersTable();
                                                                                                                                    }else{
                                                                                                                                        if(t_name.compareTo("racing.SelectHorse6")==0){
                                                                                                                                            c_TScreen_Racing.m_tbl_Horses.p_SelectItemByRow(6);
                                                                                                                                            c_TScreen_Racing.m_SetUpRunnersTable();
                                                                                                                                        }else{
                                                                                                                                            if(t_name.compareTo("mystable.btn_Quit")==0){
                                                                                                                                                c_TScreen_MyStable.m_ButtonQuit();
                                                                                                                                            }else{
                                                                                                                                                if(t_name.compareTo("mystable.btn_MyStable")==0){
                                                                                                                                                    // The stable screen switches between its own horses
                                                                                                                                                    // and those for sale through m_ButtonMyStable and
                                                                                                                                                    // m_ButtonForSale. Sell, train, energy and race act
                                                                                                                                                    // through their own handlers.
                                                                                                                                                    c_TScreen_MyStable.m_ButtonMyStable();
                                                                                                                                                }else{
                                                                                                                                                    if(t_name.compareTo("mystable.btn_ForSale")==0){
                                                                                                                                                        c_TScreen_MyStable.m_ButtonForSale();
                                                                                                                                                    }else{
                                                                                                                                                        if(t_name.compareTo("mystable.btn_SellHorse")==0){
                                                                                                                                                            c_TScreen_MyStable.m_ButtonSell();
                                                                                                                                                        }else{
                                                                                                                                                            if(t_name.compareTo("mystable.btn_Train")==0){
                                                                                                                                                                c_TScreen_MyStable.m_ButtonTrain();
                                                                                                                                                            }else{
                                                                                                                                                                if(t_name.compareTo("mystable.btn_Energy")==0){
                                                                                                                                                                    c_TScreen_MyStable.m_ButtonNRG();
                                                                                                                                                                }else{
                                                                                                                                                                    if(t_name.compareTo("mystable.btn_Race")==0){
                                                                                                                                                                        c_TScreen_MyStable.m_ButtonRace();
                                                                                                                                                                    }else{
                                                                                                                                                                        if(t_name.compareTo("horsesforsale.btn_Quit")==0){
                                                                                                                                                                            c_TScreen_HorsesForSale.m_ButtonQuit();
                                                                                                                                                                        }else{
                                                                                                                                                                            if(t_name.compareTo("horsesforsale.btn_Buy")==0){
                                                                                                                                                                                // Buying from the horses-for-sale screen goes
                                                                                                                                                                                // through its own handler; that screen's description
                                                                                                                                                                                // is kept current by g_ScreenUpdateExtra under the
                                                                                                                                                                                // name horsesforsale.
                                                                                                                                                                                c_TScreen_HorsesForSale.m_ButtonBuy();
                                                                                                                                                                            }else{
                                                                                                                                                                                // Each negotiation button maps to its own handler.
                                                                                                                                                                                // The screen's per-frame update runs from
                                                                                                                                                                                // g_ScreenUpdateExtra under the name negotiate.
                                                                                                                                                                                if(t_name.compareTo("negotiate.btn_Lower")==0){
                                                                                                                                                                                    c_TScreen_Negotiate.m_ButtonLower();
                                                                                                                                                                                }else{
                                                                                                                                                                                    if(t_name.compareTo("negotiate.btn_Higher")==0){
                                                                                                                                                                                        c_TScreen_Negotiate.m_ButtonHigher();
                                                                                                                                                                                    }else{
                                                                                                                                                                                        if(t_name.compareTo("negotiate.btn_Accept")==0){
                                                                                                                                                                                            c_TScreen_Negotiate.m_ButtonAccept();
                                                                                                                                                                                        }else{
                                                                                                                                                                                            if(t_name.compareTo("negotiate.btn_Decline")==0){
                                                                                                                                                                                                c_TScreen_Negotiate.m_ButtonDecline();
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Pairs cards 0 to 15 pass the number in their name to m_ClickCard, so card numbers start
        // at 0. The starman and webpage buttons share this chain.
        if(t_name.compareTo("pairs.btn_0")==0){
            c_TScreen_Pairs.m_ClickCard(0);
        }else{
            if(t_name.compareTo("pairs.btn_1")==0){
                c_TScreen_Pairs.m_ClickCard(1);
            }else{
                if(t_name.compareTo("pairs.btn_2")==0){
                    c_TScreen_Pairs.m_ClickCard(2);
                }else{
                    if(t_name.compareTo("pairs.btn_3")==0){
                        c_TScreen_Pairs.m_ClickCard(3);
                    }else{
                        if(t_name.compareTo("pairs.btn_4")==0){
                            c_TScreen_Pairs.m_ClickCard(4);
                        }else{
                            if(t_name.compareTo("pairs.btn_5")==0){
                                c_TScreen_Pairs.m_ClickCard(5);
                            }else{
                                if(t_name.compareTo("pairs.btn_6")==0){
                                    c_TScreen_Pairs.m_ClickCard(6);
                                }else{
                                    if(t_name.compareTo("pairs.btn_7")==0){
                                        c_TScreen_Pairs.m_ClickCard(7);
                                    }else{
                                        if(t_name.compareTo("pairs.btn_8")==0){
                                            c_TScreen_Pairs.m_ClickCard(8);
                                        }else{
                                            if(t_name.compareTo("pairs.btn_9")==0){
                                                c_TScreen_Pairs.m_ClickCard(9);
                                            }else{
                                                if(t_name.compareTo("pairs.btn_10")==0){
                                                    c_TScreen_Pairs.m_ClickCard(10);
                                                }else{
                                                    if(t_name.compareTo("pairs.btn_11")==0){
                                                        c_TScreen_Pairs.m_ClickCard(11);
                                                    }else{
                                                        if(t_name.compareTo("pairs.btn_12")==0){
                                                            c_TScreen_Pairs.m_ClickCard(12);
                                                        }else{
                                                            if(t_name.compareTo("pairs.btn_13")==0){
                                                                c_TScreen_Pairs.m_ClickCard(13);
                                                            }else{
                                                                if(t_name.compareTo("pairs.btn_14")==0){
                                                                    c_TScreen_Pairs.m_ClickCard(14);
                                                                }else{
                                                                    if(t_name.compareTo("pairs.btn_15")==0){
                                                                        c_TScreen_Pairs.m_ClickCard(15);
                                                                    }else{
                                                                        if(t_name.compareTo("starman.btn_Ok")==0){
                                                                            // The starman and webpage screens each have Ok,
                                                                            // Twitter and Facebook handlers. None of them
                                                                            // returns.
                                                                            c_TScreen_StarMan.m_ButtonOk();
                                                                        }else{
                                                                            if(t_name.compareTo("starman.btn_Twitter")==0){
                                                                                c_TScreen_StarMan.m_ButtonTwitter();
                                                                            }else{
                                                                                if(t_name.compareTo("starman.btn_Facebook")==0){
                                                                                    c_TScreen_StarMan.m_ButtonFacebook();
                                                                                }else{
                                                                                    if(t_name.compareTo("webpage.btn_Ok")==0){
                                                                                        c_TScreen_WebPage.m_ButtonOk();
                                                                                    }else{
                                                                                        if(t_name.compareTo("webpage.btn_Twitter")==0){
                                                                                            c_TScreen_WebPage.m_ButtonTwitter();
                                                                                        }else{
                                                                                            if(t_name.compareTo("webpage.btn_Facebook")==0){
                                                                                                c_TScreen_WebPage.m_ButtonFacebook();
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Skills and skill-choice chain. The skillchoice.btn_LevelN buttons pass N, from 1 to 20,
        // to m_ButtonSkill, so a level 21 button would need its own branch here.
        if(t_name.compareTo("skills.btn_Home")==0){
            c_TScreen_Skills.m_ButtonHome();
        }else{
            if(t_name.compareTo("skills.btn_Retire")==0){
                // Retire on the skills screen goes to that screen's handler. The
                // playeroftheyear.btn_Retire name further down uses a different handler.
                c_TScreen_Skills.m_ButtonRetire();
            }else{
                if(t_name.compareTo("skills.btn_NRG")==0){
                    c_TScreen_Skills.m_ButtonNRG();
                }else{
                    if(t_name.compareTo("skills.btn_Batting")==0){
                        c_TScreen_Skills.m_ButtonBatting();
                    }else{
                        if(t_name.compareTo("skills.btn_Bowling")==0){
                            c_TScreen_Skills.m_ButtonBowling();
                        }else{
                            if(t_name.compareTo("skills.btn_Running")==0){
                                c_TScreen_Skills.m_ButtonRunning();
                            }else{
                                if(t_name.compareTo("skills.btn_Throwing")==0){
                                    c_TScreen_Skills.m_ButtonThrowing();
                                }else{
                                    if(t_name.compareTo("skills.btn_Catching")==0){
                                        c_TScreen_Skills.m_ButtonCatching();
                                    }else{
                                        if(t_name.compareTo("skillchoice.btn_Level1")==0){
                                            c_TScreen_SkillChoice.m_ButtonSkill(1);
                                        }else{
                                            if(t_name.compareTo("skillchoice.btn_Level2")==0){
                                                c_TScreen_SkillChoice.m_ButtonSkill(2);
                                            }else{
                                                if(t_name.compareTo("skillchoice.btn_Level3")==0){
                                                    c_TScreen_SkillChoice.m_ButtonSkill(3);
                                                }else{
                                                    if(t_name.compareTo("skillchoice.btn_Level4")==0){
                                                        c_TScreen_SkillChoice.m_ButtonSkill(4);
                                                    }else{
                                                        if(t_name.compareTo("skillchoice.btn_Level5")==0){
                                                            c_TScreen_SkillChoice.m_ButtonSkill(5);
                                                        }else{
                                                            if(t_name.compareTo("skillchoice.btn_Level6")==0){
                                                                c_TScreen_SkillChoice.m_ButtonSkill(6);
                                                            }else{
                                                                if(t_name.compareTo("skillchoice.btn_Level7")==0){
                                                                    c_TScreen_SkillChoice.m_ButtonSkill(7);
                                                                }else{
                                                                    if(t_name.compareTo("skillchoice.btn_Level8")==0){
                                                                        c_TScreen_SkillChoice.m_ButtonSkill(8);
                                                                    }else{
                                                                        if(t_name.compareTo("skillchoice.btn_Level9")==0){
                                                                            c_TScreen_SkillChoice.m_ButtonSkill(9);
                                                                        }else{
                                                                            if(t_name.compareTo("skillchoice.btn_Level10")==0){
                                                                                c_TScreen_SkillChoice.m_ButtonSkill(10);
                                                                            }else{
                                                                                if(t_name.compareTo("skillchoice.btn_Level11")==0){
                                                                                    c_TScreen_SkillChoice.m_ButtonSkill(11);
                                                                                }else{
                                                                                    if(t_name.compareTo("skillchoice.btn_Level12")==0){
                                                                                        c_TScreen_SkillChoice.m_ButtonSkill(12);
                                                                                    }else{
                                                                                        if(t_name.compareTo("skillchoice.btn_Level13")==0){
                                                                                            c_TScreen_SkillChoice.m_ButtonSkill(13);
                                                                                        }else{
                                                                                            if(t_name.compareTo("skillchoice.btn_Level14")==0){
                                                                                                c_TScreen_SkillChoice.m_ButtonSkill(14);
                                                                                            }else{
                                                                                                if(t_name.compareTo("skillchoice.btn_Level15")==0){
                                                                                                    c_TScreen_SkillChoice.m_ButtonSkill(15);
                                                                                                }else{
                                                                                                    if(t_name.compareTo("skillchoice.btn_Level16")==0){
                                                                                                        c_TScreen_SkillChoice.m_ButtonSkill(16);
                                                                                                    }else{
                                                                                                        if(t_name.compareTo("skillchoice.btn_Level17")==0){
                                                                                                            c_TScreen_SkillChoice.m_ButtonSkill(17);
                                                                                                        }else{
                                                                                                            if(t_name.compareTo("skillchoice.btn_Level18")==0){
                                                                                                                c_TScreen_SkillChoice.m_ButtonSkill(18);
                                                                                                            }else{
                                                                                                                if(t_name.compareTo("skillchoice.btn_Level19")==0){
                                                                                                                    c_TScreen_SkillChoice.m_ButtonSkill(19);
                                                                                                                }else{
                                                                                                                    if(t_name.compareTo("skillchoice.btn_Level20")==0){
                                                                                                                        c_TScreen_SkillChoice.m_ButtonSkill(20);
                                                                                                                    }else{
                                                                                                                        if(t_name.compareTo("skillchoice.btn_Home")==0){
                                                                                                                            c_TScreen_SkillChoice.m_ButtonHome();
                                                                                                                        }else{
                                                                                                                            if(t_name.compareTo("skillchoice.btn_NRG")==0){
                                                                                                                                // The NRG buttons on skills and skill choice go to
                                                                                                                                // their own screens' handlers rather than to the
                                                                                                                                // boot shop directly.
                                                                                                                                c_TScreen_SkillChoice.m_ButtonNRG();
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Chain for the contract, season review, player of the year, desired transfer,
        // achievements and boost screens. chooseboost.btn_1 to btn_5 pass their number to
        // m_ChooseBoost, and btn_Ok confirms the choice.
        if(t_name.compareTo("contract.btn_Negotiate")==0){
            c_TScreen_Contract.m_ButtonNegotiate();
        }else{
            if(t_name.compareTo("contract.btn_Accept")==0){
                c_TScreen_Contract.m_ButtonAccept();
            }else{
                if(t_name.compareTo("contract.btn_Reject")==0){
                    c_TScreen_Contract.m_ButtonReject();
                }else{
                    if(t_name.compareTo("contract.btn_SwipeR")==0){
                        c_TScreen_Contract.m_ButtonSwipeR();
                    }else{
                        if(t_name.compareTo("contract.btn_SwipeL")==0){
                            c_TScreen_Contract.m_ButtonSwipeL();
                        }else{
                            if(t_name.compareTo("seasonreview.btn_League")==0){
                                c_TScreen_SeasonReview.m_ButtonLeagues();
                            }else{
                                if(t_name.compareTo("seasonreview.btn_Play")==0){
                                    c_TScreen_SeasonReview.m_ButtonPlay();
                                }else{
                                    if(t_name.compareTo("playeroftheyear.btn_Retire")==0){
                                        c_TScreen_PlayerOfTheYear.m_ButtonRetire();
                                    }else{
                                        if(t_name.compareTo("playeroftheyear.btn_Play")==0){
                                            c_TScreen_PlayerOfTheYear.m_ButtonPlay();
                                        }else{
                                            if(t_name.compareTo("desiredtransfer.btn_Back")==0){
                                                c_TScreen_DesiredTransfer.m_ButtonBack();
                                            }else{
                                                if(t_name.compareTo("desiredtransfer.cmb_League")==0){
                                                    // The desired-transfer combos for league, division
                                                    // and club have separate handlers and receive no
                                                    // parameter, so each one has to read its selection
                                                    // from the screen itself.
                                                    c_TScreen_DesiredTransfer.m_ComboLeague();
                                                }else{
                                                    if(t_name.compareTo("desiredtransfer.cmb_Division")==0){
                                                        c_TScreen_DesiredTransfer.m_ComboDivision();
                                                    }else{
                                                        if(t_name.compareTo("desiredtransfer.cmb_Club")==0){
                                                            c_TScreen_DesiredTransfer.m_ComboClub();
                                                        }else{
                                                            if(t_name.compareTo("desiredtransfer.btn_Ok")==0){
                                                                c_TScreen_DesiredTransfer.m_ButtonOk();
                                                            }else{
                                                                if(t_name.compareTo("achievements.btn_Home")==0){
                                                                    c_TScreen_Achievements.m_ButtonHome();
                                                                }else{
                                                                    if(t_name.compareTo("achievements.btn_Twitter")==0){
                                                                        c_TScreen_Achievements.m_ButtonTwitter();
                                                                    }else{
                                                                        if(t_name.compareTo("achievements.btn_GCLeaderboards")==0){
                                                                            // The leaderboard and achievement service buttons
                                                                            // each have their own handler and neither returns.
                                                                            c_TScreen_Achievements.m_ButtonGCLeaderboards();
                                                                        }else{
                                                                            if(t_name.compareTo("achievements.btn_GCAchievements")==0){
                                                                                c_TScreen_Achievements.m_ButtonGCAchievements();
                                                                            }else{
                                                                                if(t_name.compareTo("chooseboost.btn_1")==0){
                                                                                    c_TScreen_ChooseBoost.m_ChooseBoost(1);
                                                                                }else{
                                                                                    if(t_name.compareTo("chooseboost.btn_2")==0){
                                                                                        c_TScreen_ChooseBoost.m_ChooseBoost(2);
                                                                                    }else{
                                                                                        if(t_name.compareTo("chooseboost.btn_3")==0){
                                                                                            c_TScreen_ChooseBoost.m_ChooseBoost(3);
                                                                                        }else{
                                                                                            if(t_name.compareTo("chooseboost.btn_4")==0){
                                                                                                c_TScreen_ChooseBoost.m_ChooseBoost(4);
                                                                                            }else{
                                                                                                if(t_name.compareTo("chooseboost.btn_5")==0){
                                                                                                    c_TScreen_ChooseBoost.m_ChooseBoost(5);
                                                                                                }else{
                                                                                                    if(t_name.compareTo("chooseboost.btn_Ok")==0){
                                                                                                        c_TScreen_ChooseBoost.m_ButtonOk();
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Choose-league chain, tested for every name that has not returned yet.
        if(t_name.compareTo("chooseleague.cmb_League")==0){
            c_TScreen_ChooseLeague.m_ComboLeague();
        }else{
            if(t_name.compareTo("chooseleague.btn_Ok")==0){
                c_TScreen_ChooseLeague.m_ButtonOk();
            }else{
                if(t_name.compareTo("chooseleague.cmb_Club")==0){
                    c_TScreen_ChooseLeague.m_ComboClub();
                }
            }
        }
        // Chain for the interview, information, games-we-like, match review, retirement, agent
        // details, more-info, quick-message and image-refresh names. interview.btn_1 to btn_15
        // pass their number to m_ButtonAddText.
        if(t_name.compareTo("interview.btn_1")==0){
            c_TScreen_Interview.m_ButtonAddText(1);
        }else{
            if(t_name.compareTo("interview.btn_2")==0){
                c_TScreen_Interview.m_ButtonAddText(2);
            }else{
                if(t_name.compareTo("interview.btn_3")==0){
                    c_TScreen_Interview.m_ButtonAddText(3);
                }else{
                    if(t_name.compareTo("interview.btn_4")==0){
                        c_TScreen_Interview.m_ButtonAddText(4);
                    }else{
                        if(t_name.compareTo("interview.btn_5")==0){
                            c_TScreen_Interview.m_ButtonAddText(5);
                        }else{
                            if(t_name.compareTo("interview.btn_6")==0){
                                c_TScreen_Interview.m_ButtonAddText(6);
                            }else{
                                if(t_name.compareTo("interview.btn_7")==0){
                                    c_TScreen_Interview.m_ButtonAddText(7);
                                }else{
                                    if(t_name.compareTo("interview.btn_8")==0){
                                        c_TScreen_Interview.m_ButtonAddText(8);
                                    }else{
                                        if(t_name.compareTo("interview.btn_9")==0){
                                            c_TScreen_Interview.m_ButtonAddText(9);
                                        }else{
                                            if(t_name.compareTo("interview.btn_10")==0){
                                                c_TScreen_Interview.m_ButtonAddText(10);
                                            }else{
                                                if(t_name.compareTo("interview.btn_11")==0){
                                                    c_TScreen_Interview.m_ButtonAddText(11);
                                                }else{
                                                    if(t_name.compareTo("interview.btn_12")==0){
                                                        c_TScreen_Interview.m_ButtonAddText(12);
                                                    }else{
                                                        if(t_name.compareTo("interview.btn_13")==0){
                                                            c_TScreen_Interview.m_ButtonAddText(13);
                                                        }else{
                                                            if(t_name.compareTo("interview.btn_14")==0){
                                                                c_TScreen_Interview.m_ButtonAddText(14);
                                                            }else{
                                                                if(t_name.compareTo("interview.btn_15")==0){
                                                                    c_TScreen_Interview.m_ButtonAddText(15);
                                                                }else{
                                                                    if(t_name.compareTo("interview.btn_ok")==0){
                                                                        c_TScreen_Interview.m_ButtonOk();
                                                                    }
                                                                    else{
                                                                        if(t_name.compareTo("information.btn_Movie")==0){
                                                                            c_TScreen_Information.m_ButtonMovie();
                                                                        }
                                                                        else{
                                                                            if(t_name.compareTo("information.btn_Back")==0){
                                                                                c_TScreen_Information.m_ButtonBack();
                                                                            }
                                                                            else{
                                                                                if(t_name.compareTo("gameswelike.btn_Ok")==0){
                                                                                    // Ok on the games-we-like screen leaves through
                                                                                    // m_ButtonBack. View has its own handler.
                                                                                    c_TScreen_GamesWeLike.m_ButtonBack();
                                                                                }
                                                                                else{
                                                                                    if(t_name.compareTo("gameswelike.btn_View")==0){
                                                                                        c_TScreen_GamesWeLike.m_ButtonView();
                                                                                    }
                                                                                    else{
                                                                                        if(t_name.compareTo("gameswelike.nss")==0){
                                                                                            // Each games-we-like link reads its store address
                                                                                            // from its own GameGlobals field at click time and
                                                                                            // opens it through g_NSLaunchBrowser.
                                                                                            String url_7 = GameGlobals.g_urlStoreNSS;
                                                                                            bb_various.g_NSLaunchBrowser(url_7);
                                                                                        }
                                                                                        else{
                                                                                            if(t_name.compareTo("gameswelike.stories")==0){
                                                                                                String url_8 = GameGlobals.g_urlStoreStories;
                                                                                                bb_various.g_NSLaunchBrowser(url_8);
                                                                                            }
                                                                                            else{
                                                                                                if(t_name.compareTo("gameswelike.abg")==0){
                                                                                                    String url_9 = GameGlobals.g_urlStoreABG;
                                                                                                    bb_various.g_NSLaunchBrowser(url_9);
                                                                                                }
                                                                                                else{
                                                                                                    if(t_name.compareTo("gameswelike.tts")==0){
                                                                                                        String url_10 = GameGlobals.g_urlStoreTTS;
                                                                                                        bb_various.g_NSLaunchBrowser(url_10);
                                                                                                    }
                                                                                                    else{
                                                                                                        if(t_name.compareTo("gameswelike.manager")==0){
                                                                                                            String url_11 = GameGlobals.g_urlStoreMan;
                                                                                                            bb_various.g_NSLaunchBrowser(url_11);
                                                                                                        }
                                                                                                        else{
                                                                                                            if(t_name.compareTo("matchreview.btn_Agent")==0){
                                                                                                                // The agent, trainer and play buttons on match
                                                                                                                // review do not return, so they keep passing through
                                                                                                                // the later chains.
                                                                                                                c_TScreen_MatchReview.m_ButtonAgent();
                                                                                                            }
                                                                                                            else{
                                                                                                                if(t_name.compareTo("matchreview.btn_Trainer")==0){
                                                                                                                    c_TScreen_MatchReview.m_ButtonTrainer();
                                                                                                                }
                                                                                                                else{
                                                                                                                    if(t_name.compareTo("matchreview.btn_Play")==0){
                                                                                                                        c_TScreen_MatchReview.m_ButtonPlay();
                                                                                                                    }
                                                                                                                    else{
                                                                                                                        if(t_name.compareTo("matchreview.btn_RewardedAd")==0){
                                                                                                                            // The three rewarded-ad buttons return right after
                                                                                                                            // their handler. They skip the keyboard,
                                                                                                                            // fake-interstitial and shop chains and the
                                                                                                                            // cloud-setup forward.
                                                                                                                            c_TScreen_MatchReview.m_ButtonRewardedAd();
                                                                                                                            return;
                                                                                                                        }
                                                                                                                        else{
                                                                                                                            if(t_name.compareTo("matchreview.btn_RewardedAdAgent")==0){
                                                                                                                                c_TScreen_MatchReview.m_ButtonRewardedAdAgent();
                                                                                                                                return;
                                                                                                                            }
                                                                                                                            else{
                                                                                                                                if(t_name.compareTo("matchreview.btn_RewardedAdTrainer")==0){
                                                                                                                                    c_TScreen_MatchReview.m_ButtonRewardedAdTrainer();
                                                                                                                                    return;
                                                                                                                                }
                                                                                                                                else{
                                                                                                                                    if(t_name.compareTo("retirement.btn_Play")==0){
                                                                                                                                        c_TScreen_Retirement.m_ButtonPlay();
                                                                                                                                    }
                                                                                                                                    else{
                                                                                                                                        if(t_name.compareTo("details.btn_Back")==0){
                                                                                                                                            // The details screen belongs to
                                                                                                                                            // c_TScreen_AgentDetails, with back and hire
                                                                                                                                            // handlers; more-info back goes to
                                                                                                                                            // c_TScreen_MoreInfo.
                                                                                                                                            c_TScreen_AgentDetails.m_ButtonBack();
                                                                                                                                        }
                                                                                                                                        else{
                                                                                                                                            if(t_name.compareTo("details.btn_Hire")==0){
                                                                                                                                                c_TScreen_AgentDetails.m_ButtonHire();
                                                                                                                                            }
                                                                                                                                            else{
                                                                                                                                                if(t_name.compareTo("moreinfo.btn_Back")==0){
                                                                                                                                                    c_TScreen_MoreInfo.m_ButtonBack();
                                                                                                                                                }
                                                                                                                                                else{
                                                                                                                                                    if(t_name.compareTo("message.dismiss")==0){
                                                                                                                                                        // message.dismiss dismisses the current quick
                                                                                                                                                        // message. It is separate from message.btn_Ok and
                                                                                                                                                        // message.btn_Cancel, which act on the message
                                                                                                                                                        // screen.
                                                                                                                                                        c_TQuickMessage.m_Dismiss();
                                                                                                                                                    }
                                                                                                                                                    else{
                                                                                                                                                        if(t_name.compareTo("downloadimage.refreshall")==0){
                                                                                                                                                            // All downloaded images are refreshed through a
                                                                                                                                                            // GameGlobals call that takes no parameter, so
                                                                                                                                                            // t_param is ignored.
                                                                                                                                                            GameGlobals.g_DownloadImageRefreshAll();
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // On-screen keyboard chain. btn_Page0 to btn_Page4 pass 0 to 4 to m_ButtonPage, and
        // btn_Char0 to btn_Char31 pass 0 to 31 to m_ButtonChar. Any key number outside those
        // ranges has no branch and falls through.
        if(t_name.compareTo("keyboard.btn_Space")==0){
            c_TScreen_Keyboard.m_ButtonSpace();
        }else{
            if(t_name.compareTo("keyboard.btn_BackSpace")==0){
                c_TScreen_Keyboard.m_ButtonBackSpace();
            }else{
                if(t_name.compareTo("keyboard.btn_Ok")==0){
                    c_TScreen_Keyboard.m_ButtonOk();
                }else{
                    if(t_name.compareTo("keyboard.btn_Page0")==0){
                        c_TScreen_Keyboard.m_ButtonPage(0);
                    }else{
                        if(t_name.compareTo("keyboard.btn_Page1")==0){
                            c_TScreen_Keyboard.m_ButtonPage(1);
                        }else{
                            if(t_name.compareTo("keyboard.btn_Page2")==0){
                                c_TScreen_Keyboard.m_ButtonPage(2);
                            }else{
                                if(t_name.compareTo("keyboard.btn_Page3")==0){
                                    c_TScreen_Keyboard.m_ButtonPage(3);
                                }else{
                                    if(t_name.compareTo("keyboard.btn_Page4")==0){
                                        c_TScreen_Keyboard.m_ButtonPage(4);
                                    }else{
                                        if(t_name.compareTo("keyboard.btn_Char0")==0){
                                            c_TScreen_Keyboard.m_ButtonChar(0);
                                        }else{
                                            if(t_name.compareTo("keyboard.btn_Char1")==0){
                                                c_TScreen_Keyboard.m_ButtonChar(1);
                                            }else{
                                                if(t_name.compareTo("keyboard.btn_Char2")==0){
                                                    c_TScreen_Keyboard.m_ButtonChar(2);
                                                }else{
                                                    if(t_name.compareTo("keyboard.btn_Char3")==0){
                                                        c_TScreen_Keyboard.m_ButtonChar(3);
                                                    }else{
                                                        if(t_name.compareTo("keyboard.btn_Char4")==0){
                                                            c_TScreen_Keyboard.m_ButtonChar(4);
                                                        }else{
                                                            if(t_name.compareTo("keyboard.btn_Char5")==0){
                                                                c_TScreen_Keyboard.m_ButtonChar(5);
                                                            }else{
                                                                if(t_name.compareTo("keyboard.btn_Char6")==0){
                                                                    c_TScreen_Keyboard.m_ButtonChar(6);
                                                                }else{
                                                                    if(t_name.compareTo("keyboard.btn_Char7")==0){
                                                                        c_TScreen_Keyboard.m_ButtonChar(7);
                                                                    }else{
                                                                        if(t_name.compareTo("keyboard.btn_Char8")==0){
                                                                            c_TScreen_Keyboard.m_ButtonChar(8);
                                                                        }else{
                                                                            if(t_name.compareTo("keyboard.btn_Char9")==0){
                                                                                c_TScreen_Keyboard.m_ButtonChar(9);
                                                                            }else{
                                                                                if(t_name.compareTo("keyboard.btn_Char10")==0){
                                                                                    c_TScreen_Keyboard.m_ButtonChar(10);
                                                                                }else{
                                                                                    if(t_name.compareTo("keyboard.btn_Char11")==0){
                                                                                        c_TScreen_Keyboard.m_ButtonChar(11);
                                                                                    }else{
                                                                                        if(t_name.compareTo("keyboard.btn_Char12")==0){
                                                                                            c_TScreen_Keyboard.m_ButtonChar(12);
                                                                                        }else{
                                                                                            if(t_name.compareTo("keyboard.btn_Char13")==0){
                                                                                                c_TScreen_Keyboard.m_ButtonChar(13);
                                                                                            }else{
                                                                                                if(t_name.compareTo("keyboard.btn_Char14")==0){
                                                                                                    c_TScreen_Keyboard.m_ButtonChar(14);
                                                                                                }else{
                                                                                                    if(t_name.compareTo("keyboard.btn_Char15")==0){
                                                                                                        c_TScreen_Keyboard.m_ButtonChar(15);
                                                                                                    }else{
                                                                                                        if(t_name.compareTo("keyboard.btn_Char16")==0){
                                                                                                            c_TScreen_Keyboard.m_ButtonChar(16);
                                                                                                        }else{
                                                                                                            if(t_name.compareTo("keyboard.btn_Char17")==0){
                                                                                                                c_TScreen_Keyboard.m_ButtonChar(17);
                                                                                                            }else{
                                                                                                                if(t_name.compareTo("keyboard.btn_Char18")==0){
                                                                                                                    c_TScreen_Keyboard.m_ButtonChar(18);
                                                                                                                }else{
                                                                                                                    if(t_name.compareTo("keyboard.btn_Char19")==0){
                                                                                                                        c_TScreen_Keyboard.m_ButtonChar(19);
                                                                                                                    }else{
                                                                                                                        if(t_name.compareTo("keyboard.btn_Char20")==0){
                                                                                                                            c_TScreen_Keyboard.m_ButtonChar(20);
                                                                                                                        }else{
                                                                                                                            if(t_name.compareTo("keyboard.btn_Char21")==0){
                                                                                                                                c_TScreen_Keyboard.m_ButtonChar(21);
                                                                                                                            }else{
                                                                                                                                if(t_name.compareTo("keyboard.btn_Char22")==0){
                                                                                                                                    c_TScreen_Keyboard.m_ButtonChar(22);
                                                                                                                                }else{
                                                                                                                                    if(t_name.compareTo("keyboard.btn_Char23")==0){
                                                                                                                                        c_TScreen_Keyboard.m_ButtonChar(23);
                                                                                                                                    }else{
                                                                                                                                        if(t_name.compareTo("keyboard.btn_Char24")==0){
                                                                                                                                            c_TScreen_Keyboard.m_ButtonChar(24);
                                                                                                                                        }else{
                                                                                                                                            if(t_name.compareTo("keyboard.btn_Char25")==0){
                                                                                                                                                c_TScreen_Keyboard.m_ButtonChar(25);
                                                                                                                                            }else{
                                                                                                                                                if(t_name.compareTo("keyboard.btn_Char26")==0){
                                                                                                                                                    c_TScreen_Keyboard.m_ButtonChar(26);
                                                                                                                                                }else{
                                                                                                                                                    if(t_name.compareTo("keyboard.btn_Char27")==0){
                                                                                                                                                        c_TScreen_Keyboard.m_ButtonChar(27);
                                                                                                                                                    }else{
                                                                                                                                                        if(t_name.compareTo("keyboard.btn_Char28")==0){
                                                                                                                                                            c_TScreen_Keyboard.m_ButtonChar(28);
                                                                                                                                                        }else{
                                                                                                                                                            if(t_name.compareTo("keyboard.btn_Char29")==0){
                                                                                                                                                                c_TScreen_Keyboard.m_ButtonChar(29);
                                                                                                                                                            }else{
                                                                                                                                                                if(t_name.compareTo("keyboard.btn_Char30")==0){
                                                                                                                                                                    c_TScreen_Keyboard.m_ButtonChar(30);
                                                                                                                                                                }else{
                                                                                                                                                                    if(t_name.compareTo("keyboard.btn_Char31")==0){
                                                                                                                                                                        c_TScreen_Keyboard.m_ButtonChar(31);
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        //FAKE INTERSTITIAL STUFF
        if (t_name.compareTo("fake-interstitial.Exit")==0){
            // Exit closes the fake interstitial and returns. Every fake-interstitial branch
            // returns, so none of these names reaches the shop chains or the cloud-setup forward.
            c_TScreen_FakeInterstitial.m_CloseScreen();
            return ;
        }
        else if (t_name.compareTo("fake-interstitial.OnlineAdvert1")==0){
            // Online advert N, for N from 1 to 5, uses m_adverts[N-1]. The screen is closed first;
            // then, if that slot holds an advert, its m_navPath picks the destination. A path
            // starting with app| goes to m_NavigateToAppLocation, and any other path opens in the
            // browser. The click is then registered and reported. An empty slot still closes the
            // screen and returns, with nothing registered.
            c_TScreen_FakeInterstitial.m_CloseScreen();
            if (c_TScreen_FakeInterstitial.m_adverts[0]!=null){
                if (c_TScreen_FakeInterstitial.m_adverts[0].m_navPath.startsWith("app|")){
                    c_TScreen_FakeInterstitial.m_NavigateToAppLocation(c_TScreen_FakeInterstitial.m_adverts[0].m_navPath);
                }else{
                    bb_various.g_NSLaunchBrowser(c_TScreen_FakeInterstitial.m_adverts[0].m_navPath);
                }
                // The event is registered after navigation, with Fake Interstitial, the gadget
                // name and the advert's navPath as its three arguments.
                c_SocialHub.m_Instance2().p_RegisterEvent2("Fake Interstitial",t_name,c_TScreen_FakeInterstitial.m_adverts[0].m_navPath);
                // The address reported through m_Flurry comes from a GameGlobals field, not from
                // the advert's navPath, so the two can differ. The second argument is the advert's
                // 1-based number.
                c_SocialHub.m_Instance2().m_Flurry.p_OnlineFakeIntClicked(GameGlobals.g_fuseparam_fake_interstitial_1_store_url, 1);
            }
            return ;
        }
        else if (t_name.compareTo("fake-interstitial.OnlineAdvert2")==0){
            // Advert 2 reads slot 1 and reports the number 2 with
            // g_fuseparam_fake_interstitial_2_store_url. The flow is otherwise the same as for
            // advert 1.
            c_TScreen_FakeInterstitial.m_CloseScreen();
            if (c_TScreen_FakeInterstitial.m_adverts[1]!=null){
                if (c_TScreen_FakeInterstitial.m_adverts[1].m_navPath.startsWith("app|")){
                    c_TScreen_FakeInterstitial.m_NavigateToAppLocation(c_TScreen_FakeInterstitial.m_adverts[1].m_navPath);
                }else{
                    bb_various.g_NSLaunchBrowser(c_TScreen_FakeInterstitial.m_adverts[1].m_navPath);
                }
                c_SocialHub.m_Instance2().p_RegisterEvent2("Fake Interstitial",t_name,c_TScreen_FakeInterstitial.m_adverts[1].m_navPath);
                c_SocialHub.m_Instance2().m_Flurry.p_OnlineFakeIntClicked(GameGlobals.g_fuseparam_fake_interstitial_2_store_url, 2);
            }
            return ;
        }
        else if (t_name.compareTo("fake-interstitial.OnlineAdvert3")==0){
            // Advert 3 reads slot 2 and reports 3 with the third store-url global. Close, path
            // check, registration and report follow the same order as for advert 1.
            c_TScreen_FakeInterstitial.m_CloseScreen();
            if (c_TScreen_FakeInterstitial.m_adverts[2]!=null){
                if (c_TScreen_FakeInterstitial.m_adverts[2].m_navPath.startsWith("app|")){
                    c_TScreen_FakeInterstitial.m_NavigateToAppLocation(c_TScreen_FakeInterstitial.m_adverts[2].m_navPath);
                }else{
                    bb_various.g_NSLaunchBrowser(c_TScreen_FakeInterstitial.m_adverts[2].m_navPath);
                }
                c_SocialHub.m_Instance2().p_RegisterEvent2("Fake Interstitial",t_name,c_TScreen_FakeInterstitial.m_adverts[2].m_navPath);
                c_SocialHub.m_Instance2().m_Flurry.p_OnlineFakeIntClicked(GameGlobals.g_fuseparam_fake_interstitial_3_store_url, 3);
            }
            return ;
        }
        else{
            if (t_name.compareTo("fake-interstitial.OnlineAdvert4")==0){
                // Advert 4 reads slot 3 and reports 4 with the fourth store-url global, in the
                // same order as the adverts above.
                c_TScreen_FakeInterstitial.m_CloseScreen();
                if (c_TScreen_FakeInterstitial.m_adverts[3]!=null){
                    if (c_TScreen_FakeInterstitial.m_adverts[3].m_navPath.startsWith("app|")){
                        c_TScreen_FakeInterstitial.m_NavigateToAppLocation(c_TScreen_FakeInterstitial.m_adverts[3].m_navPath);
                    }else{
                        bb_various.g_NSLaunchBrowser(c_TScreen_FakeInterstitial.m_adverts[3].m_navPath);
                    }
                    c_SocialHub.m_Instance2().p_RegisterEvent2("Fake Interstitial",t_name,c_TScreen_FakeInterstitial.m_adverts[3].m_navPath);
                    c_SocialHub.m_Instance2().m_Flurry.p_OnlineFakeIntClicked(GameGlobals.g_fuseparam_fake_interstitial_4_store_url, 4);
                }
                return ;
            }
            else{
                if (t_name.compareTo("fake-interstitial.OnlineAdvert5")==0){
                    // Advert 5 reads slot 4, the last online slot, and reports 5 with the fifth
                    // store-url global.
                    c_TScreen_FakeInterstitial.m_CloseScreen();
                    if (c_TScreen_FakeInterstitial.m_adverts[4]!=null){
                        if (c_TScreen_FakeInterstitial.m_adverts[4].m_navPath.startsWith("app|")){
                            c_TScreen_FakeInterstitial.m_NavigateToAppLocation(c_TScreen_FakeInterstitial.m_adverts[4].m_navPath);
                        }else{
                            bb_various.g_NSLaunchBrowser(c_TScreen_FakeInterstitial.m_adverts[4].m_navPath);
                        }
                        c_SocialHub.m_Instance2().p_RegisterEvent2("Fake Interstitial",t_name,c_TScreen_FakeInterstitial.m_adverts[4].m_navPath);
                        c_SocialHub.m_Instance2().m_Flurry.p_OnlineFakeIntClicked(GameGlobals.g_fuseparam_fake_interstitial_5_store_url, 5);
                    }
                    return ;
                }
                else{
                    if (t_name.compareTo("fake-interstitial.OfflineAdvert1")==0){
                        // Offline advert N, for N from 1 to 5, reads m_adverts[N+4], that is slots
                        // 5 to 9 after the five online slots. Its path always goes to
                        // m_NavigateToAppLocation with no app| check. The event is registered with
                        // the fixed third argument Clicked, and no m_Flurry report is made.
                        c_TScreen_FakeInterstitial.m_CloseScreen();
                        if (c_TScreen_FakeInterstitial.m_adverts[5]!=null){
                            c_TScreen_FakeInterstitial.m_NavigateToAppLocation(c_TScreen_FakeInterstitial.m_adverts[5].m_navPath);
                            c_SocialHub.m_Instance2().p_RegisterEvent2("Fake Interstitial",t_name,"Clicked");
                        }
                        return ;
                    }
                    else{
                        if (t_name.compareTo("fake-interstitial.OfflineAdvert2")==0){
                            // Offline advert 2 uses slot 6, and offline adverts 3, 4 and 5 that
                            // follow use slots 7, 8 and 9.
                            c_TScreen_FakeInterstitial.m_CloseScreen();
                            if (c_TScreen_FakeInterstitial.m_adverts[6]!=null){
                                c_TScreen_FakeInterstitial.m_NavigateToAppLocation(c_TScreen_FakeInterstitial.m_adverts[6].m_navPath);
                                c_SocialHub.m_Instance2().p_RegisterEvent2("Fake Interstitial",t_name,"Clicked");
                            }
                            return ;
                        }
                        else{
                            if (t_name.compareTo("fake-interstitial.OfflineAdvert3")==0){
                                c_TScreen_FakeInterstitial.m_CloseScreen();
                                if (c_TScreen_FakeInterstitial.m_adverts[7]!=null){
                                    c_TScreen_FakeInterstitial.m_NavigateToAppLocation(c_TScreen_FakeInterstitial.m_adverts[7].m_navPath);
                                    c_SocialHub.m_Instance2().p_RegisterEvent2("Fake Interstitial",t_name,"Clicked");
                                }
                                return ;
                            }
                            else{
                                if (t_name.compareTo("fake-interstitial.OfflineAdvert4")==0){
                                    c_TScreen_FakeInterstitial.m_CloseScreen();
                                    if (c_TScreen_FakeInterstitial.m_adverts[8]!=null){
                                        c_TScreen_FakeInterstitial.m_NavigateToAppLocation(c_TScreen_FakeInterstitial.m_adverts[8].m_navPath);
                                        c_SocialHub.m_Instance2().p_RegisterEvent2("Fake Interstitial",t_name,"Clicked");
                                    }
                                    return ;
                                }
                                else{
                                    if (t_name.compareTo("fake-interstitial.OfflineAdvert5")==0){
                                        c_TScreen_FakeInterstitial.m_CloseScreen();
                                        if (c_TScreen_FakeInterstitial.m_adverts[9]!=null){
                                            c_TScreen_FakeInterstitial.m_NavigateToAppLocation(c_TScreen_FakeInterstitial.m_adverts[9].m_navPath);
                                            c_SocialHub.m_Instance2().p_RegisterEvent2("Fake Interstitial",t_name,"Clicked");
                                        }
                                        return ;
                                    }
                                    else{
                                        // upsell.buy uses the same retired check as the game-menu
                                        // shop buttons. It does not return, so the name still goes
                                        // on to the cloud-setup forward.
                                        if(t_name.compareTo("upsell.buy")==0){
                                            if(GameGlobals.g_player.m_retired!=0){
                                                bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f);
                                                c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",-1.0f);
                                                c_TQuickMessage.m_ClearAll(true);
                                                c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("Retired"),1500);
                                            }else{
                                                c_UpsellMessage.m_Buy();
                                            }
                                        }else{
                                            if(t_name.compareTo("upsell.close")==0){
                                                // The upsell close passes false and true, the same
                                                // pair the rewarded-energy branch uses after its
                                                // handler.
                                                c_UpsellMessage.m_Close(false,true);
                                            }else{
                                                if(t_name.compareTo("lifestyle.showitems")==0){
                                                    // The lifestyle overlays open the item, vehicle,
                                                    // property or energy shop, each with true.
                                                    // lifestyle.shownrg and shopoverlay.shownrg make the
                                                    // same call.
                                                    c_UpsellMessage.m_CreateForItemShop(true);
                                                }else{
                                                    if(t_name.compareTo("lifestyle.showvehicles")==0){
                                                        c_UpsellMessage.m_CreateForVehicleShop(true);
                                                    }else{
                                                        if(t_name.compareTo("lifestyle.showproperties")==0){
                                                            c_UpsellMessage.m_CreateForPropertyShop(true);
                                                        }else{
                                                            if(t_name.compareTo("lifestyle.shownrg")==0){
                                                                c_UpsellMessage.m_CreateForNRGShop(true);
                                                            }else{
                                                                // Each shop.tab name stores its tab label under
                                                                // Menu/ShopTab before calling m_RebuildShop(true),
                                                                // so the rebuild already sees the new tab. The
                                                                // labels are Staff, Bats, NRG, Items, Vehicles and
                                                                // Property.
                                                                if(t_name.compareTo("shop.tab.staff")==0){
                                                                    String itm = "Staff";
                                                                    c_TweakValueString.m_Set("Menu","ShopTab",itm);
                                                                    c_UpsellMessage.m_RebuildShop(true);
                                                                }else{
                                                                    if(t_name.compareTo("shop.tab.bats")==0){
                                                                        String itm2 = "Bats";
                                                                        c_TweakValueString.m_Set("Menu","ShopTab",itm2);
                                                                        c_UpsellMessage.m_RebuildShop(true);
                                                                    }else{
                                                                        if(t_name.compareTo("shop.tab.nrg")==0){
                                                                            String itm3 = "NRG";
                                                                            c_TweakValueString.m_Set("Menu","ShopTab",itm3);
                                                                            c_UpsellMessage.m_RebuildShop(true);
                                                                        }else{
                                                                            if(t_name.compareTo("shop.tab.items")==0){
                                                                                String itm4 = "Items";
                                                                                c_TweakValueString.m_Set("Menu","ShopTab",itm4);
                                                                                c_UpsellMessage.m_RebuildShop(true);
                                                                            }else{
                                                                                if(t_name.compareTo("shop.tab.vehicles")==0){
                                                                                    String itm5 = "Vehicles";
                                                                                    c_TweakValueString.m_Set("Menu","ShopTab",itm5);
                                                                                    c_UpsellMessage.m_RebuildShop(true);
                                                                                }else{
                                                                                    if(t_name.compareTo("shop.tab.property")==0){
                                                                                        String itm6 = "Property";
                                                                                        c_TweakValueString.m_Set("Menu","ShopTab",itm6);
                                                                                        c_UpsellMessage.m_RebuildShop(true);
                                                                                    }else{
                                                                                        if(t_name.compareTo("shop.trySelectedBat")==0){
                                                                                            //load from string in menu field
                                                                                            c_Product_Bat ti = bb_std_lang.as(c_Product_Bat.class,c_ProductRegistry.m_Get(c_TweakValueString.m_Get("Menu","ItemString").p_OutputString()));
                                                                                            if(ti!=null){
                                                                                                // The bat's id is stored as a float tweak, so an id
                                                                                                // of 7 is kept as 7.0. Code that reads PracticeBat
                                                                                                // has to turn it back into an id.
                                                                                                c_TweakValueFloat.m_Set("Products","PracticeBat",(float)(ti.m_id));
                                                                                            }
                                                                                            // The upsell closes with both flags false, and
                                                                                            // batting practice is set up whether or not a bat
                                                                                            // was found.
                                                                                            c_UpsellMessage.m_Close(false,false);
                                                                                            c_TScreen_BattingPractice.m_SetUpScreen();
                                                                                        }else{
                                                                                            if(t_name.compareTo("Repair.Cancel")==0){
                                                                                                c_ModalOverlay.m_Close();
                                                                                            }
                                                                                            else{
                                                                                                if(t_name.compareTo("Repair.Confirm")==0){
                                                                                                    // Repair of a single lifestyle product. The product
                                                                                                    // named by Menu/ItemString is fetched and viewed as
                                                                                                    // c_Product_Lifestyle, and its repair price is
                                                                                                    // compared with m_bank before anything is charged.
                                                                                                    c_Product_Lifestyle lifestyle = bb_std_lang.as(c_Product_Lifestyle.class,c_ProductRegistry.m_Get(c_TweakValueString.m_Get("Menu","ItemString").p_OutputString()));
                                                                                                    if(GameGlobals.g_player.m_bank<lifestyle.p_GetRepairPrice()){
                                                                                                        // Shortfall example: a bank of 40 against a repair
                                                                                                        // price of 100 passes 60. The difference is cast to
                                                                                                        // int, which drops any fractional part toward zero.
                                                                                                        // No money moves on this path.
                                                                                                        GameGlobals.g_player.p_NotEnoughCash((int)(lifestyle.p_GetRepairPrice()-GameGlobals.g_player.m_bank));
                                                                                                    }else{
                                                                                                        String tag = "";
                                                                                                        // The analytics tag is Rep_ plus element 1 of the
                                                                                                        // pieces that bb_std_lang.split returns when the
                                                                                                        // name is split on underscores, so item_watch gives
                                                                                                        // Rep_watch. A name with no underscore is used
                                                                                                        // whole, so bike gives Rep_bike.
                                                                                                        if(lifestyle.m_nameString.indexOf("_")!=-1){
                                                                                                            tag="Rep_"+bb_std_lang.split(lifestyle.m_nameString,"_")[1];
                                                                                                        }else{
                                                                                                            tag="Rep_"+lifestyle.m_nameString;
                                                                                                        }
                                                                                                        // The spend is reported as the repair price, cast to
                                                                                                        // int and with its sign flipped. The bank is then
                                                                                                        // reduced by the same cast value, so the report and
                                                                                                        // the balance change stay equal.
                                                                                                        c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-(int)lifestyle.p_GetRepairPrice(),tag,true);
                                                                                                        GameGlobals.g_player.p_UpdateBank((int)-lifestyle.p_GetRepairPrice());
                                                                                                        int diff2=0;
                                                                                                        // Ownership is set to 1 in the array that matches
                                                                                                        // the product's class, indexed by m_id. While a
                                                                                                        // count is running, that is while it is above -1, it
                                                                                                        // rises by 1 for an item, 2 for a vehicle and 3 for
                                                                                                        // a property. A count of -1 is left alone.
                                                                                                        if(bb_std_lang.as(c_Product_Item.class,lifestyle)!=null){
                                                                                                            GameGlobals.g_player.m_items[lifestyle.m_id]=1;
                                                                                                            if(GameGlobals.g_player.m_teammatesshoppingcount>-1){
                                                                                                                diff2=1;
                                                                                                                GameGlobals.g_player.m_teammatesshoppingcount=GameGlobals.g_player.m_teammatesshoppingcount+diff2;
                                                                                                            }
                                                                                                        }else{
                                                                                                            if(bb_std_lang.as(c_Product_Vehicle.class,lifestyle)!=null){
                                                                                                                GameGlobals.g_player.m_vehicles[lifestyle.m_id]=1;
                                                                                                                diff2=2;
                                                                                                                if(GameGlobals.g_player.m_teammatesshoppingcount>-1){
                                                                                                                    GameGlobals.g_player.m_teammatesshoppingcount=GameGlobals.g_player.m_teammatesshoppingcount+diff2;
                                                                                                                }
                                                                                                            }else{
                                                                                                                if(bb_std_lang.as(c_Product_Property.class,lifestyle)!=null){
                                                                                                                    GameGlobals.g_player.m_properties[lifestyle.m_id]=1;
                                                                                                                    if(GameGlobals.g_player.m_teammatesshoppingcount>-1){
                                                                                                                        diff2=3;
                                                                                                                        GameGlobals.g_player.m_teammatesshoppingcount=GameGlobals.g_player.m_teammatesshoppingcount+diff2;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                        // The sound, the repairable flag and the quick save
                                                                                                        // all come after the bank and ownership updates, so
                                                                                                        // the saved state already includes the paid repair.
                                                                                                        bb_various.g_PlayMySound(GameGlobals.g_sndCashOut,2,0,1.0f);
                                                                                                        lifestyle.p_SetRepairable(false);
                                                                                                        GameGlobals.g_player.p_QuickSave();
                                                                                                    }
                                                                                                    // The overlay is closed and the shop rebuilt with
                                                                                                    // false on both the paid path and the
                                                                                                    // not-enough-cash path.
                                                                                                    c_ModalOverlay.m_Close();
                                                                                                    c_UpsellMessage.m_RebuildShop(false);
                                                                                                }
                                                                                                else{
                                                                                                    if(t_name.compareTo("Repair.All")==0){
                                                                                                        // Repair of every product in one category. The
                                                                                                        // product from Menu/ItemString only selects the
                                                                                                        // category: its class decides which
                                                                                                        // p_GetRepairAllPrice supplies the total, and total
                                                                                                        // stays 0 if the product is not an item, a vehicle
                                                                                                        // or a property.
                                                                                                        c_Product product = c_ProductRegistry.m_Get(c_TweakValueString.m_Get("Menu","ItemString").p_OutputString());
                                                                                                        int total=0;
                                                                                                        if(bb_std_lang.as(c_Product_Item.class,product)!=null){
                                                                                                            c_Product_Item k = bb_std_lang.as(c_Product_Item.class,product);
                                                                                                            total=k.p_GetRepairAllPrice();
                                                                                                        }else{
                                                                                                            if(bb_std_lang.as(c_Product_Vehicle.class,product)!=null){
                                                                                                                c_Product_Vehicle ku = bb_std_lang.as(c_Product_Vehicle.class,product);
                                                                                                                total=ku.p_GetRepairAllPrice();
                                                                                                            }else{
                                                                                                                if(bb_std_lang.as(c_Product_Property.class,product)!=null){
                                                                                                                    c_Product_Property kp = bb_std_lang.as(c_Product_Property.class,product);
                                                                                                                    total=kp.p_GetRepairAllPrice();
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                        // Without enough money, the shortfall goes to
                                                                                                        // p_NotEnoughCash; for example a total of 250
                                                                                                        // against a bank of 100 passes 150. Otherwise the
                                                                                                        // repair is charged.
                                                                                                        if(GameGlobals.g_player.m_bank<total){
                                                                                                            GameGlobals.g_player.p_NotEnoughCash(total-GameGlobals.g_player.m_bank);
                                                                                                        }else{
                                                                                                            String ts = "Rep_All";
                                                                                                            // The tag is chosen by the first match in this
                                                                                                            // order: item_ gives Rep_AllItems, vehicle_ gives
                                                                                                            // Rep_AllVehicles, property_ gives
                                                                                                            // Rep_AllProperties, and a name with none of these
                                                                                                            // keeps Rep_All. Each test looks anywhere in the
                                                                                                            // name, not only at the start.
                                                                                                            if(product.m_nameString.indexOf("item_")!=-1){
                                                                                                                ts="Rep_AllItems";
                                                                                                            }else{
                                                                                                                if(product.m_nameString.indexOf("vehicle_")!=-1){
                                                                                                                    ts="Rep_AllVehicles";
                                                                                                                }else{
                                                                                                                    if(product.m_nameString.indexOf("property_")!=-1){
                                                                                                                        ts="Rep_AllProperties";
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                            c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-total,ts,true);
                                                                                                            if(bb_std_lang.as(c_Product_Item.class,product)!=null){
                                                                                                                // m_RepairAll receives the category number, 1 for
                                                                                                                // items, 2 for vehicles and 3 for properties, chosen
                                                                                                                // by the same class checks that priced the total.
                                                                                                                c_TShopItem.m_RepairAll(1);
                                                                                                            }else{
                                                                                                                if(bb_std_lang.as(c_Product_Vehicle.class,product)!=null){
                                                                                                                    c_TShopItem.m_RepairAll(2);
                                                                                                                }else{
                                                                                                                    if(bb_std_lang.as(c_Product_Property.class,product)!=null){
                                                                                                                        c_TShopItem.m_RepairAll(3);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                            // A running count goes up by 3 for a repair-all
                                                                                                            // whatever the category, whereas the single repair
                                                                                                            // adds 1, 2 or 3 depending on the type.
                                                                                                            if(GameGlobals.g_player.m_teammatesshoppingcount>-1){
                                                                                                                c_TPlayer t_player = GameGlobals.g_player;
                                                                                                                t_player.m_teammatesshoppingcount=t_player.m_teammatesshoppingcount+3;
                                                                                                            }
                                                                                                            bb_various.g_PlayMySound(GameGlobals.g_sndCashOut,2,0,1.0f);
                                                                                                            // The bank is charged after the repair and the
                                                                                                            // sound, and the quick save that follows records the
                                                                                                            // new balance.
                                                                                                            GameGlobals.g_player.p_UpdateBank(-total);
                                                                                                            GameGlobals.g_player.p_QuickSave();
                                                                                                        }
                                                                                                        c_ModalOverlay.m_Close();
                                                                                                        c_UpsellMessage.m_RebuildShop(false);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every name that did not return earlier ends here, whether or not a chain above handled
        // it. c_TScreen_CloudSetup.m_HitGadget therefore receives unknown names and many handled
        // ones alike, and has to ignore the ones it does not own.
        c_TScreen_CloudSetup.m_HitGadget(t_name,t_param);
    }
    /**
     * Draws the extra layer for the screen named t_name by calling one static draw routine. Only
     * message, startransition, blackjack, roulette, slots, match, choosenation, specialeffect and
     * buyitem have one; any other name draws nothing. The method returns 0 on every path.
     */
    public static int g_ScreenDrawExtra(String t_name) {
        if(t_name.compareTo("message")==0){
            c_TScreen_Message.m_Draw();
        }else{
            if(t_name.compareTo("startransition")==0){
                c_TScreen_StarTransition.m_Draw();
            }else{
                if(t_name.compareTo("blackjack")==0){
                    // Blackjack and roulette draw through the game classes c_TBlackJack and
                    // c_TRoulette, while slots draws through its screen class. The update method
                    // below follows the same split.
                    c_TBlackJack.m_Draw();
                }else{
                    if(t_name.compareTo("roulette")==0){
                        c_TRoulette.m_Draw();
                    }else{
                        if(t_name.compareTo("slots")==0){
                            c_TScreen_Slots.m_Draw();
                        }else{
                            if(t_name.compareTo("match")==0){
                                // match, choosenation, specialeffect and buyitem have a draw entry
                                // here but no entry in g_ScreenUpdateExtra. Adding per-frame logic
                                // for them means adding a branch there as well.
                                c_TScreen_Match.m_Draw();
                            }else{
                                if(t_name.compareTo("choosenation")==0){
                                    c_TScreen_ChooseNation.m_Draw();
                                }else{
                                    if(t_name.compareTo("specialeffect")==0){
                                        c_TScreen_SpecialEffect.m_Draw();
                                    }else{
                                        if(t_name.compareTo("buyitem")==0){
                                            c_TScreen_BuyItem.m_Draw();
                                        }
                                    }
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
     * Runs the per-frame update for the screen named t_name, then shared work done on every call
     * whatever the name: purchase-restore polling, player tweak refreshes and the debug tools. An
     * unknown name skips only the screen step. The method returns 0 on every path.
     */
    public static int g_ScreenUpdateExtra(String t_name) {
        if(t_name.compareTo("message")==0){
            c_TScreen_Message.m_Update();
        }else{
            if(t_name.compareTo("startransition")==0){
                c_TScreen_StarTransition.m_Update();
            }else{
                if(t_name.compareTo("blackjack")==0){
                    c_TBlackJack.m_Update();
                }else{
                    if(t_name.compareTo("roulette")==0){
                        c_TRoulette.m_Update();
                    }else{
                        if(t_name.compareTo("slots")==0){
                            c_TScreen_Slots.m_Update();
                        }else{
                            if(t_name.compareTo("negotiate")==0){
                                // negotiate, pairs, matchstats, matchreview and many screens after
                                // them have an update entry but no draw entry in
                                // g_ScreenDrawExtra.
                                c_TScreen_Negotiate.m_Update();
                            }else{
                                if(t_name.compareTo("pairs")==0){
                                    c_TScreen_Pairs.m_Update();
                                }else{
                                    if(t_name.compareTo("matchstats")==0){
                                        c_TScreen_MatchStats.m_Update();
                                    }else{
                                        if(t_name.compareTo("matchreview")==0){
                                            c_TScreen_MatchReview.m_Update();
                                        }else{
                                            if(t_name.compareTo("cricketmatchstats")==0){
                                                c_TScreen_CricketMatchStats.m_Update();
                                            }else{
                                                if(t_name.compareTo("gamemenu")==0){
                                                    c_TScreen_GameMenu.m_Update();
                                                }else{
                                                    if(t_name.compareTo("shop")==0){
                                                        c_TScreen_ShopLifestyle.m_Update();
                                                    }else{
                                                        if(t_name.compareTo("bootshop")==0){
                                                            c_TScreen_BootShop.m_Update();
                                                        }else{
                                                            if(t_name.compareTo("interview")==0){
                                                                c_TScreen_Interview.m_Update();
                                                            }else{
                                                                if(t_name.compareTo("horsesforsale")==0){
                                                                    // The horses-for-sale screen updates only its
                                                                    // description through m_UpdateDescription; no
                                                                    // m_Update call is made for it here.
                                                                    c_TScreen_HorsesForSale.m_UpdateDescription();
                                                                }else{
                                                                    if(t_name.compareTo("chooseball")==0){
                                                                        c_TScreen_ChooseMatchBall.m_Update();
                                                                    }else{
                                                                        if(t_name.compareTo("playeroftheyear")==0){
                                                                            c_TScreen_PlayerOfTheYear.m_Update();
                                                                        }else{
                                                                            if(t_name.compareTo("retirement")==0){
                                                                                c_TScreen_Retirement.m_Update();
                                                                            }else{
                                                                                if(t_name.compareTo("saveslot")==0){
                                                                                    c_TScreen_SaveSlot.m_Update();
                                                                                }else{
                                                                                    if(t_name.compareTo("cricketmatch")==0){
                                                                                        c_TScreen_CricketMatch.m_Update();
                                                                                    }else{
                                                                                        // Each practice screen name, batting, bowling,
                                                                                        // fielding, throwing, running and fast bowling, maps
                                                                                        // to the m_Update of its own practice class.
                                                                                        if(t_name.compareTo("battingpractice")==0){
                                                                                            c_TScreen_BattingPractice.m_Update();
                                                                                        }else{
                                                                                            if(t_name.compareTo("bowlingpractice")==0){
                                                                                                c_TScreen_BowlingPractice.m_Update();
                                                                                            }else{
                                                                                                if(t_name.compareTo("fieldingpractice")==0){
                                                                                                    c_TScreen_FieldingPractice.m_Update();
                                                                                                }else{
                                                                                                    if(t_name.compareTo("throwingpractice")==0){
                                                                                                        c_TScreen_ThrowingPractice.m_Update();
                                                                                                    }else{
                                                                                                        if(t_name.compareTo("runningpractice")==0){
                                                                                                            c_TScreen_RunningPractice.m_Update();
                                                                                                        }else{
                                                                                                            if(t_name.compareTo("fastbowlingpractice")==0){
                                                                                                                c_TScreen_FastBowlingPractice.m_Update();
                                                                                                            }else{
                                                                                                                if(t_name.compareTo("mgonboarding")==0){
                                                                                                                    c_TScreen_MGOnboarding.m_Update();
                                                                                                                }else{
                                                                                                                    if(t_name.compareTo("mgtutorial")==0){
                                                                                                                        c_TScreen_MGTutorial.m_Update();
                                                                                                                    }else {
                                                                                                                        if (t_name.compareTo("hack") == 0) {
                                                                                                                            c_TScreen_Hack.m_Update();
                                                                                                                        } else {
                                                                                                                            if (t_name.compareTo("mainmenu") == 0) {
                                                                                                                                c_TScreen_MainMenu.m_Update();
                                                                                                                            } else {
                                                                                                                                if (t_name.compareTo("cloudsetup") == 0) {
                                                                                                                                    c_TScreen_CloudSetup.m_Update();
                                                                                                                                } else {
                                                                                                                                    // The last two screens are matched against the m_ID
                                                                                                                                    // fields of their classes rather than string
                                                                                                                                    // literals. The names are read on each call, so
                                                                                                                                    // renaming one of these screens only needs its m_ID
                                                                                                                                    // to change.
                                                                                                                                    if (t_name.compareTo(c_TScreen_CloudCohort.m_ID) == 0) {
                                                                                                                                        c_TScreen_CloudCohort.m_Update();
                                                                                                                                    }
                                                                                                                                    else{
                                                                                                                                        if (t_name.compareTo(c_TScreen_CloudRootConfig.m_ID) == 0) {
                                                                                                                                            c_TScreen_CloudRootConfig.m_Update();
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // g_gCheckForRestore holds a bb_app.g_Millisecs time, with 0 meaning no restore check is
        // running. For 60000 milliseconds after that time, purchases are polled on every call.
        // Once the window has passed, the error sound plays and the value is cleared, so the sound
        // plays only once. Example: a value of 5000 keeps polling until g_Millisecs reaches 65000.
        if(GameGlobals.g_gCheckForRestore>0){
            // The test is strictly less than, so at exactly the start time plus 60000 the window
            // counts as over and the error path runs.
            if(bb_app.g_Millisecs()<GameGlobals.g_gCheckForRestore+60000){
                c_GameEngine.m_UpdatePurchases();
            }else{
                bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f);
                GameGlobals.g_gCheckForRestore=0;
            }
        }
        // These three refreshes run every frame for every screen, with false for energy and true
        // for relationships and skills.
        bb_tweakinterface.g_UpdatePlayerEnergy(false);
        bb_tweakinterface.g_UpdatePlayerRelationships(true);
        bb_tweakinterface.g_UpdatePlayerSkillTweaks(true);
        // The debug panel opens when key code 68 is down, the panel is not already on screen and
        // the Debug/DebugEnabled tweak equals exactly 1.0. The tests run in that order, so the
        // tweak is read only while the key is down and the panel is hidden.
        if (bb_input.g_KeyDown(68)!=0){
            if (c_DebugPanel.m_OnScreen()==0){
                if (c_TweakValueFloat.m_Get("Debug","DebugEnabled").m_value==1.0f){
                    c_DebugPanel.m_Show();
                }
            }
        }
        // The panel pump and the grid and console updates run on every call, whether or not the
        // panel was just shown.
        c_DebugPanel.m_Pump();
        c_DebugGrid.m_Update();
        c_DebugConsole.m_Update();
        return 0;
    }
}
