/*
 * Registers one handler object per script keyword in bb_parsable_framework.g_LangPair, then sets
 * up c_AtlasListener and c_RLEData. Each entry pairs a keyword ending in a colon with a new
 * handler and a third string that is either "//" or empty.
 */
package uk.seltedor.newstarcricket;

class bb_atlas_framework {
    public static int g_Init_Atlas_Framework(boolean t_forexport) {
        bb_parsable_framework.g_LangPair.p_Set14("CAT:", new c_ParseCategory().m_ParseCategory_new(), "//");
        bb_parsable_framework.g_LangPair.p_Set14("PUSHCAT:", new c_ParseCategory().m_ParseCategory_new(), "//");
        bb_parsable_framework.g_LangPair.p_Set14("POPCAT:", new c_ParseCategory().m_ParseCategory_new(), "//");
        // Frame: and Img: share c_ParseImage and differ only in the boolean passed to its
        // constructor; CelSeq: and CelSeqOverlap: do the same with c_ParseCelSequence.
        bb_parsable_framework.g_LangPair.p_Set14("Frame:", new c_ParseImage().m_ParseImage_new(false), "//");
        bb_parsable_framework.g_LangPair.p_Set14("Img:", new c_ParseImage().m_ParseImage_new(true), "//");
        bb_parsable_framework.g_LangPair.p_Set14("ImgSeq:", new c_ParseMultipleImages().m_ParseMultipleImages_new(), "//");
        bb_parsable_framework.g_LangPair.p_Set14("CelSeq:", new c_ParseCelSequence().m_ParseCelSequence_new(false), "//");
        bb_parsable_framework.g_LangPair.p_Set14("CelSeqOverlap:", new c_ParseCelSequence().m_ParseCelSequence_new(true), "//");
        bb_parsable_framework.g_LangPair.p_Set14("Surf:", new c_ParseSurface().m_ParseSurface_new(), "");
        bb_parsable_framework.g_LangPair.p_Set14("SubSurfaceArray:", new c_ParseSubSurfaceArray().m_ParseSubSurfaceArray_new(), "");
        bb_parsable_framework.g_LangPair.p_Set14("ExtendSSA:", new c_ParseExtendSSA().m_ParseExtendSSA_new(), "");
        // FOREXPORT: and FOREXPORTEND: use one handler type, constructed with true and false
        // respectively.
        bb_parsable_framework.g_LangPair.p_Set14("FOREXPORT:", new c_ForExportOnly().m_ForExportOnly_new(true), "//");
        bb_parsable_framework.g_LangPair.p_Set14("FOREXPORTEND:", new c_ForExportOnly().m_ForExportOnly_new(false), "//");
        bb_parsable_framework.g_LangPair.p_Set14("AnimModel:", new c_AnimModel_Factory().m_AnimModel_Factory_new(), "");
        bb_parsable_framework.g_LangPair.p_Set14("StaticModel:", new c_StaticModel_Factory().m_StaticModel_Factory_new(), "");
        bb_parsable_framework.g_LangPair.p_Set14("GradientMap:", new c_GradientMap_Factory().m_GradientMap_Factory_new(), "");
        // Listener setup and RLE init follow the keyword registration; the method always returns
        // 0.
        c_AtlasListener.m_Setup();
        c_RLEData.m_Init();
        return 0;
    }
}
