/*
 * Renders TrueType glyphs with Android's text drawing and uploads them into OpenGL textures, while
 * caching per-glyph metrics and per-face kerning factors. Setup allocates the shared scratch
 * bitmap, canvas and buffers and must run before LoadFace, which appends a face and reads its
 * companion metrics file; AddSizeToFace then appends sizes, so every glyph is addressed by a face
 * index plus a size index. Glyph metrics come from a per-size cache, then from a
 * GlyphMetricsLibrary, and only then from measuring a glyph drawn on the scratch bitmap.
 * DrawCharToBitmap draws a glyph into a surface, rebuilds it from alpha, optionally tints it with
 * a gradient, and writes the block into the bound texture. Some calls publish results through
 * fields that later getter calls read.
 */
package uk.seltedor.newstarcricket;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.opengl.GLES11;
import android.os.Environment;
import android.util.Log;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

class FontNative
{
    void Print(String str)
    {
        Log.i("[Monkey]", str);
    }

    public List<FaceData> faces;
    /**
     * Set together by CalculateFontMaxSize and read through the matching getters, so they describe
     * whichever face and size was computed last.
     */
    int fontMaxW;
    int fontMaxH;
    int fontMinW;
    int fontMinH;
    int fontCharCount;
    /**
     * Supplies precomputed glyph metrics once ReadGlyphsDataFromFile has loaded and prepared its
     * data; CalculateGlyphMetricsInternal asks it before measuring a glyph itself.
     */
    GlyphMetricsLibrary glyphLib;

    FontNative()
    {
    }

    void Setup()
    {
        Print("Native setup called");
        // Until Setup runs, faces and the scratch buffers are null, so every other method that
        // touches them fails.
        faces = new ArrayList<FaceData>();
        // Holds the four bytes of one little-endian value read by ReadLittleInt; it is shared, so
        // reads must not overlap.
        byteBuffer = new byte[4];

        // this is the size of the offscreen bitmap buffer used to generate font (image) data
        // that offscreen bitmap gets written directly into the text loaded into OpenGL.
        auxBitmapSize = 512;
        auxBitmap = Bitmap.createBitmap(auxBitmapSize, auxBitmapSize, Bitmap.Config.ARGB_4444);
        auxCanvas = new Canvas(auxBitmap);
        // Sized to the whole scratch bitmap so any glyph region copied out with getPixels fits,
        // whatever its width and height up to 512.
        pixelBuffer = new int[auxBitmapSize * auxBitmapSize];
        gradientBuffer = new int[auxBitmapSize * auxBitmapSize];

        // these are used as part of the process of loading glyph data into the opengl text.
        byteCopyBuffer = ByteBuffer.allocate(auxBitmapSize * auxBitmapSize * 4);
        // The int view shares storage with byteCopyBuffer, so ints put here become the bytes
        // handed to glTexSubImage2D. ByteBuffer.allocate is big-endian, so an int packed as
        // R<<24|G<<16|B<<8|A lands in memory as R,G,B,A, the byte order GL_RGBA with
        // GL_UNSIGNED_BYTE expects.
        intCopyBuffer = byteCopyBuffer.asIntBuffer();

        glyphLib = new GlyphMetricsLibrary();

        // Holds 512 zeros for the clearing writes in DrawCharToBitmap, which read at most
        // char_width + 1 or char_height entries from it, so those must stay within 512.
        clearBuffer = new int[512];
        {
            for (int col = 0; col < 512; col++)
            {
                clearBuffer[col] = 0;
            }
        }
    }

    int LoadFace(String path)
    {
        String assetPath = BBAndroidGame.AndroidGame().PathToAssetPath(path);
        Print("LoadFace TTF: " + assetPath);
        Context context = BBAndroidGame.AndroidGame().GetActivity().getApplicationContext();
        // The new face's index is the list size taken before the add, so indices are assigned 0,
        // 1, 2 in load order.
        int findex = faces.size();

        Typeface face = Typeface.createFromAsset(context.getAssets(), assetPath);

        FaceData face_data = new FaceData();
        face_data.Setup(face);
        faces.add(face_data);

        // attempt to load metrics file. Expect to have *.metrics instead of *.ttf
        String fontMetricsFile = path.substring(0, path.lastIndexOf('.')) + ".metrics";
        Print("LoadFace Metrics: " + fontMetricsFile);
        ReadMetricsFile(fontMetricsFile, findex);

        return findex;
    }

