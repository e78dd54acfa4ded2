/*
 * Resolves localized text for a tag by trying the listener map first, then the language map. A tag
 * found in neither comes back as "@" plus the tag, so "Title" gives "@Title". The external variant
 * tries cloud text first, and the strict variant returns null instead of a placeholder.
 */
package uk.seltedor.newstarcricket;

class bb_locale {
    public static String g_GetLocaleText(String tag) {
        c_StringObject tempObj;
        c_StringMap3 m = c_TLocaleListener.m_map.p_Get(tag);

        if (m != null) {
            // Once the listener map has an entry for the tag, its inner lookup result is returned
            // as is, and the language map is not consulted.
            return m.p_Get(c_TLocaleListener.m_key);
        }

        if (c_TLocale.m_mapLanguages != null) {
            tempObj = c_TLocale.m_mapLanguages.p_Get(tag);
        } else {
            tempObj = null;
        }

        if (tempObj != null) {
            return tempObj.p_ToString2();
        }

        return "@" + tag;
    }

    public static String g_GetExternalLocaleText(String tag) {
        String s = c_CloudLocaleProvider.m_GetText(tag);

        if (s.compareTo(bb_gui_consts.g_emptyString) != 0) {
            return s;
        }

        return g_GetLocaleText(tag);
    }

    public static c_StringObject g_GetLocaleTextStrict(String tag) {
        if (c_TLocale.m_mapLanguages != null) {
            return c_TLocale.m_mapLanguages.p_Get(tag);
        } else {
            return null;
        }
    }
}
