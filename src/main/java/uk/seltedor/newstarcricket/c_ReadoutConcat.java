/*
 * Parse reads parameters in groups of three. Each group with at least two entries adds one source
 * slot, which may be null, and each complete group also adds a separator, so there can be one
 * fewer separator than sources. Update2 walks the slots by index, appending each source's text and
 * then the separator at the same index, and sets the result on the gel. ImprintInstance copies
 * both lists onto a pooled instance, and Shelve empties them.
 */
package uk.seltedor.newstarcricket;

// concatenates the output of several tweak values, joined by separator strings
// separator strings can be absent (continue with no separator) or "" (concatenate with no separator)
// displays as blank if source doesn't exist
class c_ReadoutConcat extends c_Doodad {
    c_ArrayList27 m_sources = new c_ArrayList27().m_ArrayList_new();
    c_StringArrayList m_separators = new c_StringArrayList().m_StringArrayList_new();
    public final c_ReadoutConcat m_ReadoutConcat_new() {
        super.m_Doodad_new();
        return this;
    }
    @Override public final c_Instantiatable p__Pool() {
        return c_ReadoutConcat.m__pool;
    }
    @Override public final c_Instantiatable p__Fact() {
        return new c_ReadoutConcat().m_ReadoutConcat_new();
    }
    @Override public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_ReadoutConcat t_sds = bb_std_lang.as(c_ReadoutConcat.class,m_instance);
        // Appends to the instance's lists rather than replacing them. Sources are shared by
        // reference, while each separator is rebuilt as a new string object from its text.
        c_IDepEnumerator21 t_sourceEnumerator=m_sources.p_ObjectEnumerator();
        while (t_sourceEnumerator.p_HasNext()) {
            c_TweakValue t_tw = t_sourceEnumerator.p_NextObject();
            t_sds.m_sources.p_Add45(t_tw);
        }
        c_IDepEnumerator t_separatorEnumerator=m_separators.p_ObjectEnumerator();
        while (t_separatorEnumerator.p_HasNext()) {
            String t_txt = t_separatorEnumerator.p_NextObject().p_ToString2();
            t_sds.m_separators.p_Add18(new c_StringObject().m_StringObject_new3(t_txt));
        }
        return 0;
    }
    @Override public final int p_Shelve() {
        m_sources.p_Clear();
        m_separators.p_Clear();
        super.p_Shelve();
        return 0;
    }
    // take input in threes, ["sourceprefix","sourcesuffix","separator"]
    @Override public final int p_Parse(String t_word) {
        String[] t_conparams = c_Language.m_ParseParamsFromBuffer(3,2,",");
        c_ReadoutConcat t_rc = c_Instance111.m_Allocate();
        t_rc.m_flags = c_Language.m_Flags;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_rc);
        // Lookups run with errors suppressed because each pair is tried as both a string tweak and
        // a float tweak, and the earlier setting is restored after the loop.
        boolean t_Suppress = c_Language.m_suppressErrors;
        c_Language.m_suppressErrors = true;
        int t_i = 0;
        while (t_i<bb_std_lang.length(t_conparams)) {
            if ((bb_std_lang.length(t_conparams) - t_i)>=2) {
                c_TweakValueString t_source = c_TweakValueString.m_Get(t_conparams[t_i],t_conparams[t_i+1]);
                c_TweakValueFloat t_val = c_TweakValueFloat.m_Get(t_conparams[t_i],t_conparams[t_i+1]);
                // A string tweak takes precedence over a float one. A pair matching neither still
                // stores null, which keeps source indexes in step with separator indexes:
                // parameters a,b,-,c,d give two sources and one separator "-".
                if (t_source!=null) {
                    t_rc.m_sources.p_AddLast16(t_source);
                } else {
                    if (t_val!=null) {
                        t_rc.m_sources.p_AddLast16(t_val);
                    } else {
                        t_rc.m_sources.p_AddLast16(null);
                    }
                }
            }
            if ((bb_std_lang.length(t_conparams) - t_i)>=3) {
                String t_sep = t_conparams[t_i+2];
                // Every "@" is removed, the rest is looked up as localised text and padded with a
                // space on each side, so "@and" becomes the localised word between spaces.
                if (t_sep.startsWith("@")) {
                    String t_localesep = bb_std_lang.replace(t_sep,"@","");
                    t_localesep = " "+c_GUIInterface.m_Get().p_GetText(t_localesep)+" ";
                    c_StringObject t_sepObject = new c_StringObject().m_StringObject_new3(t_localesep);
                    t_rc.m_separators.p_AddLast15(t_sepObject);
                } else {
                    c_StringObject t_sepObject2 = new c_StringObject().m_StringObject_new3(t_sep);
                    t_rc.m_separators.p_AddLast15(t_sepObject2);
                }
            }
            t_i = t_i + 3;
        }
        c_Language.m_suppressErrors = t_Suppress;
        t_rc.m_ref = bb_gel.g_HashRef(c_Language.m_got_ref);
        return 0;
    }
    @Override public final int p_Update2(c_Gel t_ge) {
        String t_txt = "";
        boolean t_Suppress = c_Language.m_suppressErrors;
        // Errors are suppressed while reading the sources and the previous setting is restored
        // before the text is set.
        c_Language.m_suppressErrors = true;
        int t_i = 0;
        while (t_i<=m_sources.p_Size()-1) {
            // A null slot adds no text, but its separator at the same index is still appended.
            if (m_sources.p_Get3(t_i)!=null) {
                c_TweakValueString t_source = bb_std_lang.as(c_TweakValueString.class,m_sources.p_Get3(t_i));
                if (t_source!=null) {
                    t_txt = t_txt+t_source.p_OutputString();
                }
                c_TweakValueFloat t_val = bb_std_lang.as(c_TweakValueFloat.class,m_sources.p_Get3(t_i));
                if (t_val!=null) {
                    // Float sources are truncated to an int before display, so 2.9 shows as "2".
                    t_txt = t_txt+String.valueOf((int)t_val.p_Output());
                }
            }
            if (m_separators.p_Size()>t_i) {
                t_txt = t_txt+m_separators.p_Get3(t_i).p_ToString2();
            }
            t_i = t_i + 1;
        }
        c_Language.m_suppressErrors = t_Suppress;
        bb_std_lang.as(c_GelText.class,t_ge).p_SetText(t_txt);
        return 0;
    }
    static c_ReadoutConcat m__pool;
}
