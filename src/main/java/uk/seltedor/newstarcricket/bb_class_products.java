/*
 * Product and purchase helpers: price-string checks, digit extraction, SKU prefix rewriting, a
 * reward value derived from the player's price, and the feedback shown and played after a
 * purchase.
 */
package uk.seltedor.newstarcricket;

class bb_class_products {
    public static String g_GetAltSKUWord() {
        return "alt";
    }

    public static int g_GetBuxRewardedAdValue() {
        if (GameGlobals.g_player != null) {
            // Half the player's price for 1, truncated and floored at 1: a price of 7 gives
            // (int)3.5 = 3, a price of 1 gives 0 raised to 1, and with no player the result is 1.
            return bb_math2.g_Max(1, (int) (GameGlobals.g_player.p_GetPriceNRG(1) * 0.5f));
        }
        return 1;
    }

    public static boolean g_IsValidPrice(String t_str) {
        // The localized free label counts as valid; otherwise the scan returns true at the first
        // character in the tested digit range and false if none is found.
        if (t_str.compareTo(bb_locale.g_GetLocaleText("shop_Free")) == 0) {
            return true;
        }
        for (int t_i = 0; t_i <= t_str.length() - 1; t_i++) {
            int t_ch = t_str.charAt(t_i);
            if (t_ch > 48 && t_ch <= 57) {
                return true;
            }
        }
        return false;
    }

    public static void g_OnItemPurchased(c_Product t_p) {
        c_GImage t_img = c_AtlasManager.m_GetAtlasedImage(c_TweakValueString.m_Get("Menu", "PurchasedItemImage").p_OutputString());
        // The purchased-item width and height tweaks are set only when both the atlased image and
        // its inner image exist, and before the overlay is created.
        if (t_img != null && t_img.m_image != null) {
            c_TweakValueFloat.m_Set("Menu", "PurchasedItemW", t_img.m_originalImageWidth);
            c_TweakValueFloat.m_Set("Menu", "PurchasedItemH", t_img.m_originalImageHeight);
        }
        c_ModalOverlay.m_CreateForPurchaseOverlay();
        bb_various.g_PlayMySound(GameGlobals.g_sndCashOut, 2, 0, 1.0f);
    }

    public static String g_StripAllButNumeric(String t_str) {
        String t_ret = "";
        for (int t_i = 0; t_i <= t_str.length() - 1; t_i++) {
            // Keeps only characters '0' to '9' (codes 48 to 57), e.g. "$1,299" yields "1299"; a
            // string with no digits yields "".
            if (t_str.charAt(t_i) >= 48 && t_str.charAt(t_i) <= 57) {
                t_ret = t_ret + String.valueOf((char) t_str.charAt(t_i));
            }
        }
        return t_ret;
    }

    public static String g_UpdateTweakSKU(String t_sku) {
        // Swaps one fixed package prefix for another, then turns "_Alt_" into "_alt_"; both
        // replacements apply to every occurrence.
        return bb_std_lang.replace(bb_std_lang.replace(t_sku, "com.newstargames.newstarcricket.", "uk.seltedor.newstarcricket."), "_Alt_", "_alt_");
    }
}