    int AddSizeToFace(int findex, float size, float fallbackFontScale, float fallbackFontOffset, gxtkSurface gradient, int gradientOffY)
    {
        FaceData face_data = faces.get(findex);
        FaceSizeData size_data = new FaceSizeData();
        // Like LoadFace, the size index is the count before the add, numbered per face starting at
        // 0.
        int sindex = face_data.sizes.size();

        size_data.pointSize = size;
        size_data.fallbackScale = fallbackFontScale;
        size_data.fallbackOffset = fallbackFontOffset;
        size_data.gradient = gradient;
        size_data.gradientOffY = gradientOffY;

        face_data.sizes.add(size_data);

        return sindex;
    }

    void Shutdown()
    {

    }

    //auxBitmapSize is the size of the bitmap used to draw glyphs, then write them into the actual font image.
    // it must be large enough to contain the largest glyph being used in the game.
    Bitmap auxBitmap;
    int auxBitmapSize;
    Canvas auxCanvas;
    /**
     * Scratch pixels shared by GetCharBearing, GetPixels and DrawCharToBitmap; each call
     * overwrites what the previous one left, so results needed later must be copied out.
     */
    private int[] pixelBuffer;
    private int[] gradientBuffer;

    private IntBuffer intCopyBuffer;
    private ByteBuffer byteCopyBuffer;
    private byte[] byteBuffer;

    //temp buffer of 0s used for clearing areas of the bitmap when drawing
    private int[] clearBuffer;

    /**
     * Bounds come from Paint.getTextBounds and are relative to the baseline origin, so top is
     * usually negative.
     */
    Rect GetCharBounds(char chr, Paint paint)
    {
        Rect r = new Rect();
        paint.getTextBounds(Character.toString(chr), 0, 1, r);
        return r;
    }

    int[] GetCharBearing(int findex, int sindex, char chr, Paint paint)
    {
        FaceData data = faces.get(findex);
        FaceSizeData sizes = data.sizes.get(sindex);
        float fontSize = sizes.pointSize;

        // the passed paint is replaced by one built for this face and size
        paint = GetTextPaint(data.face, chr, fontSize, sizes.fallbackScale);

        Rect bounds = GetCharBounds(chr, paint);
        int width = bounds.width();// width of character bitmap
        int height = bounds.height();// height of character bitmap

        String str = Character.toString(chr);

        // send to auxBuffer
        auxBitmap.eraseColor(0);
        // Drawing with the baseline at y = height lets the glyph's ink fall inside the top-left
        // width by height block that getPixels copies next.
        auxCanvas.drawText(str, 0, height, paint);//start drawing at bottom left
        // Stride equals width, so pixelBuffer holds the block row by row with no gaps, which the
        // index arithmetic in both scans relies on.
        auxBitmap.getPixels(pixelBuffer, 0, width, 0, 0, width, height);


        int xMin = width;//the minimum x found while searching for non-transparent pixels.
        {
            int i = 0;
            boolean found = false;
            // Walks column by column and stops at the first column holding any non-zero pixel; a
            // glyph with no ink leaves xMin at width.
            for (int x = 0; x < width; x++)
            {
                i = x;
                for (int y = 0; y < height; y++)
                {
                    if (pixelBuffer[i] != 0)
                    {
                        xMin = x;
                        found = true;
                        break;
                    }
                    i += width;
                }
                if (found) { break; }
            }
        }
        // Found by a row-by-row scan that stops at the first row holding any non-zero pixel; a
        // glyph with no ink leaves yMin at height, giving bearingY 0.
        int yMin = height;
        {
            int i = 0;
            boolean found = false;
            for (int y = 0; y < height; y++)
            {
                i = y * width;
                for (int x = 0; x < width; x++)
                {
                    if (pixelBuffer[i] != 0)
                    {
                        yMin = y;
                        found = true;
                        break;
                    }
                    i += 1;
                }
                if (found) { break; }
            }
        }
        // bearing is distance between character's glyph and it's origin point
        // so when placing the character, it's origin point, not top/left point, is placed at the correct point.
        int bearingY = height - yMin;
        // With height 20 and the first inked row at 2, bearingY is 20 - 2 = 18, the distance from
        // the top of the ink to the baseline; bearingX is the first inked column.
        int bearingX = xMin;
        return new int[] {bearingX, bearingY};
    }

