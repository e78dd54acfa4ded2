/*
 * Static drawing layer that keeps shared state in one c_GraphicsContext and forwards work to a
 * gxtkGraphics device. g_device holds the device set by g_SetGraphicsDevice, while g_renderDevice
 * is non-null only between g_BeginRender and g_EndRender, and most draw and state calls go to it.
 * Most draw calls run p_Validate on the context before forwarding. The 2D affine matrix (ix, iy,
 * jx, jy, tx, ty), colour, alpha, blend and scissor are mirrored in the context so later calls can
 * read them back, and matrices are saved on a flat float stack six values per entry.
 */
package uk.seltedor.newstarcricket;

class bb_graphics {
    static c_GraphicsContext g_context;
    static gxtkGraphics g_device;
    /**
     * Horizontal clip bounds read by g_DrawImageRectClipped; nothing in this class assigns them.
     */
    static float g_mojo_XClipMax;
    static float g_mojo_XClipMin;
    /**
     * Target of the draw calls: assigned from g_device in g_BeginRender and cleared in
     * g_EndRender, so calls made outside that span hit a null device unless they check for it.
     */
    static gxtkGraphics g_renderDevice;

    bb_graphics() {
    }

    /**
     * Checks for a null render device, so calling it outside a render pass does nothing.
     */
    public static void g_AlphaTest(boolean enabled) {
        if (g_renderDevice != null) {
            g_renderDevice.AlphaTest(enabled);
        }
    }

    public static void g_BackFaceCulling(boolean enabled) {
        if (g_renderDevice != null) {
            g_renderDevice.BackFaceCulling(enabled);
        }
    }

    public static int g_BeginRender() {
        // The render device is assigned first because g_SetColor, g_SetAlpha and g_SetBlend
        // forward to it. Resetting the stack pointer drops any pushes left unpopped by the last
        // frame.
        g_renderDevice = g_device;
        g_context.m_matrixSp = 0;
        g_SetMatrix(1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f);
        g_SetColor(255.0f, 255.0f, 255.0f, 0);
        g_SetAlpha(1.0f, 0);
        // Reaches the device only if the context's cached blend pair differs from mode 0's pair
        // (see g_SetBlend2).
        g_SetBlend(0);
        g_SetScissor(0.0f, 0.0f, (float) bb_app.g_DeviceWidth(), (float) bb_app.g_DeviceHeight());
        return 0;
    }

    public static int g_BeginRenderCaching() {
        // Pending geometry is flushed before caching starts; the returned index, with the one from
        // g_EndRenderCaching, forms the range passed to g_RenderFromCaches.
        g_renderDevice.ForceFlush();
        g_renderDevice.BeginCaching();
        return g_renderDevice.GetRenderCacheIndex();
    }

    public static void g_BindFBO(c_Image image) {
        if (g_renderDevice != null) {
            g_renderDevice.BindFBO(image.m_surface);
        }
    }

    public static int g_Cls(float red, float green, float blue) {
        if (g_renderDevice != null) {
            g_renderDevice.Cls(red, green, blue);
        }
        return 0;
    }

    public static c_Image g_CreateImage(int width, int height, int frameCount, int flags) {
        // The surface is frameCount times as wide as one frame: 32x32 with 4 frames asks for
        // 128x32. A failed surface gives null rather than an image.
        gxtkSurface surface = g_device.CreateSurface(width * frameCount, height);
        return surface != null ? new c_Image().m_Image_new().p_Init2(surface, frameCount, flags) : null;
    }

    public static int g_Draw3DTriList(float[] verts, int[] cols, c_Image image, int count) {
        g_context.p_Validate();
        // A count of 0 derives one item per five floats: 30 floats give a count of 6.
        if (count == 0) {
            count = bb_std_lang.length(verts) / 5;
        }
        g_renderDevice.Draw3DTriList(verts, cols, image.m_surface, count);
        return 0;
    }

    public static int g_Draw3DTriList_Shadow(float[] verts, int colour, int count) {
        g_context.p_Validate();
        if (count == 0) {
            count = bb_std_lang.length(verts) / 5;
        }
        g_renderDevice.Draw3DTriList_Shadow(verts, colour, count);
        return 0;
    }

