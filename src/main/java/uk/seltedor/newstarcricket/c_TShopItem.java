/*
 * Builds and manages a static catalogue of shop entries: type 1 items, type 2 vehicles and type 3
 * properties, going by their image folders. All entries sit in one shared list, m_glist, which
 * every static query walks from start to end. m_SetUp empties the list and refills it through
 * m_CreateItem, whose constructor call appends each entry. Ownership and wear are not stored on
 * the entries but in the player's m_items, m_vehicles and m_properties arrays, indexed by id minus
 * 1, where 0 means not owned. p_Compare8 reads the static m_sortby, so it must be set before each
 * p_Sort2 call.
 */
package uk.seltedor.newstarcricket;

class c_TShopItem implements c_IDepComparable
{
    int m_type = 0;
    int m_id = 0;
    String m_name = "";
    int m_price = 0;
    int m_lifetype = 0;
    String m_referencename = "";
    c_Image m_img = null;

    /**
     * Creates the list on first use and registers every new instance in it, so any entry built
     * this way is seen by all the static queries and by later sorts.
     */
    public final c_TShopItem m_TShopItem_new()
    {
        if (c_TShopItem.m_glist == null) {
            c_TShopItem.m_glist = new c_ArrayList16().m_ArrayList_new();
        }
        c_TShopItem.m_glist.p_AddLast32(this);
        return this;
    }
    /**
     * Shared catalogue, filled by m_SetUp; the static queries use it without a null check, so
     * m_SetUp or a constructor call must have run before them.
     */
    static c_ArrayList16 m_glist;
    /**
     * When 1, m_CreateItem tries the female image files before the plain ones; m_SetUp stores it
     * before creating any entry.
     */
    static int m_itemgender;
    /**
     * Sort key read by p_Compare8: 1 orders by id, 35 by price then id, and any other value by id
     * alone.
     */
    static int m_sortby;

