/*
 * A doodad that writes one fixed value into a named tweak on every update. p_Parse looks up the
 * tweak by name and category. It then pops a float for a float tweak, or a string for a string or
 * colour tweak. p_Update2 writes the value back using the same type tests, and a colour tweak
 * parses the string into its colour. p_Shelve drops the tweak reference, and copies made by
 * p_ImprintInstance share the same tweak object.
 */
package uk.seltedor.newstarcricket;

class c_SetTweak extends c_Doodad
{
    static c_SetTweak m__pool;

    c_TweakValue m_tweak = null;
    float m_value_float = 0.0F;
    String m_value_string = "";

    public final c_SetTweak m_SetTweak_new()
    {
        super.m_Doodad_new();
        return this;
    }

    @Override
    public final c_Instantiatable p__Pool()
    {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact()
    {
        return new c_SetTweak().m_SetTweak_new();
    }

    @Override
    public final int p_ImprintInstance()
    {
        super.p_ImprintInstance();
        c_SetTweak copy = bb_std_lang.as(c_SetTweak.class, m_instance);
        copy.m_value_float = m_value_float;
        copy.m_value_string = m_value_string;
        copy.m_tweak = m_tweak;
        return 0;
    }

    @Override
    public final int p_Shelve()
    {
        super.p_Shelve();
        // Until a parse or an imprint sets the tweak again, a reused instance holds none, and
        // p_Update2 then skips its write.
        m_tweak = null;
        return 0;
    }

    @Override
    public final int p_Parse(String str)
    {
        c_SetTweak c = c_Instance78.m_Allocate();
        c.m_flags = c_Language.m_Flags;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(c);
        c_Phrase data = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
        // In the data the name comes before the category, and the value follows after both.
        String tweakName = data.p_PopString("");
        String tweakCat = data.p_PopString("");
        c.m_tweak = c_TweakValue.m_Get(tweakName, tweakCat);
        // The type of the tweak that was found decides whether a value is read and of which kind.
        // An unknown name or another tweak type pops nothing, so later entries in the tuple stay
        // unread.
        if(bb_std_lang.as(c_TweakValueFloat.class, c.m_tweak) != null) {
            float inF = data.p_PopFloat(0.0F);
            c.m_value_float = inF;
        }
        else
            if(bb_std_lang.as(c_TweakValueString.class, c.m_tweak) != null || bb_std_lang.as(c_TweakValueColour.class, c.m_tweak) != null)
            {
                String inS = data.p_PopString("");
                c.m_value_string = inS;
            }
        c.p_ParseCaveats();
        data.p_Shelve();
        
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel ge)
    {
        // The type checks run in the same order as in p_Parse, so each branch writes the field
        // that p_Parse filled for that tweak type.
        if(m_tweak != null) {
            if(bb_std_lang.as(c_TweakValueFloat.class, m_tweak) != null) {
                bb_std_lang.as(c_TweakValueFloat.class, m_tweak).m_value = m_value_float;
            } else if(bb_std_lang.as(c_TweakValueString.class, m_tweak) != null) {
                bb_std_lang.as(c_TweakValueString.class, m_tweak).m_value = m_value_string;
            } else if(bb_std_lang.as(c_TweakValueColour.class, m_tweak) != null) {
                bb_std_lang.as(c_TweakValueColour.class, m_tweak).m_col.p_SetFromString(m_value_string);
            }
        }
        return 0;
    }
}