    public static int g_Draw3DUVPoly(float[] verts, c_Image image, int count) {
        g_context.p_Validate();
        if (count == 0) {
            count = bb_std_lang.length(verts) / 5;
        }
        g_renderDevice.Draw3DUVPoly(verts, image.m_surface, count);
        return 0;
    }

    public static int g_DrawImage(c_Image image, float x, float y, int frameIndex) {
        // frameIndex is not range-checked; a bad index throws when the frames array is read.
        c_Frame frame = image.m_frames[frameIndex];
        g_context.p_Validate();
        // Flag 0x10000: draw the whole surface instead of a frame region
        if ((image.m_flags & 65536) != 0) {
            g_renderDevice.DrawSurface(image.m_surface, x - image.m_tx, y - image.m_ty);
        } else {
            // The image handle (m_tx, m_ty) is subtracted and the frame offset added: x=100,
            // handle 16, offset 2 draws at 86, copying only the frame's source rectangle.
            g_renderDevice.DrawSurface2(image.m_surface, x - image.m_tx + frame.m_ox, y - image.m_ty + frame.m_oy, frame.m_x, frame.m_y, frame.m_w, frame.m_h);
        }
        return 0;
    }

    public static int g_DrawImage2(c_Image image, float x, float y, float rotation, float scaleX, float scaleY, int frameIndex) {
        c_Frame frame = image.m_frames[frameIndex];
        // Translate, rotate and scale are applied before the handle shift, so rotation and scaling
        // pivot about the handle placed at (x, y). The caller's matrix is restored by the pop.
        g_PushMatrix();
        g_Translate(x, y);
        g_Rotate(rotation);
        g_Scale(scaleX, scaleY);
        g_Translate(-image.m_tx + frame.m_ox, (-image.m_ty) + frame.m_oy);
        // p_Validate runs after the matrix is built, just before the device draw.
        g_context.p_Validate();
        if ((image.m_flags & 65536) != 0) {
            g_renderDevice.DrawSurface(image.m_surface, 0.0f, 0.0f);
        } else {
            g_renderDevice.DrawSurface2(image.m_surface, 0.0f, 0.0f, frame.m_x, frame.m_y, frame.m_w, frame.m_h);
        }
        g_PopMatrix();
        return 0;
    }

    public static int g_DrawImageRect(c_Image image, float x, float y, int srcX, int srcY, int srcWidth, int srcHeight, int frameIndex) {
        c_Frame frame = image.m_frames[frameIndex];
        g_context.p_Validate();
        // The source rectangle is relative to the frame's origin in the surface: srcX=4 in a frame
        // starting at 64 reads from 68.
        g_renderDevice.DrawSurface2(image.m_surface, ((-image.m_tx)) + x + frame.m_ox, ((-image.m_ty)) + y + frame.m_oy, srcX + frame.m_x, srcY + frame.m_y, srcWidth, srcHeight);
        return 0;
    }

    public static int g_DrawImageRect2(c_Image image, float x, float y, int srcX, int srcY, int srcWidth, int srcHeight, float rotation, float scaleX, float scaleY, int frameIndex) {
        c_Frame frame = image.m_frames[frameIndex];
        g_PushMatrix();
        g_Translate(x, y);
        g_Rotate(rotation);
        g_Scale(scaleX, scaleY);
        // Only the handle goes into the matrix; the frame offset is applied as the draw position
        // below.
        g_Translate(-image.m_tx, -image.m_ty);
        g_context.p_Validate();
        g_renderDevice.DrawSurface2(image.m_surface, frame.m_ox, frame.m_oy, frame.m_x + srcX, frame.m_y + srcY, srcWidth, srcHeight);
        g_PopMatrix();
        return 0;
    }

