/*
 * Loads tweak definitions from text into a registry of named categories, each holding named
 * entries: floats, ranges, strings, game variables, colours and modifiers. m_Parse splits the text
 * into lines and walks them twice: the first pass opens categories and defines plain values, and
 * the second defines colours and modifiers, which look up entries made in the first pass. Each
 * per-type parser finds or creates its entry in m_currentCategory, then asks m_tweakService for a
 * definition line under the same category and name and parses that as well, so a service line can
 * replace the file's values. Parsers share state through static fields that callers or m_Parse set
 * beforehand, so m_categories and m_tweakService must be assigned before any load.
 */
package uk.seltedor.newstarcricket;

class c_Tweaks {
    /**
     * Category that every per-type parser reads from and adds to; set by m_ParseCategory,
     * m_InitAndLoad and m_ReparseFromService, so a value line before any Category line lands in
     * whatever category was left here, such as "Global" after m_InitAndLoad.
     */
    static c_TweakCategory m_currentCategory;
    /**
     * Version given to names without a ".n" suffix; set by Version: lines and reset to 0 at the
     * start of each pass of m_Parse.
     */
    static int m_parsingVersion;
    /**
     * When false, parsers only update existing entries: an unknown name returns null and an
     * unknown category causes its block to be skipped.
     */
    static boolean m_allowCreation;
    /**
     * Gates whether m_ParseVariable reads a game variable's value field; m_Reload clears it so
     * current game values survive a reload.
     */
    static boolean m_loadVars;
    /**
     * Copied from m_Parse's t_isFromSave; when true, entries whose m_saveLocally is false are
     * returned without reading the line.
     */
    static boolean m_loadingFromSave;
    static boolean m_errorOnDuplicate;
    /**
     * Search path used to locate TweakValues.txt and any extra tweak files by name.
     */
    static c_PathStack m_tweakValuesPath;
    /**
     * True when the line being parsed contains NOLOCAL anywhere; new entries then get
     * m_saveLocally false, and a Category line marks its category as not saved locally.
     */
    static boolean m_lineNoLocal;
    static c_StringMap12 m_categories;
    /**
     * Supplies a definition line per category and tweak name; an empty string means there is
     * nothing to apply.
     */
    static c_ITweakService m_tweakService;

    /**
     * Returns null for a null category; otherwise the lookup is left to the category's p_SafeGet.
     */
    public static c_TweakValue m_Get(c_TweakCategory t_tc, String t_name) {
        if (t_tc != null) {
            c_TweakValue t_c = t_tc.p_SafeGet(t_name);
            return t_c;
        }
        return null;
    }

    /**
     * Same lookup as m_Get but by category name, so an unknown category also yields null.
     */
    public static c_TweakValue m_Get2(String t_cat, String t_name) {
        c_TweakCategory t_tc = m_categories.p_Get(t_cat);
        if (t_tc != null) {
            c_TweakValue t_c = t_tc.p_SafeGet(t_name);
            return t_c;
        }
        return null;
    }

    /**
     * Creates and registers the category on first request; later calls with the same name return
     * that same object.
     */
    public static c_TweakCategory m_GetOrAddCategory(String t_cat) {
        c_TweakCategory t_tc = m_categories.p_Get(t_cat);
        if (t_tc == null) {
            t_tc = new c_TweakCategory().m_TweakCategory_new2();
            t_tc.m_name = t_cat;
            m_categories.p_Add6(t_cat, t_tc);
        }
        return t_tc;
    }

    /**
     * The first parameter from m_ParseParams is the category key. An existing category is always
     * reused, even with creation off; false is returned only when it is unknown and creation is
     * off, which makes m_Parse skip lines until EndCategory.
     */
    public static boolean m_ParseCategory(String t_line) {
        String[] t_pars = c_StringUtils.m_ParseParams(t_line, ",");
        if (m_categories.p_Contains(t_pars[0])) {
            m_currentCategory = m_categories.p_Get(t_pars[0]);
            return true;
        }
        if (m_allowCreation) {
            m_currentCategory = (new c_TweakCategory()).m_TweakCategory_new(t_pars[0]);
            m_categories.p_Add6(t_pars[0], m_currentCategory);
            return true;
        }
        return false;
    }

    public static int m_DuplicateDetected(String t_n) {
        return 0;
    }

    /**
     * Splits the first field at dots, so "Speed.3" gives name "Speed" and version 3, while "Speed"
     * takes m_parsingVersion. The line is accepted when its version is at least the stored one, so
     * equal versions re-apply. For example, stored version 3 and "Speed.2" give 0 and leave the
     * name and version unchanged.
     */
    public static int m_ParseNameVersion(c_TweakValue t_t, String t_param) {
        String[] t_s = bb_std_lang.split(t_param, ".");
        int t_vers = c_Tweaks.m_parsingVersion;
        if (bb_std_lang.length(t_s) > 1) {
            t_vers = bb_numberparser.g_TryStrToInt(t_s[1]);
        }
        if (t_vers >= t_t.m_version) {
            t_t.m_name = t_s[0];
            t_t.m_version = t_vers;
            return 1;
        }
        return 0;
    }

