package uk.seltedor.newstarcricket;

class CricketProducts extends ProductRegistry {
    /**
     * Rebuilds the whole shop catalogue. Each paid product whose remote flag is non-zero gets an
     * alt SKU of the form "<prefix>_" + getAltSkuWord() + "_<n>.1" in place of "<prefix>_<n>.1".
     * The method always returns 0.
     */
    public static int registerProducts() {
        // The bux packs take their ids from this counter in the order they are added, so the nine
        // packs get ids 0 to 8. Inserting or reordering a bux block shifts the id of every pack
        // after it.
        int idx = 0;
        // The catalogue is emptied before anything is added, so calling this again rebuilds the
        // list instead of appending duplicate products.
        catalogue.clear();

        // Every tweak lookup below is read once, when the product is built, so a later change to a
        // tweak value does not reach products that are already registered. Each value is cast with
        // (int), which drops any fractional part.
        TweakCategory tweakBats = Tweaks.getCategory("ProductDetails");

        //NRG soft packs
        addProduct(new ProductNRGSoft().init(1,  1, 1, LocaleStrings.getLocaleText("shop_NRG1_DescriptionLong"), LocaleStrings.getLocaleText("drink_NRG1")));
        // Soft NRG ids 1 to 4 share the id space with the hard and free NRG products that follow,
        // which use ids 5 to 9. Each id must appear only once across all of them.
        addProduct(new ProductNRGSoft().init(2,  2, 1, LocaleStrings.getLocaleText("shop_NRG2_DescriptionLong"), LocaleStrings.getLocaleText("drink_NRG2")));
        addProduct(new ProductNRGSoft().init(3,  3, 1, LocaleStrings.getLocaleText("shop_NRG3_DescriptionLong"), LocaleStrings.getLocaleText("drink_NRG3")));
        addProduct(new ProductNRGSoft().init(4,  4, 1, LocaleStrings.getLocaleText("shop_NRG4_DescriptionLong"), LocaleStrings.getLocaleText("drink_NRG4")));
        
        //supernrg
        if (GameGlobals.fuseparamShowInAppNRG1Alt1 != 0)
        {
            //alt pricing
            addProduct(new ProductNRGHard().init(5,  5, 1, "uk.seltedor.newstarcricket.supernrg_" + ProductUtils.getAltSkuWord() + "_1.1", LocaleStrings.getLocaleText("shop_NRG5_DescriptionLong"), LocaleStrings.getLocaleText("drink_NRG5")));
        }
        else
        {
            //regular pricing
            addProduct(new ProductNRGHard().init(5,  5, 1, "uk.seltedor.newstarcricket.supernrg_1.1", LocaleStrings.getLocaleText("shop_NRG5_DescriptionLong"), LocaleStrings.getLocaleText("drink_NRG5")));
        }
        
        // This flag and the one at 40 select the SKU for the 4-pack and the 10-pack in the same
        // way as the single-pack flag above. The pack size is the third argument to init, 4 or 10.
        if (GameGlobals.fuseparamShowInAppNRG4Alt1 != 0)
        {
            //alt pricing
            addProduct(new ProductNRGHard().init(6,  5, 4, "uk.seltedor.newstarcricket.supernrg_" + ProductUtils.getAltSkuWord() + "_4.1", LocaleStrings.getLocaleText("shop_NRG5_DescriptionLong"), LocaleStrings.getLocaleText("drink_NRG_multi")));
        }
        else
        {
            //regular pricing
            addProduct(new ProductNRGHard().init(6,  5, 4, "uk.seltedor.newstarcricket.supernrg_4.1", LocaleStrings.getLocaleText("shop_NRG5_DescriptionLong"), LocaleStrings.getLocaleText("drink_NRG_multi")));
        }

        // Product id 9 comes before id 7 in the add order. The ids are passed explicitly, so where
        // the product sits in the list does not decide its id.
        if (GameGlobals.fuseparamShowInAppNRG10Alt1 != 0)
        {
            //alt pricing
            addProduct(new ProductNRGHard().init(9,  5, 10, "uk.seltedor.newstarcricket.supernrg_" + ProductUtils.getAltSkuWord() + "_10.1", LocaleStrings.getLocaleText("shop_NRG5_DescriptionLong"), LocaleStrings.getLocaleText("drink_NRG_multi")));
        }
        else
        {
            //regular pricing
            addProduct(new ProductNRGHard().init(9,  5, 10, "uk.seltedor.newstarcricket.supernrg_10.1", LocaleStrings.getLocaleText("shop_NRG5_DescriptionLong"), LocaleStrings.getLocaleText("drink_NRG_multi10")));
        }
        
        // The free NRG product has no SKU, so no remote pricing flag applies to it.
        addProduct(new ProductNRGFree().init(7,  7, 1, LocaleStrings.getLocaleText("shop_NRG7_DescriptionLong"), LocaleStrings.getLocaleText("drink_NRG7")));

        //classicnrg
        if (GameGlobals.fuseparamShowInAppNRGClassic4Alt1 != 0)
        {
            //alt pricing
            addProduct(new ProductNRGHard().init(8,  1, 4, "uk.seltedor.newstarcricket.classicnrg_" + ProductUtils.getAltSkuWord() + "_4.1", LocaleStrings.getLocaleText("shop_NRG8_DescriptionLong"), LocaleStrings.getLocaleText("drink_NRG8")));
        }
        else
        {
            //regular pricing
            addProduct(new ProductNRGHard().init(8,  1, 4, "uk.seltedor.newstarcricket.classicnrg_4.1", LocaleStrings.getLocaleText("shop_NRG8_DescriptionLong"), LocaleStrings.getLocaleText("drink_NRG8")));
        }

        
        //bat soft packs
        addProduct(new ProductBatSoft().init(1, (int)tweakBats.get("NS-Pure-Price"), (int)tweakBats.get("NS-Pure-Uses"),
                "NS-Pure", (int)tweakBats.get("NS-Pure-Pow"), (int)tweakBats.get("NS-Pure-Performance"),
                (int)tweakBats.get("NS-Pure-DropChance"), false));
        
        
		// Each soft bat reads five tweaks, all keyed by its name: Price, Uses, Pow, Performance
		// and DropChance. A missing key will fail here, while the catalogue is still being built.
		addProduct(new ProductBatSoft().init(2, (int)tweakBats.get("NS-Viper-Price"), (int)tweakBats.get("NS-Viper-Uses"),
                "NS-Viper", (int)tweakBats.get("NS-Viper-Pow"), (int)tweakBats.get("NS-Viper-Performance"),
                (int)tweakBats.get("NS-Viper-DropChance"), false));

		addProduct(new ProductBatSoft().init(3, (int)tweakBats.get("NS-Strike-Price"), (int)tweakBats.get("NS-Strike-Uses"),
                "NS-Strike", (int)tweakBats.get("NS-Strike-Pow"), (int)tweakBats.get("NS-Strike-Performance"),
                (int)tweakBats.get("NS-Strike-DropChance"), false));

		addProduct(new ProductBatSoft().init(4, (int)tweakBats.get("NS-Falcon-Price"), (int)tweakBats.get("NS-Falcon-Uses"),
                "NS-Falcon", (int)tweakBats.get("NS-Falcon-Pow"), (int)tweakBats.get("NS-Falcon-Performance"),
                (int)tweakBats.get("NS-Falcon-DropChance"), false));

		addProduct(new ProductBatSoft().init(5, (int)tweakBats.get("NS-ProHit-Price"), (int)tweakBats.get("NS-ProHit-Uses"),
                "NS-Pro Hit", (int)tweakBats.get("NS-ProHit-Pow"), (int)tweakBats.get("NS-ProHit-Performance"),
                (int)tweakBats.get("NS-ProHit-DropChance"), false));

		addProduct(new ProductBatSoft().init(6, (int)tweakBats.get("NS-EliteHit-Price"), (int)tweakBats.get("NS-EliteHit-Uses"),
                "NS-Elite Hit", (int)tweakBats.get("NS-EliteHit-Pow"), (int)tweakBats.get("NS-EliteHit-Performance"),
                (int)tweakBats.get("NS-EliteHit-DropChance"), false));

		addProduct(new ProductBatSoft().init(7, (int)tweakBats.get("NS-Prestige-Price"), (int)tweakBats.get("NS-Prestige-Uses"),
                "NS-Prestige", (int)tweakBats.get("NS-Prestige-Pow"), (int)tweakBats.get("NS-Prestige-Performance"),
                (int)tweakBats.get("NS-Prestige-DropChance"), false));

        //superbat
		if (GameGlobals.fuseparamShowInAppStingrayAlt1 != 0)
		{
		    //alt pricing
		    addProduct(new ProductBatHard().init(8, (int)tweakBats.get("NS-Stingray-Uses"),
                    "NS-Stingray", (int)tweakBats.get("NS-Stingray-Pow"), "uk.seltedor.newstarcricket.superbat_" + ProductUtils.getAltSkuWord() + "_1.1",
                    (int)tweakBats.get("NS-Stingray-Performance"), (int)tweakBats.get("NS-Stingray-DropChance"), false));
		}
		else
		{
		    //regular pricing
            addProduct(new ProductBatHard().init(8, (int)tweakBats.get("NS-Stingray-Uses"),
                    "NS-Stingray", (int)tweakBats.get("NS-Stingray-Pow"), "uk.seltedor.newstarcricket.superbat_1.1",
                    (int)tweakBats.get("NS-Stingray-Performance"), (int)tweakBats.get("NS-Stingray-DropChance"), false));
		}

		// Hard bats take no Price tweak. Their SKU takes the place of a price, and it is passed
		// between Pow and Performance, not in the same position as the soft bats' price.
		if (GameGlobals.fuseparamShowInAppSharkAlt1 != 0)
        {
            //alt pricing
		    addProduct(new ProductBatHard().init(9, (int)tweakBats.get("NS-Shark-Uses"),
                    "NS-Shark", (int)tweakBats.get("NS-Shark-Pow"), "uk.seltedor.newstarcricket.superbat_" + ProductUtils.getAltSkuWord() + "_2.1",
                    (int)tweakBats.get("NS-Shark-Performance"), (int)tweakBats.get("NS-Shark-DropChance"), false));
        }
        else
        {
            //regular pricing
		    addProduct(new ProductBatHard().init(9, (int)tweakBats.get("NS-Shark-Uses"),
                    "NS-Shark", (int)tweakBats.get("NS-Shark-Pow"), "uk.seltedor.newstarcricket.superbat_2.1",
                    (int)tweakBats.get("NS-Shark-Performance"), (int)tweakBats.get("NS-Shark-DropChance"), false));
        }

		if (GameGlobals.fuseparamShowInAppUltimateAlt1 != 0)
        {
            //alt pricing
		    addProduct(new ProductBatHard().init(10, (int)tweakBats.get("NS-Ultimate-Uses"), 
                    "NS-Ultimate", (int)tweakBats.get("NS-Ultimate-Pow"), "uk.seltedor.newstarcricket.superbat_" + ProductUtils.getAltSkuWord() + "_3.1",
                    (int)tweakBats.get("NS-Ultimate-Performance"), (int)tweakBats.get("NS-Ultimate-DropChance"), false));
        }
        else
        {
            //regular pricing
		    addProduct(new ProductBatHard().init(10, (int)tweakBats.get("NS-Ultimate-Uses"), 
                    "NS-Ultimate", (int)tweakBats.get("NS-Ultimate-Pow"), "uk.seltedor.newstarcricket.superbat_3.1",
                    (int)tweakBats.get("NS-Ultimate-Performance"), (int)tweakBats.get("NS-Ultimate-DropChance"), false));
        }

	    //Mana and Paragon soft packs
        addProduct(new ProductBatSoft().init(11, (int)tweakBats.get("NS-Mana-303-Price"), (int)tweakBats.get("NS-Mana-303-Uses"),
                "NS-Mana-303", (int)tweakBats.get("NS-Mana-303-Pow"), (int)tweakBats.get("NS-Mana-303-Performance"),
                (int)tweakBats.get("NS-Mana-303-DropChance"), true));

        // The Mana and Paragon bats pass true as the last argument, and bat ids 1 to 10 pass
        // false.
        addProduct(new ProductBatSoft().init(12, (int)tweakBats.get("NS-Paragon-303-Price"), (int)tweakBats.get("NS-Paragon-303-Uses"),
                "NS-Paragon-303", (int)tweakBats.get("NS-Paragon-303-Pow"), (int)tweakBats.get("NS-Paragon-303-Performance"),
                (int)tweakBats.get("NS-Paragon-303-DropChance"), true));

        addProduct(new ProductBatSoft().init(13, (int)tweakBats.get("NS-Mana-404-Price"), (int)tweakBats.get("NS-Mana-404-Uses"),
                "NS-Mana-404", (int)tweakBats.get("NS-Mana-404-Pow"), (int)tweakBats.get("NS-Mana-404-Performance"),
                (int)tweakBats.get("NS-Mana-404-DropChance"), true));

        addProduct(new ProductBatSoft().init(14, (int)tweakBats.get("NS-Paragon-404-Price"), (int)tweakBats.get("NS-Paragon-404-Uses"),
                "NS-Paragon-404", (int)tweakBats.get("NS-Paragon-404-Pow"), (int)tweakBats.get("NS-Paragon-404-Performance"),
                (int)tweakBats.get("NS-Paragon-404-DropChance"), true));

        addProduct(new ProductBatSoft().init(15, (int)tweakBats.get("NS-Mana-606-Price"), (int)tweakBats.get("NS-Mana-606-Uses"),
                "NS-Mana-606", (int)tweakBats.get("NS-Mana-606-Pow"), (int)tweakBats.get("NS-Mana-606-Performance"),
                (int)tweakBats.get("NS-Mana-606-DropChance"), true));

        addProduct(new ProductBatSoft().init(16, (int)tweakBats.get("NS-Paragon-606-Price"), (int)tweakBats.get("NS-Paragon-606-Uses"),
                "NS-Paragon-606", (int)tweakBats.get("NS-Paragon-606-Pow"), (int)tweakBats.get("NS-Paragon-606-Performance"),
                (int)tweakBats.get("NS-Paragon-606-DropChance"), true));

        addProduct(new ProductBatSoft().init(17, (int)tweakBats.get("NS-Mana-808-Price"), (int)tweakBats.get("NS-Mana-808-Uses"),
                "NS-Mana-808", (int)tweakBats.get("NS-Mana-808-Pow"), (int)tweakBats.get("NS-Mana-808-Performance"),
                (int)tweakBats.get("NS-Mana-808-DropChance"), true));

        addProduct(new ProductBatSoft().init(18, (int)tweakBats.get("NS-Paragon-808-Price"), (int)tweakBats.get("NS-Paragon-808-Uses"),
                "NS-Paragon-808", (int)tweakBats.get("NS-Paragon-808-Pow"), (int)tweakBats.get("NS-Paragon-808-Performance"),
                (int)tweakBats.get("NS-Paragon-808-DropChance"), true));

        //premium bats
		if (GameGlobals.fuseparamShowInAppMana909Alt1 != 0)
        {
            //alt pricing
		    addProduct(new ProductBatHard().init(19, (int)tweakBats.get("NS-Mana-909-Uses"),
                    "NS-Mana-909", (int)tweakBats.get("NS-Mana-909-Pow"), "uk.seltedor.newstarcricket.mana909_" + ProductUtils.getAltSkuWord() + "_1.1",
                    (int)tweakBats.get("NS-Mana-909-Performance"), (int)tweakBats.get("NS-Mana-909-DropChance"), true));
        }
        else
        {
            //regular pricing
		    addProduct(new ProductBatHard().init(19, (int)tweakBats.get("NS-Mana-909-Uses"),
                    "NS-Mana-909", (int)tweakBats.get("NS-Mana-909-Pow"), "uk.seltedor.newstarcricket.mana909_1.1",
                    (int)tweakBats.get("NS-Mana-909-Performance"), (int)tweakBats.get("NS-Mana-909-DropChance"), true));
        }

		if (GameGlobals.fuseparamShowInAppParagon909Alt1 != 0)
        {
            //alt pricing
		    addProduct(new ProductBatHard().init(20, (int)tweakBats.get("NS-Paragon-909-Uses"),
                    "NS-Paragon-909", (int)tweakBats.get("NS-Paragon-909-Pow"), "uk.seltedor.newstarcricket.paragon909_" + ProductUtils.getAltSkuWord() + "_1.1",
                    (int)tweakBats.get("NS-Paragon-909-Performance"), (int)tweakBats.get("NS-Paragon-909-DropChance"), true));
        }
        else
        {
            //regular pricing
		    addProduct(new ProductBatHard().init(20, (int)tweakBats.get("NS-Paragon-909-Uses"),
                    "NS-Paragon-909", (int)tweakBats.get("NS-Paragon-909-Pow"), "uk.seltedor.newstarcricket.paragon909_1.1",
                    (int)tweakBats.get("NS-Paragon-909-Performance"), (int)tweakBats.get("NS-Paragon-909-DropChance"), true));
        }

		// Both the Mana-Original flag and the Paragon-Original flag at 221 are named F4, but they
		// read the tweaks under "Original".
		if (GameGlobals.fuseparamShowInAppManaF4Alt1 != 0)
        {
            //alt pricing
		    addProduct(new ProductBatHard().init(21, (int)tweakBats.get("NS-Mana-Original-Uses"),
                    "NS-Mana-Original", (int)tweakBats.get("NS-Mana-Original-Pow"), "uk.seltedor.newstarcricket.mana_" + ProductUtils.getAltSkuWord() + "_1.1",
                    (int)tweakBats.get("NS-Mana-Original-Performance"), (int)tweakBats.get("NS-Mana-Original-DropChance"), true));
        }
        else
        {
            //regular pricing
		    addProduct(new ProductBatHard().init(21, (int)tweakBats.get("NS-Mana-Original-Uses"),
                    "NS-Mana-Original", (int)tweakBats.get("NS-Mana-Original-Pow"), "uk.seltedor.newstarcricket.mana_1.1",
                    (int)tweakBats.get("NS-Mana-Original-Performance"), (int)tweakBats.get("NS-Mana-Original-DropChance"), true));
        }

		if (GameGlobals.fuseparamShowInAppParagonF4Alt1 != 0)
        {
            //alt pricing
		    addProduct(new ProductBatHard().init(22, (int)tweakBats.get("NS-Paragon-Original-Uses"),
                    "NS-Paragon-Original", (int)tweakBats.get("NS-Paragon-Original-Pow"), "uk.seltedor.newstarcricket.paragon_" + ProductUtils.getAltSkuWord() + "_1.1",
                    (int)tweakBats.get("NS-Paragon-Original-Performance"), (int)tweakBats.get("NS-Paragon-Original-DropChance"), true));
        }
        else
        {
            //regular pricing
		    addProduct(new ProductBatHard().init(22, (int)tweakBats.get("NS-Paragon-Original-Uses"),
                    "NS-Paragon-Original", (int)tweakBats.get("NS-Paragon-Original-Pow"), "uk.seltedor.newstarcricket.paragon_1.1",
                    (int)tweakBats.get("NS-Paragon-Original-Performance"), (int)tweakBats.get("NS-Paragon-Original-DropChance"), true));
        }

		//bux
        if (GameGlobals.fuseparamShowInAppBux1Alt1 != 0)
        {
            //alt pricing
            addProduct(new ProductBux().init(idx++, "uk.seltedor.newstarcricket.starbux_" + ProductUtils.getAltSkuWord() + "_1.1"));
        }
        else
        {
            //regular pricing
            addProduct(new ProductBux().init(idx++, "uk.seltedor.newstarcricket.starbux_1.1"));
        }

        // Each bux flag switches only its own pack between the alt SKU and the regular SKU. The
        // packs are independent, so any mix of alt and regular SKUs is possible.
        if (GameGlobals.fuseparamShowInAppBux2Alt1 != 0)
        {
            //alt pricing
            addProduct(new ProductBux().init(idx++, "uk.seltedor.newstarcricket.starbux_" + ProductUtils.getAltSkuWord() + "_2.1"));
        }
        else
        {
            //regular pricing
            addProduct(new ProductBux().init(idx++, "uk.seltedor.newstarcricket.starbux_2.1"));
        }

        if (GameGlobals.fuseparamShowInAppBux3Alt1 != 0)
        {
            //alt pricing
            addProduct(new ProductBux().init(idx++, "uk.seltedor.newstarcricket.starbux_" + ProductUtils.getAltSkuWord() + "_3.1"));
        }
        else
        {
            //regular pricing
            addProduct(new ProductBux().init(idx++, "uk.seltedor.newstarcricket.starbux_3.1"));
        }

        if (GameGlobals.fuseparamShowInAppBux4Alt1 != 0)
        {
            //alt pricing
            addProduct(new ProductBux().init(idx++, "uk.seltedor.newstarcricket.starbux_" + ProductUtils.getAltSkuWord() + "_4.1"));
        }
        else
        {
            //regular pricing
            addProduct(new ProductBux().init(idx++, "uk.seltedor.newstarcricket.starbux_4.1"));
        }

        if (GameGlobals.fuseparamShowInAppBux5Alt1 != 0)
        {
            //alt pricing
            addProduct(new ProductBux().init(idx++, "uk.seltedor.newstarcricket.starbux_" + ProductUtils.getAltSkuWord() + "_5.1"));
        }
        else
        {
            //regular pricing
            addProduct(new ProductBux().init(idx++, "uk.seltedor.newstarcricket.starbux_5.1"));
        }

        if (GameGlobals.fuseparamShowInAppBux6Alt1 != 0)
        {
            //alt pricing
            addProduct(new ProductBux().init(idx++, "uk.seltedor.newstarcricket.starbux_" + ProductUtils.getAltSkuWord() + "_6.1"));
        }
        else
        {
            //regular pricing
            addProduct(new ProductBux().init(idx++, "uk.seltedor.newstarcricket.starbux_6.1"));
        }

        if (GameGlobals.fuseparamShowInAppBux7Alt1 != 0)
        {
            //alt pricing
            addProduct(new ProductBux().init(idx++, "uk.seltedor.newstarcricket.starbux_" + ProductUtils.getAltSkuWord() + "_7.1"));
        }
        else
        {
            //regular pricing
            addProduct(new ProductBux().init(idx++, "uk.seltedor.newstarcricket.starbux_7.1"));
        }

        if (GameGlobals.fuseparamShowInAppBux8Alt1 != 0)
        {
            //alt pricing
            addProduct(new ProductBux().init(idx++, "uk.seltedor.newstarcricket.starbux_" + ProductUtils.getAltSkuWord() + "_8.1"));
        }
        else
        {
            //regular pricing
            addProduct(new ProductBux().init(idx++, "uk.seltedor.newstarcricket.starbux_8.1"));
        }

        if (GameGlobals.fuseparamShowInAppBux9Alt1 != 0)
        {
            //alt pricing
            addProduct(new ProductBux().init(idx++, "uk.seltedor.newstarcricket.starbux_" + ProductUtils.getAltSkuWord() + "_9.1"));
        }
        else
        {
            //regular pricing
            addProduct(new ProductBux().init(idx++, "uk.seltedor.newstarcricket.starbux_9.1"));
        }
        
        // The free bux product is built with no id or SKU, so it does not use the idx counter.
        addProduct(new ProductFreeBux().init());
        
        //careerMode
        addProduct(new ProductCareerMode().init("uk.seltedor.newstarcricket.career"));
        
        //removeAds
        addProduct(new ProductRemoveAds().init(ProductUtils.updateTweakSku(TweakValueString.get("Products", "RemoveAdsSku").outputString())));

        //agents
        addProduct(new ProductAgentSoft().init(1));
        
        // Agent 1 is the soft-currency product, and agents 2 and 3 are store products with
        // switchable SKUs. The trainers at 372 and 383 follow the same split.
        if (GameGlobals.fuseparamShowInAppAgent2Alt1 != 0)
        {
            //alt pricing
            addProduct(new ProductAgentHard().init(2, "uk.seltedor.newstarcricket.topagent_" + ProductUtils.getAltSkuWord() + "_2.1"));
        }
        else
        {
            //regular pricing
            addProduct(new ProductAgentHard().init(2, "uk.seltedor.newstarcricket.topagent_2.1"));
        }
        
        if (GameGlobals.fuseparamShowInAppAgent3Alt1 != 0)
        {
            //alt pricing
            addProduct(new ProductAgentHard().init(3, "uk.seltedor.newstarcricket.topagent_" + ProductUtils.getAltSkuWord() + "_3.1"));
        }
        else
        {
            //regular pricing
            addProduct(new ProductAgentHard().init(3, "uk.seltedor.newstarcricket.topagent_3.1"));
        }

        //trainers
        addProduct(new ProductTrainerSoft().init(1));
        
        if (GameGlobals.fuseparamShowInAppTrainer2Alt1 != 0)
        {
            //alt pricing
            addProduct(new ProductTrainerHard().init(2, "uk.seltedor.newstarcricket.trainer_" + ProductUtils.getAltSkuWord() + "_2.1"));
        }
        else
        {
            //regular pricing
            addProduct(new ProductTrainerHard().init(2, "uk.seltedor.newstarcricket.trainer_2.1"));
        }

        if (GameGlobals.fuseparamShowInAppTrainer3Alt1 != 0)
        {
            //alt pricing
            addProduct(new ProductTrainerHard().init(3, "uk.seltedor.newstarcricket.trainer_" + ProductUtils.getAltSkuWord() + "_3.1"));
        }
        else
        {
            //regular pricing
            addProduct(new ProductTrainerHard().init(3, "uk.seltedor.newstarcricket.trainer_3.1"));
        }
        
        //items
        addProduct(new ProductItem().init("item_Phone",(        0), (int)tweakBats.get("item_Phone"),    2,         LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        // Item indices run from 0 to 19 and must stay contiguous and unique. The fourth argument
        // differs between items: for example, 2 for electronics, 3 for jewellery, 0 for the tattoo
        // and 4 for art.
        addProduct(new ProductItem().init("item_GamesConsole", (1), (int)tweakBats.get("item_GamesConsole"),2,      LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductItem().init("item_MusicPlayer",   (2), (int)tweakBats.get("item_MusicPlayer"), 2, LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductItem().init("item_Tablet",   (3), (int)tweakBats.get("item_Tablet"), 2, LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductItem().init("item_TV",   (4), (int)tweakBats.get("item_TV"), 2, LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));

        addProduct(new ProductItem().init("item_DesignerSuit",  (5), (int)tweakBats.get("item_DesignerSuit"), 1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductItem().init("item_SilverChain",   (6), (int)tweakBats.get("item_SilverChain"),  3,LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductItem().init("item_GoldRing",      (7), (int)tweakBats.get("item_GoldRing"),     3,LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductItem().init("item_Earrings",      (8), (int)tweakBats.get("item_Earrings"),     3,LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductItem().init("item_Watch",             (9), (int)tweakBats.get("item_Watch"),         3,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductItem().init("item_Tattoo",            (10), (int)tweakBats.get("item_Tattoo"),       0,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));

        addProduct(new ProductItem().init("item_PoolTable",         (11), (int)tweakBats.get("item_PoolTable"),        1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductItem().init("item_ArcadeMachine",     (12), (int)tweakBats.get("item_ArcadeMachine"),    1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductItem().init("item_PinballTable",      (13), (int)tweakBats.get("item_PinballTable"),     1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductItem().init("item_Laptop",            (14), (int)tweakBats.get("item_Laptop"),           2,  LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductItem().init("item_Jukebox",           (15), (int)tweakBats.get("item_Jukebox"),          1,  LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        
        addProduct(new ProductItem().init("item_HomeCinema",        (16), (int)tweakBats.get("item_HomeCinema"),           2,      LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductItem().init("item_ArtSculpture",      (17), (int)tweakBats.get("item_ArtSculpture"),         4,   LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductItem().init("item_AntiqueFurniture",  (18), (int)tweakBats.get("item_AntiqueFurniture"),     4,   LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductItem().init("item_Painting",          (19), (int)tweakBats.get("item_Painting"),             4,   LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        
        //vehicles
        addProduct(new ProductVehicle().init("vehicle_Bicycle",      (0), (int)tweakBats.get("vehicle_Bicycle"),      1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        // Vehicle indices 0 to 19 restart at 0, separately from the item indices. Every vehicle
        // passes 1 as its fourth argument.
        addProduct(new ProductVehicle().init("vehicle_Scooter",      (1), (int)tweakBats.get("vehicle_Scooter"),      1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductVehicle().init("vehicle_SmallCar",     (2), (int)tweakBats.get("vehicle_SmallCar"),     1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductVehicle().init("vehicle_Motorbike",    (3), (int)tweakBats.get("vehicle_Motorbike"),    1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductVehicle().init("vehicle_SUV",          (4), (int)tweakBats.get("vehicle_SUV"),          1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductVehicle().init("vehicle_SailingBoat",  (5), (int)tweakBats.get("vehicle_SailingBoat"),  1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductVehicle().init("vehicle_SportsCar",    (6), (int)tweakBats.get("vehicle_SportsCar"),    1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductVehicle().init("vehicle_Helicopter",   (7), (int)tweakBats.get("vehicle_Helicopter"),   1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductVehicle().init("vehicle_Yacht",        (8), (int)tweakBats.get("vehicle_Yacht"),        1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductVehicle().init("vehicle_PrivateJet",   (9), (int)tweakBats.get("vehicle_PrivateJet"),   1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductVehicle().init("vehicle_HangGlider",   (10), (int)tweakBats.get("vehicle_HangGlider"),  1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductVehicle().init("vehicle_JetSki",       (11), (int)tweakBats.get("vehicle_JetSki"),      1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductVehicle().init("vehicle_FishingBoat",  (12), (int)tweakBats.get("vehicle_FishingBoat"), 1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductVehicle().init("vehicle_HotAirBalloon",(13), (int)tweakBats.get("vehicle_HotAirBalloon"),1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductVehicle().init("vehicle_HoverCraft",   (14), (int)tweakBats.get("vehicle_HoverCraft"),  1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductVehicle().init("vehicle_BigRig",       (15), (int)tweakBats.get("vehicle_BigRig"),      1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductVehicle().init("vehicle_Limo",         (16), (int)tweakBats.get("vehicle_Limo"),        1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductVehicle().init("vehicle_Tank",         (17), (int)tweakBats.get("vehicle_Tank"),        1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductVehicle().init("vehicle_F1Car",        (18), (int)tweakBats.get("vehicle_F1Car"),       1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        addProduct(new ProductVehicle().init("vehicle_FighterJet",   (19), (int)tweakBats.get("vehicle_FighterJet"),  1,    LocaleStrings.getLocaleText("LIFESTYLE_BONUS")));
        
        //properties
        addProduct(new ProductProperty().init("property_Apartment",     (0), (int)tweakBats.get("property_Apartment"),    4,   LocaleStrings.getLocaleText("PROPERTY_BONUS")));
        // Property indices also restart at 0 and use PROPERTY_BONUS as their text. Every property
        // passes 4 as its fourth argument except the Stable at 446, which passes 0.
        addProduct(new ProductProperty().init("property_House",     (1), (int)tweakBats.get("property_House"),    4,   LocaleStrings.getLocaleText("PROPERTY_BONUS")));
        addProduct(new ProductProperty().init("property_TownHouse",     (2), (int)tweakBats.get("property_TownHouse"),    4,   LocaleStrings.getLocaleText("PROPERTY_BONUS")));
        addProduct(new ProductProperty().init("property_Cottage",     (3), (int)tweakBats.get("property_Cottage"),    4,   LocaleStrings.getLocaleText("PROPERTY_BONUS")));
        addProduct(new ProductProperty().init("property_Stable",     (4), (int)tweakBats.get("property_Stable"),    0,   LocaleStrings.getLocaleText("PROPERTY_BONUS")));
        addProduct(new ProductProperty().init("property_HolidayVilla",     (5), (int)tweakBats.get("property_HolidayVilla"),    4,   LocaleStrings.getLocaleText("PROPERTY_BONUS")));
        addProduct(new ProductProperty().init("property_SkiChalet",     (6), (int)tweakBats.get("property_SkiChalet"),    4,   LocaleStrings.getLocaleText("PROPERTY_BONUS")));
        addProduct(new ProductProperty().init("property_Mansion",     (7), (int)tweakBats.get("property_Mansion"),    4,   LocaleStrings.getLocaleText("PROPERTY_BONUS")));
        addProduct(new ProductProperty().init("property_Castle",     (8), (int)tweakBats.get("property_Castle"),    4,   LocaleStrings.getLocaleText("PROPERTY_BONUS")));
        addProduct(new ProductProperty().init("property_PrivateIsland",     (9), (int)tweakBats.get("property_PrivateIsland"),    4,   LocaleStrings.getLocaleText("PROPERTY_BONUS")));
        addProduct(new ProductProperty().init("property_Bungalow",     (10), (int)tweakBats.get("property_Bungalow"),    4,   LocaleStrings.getLocaleText("PROPERTY_BONUS")));
        addProduct(new ProductProperty().init("property_Cabin",     (11), (int)tweakBats.get("property_Cabin"),    4,   LocaleStrings.getLocaleText("PROPERTY_BONUS")));
        addProduct(new ProductProperty().init("property_BeachHouse",     (12), (int)tweakBats.get("property_BeachHouse"),    4,   LocaleStrings.getLocaleText("PROPERTY_BONUS")));
        addProduct(new ProductProperty().init("property_Cafe",     (13), (int)tweakBats.get("property_Cafe"),    4,   LocaleStrings.getLocaleText("PROPERTY_BONUS")));
        addProduct(new ProductProperty().init("property_Windmill",     (14), (int)tweakBats.get("property_Windmill"),    4,   LocaleStrings.getLocaleText("PROPERTY_BONUS")));
        addProduct(new ProductProperty().init("property_Farm",     (15), (int)tweakBats.get("property_Farm"),    4,   LocaleStrings.getLocaleText("PROPERTY_BONUS")));
        addProduct(new ProductProperty().init("property_Vineyard",     (16), (int)tweakBats.get("property_Vineyard"),    4,   LocaleStrings.getLocaleText("PROPERTY_BONUS")));
        addProduct(new ProductProperty().init("property_Hotel",     (17), (int)tweakBats.get("property_Hotel"),    4,   LocaleStrings.getLocaleText("PROPERTY_BONUS")));
        addProduct(new ProductProperty().init("property_ShoppingMall",     (18), (int)tweakBats.get("property_ShoppingMall"),    4,   LocaleStrings.getLocaleText("PROPERTY_BONUS")));
        addProduct(new ProductProperty().init("property_SkyScraper",     (19), (int)tweakBats.get("property_SkyScraper"),    4,   LocaleStrings.getLocaleText("PROPERTY_BONUS")));
        
        // These run only after every product has been added. The three setters copy non-empty
        // remote parameters over the "Products" string tweaks, and updateSaleInfo comes last,
        // after those tweaks are written.
        setBestValueTweaks();
        setMostPopularTweaks();
        setShopOrderTweaks();
        updateSaleInfo();
        return 0;
    }
    
    /**
     * Lets each non-empty remote parameter replace the matching "Best value" string tweak. When
     * the parameter is empty, the tweak's current value is kept. The method always returns 0.
     */
    public static int setBestValueTweaks()
    {
        // compareTo("") != 0 holds only for a non-empty string. A null parameter would throw
        // NullPointerException here, because the call is made on the parameter itself.
        if (GameGlobals.fuseparamInappbuxBestvalue.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            // The cast assumes the "Products"/"Bux_Value" tweak is a TweakValueString. If it is
            // any other type, this throws ClassCastException. The same cast is made for every
            // tweak written in these three methods.
            TweakValueString tvs = (TweakValueString)TweakValueString.get("Products", "Bux_Value");
            tvs.value = GameGlobals.fuseparamInappbuxBestvalue;
        }

        if (GameGlobals.fuseparamInappstaffBestvalue.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            TweakValueString tvs = (TweakValueString)TweakValueString.get("Products", "Staff_Value");
            tvs.value = GameGlobals.fuseparamInappstaffBestvalue;
        }

        if (GameGlobals.fuseparamInappbatBestvalue.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            TweakValueString tvs = (TweakValueString)TweakValueString.get("Products", "Bat_Value");
            tvs.value = GameGlobals.fuseparamInappbatBestvalue;
        }

        if (GameGlobals.fuseparamInappnrgBestvalue.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            TweakValueString tvs = (TweakValueString)TweakValueString.get("Products", "NRG_Value");
            tvs.value = GameGlobals.fuseparamInappnrgBestvalue;
        }

        return 0;
    }
    
    /**
     * This works the same way as setBestValueTweaks, but writes the "Most popular" tweaks. It
     * always returns 0.
     */
    public static int setMostPopularTweaks()
    {
        if (GameGlobals.fuseparamInappbuxMostpopular.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            TweakValueString tvs = (TweakValueString)TweakValueString.get("Products", "Bux_Popular");
            tvs.value = GameGlobals.fuseparamInappbuxMostpopular;
        }

        if (GameGlobals.fuseparamInappstaffMostpopular.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            TweakValueString tvs = (TweakValueString)TweakValueString.get("Products", "Staff_Popular");
            tvs.value = GameGlobals.fuseparamInappstaffMostpopular;
        }

        if (GameGlobals.fuseparamInappbatMostpopular.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            TweakValueString tvs = (TweakValueString)TweakValueString.get("Products", "Bat_Popular");
            tvs.value = GameGlobals.fuseparamInappbatMostpopular;
        }

        if (GameGlobals.fuseparamInappnrgMostpopular.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            TweakValueString tvs = (TweakValueString)TweakValueString.get("Products", "NRG_Popular");
            tvs.value = GameGlobals.fuseparamInappnrgMostpopular;
        }

        return 0;
    }
    
    /**
     * This overrides the shop display order strings per category, using the same empty-means-keep
     * rule. It returns nothing, unlike the two setters above.
     */
    public static void setShopOrderTweaks()
    {
        if (GameGlobals.fuseparamShopOrderBux.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            // The tweak object's value field is replaced in place, so every holder of this
            // TweakValueString sees the new order string.
            TweakValueString tvsa = (TweakValueString)TweakValueString.get("Products", "BuxOrder");
            tvsa.value = GameGlobals.fuseparamShopOrderBux;
        }

        if (GameGlobals.fuseparamShopOrderNrg.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            TweakValueString tvsa = (TweakValueString)TweakValueString.get("Products", "NRGOrder");
            tvsa.value = GameGlobals.fuseparamShopOrderNrg;
        }

        if (GameGlobals.fuseparamShopOrderStaff.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            TweakValueString tvsa = (TweakValueString)TweakValueString.get("Products", "StaffOrder");
            tvsa.value = GameGlobals.fuseparamShopOrderStaff;
        }

        if (GameGlobals.fuseparamShopOrderBats.compareTo("") != 0) //otherwise keep the existing tweak value
        {
            TweakValueString tvsa = (TweakValueString)TweakValueString.get("Products", "BatOrder");
            tvsa.value = GameGlobals.fuseparamShopOrderBats;
        }
    }
}
