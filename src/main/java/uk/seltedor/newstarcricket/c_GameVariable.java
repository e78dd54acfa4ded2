/*
 * A float tweak value that can register itself under a tweak category and reference. m_Setup must
 * run before any p_Show, because p_Show clones its panel from the template that m_Setup creates.
 * The m_Get lookups fetch a tweak and convert it to this type with bb_std_lang.as.
 */
package uk.seltedor.newstarcricket;

class c_GameVariable extends c_TweakValueFloat{
    static c_GTemplate m_panelTemplate;
    /**
     * This constructor adds the new variable to the tweaks of the category for t_cat and marks it
     * preallocated, while m_GameVariable_new2 does neither.
     */
    public final c_GameVariable m_GameVariable_new(String t_cat,String t_ref){
        super.m_TweakValueFloat_new2();
        c_Tweaks.m_GetOrAddCategory(t_cat).m_tweaks.p_Add7(t_ref,this);
        this.m_preallocated=true;
        return this;
    }
    public final c_GameVariable m_GameVariable_new2(){
        super.m_TweakValueFloat_new2();
        return this;
    }
    public static int m_Setup(c_GScreen t_scrn){
        m_panelTemplate=c_GTemplate.m_CreateDurable(t_scrn,"GV",0,0);
        return 0;
    }
    public static c_GameVariable m_Get(String t_cat,String t_name){
        return (c_GameVariable)bb_std_lang.as(c_GameVariable.class,c_Tweaks.m_Get2(t_cat,t_name));
    }
    public static c_GameVariable m_Get2(c_TweakCategory t_tc,String t_name){
        return (c_GameVariable)bb_std_lang.as(c_GameVariable.class,c_Tweaks.m_Get(t_tc,t_name));
    }
    @Override
    public final c_GGadget p_Show(){
        // The panel is cloned only the first time, and later calls reuse the same display.
        if(this.m_display==null){
            this.m_display=m_panelTemplate.p_CloneDurable();
        }
        return super.p_Show();
    }
    @Override
    public final String p_SaveString(){
        // A variable named Speed with display name Ball speed, value 1.5 and scale 2.0 saves as "
        // Var:(Speed" followed by its version string, then ",Ball speed,1.5,2.0) TT:" and the
        // tooltip.
        return "   Var:("+this.m_name+p_VersionString()+","+this.m_displayName+","+String.valueOf(this.m_value)+","+String.valueOf(this.m_scale)+") TT:"+this.m_ToolTip;
    }
}
