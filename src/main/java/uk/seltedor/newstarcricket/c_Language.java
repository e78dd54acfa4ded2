/*
 * Parses UI-script files through c_ParseBuffer and holds state shared by the whole parse.
 * m_ParseFileUsingBuffer loads a file's source, using a cache, runs the buffer over it and checks
 * that the origin and brace stacks end balanced. p_Parse reads a constant definition into the
 * shared constant buffer. m_ParseParamsFromBuffer splits a command's parameters and scans the rest
 * of the line for option keywords, leaving the results in the static m_got_* fields for the caller
 * to read. Errors go to the disc log through m_ParseError unless m_suppressErrors is set.
 */
package uk.seltedor.newstarcricket;

class c_Language extends c_StringMap10 implements c_BufferParsable {

    String[] m_exts;
    c_LanguageConverter m_compressor;
    boolean m_logUnparsedLines;

    c_Language() {
        m_exts = bb_std_lang.emptyStringArray;
        m_compressor = null;
        m_logUnparsedLines = true;
    }

    /**
     * Registers this language under each extension in the static m_extensions map, which must
     * already exist.
     */
    public final c_Language m_Language_new(String[] t_extstrings) {
        super.m_StringMap_new();
        for (int t_i = 0; t_i < bb_std_lang.length(t_extstrings); t_i = t_i + 1) {
            m_extensions.p_Set13(t_extstrings[t_i], this);
        }
        m_exts = t_extstrings;
        return this;
    }

    public final c_Language m_Language_new2() {
        super.m_StringMap_new();
        return this;
    }

    /**
     * The log form depends on context: with a last-used source it writes file and line, the
     * message and the current line; with the parse buffer in use it writes the message and the
     * buffer stack.
     */
    public static int m_ParseError(String t_error) {
        if (m_suppressErrors) {
            return 0;
        }
        if (c_Parsing.m_lastUsed != null) {
            bb_disclog.g_DiscLog(c_Parsing.m_lastUsed.m_name + ":" + String.valueOf(c_Parsing.m_lastUsed.m_lineIndex));
            bb_disclog.g_DiscLog("UISCRIPT ERROR: " + t_error);
            bb_disclog.g_DiscLog(c_Parsing.m_lastUsed.p_CurrentLine());
        } else if (c_GScreen.m_USE_PARSEBUFFER) {
            bb_disclog.g_DiscLog("UISCRIPT ERROR: " + t_error);
            bb_disclog.g_DiscLog(c_ParseBuffer.m_GetStack());
        } else {
            bb_disclog.g_DiscLog("ERROR: " + t_error);
        }
        return 0;
    }

    /**
     * m_Push and m_Pop act on the shared language stack and are used in pairs.
     */
    public static int m_Push(c_Language t_l) {
        m_languageStack.p_Push49(t_l);
        return 0;
    }

    public static boolean m_ParseFileUsingBuffer(String t_filename, String t_context) {
        boolean t_anyfile = true;
        String t_loaded = c_GScreen.m_screensPath.p_FindFile(t_filename);
        c_SourceFile t_file = null;
        // With both flags set, t_file stays null, so the file is read again and the fresh copy
        // replaces the cached one.
        if (c_GShell.m_reparseOnResume && c_GShell.m_devMode) {
        } else {
            t_file = c_ParseBuffer.m_sourceFileCache.p_Get(t_filename);
        }
        if (t_file == null) {
            t_loaded = bb_app.g_LoadString(t_loaded);
            t_file = new c_SourceFile().m_SourceFile_new(t_filename, t_loaded);
            c_ParseBuffer.m_sourceFileCache.p_Set29(t_filename, t_file);
        }
        // Returns false only when the source is empty; no parsing happens then.
        if (t_file.m_source.length() == 0) {
            t_anyfile = false;
        } else {
            // Stack levels are saved before parsing so that unbalanced Push/Pop Origins or braces
            // in this file alone are reported.
            int t_originMarker = c_SceneFactory.m_originstack;
            int t_expectedStack = c_SceneFactory.m_rootStackTop;
            c_ParseBuffer.m_PushSourceFile(t_file, 0, 0, null, 1);
            c_ParseBuffer.m_Go();
            c_ParseBuffer.m_PopSourceFile();
            if (t_originMarker != c_SceneFactory.m_originstack) {
                m_ParseError("File " + t_filename + " has mismatched Push/Pop Origins");
            }
            if (t_expectedStack != c_SceneFactory.m_rootStackTop) {
                m_ParseError("File " + t_filename + " has mismatched {}");
            }
            // Per-file state is cleared so that tagged GELs, the doodad target and a pending
            // branch do not carry into the next file.
            for (int t_i = 0; t_i < bb_std_lang.length(c_SceneFactory.m_taggedGels); t_i = t_i + 1) {
                c_SceneFactory.m_taggedGels[t_i] = null;
            }
            c_SceneFactory.m_gelForDoodads = null;
            c_ParseBranch.m_PendingBranch = null;
        }
        return t_anyfile;
    }