    public static int g_DrawImageRectClipped(c_Image image, float x, float y, float srcX, float srcY, float srcWidth, float srcHeight, int frameIndex, boolean fade) {
        c_Frame frame = image.m_frames[frameIndex];
        g_context.p_Validate();
        // A rectangle lying wholly left of XClipMin or right of XClipMax draws nothing and leaves
        // device state untouched.
        if (!(x > g_mojo_XClipMax || x + srcWidth < g_mojo_XClipMin)) {
            boolean perVertex = false;
            // Clip the left edge, optionally fading alpha towards it
            if (x < g_mojo_XClipMin) {
                // Example: XClipMin=100, x=80, width 100 gives overlap 20, so 20 source columns
                // are skipped, width becomes 80 and x moves to 100.
                float overlap = g_mojo_XClipMin - x;
                srcX += overlap;
                if (fade) {
                    // Fade uses the width before clipping: overlap 20 of 100 gives 1-0.4=0.6 times
                    // the context alpha, clamped at 0. Vertices 0 and 3 get the faded alpha, 1 and
                    // 2 the full alpha.
                    float fadeAlpha = bb_math2.g_Max2(0.0f, (1.0f - ((overlap * 2.0f) / srcWidth)) * g_context.m_alpha);
                    g_renderDevice.SetAlpha(g_context.m_alpha, 1);
                    g_renderDevice.SetAlpha(g_context.m_alpha, 2);
                    g_renderDevice.SetAlpha(fadeAlpha, 0);
                    g_renderDevice.SetAlpha(fadeAlpha, 3);
                    g_SetPerVertexColor(true);
                    perVertex = true;
                }
                srcWidth -= overlap;
                x = g_mojo_XClipMin;
            }
            // Clip the right edge, optionally fading alpha towards it
            float right = x + srcWidth;
            if (right > g_mojo_XClipMax) {
                // Example: XClipMax=300, x=250, width 80 gives right 330 and overlap 30, so the
                // width is cut to 50.
                float overlap = right - g_mojo_XClipMax;
                if (fade) {
                    // Here vertices 1 and 2 get the faded alpha and 0 and 3 the full alpha;
                    // srcWidth at this point already reflects any left clip.
                    float fadeAlpha = bb_math2.g_Max2(0.0f, (1.0f - ((overlap * 2.0f) / srcWidth)) * g_context.m_alpha);
                    g_renderDevice.SetAlpha(g_context.m_alpha, 0);
                    g_renderDevice.SetAlpha(g_context.m_alpha, 3);
                    g_renderDevice.SetAlpha(fadeAlpha, 1);
                    g_renderDevice.SetAlpha(fadeAlpha, 2);
                    g_SetPerVertexColor(true);
                    perVertex = true;
                }
                srcWidth = g_mojo_XClipMax - x;
            }
            if (perVertex) {
                // In per-vertex mode all four vertices get the context colour, so only the alpha
                // varies across the quad.
                g_renderDevice.SetColor(g_context.m_color_r, g_context.m_color_g, g_context.m_color_b, 0);
                g_renderDevice.SetColor(g_context.m_color_r, g_context.m_color_g, g_context.m_color_b, 1);
                g_renderDevice.SetColor(g_context.m_color_r, g_context.m_color_g, g_context.m_color_b, 2);
                g_renderDevice.SetColor(g_context.m_color_r, g_context.m_color_g, g_context.m_color_b, 3);
            }
            // Positions stay float, but the source rectangle is truncated to int.
            g_renderDevice.DrawSurface2(image.m_surface, (((-image.m_tx) + x) + frame.m_ox), (((-image.m_ty) + y) + frame.m_oy), (int) (srcX + frame.m_x), (int) (srcY + frame.m_y), (int) srcWidth, (int) srcHeight);
            // Runs whether or not fading was used: resets vertex 0's alpha to the context alpha
            // and leaves per-vertex colour off.
            g_renderDevice.SetAlpha(g_context.m_alpha, 0);
            g_SetPerVertexColor(false);
        }
        return 0;
    }

    public static int g_DrawImageRectRaw(c_Image image, float x1, float y1, float u1, float v1, float x2, float y2, float u2, float v2) {
        g_context.p_Validate();
        g_renderDevice.DrawSurfaceRaw(image.m_surface, x1, y1, u1, v1, x2, y2, u2, v2);
        return 0;
    }

    public static int g_DrawImageTriRaw(c_Image image, float x1, float y1, float u1, float v1, float x2, float y2, float u2, float v2, float x3, float y3, float u3, float v3) {
        // Unlike the other draw calls this does not run p_Validate; g_PreDrawImageTriRaw does that
        // and reserves triangle space.
        g_renderDevice.DrawSurfaceTriRaw(image.m_surface, x1, y1, u1, v1, x2, y2, u2, v2, x3, y3, u3, v3);
        return 0;
    }

