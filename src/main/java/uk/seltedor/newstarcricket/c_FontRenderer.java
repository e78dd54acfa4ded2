/*
 * Renders text from a single glyph atlas image. Glyph metrics come from the FontNative layer,
 * glyph bitmaps are drawn into free atlas slots chosen by the slot manager, and each visible glyph
 * becomes a textured quad of four x, y, u, v vertices. Per-glyph data lives in m_charData under a
 * key made from font id and character. It is created on first lookup by p_GetCharData, which the
 * measuring, p_Write, p_Cache and p_AllValid paths all go through. When no graphics device exists,
 * bitmap work is pushed onto static stacks and done later by p_FlushAddCharacterBitmapQueue. Text
 * is drawn directly with p_Write, or laid out once with p_Cache and redrawn with p_WriteFromCache,
 * with m_ValidKey and p_AllValid deciding whether a cached layout can still be used; p_Setup2 must
 * run before the other methods.
 */
package uk.seltedor.newstarcricket;

class c_FontRenderer {
    /**
     * Counter bumped by the constructor and by each p_Setup2. p_Cache returns it and p_AllValid
     * rejects any cache key that differs, so re-running setup invalidates all earlier cached text.
     */
    static int m_ValidKey;
    /**
     * Parallel to m_fontIdcharacterStack, with one entry here for each font id and character pair
     * pushed there; both are popped together in p_FlushAddCharacterBitmapQueue. Static, so it is
     * shared by all instances and replaced by each p_Setup2.
     */
    static c_Stack16 m_cDataStack;
    /**
     * Holds the font id and then the character for each queued bitmap request, so each request
     * takes two ints.
     */
    static c_IntStack m_fontIdcharacterStack;
    /**
     * Glyphs whose native metrics or bitmap call returned state 1 are appended here, with
     * m_isMetrics telling which of the two it was; no method of this class reads the list back.
     */
    static c_List8 m_pendingCharData;
    FontNative m_native = null;
    /**
     * p_Setup2 fixes this at eight entries. The first m_fontsCount are filled by p_GetSizedFont,
     * and a font id is an index into this array.
     */
    c_SizedFont[] m_fonts = new c_SizedFont[0];
    c_SlotManager m_slots = null;
    /**
     * Maps the native key built from font id and character to its glyph data. A u or v of 65535 in
     * an entry means the glyph has no atlas slot yet, or has lost it.
     */
    c_IntMap2 m_charData = null;
    /**
     * The atlas texture that every glyph and icon bitmap is drawn into and that every quad samples
     * from.
     */
    c_Image m_charImage = null;
    int m_imgW = 0;
    int m_imgH = 0;
    int m_fontsCount = 0;
    c_List19 m_iconData = null;
    c_FontsMetadata m_fontsMeta = null;
    /**
     * Scratch vertex buffer of 16 floats per quad, which gives room for 2000 quads. p_Write and
     * the cache writers refill it from index 0, while p_Cache appends at m_cachevindex.
     */
    float[] m_verts = new float[32000];
    /**
     * Holds four packed colours per quad when drawing (8000 = 2000 quads × 4), but only one colour
     * index per glyph when p_Cache fills it.
     */
    int[] m_cols = new int[8000];
    /**
     * Float and colour counts produced by the last p_Write.
     */
    int m_vertCount = 0;
    int m_colCount = 0;
    /**
     * State of an incremental measurement, begun by p_StartTextMeasurement and advanced by
     * p_MeasureOneMoreChar.
     */
    float m_countMaxWidth = 0.0f;
    int m_countIndex = 0;
    int m_countToChar = 0;
    String m_countText = "";
    int m_countFontId = 0;
    /**
     * Write positions for p_Cache within m_verts and m_cols. p_StartCaching resets them, and
     * successive p_Cache calls append one after another.
     */
    int m_cachevindex = 0;
    int m_cachecindex = 0;

    /**
     * Bumps the shared valid key so that caches made before this instance existed are rejected.
     */
    public final c_FontRenderer m_FontRenderer_new() {
        m_ValidKey++;
        return this;
    }

    /**
     * Gives a glyph a place in the atlas and draws it there. On a dummy native layer, or when no
     * slot is free, u and v stay 65535, so the glyph is skipped when drawing and tried again on a
     * later p_GetCharData while its state is 0.
     */
    public final void p_AddCharacterBitmap(int t_fontId, int t_character, c_CharData t_cData) {
        if (m_native.IsDummy()) {
            t_cData.m_u = 65535;
            t_cData.m_v = 65535;
            return;
        }
        c_SizedFont t_font = m_fonts[t_fontId];
        bb_fontrenderer.g_FRPrint("Adding bitmap data [" + String.valueOf(t_character) + "] in font " + String.valueOf(t_fontId));
        c_SlotInfo t_slot = m_slots.p_FindSlot(t_cData.m_width, t_cData.m_height);
        if (!t_slot.p_Valid()) {
            t_cData.m_u = 65535;
            t_cData.m_v = 65535;
            bb_std_lang.print("ERROR: Not enough space for character[" + String.valueOf(t_character) + "] in Bitmap. All character slots used this update.");
            return;
        }
        // m_keys holds the char key of the slot's current owner, with -1 for a free slot. A slot
        // taken from another glyph resets that glyph's u and v, so it gets a new slot the next
        // time it is looked up.
        int t_slotCharKey = m_slots.m_keys[t_slot.m_index];
        if (t_slotCharKey != -1) {
            c_CharData t_invalidCData = m_charData.p_Get3(t_slotCharKey);
            t_invalidCData.m_u = 65535;
            t_invalidCData.m_v = 65535;
        }
        int t_charKey = m_native.MakeKey(t_fontId, t_character);
        // false marks a glyph slot here, whereas p_AddIconsAsGlyphs reserves its slots with true.
        m_slots.p_Reserve(t_slot.m_index, t_charKey, false);
        t_cData.m_u = t_slot.m_u;
        t_cData.m_v = t_slot.m_v;
        t_cData.m_index = t_slot.m_index;
        c_SlotRow t_slotRow = m_slots.m_rows[t_slot.m_row];
        // The glyph is rasterised at the slot's u, v using the bearings stored by
        // p_AddCharacterData. The returned state replaces the metrics state, and any state other
        // than 0 stops p_Write and p_Cache from drawing the glyph.
        t_cData.m_state = m_native.DrawCharToBitmap(t_font.m_faceId, t_font.m_sizeId, t_character, m_charImage.m_surface, t_cData.m_u, t_cData.m_v, t_cData.m_bearingX, t_cData.m_bearingY);
        // State 1 records the glyph in the pending list as a bitmap request, with m_isMetrics set
        // to false.
        if (t_cData.m_state == 1) {
            c_PendingCharData t_pendingCharData = new c_PendingCharData().m_PendingCharData_new();
            t_pendingCharData.m_faceId = t_font.m_faceId;
            t_pendingCharData.m_sizeId = t_font.m_sizeId;
            t_pendingCharData.m_fontId = t_fontId;
            t_pendingCharData.m_character = t_character;
            t_pendingCharData.m_isMetrics = false;
            m_pendingCharData.p_AddLast9(t_pendingCharData);
        }
    }