    int[] GetPixels(char chr, Paint paint)
    {
        Rect bounds = GetCharBounds(chr, paint);
        int width = bounds.width();
        int height = bounds.height();
        String str = Character.toString(chr);
        auxBitmap.eraseColor(0);
        auxCanvas.drawText(str, 0, height, paint);//start drawing at bottom left
        auxBitmap.getPixels(pixelBuffer, 0, width, 0, 0, width, height);
        // Copies only the width by height prefix, so the result survives later reuse of
        // pixelBuffer and two results can be compared with Arrays.equals.
        return Arrays.copyOf(pixelBuffer, width * height);
    }

    boolean IsCharAvailable(char chr, Paint paint)
    {
        // The character held in BULLET is the reference that a possibly missing character is
        // compared against.
        char BULLET = ((char) 0x2936);
        Rect emptyRect = GetCharBounds(BULLET, paint);
        // isRectEmpty is true when chr's bounds differ from the reference's bounds; differing
        // bounds are taken as proof that chr exists in the face.
        boolean isRectEmpty = !GetCharBounds(chr, paint).equals(emptyRect);
        if (isRectEmpty) { return true; }

        // Only when the bounds match are both characters rendered and compared pixel by pixel; a
        // character whose bounds and pixels both equal the reference is reported as unavailable.
        int[] pixels = GetPixels(BULLET, paint);
        int[] pixels2 = GetPixels(chr, paint);
        return !Arrays.equals(pixels, pixels2);
    }