    public static int g_DrawLine(float x1, float y1, float x2, float y2) {
        g_context.p_Validate();
        g_renderDevice.DrawLine(x1, y1, x2, y2);
        return 0;
    }

    public static int g_DrawPoint(float x, float y) {
        g_context.p_Validate();
        g_renderDevice.DrawPoint(x, y);
        return 0;
    }

    public static int g_DrawRect(float x, float y, float width, float height) {
        g_context.p_Validate();
        g_renderDevice.DrawRect(x, y, width, height);
        return 0;
    }

    public static int g_DrawSurfaceQuadsTransformed(c_Image image, float[] verts, int[] cols, int count) {
        g_context.p_Validate();
        // Goes to g_device rather than g_renderDevice.
        g_device.DrawSurfaceQuadsTransformed(image.m_surface, verts, cols, count);
        return 0;
    }

    public static int g_DrawText(String text, float x, float y, float xAlign, float yAlign) {
        if (g_context.m_font == null) {
            // With no font set, text draws nothing.
            return 0;
        }
        int charWidth = g_context.m_font.p_Width();
        int charHeight = g_context.m_font.p_Height();
        // Every glyph is charWidth wide. Example: "ABC", width 8, xAlign 0.5 gives 24*0.5=12, so
        // text starts 12 left of x; yAlign works the same on one line's height.
        float startX = x - ((float) Math.floor(((float) (text.length() * charWidth)) * xAlign));
        float startY = y - ((float) Math.floor(((float) charHeight) * yAlign));
        for (int i = 0; i < text.length(); i++) {
            int glyph = text.charAt(i) - g_context.m_firstChar;
            // Characters outside the font's frame range are skipped but still take up their slot,
            // as positions come from i alone.
            if (glyph >= 0 && glyph < g_context.m_font.p_Frames()) {
                g_DrawImage(g_context.m_font, (i * charWidth) + startX, startY, glyph);
            }
        }
        return 0;
    }

    public static int g_EncodeColourAsInt() {
        return g_device.EncodeColour(g_context.m_color_r, g_context.m_color_g, g_context.m_color_b, g_context.m_alpha);
    }

    public static int g_EncodeColourAsInt2(float red, float green, float blue, float alpha) {
        return g_device.EncodeColour(red, green, blue, alpha);
    }

    public static int g_EndRender() {
        // After this, guarded calls become no-ops and unguarded ones fail on the null device.
        g_renderDevice = null;
        return 0;
    }

    public static int g_EndRenderCaching() {
        g_renderDevice.ForceFlush();
        g_renderDevice.EndCaching();
        return g_renderDevice.GetRenderCacheIndex();
    }

    public static int g_ForceFlush() {
        g_renderDevice.ForceFlush();
        return 0;
    }

    public static gxtkGraphics g_GetDevice() {
        return g_device;
    }

    public static c_GraphicsContext g_GetGraphicsContext() {
        return g_context;
    }

    public static gxtkGraphics g_GetGraphicsDevice() {
        return g_renderDevice;
    }

    public static int g_Go2D() {
        g_context.p_Validate();
        g_renderDevice.Go2D();
        return 0;
    }

    public static int g_Go3D() {
        g_context.p_Validate();
        g_renderDevice.Go3D();
        return 0;
    }

    public static int g_GraphicsDeviceHeight() {
        // Returns 0 while no device has been set.
        return g_device == null ? 0 : g_device.Height();
    }

    public static int g_GraphicsDeviceWidth() {
        return g_device == null ? 0 : g_device.Width();
    }

