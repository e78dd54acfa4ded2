/*
 * Reads a comma-separated list of tweak category names from the parse buffer and adds each
 * matching category to the loading screen's relevant tweak categories.
 */
package uk.seltedor.newstarcricket;

class c_ExposeTweaksHelper implements c_BufferParsable {
    @Override
    public final int p_Parse(String word) {
        String[] names = c_Language.m_ParseParamsFromBuffer(1, 0, ",");

        for(int i = 0; i <= bb_std_lang.length(names) - 1; ++i) {
            c_TweakCategory category = c_Tweaks.m_GetCategory(names[i]);
            // An unknown name is reported through m_ParseError instead of being added.
            if (category != null) {
                c_GScreen.m_loading.m_relevantTweakCategories.p_AddLast6(category);
            } else {
                c_Language.m_ParseError("Cannot expose tweak category - category not found!");
            }
        }

        return 0;
    }

    public final c_ExposeTweaksHelper m_ExposeTweaksHelper_new() {
        return this;
    }
}