    int DrawCharToBitmap(int findex, int sindex, int code, gxtkSurface surf, int x, int y, float bearX, float bearY)
    {
        char chr = ((char) code);
        FaceData face_data = faces.get(findex);
        FaceSizeData size_data = face_data.sizes.get(sindex);

        float fontSize = size_data.pointSize;
        float fallback = size_data.fallbackScale;

        Canvas canvas = new Canvas(surf.bitmap);
        Paint paint = GetTextPaint(face_data.face, chr, fontSize, fallback);
        String str = Character.toString(chr);

        // Uses the same metrics path as layout, so the offsets and sizes used for drawing match
        // those the caller placed the glyph with.
        FaceSizeData.GlyphMetrics metrics = CalculateGlyphMetricsInternal(findex, sindex, code, true);
        // Shifts the drawing origin so the glyph's top-left ink lands at (x, y): with x 100, y 40,
        // bearingX 2 and bearingY 18, the text is drawn at (98, 58).
        int canv_x = x - metrics.bearingX;
        int canv_y = y + metrics.bearingY;

        // One extra column and row are included so the cleared edge pixels are part of the
        // uploaded block.
        int char_width = metrics.width + 1;
        int char_height = metrics.height + 1;

        // Draw text into surface's canvas
        canvas.drawText(str, canv_x, canv_y, paint);

        // This hack writes empty pixels to the right and bottom of each character,
        // because Android text seems to leave 'pixels lying around', which makes matching characters
        // look very windowboxed.
        if (x + char_width < surf.bitmap.getWidth())
        {
            // Clears a single column just right of the glyph; stride 1 reads char_height zeros
            // from clearBuffer.
            surf.bitmap.setPixels(clearBuffer, 0, 1, x + char_width, y    , 1, char_height);// clear right
            if (y + char_height < surf.bitmap.getHeight())
            {
                // Clears the row under the glyph, one pixel wider so it also covers the corner
                // below the cleared column.
                surf.bitmap.setPixels(clearBuffer, 0, char_width + 1, x, y + char_height     , char_width + 1, 1);// clear bottom
            }
        } else
        {
            if (y + char_height < surf.bitmap.getHeight())
            {
                // At the right edge there is no column to clear, so only the bottom row of
                // char_width pixels is cleared.
                surf.bitmap.setPixels(clearBuffer, 0, char_width, x, y + char_height, char_width, 1);
            }
        }

        // apply gradient
        // capture char's rect as newly generated into a pixel buffer.
        // apply alpha onto each pixel from the gradient image
        // (taking into account x & y positions for both char and gradient, for simplicity's sake)
        // write pixel buffer to the surface's pixel buffer again.
        surf.bitmap.getPixels(pixelBuffer, 0, char_width, x, y, char_width, char_height);
        {
            // Only the glyph's block is rebuilt, so total stays within the pixelBuffer entries
            // that getPixels just filled.
            int total = char_width * char_height;
            int srcPixel;
            for(int i = 0; i < total; i++)
            {
                srcPixel = pixelBuffer[i];
                // rebuild the pixel from its alpha byte alone
                int alpha = srcPixel & 0xff000000;
                // Replicates the alpha byte into lower bytes: alpha 0x40 gives 0x40000000 +
                // 0x00400000 = 0x40400000, and the next line adds 0x4040 for 0x40404040, a white
                // pixel premultiplied by its coverage.
                int spread = alpha + (alpha >> 8);
                pixelBuffer[i] = spread + (spread >> 16);
            }
        }

        if (size_data.gradient != null)
        {
            int gw = size_data.gradient.bitmap.getWidth();
            int gh = size_data.gradient.bitmap.getHeight();
            // Aligns gradient rows to the glyph's top relative to the baseline: gh 64, bearY 20
            // and gradientOffY 0 give gy = 32 - 20 = 12, so glyph row cy reads gradient row 12 +
            // cy.
            int gy = (gh / 2) - ((int)bearY) + size_data.gradientOffY;

            size_data.gradient.bitmap.getPixels(gradientBuffer, 0, gw, 0, 0, gw, gh);
            {
                int i = 0;
                for(int cy = 0; cy < char_height; cy++)
                {
                    for(int cx = 0; cx < char_width; cx++)
                    {
                        int y2 = cy + gy;
                        // Rows above or below the gradient are clamped to its first or last row,
                        // and columns past its width repeat the last column, so short or narrow
                        // gradients stretch their edges.
                        if (y2 < 0) { y2 = 0;}
                        if (y2 >= gh) { y2 = gh - 1;}
                        int x2 = cx;
                        if (x2 >= gw) { x2 = gw - 1;}
                        int gIndex = y2 * gw + x2;
                        int gcolour = gradientBuffer[gIndex];

                        // only use gradient's R, G, B
                        int ccolour = pixelBuffer[i];
                        // After the alpha spread, the lowest byte holds the pixel's alpha, which
                        // becomes both the scale factor and the stored alpha.
                        int prevAlpha = ccolour & 0xff;

                        // pixelBuffer is directly offsetting the text, so we need to go from previously
                        // premultiplied alpha into actually-modulated colours, and then back
                        // into PMA for rendering, so everything ends up happy... ugh
                        int r = ((gcolour >> 16) & 0xff);
                        // Premultiplies each gradient channel by coverage: red 200 with alpha 128
                        // scales by 128/255 to about 100.4, and the compound assignment truncates
                        // that to 100.
                        float rPercent = ((float) prevAlpha) / 255.0f;
                        r *= rPercent;
                        r = (r << 24);

                        int g = ((gcolour >> 8) & 0xff);
                        g *= rPercent;
                        g = (g << 16);

                        int b = ((gcolour) & 0xff);
                        b *= rPercent;
                        b = (b << 8);

                        // Packs the channels as R<<24 | G<<16 | B<<8 | A to match the big-endian
                        // byte layout sent to OpenGL.
                        pixelBuffer[i] = r + g + b + prevAlpha;

                        i++;
                    }
                }
            }
        }

        // Write the surface's pixel buffer out to the character on the actual font image.
        ((Buffer) intCopyBuffer).position(0);
        intCopyBuffer.put(pixelBuffer, 0, char_width * char_height);
        ((Buffer) byteCopyBuffer).position(0);
        // The surface's texture must be bound before the upload, since glTexSubImage2D writes into
        // whichever texture is bound to GL_TEXTURE_2D.
        surf.Bind();

        // Replaces only the char_width by char_height region at (x, y) in the bound texture,
        // leaving neighbouring glyphs untouched.
        GLES11.glTexSubImage2D(GL10.GL_TEXTURE_2D, 0, x, y, char_width, char_height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, byteCopyBuffer);
        return 0;
    }

