/*
 * Builds and shows a full-screen house advert, then routes a tap on it to an in-game shop, casino
 * or skills screen. m_PreLoad fills ten advert slots: slots 0-4 come from the remote
 * fake_interstitial parameters, and slots 5-9 are bundled images, each with a fixed pipe-separated
 * location. m_SetUpScreen advances a shared rotation counter (m_nextFakeInterstitialAd) through
 * m_IncrementNextFakeInterstitialAd, then picks the online or offline half by the current
 * connection state and wraps the chosen image in a button. m_PreLoad must run first, and m_adverts
 * must already hold at least ten slots, because it is written here but never allocated.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_FakeInterstitial {

    static c_TScreen m_screen;

    static c_TButton m_advertButton;

    static c_FakeInterstitial[] m_adverts;

    static int m_nextFakeInterstitialAd;

    static public void m_PreLoad() {

        // Seeds the rotation with g_Rand2(1, 5). The counter is advanced before each use, so the
        // first advert shown is the next valid one after this seed, not the seed itself.
        m_nextFakeInterstitialAd = bb_various.g_Rand2(1, 5);

        // slots 0-4 hold the online adverts, slots 5-9 the bundled offline ones
        for (int advertLoop = 0; advertLoop <= 4; advertLoop = advertLoop + 1) {

            int advertID = advertLoop + 1;

            if (advertID == 1) {
                // A deactivated online advert still gets an entry with empty paths, so slots 0-4
                // are filled whatever the remote flags say.
                if (GameGlobals.g_fuseparam_fake_interstitial_1_activated > 0) {
                    m_adverts[0 + advertLoop] = new c_FakeInterstitial().m_FakeInterstitial_new(GameGlobals.g_fuseparam_fake_interstitial_1_image_url, GameGlobals.g_fuseparam_fake_interstitial_1_store_url);
                } else {
                    m_adverts[0 + advertLoop] = new c_FakeInterstitial().m_FakeInterstitial_new("", "");
                }

                // The location string is read by m_NavigateToAppLocation. For example,
                // "app|store|nrg" splits into parts[1] = "store" and parts[2] = "nrg", which opens
                // BootShop tab 1 with no item.
                m_adverts[5 + advertLoop] = new c_FakeInterstitial().m_FakeInterstitial_new("Images/fake-ad/offline-ad-" + String.valueOf(advertID) + ".png", "app|store|nrg");
            } else if (advertID == 2) {
                if (GameGlobals.g_fuseparam_fake_interstitial_2_activated > 0) {
                    m_adverts[0 + advertLoop] = new c_FakeInterstitial().m_FakeInterstitial_new(GameGlobals.g_fuseparam_fake_interstitial_2_image_url, GameGlobals.g_fuseparam_fake_interstitial_2_store_url);
                } else {
                    m_adverts[0 + advertLoop] = new c_FakeInterstitial().m_FakeInterstitial_new("", "");
                }
                m_adverts[5 + advertLoop] = new c_FakeInterstitial().m_FakeInterstitial_new("Images/fake-ad/offline-ad-" + String.valueOf(advertID) + ".png", "app|store|staff|com.newstargames.newstarsoccer.topagent_1.1");
            } else if (advertID == 3) {
                if (GameGlobals.g_fuseparam_fake_interstitial_3_activated > 0) {
                    m_adverts[0 + advertLoop] = new c_FakeInterstitial().m_FakeInterstitial_new(GameGlobals.g_fuseparam_fake_interstitial_3_image_url, GameGlobals.g_fuseparam_fake_interstitial_3_store_url);
                } else {
                    m_adverts[0 + advertLoop] = new c_FakeInterstitial().m_FakeInterstitial_new("", "");
                }
                m_adverts[5 + advertLoop] = new c_FakeInterstitial().m_FakeInterstitial_new("Images/fake-ad/offline-ad-" + String.valueOf(advertID) + ".png", "app|store|bats|Bat_1");
            } else if (advertID == 4) {
                if (GameGlobals.g_fuseparam_fake_interstitial_4_activated > 0) {
                    m_adverts[0 + advertLoop] = new c_FakeInterstitial().m_FakeInterstitial_new(GameGlobals.g_fuseparam_fake_interstitial_4_image_url, GameGlobals.g_fuseparam_fake_interstitial_4_store_url);
                } else {
                    m_adverts[0 + advertLoop] = new c_FakeInterstitial().m_FakeInterstitial_new("", "");
                }
                m_adverts[5 + advertLoop] = new c_FakeInterstitial().m_FakeInterstitial_new("Images/fake-ad/offline-ad-" + String.valueOf(advertID) + ".png", "app|lifestyle|items");
            } else if (advertID == 5) {
                if (GameGlobals.g_fuseparam_fake_interstitial_5_activated > 0) {
                    m_adverts[0 + advertLoop] = new c_FakeInterstitial().m_FakeInterstitial_new(GameGlobals.g_fuseparam_fake_interstitial_5_image_url, GameGlobals.g_fuseparam_fake_interstitial_5_store_url);
                } else {
                    m_adverts[0 + advertLoop] = new c_FakeInterstitial().m_FakeInterstitial_new("", "");
                }
                m_adverts[5 + advertLoop] = new c_FakeInterstitial().m_FakeInterstitial_new("Images/fake-ad/offline-ad-" + String.valueOf(advertID) + ".png", "app|store|staff|com.newstargames.newstarsoccer.trainer_1.1");
            }
        }
    }

    static public void m_CreateScreen() {
        m_screen = c_TScreen.m_CreateScreen("fake-interstitial", "Images/fake-ad/bkg.png", true);
    }

    static public void m_IncrementNextFakeInterstitialAd() {
        // Availability starts from the online activation flags for both halves, so a bundled
        // offline advert is only eligible when its online counterpart's flag is non-zero.
        boolean[] validAds = new boolean[] {
                GameGlobals.g_fuseparam_fake_interstitial_1_activated != 0,
                GameGlobals.g_fuseparam_fake_interstitial_2_activated != 0,
                GameGlobals.g_fuseparam_fake_interstitial_3_activated != 0,
                GameGlobals.g_fuseparam_fake_interstitial_4_activated != 0,
                GameGlobals.g_fuseparam_fake_interstitial_5_activated != 0,
        };

        boolean foundValidAd = false;

        for (int advertLoop = 0; advertLoop <= 4; advertLoop = advertLoop + 1) {
            bb_std_lang.print(validAds[advertLoop] ? ("Advert " + String.valueOf(advertLoop + 1) + " Available") : ("Advert " + String.valueOf(advertLoop + 1) + " Unavailable"));

            // The connection is checked once per advert, and it decides whether slot n or slot n +
            // 5 must have a loaded image for advert n to count as available.
            if (Skn3CheckOnline.IsOnline()) {

                if (validAds[advertLoop]) {
                    validAds[advertLoop] = (m_adverts[0 + advertLoop] != null) && (m_adverts[0 + advertLoop].m_imageAsset != null);
                }

                if (m_adverts[0 + advertLoop] != null) {
                    bb_std_lang.print("Advert image url: " + m_adverts[0 + advertLoop].m_imagePath);
                }

            } else {

                if (validAds[advertLoop]) {
                    validAds[advertLoop] = (m_adverts[5 + advertLoop] != null) && (m_adverts[5 + advertLoop].m_imageAsset != null);
                }
            }

            bb_std_lang.print(validAds[advertLoop] ? ("Advert " + String.valueOf(advertLoop + 1) + " Now Available") : ("Advert " + String.valueOf(advertLoop + 1) + " Now Unavailable"));
        }

        // Advances the counter up to five times, wrapping anything above 5 (or below 1) back to 1,
        // and stops at the first available advert. For example, starting at 5 with only advert 2
        // available: 6 wraps to 1 (unavailable), then 2 is found. A previous -1 becomes 0, which
        // is also reset to 1.
        for (int advertLoop = 0; advertLoop < 5; advertLoop += 1) {

            int nextAd = m_nextFakeInterstitialAd + 1;
            m_nextFakeInterstitialAd = nextAd;

            if (nextAd > 5 || m_nextFakeInterstitialAd < 1) {
                m_nextFakeInterstitialAd = 1;
            }

            if (validAds[m_nextFakeInterstitialAd - 1]) {
                foundValidAd = true;
                break;
            }

        }

        if (!foundValidAd) {
            bb_std_lang.print(" ----- Failed to find fake interstitial advert");
            // -1 marks that no advert is available; it feeds straight into the index computed in
            // m_SetUpScreen.
            m_nextFakeInterstitialAd = -1;
        }
    }

    /**
     * Splits the location on "|". parts[0] is never read, parts[1] picks the area, parts[2] the
     * section and parts[3] an optional item. Every branch returns or falls through to the end, and
     * location strings with one part do nothing beyond the two screen fields set below.
     */
    static public void m_NavigateToAppLocation(String location) {

        String[] parts = bb_std_lang.split(location, "|");

        bb_std_lang.print(" ----- Fake Ad clicked. Location: " + location);

        c_TScreen.m_setPreviousScreen = false;
        c_TScreen.m_previousScreenName = "fake-interstitial";

        // Worked example: "app|store|bats|Bat_1" has four parts, so it reaches BootShop tab 2 with
        // item "Bat_1". Store sections map to tabs as staff 0, nrg 1, boots or bats 2, and bux 3.
        // "app|store" alone has only two parts and navigates nowhere.
        if (bb_std_lang.length(parts) > 1) {
            if (parts[1].compareTo("store") == 0) {
                if (bb_std_lang.length(parts) > 2) {
                    if (parts[2].compareTo("boots") == 0 || parts[2].compareTo("bats") == 0) {
                        if (bb_std_lang.length(parts) > 3) {
                            c_TScreen_BootShop.m_SetUpScreen(2, "", parts[3]);
                        } else {
                            c_TScreen_BootShop.m_SetUpScreen(2, "", "");
                        }
                        return;
                    }

                    if (parts[2].compareTo("nrg") == 0) {
                        if (bb_std_lang.length(parts) > 3) {
                            c_TScreen_BootShop.m_SetUpScreen(1, "", parts[3]);
                        } else {
                            c_TScreen_BootShop.m_SetUpScreen(1, "", "");
                        }
                        return;
                    }

                    if (parts[2].compareTo("bux") == 0) {
                        if (bb_std_lang.length(parts) > 3) {
                            c_TScreen_BootShop.m_SetUpScreen(3, "", parts[3]);
                        } else {
                            c_TScreen_BootShop.m_SetUpScreen(3, "", "");
                        }
                        return;
                    }

                    if (parts[2].compareTo("staff") == 0) {
                        if (bb_std_lang.length(parts) > 3) {
                            c_TScreen_BootShop.m_SetUpScreen(0, "", parts[3]);
                        } else {
                            c_TScreen_BootShop.m_SetUpScreen(0, "", "");
                        }
                        return;
                    }

                    // Any unrecognised store section falls back to tab 3, the same tab as "bux".
                    c_TScreen_BootShop.m_SetUpScreen(3, "", "");

                }

            } else if (parts[1].compareTo("lifestyle") == 0) {

                // Lifestyle sections map items, vehicles and property to tabs 1, 2 and 3. A
                // missing or unknown section opens nothing.
                if (bb_std_lang.length(parts) > 2) {

                    if (parts[2].compareTo("items") == 0) {
                        c_TScreen_ShopLifestyle.m_SetUpScreen(1);
                    } else if (parts[2].compareTo("vehicles") == 0) {
                        c_TScreen_ShopLifestyle.m_SetUpScreen(2);
                    } else if (parts[2].compareTo("property") == 0) {
                        c_TScreen_ShopLifestyle.m_SetUpScreen(3);
                    }
                }
            } else if (parts[1].compareTo("casino") == 0) {

                if (bb_std_lang.length(parts) > 2) {

                    if (parts[2].compareTo("blackjack") == 0) {
                        c_TScreen_BlackJack.m_SetUpScreen();
                        return;
                    }

                    if (parts[2].compareTo("roulette") == 0) {
                        c_TScreen_Roulette.m_SetUpScreen();
                        return;
                    }

                    if (parts[2].compareTo("slots") == 0) {
                        c_TScreen_Slots.m_SetUpScreen();
                        return;
                    }

                    if (parts[2].compareTo("horseracing") == 0 || parts[2].compareTo("racing") == 0) {
                        c_TScreen_Racing.m_SetUpScreen();
                        return;
                    }
                }

                // Reached when the casino section is missing or matches no game, so the casino
                // lobby is the fallback.
                c_TScreen_Casino.m_SetUpScreen(true);

            } else if (parts[1].compareTo("skill") == 0) {
                c_TScreen_Skills.m_SetUpScreen(true);
            }
        }
    }

    static public boolean m_SetUpScreen() {

        // The screen is created lazily, because m_CloseScreen unloads and nulls it after each
        // showing.
        if (m_screen == null) {
            m_CreateScreen();
        }

        // Must run before adIndex is computed, since the index depends on the freshly advanced
        // counter.
        m_IncrementNextFakeInterstitialAd();

        // Copies the remote exit-button timeout into the menu tweak each time the advert is shown.
        c_TweakValueFloat.m_Set("Menu", "FakeInterstitialDelay", GameGlobals.g_fuseparam_fake_interstitial_exit_button_timeout);

        // For counter values 1-5, online gives slots 0-4 and offline gives 5-9. For example,
        // offline advert 3 gives 5 + 2 = 7.
        int adIndex = (Skn3CheckOnline.IsOnline() ? 0 : 5) + (m_nextFakeInterstitialAd - 1);

        if (adIndex >= 0 && adIndex <= 9 && m_adverts[adIndex] != null && m_adverts[adIndex].m_imageAsset != null) {

            // Multiplication happens first: a 300-wide, 500-high image gives 608 * 500 / 300 = 1013.
            int imagesize = 608 * m_adverts[adIndex].m_imageAsset.p_Height() / m_adverts[adIndex].m_imageAsset.p_Width();

            // Centres the scaled image on a 640 x 960 layout. For example, a 300-wide image at
            // drawscl 2 gives (640 - 600) * 0.5 = 20.
            int xPos = (int) ((640.0f - (m_adverts[adIndex].m_imageAsset.m_width * GameGlobals.g_drawscl)) * 0.5f);
            int yPos = (int) ((960.0f - (m_adverts[adIndex].m_imageAsset.m_height * GameGlobals.g_drawscl)) * 0.5f);

            String online = Skn3CheckOnline.IsOnline() ? "Online" : "Offline";

            int scale2x = 0;

            // At drawscl 2, an image at least 600 wide is centred at its own size instead, and the
            // button is told via scale2x. A 608-wide image gives (640 - 608) * 0.5 = 16.
            if (GameGlobals.g_drawscl == 2.0f) {
                if (m_adverts[adIndex].m_imageAsset.m_width >= 600) {
                    xPos = (int) ((640.0f - m_adverts[adIndex].m_imageAsset.m_width) * 0.5f);
                    yPos = (int) ((960.0f - m_adverts[adIndex].m_imageAsset.m_height) * 0.5f);
                    scale2x = 1;
                }
            }

            // The button name encodes the mode and advert number, for example
            // "fake-interstitial.OnlineAdvert3", and is reused as the label of the "Viewed" event
            // below.
            m_advertButton = c_TButton.m_CreateButton("fake-interstitial." + online + "Advert" + String.valueOf(m_nextFakeInterstitialAd), "", xPos, yPos, 608, imagesize, 1, 0, "FFFFFF", "FFFFFF", null, "", 1.0f, 0, "", m_adverts[adIndex].m_imageAsset, false, scale2x);
            m_advertButton.p_SetHighlightOnClick(false);
            m_screen.p_AddGadget(m_advertButton);

            c_SocialHub.m_Instance2().p_RegisterEvent2("Fake Interstitial", m_advertButton.m_name, "Viewed");

            c_TScreen.m_SetActive("fake-interstitial", "", false, false, true);

            if (online.compareTo("Online") == 0) {

                // Only online slots 0-4 are reported, with adIndex + 1 as the advert number (1-5).
                if (adIndex == 0 || adIndex == 1 || adIndex == 2 || adIndex == 3 || adIndex == 4) {

                    c_SocialHub.m_Instance2().m_Flurry.p_OnlineFakeIntSeen(GameGlobals.g_fuseparam_fake_interstitial_1_store_url, adIndex + 1);

                }

            }

            return true;

        }

        // An index outside 0-9 returns false silently; only an in-range slot without an image is
        // logged.
        if (adIndex >= 0 && adIndex <= 9) {
            bb_std_lang.print(" ----- Unable to show fake interstitial as advert or image is null. (index is " + String.valueOf(adIndex) + ")");
        }

        return false;

    }

    static public void m_CloseScreen() {

        // Nulling the screen forces m_SetUpScreen to rebuild it, which also discards the advert
        // button added to it.
        if (m_screen != null) {
            m_screen.p_Unload();
            m_screen = null;
        }

        bb_std_lang.print("CLOSING FAKE INTERSTITIAL CURRENTLY ONLY TAKES YOU TO GAME SCREEN");

        // Closing always leads to the game menu and refreshes its panels, whichever screen opened
        // the advert.
        c_TScreen.m_SetActive("gamemenu", "", false, false, false);
        c_TScreen_GameMenu.m_UpdatePanels();

    }
}