    /**
     * Counts entries with a positive price, whatever their type or ownership; after m_SetUp alone
     * that is 60.
     */
    public static int m_CountAllItems()
    {
        int t_count = 0;
        c_IDepEnumerator15 t_=c_TShopItem.m_glist.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_TShopItem t_i = t_.p_NextObject();
            if(t_i.m_price > 0){
                t_count += 1;
            }
        }
        return t_count;
    }

    /**
     * Same filter as m_CountAllItems plus a type match; m_GetRandomItemByType uses it as the range
     * of its random pick.
     */
    public static int m_CountItemsByType(int t_type)
    {
        int t_count = 0;
        c_IDepEnumerator15 t_=c_TShopItem.m_glist.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_TShopItem t_i = t_.p_NextObject();
            if(t_i.m_type == t_type && t_i.m_price > 0){
                t_count += 1;
            }
        }
        return t_count;
    }

    /**
     * Life level below 5 means stored wear above 250 (see p_GetLifeLeft); entries with life type 0
     * are counted too, even though repairing them costs nothing.
     */
    public static int m_CountItemsNeedingRepairByType(int t_type)
    {
        int t_count = 0;
        c_IDepEnumerator15 t_=c_TShopItem.m_glist.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_TShopItem t_i = t_.p_NextObject();
            //only get items of correct type & that we own
            if(t_i.m_type == t_type && t_i.p_Owned()){
                //count items that are not fully repaired
                if(t_i.p_GetLifeLeft() < 5){
                    t_count += 1;
                }
            }
        }
        return t_count;
    }

    /**
     * m_name gets the localized text while m_referencename keeps the raw key, so m_GetItemByRef
     * finds an entry whatever the language. Returns 0 in every case.
     */
    public static int m_CreateItem(int t_type, int t_id, String t_name, int t_price, int t_lifetype)
    {
        //create
        c_TShopItem t_item=new c_TShopItem().m_TShopItem_new();
        //set type/id
        t_item.m_type = t_type;
        t_item.m_id = t_id;
        //localize name
        t_item.m_name = bb_locale.g_GetLocaleText(t_name);
        //set price
        t_item.m_price = t_price;
        t_item.m_lifetype = t_lifetype;
        //reference name
        t_item.m_referencename = t_name;
        //load img (female variant first when selected)
        //female
        if(c_TShopItem.m_itemgender == 1){
            if(t_type == 1){
                t_item.m_img = bb_various.g_LoadMyImage2("Images/Shop/Items/Items_" + String.valueOf(t_id) + "f.png", 1, c_Image.m_DefaultFlags, false);
            }else{
                if(t_type == 2){
                    t_item.m_img = bb_various.g_LoadMyImage2("Images/Shop/Vehicles/Vehicles_" + String.valueOf(t_id) + "f.png", 1, c_Image.m_DefaultFlags, false);
                }else{
                    if(t_type == 3){
                        t_item.m_img = bb_various.g_LoadMyImage2("Images/Shop/Property/Property_" + String.valueOf(t_id) + "f.png", 1, c_Image.m_DefaultFlags, false);
                    }
                }
            }
        }
        //male image, also used when no female image was loaded
        if(c_TShopItem.m_itemgender == 0 || t_item.m_img == null){
            if(t_type == 1){
                t_item.m_img = bb_various.g_LoadMyImage2("Images/Shop/Items/Items_" + String.valueOf(t_id) + ".png", 1, c_Image.m_DefaultFlags, false);
            }else{
                if(t_type == 2){
                    t_item.m_img = bb_various.g_LoadMyImage2("Images/Shop/Vehicles/Vehicles_" + String.valueOf(t_id) + ".png", 1, c_Image.m_DefaultFlags, false);
                }else{
                    if(t_type == 3){
                        t_item.m_img = bb_various.g_LoadMyImage2("Images/Shop/Property/Property_" + String.valueOf(t_id) + ".png", 1, c_Image.m_DefaultFlags, false);
                    }else{
                        // An unknown type leaves m_img null, but the entry is already in the list
                        // from the constructor.
                        return 0;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Matches the localized name exactly and case-sensitively, returning the first hit in current
     * list order, or null.
     */
    public static c_TShopItem m_GetItemByName(String t_name)
    {
        c_IDepEnumerator15 t_=c_TShopItem.m_glist.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_TShopItem t_i = t_.p_NextObject();
            if((t_i.m_name.compareTo(t_name)==0)){
                return t_i;
            }
        }
        return null;
    }

    public static c_TShopItem m_GetItemByRef(String t_ref)
    {
        c_IDepEnumerator15 t_=c_TShopItem.m_glist.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_TShopItem t_i = t_.p_NextObject();
            if((t_i.m_referencename.compareTo(t_ref)==0)){
                return t_i;
            }
        }
        return null;
    }

    /**
     * Ids repeat across types (each type uses 1 to 20), so both values are needed to pick one
     * entry.
     */
    public static c_TShopItem m_GetItemByTypeAndId(int t_type, int t_id)
    {
        c_IDepEnumerator15 t_=c_TShopItem.m_glist.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_TShopItem t_i = t_.p_NextObject();
            if(t_i.m_type == t_type && t_i.m_id == t_id){
                return t_i;
            }
        }
        return null;
    }

    /**
     * Numbers the matching entries from 1 in list order and returns the one whose number equals
     * the random value; if g_Rand gives 3, the third entry of that type is returned. A value below
     * 1 or above the number of matches yields null.
     */
    public static c_TShopItem m_GetRandomItemByType(int t_type)
    {
        int t_count = bb_various.g_Rand(m_CountItemsByType(t_type));
        int t_num = 1;
        c_IDepEnumerator15 t_=c_TShopItem.m_glist.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_TShopItem t_i = t_.p_NextObject();
            if(t_i.m_type == t_type){
                if(t_num == t_count){
                    return t_i;
                }
                t_num += 1;
            }
        }
        return null;
    }

    /**
     * An owned entry with no wear still adds 1, because p_GetRepairPrice raises a zero price to 1;
     * only life type 0 adds nothing.
     */
    public static int m_GetRepairAllPrice(int t_type)
    {
        int t_repairprice = 0;
        c_IDepEnumerator15 t_=c_TShopItem.m_glist.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_TShopItem t_i = t_.p_NextObject();
            //check we own each item
            if(t_i.m_type == t_type && t_i.p_Owned()){
                //get price, add on
                t_repairprice += t_i.p_GetRepairPrice();
            }
        }
        return t_repairprice;
    }

    /**
     * Resets stored wear without charging anything here; the caller handles payment, for example
     * with m_GetRepairAllPrice.
     */
    public static int m_RepairAll(int t_type)
    {
        bb_various.g_Applog("RepairAll:" + String.valueOf(t_type));
        c_IDepEnumerator15 t_=c_TShopItem.m_glist.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_TShopItem t_i = t_.p_NextObject();
            //check we own each item
            if(t_i.m_type == t_type && t_i.m_price > 0 && t_i.p_Owned()){
                //full repair
                if(t_i.m_type == 1){
                    // Setting 1 rather than 0 keeps p_Owned true while p_GetLifeLeft reports 5.
                    GameGlobals.g_player.m_items[t_i.m_id - 1] = 1;
                }else{
                    if(t_i.m_type == 2){
                        GameGlobals.g_player.m_vehicles[t_i.m_id - 1] = 1;
                    }else{
                        if(t_i.m_type == 3){
                            GameGlobals.g_player.m_properties[t_i.m_id - 1] = 1;
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Clears the existing list instead of replacing it, so repeated calls do not stack duplicate
     * entries.
     */
    public static int m_SetUp(int t_female)
    {
        if(c_TShopItem.m_glist != null){
            c_TShopItem.m_glist.p_Clear();
        }
        //store gender setting
        c_TShopItem.m_itemgender = t_female;
        //items
        m_CreateItem(1, 1, "item_Phone", 10, 2);
        m_CreateItem(1, 2, "item_GamesConsole", 15, 2);
        m_CreateItem(1, 3, "item_MusicPlayer", 20, 2);
        m_CreateItem(1, 4, "item_Tablet", 40, 2);
        m_CreateItem(1, 5, "item_TV", 35, 2);
        m_CreateItem(1, 6, "item_DesignerSuit", 50, 1);
        m_CreateItem(1, 7, "item_SilverChain", 65, 3);
        m_CreateItem(1, 8, "item_GoldRing", 70, 3);
        m_CreateItem(1, 9, "item_Earrings", 75, 3);
        m_CreateItem(1, 10, "item_Watch", 80, 3);
        m_CreateItem(1, 11, "item_Tattoo", 5, 0);
        m_CreateItem(1, 12, "item_PoolTable", 25, 1);
        m_CreateItem(1, 13, "item_ArcadeMachine", 30, 1);
        m_CreateItem(1, 14, "item_PinballTable", 45, 1);
        m_CreateItem(1, 15, "item_Laptop", 55, 2);
        m_CreateItem(1, 16, "item_Jukebox", 60, 1);
        m_CreateItem(1, 17, "item_HomeCinema", 85, 2);
        m_CreateItem(1, 18, "item_ArtSculpture", 90, 4);
        m_CreateItem(1, 19, "item_AntiqueFurniture", 100, 4);
        m_CreateItem(1, 20, "item_Painting", 150, 4);
        //vehicles
        m_CreateItem(2, 1, "vehicle_Bicycle", 10, 1);
        m_CreateItem(2, 2, "vehicle_Scooter", 30, 1);
        m_CreateItem(2, 3, "vehicle_SmallCar", 50, 1);
        m_CreateItem(2, 4, "vehicle_Motorbike", 80, 1);
        m_CreateItem(2, 5, "vehicle_SUV", 90, 1);
        m_CreateItem(2, 6, "vehicle_SailingBoat", 60, 1);
        m_CreateItem(2, 7, "vehicle_SportsCar", 110, 1);
        m_CreateItem(2, 8, "vehicle_Helicopter", 150, 1);
        m_CreateItem(2, 9, "vehicle_Yacht", 175, 1);
        m_CreateItem(2, 10, "vehicle_PrivateJet", 200, 1);
        m_CreateItem(2, 11, "vehicle_HangGlider", 20, 1);
        m_CreateItem(2, 12, "vehicle_JetSki", 40, 1);
        m_CreateItem(2, 13, "vehicle_FishingBoat", 70, 1);
        m_CreateItem(2, 14, "vehicle_HotAirBalloon", 100, 1);
        m_CreateItem(2, 15, "vehicle_HoverCraft", 120, 1);
        m_CreateItem(2, 16, "vehicle_BigRig", 130, 1);
        m_CreateItem(2, 17, "vehicle_Limo", 140, 1);
        m_CreateItem(2, 18, "vehicle_Tank", 250, 1);
        m_CreateItem(2, 19, "vehicle_F1Car", 500, 1);
        m_CreateItem(2, 20, "vehicle_FighterJet", 1000, 1);
        //properties
        m_CreateItem(3, 1, "property_Apartment", 25, 4);
        m_CreateItem(3, 2, "property_House", 75, 4);
        m_CreateItem(3, 3, "property_TownHouse", 150, 4);
        m_CreateItem(3, 4, "property_Cottage", 200, 4);
        m_CreateItem(3, 5, "property_Stable", 700, 0);
        m_CreateItem(3, 6, "property_HolidayVilla", 300, 4);
        m_CreateItem(3, 7, "property_SkiChalet", 500, 4);
        m_CreateItem(3, 8, "property_Mansion", 800, 4);
        m_CreateItem(3, 9, "property_Castle", 1000, 4);
        m_CreateItem(3, 10, "property_PrivateIsland", 1500, 4);
        m_CreateItem(3, 11, "property_Bungalow", 50, 4);
        m_CreateItem(3, 12, "property_Cabin", 100, 4);
        m_CreateItem(3, 13, "property_BeachHouse", 250, 4);
        m_CreateItem(3, 14, "property_Cafe", 400, 4);
        m_CreateItem(3, 15, "property_Windmill", 650, 4);
        m_CreateItem(3, 16, "property_Farm", 600, 4);
        m_CreateItem(3, 17, "property_Vineyard", 900, 4);
        m_CreateItem(3, 18, "property_Hotel", 1250, 4);
        m_CreateItem(3, 19, "property_ShoppingMall", 2500, 4);
        m_CreateItem(3, 20, "property_SkyScraper", 5000, 4);
        // Price ordering makes the list run by price for the queries that return the first match
        // in list order; the flag given here differs from the one m_UpdateLife uses for its walk,
        // and m_UpdateLife restores this one afterwards.
        c_TShopItem.m_sortby = 35;
        c_TShopItem.m_glist.p_Sort2(false, null);
        return 0;
    }

    /**
     * Maps stored wear to a level from 1 to 5; for example 600 gives 3, exactly 1000 gives 2, and
     * an unowned entry (0) or an unknown type gives 5.
     */
    public final int p_GetLifeLeft()
    {
        int t_itemlife = 0;
        if(this.m_type == 1){
            t_itemlife = GameGlobals.g_player.m_items[this.m_id - 1];
        }else{
            if(this.m_type == 2){
                t_itemlife = GameGlobals.g_player.m_vehicles[this.m_id - 1];
            }else{
                if(this.m_type == 3){
                    t_itemlife = GameGlobals.g_player.m_properties[this.m_id - 1];
                }
            }
        }
        //map accumulated wear to a life level (5 = like new)
        if(t_itemlife > 1000){
            return 1;
        }
        if(t_itemlife > 750){
            return 2;
        }
        if(t_itemlife > 500){
            return 3;
        }
        if(t_itemlife > 250){
            return 4;
        }
        return 5;
    }

    /**
     * Charges a share of the purchase price by life level: 70, 45, 25 or 10 percent for levels 1
     * to 4, and 0 at level 5 before the minimum applies. Price 80 at level 3 gives 0.8 × 25 = 20;
     * price 5 at level 4 gives 0.5, which is raised to 1.
     */
    public final int p_GetRepairPrice()
    {
        //items without a life type cost nothing to repair
        if(this.m_lifetype == 0){
            return 0;
        }
        float t_scl = (float)(float)this.m_price / 100.0f;
        float t_newprice = 0.0f;
        if(p_GetLifeLeft() == 1){
            t_newprice = t_scl * 70.0f;
        }else{
            if(p_GetLifeLeft() == 2){
                t_newprice = t_scl * 45.0f;
            }else{
                if(p_GetLifeLeft() == 3){
                    t_newprice = t_scl * 25.0f;
                }else{
                    if(p_GetLifeLeft() == 4){
                        t_newprice = t_scl * 10.0f;
                    }
                }
            }
        }
        //minimum price of 1
        int t_newpriceint = (int)t_newprice;
        if((float)t_newprice < 1.0f){
            t_newpriceint = 1;
        }
        return t_newpriceint;
    }

    @Override
    public final int p_Compare8(Object t_O)
    {
        if(t_O == (Object)this){
            return 0;
        }
        if(c_TShopItem.m_sortby == 1){
            if(this.m_id > bb_std_lang.as(c_TShopItem.class,t_O).m_id){
                return 1;
            }else{
                if(this.m_id < bb_std_lang.as(c_TShopItem.class,t_O).m_id){
                    return -1;
                }
            }
        }else{
            if(c_TShopItem.m_sortby == 35){
                if(this.m_price > bb_std_lang.as(c_TShopItem.class,t_O).m_price){
                    return 1;
                }else{
                    if(this.m_price < bb_std_lang.as(c_TShopItem.class,t_O).m_price){
                        return -1;
                    }
                }
            }
        }
        //ties fall back to id order
        if(this.m_id > bb_std_lang.as(c_TShopItem.class,t_O).m_id){
            return 1;
        }
        if(this.m_id < bb_std_lang.as(c_TShopItem.class,t_O).m_id){
            return -1;
        }
        return 0;
    }

    /**
     * An entry counts as owned when its slot in the player's array for its type is above 0; an
     * unknown type is never owned.
     */
    public final boolean p_Owned()
    {
        if(this.m_type == 1){
            if(GameGlobals.g_player.m_items[this.m_id - 1] > 0){
                return true;
            }
        }else{
            if(this.m_type == 2){
                if(GameGlobals.g_player.m_vehicles[this.m_id - 1] > 0){
                    return true;
                }
            }else{
                if(this.m_type == 3){
                    if(GameGlobals.g_player.m_properties[this.m_id - 1] > 0){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Each owned entry gains wear of (random from g_Rnd2(0.1, 0.5) + reduction) × ItemDecayMod,
     * truncated to int. Reduction starts at 0.9 and grows by 0.25 per life-bearing entry visited,
     * owned or not, so entries later in the walk decay faster. For the third such entry, with a
     * random 0.3 and a mod of 100, the wear added is (0.3 + 1.4) × 100 = 170.
     */
    public static int m_UpdateLife()
    {
        //decay all owned items that have a life type, cheapest first
        float t_reduction = 0.9f;
        c_TShopItem.m_sortby = 35;
        c_TShopItem.m_glist.p_Sort2(true, null);
        c_IDepEnumerator15 t_=c_TShopItem.m_glist.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_TShopItem t_i = t_.p_NextObject();
            if(t_i.m_lifetype == 0){
                // Skipping here also skips the reduction step, so entries with life type 0 do not
                // shift the decay of later entries.
                continue;
            }
            if(t_i.m_type == 1){
                //check we own item
                if(GameGlobals.g_player.m_items[t_i.m_id - 1] > 0){
                    float t_decay = bb_random.g_Rnd2(0.1f, 0.5f) + t_reduction;
                    //add to item damage value
                    GameGlobals.g_player.m_items[t_i.m_id - 1] += (int)(t_decay * c_TweakValueFloat.m_Get("Lifestyle", "ItemDecayMod").m_value);
                }
            }else{
                if(t_i.m_type == 2){
                    //check we own vehicle
                    if(GameGlobals.g_player.m_vehicles[t_i.m_id - 1] > 0){
                        float t_decay = bb_random.g_Rnd2(0.1f, 0.5f) + t_reduction;
                        //add to vehicle damage value
                        GameGlobals.g_player.m_vehicles[t_i.m_id - 1] += (int)(t_decay * c_TweakValueFloat.m_Get("Lifestyle", "ItemDecayMod").m_value);
                    }
                }else{
                    if(t_i.m_type == 3){
                        //check we own item
                        if(GameGlobals.g_player.m_properties[t_i.m_id - 1] > 0){
                            float t_decay = bb_random.g_Rnd2(0.1f, 0.5f) + t_reduction;
                            //add to property damage value
                            GameGlobals.g_player.m_properties[t_i.m_id - 1] += (int)(t_decay * c_TweakValueFloat.m_Get("Lifestyle", "ItemDecayMod").m_value);
                        }
                    }
                }
            }
            //raise the decay for each further item
            t_reduction += 0.25f;
        }
        // Returns the list to the order m_SetUp leaves it in, which the first-match lookups rely
        // on.
        c_TShopItem.m_sortby = 35;
        c_TShopItem.m_glist.p_Sort2(false, null);
        return 0;
    }
}