    /**
     * Everything after the first "TT:" up to the end of the line becomes the tooltip, so ",
     * TT:Bowl speed" yields "Bowl speed"; without the marker the fixed default text is returned.
     */
    public static String m_ParseToolTip(String t_line) {
        int t_ps = t_line.indexOf("TT:", 0);
        if (t_ps < 0) {
            return "No tooltip available.";
        }
        t_ps += 3;
        String t_tip = bb_std_lang.slice(t_line, t_ps);
        return t_tip;
    }

    /**
     * "$HIDE" anywhere on the line, including inside the tooltip text, marks the entry hidden.
     */
    public static boolean m_ParseHidden(String t_line) {
        boolean t_h = false;
        t_h = t_line.indexOf("$HIDE") != -1;
        return t_h;
    }

    /**
     * Line format: name[.version], displayName, value, scale[, min, max]. An existing entry of
     * another type makes the cast return null, and null is returned, so m_Parse then skips the
     * service lookup.
     */
    public static c_TweakValueFloat m_ParseFloat(String t_line) {
        c_TweakValueFloat t_t = null;
        String[] t_pars = c_StringUtils.m_ParseParams(t_line, ",");
        String t_n = bb_std_lang.split(t_pars[0], ".")[0];
        if (m_currentCategory.m_tweaks.p_Contains(t_n)) {
            t_t = bb_std_lang.as(c_TweakValueFloat.class, m_currentCategory.m_tweaks.p_Get(t_n));
            if (t_t == null) {
                return t_t;
            }
            // An entry seen again without its preallocated flag counts as a duplicate; clearing
            // the flag here means any later sighting is reported.
            if (!t_t.m_preallocated) {
                c_Tweaks.m_DuplicateDetected(t_n);
            }
            t_t.m_preallocated = false;
            // An entry that is also a c_GameVariable is returned unread, so its fields are only
            // ever set by m_ParseVariable.
            if (bb_std_lang.as(c_GameVariable.class, t_t) != null) {
                return t_t;
            }
            // During a save load, entries not saved locally keep their current values.
            if (!t_t.m_saveLocally && c_Tweaks.m_loadingFromSave) {
                return t_t;
            }
        } else {
            if (m_allowCreation != true) {
                return null;
            }
            t_t = new c_TweakValueFloat().m_TweakValueFloat_new2();
            // New entries are saved locally unless their line carries NOLOCAL.
            t_t.m_saveLocally = !c_Tweaks.m_lineNoLocal;
            m_currentCategory.m_tweaks.p_Add7(t_n, t_t);
        }
        // An older version is skipped only in a category that saves locally; in a NOLOCAL category
        // the remaining fields are still applied, while the name and version stay as they were.
        if (m_ParseNameVersion(t_t, t_pars[0]) == 0 && m_currentCategory.m_saveLocally) {
            return t_t;
        }
        t_t.m_displayName = t_pars[1];
        // An empty display field falls back to the tweak's name.
        if (t_t.m_displayName.length() == 0) {
            t_t.m_displayName = t_t.m_name;
        }
        // Fields 2 and 3 must exist and be numbers, otherwise the array index or Float.valueOf
        // throws.
        t_t.m_value = Float.valueOf(t_pars[2].trim()).floatValue();
        t_t.m_scale = Float.valueOf(t_pars[3].trim()).floatValue();
        // More than four fields means min and max are both expected as a pair.
        if (bb_std_lang.length(t_pars) > 4) {
            t_t.m_min = Float.valueOf(t_pars[4].trim()).floatValue();
            t_t.m_max = Float.valueOf(t_pars[5].trim()).floatValue();
        }
        t_t.m_ToolTip = m_ParseToolTip(t_line);
        t_t.m_hidden = m_ParseHidden(t_line);
        return t_t;
    }

