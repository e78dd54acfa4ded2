/*
 * Runs the lifestyle shop. It has three sections, chosen by m_section: 1 items, 2 vehicles and 3
 * property. m_SetUpScreen builds the static gadgets on first use, stores the section, shows the
 * matching upsell and refreshes the section buttons, bank label and lifestyle bar through
 * updateButtonsAndCash. The selected product is read from the Menu tweaks. m_Buy purchases it,
 * m_Update turns the Buy button into a repair-style action for an owned, worn item, and
 * doRepairCheck fills the Products text tweaks before opening the repair overlay.
 * madePurchaseCheck awards the ownership achievements after a sale. m_ButtonHome adjusts the team
 * relationship on the way out.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_ShopLifestyle {
    static c_TScreen m_screen;
    static c_TTable m_tbl_Shop;
    static c_TPanel m_pan_Nav;
    static c_TPanel m_pan_Title;
    static c_TButton m_btn_Items;
    static c_TButton m_btn_Vehicles;
    static c_TButton m_btn_Property;
    static c_TButton m_btn_Buy;
    static c_TButton m_btn_Home;
    static c_TButton m_btn_AddBux;
    static c_TLabel m_lbl_Bank;
    static c_TProgressBar m_prg_Lifestyle;
    /**
     * Values 1, 2 and 3 pick a section. Any other value shows the item upsell and highlights no
     * button.
     */
    static int m_section;
    static c_Image m_imgRepair;
    static c_Image[] m_imgLifeLeft;
    /**
     * Bound to Menu.PlayButtonText in m_CreateScreen, so writes to it change that shared tweak. It
     * holds BUY_CAPS on entry, and "None" or an upper-cased repair word after m_Update.
     */
    static c_TweakValueString m_twk_BtnPlayText;

    /**
     * Runs after a purchase. For each type, it checks the first m_CountItemsByType entries of the
     * player's matching ownership array. A type whose entries are all nonzero earns its
     * achievement: 27 for items, 28 for vehicles, 29 for property. All three together earn 30. For
     * example, m_vehicles = {1,1,0,1} over four vehicles withholds both 28 and 30.
     */
    public static int madePurchaseCheck() {
        bb_various.g_PlayMySound(GameGlobals.g_sndCashOut, 2, 0, 1.0f);
        boolean bAllTrue = true;
        updateButtonsAndCash(false);

        int i;
        int nCheckOwned;

        nCheckOwned = 1;
        // When a type has no items, the loop does not run and nCheckOwned stays 1, so that type's
        // achievement is still checked.
        for (i = 0; i <= c_TShopItem.m_CountItemsByType(1) - 1; i = i + 1) {
            if (GameGlobals.g_player.m_items[i] == 0) {
                nCheckOwned = 0;
                bAllTrue = false;
            }
        }

        if (nCheckOwned == 1) {
            GameGlobals.g_player.p_CheckAchievement(27);
        }

        nCheckOwned = 1;
        for (i = 0; i <= c_TShopItem.m_CountItemsByType(2) - 1; i = i + 1) {
            if (GameGlobals.g_player.m_vehicles[i] == 0) {
                nCheckOwned = 0;
                bAllTrue = false;
            }
        }

        if (nCheckOwned == 1) {
            GameGlobals.g_player.p_CheckAchievement(28);
        }

        nCheckOwned = 1;
        for (i = 0; i <= c_TShopItem.m_CountItemsByType(3) - 1; i = i + 1) {
            if (GameGlobals.g_player.m_properties[i] == 0) {
                nCheckOwned = 0;
                bAllTrue = false;
            }
        }

        if (nCheckOwned == 1) {
            GameGlobals.g_player.p_CheckAchievement(29);
        }

        if (bAllTrue) {
            GameGlobals.g_player.p_CheckAchievement(30);
        }

        GameGlobals.g_player.p_QuickSave();

        // Reported only during the first session, and carries the number of in-app purchases made
        // so far.
        if (GameGlobals.g_fuse_FirstSession) {
            c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete", "Step", "Purchased_LifestyleItem",
                "IAP_Made", GameGlobals.g_player.p_CountIAPsMade());
        }
        return 0;
    }

    /**
     * The product is found by the Menu.ItemString tweak value. When no product is registered under
     * that value, nothing is bought and the panels are not refreshed.
     */
    public static int m_Buy() {
        c_TweakValueString stringValue = c_TweakValueString.m_Get("Menu", "ItemString");
        c_Product product = c_ProductRegistry.m_Get(stringValue.m_value);
        if (product != null) {
            bb_std_lang.print("Trying to buy " + product.m_nameString + " for " + product.p_PriceString(true));
            product.p_TryBuy();
            c_TScreen_GameMenu.m_UpdatePanels();
        }
        return 0;
    }

    public static int m_SetUpScreen(int sectionIn) {
        // Every other method here uses the static gadgets, so this first-use creation must come
        // before them.
        if (m_screen == null) {
            m_CreateScreen();
        }
        m_section = sectionIn;
        c_SocialHub.m_Instance2().m_Flurry.p_EnteredShop();
        m_twk_BtnPlayText.m_value = bb_locale.g_GetLocaleText("BUY_CAPS");
        switch(m_section) {
            case 1: {
                c_UpsellMessage.m_CreateForItemShop(true);
                break;
            }
            case 2: {
                c_UpsellMessage.m_CreateForVehicleShop(true);
                break;
            }
            case 3: {
                c_UpsellMessage.m_CreateForPropertyShop(true);
                break;
            }
            default: {
                c_UpsellMessage.m_CreateForItemShop(true);
                break;
            }
        }
        updateButtonsAndCash(true);
        // A retired player sees the Buy button at half alpha.
        if (GameGlobals.g_player.m_retired != 0) {
            m_btn_Buy.p_SetAlph(0.5f, 0.5f, 0.5f);
        }
        return 0;
    }

    /**
     * Each call first restores the plain Buy label, cash icon and full alpha. The button keeps
     * that state when no item is selected or the selected item is not owned. A retired player's
     * button is dimmed. An owned item at full life (5) is dimmed because there is nothing to
     * repair. Any other owned item is marked repairable and relabelled by its lifetype.
     */
    public static int m_Update() {
        m_btn_Buy.p_SetAlph(1.0f, 1.0f, 1.0f);
        m_btn_Buy.p_SetText2(bb_locale.g_GetLocaleText("Buy"), "", -1, -1, 1);
        m_btn_Buy.p_SetIcon(GameGlobals.g_imgCash, 2, 2, "FFFFFF", 1.0f);
        m_twk_BtnPlayText.m_value = "None";

        if (GameGlobals.g_player.m_retired != 0) {
            m_btn_Buy.p_SetAlph(0.5f, 0.5f, 0.5f);
            return 0;
        }

        c_TweakValueString stringValue = c_TweakValueString.m_Get("Menu", "ItemString");
        c_TShopItem item = c_TShopItem.m_GetItemByRef(stringValue.p_OutputString());
        if (item == null) {
            return 0;
        }

        if (!item.p_Owned()) {
            return 0;
        }

        // Life values are 0 to 5, matching the Life_0 to Life_5 icons, and 5 counts as full.
        if (item.p_GetLifeLeft() != 5) {
            // The product is dereferenced without a check, so an owned item needs a product
            // registered under its m_referencename.
            c_Product product = c_ProductRegistry.m_Get(item.m_referencename);
            product.p_SetRepairable(true);
        } else {
            m_btn_Buy.p_SetAlph(0.5f, 0.5f, 0.5f);
            return 0;
        }

        String sType = "";
        // Lifetype 0, or any value not listed, leaves sType empty. The button then keeps the Buy
        // label and cash icon.
        switch(item.m_lifetype) {
            case 0: {
                sType = "";
                break;
            }
            case 1: {
                sType = bb_locale.g_GetLocaleText("item_Repair");
                break;
            }
            case 2: {
                sType = bb_locale.g_GetLocaleText("item_Upgrade");
                break;
            }
            case 3: {
                sType = bb_locale.g_GetLocaleText("item_Clean");
                break;
            }
            case 4: {
                sType = bb_locale.g_GetLocaleText("item_Restore");
                break;
            }
            case 5: {
                sType = bb_locale.g_GetLocaleText("item_Replace");
                break;
            }
        }

        bb_std_lang.print("REPAIRABLE: " + sType);
        if (sType.length() > 0) {
            m_btn_Buy.p_SetText2(sType, "", -1, -1, 1);
            m_btn_Buy.p_SetIcon(m_imgRepair, 2, 2, "FFFFFF", 1.0f);
            m_twk_BtnPlayText.m_value = sType.toUpperCase();
        }

        return 0;
    }

    public static int repairNotNeeded() {
        c_TQuickMessage.m_ClearAll(true);
        bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1.0f);
        return 0;
    }

    /**
     * The item is found from the Menu.ItemSection and Menu.ItemId tweaks, with the floats
     * truncated to int. At full life the item only gets the error sound and the quick messages are
     * cleared.
     */
    public static int doRepairCheck() {
        c_TweakValueFloat floatValue = c_TweakValueFloat.m_Get("Menu", "ItemSection");
        c_TweakValueFloat floatValue1 = c_TweakValueFloat.m_Get("Menu", "ItemId");
        c_TShopItem item = c_TShopItem.m_GetItemByTypeAndId((int)floatValue.m_value, (int)floatValue1.m_value);
        String sRepairAll = "";

        if (item.p_GetLifeLeft() == 5) {
            repairNotNeeded();
            return 0;
        }

        int nRepairPrice = item.p_GetRepairPrice();
        String sRepairItem = "";
        String sRepairType = "";
        // An example: with two vehicles needing repair, RepairAllString becomes
        // CMESSAGE_REPAIRALLVEHICLES with $price set to m_GetRepairAllPrice(2). With only one
        // needing repair, the string stays empty.
        if (c_TShopItem.m_CountItemsNeedingRepairByType(item.m_type) > 1) {
            bb_various.g_Applog("CountItemsNeedingRepairByType:" + String.valueOf(
                c_TShopItem.m_CountItemsNeedingRepairByType(item.m_type)));
            switch(item.m_type) {
                case 1: {
                    sRepairAll = bb_locale.g_GetLocaleText("CMESSAGE_REPAIRALLITEMS");
                    sRepairAll = bb_std_lang.replace(sRepairAll, "$price", bb_various.g_GetStringCash(c_TShopItem.m_GetRepairAllPrice(item.m_type)));
                    break;
                }
                case 2: {
                    sRepairAll = bb_locale.g_GetLocaleText("CMESSAGE_REPAIRALLVEHICLES");
                    sRepairAll = bb_std_lang.replace(sRepairAll, "$price", bb_various.g_GetStringCash(c_TShopItem.m_GetRepairAllPrice(item.m_type)));
                    break;
                }
                case 3: {
                    sRepairAll = bb_locale.g_GetLocaleText("CMESSAGE_REPAIRALLPROPERTY");
                    sRepairAll = bb_std_lang.replace(sRepairAll, "$price", bb_various.g_GetStringCash(c_TShopItem.m_GetRepairAllPrice(item.m_type)));
                    break;
                }
            }
        }

        bb_std_lang.print(sRepairAll);
        // RepairAllString is written even when empty, which replaces any earlier repair-all offer.
        c_TweakValueString.m_Set("Products", "RepairAllString", sRepairAll);
        // Lifetype 0, or any unlisted value, leaves RepairItemString and RepairTypeString as they
        // were, and the overlay still opens.
        switch(item.m_lifetype) {
            case 0: {
                sRepairItem = "";
                break;
            }
            case 1: {
                // $price is filled first, then $item is filled with the upper-cased item name.
                sRepairItem = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCHECKREPAIR"), "$price", bb_various.g_GetStringCash(nRepairPrice));
                sRepairItem = bb_std_lang.replace(sRepairItem, "$item", bb_various.g_MyToUpper(item.m_name));
                sRepairType = bb_locale.g_GetLocaleText("item_Repair");
                c_TweakValueString.m_Set("Products", "RepairItemString", sRepairItem);
                c_TweakValueString.m_Set("Products", "RepairTypeString", sRepairType);
                break;
            }
            case 2: {
                sRepairItem = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCHECKUPGRADE"), "$price", bb_various.g_GetStringCash(nRepairPrice));
                sRepairItem = bb_std_lang.replace(sRepairItem, "$item", bb_various.g_MyToUpper(item.m_name));
                sRepairType = bb_locale.g_GetLocaleText("item_Upgrade");
                c_TweakValueString.m_Set("Products", "RepairItemString", sRepairItem);
                c_TweakValueString.m_Set("Products", "RepairTypeString", sRepairType);
                break;
            }
            case 3: {
                sRepairItem = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCHECKCLEAN"), "$price", bb_various.g_GetStringCash(nRepairPrice));
                sRepairItem = bb_std_lang.replace(sRepairItem, "$item", bb_various.g_MyToUpper(item.m_name));
                sRepairType = bb_locale.g_GetLocaleText("item_Clean");
                c_TweakValueString.m_Set("Products", "RepairItemString", sRepairItem);
                c_TweakValueString.m_Set("Products", "RepairTypeString", sRepairType);
                break;
            }
            case 4: {
                sRepairItem = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCHECKRESTORE"), "$price", bb_various.g_GetStringCash(nRepairPrice));
                sRepairItem = bb_std_lang.replace(sRepairItem, "$item", bb_various.g_MyToUpper(item.m_name));
                sRepairType = bb_locale.g_GetLocaleText("item_Restore");
                c_TweakValueString.m_Set("Products", "RepairItemString", sRepairItem);
                c_TweakValueString.m_Set("Products", "RepairTypeString", sRepairType);
                break;
            }
            case 5: {
                sRepairItem = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCHECKREPLACE"), "$price", bb_various.g_GetStringCash(nRepairPrice));
                sRepairItem = bb_std_lang.replace(sRepairItem, "$item", bb_various.g_MyToUpper(item.m_name));
                sRepairType = bb_locale.g_GetLocaleText("item_Replace");
                c_TweakValueString.m_Set("Products", "RepairItemString", sRepairItem);
                c_TweakValueString.m_Set("Products", "RepairTypeString", sRepairType);
                break;
            }
        }

        c_ModalOverlay.m_CreateForRepairOverlay();
        return 0;
    }

    public static int m_CreateScreen() {
        // Bound before anything else, because m_SetUpScreen writes this tweak straight after
        // creating the screen.
        m_twk_BtnPlayText = c_TweakValueString.m_Get("Menu", "PlayButtonText");
        m_screen = c_TScreen.m_CreateScreen("shop", "", false);
        m_imgRepair = bb_various.g_LoadMyImage2("Images/Icons/Repair.png", 1, 1, false);
        for (int x = 0; x <= 5; x = x + 1) {
            m_imgLifeLeft[x] = bb_various.g_LoadMyImage2("Images/Icons/Life_" + String.valueOf(x) + ".png", 1, 1, false);
        }

        m_pan_Title = c_TPanel.m_CreatePanel("shop.pan_title", "", 0, 0, 640, 160,
            bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Title);
        // The free version also gets a button for buying more Bux
        if (GameGlobals.g_gPaidVersion == 0) {
            m_btn_Items = c_TButton.m_CreateButton("shop.btn_Items", bb_locale.g_GetLocaleText("Items"), 16, 16,
                140, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF",
                bb_various.g_LoadMyImage2("Images/Shop/Shop_Items.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f,
                1, "", null, false, 0);
            m_btn_Vehicles = c_TButton.m_CreateButton("shop.btn_Vehicles", bb_locale.g_GetLocaleText("Vehicles"), 172,
                16, 140, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF",
                bb_various.g_LoadMyImage2("Images/Shop/Shop_Vehicles.png", 1, c_Image.m_DefaultFlags, false), "",
                1.0f, 1, "", null, false, 0);
            m_btn_Property = c_TButton.m_CreateButton("shop.btn_Property", bb_locale.g_GetLocaleText("Property"),
                328, 16, 140, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF",
                bb_various.g_LoadMyImage2("Images/Shop/Shop_Property.png", 1, c_Image.m_DefaultFlags, false), "",
                1.0f, 1, "", null, false, 0);
            // m_btn_AddBux is created only here, so it stays null in the paid version.
            m_btn_AddBux = c_TButton.m_CreateButton("shop.btn_AddBux", bb_locale.g_GetLocaleText("Get Bux"), 484,
                16, 140, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF",
                bb_various.g_LoadMyImage2("Images/Icons/Cart.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1,
                "", null, false, 0);
            m_pan_Title.p_AddChild3(m_btn_Items, false);
            m_pan_Title.p_AddChild3(m_btn_Vehicles, false);
            m_pan_Title.p_AddChild3(m_btn_Property, false);
            m_pan_Title.p_AddChild3(m_btn_AddBux, false);
        } else {
            m_btn_Items = c_TButton.m_CreateButton("shop.btn_Items", bb_locale.g_GetLocaleText("Items"), 16, 16,
                192, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF",
                bb_various.g_LoadMyImage2("Images/Shop/Shop_Items.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f,
                1, "", null, false, 0);
            m_btn_Vehicles = c_TButton.m_CreateButton("shop.btn_Vehicles", bb_locale.g_GetLocaleText("Vehicles"),
                224, 16, 192, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF",
                bb_various.g_LoadMyImage2("Images/Shop/Shop_Vehicles.png", 1, c_Image.m_DefaultFlags, false), "",
                1.0f, 1, "", null, false, 0);
            m_btn_Property = c_TButton.m_CreateButton("shop.btn_Property", bb_locale.g_GetLocaleText("Property"),
                432, 16, 192, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF",
                bb_various.g_LoadMyImage2("Images/Shop/Shop_Property.png", 1, c_Image.m_DefaultFlags, false), "",
                1.0f, 1, "", null, false, 0);
            m_pan_Title.p_AddChild3(m_btn_Items, false);
            m_pan_Title.p_AddChild3(m_btn_Vehicles, false);
            m_pan_Title.p_AddChild3(m_btn_Property, false);
        }

        m_tbl_Shop = c_TTable.m_CreateTable("shop.tbl_Shop", 0, 160, 640, 92,
            1, "00FF00", 1.0f, 0, null, 0, 0);
        // The three column widths add up to the full 640 of the table.
        m_tbl_Shop.p_AddColumn(142, "Item", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 0);
        m_tbl_Shop.p_AddColumn(304, "Name", "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
        m_tbl_Shop.p_AddColumn(194, "Price", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
        m_screen.p_AddGadget(m_tbl_Shop);
        m_pan_Nav = c_TPanel.m_CreatePanel("shop.pan_Nav", "", 0, 800, 640, 160,
            bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Nav);
        m_btn_Home = c_TButton.m_CreateButton("shop.btn_Home", bb_locale.g_GetLocaleText("navigate_Back"), 16,
            816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowL, "", 1.0f,
            1, "", null, true, 0);
        m_pan_Nav.p_AddChild3(m_btn_Home, false);
        // Across the middle of the nav panel, the lifestyle bar (y 816) sits above the bank label
        // (y 888). Both are 272 wide and 56 high, starting at x 160.
        m_prg_Lifestyle = c_TProgressBar.m_CreateProgressBar("shop.prg_Lifestyle",
            bb_locale.g_GetLocaleText("Lifestyle"), 128 + 32, 816, 272, 56,
            "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 0, true);
        m_lbl_Bank = c_TLabel.m_CreateLabel("shop.lbl_Bank", "", 128 + 32, 888,
            272, 56, "666666", "FFFFFF", 1.0f, 1, 1, 1, null, 1.0f, 0, 0, 0, 1,
            0.0f);
        m_pan_Nav.p_AddChild3(m_lbl_Bank, false);
        m_pan_Nav.p_AddChild3(m_prg_Lifestyle, false);
        m_btn_Buy = c_TButton.m_CreateButton("shop.btn_Buy", bb_locale.g_GetLocaleText("Buy"), 448,
            816, 128 + 48, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgCash, "",
            1.0f, 1, "", null, false, 0);
        m_pan_Nav.p_AddChild3(m_btn_Buy, false);
        return 0;
    }

    /**
     * An m_teammatesshoppingcount of -1 means no teammates came shopping, so the relationship is
     * left alone. A count of 0 costs 5 points in relationship 1. A positive count n gains 2n, kept
     * within 1 to 5 by g_ValidateMinMax: 1 gives 2, and 3 gives 5.
     */
    public static int m_ButtonHome() {
        m_screen = m_screen.p_Unload();
        if (GameGlobals.g_player.m_teammatesshoppingcount != -1) {
            if (GameGlobals.g_player.m_teammatesshoppingcount == 0) {
                GameGlobals.g_player.p_UpdateRelationship(1, -5.0f);
            } else {
                int nPointGain = bb_various.g_ValidateMinMax(GameGlobals.g_player.m_teammatesshoppingcount * 2, 1, 5);
                GameGlobals.g_player.p_UpdateRelationship(1, (float)nPointGain);
            }
        }

        c_TScreen_Relationships.m_SetUpScreen(false, false);
        // Resetting the count to -1 keeps a later visit from applying the same adjustment again.
        GameGlobals.g_player.m_teammatesshoppingcount = -1;
        return 0;
    }

    /**
     * All three section buttons are set back to white, then the current section's button is tinted
     * green. The bank label and lifestyle bar are refreshed from the player, and bReCount is
     * passed on to the bar's p_SetPercent.
     */
    public static int updateButtonsAndCash(boolean bReCount) {
        c_TButton itemsButtonTmp = m_btn_Items;
        itemsButtonTmp.p_SetColour3("FFFFFF", "FFFFFF");
        c_TButton vehiclesButtonTmp = m_btn_Vehicles;
        vehiclesButtonTmp.p_SetColour3("FFFFFF", "FFFFFF");
        c_TButton propertyButtonTmp = m_btn_Property;
        propertyButtonTmp.p_SetColour3("FFFFFF", "FFFFFF");
        switch(m_section) {
            case 1: {
                itemsButtonTmp = m_btn_Items;
                itemsButtonTmp.p_SetColour3("00FF00", "FFFFFF");
                break;
            }
            case 2: {
                vehiclesButtonTmp = m_btn_Vehicles;
                vehiclesButtonTmp.p_SetColour3("00FF00", "FFFFFF");
                break;
            }
            case 3: {
                propertyButtonTmp = m_btn_Property;
                propertyButtonTmp.p_SetColour3("00FF00", "FFFFFF");
                break;
            }
            default: {
            }
        }

        String bankString = bb_various.g_GetStringCash(GameGlobals.g_player.m_bank);
        m_lbl_Bank.p_SetText2(bankString, "", -1, -1, 1.0f);
        m_prg_Lifestyle.p_SetPercent((float)GameGlobals.g_player.p_GetLifestyle(), bReCount, 0.0f);
        return 0;
    }
}