    /**
     * Performs the bitmap work that p_TryAddCharacterBitmap deferred while no graphics device
     * existed. Before p_Setup2 has created the stacks it returns 0 at once.
     */
    public final int p_FlushAddCharacterBitmapQueue() {
        if (m_fontIdcharacterStack == null) {
            return 0;
        }
        while (!m_fontIdcharacterStack.p_IsEmpty()) {
            // Values pop in the reverse of the push order in p_QueueAddCharacterBitmap (font id,
            // then character), so the character comes off first. The matching glyph data then
            // comes off the parallel stack.
            int t_chara = m_fontIdcharacterStack.p_Pop();
            int t_fontIdi = m_fontIdcharacterStack.p_Pop();
            c_CharData t_cdata = m_cDataStack.p_Pop();
            // Clearing the flag lets the glyph be queued again later. The u check skips glyphs
            // that received a slot after they were queued.
            t_cdata.m_isQueuedForBitmapData = false;
            if (t_cdata.m_u == 65535) {
                p_AddCharacterBitmap(t_fontIdi, t_chara, t_cdata);
            }
        }
        return 0;
    }

    /**
     * Creates and stores the glyph entry on first use, reading the native metrics back through the
     * getters right after CalculateGlyphMetrics. The entry starts with no slot (u and v are
     * 65535). It is stored even when metrics fail, so p_GetCharData's contains check stops the
     * glyph from being recomputed on every lookup.
     */
    public final void p_AddCharacterData(int t_fontId, int t_character) {
        bb_fontrenderer.g_FRPrint("Adding char data [" + String.valueOf(t_character) + "] in font " + String.valueOf(t_fontId));
        c_SizedFont t_font = m_fonts[t_fontId];
        c_CharData t_cData = new c_CharData().m_CharData_new();
        t_cData.m_state = m_native.CalculateGlyphMetrics(t_font.m_faceId, t_font.m_sizeId, t_character);
        t_cData.m_bearingX = m_native.GetGlyphBearingX();
        t_cData.m_bearingY = m_native.GetGlyphBearingY();
        t_cData.m_width = m_native.GetGlyphW();
        t_cData.m_height = m_native.GetGlyphH();
        t_cData.m_advance = m_native.GetGlyphAdvance();
        t_cData.m_u = 65535;
        t_cData.m_v = 65535;
        t_cData.m_isQueuedForBitmapData = false;
        int t_chartKey = m_native.MakeKey(t_fontId, t_character);
        m_charData.p_Set25(t_chartKey, t_cData);
        // Metrics state 1 adds a pending entry marked as a metrics request.
        if (t_cData.m_state == 1) {
            c_PendingCharData t_pendingCharData = new c_PendingCharData().m_PendingCharData_new();
            t_pendingCharData.m_faceId = t_font.m_faceId;
            t_pendingCharData.m_sizeId = t_font.m_sizeId;
            t_pendingCharData.m_fontId = t_fontId;
            t_pendingCharData.m_character = t_character;
            t_pendingCharData.m_isMetrics = true;
            m_pendingCharData.p_AddLast9(t_pendingCharData);
        }
    }

    /**
     * Defers bitmap creation. m_isQueuedForBitmapData stops the same glyph from being pushed twice
     * before the queue is flushed.
     */
    public final void p_QueueAddCharacterBitmap(int t_fontId, int t_character, c_CharData t_cData) {
        if (t_cData.m_isQueuedForBitmapData) {
            return;
        }
        t_cData.m_isQueuedForBitmapData = true;
        m_fontIdcharacterStack.p_Push37(t_fontId);
        m_fontIdcharacterStack.p_Push37(t_character);
        m_cDataStack.p_Push46(t_cData);
    }

    /**
     * Only non-space glyphs that have no slot and a state of 0 are drawn into the atlas. Without a
     * graphics device the work is queued instead, for p_FlushAddCharacterBitmapQueue to do later.
     */
    public final void p_TryAddCharacterBitmap(int t_fontId, int t_character, c_CharData t_cData) {
        if (p_NeedsBitmap(t_character) && t_cData.m_u == 65535 && t_cData.m_state == 0) {
            if (bb_graphics.g_GetGraphicsDevice() != null) {
                p_AddCharacterBitmap(t_fontId, t_character, t_cData);
            } else {
                p_QueueAddCharacterBitmap(t_fontId, t_character, t_cData);
            }
        }
    }

    /**
     * Central lookup: it builds the entry on first request, then tries to give the entry an atlas
     * slot. The returned entry can still have u 65535 when no slot was free, when the work was
     * queued, or when the character is a space.
     */
    public final c_CharData p_GetCharData(int t_fontId, int t_character) {
        int t_charKey = m_native.MakeKey(t_fontId, t_character);
        if (!m_charData.p_Contains2(t_charKey)) {
            p_AddCharacterData(t_fontId, t_character);
        }
        c_CharData t_cData = m_charData.p_Get3(t_charKey);
        p_TryAddCharacterBitmap(t_fontId, t_character, t_cData);
        return t_cData;
    }

    /**
     * Sums each character's advance, pair kerning and the font's whole-pixel X kerning from t_from
     * up to, but not including, t_to; a t_to of -1 means the end of the string. Kerning pairs each
     * character with the next one in the full string, so a range that stops early still counts the
     * pair across its last boundary. Example: advances 10 and 8, pair kerning -1 and kerningX 1
     * give (10-1+1)+(8+0+1) = 19. Lookups may also allocate atlas slots.
     */
    public final float p_GetTextWidth(int t_fontId, String t_text, int t_from, int t_to) {
        float t_kern;
        if (m_native.IsDummy()) {
            return 0.0f;
        }
        if (t_to == -1) {
            t_to = t_text.length();
        }
        c_SizedFont t_font = m_fonts[t_fontId];
        // kerningX is truncated to an int, so a setting of 1.7 adds 1 per character.
        int t_kernX = (int) t_font.m_kerningX;
        float t_width = 0.0f;
        int l_charCount = t_text.length();
        while (t_from < t_to) {
            int l_char = t_text.charAt(t_from);
            c_CharData t_cData = p_GetCharData(t_fontId, l_char);
            int t_from2 = t_from + 1;
            if (t_from2 < l_charCount) {
                t_kern = m_native.GetKerning(t_font.m_faceId, t_font.m_sizeId, t_text.charAt(t_from), t_text.charAt(t_from2));
            } else {
                t_kern = 0.0f;
            }
            t_width += t_cData.m_advance + t_kern + t_kernX;
            t_from = t_from2;
        }
        return t_width;
    }

    public final void p_Shutdown() {
        FontNative fontNative = this.m_native;
        if (fontNative != null) {
            fontNative.Shutdown();
        }
    }

