/*
 * A doodad that, on each update, finds a graphical element by its external reference name on the
 * screen being rendered and sets its text. p_Parse pops the reference and then the text from the
 * parsed tuple. It can swap the text for its GUI text lookup, so the stored string is final before
 * any update runs.
 */
package uk.seltedor.newstarcricket;

class c_SetText extends c_Doodad {
    static c_SetText m__pool;
    
    String m_text = "";
    String m_externalref = "";
    boolean m_localised = false;
    
    public final c_SetText m_SetText_new(boolean loc) {
        super.m_Doodad_new();
        m_localised = loc;
        return this;
    }

    public final c_SetText m_SetText_new2() {
        super.m_Doodad_new();
        return this;
    }
    
    @Override
    public final c_Instantiatable p__Pool() { return m__pool; }
    
    @Override
    public final c_Instantiatable p__Fact() {
        return new c_SetText().m_SetText_new2();
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_SetText setText = bb_std_lang.as(c_SetText.class, m_instance);
        setText.m_text = m_text;
        setText.m_externalref = m_externalref;
        setText.m_localised = m_localised;
        return 0;
    }

    @Override
    public final int p_Parse(String Text) {
        c_SetText c = c_Instance86.m_Allocate();
        c.m_flags = c_Language.m_Flags;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(c);
        c_Phrase data = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
        c.m_externalref = data.p_PopString("");
        c.m_text = data.p_PopString("");
        // This tests the parsing object's own flag, not the allocated instance's. Localisation
        // happens once at parse time, and the allocated copy only ever holds the looked-up string.
        if(m_localised) {
            c.m_text = c_GUIInterface.m_Get().p_GetText(c.m_text);
        }
        c.p_ParseCaveats();
        data.p_Shelve();
        return 0;
    }
    
    @Override
    public final int p_Update2(c_Gel ge) {
        // If no element has that name, or the element is not a c_GelText, nothing happens, so a
        // wrong reference fails without notice.
        c_GelText gt = bb_std_lang.as(c_GelText.class, c_GScreen.m_rendering.p_GetGraphicalElement(m_externalref));
        if(gt != null) gt.p_SetText(m_text);
        return 0;
    }
}