    /**
     * Line format: name[.version], displayName, min, max, scale. No preallocated flag is checked
     * here, so any existing entry is reported as a duplicate.
     */
    public static c_TweakValueFloatRange m_ParseRange(String t_line) {
        c_TweakValueFloatRange t_t = null;
        String[] t_pars = c_StringUtils.m_ParseParams(t_line, ",");
        String t_n = bb_std_lang.split(t_pars[0], ".")[0];
        if (m_currentCategory.m_tweaks.p_Contains(t_n)) {
            m_DuplicateDetected(t_n);
            t_t = bb_std_lang.as(c_TweakValueFloatRange.class, m_currentCategory.m_tweaks.p_Get(t_n));
            if (t_t == null) {
                return t_t;
            }
            if (!t_t.m_saveLocally && c_Tweaks.m_loadingFromSave) {
                return t_t;
            }
        } else {
            if (m_allowCreation != true) {
                return null;
            }
            t_t = new c_TweakValueFloatRange().m_TweakValueFloatRange_new();
            t_t.m_saveLocally = !c_Tweaks.m_lineNoLocal;
            m_currentCategory.m_tweaks.p_Add7(t_n, t_t);
        }
        if (m_ParseNameVersion(t_t, t_pars[0]) == 0 && m_currentCategory.m_saveLocally) {
            return t_t;
        }
        t_t.m_displayName = t_pars[1];
        if (t_t.m_displayName.length() == 0) {
            // The display name falls back to "Category.name" rather than the bare name used for
            // floats.
            t_t.m_displayName = m_currentCategory.m_name + "." + t_t.m_name;
        }
        t_t.m_minvalue = Float.valueOf(t_pars[2].trim()).floatValue();
        t_t.m_maxvalue = Float.valueOf(t_pars[3].trim()).floatValue();
        t_t.m_scale = Float.valueOf(t_pars[4].trim()).floatValue();
        t_t.m_ToolTip = m_ParseToolTip(t_line);
        t_t.m_hidden = m_ParseHidden(t_line);
        return t_t;
    }

    /**
     * Same find-or-create steps as m_ParseFloat; field 2 becomes the value as returned by
     * m_ParseParams, without the trim used for numeric fields.
     */
    public static c_TweakValueString m_ParseString(String t_line) {
        c_TweakValueString t_t = null;
        String[] t_pars = c_StringUtils.m_ParseParams(t_line, ",");
        String t_n = bb_std_lang.split(t_pars[0], ".")[0];
        if (m_currentCategory.m_tweaks.p_Contains(t_n)) {
            t_t = bb_std_lang.as(c_TweakValueString.class, m_currentCategory.m_tweaks.p_Get(t_n));
            if (t_t == null) {
                return t_t;
            }
            if (!t_t.m_preallocated) {
                c_Tweaks.m_DuplicateDetected(t_n);
            }
            t_t.m_preallocated = false;
            if (!t_t.m_saveLocally && c_Tweaks.m_loadingFromSave) {
                return t_t;
            }
        } else {
            if (m_allowCreation != true) {
                return null;
            }
            t_t = new c_TweakValueString().m_TweakValueString_new2();
            t_t.m_saveLocally = !c_Tweaks.m_lineNoLocal;
            m_currentCategory.m_tweaks.p_Add7(t_n, t_t);
        }
        if (m_ParseNameVersion(t_t, t_pars[0]) == 0 && m_currentCategory.m_saveLocally) {
            return t_t;
        }
        t_t.m_displayName = t_pars[1];
        if (t_t.m_displayName.length() == 0) {
            t_t.m_displayName = t_t.m_name;
        }
        t_t.m_value = t_pars[2];
        t_t.m_ToolTip = m_ParseToolTip(t_line);
        t_t.m_hidden = m_ParseHidden(t_line);
        return t_t;
    }

    /**
     * Line format: name[.version], displayName, value, scale[, min, max]. The value is only loaded
     * when m_loadVars is set, so that a reload keeps the current game values. A line with too few
     * fields is logged, and its scale and limits are not read.
     */
    public static c_GameVariable m_ParseVariable(String t_line) {
        c_GameVariable t_t = null;
        String[] t_pars = c_StringUtils.m_ParseParams(t_line, ",");
        String t_n = bb_std_lang.split(t_pars[0], ".")[0];
        if (m_currentCategory.m_tweaks.p_Contains(t_n)) {
            t_t = bb_std_lang.as(c_GameVariable.class, m_currentCategory.m_tweaks.p_Get(t_n));
            if (t_t == null) {
                return t_t;
            }
            if (!t_t.m_preallocated) {
                c_Tweaks.m_DuplicateDetected(t_n);
            }
            t_t.m_preallocated = false;
            if (!t_t.m_saveLocally && c_Tweaks.m_loadingFromSave) {
                return t_t;
            }
        } else {
            if (m_allowCreation != true) {
                return null;
            }
            t_t = new c_GameVariable().m_GameVariable_new2();
            t_t.m_saveLocally = !c_Tweaks.m_lineNoLocal;
            m_currentCategory.m_tweaks.p_Add7(t_n, t_t);
        }
        if (m_ParseNameVersion(t_t, t_pars[0]) == 0 && m_currentCategory.m_saveLocally) {
            return t_t;
        }
        t_t.m_displayName = t_pars[1];
        if (t_t.m_displayName.length() == 0) {
            // The fallback display name includes the category, for example "Global.Runs".
            t_t.m_displayName = m_currentCategory.m_name + "." + t_t.m_name;
        }
        if (c_Tweaks.m_loadVars) {
            t_t.m_value = Float.valueOf(t_pars[2].trim()).floatValue();
        }
        if (bb_std_lang.length(t_pars) < 4) {
            bb_disclog.g_DiscLog("ERROR: TweakValueVar " + t_n + " has too few parameters (At least 4 expected)");
        } else {
            t_t.m_scale = Float.valueOf(t_pars[3].trim()).floatValue();
        }
        // As with floats, more than four fields means both min and max are read.
        if (bb_std_lang.length(t_pars) > 4) {
            t_t.m_min = Float.valueOf(t_pars[4].trim()).floatValue();
            t_t.m_max = Float.valueOf(t_pars[5].trim()).floatValue();
        }
        t_t.m_ToolTip = m_ParseToolTip(t_line);
        t_t.m_hidden = m_ParseHidden(t_line);
        return t_t;
    }

