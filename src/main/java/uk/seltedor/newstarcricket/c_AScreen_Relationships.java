/*
 * Controls the relationship buttons for the boss, team, fans, girlfriend and sponsors. p_OnActive
 * binds six button gadgets into static fields and calls m_UpdateButtons. That method first sets
 * boss, fans and team by the international flag, then applies player-state rules that only dim,
 * disable or hide. m_GetButton maps a gadget name to its field so the enable and disable helpers
 * can take names, and p_Shelve clears the fields.
 */
package uk.seltedor.newstarcricket;

class c_AScreen_Relationships extends c_GScreen{
    static c_AScreen_Relationships m__pool;
    
    static c_GGadget m_btnBoss;
    static c_GGadget m_btnTeam;
    static c_GGadget m_btnFans;
    static c_GGadget m_btnGirlfriend;
    static c_GGadget m_btnSponsor;
    static c_GGadget m_btnDumpGirldfriend;
    
    public c_AScreen_Relationships(){
    }
    public final c_AScreen_Relationships m_AScreen_Relationships_new(){
        super.m_GScreen_new();
        return this;
    }
    /**
     * The dump button has no name in this lookup, so the enable and disable helpers cannot reach
     * it. An unknown name returns null.
     */
    static public c_GGadget m_GetButton(String t_btn){
        if(t_btn.compareTo("BossButton") == 0){
            return m_btnBoss;
        }
        if(t_btn.compareTo("TeamButton") == 0){
            return m_btnTeam;
        }
        if(t_btn.compareTo("SponsorsButton") == 0){
            return m_btnSponsor;
        }
        if(t_btn.compareTo("GirlfriendButton") == 0){
            return m_btnGirlfriend;
        }
        if(t_btn.compareTo("FansButton") == 0){
            return m_btnFans;
        }
        return null;
    }
    /**
     * Dims element 0 to half alpha. The gadget is actually disabled only when t_trulyDisabled is
     * true; otherwise it just looks disabled. Unknown names are ignored.
     */
    static public int m_DisableButton(String t_btn, boolean t_trulyDisabled){
        c_GGadget t_gadget = m_GetButton(t_btn);
        if(t_gadget == null){
            return 0;
        }
        t_gadget.p_SetElementAlpha(0, 0.5f);
        if(t_trulyDisabled){
            t_gadget.p_Disable();
        }
        return 0;
    }
    /**
     * Restores full alpha and enables the gadget, undoing both kinds of disabling.
     */
    static public int m_EnableButton(String t_btn){
        c_GGadget t_gadget = m_GetButton(t_btn);
        if(t_gadget == null){
            return 0;
        }
        t_gadget.p_SetElementAlpha(0, 1.0f);
        t_gadget.p_Enable();
        return 0;
    }
    /**
     * Dims all five named buttons without disabling them.
     */
    public static int m_DisableButtons(){
        m_DisableButton("BossButton", false);
        m_DisableButton("TeamButton", false);
        m_DisableButton("FansButton", false);
        m_DisableButton("GirlfriendButton", false);
        m_DisableButton("SponsorsButton", false);
        return 0;
    }
    /**
     * The international block runs first because it is the only part that enables buttons, and no
     * later rule enables anything. For example, outside international mode a boss relation of 100
     * leaves BossButton enabled and then truly disabled.
     */
    public static int m_UpdateButtons(){
        if(c_TScreen_Relationships.m_showinternational == true){
            m_DisableButton("BossButton", true);
            m_DisableButton("FansButton", true);
            m_DisableButton("TeamButton", true);
            c_TweakValueFloat.m_Set("Menu", "InternationalBoss", 1.0f);
        }else{
            m_EnableButton("BossButton");
            m_EnableButton("FansButton");
            m_EnableButton("TeamButton");
            c_TweakValueFloat.m_Set("Menu", "InternationalBoss", 0.0f);
        }
        // Reaching the daily relationship limit dims every button, but buttons enabled above stay
        // clickable.
        if(GameGlobals.g_player.m_spenttime >= GameGlobals.g_fuseparam_maxrelationshipsperday){
            m_DisableButtons();
        }
        // A relation of exactly 0 dims the girlfriend button and hides the dump button if it is
        // bound.
        if(GameGlobals.g_player.m_relationgirlfriend == 0.0f){
            m_DisableButton("GirlfriendButton", false);
            if(m_btnDumpGirldfriend != null){
                m_btnDumpGirldfriend.p_Hide();
            }
        }
        if(GameGlobals.g_player.p_CountSponsors() == 0){
            m_DisableButton("SponsorsButton", false);
        }
        // At 100 or more a button is truly disabled, not just dimmed.
        if(GameGlobals.g_player.m_relationboss >= 100.0f){
            m_DisableButton("BossButton", true);
        }
        if(GameGlobals.g_player.m_relationteam >= 100.0f){
            m_DisableButton("TeamButton", true);
        }
        if(GameGlobals.g_player.m_relationfans >= 100.0f){
            m_DisableButton("FansButton", true);
        }
        if(GameGlobals.g_player.m_relationgirlfriend >= 100.0f){
            m_DisableButton("GirlfriendButton", true);
        }
        if(GameGlobals.g_player.m_relationsponsors >= 100.0f){
            m_DisableButton("SponsorsButton", true);
        }
        // A retired player gets every button dimmed, still without disabling them.
        if(GameGlobals.g_player.m_retired!=0){
            m_DisableButtons();
        }
        return 0;
    }
    @Override public final c_Instantiatable p__Pool(){
        return m__pool;
    }
    @Override public final c_Instantiatable p__Fact(){
        return new c_AScreen_Relationships().m_AScreen_Relationships_new();
    }
    @Override public final int p_OnActive(){
        m_btnBoss = c_GGadget.m_CreateDurable(this, "BossButton", 0, 0);
        m_btnFans = c_GGadget.m_CreateDurable(this, "FansButton", 0, 0);
        m_btnTeam = c_GGadget.m_CreateDurable(this, "TeamButton", 0, 0);
        m_btnGirlfriend = c_GGadget.m_CreateDurable(this, "GirlfriendButton", 0, 0);
        m_btnSponsor = c_GGadget.m_CreateDurable(this, "SponsorsButton", 0, 0);
        m_btnDumpGirldfriend = c_GGadget.m_CreateDurable(this, "DumpGirlfriendButton", 0, 0);
        m_UpdateButtons();
        return 0;
    }
    @Override public final int p_Shelve(){
        super.p_Shelve();
        m_btnBoss=null;
        m_btnFans=null;
        m_btnTeam=null;
        m_btnGirlfriend=null;
        m_btnSponsor=null;
        m_btnDumpGirldfriend=null;
        return 0;
    }
}