    public static c_Image g_LoadImage(String path, int frameCount, int flags, boolean forceDontDiscard) {
        // Image flag 8 or forceDontDiscard makes the device keep the surface's data.
        boolean keepData = (flags & 8) != 0;
        if (forceDontDiscard) {
            keepData = true;
        }
        gxtkSurface surface;
        c_Image image;
        // Paths starting "http:" go to the device unchanged; all others pass through g_FixDataPath
        // first. A failed load returns null.
        if (path.startsWith("http:")) {
            surface = g_device.LoadSurface(path, keepData);
            if (surface == null) {
                return null;
            }
            image = new c_Image();
        } else {
            surface = g_device.LoadSurface(bb_data.g_FixDataPath(path), keepData);
            if (surface == null) {
                return null;
            }
            image = new c_Image();
        }
        return image.m_Image_new().p_Init2(surface, frameCount, flags);
    }

    public static c_Image g_LoadImage2(String path, int frameWidth, int frameHeight, int frameCount, int flags) {
        // A .txt path describes the frames of the matching .png atlas
        if (path.toLowerCase().endsWith(".txt")) {
            String description = bb_app.g_LoadString(path);
            // Example: "atlas.txt" loads "atlas.png" as a single frame, then cuts frames using the
            // text just read.
            c_Image atlas = g_LoadImage(bb_std_lang.replace(path, ".txt", ".png"), 1, 0, (flags & 8) != 0);
            if (atlas != null) {
                c_Image grabbed = atlas.p_GrabImageWithString(description, frameWidth, frameHeight, frameCount, flags);
                grabbed.m_source = null;
                return grabbed;
            }
        }
        // Also reached when a .txt path's matching image fails to load, in which case the .txt
        // path itself is loaded as the image.
        c_Image source = g_LoadImage(path, 1, 0, (flags & 8) != 0);
        if (source == null) {
            return null;
        }
        // Frames are cut from the top-left of the loaded image.
        c_Image grabbed = source.p_GrabImage(0, 0, frameWidth, frameHeight, frameCount, flags);
        grabbed.m_source = null;
        return grabbed;
    }

    public static int g_PasteRLEToImage(c_Image image, int x, int y, int width, int height) {
        g_device.PasteRLEToSurface(image.m_surface, x, y, width, height);
        return 0;
    }

    public static int g_PopMatrix() {
        // Reads the six values stored by the matching g_PushMatrix. There is no underflow check,
        // so pushes and pops must balance.
        int i = g_context.m_matrixSp - 6;
        g_SetMatrix(g_context.m_matrixStack[i + 0], g_context.m_matrixStack[i + 1], g_context.m_matrixStack[i + 2], g_context.m_matrixStack[i + 3], g_context.m_matrixStack[i + 4], g_context.m_matrixStack[i + 5]);
        g_context.m_matrixSp = i;
        return 0;
    }

    public static int g_PreDrawImageTriRaw(gxtkSurface surface, int tris) {
        g_context.p_Validate();
        g_renderDevice.ReserveTris(surface, tris);
        return 0;
    }

    public static int g_PushMatrix() {
        // Stores the current matrix at the stack pointer and advances it by six; capacity is not
        // checked here.
        int i = g_context.m_matrixSp;
        g_context.m_matrixStack[i + 0] = g_context.m_ix;
        g_context.m_matrixStack[i + 1] = g_context.m_iy;
        g_context.m_matrixStack[i + 2] = g_context.m_jx;
        g_context.m_matrixStack[i + 3] = g_context.m_jy;
        g_context.m_matrixStack[i + 4] = g_context.m_tx;
        g_context.m_matrixStack[i + 5] = g_context.m_ty;
        g_context.m_matrixSp = i + 6;
        return 0;
    }

    public static int g_RLEDiscardData(int index) {
        g_device.RLEDiscardData(index);
        return 0;
    }

    public static gxtkSurface g_RLEInit(int width, int height, int maxSources) {
        return g_device.RLEInit(width, height, maxSources);
    }

    public static int g_RLERegisterData(int index, int[] palette, int[] frameStarts, int[] data) {
        g_device.RLERegisterData(index, palette, frameStarts, data);
        return 0;
    }

    public static int g_RLEReset() {
        g_device.RLEReset();
        return 0;
    }

    public static int g_RLEUnpack(int buffer, int frame, float[] uvs, int width, int height) {
        g_device.RLEUnpack(buffer, frame, uvs, width, height);
        return 0;
    }