    /**
     * Fills a rectangle of the image with one packed colour by writing a block of w×h identical
     * pixels.
     */
    public final void p_ClearBitmapRegionToColor(c_Image t_img, int t_slotX, int t_slotY, int t_slotW, int t_slotH, int t_color) {
        int l_pixelCount = t_slotW * t_slotH;
        int[] l_pixels = new int[l_pixelCount];
        for (int t_i = 0; t_i < l_pixelCount; t_i++) {
            l_pixels[t_i] = t_color;
        }
        t_img.p_WritePixels(l_pixels, t_slotX, t_slotY, t_slotW, t_slotH, 0, 0);
    }

    /**
     * Resets all renderer state. Bumping the valid key invalidates every cached layout. The atlas
     * is recreated and cleared to 0, the eight font entries and all glyph data are replaced, and
     * the static bitmap queues are recreated, which drops anything still queued. The metadata gets
     * version 1 and the texture size before any font is added.
     */
    public final void p_Setup2(int t_textureW, int t_textureH) {
        int t_i = m_ValidKey + 1;
        m_ValidKey = t_i;
        this.m_native = new FontNative();
        this.m_native.Setup();
        if (this.m_native.IsDummy()) {
            bb_fontrenderer.g_FRPrint("Warning: FontRenderer not suported in this platform. Using dummy behaviour");
        } else {
            bb_fontrenderer.g_FRPrint("FontRender setup started");
        }
        this.m_imgW = t_textureW;
        this.m_imgH = t_textureH;
        this.m_charImage = bb_graphics.g_CreateImage(t_textureW, t_textureH, 1, c_Image.m_DefaultFlags);
        c_Image c_image = this.m_charImage;
        p_ClearBitmapRegionToColor(c_image, 0, 0, this.m_imgW, this.m_imgH, 0);
        this.m_fontsCount = 0;
        this.m_fonts = new c_SizedFont[8];
        for (int t_i2 = 0; t_i2 < 8; t_i2++) {
            this.m_fonts[t_i2] = new c_SizedFont().m_SizedFont_new();
        }
        this.m_charData = new c_IntMap2().m_IntMap_new();
        this.m_iconData = new c_List19().m_List_new();
        this.m_slots = new c_SlotManager().m_SlotManager_new();
        this.m_slots.p_Setup();
        this.m_fontsMeta = new c_FontsMetadata().m_FontsMetadata_new();
        this.m_fontsMeta.p_Setup();
        this.m_fontsMeta.p_SetVersion(1);
        this.m_fontsMeta.p_SetTextureSize(t_textureW, t_textureH);
        m_cDataStack = new c_Stack16().m_Stack_new();
        m_fontIdcharacterStack = new c_IntStack().m_IntStack_new2();
    }

    /**
     * Records an icon to be drawn as the glyph for t_charCode in font t_fontId. Nothing is drawn
     * until p_AddIconsAsGlyphs runs.
     */
    public final int p_InsertIconData(int t_fontId, int t_charCode, c_IconData t_iData) {
        t_iData.m_fontId = t_fontId;
        t_iData.m_charCode = t_charCode;
        bb_fontrenderer.g_FRPrint("Injected icon: " + String.valueOf(t_charCode) + " - " + t_iData.m_imgPath);
        this.m_iconData.p_AddLast28(t_iData);
        return 0;
    }

    /**
     * The face id comes from the native layer and is recorded with the name in the fonts metadata.
     */
    public final int p_LoadFace(String t_fontName) {
        int faceId = this.m_native.LoadFace(t_fontName);
        this.m_fontsMeta.p_AddName(faceId, t_fontName);
        bb_fontrenderer.g_FRPrint("Loaded face: " + t_fontName + " at Id :" + String.valueOf(faceId));
        return faceId;
    }

    /**
     * Registers a face at a point size and returns its font id, an index into m_fonts. The size is
     * added to the native face before the capacity check, so this happens even when all eight
     * entries are taken; in that case 8 is returned and no entry is filled. A dummy native layer
     * returns 0 without registering anything. A null gradient passes no surface.
     */
    public final int p_GetSizedFont(int t_faceId, float t_ptSize, float t_kernX, float t_kernY, float t_fallbackFontScale, float t_fallbackFontOffset, c_Image t_gradient, int t_gradientOffY) {
        if (this.m_native.IsDummy()) {
            return 0;
        }
        gxtkSurface s = null;
        if (t_gradient != null) {
            s = t_gradient.m_surface;
        }
        int t_sizeId = this.m_native.AddSizeToFace(t_faceId, t_ptSize, t_fallbackFontScale, t_fallbackFontOffset, s, t_gradientOffY);
        if (this.m_fontsCount < 8) {
            c_SizedFont t_f = this.m_fonts[this.m_fontsCount];
            t_f.p_Setup2(t_faceId, t_sizeId);
            t_f.m_kerningX = t_kernX;
            t_f.m_kerningY = t_kernY;
            // The max and min glyph sizes and the character count are read back from the native
            // layer right after it computes them for this size.
            this.m_native.CalculateFontMaxSize(t_faceId, t_sizeId);
            t_f.m_fontMaxWidth = this.m_native.GetFontMaxW();
            t_f.m_fontMaxHeight = this.m_native.GetFontMaxH();
            t_f.m_fontMinWidth = this.m_native.GetFontMinW();
            t_f.m_fontMinHeight = this.m_native.GetFontMinH();
            t_f.m_fontTotalChar = this.m_native.GetFontCharCount();
            bb_fontrenderer.g_FRPrint("Generated font: " + String.valueOf(this.m_fontsCount) + " - Face " + String.valueOf(t_faceId) + " Size " + String.valueOf(t_ptSize));
            this.m_fontsMeta.p_AddSize(t_faceId, t_ptSize);
            int i = this.m_fontsCount;
            this.m_fontsCount++;
            return i;
        }
        return 8;
    }

    /**
     * Hands the fonts registered so far, the native layer, the atlas size and the metadata to the
     * slot manager to lay out slots, passing m_fontsCount as the number of fonts.
     */
    public final void p_GenerateSlots(String t_fontsSlotsSavePath, int t_dummyFontW, int t_dummyFontH) {
        this.m_slots.p_Prepare(this.m_fonts, this.m_fontsCount, this.m_native, this.m_imgW, this.m_imgH, this.m_fontsMeta, t_fontsSlotsSavePath, t_dummyFontW, t_dummyFontH);
    }

