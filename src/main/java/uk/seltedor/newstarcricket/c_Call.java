/*
 * A doodad that, when updated, finds another gel by name and runs one of that gel's doodads on it.
 * p_Parse reads a tuple from the parse buffer, and p_Configure4 fills a pooled instance with two
 * expressions: the target gel name and the doodad name. m_child decides whether the gel is
 * searched under the calling gel or fetched from the screen being rendered.
 */
package uk.seltedor.newstarcricket;

class c_Call extends c_Doodad
{
    static c_Call m__pool;
    boolean m_child;

    public c_Call()
    {
        m_child = false;
    }

    public final c_Call m_Call_new(boolean a_child)
    {
        super.m_Doodad_new();
        m_child = a_child;
        return this;
    }

    public final c_Call m_Call_new2()
    {
        super.m_Doodad_new();
        return this;
    }

    @Override
    public final c_Instantiatable p__Pool()
    {
        return (c_Call.m__pool);
    }

    @Override
    public final c_Instantiatable p__Fact()
    {
        return (new c_Call().m_Call_new2());
    }

    @Override
    public final int p_ImprintInstance()
    {
        super.p_ImprintInstance();
        // The child flag is copied onto the instance so that imprinted copies search the same way.
        bb_std_lang.as(c_Call.class, m_instance).m_child = m_child;
        return 0;
    }

    public final int p_Configure4()
    {
        c_Call doodad = c_Instance146.m_Allocate();
        doodad.m_flags = c_Language.m_Flags;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(doodad);
        c_Phrase phrase = c_Phrase.m_parsed.p_PopTupleContents();
        // The array is replaced only when it is too short, so a reused pooled instance keeps any
        // longer array it already has.
        if (bb_std_lang.length(doodad.m_exps) < 2) {
            doodad.m_exps = new c_Expression[2];
        }
        doodad.m_exps[0] = phrase.p_PopParameter(null);
        doodad.m_exps[1] = phrase.p_PopParameter(null);
        doodad.m_child = m_child;
        doodad.p_ParseCaveats();
        phrase.p_Shelve();
        return 0;
    }

    @Override
    public final int p_Parse(String a_word)
    {
        c_Phrase.m_ParseFromBuffer(null, 0);
        p_Configure4();
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel gel)
    {
        c_Gel callee;
        if (m_child) {
            callee = gel.p_Find2(bb_gel.g_HashRef(m_exps[0].p_AsString()));
        } else {
            callee = c_GScreen.m_rendering.p_GetGraphicalElement(m_exps[0].p_AsString());
        }
        // If either the gel or the named doodad is missing, the call does nothing.
        if (callee != null) {
            c_Doodad doodad2call = callee.p_GetDoodad(m_exps[1].p_AsString());
            if (doodad2call != null) {
                // The current gel points at the callee during the nested update, so expressions
                // inside the called doodad resolve against it, and it is set back to the caller
                // afterwards.
                c_EX_CurrentGel.m_currentGel = callee;
                doodad2call.p_Update2(callee);
                c_EX_CurrentGel.m_currentGel = gel;
            }
        }
        return 0;
    }

}
