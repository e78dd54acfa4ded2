/*
 * Starts up the GUI subsystems, and saves or restores three static render-time values around
 * nested work. g_Init_Gui_Frameworks resets the shared identity matrix and sets up the catalogue
 * manager. It then runs each framework initialiser in a fixed sequence, passing each the same
 * forExport flag, and ends with the audio listener setup. g_PushRenderTimeVolatiles and
 * g_PopRenderTimeVolatiles move c_EX_Gel.m_subject, c_EX_CurrentGel.m_currentGel and
 * c_GelSpine.m_currentSpine onto and off their own stacks, so every push needs a matching pop.
 */
package uk.seltedor.newstarcricket;

class bb_gui_frameworks {
    static c_Stack23 g_GelSpine_currentSpine;
    static c_Stack22 g_EX_CurrentGel_currentGel;
    static c_Stack22 g_EX_Gel_subject;

    /**
     * Each static gets its value back from its own stack, so the order of the three pops does not
     * change the result.
     */
    public static int g_PopRenderTimeVolatiles() {
        c_EX_Gel.m_subject = g_EX_Gel_subject.p_Pop();
        c_EX_CurrentGel.m_currentGel = g_EX_CurrentGel_currentGel.p_Pop();
        c_GelSpine.m_currentSpine = g_GelSpine_currentSpine.p_Pop();
        return 0;
    }

    public static int g_PushRenderTimeVolatiles() {
        g_EX_Gel_subject.p_Push64(c_EX_Gel.m_subject);
        g_EX_CurrentGel_currentGel.p_Push64(c_EX_CurrentGel.m_currentGel);
        g_GelSpine_currentSpine.p_Push67(c_GelSpine.m_currentSpine);
        return 0;
    }

    public static int g_Validate_Gui_Frameworks() {
        c_ScratchPoolHub.m_Validate();
        return 0;
    }

    public static int g_Init_Gui_Frameworks(boolean forExport) {
        c_Gel.m_identityMatrix.p_SetIdentity();
        c_CatalogueManager.m_Get().p_Setup();
        bb_parsable_framework.g_Init_Parsing_Framework(forExport);
        bb_scene_framework.g_Init_Scene_Framework(forExport);
        bb_atlas_framework.g_Init_Atlas_Framework(forExport);
        bb_gel_framework.g_Init_Gel_Framework(forExport);
        bb_tweak_framework.g_Init_Tweak_Framework(forExport);
        bb_screen_framework.g_Init_Screen_Framework(forExport);
        bb_doodad_framework.g_Init_Doodad_Framework(forExport);
        bb_expression_framework.g_Init_Expression_Framework(forExport);
        bb_instantiation_framework.g_Init_Instantiation_Framework(forExport);
        bb_render_framework.g_Init_Render_Framework(forExport);
        bb_strata_framework.g_Init_Strata_Framework(forExport);
        c_AudioListener.m_Setup();
        return 0;
    }
}