    void DrawBitmapToBitmap(gxtkSurface src, int srcX, int srcY, int srcWidth, int srcHeight, gxtkSurface dest)
    {
        // The whole source bitmap is converted even when only a srcWidth by srcHeight region is
        // passed on.
        ByteBuffer buffer = ByteBuffer.allocate(src.bitmap.getByteCount());
        src.bitmap.copyPixelsToBuffer(buffer);
        ((Buffer) buffer).flip();

        byte bytes[] = new byte[src.bitmap.getByteCount()];
        buffer.get(bytes);

        int pixelSize = 4;
        int pixelCount = bytes.length/pixelSize;
        int pixels[] = new int[pixelCount];
        int pixel;
        for(int i = 0; i < pixelCount; i++)
        {
            int offset = i * pixelSize;
            pixel = 0;
            // Each 4-byte group is read as R, G, B, A and repacked as an ARGB int: bytes 10, 20,
            // 30, 255 give 0xFF0A141E.
            pixel = (pixel | ((bytes[offset+3] << 24) & 0xFF000000));// alpha
            pixel = (pixel | ((bytes[offset+0] << 16) & 0x00FF0000));// r
            pixel = (pixel | ((bytes[offset+1] <<  8) & 0x0000FF00));// g
            pixel = (pixel | ((bytes[offset+2] <<  0) & 0x000000FF));// b
            pixels[i] = pixel;
        }
        bb_graphics.g_device.WritePixels3(dest, pixels, srcX, srcY, srcWidth, srcHeight, 0, srcWidth);
    }

    Paint GetFontPaint(Typeface face, int size)
    {
        Paint paint = new Paint();
        paint.setTypeface(face);
        paint.setTextSize(size);
        paint.setAntiAlias(true);
        paint.setARGB(255, 255, 255, 255);
        return paint;
    }

    /**
     * Chooses the requested face at the truncated size, or, when IsCharAvailable rejects the
     * character, switches to Typeface.DEFAULT scaled by fallback: size 24 with fallback 0.8 gives
     * 19.2, truncated to 19.
     */
    Paint GetTextPaint(Typeface font, char chr, float fontSize, float fallback)
    {
        Paint paint;
        int sizeCast = (int) fontSize;
        paint = GetFontPaint(font, sizeCast);
        // This check renders the character and the reference up to twice, so each GetTextPaint
        // call costs drawing and pixel copies on the scratch bitmap.
        if (!IsCharAvailable(chr, paint))
        {
            Print("Warning: Using fallback font, char [" + chr + "] unavailable in normal font.");
            paint.setTextSize((int) (fontSize * fallback));
            paint.setTypeface(Typeface.DEFAULT);
        }
        return paint;
    }

    void CalculateFontAdjustedSize(float menuPadding, int findex, int sindex)
    {
        CalculateFontMaxSize(findex, sindex);
    }