    /**
     * Draws each inserted icon into its own atlas slot and stores glyph data for it under the
     * icon's font and character key. Width, height and u, v come from the slot; bearing, advance
     * and flags come from the icon data. A load failure or a full atlas prints an error and
     * returns at once, so later icons are skipped while earlier ones stay placed. The return value
     * is always 0.
     */
    public final int p_AddIconsAsGlyphs() {
        if (this.m_native.IsDummy()) {
            return 0;
        }
        c_Enumerator9 t_iter = this.m_iconData.p_ObjectEnumerator();
        while (t_iter.p_HasNext()) {
            c_IconData t_iData = t_iter.p_NextObject();
            c_Image t_img = bb_graphics.g_LoadImage(t_iData.m_imgPath, 1, 8, false);
            if (t_img == null) {
                bb_std_lang.print("ERROR: Could not load [" + t_iData.m_imgPath + "]");
                return 0;
            }
            int t_iconW = t_img.m_width;
            int t_iconH = t_img.m_height;
            c_SlotInfo t_slot = this.m_slots.p_FindSlot(t_iconW, t_iconH);
            if (!t_slot.p_Valid()) {
                StringBuilder sb = new StringBuilder();
                sb.append("ERROR: Not enough space for icon [");
                sb.append(t_iData.m_imgPath);
                sb.append("] in Bitmap (");
                sb.append(String.valueOf(t_iconW));
                sb.append(" x ");
                sb.append(String.valueOf(t_iconH));
                sb.append(")");
                bb_std_lang.print(sb.toString());
                return 0;
            }
            int t_charKey = this.m_native.MakeKey(t_iData.m_fontId, t_iData.m_charCode);
            // true reserves the slot for an icon, unlike the false used for glyph slots.
            this.m_slots.p_Reserve(t_slot.m_index, t_charKey, true);
            this.m_native.DrawBitmapToBitmap(t_img.m_surface, t_slot.m_u, t_slot.m_v, t_iconW, t_iconH, this.m_charImage.m_surface);
            c_CharData t_cData = new c_CharData().m_CharData_new();
            t_cData.m_u = t_slot.m_u;
            t_cData.m_v = t_slot.m_v;
            t_cData.m_width = t_iconW;
            t_cData.m_height = t_iconH;
            t_cData.m_bearingX = t_iData.m_bearingX;
            t_cData.m_bearingY = t_iData.m_bearingY;
            t_cData.m_advance = t_iData.m_advance;
            t_cData.m_flags = t_iData.m_flags;
            // Unlike p_AddCharacterData, this entry already has u and v, so
            // p_TryAddCharacterBitmap never tries to draw a bitmap for it.
            this.m_charData.p_Set25(t_charKey, t_cData);
        }
        return 0;
    }

    public final int p_ReadGlyphsDataFromFile(String t_path) {
        this.m_native.ReadGlyphsDataFromFile(t_path);
        return 0;
    }

    /**
     * Skipped before p_Setup2 has created the slot manager.
     */
    public final void p_Update() {
        c_SlotManager c_slotmanager = this.m_slots;
        if (c_slotmanager != null) {
            c_slotmanager.p_Update();
        }
    }