    public static int m_Pop() {
        m_languageStack.p_Pop();
        return 0;
    }

    @Override
    public final int p_Parse(String t_word) {
        String t_line = c_ParseBuffer.m_source;
        int t_l = c_ParseBuffer.m_at;
        // The constant's name runs from after '(' up to '=' or ')'.
        while (t_line.charAt(t_l) != '(') {
            t_l += 1;
        }
        t_l += 1;
        char t_c = t_line.charAt(t_l);
        int t_r = t_l;
        while (t_c != '=' && t_c != ')') {
            t_r += 1;
            t_c = t_line.charAt(t_r);
        }
        c_Node14 t_node = c_ParseBuffer.m_consts.p_GetNodeMatchingAt(t_line, t_l);
        // A bare "(NAME)" for a name already defined sets its value to 0; a bare new name gets an
        // empty string, just the terminator.
        if (t_c == ')' && t_node != null) {
            t_node.p_SetValue(0);
            return 0;
        }
        if (t_node == null) {
            t_node = c_ParseBuffer.m_consts.p_SetGetNode(bb_std_lang.slice(t_line, t_l, t_r), 0);
        }
        int t_of = c_ParseBuffer.m_constunp;
        t_node.p_SetValue(t_of);
        int[] t_vals = c_ParseBuffer.m_constvals;
        // Copy the value's characters up to ')' into the constant buffer, zero-terminated.
        if (t_c == '=') {
            t_r += 1;
        }
        for (char t_c2 = t_line.charAt(t_r); t_c2 != ')'; t_c2 = t_line.charAt(t_r)) {
            t_vals[t_of] = t_c2;
            t_of += 1;
            t_r += 1;
        }
        t_vals[t_of] = 0;
        t_of += 1;
        c_ParseBuffer.m_constunp = t_of;
        c_ParseBuffer.m_at = t_r;
        c_ParseBuffer.m_NextLine();
        return 0;
    }