    /**
     * The version applies to every later line without a suffix until the next Version: line or the
     * end of the pass; the return value is always 0.
     */
    public static int m_ParseVersion(String t_line) {
        String[] t_pars = c_StringUtils.m_ParseParams(t_line, ",");
        m_parsingVersion = bb_numberparser.g_TryStrToInt(t_pars[0]);
        return 0;
    }

    /**
     * Line format: name[.version], displayName, colour; the colour text is handed to
     * m_col.p_SetFromString, and an empty display field is kept as is.
     */
    public static c_TweakValueColour m_ParseColour(String t_line) {
        c_TweakValueColour t_t = null;
        String[] t_pars = c_StringUtils.m_ParseParams(t_line, ",");
        String t_n = bb_std_lang.split(t_pars[0], ".")[0];
        if (m_currentCategory.m_tweaks.p_Contains(t_n)) {
            t_t = bb_std_lang.as(c_TweakValueColour.class, m_currentCategory.m_tweaks.p_Get(t_n));
            if (t_t == null) {
                return t_t;
            }
            if (!t_t.m_preallocated) {
                c_Tweaks.m_DuplicateDetected(t_n);
            }
            t_t.m_preallocated = false;
            if (!t_t.m_saveLocally && c_Tweaks.m_loadingFromSave) {
                return t_t;
            }
        } else {
            if (m_allowCreation != true) {
                return null;
            }
            t_t = new c_TweakValueColour().m_TweakValueColour_new2();
            t_t.m_saveLocally = !c_Tweaks.m_lineNoLocal;
            m_currentCategory.m_tweaks.p_Add7(t_n, t_t);
        }
        if (m_ParseNameVersion(t_t, t_pars[0]) == 0 && m_currentCategory.m_saveLocally) {
            return t_t;
        }
        t_t.m_displayName = t_pars[1];
        t_t.m_col.p_SetFromString(t_pars[2]);
        t_t.m_ToolTip = m_ParseToolTip(t_line);
        t_t.m_hidden = m_ParseHidden(t_line);
        return t_t;
    }

    /**
     * Appends only when absent, so parsing the same modifier again, for example from the service
     * override, does not register it twice.
     */
    public static int m_SafeAdd(c_List3 t_l, c_Modifier t_b) {
        if (!t_l.p_Contains3(t_b)) {
            t_l.p_AddLast4(t_b);
        }
        return 0;
    }