    /**
     * Draws characters from t_from up to t_to at (t_x, t_y), with y the line the bearings are
     * measured from; a t_to of 0, or one past the end, means the end of the string. Glyphs with no
     * slot or a non-zero state are not drawn but still advance the pen, so later characters keep
     * their places. All quads go out in a single draw call, and a dummy native layer draws
     * nothing.
     */
    public final int p_Write(int t_fontId, String t_text, int t_x, int t_y, int t_from, int t_to, float t_italicise, float t_leftclip, float t_rightclip, int t_flagmask) {
        if (this.m_native.IsDummy()) {
            return 0;
        }
        float t_xT = t_x;
        float yc = t_y;
        c_SizedFont t_font = this.m_fonts[t_fontId];
        int t_kernX = (int) t_font.m_kerningX;
        if (t_to == 0) {
            t_to = t_text.length();
        }
        if (t_to > t_text.length()) {
            t_to = t_text.length();
        }
        // c is the current drawing colour; ci is white at the current alpha.
        int c = bb_graphics.g_EncodeColourAsInt();
        int ci = bb_graphics.g_EncodeColourAsInt2(255.0f, 255.0f, 255.0f, bb_graphics.g_GetGraphicsContext().m_alpha);
        int l_vIndex2 = 0;
        int l_cIndex = 0;
        while (t_from < t_to) {
            int l_char = t_text.charAt(t_from);
            c_CharData t_cData = p_GetCharData(t_fontId, l_char);
            if (t_cData.m_u != 65535 && t_cData.m_state == 0) {
                // The quad is one pixel larger than the glyph on every side, matching the -1
                // offsets on position and u, v below, so w and h each add 2.
                float w = t_cData.m_width + 2;
                float h2 = t_cData.m_height + 2;
                float l = (t_cData.m_bearingX + t_xT) - 1.0f;
                int t_col;
                // Flags are ANDed with t_flagmask, so the caller can turn each behaviour off. Bit
                // 1 draws in white at the current alpha, and bit 4 together with bit 1 draws in
                // colour 0.
                if ((t_cData.m_flags & t_flagmask & 1) != 0) {
                    t_col = ci;
                    if ((t_cData.m_flags & t_flagmask & 4) != 0) {
                        t_col = 0;
                    }
                } else {
                    t_col = c;
                }
                // Leaving the loop here skips every later character, not just this one.
                if (l > t_rightclip) {
                    break;
                }
                float r = l + w;
                // A glyph whose right edge is at or left of t_leftclip produces no quad but still
                // advances the pen.
                if (r > t_leftclip) {
                    if (l_vIndex2 >= bb_std_lang.length(this.m_verts)) {
                        bb_std_lang.print("ERROR: TEXT TOO LONG! " + t_text);
                    }
                    // Vertices run top-left, top-right, bottom-right, bottom-left, each as x, y,
                    // u, v. The u, v span equals the quad size, so texels map one to one.
                    this.m_verts[l_vIndex2] = l;
                    this.m_verts[l_vIndex2 + 1] = (yc - t_cData.m_bearingY) - 1.0f;
                    this.m_verts[l_vIndex2 + 2] = t_cData.m_u - 1;
                    this.m_verts[l_vIndex2 + 3] = t_cData.m_v - 1;
                    this.m_verts[l_vIndex2 + 4] = this.m_verts[l_vIndex2] + w;
                    this.m_verts[l_vIndex2 + 5] = this.m_verts[l_vIndex2 + 1];
                    this.m_verts[l_vIndex2 + 6] = this.m_verts[l_vIndex2 + 2] + w;
                    this.m_verts[l_vIndex2 + 7] = this.m_verts[l_vIndex2 + 3];
                    this.m_verts[l_vIndex2 + 8] = this.m_verts[l_vIndex2 + 4];
                    this.m_verts[l_vIndex2 + 9] = this.m_verts[l_vIndex2 + 1] + h2;
                    this.m_verts[l_vIndex2 + 10] = this.m_verts[l_vIndex2 + 6];
                    this.m_verts[l_vIndex2 + 11] = this.m_verts[l_vIndex2 + 3] + h2;
                    this.m_verts[l_vIndex2 + 12] = this.m_verts[l_vIndex2];
                    this.m_verts[l_vIndex2 + 13] = this.m_verts[l_vIndex2 + 9];
                    this.m_verts[l_vIndex2 + 14] = this.m_verts[l_vIndex2 + 2];
                    this.m_verts[l_vIndex2 + 15] = this.m_verts[l_vIndex2 + 11];
                    // Bit 2 shifts all four corners by half the slant. Otherwise only the two top
                    // corners move by the full slant, which shears the quad. Both cases scale the
                    // top y by t_italicise.
                    if ((t_cData.m_flags & t_flagmask & 2) != 0) {
                        float i2 = this.m_verts[l_vIndex2 + 1] * t_italicise * 0.5f;
                        float[] fArr = this.m_verts;
                        fArr[l_vIndex2] = fArr[l_vIndex2] + i2;
                        float[] fArr2 = this.m_verts;
                        fArr2[l_vIndex2 + 4] = fArr2[l_vIndex2 + 4] + i2;
                        float[] fArr3 = this.m_verts;
                        fArr3[l_vIndex2 + 8] = fArr3[l_vIndex2 + 8] + i2;
                        float[] fArr4 = this.m_verts;
                        fArr4[l_vIndex2 + 12] = fArr4[l_vIndex2 + 12] + i2;
                    } else {
                        float[] fArr5 = this.m_verts;
                        fArr5[l_vIndex2] = fArr5[l_vIndex2] + (this.m_verts[l_vIndex2 + 1] * t_italicise);
                        float[] fArr6 = this.m_verts;
                        fArr6[l_vIndex2 + 4] = fArr6[l_vIndex2 + 4] + (this.m_verts[l_vIndex2 + 1] * t_italicise);
                    }
                    // Partly clipped glyphs are cut at the clip edge and faded towards it
                    if (l < t_leftclip) {
                        this.m_cols[l_cIndex + 1] = t_col;
                        this.m_cols[l_cIndex + 2] = t_col;
                        // Left-cut example: l = 10, t_leftclip = 13 and w = 12 give m0 = 3. The
                        // left corners and their u move 3 to the right, and their alpha is scaled
                        // by 1 - 6/12 = 0.5. Cutting half the width or more gives alpha 0.
                        float m0 = t_leftclip - l;
                        float[] fArr7 = this.m_verts;
                        fArr7[l_vIndex2] = fArr7[l_vIndex2] + m0;
                        float[] fArr8 = this.m_verts;
                        fArr8[l_vIndex2 + 12] = fArr8[l_vIndex2 + 12] + m0;
                        float[] fArr9 = this.m_verts;
                        fArr9[l_vIndex2 + 2] = fArr9[l_vIndex2 + 2] + m0;
                        float[] fArr10 = this.m_verts;
                        fArr10[l_vIndex2 + 14] = fArr10[l_vIndex2 + 14] + m0;
                        float fa = bb_math2.g_Max2(0.0f, 1.0f - m0 * 2.0f / w);
                        this.m_cols[l_cIndex] = p_ModAlpha(t_col, fa);
                        int[] iArr = this.m_cols;
                        iArr[l_cIndex + 3] = iArr[l_cIndex];
                    } else if (r > t_rightclip) {
                        this.m_cols[l_cIndex] = t_col;
                        this.m_cols[l_cIndex + 3] = t_col;
                        float m02 = r - t_rightclip;
                        float[] fArr11 = this.m_verts;
                        fArr11[l_vIndex2 + 4] = fArr11[l_vIndex2 + 4] - m02;
                        float[] fArr12 = this.m_verts;
                        fArr12[l_vIndex2 + 8] = fArr12[l_vIndex2 + 8] - m02;
                        float[] fArr13 = this.m_verts;
                        fArr13[l_vIndex2 + 6] = fArr13[l_vIndex2 + 6] - m02;
                        float[] fArr14 = this.m_verts;
                        fArr14[l_vIndex2 + 10] = fArr14[l_vIndex2 + 10] - m02;
                        float fa2 = bb_math2.g_Max2(0.0f, 1.0f - m02 * 2.0f / w);
                        this.m_cols[l_cIndex + 1] = p_ModAlpha(t_col, fa2);
                        this.m_cols[l_cIndex + 2] = this.m_cols[l_cIndex + 1];
                    } else {
                        this.m_cols[l_cIndex] = t_col;
                        this.m_cols[l_cIndex + 1] = t_col;
                        this.m_cols[l_cIndex + 2] = t_col;
                        this.m_cols[l_cIndex + 3] = t_col;
                    }
                    // Each quad takes 16 floats and 4 colours, and the draw call is given the
                    // colour count, one per vertex.
                    l_vIndex2 += 16;
                    l_cIndex += 4;
                }
            }
            int t_from2 = t_from + 1;
            float t_kern = 0.0f;
            if (t_from2 < t_text.length()) {
                t_kern = this.m_native.GetKerning(t_font.m_faceId, t_font.m_sizeId, t_text.charAt(t_from), t_text.charAt(t_from2));
            }
            // This pen advance matches p_GetTextWidth, so measured and drawn widths agree.
            t_xT += t_cData.m_advance + t_kern + t_kernX;
            t_from = t_from2;
        }
        // When every glyph was skipped or clipped, no draw call is made.
        if (l_cIndex > 0) {
            bb_graphics.g_DrawSurfaceQuadsTransformed(this.m_charImage, this.m_verts, this.m_cols, l_cIndex);
        }
        this.m_vertCount = l_vIndex2;
        this.m_colCount = l_cIndex;
        return 0;
    }

    /**
     * Sets up character-by-character measurement. m_countIndex starts one before t_from because
     * p_MeasureOneMoreChar increments it before reading.
     */
    public final int p_StartTextMeasurement(int t_fontId, String t_text, int t_from, int t_to) {
        this.m_countMaxWidth = 0.0f;
        this.m_countIndex = t_from - 1;
        this.m_countToChar = t_to;
        this.m_countText = t_text;
        this.m_countFontId = t_fontId;
        return 0;
    }

    /**
     * Measures the whole string.
     */
    public final int p_StartTextMeasurement2(int t_fontId, String t_text) {
        p_StartTextMeasurement(t_fontId, t_text, 0, t_text.length());
        return 0;
    }

    /**
     * Advances one character and returns the right edge of its ink, measured from the start of the
     * text: the pen position before this character plus its bearing and width. Example: pen at 20,
     * width 8 and bearingX 1 return 29, then the pen moves by advance, kerning and X kerning.
     * Returns -1 once the index passes t_to or the end of the string; t_to is inclusive here,
     * unlike in p_GetTextWidth. A dummy native layer returns 0 without advancing.
     */
    public final int p_MeasureOneMoreChar() {
        float t_kern;
        if (this.m_native.IsDummy()) {
            return 0;
        }
        this.m_countIndex++;
        if (this.m_countIndex > this.m_countToChar || this.m_countIndex >= this.m_countText.length()) {
            return -1;
        }
        c_SizedFont t_font = this.m_fonts[this.m_countFontId];
        int t_kernX = (int) t_font.m_kerningX;
        c_CharData t_cData = p_GetCharData(this.m_countFontId, this.m_countText.charAt(this.m_countIndex));
        if (this.m_countIndex + 1 < this.m_countText.length()) {
            t_kern = this.m_native.GetKerning(t_font.m_faceId, t_font.m_sizeId, this.m_countText.charAt(this.m_countIndex), this.m_countText.charAt(this.m_countIndex + 1));
        } else {
            t_kern = 0.0f;
        }
        // The cast truncates toward zero.
        int t_charRight = (int) (this.m_countMaxWidth + (t_cData.m_width + t_cData.m_bearingX));
        this.m_countMaxWidth += t_cData.m_advance + t_kern + t_kernX;
        return t_charRight;
    }

