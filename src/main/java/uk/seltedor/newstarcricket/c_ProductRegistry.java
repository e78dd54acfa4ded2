/*
 * Keeps a catalogue of products by name and exposes each product's properties as tweak values.
 * m_AddProduct stores a product and registers twelve adaptor tweaks under "Products", each keyed
 * by the product name plus a property suffix. The other methods walk the catalogue to find
 * products, refresh sale data or settle pending store purchases.
 */
package uk.seltedor.newstarcricket;

class c_ProductRegistry {
    static c_StringMap25 m_catalogue;
    public static int m_AddProduct(final c_Product p) {
        c_ProductRegistry.m_catalogue.p_Set33(p.m_nameString, p);
        c_TweakCategory category = c_Tweaks.m_GetCategory("Products");
        category.m_tweaks.p_Set19(p.m_nameString + "_PriceString", new c_ProductPriceString().m_ProductPriceString_new(p));
        category.m_tweaks.p_Set19(p.m_nameString + "_Owned", new c_ProductOwned().m_ProductOwned_new(p));
        category.m_tweaks.p_Set19(p.m_nameString + "_DisplayString", new c_ProductDisplayString().m_ProductDisplayString_new(p));
        category.m_tweaks.p_Set19(p.m_nameString + "_DescriptionString", new c_ProductDescriptionString().m_ProductDescriptionString_new(p));
        category.m_tweaks.p_Set19(p.m_nameString + "_Durable", new c_ProductDurable().m_ProductDurable_new(p));
        category.m_tweaks.p_Set19(p.m_nameString + "_MatchesRemaining", new c_ProductMatchesRemaining().m_ProductMatchesRemaining_new(p));
        category.m_tweaks.p_Set19(p.m_nameString + "_MatchesDuration", new c_ProductMatchesDuration().m_ProductMatchesDuration_new(p));
        category.m_tweaks.p_Set19(p.m_nameString + "_Power", new c_ProductPower().m_ProductPower_new(p));
        category.m_tweaks.p_Set19(p.m_nameString + "_DropChance", new c_ProductDropChance().m_ProductDropChance_new(p));
        category.m_tweaks.p_Set19(p.m_nameString + "_Performance", new c_ProductPerformance().m_ProductPerformance_new(p));
        category.m_tweaks.p_Set19(p.m_nameString + "_Consumable", new c_ProductConsumable().m_ProductConsumable_new(p));
        // This is the same category and key that p_SetRepairable writes through
        // c_TweakValueFloat.m_Set.
        category.m_tweaks.p_Set19(p.m_nameString + "_Repairable", new c_ProductRepairable().m_ProductRepairable_new(p));
        return 0;
    }
    public static int m_CheckForPurchases() {
        // Purchases stay pending until a player with a date exists.
        if (GameGlobals.g_player == null || GameGlobals.g_player.m_date == null) {
            return 0;
        }
        boolean save = false;
        c_Node44 node = c_ProductRegistry.m_catalogue.p_FirstNode();
        while (node != null) {
            c_Product prod = node.p_Value();
            if (prod.p_CheckForPurchases() == 1) {
                save = true;
            }
            node = node.p_NextNode();
        }
        // The bat resell check runs only when no product purchase went through. Global data is
        // saved at most once, however many purchases were handled.
        if (!save && c_Product_Bat.m_CheckForResellPurchases() != 0) {
            save = true;
        }
        if (save) {
            c_TPlayer.m_SaveGlobalData();
        }
        return 0;
    }
    public static c_Product m_Get(final String productName) {
        return c_ProductRegistry.m_catalogue.p_Get(productName);
    }
    public static c_Product m_GetWithSku(final String sku) {
        c_Node44 node = c_ProductRegistry.m_catalogue.p_FirstNode();
        while (node != null) {
            c_Product prod = node.p_Value();
            // Uses a substring match and returns the first product, in catalogue order, whose SKU
            // occurs in the given one. A store SKU that carries a ".N" suffix or other extra text
            // therefore still matches. A product with an empty SKU matches any string, since
            // indexOf("") returns 0.
            if (sku.indexOf(prod.m_sku) != -1) {
                return prod;
            }
            node = node.p_NextNode();
        }
        return null;
    }
    public static void m_UpdateSaleInfo() {
        c_Node44 node = c_ProductRegistry.m_catalogue.p_FirstNode();
        while (node != null) {
            c_Product prod = node.p_Value();
            // Until this has run for a product, p_IsOnSale for that product reads no new sale
            // data.
            prod.p_UpdateSaleInfo();
            node = node.p_NextNode();
        }
    }
}
