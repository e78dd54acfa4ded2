/*
 * Rebuilds the shop catalogue. m_RegisterProducts empties the shared catalogue, then registers
 * products in a fixed order: energy drinks, bats, bux packs, a free-bux entry, career mode, ad
 * removal, agents, trainers, lifestyle items, vehicles and properties. Bat and lifestyle numbers
 * come from the "ProductDetails" tweak category and display text comes from bb_locale. Each
 * store-backed product picks its regular or alternate SKU from its own g_fuseparam_ flag. Once the
 * products exist, three helpers copy any non-empty g_fuseparam_ strings over "Products" tweak
 * values, and m_UpdateSaleInfo runs last. These globals are read only during registration, so a
 * later change needs another call.
 */
package uk.seltedor.newstarcricket;

/**
 * Adds no state of its own. Everything here is static and works on the catalogue, m_AddProduct and
 * m_UpdateSaleInfo inherited from c_ProductRegistry.
 */
class c_CricketProducts extends c_ProductRegistry {
    /**
     * Always returns 0. The catalogue is cleared first, so calling this again replaces the product
     * list and picks up any change in tweak values or g_fuseparam_ flags since the last call.
     * Products are added in the order written here, which is not always id order: NRG id 9 is
     * added before ids 7 and 8.
     */
    public static int m_RegisterProducts() {
        // Numbers only the nine bux packs. Each bux block passes idx++ (post-increment), so the
        // first pack gets 0 and leaves idx at 1, and the ninth gets 8 and leaves idx at 9. Every
        // other product gets its id as a literal.
        int idx = 0;
        // Runs before any m_AddProduct call, so afterwards the catalogue holds what this call
        // registers.
        m_catalogue.p_Clear();

        // Fetched once and reused for every bat, lifestyle item, vehicle and property below,
        // despite the variable's name. Each value is read with p_Get and cast to int, so the
        // tweaks must hold whole numbers if nothing is to be lost.
        c_TweakCategory tweakBats = c_Tweaks.m_GetCategory("ProductDetails");

        //NRG soft packs
        m_AddProduct(new c_Product_NRG_Soft().m_Product_NRG_Soft_new(1,  1, 1, bb_locale.g_GetLocaleText("shop_NRG1_DescriptionLong"), bb_locale.g_GetLocaleText("drink_NRG1")));
        // Soft NRG packs carry ids 1 to 4, with the second argument equal to the id and a count of
        // 1. Unlike the hard packs below, they take no store SKU. The description and name are
        // looked up as shop_NRG<n>_DescriptionLong and drink_NRG<n>.
        m_AddProduct(new c_Product_NRG_Soft().m_Product_NRG_Soft_new(2,  2, 1, bb_locale.g_GetLocaleText("shop_NRG2_DescriptionLong"), bb_locale.g_GetLocaleText("drink_NRG2")));
        m_AddProduct(new c_Product_NRG_Soft().m_Product_NRG_Soft_new(3,  3, 1, bb_locale.g_GetLocaleText("shop_NRG3_DescriptionLong"), bb_locale.g_GetLocaleText("drink_NRG3")));
        // NRG4 is the last soft pack. The hard packs with ids 5, 6 and 9 that follow all reuse the
        // shop_NRG5 description text.
        m_AddProduct(new c_Product_NRG_Soft().m_Product_NRG_Soft_new(4,  4, 1, bb_locale.g_GetLocaleText("shop_NRG4_DescriptionLong"), bb_locale.g_GetLocaleText("drink_NRG4")));
        
        //supernrg
        if (GameGlobals.g_fuseparam_showInApp_NRG1_alt1 != 0)
        {
            //alt pricing
            m_AddProduct(new c_Product_NRG_Hard().m_Product_NRG_Hard_new(5,  5, 1, "uk.seltedor.newstarcricket.supernrg_" + bb_class_products.g_GetAltSKUWord() + "_1.1", bb_locale.g_GetLocaleText("shop_NRG5_DescriptionLong"), bb_locale.g_GetLocaleText("drink_NRG5")));
        }
        else
        {
            //regular pricing
            m_AddProduct(new c_Product_NRG_Hard().m_Product_NRG_Hard_new(5,  5, 1, "uk.seltedor.newstarcricket.supernrg_1.1", bb_locale.g_GetLocaleText("shop_NRG5_DescriptionLong"), bb_locale.g_GetLocaleText("drink_NRG5")));
        }
        
        // Shows the alt-pricing pattern used for every hard product. With the flag non-zero, the
        // SKU is the prefix, then g_GetAltSKUWord(), then the suffix, so a word W gives
        // "...supernrg_W_4.1". With the flag at 0, the SKU is "...supernrg_4.1". Each flag is
        // tested on its own, so some packs can use alternate SKUs while others keep regular ones.
        // The count argument 4 matches the _4 in the SKU.
        if (GameGlobals.g_fuseparam_showInApp_NRG4_alt1 != 0)
        {
            //alt pricing
            m_AddProduct(new c_Product_NRG_Hard().m_Product_NRG_Hard_new(6,  5, 4, "uk.seltedor.newstarcricket.supernrg_" + bb_class_products.g_GetAltSKUWord() + "_4.1", bb_locale.g_GetLocaleText("shop_NRG5_DescriptionLong"), bb_locale.g_GetLocaleText("drink_NRG_multi")));
        }
        else
        {
            //regular pricing
            m_AddProduct(new c_Product_NRG_Hard().m_Product_NRG_Hard_new(6,  5, 4, "uk.seltedor.newstarcricket.supernrg_4.1", bb_locale.g_GetLocaleText("shop_NRG5_DescriptionLong"), bb_locale.g_GetLocaleText("drink_NRG_multi")));
        }

        // The ten-drink pack gets id 9 but is registered before ids 7 and 8, so catalogue position
        // does not follow id. It shares the second argument 5 with ids 5 and 6 and differs in id,
        // count 10 and SKU suffix _10.1.
        if (GameGlobals.g_fuseparam_showInApp_NRG10_alt1 != 0)
        {
            //alt pricing
            m_AddProduct(new c_Product_NRG_Hard().m_Product_NRG_Hard_new(9,  5, 10, "uk.seltedor.newstarcricket.supernrg_" + bb_class_products.g_GetAltSKUWord() + "_10.1", bb_locale.g_GetLocaleText("shop_NRG5_DescriptionLong"), bb_locale.g_GetLocaleText("drink_NRG_multi")));
        }
        else
        {
            //regular pricing
            m_AddProduct(new c_Product_NRG_Hard().m_Product_NRG_Hard_new(9,  5, 10, "uk.seltedor.newstarcricket.supernrg_10.1", bb_locale.g_GetLocaleText("shop_NRG5_DescriptionLong"), bb_locale.g_GetLocaleText("drink_NRG_multi10")));
        }
        
        // The free pack, id 7, has no flag and no SKU, so every call registers it. The classic
        // pack after it takes id 8, with second argument 1 and count 4, and its SKU stem is
        // classicnrg rather than supernrg.
        m_AddProduct(new c_Product_NRG_Free().m_Product_NRG_Free_new(7,  7, 1, bb_locale.g_GetLocaleText("shop_NRG7_DescriptionLong"), bb_locale.g_GetLocaleText("drink_NRG7")));

        //classicnrg
        if (GameGlobals.g_fuseparam_showInApp_NRGClassic4_alt1 != 0)
        {
            //alt pricing
            m_AddProduct(new c_Product_NRG_Hard().m_Product_NRG_Hard_new(8,  1, 4, "uk.seltedor.newstarcricket.classicnrg_" + bb_class_products.g_GetAltSKUWord() + "_4.1", bb_locale.g_GetLocaleText("shop_NRG8_DescriptionLong"), bb_locale.g_GetLocaleText("drink_NRG8")));
        }
        else
        {
            //regular pricing
            m_AddProduct(new c_Product_NRG_Hard().m_Product_NRG_Hard_new(8,  1, 4, "uk.seltedor.newstarcricket.classicnrg_4.1", bb_locale.g_GetLocaleText("shop_NRG8_DescriptionLong"), bb_locale.g_GetLocaleText("drink_NRG8")));
        }

        
        //bat soft packs
        m_AddProduct(new c_Product_Bat_Soft().m_Product_Bat_Soft_new(1, (int)tweakBats.p_Get("NS-Pure-Price"), (int)tweakBats.p_Get("NS-Pure-Uses"),
                "NS-Pure", (int)tweakBats.p_Get("NS-Pure-Pow"), (int)tweakBats.p_Get("NS-Pure-Performance"),
                (int)tweakBats.p_Get("NS-Pure-DropChance"), false));
        
        
		// Soft bat arguments run in this order: id, Price, Uses, display name, Pow, Performance,
		// DropChance, then a flag. Each tweak key is a bat prefix plus one of those five suffixes,
		// e.g. "NS-Viper-Price". Soft bats use ids 1 to 7 here and 11 to 18 further down, and
		// these NS bats pass false as the last argument.
		m_AddProduct(new c_Product_Bat_Soft().m_Product_Bat_Soft_new(2, (int)tweakBats.p_Get("NS-Viper-Price"), (int)tweakBats.p_Get("NS-Viper-Uses"),
                "NS-Viper", (int)tweakBats.p_Get("NS-Viper-Pow"), (int)tweakBats.p_Get("NS-Viper-Performance"),
                (int)tweakBats.p_Get("NS-Viper-DropChance"), false));

		// The bat prefix appears in five tweak keys and, for most bats, also as the display name,
		// so renaming a bat means changing all six strings together.
		m_AddProduct(new c_Product_Bat_Soft().m_Product_Bat_Soft_new(3, (int)tweakBats.p_Get("NS-Strike-Price"), (int)tweakBats.p_Get("NS-Strike-Uses"),
                "NS-Strike", (int)tweakBats.p_Get("NS-Strike-Pow"), (int)tweakBats.p_Get("NS-Strike-Performance"),
                (int)tweakBats.p_Get("NS-Strike-DropChance"), false));

		m_AddProduct(new c_Product_Bat_Soft().m_Product_Bat_Soft_new(4, (int)tweakBats.p_Get("NS-Falcon-Price"), (int)tweakBats.p_Get("NS-Falcon-Uses"),
                "NS-Falcon", (int)tweakBats.p_Get("NS-Falcon-Pow"), (int)tweakBats.p_Get("NS-Falcon-Performance"),
                (int)tweakBats.p_Get("NS-Falcon-DropChance"), false));

		// Here the display name "NS-Pro Hit" has a space while the key prefix "NS-ProHit" does
		// not. Elite Hit below has the same mismatch, so neither string can be built from the
		// other.
		m_AddProduct(new c_Product_Bat_Soft().m_Product_Bat_Soft_new(5, (int)tweakBats.p_Get("NS-ProHit-Price"), (int)tweakBats.p_Get("NS-ProHit-Uses"),
                "NS-Pro Hit", (int)tweakBats.p_Get("NS-ProHit-Pow"), (int)tweakBats.p_Get("NS-ProHit-Performance"),
                (int)tweakBats.p_Get("NS-ProHit-DropChance"), false));

		// Elite Hit, id 6, keeps the same split between key prefix and display name as Pro Hit.
		m_AddProduct(new c_Product_Bat_Soft().m_Product_Bat_Soft_new(6, (int)tweakBats.p_Get("NS-EliteHit-Price"), (int)tweakBats.p_Get("NS-EliteHit-Uses"),
                "NS-Elite Hit", (int)tweakBats.p_Get("NS-EliteHit-Pow"), (int)tweakBats.p_Get("NS-EliteHit-Performance"),
                (int)tweakBats.p_Get("NS-EliteHit-DropChance"), false));

		// Prestige is the last soft bat before the hard bats take ids 8 to 10.
		m_AddProduct(new c_Product_Bat_Soft().m_Product_Bat_Soft_new(7, (int)tweakBats.p_Get("NS-Prestige-Price"), (int)tweakBats.p_Get("NS-Prestige-Uses"),
                "NS-Prestige", (int)tweakBats.p_Get("NS-Prestige-Pow"), (int)tweakBats.p_Get("NS-Prestige-Performance"),
                (int)tweakBats.p_Get("NS-Prestige-DropChance"), false));

        //superbat
		if (GameGlobals.g_fuseparam_showInApp_Stingray_alt1 != 0)
		{
		    //alt pricing
		    m_AddProduct(new c_Product_Bat_Hard().m_Product_Bat_Hard_new(8, (int)tweakBats.p_Get("NS-Stingray-Uses"),
                    "NS-Stingray", (int)tweakBats.p_Get("NS-Stingray-Pow"), "uk.seltedor.newstarcricket.superbat_" + bb_class_products.g_GetAltSKUWord() + "_1.1",
                    (int)tweakBats.p_Get("NS-Stingray-Performance"), (int)tweakBats.p_Get("NS-Stingray-DropChance"), false));
		}
		else
		{
		    //regular pricing
            m_AddProduct(new c_Product_Bat_Hard().m_Product_Bat_Hard_new(8, (int)tweakBats.p_Get("NS-Stingray-Uses"),
                    "NS-Stingray", (int)tweakBats.p_Get("NS-Stingray-Pow"), "uk.seltedor.newstarcricket.superbat_1.1",
                    (int)tweakBats.p_Get("NS-Stingray-Performance"), (int)tweakBats.p_Get("NS-Stingray-DropChance"), false));
		}

		// Hard bat arguments use a different order from soft ones: id, Uses, display name, Pow,
		// SKU, Performance, DropChance, flag. Hard bats have no Price tweak, and the SKU sits in
		// fifth place. Copying a soft line and only changing the constructor would therefore shift
		// every value.
		if (GameGlobals.g_fuseparam_showInApp_Shark_alt1 != 0)
        {
            //alt pricing
		    m_AddProduct(new c_Product_Bat_Hard().m_Product_Bat_Hard_new(9, (int)tweakBats.p_Get("NS-Shark-Uses"),
                    "NS-Shark", (int)tweakBats.p_Get("NS-Shark-Pow"), "uk.seltedor.newstarcricket.superbat_" + bb_class_products.g_GetAltSKUWord() + "_2.1",
                    (int)tweakBats.p_Get("NS-Shark-Performance"), (int)tweakBats.p_Get("NS-Shark-DropChance"), false));
        }
        else
        {
            //regular pricing
		    m_AddProduct(new c_Product_Bat_Hard().m_Product_Bat_Hard_new(9, (int)tweakBats.p_Get("NS-Shark-Uses"),
                    "NS-Shark", (int)tweakBats.p_Get("NS-Shark-Pow"), "uk.seltedor.newstarcricket.superbat_2.1",
                    (int)tweakBats.p_Get("NS-Shark-Performance"), (int)tweakBats.p_Get("NS-Shark-DropChance"), false));
        }

		// The superbat SKU suffixes run _1.1, _2.1 and _3.1 for Stingray, Shark and Ultimate (ids
		// 8, 9 and 10). The suffix is the bat's place in that group, not its id.
		if (GameGlobals.g_fuseparam_showInApp_Ultimate_alt1 != 0)
        {
            //alt pricing
		    m_AddProduct(new c_Product_Bat_Hard().m_Product_Bat_Hard_new(10, (int)tweakBats.p_Get("NS-Ultimate-Uses"), 
                    "NS-Ultimate", (int)tweakBats.p_Get("NS-Ultimate-Pow"), "uk.seltedor.newstarcricket.superbat_" + bb_class_products.g_GetAltSKUWord() + "_3.1",
                    (int)tweakBats.p_Get("NS-Ultimate-Performance"), (int)tweakBats.p_Get("NS-Ultimate-DropChance"), false));
        }
        else
        {
            //regular pricing
		    m_AddProduct(new c_Product_Bat_Hard().m_Product_Bat_Hard_new(10, (int)tweakBats.p_Get("NS-Ultimate-Uses"), 
                    "NS-Ultimate", (int)tweakBats.p_Get("NS-Ultimate-Pow"), "uk.seltedor.newstarcricket.superbat_3.1",
                    (int)tweakBats.p_Get("NS-Ultimate-Performance"), (int)tweakBats.p_Get("NS-Ultimate-DropChance"), false));
        }

	    //Mana and Paragon soft packs
        m_AddProduct(new c_Product_Bat_Soft().m_Product_Bat_Soft_new(11, (int)tweakBats.p_Get("NS-Mana-303-Price"), (int)tweakBats.p_Get("NS-Mana-303-Uses"),
                "NS-Mana-303", (int)tweakBats.p_Get("NS-Mana-303-Pow"), (int)tweakBats.p_Get("NS-Mana-303-Performance"),
                (int)tweakBats.p_Get("NS-Mana-303-DropChance"), true));

        // The 303 to 808 bats come in Mana/Paragon pairs with ids 11 to 18, Mana taking the odd id
        // and Paragon the even one. All of them pass true as the last argument, where the NS bats
        // pass false.
        m_AddProduct(new c_Product_Bat_Soft().m_Product_Bat_Soft_new(12, (int)tweakBats.p_Get("NS-Paragon-303-Price"), (int)tweakBats.p_Get("NS-Paragon-303-Uses"),
                "NS-Paragon-303", (int)tweakBats.p_Get("NS-Paragon-303-Pow"), (int)tweakBats.p_Get("NS-Paragon-303-Performance"),
                (int)tweakBats.p_Get("NS-Paragon-303-DropChance"), true));

        m_AddProduct(new c_Product_Bat_Soft().m_Product_Bat_Soft_new(13, (int)tweakBats.p_Get("NS-Mana-404-Price"), (int)tweakBats.p_Get("NS-Mana-404-Uses"),
                "NS-Mana-404", (int)tweakBats.p_Get("NS-Mana-404-Pow"), (int)tweakBats.p_Get("NS-Mana-404-Performance"),
                (int)tweakBats.p_Get("NS-Mana-404-DropChance"), true));

        m_AddProduct(new c_Product_Bat_Soft().m_Product_Bat_Soft_new(14, (int)tweakBats.p_Get("NS-Paragon-404-Price"), (int)tweakBats.p_Get("NS-Paragon-404-Uses"),
                "NS-Paragon-404", (int)tweakBats.p_Get("NS-Paragon-404-Pow"), (int)tweakBats.p_Get("NS-Paragon-404-Performance"),
                (int)tweakBats.p_Get("NS-Paragon-404-DropChance"), true));

        // The numbers inside these names (303, 404, 606, 808) are part of the tweak keys as well
        // as the display names.
        m_AddProduct(new c_Product_Bat_Soft().m_Product_Bat_Soft_new(15, (int)tweakBats.p_Get("NS-Mana-606-Price"), (int)tweakBats.p_Get("NS-Mana-606-Uses"),
                "NS-Mana-606", (int)tweakBats.p_Get("NS-Mana-606-Pow"), (int)tweakBats.p_Get("NS-Mana-606-Performance"),
                (int)tweakBats.p_Get("NS-Mana-606-DropChance"), true));

        m_AddProduct(new c_Product_Bat_Soft().m_Product_Bat_Soft_new(16, (int)tweakBats.p_Get("NS-Paragon-606-Price"), (int)tweakBats.p_Get("NS-Paragon-606-Uses"),
                "NS-Paragon-606", (int)tweakBats.p_Get("NS-Paragon-606-Pow"), (int)tweakBats.p_Get("NS-Paragon-606-Performance"),
                (int)tweakBats.p_Get("NS-Paragon-606-DropChance"), true));

        m_AddProduct(new c_Product_Bat_Soft().m_Product_Bat_Soft_new(17, (int)tweakBats.p_Get("NS-Mana-808-Price"), (int)tweakBats.p_Get("NS-Mana-808-Uses"),
                "NS-Mana-808", (int)tweakBats.p_Get("NS-Mana-808-Pow"), (int)tweakBats.p_Get("NS-Mana-808-Performance"),
                (int)tweakBats.p_Get("NS-Mana-808-DropChance"), true));

        // Paragon-808, id 18, ends the soft bats; ids 19 to 22 that follow are all hard.
        m_AddProduct(new c_Product_Bat_Soft().m_Product_Bat_Soft_new(18, (int)tweakBats.p_Get("NS-Paragon-808-Price"), (int)tweakBats.p_Get("NS-Paragon-808-Uses"),
                "NS-Paragon-808", (int)tweakBats.p_Get("NS-Paragon-808-Pow"), (int)tweakBats.p_Get("NS-Paragon-808-Performance"),
                (int)tweakBats.p_Get("NS-Paragon-808-DropChance"), true));

        //premium bats
		if (GameGlobals.g_fuseparam_showInApp_Mana909_alt1 != 0)
        {
            //alt pricing
		    m_AddProduct(new c_Product_Bat_Hard().m_Product_Bat_Hard_new(19, (int)tweakBats.p_Get("NS-Mana-909-Uses"),
                    "NS-Mana-909", (int)tweakBats.p_Get("NS-Mana-909-Pow"), "uk.seltedor.newstarcricket.mana909_" + bb_class_products.g_GetAltSKUWord() + "_1.1",
                    (int)tweakBats.p_Get("NS-Mana-909-Performance"), (int)tweakBats.p_Get("NS-Mana-909-DropChance"), true));
        }
        else
        {
            //regular pricing
		    m_AddProduct(new c_Product_Bat_Hard().m_Product_Bat_Hard_new(19, (int)tweakBats.p_Get("NS-Mana-909-Uses"),
                    "NS-Mana-909", (int)tweakBats.p_Get("NS-Mana-909-Pow"), "uk.seltedor.newstarcricket.mana909_1.1",
                    (int)tweakBats.p_Get("NS-Mana-909-Performance"), (int)tweakBats.p_Get("NS-Mana-909-DropChance"), true));
        }

		// Paragon-909 follows Mana-909 with the same argument layout. Only the id, key prefix,
		// name and SKU stem (paragon909 versus mana909) change.
		if (GameGlobals.g_fuseparam_showInApp_Paragon909_alt1 != 0)
        {
            //alt pricing
		    m_AddProduct(new c_Product_Bat_Hard().m_Product_Bat_Hard_new(20, (int)tweakBats.p_Get("NS-Paragon-909-Uses"),
                    "NS-Paragon-909", (int)tweakBats.p_Get("NS-Paragon-909-Pow"), "uk.seltedor.newstarcricket.paragon909_" + bb_class_products.g_GetAltSKUWord() + "_1.1",
                    (int)tweakBats.p_Get("NS-Paragon-909-Performance"), (int)tweakBats.p_Get("NS-Paragon-909-DropChance"), true));
        }
        else
        {
            //regular pricing
		    m_AddProduct(new c_Product_Bat_Hard().m_Product_Bat_Hard_new(20, (int)tweakBats.p_Get("NS-Paragon-909-Uses"),
                    "NS-Paragon-909", (int)tweakBats.p_Get("NS-Paragon-909-Pow"), "uk.seltedor.newstarcricket.paragon909_1.1",
                    (int)tweakBats.p_Get("NS-Paragon-909-Performance"), (int)tweakBats.p_Get("NS-Paragon-909-DropChance"), true));
        }

		// The flag tested here is named ManaF4, while the keys use "NS-Mana-Original" and the SKU
		// stem is mana_. Only this block links the three names.
		if (GameGlobals.g_fuseparam_showInApp_ManaF4_alt1 != 0)
        {
            //alt pricing
		    m_AddProduct(new c_Product_Bat_Hard().m_Product_Bat_Hard_new(21, (int)tweakBats.p_Get("NS-Mana-Original-Uses"),
                    "NS-Mana-Original", (int)tweakBats.p_Get("NS-Mana-Original-Pow"), "uk.seltedor.newstarcricket.mana_" + bb_class_products.g_GetAltSKUWord() + "_1.1",
                    (int)tweakBats.p_Get("NS-Mana-Original-Performance"), (int)tweakBats.p_Get("NS-Mana-Original-DropChance"), true));
        }
        else
        {
            //regular pricing
		    m_AddProduct(new c_Product_Bat_Hard().m_Product_Bat_Hard_new(21, (int)tweakBats.p_Get("NS-Mana-Original-Uses"),
                    "NS-Mana-Original", (int)tweakBats.p_Get("NS-Mana-Original-Pow"), "uk.seltedor.newstarcricket.mana_1.1",
                    (int)tweakBats.p_Get("NS-Mana-Original-Performance"), (int)tweakBats.p_Get("NS-Mana-Original-DropChance"), true));
        }

		// Id 22 is the last bat. Both Original bats pass true as the last argument, like the rest
		// of the Mana and Paragon line.
		if (GameGlobals.g_fuseparam_showInApp_ParagonF4_alt1 != 0)
        {
            //alt pricing
		    m_AddProduct(new c_Product_Bat_Hard().m_Product_Bat_Hard_new(22, (int)tweakBats.p_Get("NS-Paragon-Original-Uses"),
                    "NS-Paragon-Original", (int)tweakBats.p_Get("NS-Paragon-Original-Pow"), "uk.seltedor.newstarcricket.paragon_" + bb_class_products.g_GetAltSKUWord() + "_1.1",
                    (int)tweakBats.p_Get("NS-Paragon-Original-Performance"), (int)tweakBats.p_Get("NS-Paragon-Original-DropChance"), true));
        }
        else
        {
            //regular pricing
		    m_AddProduct(new c_Product_Bat_Hard().m_Product_Bat_Hard_new(22, (int)tweakBats.p_Get("NS-Paragon-Original-Uses"),
                    "NS-Paragon-Original", (int)tweakBats.p_Get("NS-Paragon-Original-Pow"), "uk.seltedor.newstarcricket.paragon_1.1",
                    (int)tweakBats.p_Get("NS-Paragon-Original-Performance"), (int)tweakBats.p_Get("NS-Paragon-Original-DropChance"), true));
        }

		//bux
        if (GameGlobals.g_fuseparam_showInApp_bux1_alt1 != 0)
        {
            //alt pricing
            m_AddProduct(new c_Product_Bux().m_Product_Bux_new(idx++, "uk.seltedor.newstarcricket.starbux_" + bb_class_products.g_GetAltSKUWord() + "_1.1"));
        }
        else
        {
            //regular pricing
            m_AddProduct(new c_Product_Bux().m_Product_Bux_new(idx++, "uk.seltedor.newstarcricket.starbux_1.1"));
        }

        // Traced: idx is 1 on entry here, so this pack is passed 1 and idx moves to 2. The SKU
        // digit is always idx plus one (index 1 pairs with _2.1). Moving or dropping a block
        // renumbers every later pack while its SKU stays the same, so keep the blocks in this
        // order.
        if (GameGlobals.g_fuseparam_showInApp_bux2_alt1 != 0)
        {
            //alt pricing
            m_AddProduct(new c_Product_Bux().m_Product_Bux_new(idx++, "uk.seltedor.newstarcricket.starbux_" + bb_class_products.g_GetAltSKUWord() + "_2.1"));
        }
        else
        {
            //regular pricing
            m_AddProduct(new c_Product_Bux().m_Product_Bux_new(idx++, "uk.seltedor.newstarcricket.starbux_2.1"));
        }

        // Third pack: passed index 2, with SKU digit 3.
        if (GameGlobals.g_fuseparam_showInApp_bux3_alt1 != 0)
        {
            //alt pricing
            m_AddProduct(new c_Product_Bux().m_Product_Bux_new(idx++, "uk.seltedor.newstarcricket.starbux_" + bb_class_products.g_GetAltSKUWord() + "_3.1"));
        }
        else
        {
            //regular pricing
            m_AddProduct(new c_Product_Bux().m_Product_Bux_new(idx++, "uk.seltedor.newstarcricket.starbux_3.1"));
        }

        // Every bux block has the same shape: one flag, then the SKU stem starbux_ with or without
        // the alternate word. Only the index and the digit change.
        if (GameGlobals.g_fuseparam_showInApp_bux4_alt1 != 0)
        {
            //alt pricing
            m_AddProduct(new c_Product_Bux().m_Product_Bux_new(idx++, "uk.seltedor.newstarcricket.starbux_" + bb_class_products.g_GetAltSKUWord() + "_4.1"));
        }
        else
        {
            //regular pricing
            m_AddProduct(new c_Product_Bux().m_Product_Bux_new(idx++, "uk.seltedor.newstarcricket.starbux_4.1"));
        }

        // Fifth pack: passed index 4, with SKU digit 5.
        if (GameGlobals.g_fuseparam_showInApp_bux5_alt1 != 0)
        {
            //alt pricing
            m_AddProduct(new c_Product_Bux().m_Product_Bux_new(idx++, "uk.seltedor.newstarcricket.starbux_" + bb_class_products.g_GetAltSKUWord() + "_5.1"));
        }
        else
        {
            //regular pricing
            m_AddProduct(new c_Product_Bux().m_Product_Bux_new(idx++, "uk.seltedor.newstarcricket.starbux_5.1"));
        }

        if (GameGlobals.g_fuseparam_showInApp_bux6_alt1 != 0)
        {
            //alt pricing
            m_AddProduct(new c_Product_Bux().m_Product_Bux_new(idx++, "uk.seltedor.newstarcricket.starbux_" + bb_class_products.g_GetAltSKUWord() + "_6.1"));
        }
        else
        {
            //regular pricing
            m_AddProduct(new c_Product_Bux().m_Product_Bux_new(idx++, "uk.seltedor.newstarcricket.starbux_6.1"));
        }

        // Seventh pack: passed index 6, with SKU digit 7.
        if (GameGlobals.g_fuseparam_showInApp_bux7_alt1 != 0)
        {
            //alt pricing
            m_AddProduct(new c_Product_Bux().m_Product_Bux_new(idx++, "uk.seltedor.newstarcricket.starbux_" + bb_class_products.g_GetAltSKUWord() + "_7.1"));
        }
        else
        {
            //regular pricing
            m_AddProduct(new c_Product_Bux().m_Product_Bux_new(idx++, "uk.seltedor.newstarcricket.starbux_7.1"));
        }

        if (GameGlobals.g_fuseparam_showInApp_bux8_alt1 != 0)
        {
            //alt pricing
            m_AddProduct(new c_Product_Bux().m_Product_Bux_new(idx++, "uk.seltedor.newstarcricket.starbux_" + bb_class_products.g_GetAltSKUWord() + "_8.1"));
        }
        else
        {
            //regular pricing
            m_AddProduct(new c_Product_Bux().m_Product_Bux_new(idx++, "uk.seltedor.newstarcricket.starbux_8.1"));
        }

        // The ninth pack is passed 8 and leaves idx at 9, which nothing reads afterwards.
        if (GameGlobals.g_fuseparam_showInApp_bux9_alt1 != 0)
        {
            //alt pricing
            m_AddProduct(new c_Product_Bux().m_Product_Bux_new(idx++, "uk.seltedor.newstarcricket.starbux_" + bb_class_products.g_GetAltSKUWord() + "_9.1"));
        }
        else
        {
            //regular pricing
            m_AddProduct(new c_Product_Bux().m_Product_Bux_new(idx++, "uk.seltedor.newstarcricket.starbux_9.1"));
        }
        
        // The free bux entry takes no id and no SKU and is always added, after the nine paid
        // packs. Career mode then uses one fixed SKU with no alt flag. Ad removal reads its SKU
        // from the Products/RemoveAdsSku tweak string and passes it through g_UpdateTweakSKU
        // first.
        m_AddProduct(new c_Product_FreeBux().m_Product_FreeBux_new());
        
        //careerMode
        m_AddProduct(new c_Product_CareerMode().m_Product_CareerMode_new("uk.seltedor.newstarcricket.career"));
        
        //removeAds
        m_AddProduct(new c_Product_RemoveAds().m_Product_RemoveAds_new(bb_class_products.g_UpdateTweakSKU(c_TweakValueString.m_Get("Products", "RemoveAdsSku").p_OutputString())));

        //agents
        m_AddProduct(new c_Product_Agent_Soft().m_Product_Agent_Soft_new(1));
        
        // Agents and trainers share one layout: a soft product with id 1 and no SKU, then hard
        // products 2 and 3. Each hard product has its own alt flag, and its SKU digit equals its
        // id (topagent_2.1 and topagent_3.1 here).
        if (GameGlobals.g_fuseparam_showInApp_agent2_alt1 != 0)
        {
            //alt pricing
            m_AddProduct(new c_Product_Agent_Hard().m_Product_Agent_Hard_new(2, "uk.seltedor.newstarcricket.topagent_" + bb_class_products.g_GetAltSKUWord() + "_2.1"));
        }
        else
        {
            //regular pricing
            m_AddProduct(new c_Product_Agent_Hard().m_Product_Agent_Hard_new(2, "uk.seltedor.newstarcricket.topagent_2.1"));
        }
        
        // Hard agent 3 uses the same layout as agent 2, with the digit 3 in the SKU.
        if (GameGlobals.g_fuseparam_showInApp_agent3_alt1 != 0)
        {
            //alt pricing
            m_AddProduct(new c_Product_Agent_Hard().m_Product_Agent_Hard_new(3, "uk.seltedor.newstarcricket.topagent_" + bb_class_products.g_GetAltSKUWord() + "_3.1"));
        }
        else
        {
            //regular pricing
            m_AddProduct(new c_Product_Agent_Hard().m_Product_Agent_Hard_new(3, "uk.seltedor.newstarcricket.topagent_3.1"));
        }

        //trainers
        m_AddProduct(new c_Product_Trainer_Soft().m_Product_Trainer_Soft_new(1));
        
        // Trainers 2 and 3 follow the agent pattern with the SKU stem trainer_.
        if (GameGlobals.g_fuseparam_showInApp_trainer2_alt1 != 0)
        {
            //alt pricing
            m_AddProduct(new c_Product_Trainer_Hard().m_Product_Trainer_Hard_new(2, "uk.seltedor.newstarcricket.trainer_" + bb_class_products.g_GetAltSKUWord() + "_2.1"));
        }
        else
        {
            //regular pricing
            m_AddProduct(new c_Product_Trainer_Hard().m_Product_Trainer_Hard_new(2, "uk.seltedor.newstarcricket.trainer_2.1"));
        }

        // Last of the trainers. The lifestyle products that follow have no SKU or alt flag.
        if (GameGlobals.g_fuseparam_showInApp_trainer3_alt1 != 0)
        {
            //alt pricing
            m_AddProduct(new c_Product_Trainer_Hard().m_Product_Trainer_Hard_new(3, "uk.seltedor.newstarcricket.trainer_" + bb_class_products.g_GetAltSKUWord() + "_3.1"));
        }
        else
        {
            //regular pricing
            m_AddProduct(new c_Product_Trainer_Hard().m_Product_Trainer_Hard_new(3, "uk.seltedor.newstarcricket.trainer_3.1"));
        }
        
        //items
        m_AddProduct(new c_Product_Item().m_Product_Item_new("item_Phone",(        0), (int)tweakBats.p_Get("item_Phone"),    2,         bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        // Lifestyle items take these arguments: key, index, a value read from tweakBats under that
        // same key, a small integer from 0 to 4, and the LIFESTYLE_BONUS text. The key doubles as
        // the tweak key, so a new item needs a matching entry in the ProductDetails category.
        // Indexes run 0 to 19 in registration order without gaps.
        m_AddProduct(new c_Product_Item().m_Product_Item_new("item_GamesConsole", (1), (int)tweakBats.p_Get("item_GamesConsole"),2,      bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Item().m_Product_Item_new("item_MusicPlayer",   (2), (int)tweakBats.p_Get("item_MusicPlayer"), 2, bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Item().m_Product_Item_new("item_Tablet",   (3), (int)tweakBats.p_Get("item_Tablet"), 2, bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Item().m_Product_Item_new("item_TV",   (4), (int)tweakBats.p_Get("item_TV"), 2, bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));

        m_AddProduct(new c_Product_Item().m_Product_Item_new("item_DesignerSuit",  (5), (int)tweakBats.p_Get("item_DesignerSuit"), 1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        // The fourth argument differs between items. It is 3 for these four and the watch, 1 for
        // the suit, 2 for the electronics, 4 for the art pieces and 0 for the tattoo. Nothing in
        // this file reads it back.
        m_AddProduct(new c_Product_Item().m_Product_Item_new("item_SilverChain",   (6), (int)tweakBats.p_Get("item_SilverChain"),  3,bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Item().m_Product_Item_new("item_GoldRing",      (7), (int)tweakBats.p_Get("item_GoldRing"),     3,bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Item().m_Product_Item_new("item_Earrings",      (8), (int)tweakBats.p_Get("item_Earrings"),     3,bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Item().m_Product_Item_new("item_Watch",             (9), (int)tweakBats.p_Get("item_Watch"),         3,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Item().m_Product_Item_new("item_Tattoo",            (10), (int)tweakBats.p_Get("item_Tattoo"),       0,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));

        m_AddProduct(new c_Product_Item().m_Product_Item_new("item_PoolTable",         (11), (int)tweakBats.p_Get("item_PoolTable"),        1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Item().m_Product_Item_new("item_ArcadeMachine",     (12), (int)tweakBats.p_Get("item_ArcadeMachine"),    1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Item().m_Product_Item_new("item_PinballTable",      (13), (int)tweakBats.p_Get("item_PinballTable"),     1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Item().m_Product_Item_new("item_Laptop",            (14), (int)tweakBats.p_Get("item_Laptop"),           2,  bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Item().m_Product_Item_new("item_Jukebox",           (15), (int)tweakBats.p_Get("item_Jukebox"),          1,  bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        
        m_AddProduct(new c_Product_Item().m_Product_Item_new("item_HomeCinema",        (16), (int)tweakBats.p_Get("item_HomeCinema"),           2,      bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Item().m_Product_Item_new("item_ArtSculpture",      (17), (int)tweakBats.p_Get("item_ArtSculpture"),         4,   bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Item().m_Product_Item_new("item_AntiqueFurniture",  (18), (int)tweakBats.p_Get("item_AntiqueFurniture"),     4,   bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        // The painting, at index 19, closes the items. Vehicles and properties below also restart
        // at index 0 and end at 19.
        m_AddProduct(new c_Product_Item().m_Product_Item_new("item_Painting",          (19), (int)tweakBats.p_Get("item_Painting"),             4,   bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        
        //vehicles
        m_AddProduct(new c_Product_Vehicle().m_Product_Vehicle_new("vehicle_Bicycle",      (0), (int)tweakBats.p_Get("vehicle_Bicycle"),      1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        // Vehicles use the item layout and the same LIFESTYLE_BONUS text, but pass 1 as the fourth
        // argument for all twenty entries.
        m_AddProduct(new c_Product_Vehicle().m_Product_Vehicle_new("vehicle_Scooter",      (1), (int)tweakBats.p_Get("vehicle_Scooter"),      1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Vehicle().m_Product_Vehicle_new("vehicle_SmallCar",     (2), (int)tweakBats.p_Get("vehicle_SmallCar"),     1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Vehicle().m_Product_Vehicle_new("vehicle_Motorbike",    (3), (int)tweakBats.p_Get("vehicle_Motorbike"),    1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Vehicle().m_Product_Vehicle_new("vehicle_SUV",          (4), (int)tweakBats.p_Get("vehicle_SUV"),          1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Vehicle().m_Product_Vehicle_new("vehicle_SailingBoat",  (5), (int)tweakBats.p_Get("vehicle_SailingBoat"),  1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Vehicle().m_Product_Vehicle_new("vehicle_SportsCar",    (6), (int)tweakBats.p_Get("vehicle_SportsCar"),    1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Vehicle().m_Product_Vehicle_new("vehicle_Helicopter",   (7), (int)tweakBats.p_Get("vehicle_Helicopter"),   1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Vehicle().m_Product_Vehicle_new("vehicle_Yacht",        (8), (int)tweakBats.p_Get("vehicle_Yacht"),        1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        // As with items, each vehicle's value is looked up in the ProductDetails tweaks under its
        // own key string.
        m_AddProduct(new c_Product_Vehicle().m_Product_Vehicle_new("vehicle_PrivateJet",   (9), (int)tweakBats.p_Get("vehicle_PrivateJet"),   1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Vehicle().m_Product_Vehicle_new("vehicle_HangGlider",   (10), (int)tweakBats.p_Get("vehicle_HangGlider"),  1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Vehicle().m_Product_Vehicle_new("vehicle_JetSki",       (11), (int)tweakBats.p_Get("vehicle_JetSki"),      1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Vehicle().m_Product_Vehicle_new("vehicle_FishingBoat",  (12), (int)tweakBats.p_Get("vehicle_FishingBoat"), 1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Vehicle().m_Product_Vehicle_new("vehicle_HotAirBalloon",(13), (int)tweakBats.p_Get("vehicle_HotAirBalloon"),1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Vehicle().m_Product_Vehicle_new("vehicle_HoverCraft",   (14), (int)tweakBats.p_Get("vehicle_HoverCraft"),  1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Vehicle().m_Product_Vehicle_new("vehicle_BigRig",       (15), (int)tweakBats.p_Get("vehicle_BigRig"),      1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Vehicle().m_Product_Vehicle_new("vehicle_Limo",         (16), (int)tweakBats.p_Get("vehicle_Limo"),        1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Vehicle().m_Product_Vehicle_new("vehicle_Tank",         (17), (int)tweakBats.p_Get("vehicle_Tank"),        1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Vehicle().m_Product_Vehicle_new("vehicle_F1Car",        (18), (int)tweakBats.p_Get("vehicle_F1Car"),       1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        m_AddProduct(new c_Product_Vehicle().m_Product_Vehicle_new("vehicle_FighterJet",   (19), (int)tweakBats.p_Get("vehicle_FighterJet"),  1,    bb_locale.g_GetLocaleText("LIFESTYLE_BONUS")));
        
        //properties
        m_AddProduct(new c_Product_Property().m_Product_Property_new("property_Apartment",     (0), (int)tweakBats.p_Get("property_Apartment"),    4,   bb_locale.g_GetLocaleText("PROPERTY_BONUS")));
        // Properties differ from items and vehicles in using the PROPERTY_BONUS text. All of them
        // pass 4 as the fourth argument except the stable at index 4, which passes 0.
        m_AddProduct(new c_Product_Property().m_Product_Property_new("property_House",     (1), (int)tweakBats.p_Get("property_House"),    4,   bb_locale.g_GetLocaleText("PROPERTY_BONUS")));
        m_AddProduct(new c_Product_Property().m_Product_Property_new("property_TownHouse",     (2), (int)tweakBats.p_Get("property_TownHouse"),    4,   bb_locale.g_GetLocaleText("PROPERTY_BONUS")));
        m_AddProduct(new c_Product_Property().m_Product_Property_new("property_Cottage",     (3), (int)tweakBats.p_Get("property_Cottage"),    4,   bb_locale.g_GetLocaleText("PROPERTY_BONUS")));
        m_AddProduct(new c_Product_Property().m_Product_Property_new("property_Stable",     (4), (int)tweakBats.p_Get("property_Stable"),    0,   bb_locale.g_GetLocaleText("PROPERTY_BONUS")));
        m_AddProduct(new c_Product_Property().m_Product_Property_new("property_HolidayVilla",     (5), (int)tweakBats.p_Get("property_HolidayVilla"),    4,   bb_locale.g_GetLocaleText("PROPERTY_BONUS")));
        m_AddProduct(new c_Product_Property().m_Product_Property_new("property_SkiChalet",     (6), (int)tweakBats.p_Get("property_SkiChalet"),    4,   bb_locale.g_GetLocaleText("PROPERTY_BONUS")));
        m_AddProduct(new c_Product_Property().m_Product_Property_new("property_Mansion",     (7), (int)tweakBats.p_Get("property_Mansion"),    4,   bb_locale.g_GetLocaleText("PROPERTY_BONUS")));
        m_AddProduct(new c_Product_Property().m_Product_Property_new("property_Castle",     (8), (int)tweakBats.p_Get("property_Castle"),    4,   bb_locale.g_GetLocaleText("PROPERTY_BONUS")));
        m_AddProduct(new c_Product_Property().m_Product_Property_new("property_PrivateIsland",     (9), (int)tweakBats.p_Get("property_PrivateIsland"),    4,   bb_locale.g_GetLocaleText("PROPERTY_BONUS")));
        m_AddProduct(new c_Product_Property().m_Product_Property_new("property_Bungalow",     (10), (int)tweakBats.p_Get("property_Bungalow"),    4,   bb_locale.g_GetLocaleText("PROPERTY_BONUS")));
        m_AddProduct(new c_Product_Property().m_Product_Property_new("property_Cabin",     (11), (int)tweakBats.p_Get("property_Cabin"),    4,   bb_locale.g_GetLocaleText("PROPERTY_BONUS")));
        m_AddProduct(new c_Product_Property().m_Product_Property_new("property_BeachHouse",     (12), (int)tweakBats.p_Get("property_BeachHouse"),    4,   bb_locale.g_GetLocaleText("PROPERTY_BONUS")));
        m_AddProduct(new c_Product_Property().m_Product_Property_new("property_Cafe",     (13), (int)tweakBats.p_Get("property_Cafe"),    4,   bb_locale.g_GetLocaleText("PROPERTY_BONUS")));
        m_AddProduct(new c_Product_Property().m_Product_Property_new("property_Windmill",     (14), (int)tweakBats.p_Get("property_Windmill"),    4,   bb_locale.g_GetLocaleText("PROPERTY_BONUS")));
        m_AddProduct(new c_Product_Property().m_Product_Property_new("property_Farm",     (15), (int)tweakBats.p_Get("property_Farm"),    4,   bb_locale.g_GetLocaleText("PROPERTY_BONUS")));
        m_AddProduct(new c_Product_Property().m_Product_Property_new("property_Vineyard",     (16), (int)tweakBats.p_Get("property_Vineyard"),    4,   bb_locale.g_GetLocaleText("PROPERTY_BONUS")));
        m_AddProduct(new c_Product_Property().m_Product_Property_new("property_Hotel",     (17), (int)tweakBats.p_Get("property_Hotel"),    4,   bb_locale.g_GetLocaleText("PROPERTY_BONUS")));
        m_AddProduct(new c_Product_Property().m_Product_Property_new("property_ShoppingMall",     (18), (int)tweakBats.p_Get("property_ShoppingMall"),    4,   bb_locale.g_GetLocaleText("PROPERTY_BONUS")));
        // Index 19 ends the properties and the last product this method registers.
        m_AddProduct(new c_Product_Property().m_Product_Property_new("property_SkyScraper",     (19), (int)tweakBats.p_Get("property_SkyScraper"),    4,   bb_locale.g_GetLocaleText("PROPERTY_BONUS")));
        
        // The three override helpers run only after every product is added. They write into
        // "Products" tweak strings, and the products just registered are not touched by them.
        setBestValueTweaks();
        setMostPopularTweaks();
        setShopOrderTweaks();
        // Runs last, once all products and overridden tweak values are in place.
        m_UpdateSaleInfo();
        // The result is always 0 and carries no status.
        return 0;
    }
    
    /**
     * For each of bux, staff, bat and NRG, copies the matching g_fuseparam_ best-value string into
     * the Products tweak named <Category>_Value, when that string is non-empty. For example, a
     * non-empty bat string S turns Bat_Value into S, while an empty one leaves Bat_Value
     * unchanged. Always returns 0.
     */
    public static int setBestValueTweaks()
    {
        // compareTo("") returns the receiver's length, so the test is true exactly for non-empty
        // strings. The g_fuseparam_ string must not be null, since compareTo is called on it and a
        // null receiver throws NullPointerException.
        if (GameGlobals.g_fuseparam_inappbux_bestvalue.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            // The result of m_Get is cast to c_TweakValueString and its m_value is replaced in
            // place, so later reads of Products/Bux_Value see the new string. An override applied
            // once stays through a repeat registration that sees an empty string, because empty
            // means leave the value alone.
            c_TweakValueString tvs = (c_TweakValueString)c_TweakValueString.m_Get("Products", "Bux_Value");
            tvs.m_value = GameGlobals.g_fuseparam_inappbux_bestvalue;
        }

        // The staff, bat and NRG blocks repeat the bux block with only the fuse string and the
        // tweak key changed. They are independent, so any subset can be overridden.
        if (GameGlobals.g_fuseparam_inappstaff_bestvalue.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            c_TweakValueString tvs = (c_TweakValueString)c_TweakValueString.m_Get("Products", "Staff_Value");
            tvs.m_value = GameGlobals.g_fuseparam_inappstaff_bestvalue;
        }

        if (GameGlobals.g_fuseparam_inappbat_bestvalue.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            c_TweakValueString tvs = (c_TweakValueString)c_TweakValueString.m_Get("Products", "Bat_Value");
            tvs.m_value = GameGlobals.g_fuseparam_inappbat_bestvalue;
        }

        if (GameGlobals.g_fuseparam_inappnrg_bestvalue.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            c_TweakValueString tvs = (c_TweakValueString)c_TweakValueString.m_Get("Products", "NRG_Value");
            tvs.m_value = GameGlobals.g_fuseparam_inappnrg_bestvalue;
        }

        return 0;
    }
    
    /**
     * Applies the setBestValueTweaks rule to the <Category>_Popular keys: each non-empty
     * most-popular string replaces its tweak value, and an empty one leaves it. Always returns 0.
     */
    public static int setMostPopularTweaks()
    {
        // Uses the same non-empty test as setBestValueTweaks, so this string must be non-null as
        // well.
        if (GameGlobals.g_fuseparam_inappbux_mostpopular.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            c_TweakValueString tvs = (c_TweakValueString)c_TweakValueString.m_Get("Products", "Bux_Popular");
            tvs.m_value = GameGlobals.g_fuseparam_inappbux_mostpopular;
        }

        if (GameGlobals.g_fuseparam_inappstaff_mostpopular.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            c_TweakValueString tvs = (c_TweakValueString)c_TweakValueString.m_Get("Products", "Staff_Popular");
            tvs.m_value = GameGlobals.g_fuseparam_inappstaff_mostpopular;
        }

        if (GameGlobals.g_fuseparam_inappbat_mostpopular.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            c_TweakValueString tvs = (c_TweakValueString)c_TweakValueString.m_Get("Products", "Bat_Popular");
            tvs.m_value = GameGlobals.g_fuseparam_inappbat_mostpopular;
        }

        // The NRG most-popular override is the last. Nothing here checks that the string names a
        // real product.
        if (GameGlobals.g_fuseparam_inappnrg_mostpopular.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            c_TweakValueString tvs = (c_TweakValueString)c_TweakValueString.m_Get("Products", "NRG_Popular");
            tvs.m_value = GameGlobals.g_fuseparam_inappnrg_mostpopular;
        }

        return 0;
    }
    
    /**
     * Applies the same copy-if-non-empty rule to the shop order tweaks BuxOrder, NRGOrder,
     * StaffOrder and BatOrder, but returns nothing, unlike the two helpers above. The strings are
     * copied as they are, and nothing here checks their content.
     */
    public static void setShopOrderTweaks()
    {
        if (GameGlobals.g_fuseparam_shop_order_bux.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            c_TweakValueString tvsa = (c_TweakValueString)c_TweakValueString.m_Get("Products", "BuxOrder");
            tvsa.m_value = GameGlobals.g_fuseparam_shop_order_bux;
        }

        // As in the other helpers, each of the four overrides is applied or skipped on its own.
        if (GameGlobals.g_fuseparam_shop_order_nrg.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            c_TweakValueString tvsa = (c_TweakValueString)c_TweakValueString.m_Get("Products", "NRGOrder");
            tvsa.m_value = GameGlobals.g_fuseparam_shop_order_nrg;
        }

        if (GameGlobals.g_fuseparam_shop_order_staff.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            c_TweakValueString tvsa = (c_TweakValueString)c_TweakValueString.m_Get("Products", "StaffOrder");
            tvsa.m_value = GameGlobals.g_fuseparam_shop_order_staff;
        }

        // The g_fuseparam_ field is named shop_order_bats while the tweak key is BatOrder. Only
        // this block pairs the two names.
        if (GameGlobals.g_fuseparam_shop_order_bats.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            c_TweakValueString tvsa = (c_TweakValueString)c_TweakValueString.m_Get("Products", "BatOrder");
            tvsa.m_value = GameGlobals.g_fuseparam_shop_order_bats;
        }
    }
}