    /**
     * Returns the maximum glyph height computed when the font was registered.
     */
    public final int p_GetFontHeight(int t_fontId) {
        if (this.m_native.IsDummy()) {
            return 0;
        }
        c_SizedFont t_font = this.m_fonts[t_fontId];
        return t_font.m_fontMaxHeight;
    }

    /**
     * Checks whether text cached under t_cacheKey can still be drawn from its cache. The key must
     * equal the current valid key, and every non-space character in the range must have an atlas
     * slot; a t_to of -1 means the end. Lookups go through p_GetCharData, so a glyph with no slot
     * may get one during this check and then count as valid.
     */
    public final boolean p_AllValid(int t_cacheKey, int t_fontId, String t_text, int t_from, int t_to) {
        int t_to2;
        boolean containsOK;
        if (t_cacheKey != m_ValidKey) {
            return false;
        }
        if (t_to == -1) {
            t_to2 = t_text.length();
        } else {
            t_to2 = t_to;
        }
        c_SizedFont t_font = this.m_fonts[t_fontId];
        boolean containsOK2 = true;
        while (t_from < t_to2) {
            int l_char = t_text.charAt(t_from);
            // Spaces need no bitmap and never fail the check.
            if (p_NeedsBitmap(l_char)) {
                c_CharData t_cData = p_GetCharData(t_fontId, l_char);
                if (t_cData.m_u == 65535) {
                    containsOK = false;
                } else {
                    containsOK = containsOK2;
                    // Each glyph that has a slot is freshened in the slot manager. The loop keeps
                    // going after a failure, so every such glyph is freshened.
                    this.m_slots.p_Freshen(t_cData.m_index);
                }
                containsOK2 = containsOK;
            }
            t_from++;
        }
        return containsOK2;
    }

    /**
     * Resets the append position so the next p_Cache starts a new layout at index 0 of m_verts and
     * m_cols.
     */
    public final int p_StartCaching() {
        this.m_cachevindex = 0;
        this.m_cachecindex = 0;
        return 0;
    }

    /**
     * Appends quads for characters from t_from up to t_to at (t_x, t_y) to m_verts, plus one
     * colour index per drawn glyph to m_cols, starting at the saved cache position. Returns the
     * valid key for later p_AllValid checks; a dummy native layer returns the key without writing.
     * No clipping happens here, only when the cache is drawn. Glyphs with no slot or a non-zero
     * state add no quad but still advance t_x.
     */
    public final int p_Cache(int t_fontId, String t_text, float t_x, float t_y, int t_from, int t_to, float t_italicise, int t_flagmask, int t_col) {
        if (this.m_native.IsDummy()) {
            return m_ValidKey;
        }
        float yc = t_y;
        c_SizedFont t_font = this.m_fonts[t_fontId];
        int t_kernX = (int) t_font.m_kerningX;
        if (t_to == 0) {
            t_to = t_text.length();
        }
        if (t_to > t_text.length()) {
            t_to = t_text.length();
        }
        // Starting from the saved positions lets several p_Cache calls build one layout between
        // p_StartCaching calls.
        int l_vIndex2 = this.m_cachevindex;
        int l_cIndex = this.m_cachecindex;
        bb_graphics.g_GetGraphicsContext();
        while (t_from < t_to) {
            int l_char = t_text.charAt(t_from);
            c_CharData t_cData = p_GetCharData(t_fontId, l_char);
            if (t_cData.m_u != 65535 && t_cData.m_state == 0) {
                float w = t_cData.m_width + 2;
                float h = t_cData.m_height + 2;
                float l = (t_cData.m_bearingX + t_x) - 1.0f;
                int t_col2;
                // A negative colour index marks glyphs drawn with the table colour's alpha only
                if ((t_cData.m_flags & t_flagmask & 1) != 0) {
                    t_col2 = -t_col;
                    // With bit 4 set as well, index 0 is stored instead.
                    if ((t_cData.m_flags & t_flagmask & 4) != 0) {
                        t_col2 = 0;
                    }
                } else {
                    t_col2 = t_col;
                }
                if (l_vIndex2 >= bb_std_lang.length(this.m_verts)) {
                    bb_std_lang.print("ERROR: TEXT TOO LONG! " + t_text);
                }
                this.m_verts[l_vIndex2] = l;
                this.m_verts[l_vIndex2 + 1] = (yc - t_cData.m_bearingY) - 1.0f;
                this.m_verts[l_vIndex2 + 2] = t_cData.m_u - 1;
                this.m_verts[l_vIndex2 + 3] = t_cData.m_v - 1;
                this.m_verts[l_vIndex2 + 4] = this.m_verts[l_vIndex2] + w;
                this.m_verts[l_vIndex2 + 5] = this.m_verts[l_vIndex2 + 1];
                this.m_verts[l_vIndex2 + 6] = this.m_verts[l_vIndex2 + 2] + w;
                this.m_verts[l_vIndex2 + 7] = this.m_verts[l_vIndex2 + 3];
                this.m_verts[l_vIndex2 + 8] = this.m_verts[l_vIndex2 + 4];
                this.m_verts[l_vIndex2 + 9] = this.m_verts[l_vIndex2 + 1] + h;
                this.m_verts[l_vIndex2 + 10] = this.m_verts[l_vIndex2 + 6];
                this.m_verts[l_vIndex2 + 11] = this.m_verts[l_vIndex2 + 3] + h;
                this.m_verts[l_vIndex2 + 12] = this.m_verts[l_vIndex2];
                this.m_verts[l_vIndex2 + 13] = this.m_verts[l_vIndex2 + 9];
                this.m_verts[l_vIndex2 + 14] = this.m_verts[l_vIndex2 + 2];
                this.m_verts[l_vIndex2 + 15] = this.m_verts[l_vIndex2 + 11];
                // Unlike p_Write, the slant here uses each corner's y relative to the baseline yc,
                // so the shear does not depend on t_y. Bit 2 shifts all four corners by half the
                // top offset. Otherwise the top corners shift by the top offset and the bottom
                // corners by the bottom offset.
                if ((t_cData.m_flags & t_flagmask & 2) != 0) {
                    float[] fArr = this.m_verts;
                    fArr[l_vIndex2] = fArr[l_vIndex2] + ((this.m_verts[l_vIndex2 + 1] - yc) * t_italicise * 0.5f);
                    float[] fArr2 = this.m_verts;
                    fArr2[l_vIndex2 + 4] = fArr2[l_vIndex2 + 4] + ((this.m_verts[l_vIndex2 + 1] - yc) * t_italicise * 0.5f);
                    float[] fArr3 = this.m_verts;
                    fArr3[l_vIndex2 + 8] = fArr3[l_vIndex2 + 8] + ((this.m_verts[l_vIndex2 + 1] - yc) * t_italicise * 0.5f);
                    float[] fArr4 = this.m_verts;
                    fArr4[l_vIndex2 + 12] = fArr4[l_vIndex2 + 12] + ((this.m_verts[l_vIndex2 + 1] - yc) * t_italicise * 0.5f);
                } else {
                    float[] fArr5 = this.m_verts;
                    fArr5[l_vIndex2] = fArr5[l_vIndex2] + ((this.m_verts[l_vIndex2 + 1] - yc) * t_italicise);
                    float[] fArr6 = this.m_verts;
                    fArr6[l_vIndex2 + 4] = fArr6[l_vIndex2 + 4] + ((this.m_verts[l_vIndex2 + 1] - yc) * t_italicise);
                    float[] fArr7 = this.m_verts;
                    fArr7[l_vIndex2 + 8] = fArr7[l_vIndex2 + 8] + ((this.m_verts[l_vIndex2 + 9] - yc) * t_italicise);
                    float[] fArr8 = this.m_verts;
                    fArr8[l_vIndex2 + 12] = fArr8[l_vIndex2 + 12] + ((this.m_verts[l_vIndex2 + 9] - yc) * t_italicise);
                }
                // One colour index per glyph, unlike the four colours per quad that p_Write
                // stores.
                this.m_cols[l_cIndex] = t_col2;
                l_vIndex2 += 16;
                l_cIndex++;
            }
            int t_from2 = t_from + 1;
            float t_kern = 0.0f;
            if (t_from2 < t_text.length()) {
                t_kern = this.m_native.GetKerning(t_font.m_faceId, t_font.m_sizeId, t_text.charAt(t_from), t_text.charAt(t_from2));
            }
            t_x += t_cData.m_advance + t_kern + t_kernX;
            t_from = t_from2;
        }
        this.m_cachevindex = l_vIndex2;
        this.m_cachecindex = l_cIndex;
        return m_ValidKey;
    }