    /**
     * Fills a modifier from fields already split by the caller: 1 is the input tweak, 2 and 3 the
     * input range, 4 the output target, 5 and 6 the output range, and an optional 7 holds clamp
     * flags. The modifier is then added to the dependency list of its target.
     */
    public static c_LinearMod m_ParseBuff(String t_line, String[] t_params, c_LinearMod t_t) {
        t_t.m_displayName = t_t.m_name;
        // Only the first dot splits the input, so "Batting.Power" means tweak Power in category
        // Batting; a name without a dot is looked up in the current category.
        int t_s = t_params[1].indexOf(".", 0);
        t_t.m_inputname = t_params[1];
        if (t_s >= 0) {
            t_t.m_basedOn = bb_std_lang.as(c_TweakValueFloat.class, c_Tweaks.m_Get2(bb_std_lang.slice(t_params[1], 0, t_s), bb_std_lang.slice(t_params[1], t_s + 1)));
        } else {
            t_t.m_basedOn = bb_std_lang.as(c_TweakValueFloat.class, m_currentCategory.m_tweaks.p_Get(t_params[1]));
        }
        // A missing or non-float input is printed and then passed to bb_std_lang.error.
        if (t_t.m_basedOn == null) {
            bb_std_lang.print("Can't find tweak to base on: " + t_line);
            bb_std_lang.error("Can't find tweak to base on: " + t_line);
        }
        t_t.m_inputStart = Float.valueOf(t_params[2].trim()).floatValue();
        t_t.m_inputEnd = Float.valueOf(t_params[3].trim()).floatValue();
        String[] t_st = bb_std_lang.split(t_params[4], ".");
        // If the first dot-part of the output names a category, it is read as Cat.name or
        // Cat.range.Min/Max; otherwise it is read as name or range.Min/Max in the current
        // category.
        c_TweakCategory t_cat = m_categories.p_Get(t_st[0]);
        if (t_cat != null) {
            if (bb_std_lang.length(t_st) == 3) {
                c_TweakValueFloatRange t_r = c_TweakValueFloatRange.m_Get(t_st[0], t_st[1]);
                // Any third part other than exactly "Min" selects the range's max list.
                if (t_st[2].compareTo("Min") == 0) {
                    c_Tweaks.m_SafeAdd(t_r.m_mindependencies, t_t);
                } else {
                    c_Tweaks.m_SafeAdd(t_r.m_maxdependencies, t_t);
                }
            } else {
                c_Tweaks.m_SafeAdd(c_TweakValue.m_Get(t_st[0], t_st[1]).m_dependencies, t_t);
            }
        } else {
            if (bb_std_lang.length(t_st) == 2) {
                c_TweakValueFloatRange t_r2 = bb_std_lang.as(c_TweakValueFloatRange.class, m_currentCategory.m_tweaks.p_Get(t_st[0]));
                if (t_st[1].compareTo("Min") == 0) {
                    c_Tweaks.m_SafeAdd(t_r2.m_mindependencies, t_t);
                } else {
                    c_Tweaks.m_SafeAdd(t_r2.m_maxdependencies, t_t);
                }
            } else {
                c_Tweaks.m_SafeAdd(m_currentCategory.m_tweaks.p_Get(t_st[0]).m_dependencies, t_t);
            }
        }
        t_t.m_outputname = t_params[4];
        t_t.m_outputStart = Float.valueOf(t_params[5].trim()).floatValue();
        t_t.m_outputEnd = Float.valueOf(t_params[6].trim()).floatValue();
        // The flags are substrings of field 7: "LR" sets a low clamp and "HR" a high clamp, and a
        // value such as "LRHR" sets both.
        if (bb_std_lang.length(t_params) > 7) {
            if (t_params[7].indexOf("LR") != -1) {
                t_t.m_clampLow = true;
            }
            if (t_params[7].indexOf("HR") != -1) {
                t_t.m_clampHigh = true;
            }
        }
        t_t.m_ToolTip = m_ParseToolTip(t_line);
        t_t.m_hidden = m_ParseHidden(t_line);
        return t_t;
    }

    /**
     * t_type is 0 for EnvelopeBuff and 1 for EnvelopeMult lines. Fields 0 to 7 follow m_ParseBuff,
     * so field 7 is read as clamp flags and must be present, even empty, before the points start
     * at field 8.
     */
    public static c_EnvelopeMod m_ParseEnvelopeMod(String t_line, int t_type) {
        c_EnvelopeMod t_t = null;
        String[] t_pars = c_StringUtils.m_ParseParams(t_line, ",");
        String t_n = bb_std_lang.split(t_pars[0], ".")[0];
        if (m_currentCategory.m_tweaks.p_Contains(t_n)) {
            m_DuplicateDetected(t_n);
            t_t = bb_std_lang.as(c_EnvelopeMod.class, m_currentCategory.m_tweaks.p_Get(t_n));
            if (t_t == null) {
                return t_t;
            }
            if (!t_t.m_saveLocally && c_Tweaks.m_loadingFromSave) {
                return t_t;
            }
        } else {
            if (m_allowCreation != true) {
                return null;
            }
            t_t = new c_EnvelopeMod().m_EnvelopeMod_new();
            t_t.m_saveLocally = !c_Tweaks.m_lineNoLocal;
            m_currentCategory.m_tweaks.p_Add7(t_n, t_t);
        }
        if (m_ParseNameVersion(t_t, t_pars[0]) == 0 && m_currentCategory.m_saveLocally) {
            return t_t;
        }
        t_t.m_type = t_type;
        c_Tweaks.m_ParseBuff(t_line, t_pars, t_t);
        int t_i = 0;
        // Reads up to 11 points, indices 0 to 10, from fields 8 to 18; with 12 fields, points 0 to
        // 3 come from fields 8 to 11 and points 4 to 10 keep their previous values.
        while (t_i <= 10) {
            if (bb_std_lang.length(t_pars) > t_i + 8) {
                t_t.m_points[t_i] = Float.valueOf(t_pars[t_i + 8].trim()).floatValue();
            }
            t_i += 1;
        }
        return t_t;
    }