    public static int g_RLEUnpackWithImageAlpha(c_Image image, int x, int y, int buffer, int frame, int width, int height) {
        g_device.RLEUnpackWithSurfaceAlpha(image.m_surface, x, y, buffer, frame, width, height);
        return 0;
    }

    public static gxtkSurface g_RLEUpload() {
        return g_renderDevice.RLEUpload();
    }

    public static int g_RamInMB() {
        return g_device.RamInMB();
    }

    public static int g_RenderFromCaches(int startIndex, int endIndex, float[] camera, float[] projection) {
        // A missing render device is reported through bb_std_lang.error before anything is drawn.
        if (g_renderDevice == null) {
            bb_std_lang.error("Render device null");
        }
        // Only a non-empty range starting at 0 or above is drawn. Queued work is flushed and the
        // origin set before the cached range is replayed.
        if (startIndex >= 0 && endIndex > startIndex) {
            g_renderDevice.ForceFlush();
            g_SetOrigin(camera, projection);
            g_renderDevice.RenderFromCaches(startIndex, endIndex);
        }
        return 0;
    }

    public static int g_ResetRenderCaches() {
        g_device.ResetRenderCaches();
        return 0;
    }

    public static int g_Rotate(float angle) {
        // The angle is multiplied by bb_std_lang.D2R before cos and sin. The (cos, -sin, sin, cos)
        // matrix is composed onto the current one, so an angle of 0 leaves it unchanged.
        g_Transform((float) Math.cos(bb_std_lang.D2R * angle), -((float) Math.sin(bb_std_lang.D2R * angle)), (float) Math.sin(bb_std_lang.D2R * angle), (float) Math.cos(angle * bb_std_lang.D2R), 0.0f, 0.0f);
        return 0;
    }

    public static int g_Scale(float scaleX, float scaleY) {
        c_GraphicsContext c_graphicscontext = g_context;
        // The i axis is scaled by scaleX and the j axis by scaleY while the translation stays, so
        // scaling is about the current origin.
        c_graphicscontext.m_ix *= scaleX;
        c_graphicscontext = g_context;
        c_graphicscontext.m_iy *= scaleX;
        c_graphicscontext = g_context;
        c_graphicscontext.m_jx *= scaleY;
        c_graphicscontext = g_context;
        c_graphicscontext.m_jy *= scaleY;
        g_context.m_matDirty = 1;
        return 0;
    }

    public static int g_SetAlpha(float alpha, int vertex) {
        // The context keeps one alpha whatever vertex is named; g_DrawImageRectClipped reads it
        // back.
        g_context.m_alpha = alpha;
        g_renderDevice.SetAlpha(alpha, vertex);
        return 0;
    }

    public static int g_SetBlend(int blend) {
        // Mode 0 maps to (1, 771), mode 1 to (1, 1), and any other value to (0, 0).
        int srcBlend = 1;
        int destBlend = 1;
        if (blend == 0) {
            destBlend = 771;
        } else if (blend != 1) {
            destBlend = 0;
            srcBlend = 0;
        }
        g_SetBlend2(srcBlend, destBlend);
        return 0;
    }

    public static int g_SetBlend2(int srcBlend, int destBlend) {
        // The device call is skipped when the pair matches the cache, so the cache must always
        // reflect what the device last received.
        if (g_context.m_srcblend == srcBlend && g_context.m_destblend == destBlend) {
            return 0;
        }
        g_renderDevice.SetBlend(srcBlend, destBlend);
        g_context.m_srcblend = srcBlend;
        g_context.m_destblend = destBlend;
        return 0;
    }

    public static int g_SetColor(float red, float green, float blue, int vertex) {
        // Cached so that clipped drawing can reapply the same colour per vertex.
        g_context.m_color_r = red;
        g_context.m_color_g = green;
        g_context.m_color_b = blue;
        g_renderDevice.SetColor(red, green, blue, vertex);
        return 0;
    }

    public static int g_SetColorAndPerVertexAlpha(float red, float green, float blue, float alpha1, float alpha2, float alpha3, float alpha4) {
        g_renderDevice.SetColorAndPerVertexAlpha(red, green, blue, alpha1, alpha2, alpha3, alpha4);
        return 0;
    }