    void CalculateFontMaxSize(int findex, int sindex)
    {
        FaceData face_data = faces.get(findex);
        float fontPtSize = face_data.sizes.get(sindex).pointSize;
        int fontSize = (int)fontPtSize;
        Paint paint = GetFontPaint(face_data.face, fontSize);

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Line height is bottom minus top, since top is negative: top -26 and bottom 6 give 32,
        // and a maxWidthFactor of 1.5 then gives fontMaxW 48.
        float heightf = fontMetrics.bottom - fontMetrics.top;
        fontMaxH = (int) heightf;
        fontMaxW = (int) (face_data.maxWidthFactor * heightf);
        // The factors come from the metrics file; if it failed to load they keep whatever FaceData
        // holds by default.
        fontMinH = (int) (face_data.minHeightFactor * heightf);
        fontMinW = (int) (face_data.minWidthFactor * heightf);
        fontCharCount = face_data.charCount;

    }

    int GetFontMaxW() {return fontMaxW;}
    int GetFontMaxH() {return fontMaxH;}
    int GetFontMinW() {return fontMinW;}
    int GetFontMinH() {return fontMinH;}
    int GetFontCharCount() {return fontCharCount;}

    /**
     * Looks up the per-size cache first, then the glyph library when useLib is true, and only then
     * measures the glyph by drawing it; results from the library and from measuring are both
     * cached under code.
     */
    FaceSizeData.GlyphMetrics CalculateGlyphMetricsInternal(int findex, int sindex, int code, boolean useLib)
    {

        FaceData face_data = faces.get(findex);
        FaceSizeData size_data = face_data.sizes.get(sindex);
        FaceSizeData.GlyphMetrics metrics;
        if (size_data.glyphs.containsKey(code))
        {
            metrics = size_data.glyphs.get(code);
        }
        else
        {
            metrics = null;
            if (useLib)
            {
                metrics = glyphLib.GetGlyphMetrics(findex, sindex, code);
                if (metrics != null)
                {
                    // Add the glyph to the cache now.
                    size_data.glyphs.put(code, metrics);
                }
            }
            if (metrics == null)
            {
                // Metrics made here come from rendering the character, so they use the fallback
                // paint whenever the face lacks it; all values are narrowed to short.
                Print("CalculateGlyphMetricsInternal expensive generate: At font [" + findex + "|" + sindex + "] [" + code + "]");
                metrics = new FaceSizeData.GlyphMetrics();
                float fontSize = size_data.pointSize;
                float fallback = size_data.fallbackScale;
                char chr = (char) code;
                Paint paint = GetTextPaint(face_data.face, chr, fontSize, fallback);
                Rect bounds = GetCharBounds(chr, paint);
                int[] bearing = GetCharBearing(findex, sindex, (char) code, paint);
                float[] widths = new float[1];
                // The advance comes from getTextWidths and is truncated, so an advance of 11.7 is
                // stored as 11.
                paint.getTextWidths(Character.toString(chr), widths);
                metrics.width = (short) bounds.width();
                metrics.height = (short) bounds.height();
                metrics.bearingX = (short) bearing[0];
                metrics.bearingY = (short) bearing[1];
                metrics.advance = (short) widths[0];
                size_data.glyphs.put(code, metrics);
            }
        }
        return metrics;
    }

    /**
     * Filled by CalculateGlyphMetrics and read by the getters below, so a caller must run it first
     * and read the getters before the next glyph replaces them.
     */
    int glyphW;
    int glyphH;
    int glyphBearingX;
    int glyphBearingY;
    int glyphAdvance;
    int CalculateGlyphMetrics(int findex, int sindex, int code)
    {
        // Always returns 0; the results are only visible through the glyph fields.
        FaceSizeData.GlyphMetrics metrics = CalculateGlyphMetricsInternal(findex, sindex, code, true);

        glyphW = metrics.width;
        glyphH = metrics.height;
        glyphBearingX = metrics.bearingX;
        glyphBearingY = metrics.bearingY;
        glyphAdvance = metrics.advance;
        return 0;
    }
    int GetGlyphW() {return glyphW;}
    int GetGlyphH() {return glyphH;}
    int GetGlyphBearingX() {return glyphBearingX;}
    int GetGlyphBearingY() {return glyphBearingY;}
    int GetGlyphAdvance() {return glyphAdvance;}