    /**
     * Draws a cached layout moved by (t_x, t_y), looking up each quad's colour in t_ctable by its
     * index in t_cs. The quad count is the length of t_cs, so t_vs must hold 16 floats per entry.
     * Quads go out in batches of up to 500, which fit m_verts (8000 floats) and m_cols (2000
     * colours), with one draw call per batch. Partly clipped quads are cut and faded as in
     * p_Write, using the quad's own width r - l.
     */
    public final int p_WriteFromCache(float[] t_vs, int[] t_cs, int[] t_ctable, int t_x, int t_y, float t_leftclip, float t_rightclip) {
        int l_remainingCount = bb_std_lang.length(t_cs);
        bb_graphics.g_GetGraphicsContext();
        int l_srcCIndex = 0;
        int l_srcVIndex = 0;
        while (l_remainingCount > 0) {
            int t_batchSize = bb_math2.g_Min(l_remainingCount, 500);
            l_remainingCount -= t_batchSize;
            int l_vIndex = 0;
            int l_cIndex = 0;
            while (t_batchSize > 0) {
                t_batchSize--;
                // A quad whose right edge is left of t_leftclip is skipped, but its source indices
                // still advance.
                if (t_vs[l_srcVIndex + 4] < t_leftclip) {
                    l_srcCIndex++;
                    l_srcVIndex += 16;
                    continue;
                }
                // Ends the batch without advancing. Each later batch starts at this same quad and
                // stops again, so nothing from here on is drawn.
                if (t_vs[l_srcVIndex] > t_rightclip) {
                    break;
                }
                float l = t_vs[l_srcVIndex] + t_x;
                this.m_verts[l_vIndex] = l;
                this.m_verts[l_vIndex + 1] = t_vs[l_srcVIndex + 1] + t_y;
                this.m_verts[l_vIndex + 2] = t_vs[l_srcVIndex + 2];
                this.m_verts[l_vIndex + 3] = t_vs[l_srcVIndex + 3];
                float r = t_vs[l_srcVIndex + 4] + t_x;
                this.m_verts[l_vIndex + 4] = r;
                this.m_verts[l_vIndex + 5] = t_vs[l_srcVIndex + 5] + t_y;
                this.m_verts[l_vIndex + 6] = t_vs[l_srcVIndex + 6];
                this.m_verts[l_vIndex + 7] = t_vs[l_srcVIndex + 7];
                this.m_verts[l_vIndex + 8] = t_vs[l_srcVIndex + 8] + t_x;
                this.m_verts[l_vIndex + 9] = t_vs[l_srcVIndex + 9] + t_y;
                this.m_verts[l_vIndex + 10] = t_vs[l_srcVIndex + 10];
                this.m_verts[l_vIndex + 11] = t_vs[l_srcVIndex + 11];
                this.m_verts[l_vIndex + 12] = t_vs[l_srcVIndex + 12] + t_x;
                this.m_verts[l_vIndex + 13] = t_vs[l_srcVIndex + 13] + t_y;
                this.m_verts[l_vIndex + 14] = t_vs[l_srcVIndex + 14];
                this.m_verts[l_vIndex + 15] = t_vs[l_srcVIndex + 15];
                int t_colIndex = t_cs[l_srcCIndex];
                int t_col;
                // A negative index takes the table colour with its RGB forced to white
                if (t_colIndex < 0) {
                    t_col = t_ctable[0 - t_colIndex] | 0xffffff;
                } else {
                    t_col = t_ctable[t_colIndex];
                }
                if (l < t_leftclip) {
                    this.m_cols[l_cIndex + 1] = t_col;
                    this.m_cols[l_cIndex + 2] = t_col;
                    float m0 = t_leftclip - l;
                    float[] fArr = this.m_verts;
                    fArr[l_vIndex] = fArr[l_vIndex] + m0;
                    float[] fArr2 = this.m_verts;
                    fArr2[l_vIndex + 12] = fArr2[l_vIndex + 12] + m0;
                    float[] fArr3 = this.m_verts;
                    fArr3[l_vIndex + 2] = fArr3[l_vIndex + 2] + m0;
                    float[] fArr4 = this.m_verts;
                    fArr4[l_vIndex + 14] = fArr4[l_vIndex + 14] + m0;
                    float fa = bb_math2.g_Max2(0.0f, 1.0f - m0 * 2.0f / (r - l));
                    this.m_cols[l_cIndex] = p_ModAlpha(t_col, fa);
                    int[] iArr = this.m_cols;
                    iArr[l_cIndex + 3] = iArr[l_cIndex];
                } else if (r > t_rightclip) {
                    this.m_cols[l_cIndex] = t_col;
                    this.m_cols[l_cIndex + 3] = t_col;
                    float m02 = r - t_rightclip;
                    float[] fArr5 = this.m_verts;
                    fArr5[l_vIndex + 4] = fArr5[l_vIndex + 4] - m02;
                    float[] fArr6 = this.m_verts;
                    fArr6[l_vIndex + 8] = fArr6[l_vIndex + 8] - m02;
                    float[] fArr7 = this.m_verts;
                    fArr7[l_vIndex + 6] = fArr7[l_vIndex + 6] - m02;
                    float[] fArr8 = this.m_verts;
                    fArr8[l_vIndex + 10] = fArr8[l_vIndex + 10] - m02;
                    float fa2 = bb_math2.g_Max2(0.0f, 1.0f - m02 * 2.0f / (r - l));
                    this.m_cols[l_cIndex + 1] = p_ModAlpha(t_col, fa2);
                    this.m_cols[l_cIndex + 2] = this.m_cols[l_cIndex + 1];
                } else {
                    this.m_cols[l_cIndex] = t_col;
                    this.m_cols[l_cIndex + 1] = t_col;
                    this.m_cols[l_cIndex + 2] = t_col;
                    this.m_cols[l_cIndex + 3] = t_col;
                }
                l_srcCIndex++;
                l_srcVIndex += 16;
                l_cIndex += 4;
                l_vIndex += 16;
            }
            // Called for every batch, including one that drew nothing.
            bb_graphics.g_DrawSurfaceQuadsTransformed(this.m_charImage, this.m_verts, this.m_cols, l_cIndex);
        }
        return 0;
    }

