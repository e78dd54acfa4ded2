/*
 * Holds one image's run-length data (palette, frame start offsets, packed values and frame count)
 * alongside class-wide buffer sizes, unpack coordinates and a single shared atlas image.
 */
package uk.seltedor.newstarcricket;

class c_RLEData {
    static int m_maxFrameHeight;
    static int m_maxImageWidth;
    static c_Image m_rleAtlas = null;
    /**
     * Sizes the atlas from m_bufferWidth and m_bufferHeight as they stand at call time, and each
     * call replaces the shared atlas with a fresh surface.
     */
    public static int m_Init() {
        m_rleAtlas = new c_Image().m_Image_new();
        m_rleAtlas.p_CreateSurface(m_bufferWidth, m_bufferHeight);
        return 0;
    }
    int m_frameCount = 0;
    int[] m_palette = bb_std_lang.emptyIntArray;
    int[] m_frameStarts = bb_std_lang.emptyIntArray;
    static int m_bufferHeight;
    static int m_bufferWidth;
    int[] m_rleData = bb_std_lang.emptyIntArray;
    static int m_unpackX;
    static int m_unpackY;
    public final c_RLEData m_RLEData_new() {
        return this;
    }
}
