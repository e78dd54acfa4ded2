/*
 * Shows a float tweak value as text on a text gel, with an optional prefix, a singular or plural
 * suffix, and a fixed number of decimal places. Parse reads the script parameters and attaches a
 * pooled readout to the current doodad gel. The sign and localise options are taken from the
 * object Parse is called on. Update2 rebuilds the text only when the source value differs from the
 * last one it showed, and m_currentValue is the only state carried between updates.
 */
package uk.seltedor.newstarcricket;

class c_Readout extends c_Doodad {
    boolean m_alwaysSign = false;
    boolean m_localise = false;
    boolean m_zeroSign = false;
    c_TweakValueFloat m_source = null;
    float m_currentValue = 0.0f;
    String m_prefix = "";
    String m_suffix = "";
    String m_pluralsuffix = "";
    int m_decimalPlaces = 0;
    /**
     * Sets the sign and localise options, which Parse later copies onto every readout it builds
     * from this object.
     */
    public final c_Readout m_Readout_new(boolean t_sgn,boolean t_loc,boolean t_zsgn) {
        super.m_Doodad_new();
        this.m_alwaysSign = t_sgn;
        this.m_localise = t_loc;
        this.m_zeroSign = t_zsgn;
        return this;
    }
    public final c_Readout m_Readout_new2() {
        super.m_Doodad_new();
        return this;
    }
    @Override public final c_Instantiatable p__Pool() {
        return c_Readout.m__pool;
    }
    @Override public final c_Instantiatable p__Fact() {
        return new c_Readout().m_Readout_new2();
    }
    @Override public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_Readout t_sds = bb_std_lang.as(c_Readout.class,m_instance);
        t_sds.m_source = m_source;
        if (m_source!=null) {
            // Adding a large constant makes the stored value differ from the source output, so the
            // next Update2 sees a change and writes the text.
            t_sds.m_currentValue = m_source.p_Output() + 1.8754733E9f;
        }
        t_sds.m_prefix = m_prefix;
        t_sds.m_suffix = m_suffix;
        t_sds.m_pluralsuffix = m_pluralsuffix;
        t_sds.m_decimalPlaces = m_decimalPlaces;
        t_sds.m_alwaysSign = m_alwaysSign;
        t_sds.m_localise = m_localise;
        t_sds.m_zeroSign = m_zeroSign;
        return 0;
    }
    @Override public final int p_Parse(String t_word) {
        // Parameters 0 and 1 identify the tweak, 2 is the prefix, 3 the suffix, 4 the plural
        // suffix and 5 the decimal places; everything after index 1 is optional.
        String[] t_readoutParams = c_Language.m_ParseParamsFromBuffer(2,2,",");
        c_Readout t_rw = c_Instance69.m_Allocate();
        t_rw.m_flags = c_Language.m_Flags;
        // These options come from this parsing object, not from the script parameters.
        t_rw.m_alwaysSign = m_alwaysSign;
        t_rw.m_localise = m_localise;
        t_rw.m_zeroSign = m_zeroSign;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_rw);
        t_rw.m_source = c_TweakValueFloat.m_Get(t_readoutParams[0],t_readoutParams[1]);
        // The error is only logged; a missing source leaves the current value unset.
        if ((!c_Language.m_suppressErrors) && t_rw.m_source==null) {
            bb_disclog.g_DiscLog("UISCRIPT ERROR: Tweak value ("+t_readoutParams[0]+","+t_readoutParams[1]+") doesn't exist or is not a valid Float tweak value");
        }
        if (t_rw.m_source!=null) {
            // Uses the same offset trick as ImprintInstance, so the first update always redraws.
            t_rw.m_currentValue = t_rw.m_source.p_Output() + 1.8347578E11f;
        }
        if (bb_std_lang.length(t_readoutParams)>2) {
            if (m_localise) {
                t_rw.m_prefix = c_GUIInterface.m_Get().p_GetText(t_readoutParams[2]);
            } else {
                t_rw.m_prefix = t_readoutParams[2];
            }
        }
        if (bb_std_lang.length(t_readoutParams)>3) {
            if (m_localise) {
                t_rw.m_suffix = c_GUIInterface.m_Get().p_GetText(t_readoutParams[3]);
            } else {
                t_rw.m_suffix = t_readoutParams[3];
            }
        }
        if (bb_std_lang.length(t_readoutParams)>4) {
            if (m_localise) {
                t_rw.m_pluralsuffix = c_GUIInterface.m_Get().p_GetText(t_readoutParams[4]);
            } else {
                t_rw.m_pluralsuffix = t_readoutParams[4];
            }
        } else {
            // With no plural suffix given, the singular suffix is used for every value.
            t_rw.m_pluralsuffix = t_rw.m_suffix;
        }
        if (bb_std_lang.length(t_readoutParams)>5 && t_readoutParams[5].length()>0) {
            // The decimal-place count is evaluated as an expression and truncated to an int; an
            // empty entry gives 0.
            t_rw.m_decimalPlaces = (int)c_MathUtils.m_EvalFloat2(t_readoutParams[5],0);
        } else {
            t_rw.m_decimalPlaces = 0;
        }
        t_rw.m_ref = bb_gel.g_HashRef(c_Language.m_got_ref);
        return 0;
    }
    @Override public final int p_Update2(c_Gel t_ge) {
        if (m_source==null) {
            return 0;
        }
        float t_newval = m_source.p_Output();
        // Skipping unchanged values avoids resetting the gel text on every frame.
        if (t_newval!=m_currentValue) {
            // t_max starts as the count of integer digits: values below 10 give 1, 10 to 99.99
            // give 2, and so on. A minus sign adds one more.
            int t_max = 1;
            float t_range = 10.0f;
            while (bb_math2.g_Abs2(t_newval)>=t_range) {
                t_range *= 10.0f;
                t_max += 1;
            }
            if (t_newval<0.0f) {
                t_max += 1;
            }
            String t_txt = String.valueOf(t_newval);
            // With decimals requested, one more place is reserved for the point, and a point is
            // appended only when the text is shorter than the width so far.
            if (m_decimalPlaces>0) {
                t_max += 1;
                if (t_txt.length()<t_max) {
                    t_txt = t_txt+".";
                }
            }
            // The text is padded with zeros or cut to width, which truncates rather than rounds.
            // For example, 3.0 with 2 places gives width 4 and "3.00", 7.0 with 0 places gives
            // "7", and -5.25 with 1 place gives "-5.2".
            t_max += m_decimalPlaces;
            if (t_max>t_txt.length()) {
                while (t_max>t_txt.length()) {
                    t_txt = t_txt+"0";
                }
            } else {
                if (t_max<t_txt.length()) {
                    t_txt = bb_std_lang.slice(t_txt,0,t_max);
                }
            }
            // A plus sign goes on positive values, and on zero only when m_zeroSign is set;
            // negatives already carry their minus.
            if (m_alwaysSign) {
                if (t_newval>0.0f) {
                    t_txt = "+"+t_txt;
                } else {
                    if (t_newval==0.0f && m_zeroSign) {
                        t_txt = "+"+t_txt;
                    }
                }
            }
            // Only exactly 1.0 takes the singular suffix; 0 and 1.5 both take the plural one.
            if (t_newval==1.0f) {
                bb_std_lang.as(c_GelText.class,t_ge).p_SetText(m_prefix+t_txt+m_suffix);
            } else {
                bb_std_lang.as(c_GelText.class,t_ge).p_SetText(m_prefix+t_txt+m_pluralsuffix);
            }
            m_currentValue = t_newval;
        }
        return 0;
    }
    /**
     * Clears the source and text pieces so a pooled readout keeps no earlier strings or source.
     */
    @Override public final int p_Shelve() {
        m_source = null;
        m_prefix = "";
        m_suffix = "";
        m_pluralsuffix = "";
        super.p_Shelve();
        return 0;
    }
    static c_Readout m__pool;
}
