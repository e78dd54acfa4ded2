/*
 * Keeps one current message screen name, plus bar count, decision flag, skill name and skill drop,
 * in static fields that every instance shares. Code can set them directly with m_SetScreen, or a
 * parsed doodad can set the screen, since its update copies its own screen string into the static.
 * p_Parse takes an instance from c_Instance85, attaches it to the current doodad gel and pops one
 * string from the parsed tuple, then shelves the phrase.
 */
package uk.seltedor.newstarcricket;

class c_SetMessageScreen extends c_Doodad {
    static c_SetMessageScreen m__pool;
    
    String m_screen = "";
    //class vars, not instance vars
    static String m_messageScreen, m_skill;
    static int m_bars, m_skillDrop;
    static boolean m_isDecision, m_skills[];
    
    public final c_SetMessageScreen m_SetMessageScreen_new() {
        super.m_Doodad_new();
        return this;
    }
    
    public static String m_GetScreen() { return m_messageScreen; }
    
    /**
     * Every value goes into a static field, so each call replaces all five for every reader,
     * including the bar and skill values a caller left out. The string tweak ("Message", "Type")
     * is updated only when it exists. The result is always 0.
     */
    public static int m_SetScreen(String screen, int numBars, boolean isDec, String inSkill, int skillChange) {
        m_messageScreen = screen;
        c_TweakValueString messTweak = c_TweakValueString.m_Get("Message", "Type");
        if(messTweak != null) messTweak.m_value = screen; //set our tweak value up too
        m_bars = numBars;
        m_isDecision = isDec;
        m_skill = inSkill;
        m_skillDrop = skillChange;
        return 0;
    }
    
    @Override
    public final c_Instantiatable p__Pool() { return m__pool; }
    
    @Override
    public final c_Instantiatable p__Fact() {
        return new c_SetMessageScreen().m_SetMessageScreen_new();
    }
    
    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        // Only m_screen is per-instance; the static message state needs no copying.
        c_SetMessageScreen copy = bb_std_lang.as(c_SetMessageScreen.class, m_instance);
        copy.m_screen = m_screen;
        return 0;
    }
    
    @Override
    public final int p_Parse(String screen) {
        c_SetMessageScreen m = c_Instance85.m_Allocate();
        m.m_flags = c_Language.m_Flags;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(m);
        c_Phrase data = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
        m.m_screen = data.p_PopString("");
        m.p_ParseCaveats();
        data.p_Shelve();
        return 0;
    }
    
    @Override
    public final int p_Update2(c_Gel ge) {
        // Runs on each update, so the shared screen ends up as the screen of whichever instance
        // updated last.
        m_messageScreen = m_screen;
        return 0;
    }
}