    int GetKerning(int findex, int sindex, int c0, int c1)
    {
        FaceData face_data = faces.get(findex);
        // The pair is ordered, so (c0, c1) and (c1, c0) look up different factors.
        int key = MakeKerningKey(c0, c1);

        if (face_data.kerningFactors.containsKey(key))
        {
            float kern = face_data.kerningFactors.get(key);
            // The stored factor is a fraction of the first glyph's width at this size: width 20
            // and factor -0.1 give -2 pixels, truncated toward zero.
            int charWidth = CalculateGlyphMetricsInternal(findex, sindex, c0, true).width;
            // kern will be a percentage
            int val = (int) (((float) charWidth) * kern);
            return val;
        }
        else
        {
            return 0;
        }
    }

    int CheckPendingGlyphMetrics(int findex, int sindex, int code)
    {
        return 0;
    }

    int CheckPendingDrawCharToBitmap(int findex, int sindex, int code, gxtkSurface surf, int x, int y)
    {
        return 0;
    }

    int MakeKey(int findex, int code)
    {
        // Packs the first value into the high 16 bits and the second into the low 16, so the
        // second must fit in 16 bits to keep keys distinct.
        return (findex << 16) | code;
    }

    int MakeKerningKey(int first, int second)
    {
        return (first << 16) | second;
    }

    void WriteMetricsFile(String fontName, int findex, int sindex)
    {

    }

    void ReadMetricsFile(String fontName, int findex)
    {
        FaceData face = faces.get(findex);

        try
        {

            BBAndroidGame game = BBAndroidGame.AndroidGame();
            // The metrics file is optional; a missing stream only logs, leaving the face's counts,
            // factors and kerning as they were.
            InputStream is = game.OpenInputStream(fontName);
            if (is != null)
            {
                DataInputStream dis = new DataInputStream(is);

                // The file starts with a little-endian int character count, kept as a short, then
                // three little-endian floats in the order max width, min width, min height.
                face.charCount = (short) ReadLittleInt(dis);
                face.maxWidthFactor = ReadLittleFloat(dis);
                face.minWidthFactor = ReadLittleFloat(dis);
                face.minHeightFactor = ReadLittleFloat(dis);
                Print(
                        "FONT: Min [" + face.minWidthFactor + "," + face.minHeightFactor + "]" +
                        " Max [" + face.maxWidthFactor + ", 1.0]" +
                        " Chars: " + (int) face.charCount
                );

                // the rest of the file is kerning entries: two chars and a factor
                while (dis.available() > 0)
                {
                    short c0;
                    short c1;
                    float kern;
                    c0 = (short) ReadLittleInt(dis);
                    c1 = (short) ReadLittleInt(dis);
                    kern = ReadLittleFloat(dis);
                    int key = MakeKerningKey(c0, c1);
                    face.kerningFactors.put(key, kern);
                }
            }
            else
            {
                Print("Error: ReadMetricsFile failed to open: " + fontName);
            }
        }
        catch (IOException e)
        {
            // An IOException, such as a truncated record, stops reading but keeps the header and
            // the records already stored.
            e.printStackTrace();
        }
    }

    int ReadLittleInt(DataInputStream dis) throws IOException
    {
        dis.readFully(byteBuffer, 0, 4);
        // Assembles bytes least-significant first: 0x10, 0x00, 0x00, 0x00 gives 16; the top byte
        // needs no mask because its sign bits shift out past bit 31.
        int result = ((byteBuffer[3] << 24)  |
                    (byteBuffer[2] & 0xff) << 16 |
                    (byteBuffer[1] & 0xff) << 8 |
                    (byteBuffer[0] & 0xff));
        return result;
    }

    float ReadLittleFloat(DataInputStream dis) throws IOException
    {
        // Reinterprets the little-endian bits as an IEEE float, so bytes 0x00, 0x00, 0x80, 0x3F
        // give 1.0.
        return Float.intBitsToFloat(ReadLittleInt(dis));
    }