    /**
     * Works like p_WriteFromCache but without colour indices. The quad count is the length of t_vs
     * divided by 16, and every quad uses the current colour, read once before drawing.
     */
    public final int p_WriteFromCache2(float[] t_vs, int t_x, int t_y, float t_leftclip, float t_rightclip) {
        int l_remainingCount = bb_std_lang.length(t_vs) / 16;
        int t_col = bb_graphics.g_EncodeColourAsInt();
        int l_srcVIndex = 0;
        while (l_remainingCount > 0) {
            int t_batchSize = bb_math2.g_Min(l_remainingCount, 500);
            l_remainingCount -= t_batchSize;
            int l_vIndex = 0;
            int l_cIndex = 0;
            while (t_batchSize > 0) {
                t_batchSize--;
                // A quad wholly left of the clip is skipped, and the source index moves to the
                // next quad.
                if (t_vs[l_srcVIndex + 4] < t_leftclip) {
                    l_srcVIndex += 16;
                    continue;
                }
                if (t_vs[l_srcVIndex] > t_rightclip) {
                    break;
                }
                float l = t_vs[l_srcVIndex] + t_x;
                this.m_verts[l_vIndex] = l;
                this.m_verts[l_vIndex + 1] = t_vs[l_srcVIndex + 1] + t_y;
                this.m_verts[l_vIndex + 2] = t_vs[l_srcVIndex + 2];
                this.m_verts[l_vIndex + 3] = t_vs[l_srcVIndex + 3];
                float r2 = t_vs[l_srcVIndex + 4] + t_x;
                this.m_verts[l_vIndex + 4] = r2;
                this.m_verts[l_vIndex + 5] = t_vs[l_srcVIndex + 5] + t_y;
                this.m_verts[l_vIndex + 6] = t_vs[l_srcVIndex + 6];
                this.m_verts[l_vIndex + 7] = t_vs[l_srcVIndex + 7];
                this.m_verts[l_vIndex + 8] = t_vs[l_srcVIndex + 8] + t_x;
                this.m_verts[l_vIndex + 9] = t_vs[l_srcVIndex + 9] + t_y;
                this.m_verts[l_vIndex + 10] = t_vs[l_srcVIndex + 10];
                this.m_verts[l_vIndex + 11] = t_vs[l_srcVIndex + 11];
                this.m_verts[l_vIndex + 12] = t_vs[l_srcVIndex + 12] + t_x;
                this.m_verts[l_vIndex + 13] = t_vs[l_srcVIndex + 13] + t_y;
                this.m_verts[l_vIndex + 14] = t_vs[l_srcVIndex + 14];
                this.m_verts[l_vIndex + 15] = t_vs[l_srcVIndex + 15];
                if (l < t_leftclip) {
                    this.m_cols[l_cIndex + 1] = t_col;
                    this.m_cols[l_cIndex + 2] = t_col;
                    float m0 = t_leftclip - l;
                    float[] fArr = this.m_verts;
                    fArr[l_vIndex] = fArr[l_vIndex] + m0;
                    float[] fArr2 = this.m_verts;
                    fArr2[l_vIndex + 12] = fArr2[l_vIndex + 12] + m0;
                    float[] fArr3 = this.m_verts;
                    fArr3[l_vIndex + 2] = fArr3[l_vIndex + 2] + m0;
                    float[] fArr4 = this.m_verts;
                    fArr4[l_vIndex + 14] = fArr4[l_vIndex + 14] + m0;
                    float fa = bb_math2.g_Max2(0.0f, 1.0f - m0 * 2.0f / (r2 - l));
                    this.m_cols[l_cIndex] = p_ModAlpha(t_col, fa);
                    int[] iArr = this.m_cols;
                    iArr[l_cIndex + 3] = iArr[l_cIndex];
                } else if (r2 > t_rightclip) {
                    this.m_cols[l_cIndex] = t_col;
                    this.m_cols[l_cIndex + 3] = t_col;
                    float m02 = r2 - t_rightclip;
                    float[] fArr5 = this.m_verts;
                    fArr5[l_vIndex + 4] = fArr5[l_vIndex + 4] - m02;
                    float[] fArr6 = this.m_verts;
                    fArr6[l_vIndex + 8] = fArr6[l_vIndex + 8] - m02;
                    float[] fArr7 = this.m_verts;
                    fArr7[l_vIndex + 6] = fArr7[l_vIndex + 6] - m02;
                    float[] fArr8 = this.m_verts;
                    fArr8[l_vIndex + 10] = fArr8[l_vIndex + 10] - m02;
                    float fa2 = bb_math2.g_Max2(0.0f, 1.0f - m02 * 2.0f / (r2 - l));
                    this.m_cols[l_cIndex + 1] = p_ModAlpha(t_col, fa2);
                    this.m_cols[l_cIndex + 2] = this.m_cols[l_cIndex + 1];
                } else {
                    this.m_cols[l_cIndex] = t_col;
                    this.m_cols[l_cIndex + 1] = t_col;
                    this.m_cols[l_cIndex + 2] = t_col;
                    this.m_cols[l_cIndex + 3] = t_col;
                }
                l_srcVIndex += 16;
                l_cIndex += 4;
                l_vIndex += 16;
            }
            bb_graphics.g_DrawSurfaceQuadsTransformed(this.m_charImage, this.m_verts, this.m_cols, l_cIndex);
        }
        return 0;
    }

    // Scales every 8-bit channel of the packed colour by t_alpha
    public final int p_ModAlpha(int t_colint, float t_alpha) {
        // Scaling alpha by 256 lets 1.0 leave each channel unchanged (0xff * 256 >> 8 = 0xff),
        // while 0.5 gives l_a = 128 and turns 0xff into 0x7f. The 0xff00ff mask keeps two channels
        // apart during each multiply, so channels are scaled two at a time.
        int l_a = (int) (t_alpha * 256.0f);
        return ((t_colint & 0xff00ff) * l_a >> 8 & 0xff00ff) + ((t_colint >> 8 & 0xff00ff) * l_a & ~0xff00ff);
    }

    /**
     * Only the space character (32) is left out of the atlas; every other code, including other
     * whitespace, needs a bitmap.
     */
    public final boolean p_NeedsBitmap(int t_character) {
        return t_character != 32;
    }
}
