/*
 * Holds a named group of tweak values in a string-keyed map. Each typed accessor looks up an entry
 * by name and casts it to the expected tweak type (float, float range or string) before reading or
 * writing it. p_CloneFrom pulls values from another category for names that exist in both.
 * m_saveLocally is read by the tweak console command to decide whether to save after a change.
 */
package uk.seltedor.newstarcricket;

class c_TweakCategory {
    c_StringMap13 m_tweaks = new c_StringMap13().m_StringMap_new();
    String m_name = "";
    boolean m_saveLocally = true;

    /**
     * Returns p_Output, which is the value after dependencies, clamping and scaling, rather than
     * the raw stored value.
     */
    public final float p_Get(String t_name) {
        c_TweakValueFloat t_t = bb_std_lang.as(c_TweakValueFloat.class, m_tweaks.p_Get(t_name));
        return t_t.p_Output();
    }

    /**
     * Writes the raw m_value and skips scale and clamp, so p_Get can return a different number.
     * Example: with scale 2, p_Set17 of 3 gives p_Get 6.
     */
    public final int p_Set17(String t_name, float t_val) {
        c_TweakValueFloat t_t = bb_std_lang.as(c_TweakValueFloat.class, m_tweaks.p_Get(t_name));
        t_t.m_value = t_val;
        return 0;
    }

    /**
     * Returns the entry without any cast, for callers that check its type themselves.
     */
    public final c_TweakValue p_SafeGet(String t_s) {
        return m_tweaks.p_Get(t_s);
    }

    public final int p_GetRandIntInRange(String t_name) {
        c_TweakValueFloatRange t_t = bb_std_lang.as(c_TweakValueFloatRange.class, m_tweaks.p_Get(t_name));
        return t_t.p_RandIntInRange();
    }

    public final float p_LerpRange(String t_name, float t_progress) {
        c_TweakValueFloatRange t_t = bb_std_lang.as(c_TweakValueFloatRange.class, m_tweaks.p_Get(t_name));
        return t_t.p_LerpRange2(t_progress);
    }

    public final c_TweakCategory m_TweakCategory_new(String t_s) {
        m_name = t_s;
        return this;
    }

    public final float p_GetRandInRange(String t_name) {
        c_TweakValueFloatRange t_t = bb_std_lang.as(c_TweakValueFloatRange.class, m_tweaks.p_Get(t_name));
        return t_t.p_RandInRange();
    }

    public final int p_SetString(String t_name, String t_val) {
        c_TweakValueString t_t = bb_std_lang.as(c_TweakValueString.class, m_tweaks.p_Get(t_name));
        t_t.m_value = t_val;
        return 0;
    }

    /**
     * Matches by each source value's m_name, looked up in this category's map. Names missing here
     * are skipped and nothing is added. Values convert through p_SetFrom, so a string source can
     * set a float tweak.
     */
    public final int p_CloneFrom(c_TweakCategory t_cat) {
        c_NodeEnumerator3 t_enumerator=t_cat.m_tweaks.p_ObjectEnumerator();
        while(t_enumerator.p_HasNext()){
            c_Node15 t_tt=t_enumerator.p_NextObject();
            c_TweakValue t_val = m_tweaks.p_Get(t_tt.p_Value().m_name);
            if (t_val != null) {
                t_val.p_SetFrom(t_tt.p_Value());
            }
        }
        return 0;
    }

    /**
     * The bounds are scaled first. Example: min 0, max 10 and scale 0.5 clamp the value to 0..5.
     */
    public final float p_ClampToRange(float t_val, String t_name) {
        c_TweakValueFloatRange t_tt = bb_std_lang.as(c_TweakValueFloatRange.class, m_tweaks.p_Get(t_name));
        return bb_math2.g_Clamp2(t_val, t_tt.p_MinValue() * t_tt.m_scale, t_tt.p_MaxValue() * t_tt.m_scale);
    }

    /**
     * Header line for saving, for example "Category:(Audio)".
     */
    public final String p_SaveString() {
        return "Category:(" + m_name + ")";
    }

    public final c_TweakCategory m_TweakCategory_new2() {
        return this;
    }
}
