/*
 * Records each catalogue's load status as a float tweak in one shared tweak category, named by the
 * static m_CataloguesStr, so other code can read catalogue progress through the tweak system.
 * p_Setup registers a lazily created singleton with the catalogue manager, which then calls the
 * listener methods. Each callback writes a status code through p_SetTweak: 1 when the index is
 * ready, 2 when the files are ready, -1 when the index fails and -2 when the files fail. File
 * batches are scanned for names starting with "TWEAK_", and those files are handed to the tweak
 * loader.
 */
package uk.seltedor.newstarcricket;

class c_TweakCataloguesListener implements c_CatalogueListener {
    static String m_CataloguesStr;
    static c_TweakCataloguesListener m_instance;

    /**
     * Registers the shared instance from m_Get rather than this, so callbacks reach the singleton
     * whichever object p_Setup is called on.
     */
    public final int p_Setup() {
        c_CatalogueManager.m_Get().p_AddListener(c_TweakCataloguesListener.m_Get());
        return 0;
    }

    /**
     * The instance is created on the first call and reused after that.
     */
    public static c_TweakCataloguesListener m_Get() {
        if (c_TweakCataloguesListener.m_instance == null) {
            c_TweakCataloguesListener.m_instance = (new c_TweakCataloguesListener()).m_TweakCataloguesListener_new();
        }
        return c_TweakCataloguesListener.m_instance;
    }

    /**
     * An existing entry is updated in place by c_TweakValueFloat.m_Set, which finds it again by
     * category and name. A missing entry gets a new c_GameVariable holding the value. Example:
     * index-ready for "X" with no entry adds X=1.0, and a later files-ready event overwrites it
     * with 2.0.
     */
    public final int p_SetTweak(String t_catalogue, float t_value) {
        c_TweakCategory t_cat = c_Tweaks.m_GetOrAddCategory(c_TweakCataloguesListener.m_CataloguesStr);
        if (t_cat.m_tweaks.p_Contains(t_catalogue)) {
            c_TweakValueFloat.m_Set(c_TweakCataloguesListener.m_CataloguesStr, t_catalogue, t_value);
        } else {
            c_GameVariable t_var = new c_GameVariable().m_GameVariable_new2();
            t_var.m_value = t_value;
            t_cat.m_tweaks.p_Add7(t_catalogue, t_var);
        }
        return 0;
    }

    @Override
    public final int p_CatalogueIndexReady(String t_name, String[] t_files) {
        bb_std_lang.print("TCL - CatalogueIndexReady: " + t_name);
        p_SetTweak(t_name, 1.0f);
        return 0;
    }

    @Override
    public final int p_Priority() {
        return 2;
    }

    /**
     * Does nothing, so asset requests leave the status tweaks untouched.
     */
    public final int p_SetTweakRequestAssets(String t_name) {
        return 0;
    }

    /**
     * Checks every name in order. The "TWEAK_" prefix test is case-sensitive, other names are
     * ignored, and an empty array loads nothing.
     */
    public final int p_ProcessFiles(String[] t_files) {
        int t_index = 0;
        while (t_index < bb_std_lang.length(t_files)) {
            String t_f = t_files[t_index];
            t_index += 1;
            if (t_f.startsWith("TWEAK_")) {
                c_Tweaks.m_LoadExtraTweaks(t_f);
            }
        }
        return 0;
    }

    @Override
    public final int p_CatalogueFilesReady(String t_name, String[] t_files, boolean[] t_fileIsNew) {
        bb_std_lang.print("TCL - CatalogueFilesReady: " + t_name);
        p_SetTweak(t_name, 2.0f);
        p_ProcessFiles(t_files);
        return 0;
    }

    @Override
    public final int p_CatalogueSafeModeFilesReady(String[] t_files) {
        p_ProcessFiles(t_files);
        return 0;
    }

    @Override
    public final int p_CatalogueIndexFail(String t_name) {
        bb_std_lang.print("TCL - CatalogueIndexFail: " + t_name);
        p_SetTweak(t_name, -1.0f);
        return 0;
    }

    @Override
    public final int p_CatalogueFilesFail(String t_name) {
        bb_std_lang.print("TCL - CatalogueFilesFail: " + t_name);
        p_SetTweak(t_name, -2.0f);
        return 0;
    }

    /**
     * Adds a 0 entry only when the key is absent, so it never overwrites a status that has already
     * been reported.
     */
    public final int p_RegisterTweakOnce(String t_catalogue) {
        c_TweakCategory t_cat = c_Tweaks.m_GetOrAddCategory(c_TweakCataloguesListener.m_CataloguesStr);
        if (!t_cat.m_tweaks.p_Contains(t_catalogue)) {
            c_GameVariable t_var = new c_GameVariable().m_GameVariable_new2();
            t_var.m_value = 0.0f;
            t_cat.m_tweaks.p_Add7(t_catalogue, t_var);
        }
        return 0;
    }

    /**
     * Seeds the same way as p_RegisterTweakOnce, but tests p_Get for null instead of calling
     * p_Contains.
     */
    public final int p_SetTweakRequestCatalogue(String t_name) {
        c_TweakCategory t_cat = c_Tweaks.m_GetOrAddCategory(c_TweakCataloguesListener.m_CataloguesStr);
        if (t_cat.m_tweaks.p_Get(t_name) != null) {
            return 0;
        }
        c_GameVariable t_var = new c_GameVariable().m_GameVariable_new2();
        t_var.m_value = 0.0f;
        t_cat.m_tweaks.p_Add7(t_name, t_var);
        return 0;
    }

    public final c_TweakCataloguesListener m_TweakCataloguesListener_new() {
        return this;
    }
}