    public boolean isExternalStorageWritable()
    {
        boolean mExternalStorageWriteable = false;
        String state = Environment.getExternalStorageState();

        // Only the mounted state counts as writable; every other state, including read-only,
        // returns false.
        if (Environment.MEDIA_MOUNTED.equals(state))
        {
            // We can read and write the media
            mExternalStorageWriteable = true;
        } else
        {
            // Something else is wrong. It may be one of many other states, but all we need
            //  to know is we can neither read nor write
            mExternalStorageWriteable = false;
        }
        return mExternalStorageWriteable;
    }

    void WriteFileGlypsDataToFile(String fileName, String strFileName, String strOverrides)
    {
        Print("WriteFileGlypsDataToFile start from " + strFileName + " to " + fileName);
        BBAndroidGame game = BBAndroidGame.AndroidGame();
        String source = game.LoadString(strFileName);
        WriteFileGlypsDataToFileFromString(fileName, source, strOverrides);
    }

    void WriteFileGlypsDataToFileFromString(String fileName, String source, String strOverrides)
    {
        BBAndroidGame game = BBAndroidGame.AndroidGame();
        // The overrides file is loaded before the empty check, so it is read even when there is
        // nothing to generate.
        String overrides = game.LoadString(strOverrides);
        char[] sourceChars = source.toCharArray();
        if (sourceChars.length == 0)
        {
            Print("WriteFileGlypsDataToFile failed. No data.");
            return;
        }
        // Sorting brings duplicates together so one pass against the last kept character removes
        // them: "baab" sorts to "aabb" and yields "ab".
        Arrays.sort(sourceChars);
        // Clean the string to make sure the file's size is manageable.
        char char_next = (char) 65535;// sentinel.
        String finalString = "";
        for (int i = 0; i < sourceChars.length; i++)
        {
            if (sourceChars[i] != char_next)
            {
                finalString += sourceChars[i];
                char_next = sourceChars[i];
            }
        }
        Print("WriteFileGlypsDataToFile clean string: ");
        Print(finalString);
        WriteGlyphsDataToFile(fileName, finalString, overrides);
        Print("WriteFileGlypsDataToFile done");
    }

    void WriteGlyphsDataToFile(String fileName, String chars, String overrides)
    {
        Print("WriteGlyphsDataToFile GenerateGlypsData");
        // Generation fills glyphLib.data, which the write below saves as raw bytes.
        glyphLib.GenerateGlypsData(chars, this, overrides);
        Print("WriteGlyphsDataToFile Write file "  + fileName);
        // When external storage is not mounted nothing is written and no failure is logged.
        if (isExternalStorageWritable())
        {
            File sdCard = Environment.getExternalStorageDirectory();
            // The file goes to the root of external storage under the given name, replacing any
            // file already there.
            File file = new File(sdCard, fileName);
            try
            {
                FileOutputStream out = new FileOutputStream(file);
                out.write(glyphLib.data);
                out.close();
                Print("WriteGlyphsDataToFile OK");
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
                Print("WriteGlyphsDataToFile Fail");
            }
        }
        // The generated data is dropped even after a failed write, so it must be regenerated to
        // try again.
        glyphLib.data = null;
    }

    void ReadGlyphsDataFromFile(String fileName)
    {
        Print("ReadGlyphsDataFromFile: " + fileName);
        BBAndroidGame game = BBAndroidGame.AndroidGame();
        // PrepareLibrary runs only when data loaded; on failure glyphLib.data is null and metrics
        // fall back to measuring glyphs.
        glyphLib.data = game.LoadData(fileName);
        if (glyphLib.data != null)
        {
            Print("ReadGlyphsDataFromFile OK");
            glyphLib.PrepareLibrary();
        }
        else
        {Print("ReadGlyphsDataFromFile FAIL");}
    }

    void PrintFontInfo(int findex, int sindex)
    {

    }

    boolean IsDummy()
    {
        return false;
    }
}