    public static int g_SetFont(c_Image font, int firstChar) {
        // A null font selects the default font, loaded once from "mojo_font.png" as 96 frames with
        // first character 32, and firstChar is ignored. Characters 32 to 127 then map to frames 0
        // to 95.
        int first = 32;
        if (font == null) {
            if (g_context.m_defaultFont == null) {
                g_context.m_defaultFont = g_LoadImage("mojo_font.png", 96, 2, false);
            }
            font = g_context.m_defaultFont;
        } else {
            first = firstChar;
        }
        g_context.m_font = font;
        g_context.m_firstChar = first;
        return 0;
    }

    public static int g_SetGraphicsDevice(gxtkGraphics device) {
        g_device = device;
        return 0;
    }

    public static int g_SetMatrix(float ix, float iy, float jx, float jy, float tx, float ty) {
        // Replaces the whole matrix and sets m_matDirty so the change is marked for the context.
        g_context.m_ix = ix;
        g_context.m_iy = iy;
        g_context.m_jx = jx;
        g_context.m_jy = jy;
        g_context.m_tx = tx;
        g_context.m_ty = ty;
        g_context.m_matDirty = 1;
        return 0;
    }

    public static int g_SetMatrix2(float[] matrix) {
        g_SetMatrix(matrix[0], matrix[1], matrix[2], matrix[3], matrix[4], matrix[5]);
        return 0;
    }

    public static int g_SetModelView(float[] camera) {
        g_renderDevice.SetModelView(camera);
        return 0;
    }

    public static int g_SetOrigin(float[] camera, float[] projection) {
        g_renderDevice.SetOrigin(camera, projection);
        return 0;
    }

    public static int g_SetPerVertexColor(boolean enabled) {
        g_renderDevice.SetPerVertexColor(enabled);
        return 0;
    }

    public static int g_SetProjection(float[] projection) {
        g_renderDevice.SetProjection(projection);
        return 0;
    }

    public static int g_SetScissor(float x, float y, float width, float height) {
        if (g_renderDevice != null) {
            // With no render device the scissor is ignored entirely, including the context copy.
            g_context.m_scissor_x = x;
            g_context.m_scissor_y = y;
            g_context.m_scissor_width = width;
            g_context.m_scissor_height = height;
            // The context keeps the exact floats and the device gets values rounded by adding 0.5
            // and truncating: 10.6 becomes 11.
            g_renderDevice.SetScissor((int) (0.5f + x), (int) (0.5f + y), (int) (0.5f + width), (int) (0.5f + height));
        }
        return 0;
    }

    public static int g_Transform(float ix, float iy, float jx, float jy, float tx, float ty) {
        // Composes the given matrix after the current one: the new axes are the current axes
        // applied to the given ones. The new translation is the current linear part applied to
        // (tx, ty), plus the current translation. With ix=jy=2, a given tx of 5 adds 10.
        g_SetMatrix((g_context.m_ix * ix) + (g_context.m_jx * iy), (g_context.m_iy * ix) + (g_context.m_jy * iy), (g_context.m_ix * jx) + (g_context.m_jx * jy), (g_context.m_iy * jx) + (g_context.m_jy * jy), (((g_context.m_ix * tx) + (g_context.m_jx * ty)) + g_context.m_tx), (((g_context.m_iy * tx) + (g_context.m_jy * ty)) + g_context.m_ty));
        return 0;
    }

    public static int g_Transform2(float[] matrix) {
        g_Transform(matrix[0], matrix[1], matrix[2], matrix[3], matrix[4], matrix[5]);
        return 0;
    }

    public static int g_Translate(float x, float y) {
        c_GraphicsContext c_graphicscontext = g_context;
        // Moves the origin along the current axes: with ix=2, Translate(3, 0) adds 6 to tx.
        c_graphicscontext.m_tx += (g_context.m_ix * x) + (g_context.m_jx * y);
        c_graphicscontext = g_context;
        c_graphicscontext.m_ty += (g_context.m_iy * x) + (g_context.m_jy * y);
        g_context.m_matDirty = 1;
        return 0;
    }

    public static void g_UnbindFBO() {
        // Checks for a null render device, like g_BindFBO.
        if (g_renderDevice != null) {
            g_renderDevice.UnbindFBO();
        }
    }
}