    /**
     * Same find-or-create steps as the other parsers; all the remaining fields are handled by
     * m_ParseBuff.
     */
    public static c_LinearMod m_ParseLinearMod(String t_line) {
        c_LinearMod t_t = null;
        String[] t_pars = c_StringUtils.m_ParseParams(t_line, ",");
        String t_n = bb_std_lang.split(t_pars[0], ".")[0];
        if (m_currentCategory.m_tweaks.p_Contains(t_n)) {
            m_DuplicateDetected(t_n);
            t_t = bb_std_lang.as(c_LinearMod.class, m_currentCategory.m_tweaks.p_Get(t_n));
            if (t_t == null) {
                return t_t;
            }
            if (!t_t.m_saveLocally && c_Tweaks.m_loadingFromSave) {
                return t_t;
            }
        } else {
            if (m_allowCreation != true) {
                return null;
            }
            t_t = new c_LinearMod().m_LinearMod_new();
            t_t.m_saveLocally = !c_Tweaks.m_lineNoLocal;
            m_currentCategory.m_tweaks.p_Add7(t_n, t_t);
        }
        if (m_ParseNameVersion(t_t, t_pars[0]) == 0 && m_currentCategory.m_saveLocally) {
            return t_t;
        }
        c_Tweaks.m_ParseBuff(t_line, t_pars, t_t);
        return t_t;
    }

