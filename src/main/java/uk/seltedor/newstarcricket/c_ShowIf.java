/*
 * Parses a show-if condition into a subclass chosen by the tweak that the parameters name. A float
 * tweak gives a range test, and anything else gives a string test. The and, or and invert settings
 * are copied from the parsing object onto the new instance before it is attached to the current
 * doodad gel. The base class only parses: its update raises an error, so conditions are tested
 * only by the subclasses.
 */
package uk.seltedor.newstarcricket;

class c_ShowIf extends c_Doodad
{
    boolean m_andPrevious, m_orPrevious, m_value; //when m_value is false the test result is inverted
    static c_ShowIf m__pool;
    
    public final c_ShowIf m_ShowIf_new(boolean andPrev, boolean orPrev, boolean val) {
        super.m_Doodad_new();
        m_andPrevious = andPrev;
        m_orPrevious = orPrev;
        m_value = val;
        return this;
    }

    @Override
    public c_Instantiatable p__Pool() { return m__pool; }
    
    //shouldn't create an instance of this, but in case a subclass tries, give it a default
    @Override
    public c_Instantiatable p__Fact() {
        return new c_ShowIf().m_ShowIf_new(false, false, true);
    }
    
    @Override
    public int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_ShowIf csi = bb_std_lang.as(c_ShowIf.class, m_instance);
        csi.m_andPrevious = m_andPrevious;
        csi.m_orPrevious = m_orPrevious;
        csi.m_value = m_value;
        return 0;
    }
    
    @Override
    public int p_Shelve() {
        // These are the same defaults p__Fact uses, so a reused pooled object starts as a plain
        // test that is not inverted.
        m_andPrevious = false;
        m_orPrevious = false;
        m_value = true;
        super.p_Shelve();
        return 0;
    }
    
    @Override
    public final int p_Parse(String str) {
        c_Phrase data = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
        // The tweak is taken from the data before the comparison values are popped.
        c_TweakValue inWhich = bb_stringutils.g_GetTweakUsingParameters(data);
        c_ShowIf csi;
        c_TweakValueFloat f = bb_std_lang.as(c_TweakValueFloat.class, inWhich);
        if(f != null) {
            c_ShowIfFloat c = c_Instance82.m_Allocate();
            c.m_min = data.p_PopFloat(0.0F);
            c.m_max = data.p_PopFloat(c.m_min); //default to our min value, so a single value gives an exact range
            c.m_tweak = f;
            csi = c;
        } else {
            c_TweakValueString s = bb_std_lang.as(c_TweakValueString.class, inWhich);
            // A tweak that is missing or is neither float nor string is logged and replaced by a
            // new string tweak, so parsing still produces a c_ShowIfString instead of failing.
            if(s == null) bb_disclog.g_DiscLog("Couldn't find tweak value for ShowIf!");
            if(s == null) s = new c_TweakValueString().m_TweakValueString_new2();
            c_ShowIfString c = c_Instance83.m_Allocate();
            c.m_str = data.p_PopString("");
            c.m_tweak = s;
            csi = c;
        }
        csi.m_flags = c_Language.m_Flags;
        // These settings come from the parsing object's constructor arguments, not from the data.
        csi.m_andPrevious = m_andPrevious;
        csi.m_orPrevious = m_orPrevious;
        csi.m_value = m_value;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(csi);
        csi.p_ParseCaveats();
        data.p_Shelve();
        return 0;
    }

    @Override
    public int p_Update2(c_Gel ge) {
        bb_std_lang.error("Should never try to update a base class ShowIf!");
        return 0;
    }
}
