/*
 * A base class for purchasable items. Subclasses supply the price, the buy step and ownership,
 * while this class keeps the name, description, store SKU and sale state. Sale data comes from
 * "ProductDetails" tweak values that p_UpdateSaleInfo fetches and fills in. p_IsOnSale,
 * p_GetPurchaseSku and the sale getters read that data, so no sale is seen until p_UpdateSaleInfo
 * has run. p_CheckForPurchases ties consumable store purchases to p_Buy.
 */
package uk.seltedor.newstarcricket;

abstract class c_Product {
    String m_nameString = "";
    String m_descriptionString = "";
    String m_sku = "";
    /**
     * Holds the trailing ".N" that p_SetSku splits off, which is added back onto every purchase
     * SKU.
     */
    String m_skuAppendForPurchase = "";
    boolean m_consumable = true;
    c_TweakValueString m_twk_saleEnd = null;
    c_TweakValueFloat m_twk_salePercentage = null;
    c_TweakValueString m_twk_saleSku = null;
    c_DateTime m_saleEnd = null;
    boolean m_available = true;
    float m_durable = 0.0f;
    boolean m_repairable = false;
    /**
     * Splits the '|'-separated order, drops entries equal to the product name or the name plus
     * "_L", and rejoins the rest with the final '|' trimmed. For example, name "Gold" with order
     * "Gold|Silver|Gold_L" gives "Silver".
     */
    public static String m_RemoveFromOrder(final c_Product p, final String order) {
        String[] kits = bb_std_lang.split(order, "|");
        String newOrder = "";
        String[] entries = kits;
        for (int i = 0; i < bb_std_lang.length(entries); i = i + 1) {
            String kit = entries[i];
            if (kit.compareTo(p.m_nameString) != 0 && kit.compareTo(p.m_nameString + "_L") != 0) {
                newOrder += (kit + "|");
            }
        }
        if (newOrder.endsWith("|")) {
            newOrder = bb_std_lang.slice(newOrder, 0, newOrder.length() - 1);
        }
        return newOrder;
    }
    public final c_Product m_Product_new() {
        return this;
    }
    public abstract String p_PriceString(final boolean getPrice);
    public String p_DisplayString() {
        return this.m_nameString;
    }
    public String p_DescriptionString() {
        return this.m_descriptionString;
    }
    public void p_UpdateDescriptionString() {
    }
    public void p_UpdateRepairable() {
        this.p_SetRepairable(false);
    }
    public final void p_AutoPurchaseCareer() {
        if (GameGlobals.g_fuseparam_changeprolicensetoremoveads.compareTo("NO") == 0) {
            GameGlobals.g_gIAP_CareerMode = 1;
        }
    }
    public String p_DropChance() {
        return "";
    }
    public int p_Consumable() {
        return 0;
    }
    public int p_TryBuy() {
        this.p_Buy();
        return 0;
    }
    public abstract boolean p_Buy();
    public final int p_CheckForPurchases() {
        if (GameGlobals.g_player == null) {
            return 0;
        }
        boolean purchased = false;
        String productSKU = this.p_GetConsumeSku();
        // Buys only when a consume SKU exists and the hub can consume it. The store product is
        // consumed only after p_Buy succeeds, and the returned 1 tells the registry to save.
        if (productSKU.length() > 0 && c_SocialHub.m_Instance2().p_CanConsumeProduct(productSKU)) {
            purchased = this.p_Buy();
            if (purchased) {
                c_SocialHub.m_Instance2().p_ConsumeProduct(productSKU);
                bb_std_lang.print(" ----- Consume product: " + productSKU);
            }
        }
        return purchased ? 1 : 0;
    }
    public abstract int p_Owned();
    public String p_Power() {
        return "";
    }
    public final int p_Repairable() {
        return this.m_repairable ? 1 : 0;
    }
    public final void p_SetRepairable(final boolean newVal) {
        this.m_repairable = newVal;
        // Also stores the flag as 1 or 0 in the "Products" tweak named after the product plus
        // "_Repairable".
        c_TweakValueFloat.m_Set("Products", this.m_nameString + "_Repairable", ((float)(newVal ? 1 : 0)));
    }
    public float p_Durable() {
        return this.m_durable;
    }
    public int p_GetLifeLeft() {
        return 0;
    }
    public String p_Performance() {
        return "";
    }
    public boolean p_Available() {
        return this.m_available;
    }
    public String p_MatchesDuration() {
        return "";
    }
    public float p_MatchesRemaining() {
        return 0.0f;
    }
    public final String p_GetConsumeSku() {
        return this.p_GetPurchaseSku(false);
    }
    public final String p_GetPurchaseSku(final boolean choiceOfFullSku) {
        String currentSku = this.m_sku;
        // The sale SKU replaces the base SKU only during a sale and when the full SKU was not
        // asked for. The ".N" suffix is added either way.
        if (!choiceOfFullSku && this.p_IsOnSale() && this.m_twk_saleSku != null) {
            currentSku = this.m_twk_saleSku.p_OutputString();
        }
        return currentSku + this.m_skuAppendForPurchase;
    }
    public final int p_GetSaleSecondsRemainig() {
        if (this.p_IsOnSale() && this.m_saleEnd != null) {
            // A sale end that has already passed gives a negative difference, which is clamped to
            // 0.
            return bb_math2.g_Max(0, this.m_saleEnd.p_DifferenceSeconds(new c_DateTime().m_DateTime_new()));
        }
        return 0;
    }
    public final int p_GetSalePercentage() {
        if (this.p_IsOnSale()) {
            // The cast truncates, so 33.9 becomes 33.
            return (int)(this.m_twk_salePercentage.p_Output());
        }
        return 0;
    }
    public final boolean p_IsOnSale() {
        // Needs both the end and percentage tweaks, a positive percentage and a parsed end date
        // not before now, so it stays false until p_UpdateSaleInfo has filled these in.
        if (this.m_twk_saleEnd != null && this.m_twk_salePercentage != null && this.m_twk_salePercentage.p_Output() > 0.0f && this.m_saleEnd != null && !this.m_saleEnd.p_IsBefore(new c_DateTime().m_DateTime_new())) {
            return true;
        }
        return false;
    }
    public final float p_GetSalePriceScalar() {
        if (this.p_IsOnSale()) {
            // A 25 percent sale gives 1 - 25 * 0.01 = 0.75.
            return 1.0f - this.m_twk_salePercentage.p_Output() * 0.01f;
        } else {
            return 1.0f;
        }
    }
    public final void p_UpdateSaleInfo() {
        if (this.m_twk_saleEnd == null) {
            this.m_twk_saleEnd = c_TweakValueString.m_Get("ProductDetails", this.m_nameString + "_SaleEnd");
        }
        if (this.m_twk_salePercentage == null) {
            this.m_twk_salePercentage = c_TweakValueFloat.m_Get("ProductDetails", this.m_nameString + "_SalePercentage");
        }
        // The sale SKU is looked up only for products that have a SKU. Its text passes through
        // g_UpdateTweakSKU once, when it is first fetched.
        if (this.m_twk_saleSku == null && this.m_sku.length() > 0) {
            this.m_twk_saleSku = c_TweakValueString.m_Get("ProductDetails", this.m_nameString + "_SaleSku");
            if (this.m_twk_saleSku != null) {
                this.m_twk_saleSku.m_value = bb_class_products.g_UpdateTweakSKU(this.m_twk_saleSku.p_OutputString());
            }
        }
        if (this.m_twk_saleSku != null && this.m_twk_saleSku.p_OutputString().length() > 0) {
            // When a sale SKU is set but no percentage tweak exists, one is created with value 0,
            // not saved locally, and registered under "ProductDetails" so that later lookups find
            // it.
            if (this.m_twk_salePercentage == null) {
                this.m_twk_salePercentage = new c_TweakValueFloat().m_TweakValueFloat_new2();
                this.m_twk_salePercentage.m_name = this.m_nameString + "_SalePercentage";
                this.m_twk_salePercentage.m_value = 0.0f;
                this.m_twk_salePercentage.m_scale = 1.0f;
                this.m_twk_salePercentage.m_saveLocally = false;
                c_Tweaks.m_GetCategory("ProductDetails").m_tweaks.p_Set19(this.m_nameString + "_SalePercentage", this.m_twk_salePercentage);
            }
            // Derive the sale percentage from the store prices of the normal and sale SKUs
            String priceString = c_SocialHub.m_Instance2().p_GetPrice(this.p_GetPurchaseSku(true));
            String priceSaleString = c_SocialHub.m_Instance2().p_GetPrice(this.m_twk_saleSku.p_OutputString() + this.m_skuAppendForPurchase);
            // If either store price is missing, the method returns here, which also skips the sale
            // end parsing below.
            if (priceString.compareTo("") == 0 || priceSaleString.compareTo("") == 0) {
                return;
            }
            // Non-numeric characters are stripped before parsing. Float.parseFloat throws
            // NumberFormatException if what remains is not a number.
            float price = Float.parseFloat(bb_class_products.g_StripAllButNumeric(priceString).trim());
            float priceSale = Float.parseFloat(bb_class_products.g_StripAllButNumeric(priceSaleString).trim());
            if (priceSale < price) {
                // For a normal price of 4.99 and a sale price of 2.99: (4.99 - 2.99) / 4.99 * 100
                // = 40.08, truncated to 40. A sale price not below the normal price gives 0.
                this.m_twk_salePercentage.m_value = (int)((price - priceSale) / price * 100.0f);
            } else {
                this.m_twk_salePercentage.m_value = 0.0f;
            }
        }
        if (this.m_saleEnd == null && this.m_twk_saleEnd != null) {
            this.m_saleEnd = new c_DateTime().m_DateTime_new();
            // The end date is parsed once. If parsing fails, the end and percentage references are
            // dropped so p_IsOnSale stays false, and the next call fetches those tweaks again.
            if (!this.m_saleEnd.p_FromString(this.m_twk_saleEnd.p_OutputString())) {
                this.m_saleEnd = null;
                this.m_twk_saleEnd = null;
                this.m_twk_salePercentage = null;
            }
        }
    }
    public final void p_SetSku(final String newSku) {
        this.m_sku = newSku;
        int i = 0;
        // Split a trailing ".N" suffix off the sku and keep it for purchases
        for (; i <= 9;  ++ i) {
            if (this.m_sku.endsWith("." + String.valueOf(i))) {
                this.m_sku = bb_std_lang.slice(this.m_sku, 0, this.m_sku.length() - 2);
                this.m_skuAppendForPurchase = "." + String.valueOf(i);
                break;
            }
        }
        bb_std_lang.print(" ----- New sku - " + this.m_sku);
    }
}