    /**
     * t_isFromSave feeds m_loadingFromSave and t_eod feeds m_errorOnDuplicate; t_localOnly makes
     * NOLOCAL categories be skipped whole. The return value is always 0.
     */
    public static int m_Parse(String t_file, boolean t_isFromSave, boolean t_eod, boolean t_localOnly) {
        c_TweakValue t_t = null;
        String t_line = "";
        boolean t_dropCat = false;
        c_Tweaks.m_parsingVersion = 0;
        m_loadingFromSave = t_isFromSave;
        m_errorOnDuplicate = t_eod;
        String[] t_lines = bb_std_lang.split(t_file, "\n");
        // First pass: categories and plain values
        int t_b = 0;
        while (t_b <= bb_std_lang.length(t_lines) - 1) {
            String t_line2 = t_lines[t_b].trim();
            // Evaluated for every line, so NOLOCAL affects the Category line or value line on
            // which it appears.
            m_lineNoLocal = t_line2.indexOf("NOLOCAL") != -1;
            // Blank and whitespace-only lines are skipped.
            if (t_line2.length() != 0) {
                // While a category is dropped, every line is ignored until one starting with
                // EndCategory.
                if (!t_dropCat) {
                    char t_l = t_line2.charAt(0);
                    // The first character, as a char code, picks a branch, and startsWith then
                    // confirms the full keyword.
                    if (t_l == 67) {
                        if (t_line2.startsWith("Category")) {
                            // A category is dropped when it is NOLOCAL in local-only mode, or when
                            // it is unknown and creation is off.
                            if ((!t_localOnly || !c_Tweaks.m_lineNoLocal) && c_Tweaks.m_ParseCategory(t_line2)) {
                                // A NOLOCAL Category line turns off local saving for that
                                // category; nothing here sets it back to true.
                                if (c_Tweaks.m_lineNoLocal) {
                                    m_currentCategory.m_saveLocally = false;
                                }
                            } else {
                                t_dropCat = true;
                            }
                        }
                    } else if (t_l == 70) {
                        if (t_line2.startsWith("Float:")) {
                            // After the file line, the service's line for the same category and
                            // name, if any, is parsed into the same entry, using the name as set
                            // by the file line.
                            t_t = c_Tweaks.m_ParseFloat(t_line2);
                            if (t_t != null) {
                                t_line = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, t_t.m_name);
                                if (t_line.length() != 0) {
                                    c_Tweaks.m_ParseFloat(t_line);
                                }
                            }
                        }
                    } else if (t_l == 82) {
                        if (t_line2.startsWith("Range:")) {
                            t_t = c_Tweaks.m_ParseRange(t_line2);
                            if (t_t != null) {
                                t_line = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, t_t.m_name);
                                if (t_line.length() != 0) {
                                    c_Tweaks.m_ParseRange(t_line);
                                }
                            }
                        }
                    } else if (t_l == 83) {
                        if (t_line2.startsWith("String:")) {
                            t_t = c_Tweaks.m_ParseString(t_line2);
                            if (t_t != null) {
                                t_line = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, t_t.m_name);
                                if (t_line.length() != 0) {
                                    c_Tweaks.m_ParseString(t_line);
                                }
                            }
                        }
                    } else if (t_l == 86) {
                        if (t_line2.startsWith("Var:")) {
                            t_t = c_Tweaks.m_ParseVariable(t_line2);
                            if (t_t != null) {
                                t_line = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, t_t.m_name);
                                if (t_line.length() != 0) {
                                    c_Tweaks.m_ParseVariable(t_line);
                                }
                            }
                        }
                        // Version: lines share the branch with Var: because both keywords start
                        // with the same character.
                        if (t_line2.startsWith("Version:")) {
                            c_Tweaks.m_ParseVersion(t_line2);
                        }
                    }
                } else {
                    if (t_line2.startsWith("EndCategory")) {
                        t_dropCat = false;
                    }
                }
            }
            t_b += 1;
        }
        // Second pass: colours and modifiers, which refer to values from the first pass
        c_Tweaks.m_parsingVersion = 0;
        t_dropCat = false;
        int t_b2 = 0;
        while (t_b2 <= bb_std_lang.length(t_lines) - 1) {
            String t_line2 = t_lines[t_b2].trim();
            m_lineNoLocal = t_line2.indexOf("NOLOCAL") != -1;
            if (t_line2.length() != 0) {
                if (!t_dropCat) {
                    char t_l = t_line2.charAt(0);
                    // Category lines are handled again so that m_currentCategory and the dropping
                    // of blocks follow the file in this pass too; Colour lines share this branch.
                    if (t_l == 67) {
                        if (t_line2.startsWith("Category")) {
                            if ((!t_localOnly || !c_Tweaks.m_lineNoLocal) && c_Tweaks.m_ParseCategory(t_line2)) {
                                if (c_Tweaks.m_lineNoLocal) {
                                    m_currentCategory.m_saveLocally = false;
                                }
                            } else {
                                t_dropCat = true;
                            }
                        }
                        if (t_line2.startsWith("Colour")) {
                            t_t = c_Tweaks.m_ParseColour(t_line2);
                            if (t_t != null) {
                                t_line = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, t_t.m_name);
                                if (t_line.length() != 0) {
                                    c_Tweaks.m_ParseColour(t_line);
                                }
                            }
                        }
                    } else if (t_l == 69) {
                        // EnvelopeBuff is parsed with type 0 and EnvelopeMult with type 1; a line
                        // matching neither keyword is ignored.
                        if (t_line2.startsWith("EnvelopeBuff")) {
                            t_t = c_Tweaks.m_ParseEnvelopeMod(t_line2, 0);
                            if (t_t != null) {
                                t_line = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, t_t.m_name);
                                if (t_line.length() != 0) {
                                    c_Tweaks.m_ParseEnvelopeMod(t_line, 0);
                                }
                            }
                        } else if (t_line2.startsWith("EnvelopeMult")) {
                            t_t = c_Tweaks.m_ParseEnvelopeMod(t_line2, 1);
                            if (t_t != null) {
                                t_line = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, t_t.m_name);
                                if (t_line.length() != 0) {
                                    c_Tweaks.m_ParseEnvelopeMod(t_line, 1);
                                }
                            }
                        }
                    } else if (t_l == 76) {
                        // Only "LinearBuff:" with the colon is matched, unlike the envelope
                        // keywords.
                        if (t_line2.startsWith("LinearBuff:")) {
                            t_t = c_Tweaks.m_ParseLinearMod(t_line2);
                            if (t_t != null) {
                                t_line = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, t_t.m_name);
                                if (t_line.length() != 0) {
                                    c_Tweaks.m_ParseLinearMod(t_line);
                                }
                            }
                        }
                    } else if (t_l == 86) {
                        if (t_line2.startsWith("Version:")) {
                            c_Tweaks.m_ParseVersion(t_line2);
                        }
                    }
                } else {
                    if (t_line2.startsWith("EndCategory")) {
                        t_dropCat = false;
                    }
                }
            }
            t_b2 += 1;
        }
        return 0;
    }

    /**
     * t_firstLoad is passed as the error-on-duplicate flag; an empty result from p_FindFile means
     * the file was not found and nothing is parsed.
     */
    public static int m_LoadAllTweaks(boolean t_firstLoad, boolean t_localOnly) {
        String t_fn = m_tweakValuesPath.p_FindFile("TweakValues.txt");
        if (t_fn.length() > 0) {
            c_Tweaks.m_Parse(bb_app.g_LoadString(t_fn), false, t_firstLoad, t_localOnly);
        }
        return 0;
    }

    public static int m_InitAndLoad() {
        // Makes Global current, so value lines before any Category line are stored there.
        m_currentCategory = c_Tweaks.m_GetOrAddCategory("Global");
        m_categories.p_Set18("Global", m_currentCategory);
        // Creation is on only while the main file loads; later loads cannot add entries unless
        // they turn it on themselves.
        m_allowCreation = true;
        c_Tweaks.m_LoadAllTweaks(true, false);
        m_allowCreation = false;
        return 0;
    }

    /**
     * Re-applies the service definition for every existing entry in every category. Only entries
     * already in the registry are visited and Category lines are not handled, so m_currentCategory
     * is set to each category in turn before its entries are parsed; m_allowCreation and
     * m_parsingVersion are left as they are.
     */
    public static void m_ReparseFromService() {
        bb_std_lang.print(" --- Tweaks::ReparseFromService");
        c_ValueEnumerator t_etc = m_categories.p_Values().p_ObjectEnumerator();
        while (t_etc.p_HasNext()) {
            c_TweakCategory t_tc = t_etc.p_NextObject();
            m_currentCategory = t_tc;
            c_ValueEnumerator2 t_ett = t_tc.m_tweaks.p_Values().p_ObjectEnumerator();
            while (t_ett.p_HasNext()) {
                c_TweakValue t_tv = t_ett.p_NextObject();
                String t_line = m_tweakService.p_GetTweakDefinition(t_tc.m_name, t_tv.m_name);
                if (t_line.length() > 0) {
                    bb_std_lang.print(" --- Line: " + t_line);
                    char t_l = t_line.charAt(0);
                    if (t_l == 67) {
                        if (t_line.startsWith("Colour")) {
                            c_Tweaks.m_ParseColour(t_line);
                        }
                    } else if (t_l == 70) {
                        if (t_line.startsWith("Float:")) {
                            c_Tweaks.m_ParseFloat(t_line);
                        }
                    } else if (t_l == 82) {
                        if (t_line.startsWith("Range:")) {
                            c_Tweaks.m_ParseRange(t_line);
                        }
                    } else if (t_l == 83) {
                        if (t_line.startsWith("String:")) {
                            c_Tweaks.m_ParseString(t_line);
                        }
                    } else if (t_l == 86) {
                        if (t_line.startsWith("Var:")) {
                            c_Tweaks.m_ParseVariable(t_line);
                        }
                    } else if (t_l == 69) {
                        if (t_line.startsWith("EnvelopeBuff")) {
                            c_Tweaks.m_ParseEnvelopeMod(t_line, 0);
                        } else if (t_line.startsWith("EnvelopeMult")) {
                            c_Tweaks.m_ParseEnvelopeMod(t_line, 1);
                        }
                    } else if (t_l == 76) {
                        if (t_line.startsWith("LinearBuff:")) {
                            c_Tweaks.m_ParseLinearMod(t_line);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for an unknown category.
     */
    public static c_TweakCategory m_GetCategory(String t_cat) {
        c_TweakCategory t_tc = m_categories.p_Get(t_cat);
        return t_tc;
    }

    /**
     * Re-reads the main file with creation on and game variable values left untouched; afterwards
     * m_loadVars is true and creation is off again.
     */
    public static int m_Reload() {
        m_allowCreation = true;
        m_loadVars = false;
        c_Tweaks.m_LoadAllTweaks(false, false);
        m_loadVars = true;
        m_allowCreation = false;
        return 0;
    }

    /**
     * Only entries that are c_GameVariable are zeroed; other types keep their values, and an
     * unknown category is reported through c_Language.m_ParseError.
     */
    public static int m_ResetGameVariablesInCategory(String t_n) {
        c_TweakCategory t_tc = m_categories.p_Get(t_n);
        if (t_tc != null) {
            c_NodeEnumerator3 t_et = t_tc.m_tweaks.p_ObjectEnumerator();
            while (t_et.p_HasNext()) {
                c_GameVariable t_gv = bb_std_lang.as(c_GameVariable.class, t_et.p_NextObject().p_Value());
                if (t_gv != null) {
                    t_gv.m_value = 0.0f;
                }
            }
        } else {
            c_Language.m_ParseError("Unable to find tweak category: " + t_n);
        }
        return 0;
    }

    /**
     * Sets the value of a float tweak; an unknown category does nothing.
     */
    public static int m_Set(String t_cat, String t_name, float t_val) {
        c_TweakCategory t_tc = m_categories.p_Get(t_cat);
        if (t_tc != null) {
            c_TweakValueFloat t_t = bb_std_lang.as(c_TweakValueFloat.class, t_tc.p_SafeGet(t_name));
            t_t.m_value = t_val;
        }
        return 0;
    }

    /**
     * Parses another file from the search path with creation on, not as a save load, without error
     * on duplicates and with NOLOCAL categories included; creation is turned off again afterwards.
     */
    public static int m_LoadExtraTweaks(String t_filename) {
        m_allowCreation = true;
        String t_fn = m_tweakValuesPath.p_FindFile(t_filename);
        if (t_fn.length() > 0) {
            c_Tweaks.m_Parse(bb_app.g_LoadString(t_fn), false, false, false);
        }
        m_allowCreation = false;
        return 0;
    }

}
