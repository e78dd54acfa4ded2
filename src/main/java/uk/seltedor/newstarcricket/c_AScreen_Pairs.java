/*
 * Runs a 16-card pairs game on a screen. m_SetUp, called from p_Clone, loads four tint colours,
 * binds gadgets Button1 to Button16, tints each one at random and records its start position.
 * m_Init assigns card animations from c_TPair_Icon.m_glist in list order. m_Shuffle randomly
 * reassigns the recorded positions through per-button X and Y tweaks, and the flip methods play
 * animation instance 2 forwards or backwards. All card state sits in static arrays shared by every
 * instance, which p_Shelve clears.
 */
package uk.seltedor.newstarcricket;

class c_AScreen_Pairs extends c_GScreen{
    static c_AScreen_Pairs m__pool;
    
    static c_GGadget[] m_items;
    static c_Point[] m_positions;
    static c_GColour[] m_tintColours;
    
    public c_AScreen_Pairs(){
    }
    public final c_AScreen_Pairs m_AScreen_Pairs_new(){
        super.m_GScreen_new();
        return this;
    }
    static c_CardAnimations m_animations;
    
    /**
     * Takes a 1-based index. A card at frame 40 or above is left alone. Below 40, the flip plays
     * from frame 0 at rate 1, while m_RevealCard plays from 40 at rate -1.
     */
    static public int m_FlipCardDown(int t_index){
        if(m_items[t_index - 1].p_AnimInst(2).m_frame < 40.0f){
            m_items[t_index - 1].p_AnimInst(2).p_Play3(0.0f, 1.0f);
        }
        return 0;
    }
    static public int m_FlipCardsDown(){
        for(int t_i = 1;t_i<=16;t_i = t_i+1){
            m_FlipCardDown(t_i);
        }
        return 0;
    }
    /**
     * Moves a card only by writing its float tweaks, with a 1-based index; index 3 writes
     * Button3_X and Button3_Y.
     */
    static public int m_MoveCardToPosition(int t_index, c_Point t_pos){
        c_TweakValueFloat.m_Get("Pairs", "Button" + String.valueOf(t_index) + "_X").m_value = t_pos.m_x;
        c_TweakValueFloat.m_Get("Pairs", "Button" + String.valueOf(t_index) + "_Y").m_value = t_pos.m_y;
        return 0;
    }
    /**
     * Copies the 16 recorded start positions and sorts the copy. Position i of the result goes to
     * card i+1, so each original slot is used by exactly one card.
     */
    static public int m_Shuffle(){
        c_ArrayList25 t_pos = new c_ArrayList25().m_ArrayList_new();
        for(int t_i = 0;t_i<=15;t_i = t_i+1){
            t_pos.p_AddLast41(m_positions[t_i]);
        }
        //Sorting with the shuffle comparator puts the positions in random order
        t_pos.p_Comparator2(new c_ShuffleComparator().m_ShuffleComparator_new());
        t_pos.p_Sort2(false, null);
        for(int t_i2 = 0;t_i2<=15;t_i2 = t_i2+1){
            m_MoveCardToPosition(t_i2 + 1, (c_Point)t_pos.p_Get3(t_i2));
        }
        return 0;
    }
    @Override public final c_Instantiatable p__Pool(){
        return m__pool;
    }
    @Override public final c_Instantiatable p__Fact(){
        return new c_AScreen_Pairs().m_AScreen_Pairs_new();
    }
    static public int m_LoadColors(){
        // Reads CardColour1 to CardColour4 into tint slots 0 to 3.
        for(int t_i = 0;t_i<=3;t_i = t_i+1){
            m_tintColours[t_i] = c_TweakValueColour.m_Get("Pairs", "CardColour" + String.valueOf(t_i + 1)).m_col;
        }
        return 0;
    }
    /**
     * m_LoadColors must run first, because element 2 of each card takes a tint from m_tintColours.
     * Each card's start position is its element 0 position, written back to its X and Y tweaks so
     * the tweaks and the layout agree.
     */
    static public int m_LoadItems(c_GScreen t_screen){
        for(int t_i = 1;t_i<=16;t_i = t_i+1){
            m_items[t_i - 1] = c_GGadget.m_CreateDurable(t_screen, "Button" + String.valueOf(t_i), 0, 0);
            //Random tint colour
            m_items[t_i - 1].p_SetElementColour2(2, m_tintColours[bb_various.g_Rand2(0, 3)]);
            m_positions[t_i - 1] = m_items[t_i - 1].p_GetElementPosition(0);
            m_MoveCardToPosition(t_i, m_positions[t_i - 1]);
        }
        return 0;
    }
    public static int m_SetUp(c_GScreen t_screen){
        m_LoadColors();
        m_LoadItems(t_screen);
        return 0;
    }
    /**
     * Each clone re-runs m_SetUp, which rebinds the static card arrays to the new screen.
     */
    @Override public final c_Instantiatable p_Clone(){
        Class<c_AScreen_Pairs> t_clazz=c_AScreen_Pairs.class;
        c_AScreen_Pairs t_cl=(c_AScreen_Pairs)bb_std_lang.as(t_clazz,super.p_Clone());
        m_SetUp(t_cl);
        return t_cl;
    }
    /**
     * Shelves the animations if they were loaded, then nulls all 16 card and position slots before
     * the base shelve.
     */
    @Override public final int p_Shelve(){
        if(m_animations!=null){
            m_animations.p_Shelve();
        }
        m_animations=null;
        for(int t_i=0;t_i<=15;t_i=t_i+1){
            m_items[t_i]=null;
            m_positions[t_i]=null;
        }
        super.p_Shelve();
        return 0;
    }
    /**
     * Loads card animations for the given relationship value. Icon i in list order goes to card
     * slot i and starts at frame 0, so more icons than card slots would index past m_items.
     */
    static public int m_Init(int t_relationship){
        m_animations = c_CardAnimations.m_Load(c_GShell.m_GetCurrent2(), t_relationship);
        int t_i = 0;
        c_TPair_Icon t_icon;
        for(c_IDepEnumerator18 t_=c_TPair_Icon.m_glist.p_ObjectEnumerator();t_.p_HasNext();){
            t_icon=t_.p_NextObject();
            c_GelAnimInstance t_instance = m_items[t_i].p_AnimInst(2);
            t_instance.p_SetAnim(m_animations.p_Get3(t_icon.m_imgId));
            t_instance.p_SetFrame(0.0f);
            t_i = t_i + 1;
        }
        return 0;
    }
    /**
     * Unlike m_FlipCardDown, this takes a 0-based index.
     */
    static public int m_RevealCard(int t_index){
        m_items[t_index].p_AnimInst(2).p_Play3(40.0f, -1.0f);
        return 0;
    }
}
