/*
 * Singleton catalogue listener that drops loaded screens affected by newly delivered screen or
 * shell files. m_Setup registers the shared instance with the catalogue manager, and both ready
 * callbacks feed p_ProcessFiles2. That method filters the new files, removes matching screens from
 * the screen list and the source cache, then repoints shell slots naming those screens at whatever
 * c_GScreen.m_Get now returns.
 */
package uk.seltedor.newstarcricket;

class c_ScreenListener implements c_CatalogueListener{
    final public c_ScreenListener m_ScreenListener_new() {
        return this;
    }

    public int p_CatalogueFilesReady(String gameName,String[] files,boolean[] fileIsNew) {
        p_ProcessFiles2(files,fileIsNew);
        return 0;
    }
    public int p_CatalogueSafeModeFilesReady(String[] files) {
        // Every file is flagged as not new, so p_ProcessFiles2 always returns at its empty check
        // without touching any screen.
        boolean[] fileIsNew = new boolean[bb_std_lang.length(files)];
        for (int i = 0;i < bb_std_lang.length(files);i = i + 1) {
            fileIsNew[i] = false;
        }
        p_ProcessFiles2(files,fileIsNew);
        return 0;
    }
    public int p_CatalogueFilesFail(String gameName) {
        return 0;
    }
    public int p_CatalogueIndexReady(String gameName,String[] files) {
        return 0;
    }
    public int p_CatalogueIndexFail(String gameName) {
        return 0;
    }
    static c_ScreenListener m_instance;
    static public c_ScreenListener m_Get() {
        if (m_instance == null) {
            m_instance = new c_ScreenListener().m_ScreenListener_new();
        }
        return m_instance;
    }
    final public int p_ProcessFiles2(String[] files,boolean[] fileIsNew) {
        // Holds file names at first, then is cleared and reused to hold the names of the removed
        // screens.
        c_List2 extraScreens = new c_List2().m_List_new();
        for (int i = 0;i < bb_std_lang.length(files);i = i + 1) {
            String s = files[i];
            if (fileIsNew[i]) {
                // Only new files with one of these four extensions count; other new files and all
                // old files are ignored.
                if (s.endsWith(".uis") || s.endsWith(".uih") || s.endsWith(".shs") || s.endsWith(".shh")) {
                    extraScreens.p_AddLast2(s);
                }
            }
        }
        if (extraScreens.p_Count() == 0) {
            return 0;
        }
        // Collect screens whose source or dependencies were replaced by new files
        c_List10 removedScreens = new c_List10().m_List_new();
        c_Enumerator4 screenEnumerator = c_GScreen.m_screenList.p_ObjectEnumerator();
        while (screenEnumerator.p_HasNext()) {
            c_GScreen screen = screenEnumerator.p_NextObject();
            c_Enumerator15 fileEnumerator = extraScreens.p_ObjectEnumerator();
            while (fileEnumerator.p_HasNext()) {
                String file = fileEnumerator.p_NextObject();
                if (screen.m_source.compareTo(file) == 0 || screen.m_dependencies.p_Contains(file)) {
                    // The break makes each screen be added once, even when several new files match
                    // its source or dependencies.
                    removedScreens.p_AddFirst2(screen);
                    break;
                }
            }
        }
        extraScreens.p_Clear();
        c_Enumerator4 removedEnumerator = removedScreens.p_ObjectEnumerator();
        while (removedEnumerator.p_HasNext()) {
            c_GScreen screen2 = removedEnumerator.p_NextObject();
            bb_std_lang.print("Removing because DLC: " + screen2.m_name);
            c_GScreen.m_screenList.p_Remove4(screen2);
            extraScreens.p_AddFirst(screen2.m_name);
            // Drops the cached text of the screen's source, so a later load does not reuse it.
            c_ParseBuffer.m_sourceFileCache.p_Remove3(screen2.m_source);
        }
        // Replace references to removed screens held by shells
        c_NodeEnumerator2 shellEnumerator = c_GShell.m_shellMap.p_ObjectEnumerator();
        while (shellEnumerator.p_HasNext()) {
            c_Node8 n = shellEnumerator.p_NextObject();
            // Each shell's value is walked slot by slot; a slot whose screen name was removed gets
            // the object c_GScreen.m_Get returns for that name, since the old object is no longer
            // in the screen list.
            for (int j = 0;j < n.p_Value().p_Length2();j = j + 1) {
                String screenName = n.p_Value().p_Get3(j).m_name;
                if (extraScreens.p_Contains(screenName)) {
                    n.p_Value().p_Set6(j,c_GScreen.m_Get(screenName));
                }
            }
        }
        return 0;
    }
    public int p_Priority() {
        return 3;
    }
    /**
     * Must run before catalogue events arrive, or this listener will not receive them.
     */
    static public int m_Setup() {
        c_CatalogueManager.m_Get().p_AddListener(c_ScreenListener.m_Get());
        return 0;
    }
}