    /**
     * Flag bits select keyword searches: 1 $HIDE, 2 ref:, 4 Scale: and Low:, 8 Pack: and PackCol:,
     * 16 Volatile:, with 8 and 16 together also Volpack:, 32 SIMPLE or NOTRIM, 64 SOFT. A match on
     * $HIDE, SOFT or SIMPLE/NOTRIM moves m_parse past that keyword.
     */
    public static String[] m_ParseParamsFromBuffer(int t_minParams, int t_flags, String t_sep) {
        c_ParseBuffer.m_ExpandLine2(true);
        String[] t_bits = c_StringUtils.m_ParseParamsFromBuffer(t_sep);
        // && binds tighter than ||, so an empty first piece is rejected only when exactly one
        // parameter is required. The error is logged and ThrowableObject is thrown.
        if (bb_std_lang.length(t_bits) < t_minParams || t_minParams == 1 && t_bits[0].length() == 0) {
            m_ParseError("Too few parameters! Command needs at least " + String.valueOf(t_minParams));
            throw new ThrowableObject();
        }
        // Each m_got_* field is reset on every call except m_got_ref, which is assigned only when
        // bit 2 is set and otherwise keeps its last value.
        m_got_hide = false;
        if ((t_flags & 1) != 0) {
            int t_p = c_ParseBuffer.m_FindUnparsed("$HIDE");
            m_got_hide = t_p >= 0;
            if (m_got_hide) {
                c_ParseBuffer.m_parse = t_p + 5;
            }
        }
        if ((t_flags & 2) != 0) {
            int t_p2 = c_ParseBuffer.m_FindUnparsed("ref:");
            if (t_p2 >= 0) {
                m_got_ref = bb_std_lang.fromCharsRange(c_ParseBuffer.m_activeBuff, t_p2 + 4, c_ParseBuffer.m_endparse);
            } else {
                m_got_ref = bb_gui_consts.g_emptyString;
            }
        }
        m_got_soft = false;
        if ((t_flags & 64) != 0) {
            int t_p3 = c_ParseBuffer.m_FindUnparsed("SOFT");
            if (t_p3 >= 0) {
                m_got_soft = true;
                c_ParseBuffer.m_parse = t_p3 + 4;
            }
        }
        // 0 means neither keyword was found, 1 means SIMPLE and 2 means NOTRIM; SIMPLE is checked
        // first and wins.
        m_got_simple = 0;
        if ((t_flags & 32) != 0) {
            int t_p4 = c_ParseBuffer.m_FindUnparsed("SIMPLE");
            if (t_p4 >= 0) {
                m_got_simple = 1;
                c_ParseBuffer.m_parse = t_p4 + 6;
            } else {
                int t_p5 = c_ParseBuffer.m_FindUnparsed("NOTRIM");
                if (t_p5 >= 0) {
                    m_got_simple = 2;
                    c_ParseBuffer.m_parse = t_p5 + 6;
                }
            }
        }
        // The low scale defaults to half the scale: "Scale:3" gives 3 and 1.5 unless Low: follows.
        // The Low: search starts from the position the float parser leaves in m_closingBracket, or
        // from the pre-search m_parse if there is no Scale:.
        m_got_scale = 1.0f;
        m_got_lowscale = 0.5f;
        if ((t_flags & 4) != 0) {
            int t_resume = c_ParseBuffer.m_parse;
            int t_p6 = c_ParseBuffer.m_FindUnparsed("Scale:");
            if (t_p6 >= 0) {
                m_got_scale = c_MathUtils.m_ParseFloat2(c_ParseBuffer.m_activeBuff, t_p6 + 6, c_ParseBuffer.m_endparse);
                t_resume = c_MathUtils.m_closingBracket;
                m_got_lowscale = m_got_scale * 0.5f;
            }
            c_ParseBuffer.m_parse = t_resume;
            int t_p32 = c_ParseBuffer.m_FindUnparsed("Low:");
            if (t_p32 >= 0) {
                m_got_lowscale = c_MathUtils.m_ParseFloat2(c_ParseBuffer.m_activeBuff, t_p32 + 4, c_ParseBuffer.m_endparse);
            }
        }
        // The pack defaults to the current category's pack name; the keywords below can override
        // it.
        if (c_ParseCategory.m_currentcat != null) {
            m_got_pack = c_ParseCategory.m_currentcat.m_packName;
        } else {
            m_got_pack = bb_gui_consts.g_emptyString;
        }
        m_got_packcol = bb_gui_consts.g_emptyString;
        m_got_vol = bb_gui_consts.g_emptyString;
        boolean t_packSearch = (t_flags & 8) != 0;
        // "Volpack:a:b" sets vol to a and pack to b. With no colon, or a colon at position 0, vol
        // takes the whole text and pack stays that same text.
        if (t_packSearch && (t_flags & 16) != 0) {
            int t_pV = c_ParseBuffer.m_FindUnparsed("Volpack:");
            if (t_pV >= 0) {
                m_got_pack = bb_std_lang.fromCharsRange(c_ParseBuffer.m_activeBuff, t_pV + 8, c_ParseBuffer.m_endparse);
                int t_mark = m_got_pack.indexOf(":", 0);
                if (t_mark > 0) {
                    m_got_vol = bb_std_lang.slice(m_got_pack, 0, t_mark);
                    m_got_pack = bb_std_lang.slice(m_got_pack, t_mark + 1);
                } else
                    m_got_vol = m_got_pack;
            }
        }
        // Pack: overrides any pack taken from Volpack:, and PackCol: is read only when Pack: is
        // absent.
        if (t_packSearch) {
            int t_p7 = c_ParseBuffer.m_FindUnparsed("Pack:");
            if (t_p7 >= 0) {
                m_got_pack = bb_std_lang.fromCharsRange(c_ParseBuffer.m_activeBuff, t_p7 + 5, c_ParseBuffer.m_endparse);
            } else {
                int t_p9 = c_ParseBuffer.m_FindUnparsed("PackCol:");
                if (t_p9 >= 0) {
                    m_got_packcol = bb_std_lang.fromCharsRange(c_ParseBuffer.m_activeBuff, t_p9 + 8, c_ParseBuffer.m_endparse);
                }
            }
        }
        // Volatile: overrides a vol taken from Volpack:.
        if ((t_flags & 16) != 0) {
            int t_p8 = c_ParseBuffer.m_FindUnparsed("Volatile:");
            if (t_p8 >= 0) {
                m_got_vol = bb_std_lang.fromCharsRange(c_ParseBuffer.m_activeBuff, t_p8 + 9, c_ParseBuffer.m_endparse);
            }
        }
        c_ParseBuffer.m_NextLine();
        return t_bits;
    }

    static int m_Flags;
    static c_StringMap11 m_extensions;
    static c_Stack17 m_languageStack;
    /**
     * The m_got_* fields hold the options of the latest m_ParseParamsFromBuffer call.
     */
    static int m_got_simple;
    static boolean m_strictparsing;
    static boolean m_got_hide;
    static boolean m_got_soft;
    static float m_got_scale;
    static float m_got_lowscale;
    static String m_got_ref;
    static String m_got_pack;
    static String m_got_packcol;
    static String m_got_vol;
    static boolean m_suppressErrors;
    static boolean m_pauseParsing;

}
