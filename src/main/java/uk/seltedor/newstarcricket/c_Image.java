/*
 * Wraps a drawing surface and the frame rectangles cut from it. An image either owns a surface it
 * loaded, created or initialised, or it is grabbed from a single-frame source image and shares
 * that surface. Every path that builds frames ends in p_ApplyFlags, which trims frame borders,
 * centres the handle, and marks images that cover their whole surface. Only an image that owns its
 * surface releases it on discard.
 */
package uk.seltedor.newstarcricket;

class c_Image {
    gxtkSurface m_surface = null;
    int m_width = 0;
    int m_height = 0;
    c_Frame[] m_frames = new c_Frame[0];
    int m_flags = 0;
    float m_tx = 0.0f;
    float m_ty = 0.0f;
    c_Image m_source = null;

    public final int p_SetHandle(float t_tx, float t_ty) {
        this.m_tx = t_tx;
        this.m_ty = t_ty;
        // Clearing flag 1 drops the centred-handle setting, so this explicit handle stays in
        // force.
        this.m_flags &= -2;
        return 0;
    }

    /**
     * Replaces all flags and then applies them in order. Flag 2 moves every frame right one pixel
     * and narrows the width by two, flag 4 does the same vertically, and flag 1 centres the handle
     * on the trimmed size. Example: a 34x34 image with flags 3 ends up 32 wide and 34 high, with
     * its handle at (16, 17).
     */
    public final int p_ApplyFlags(int t_iflags) {
        m_flags = t_iflags;
        if ((m_flags & 2) != 0) {
            c_Frame[] t_frames=m_frames;
            int t_index=0;
            while(t_index<bb_std_lang.length(t_frames)){
                c_Frame t_f=t_frames[t_index];
                t_index=t_index+1;
                t_f.m_x+=1;
            }
            m_width-=2;
        }
        if ((m_flags & 4) != 0) {
            c_Frame[] t_frames=m_frames;
            int t_index=0;
            while(t_index<bb_std_lang.length(t_frames)){
                c_Frame t_f=t_frames[t_index];
                t_index=t_index+1;
                t_f.m_y+=1;
            }
            m_height-=2;
        }
        if ((m_flags & 1) != 0) {
            p_SetHandle(((float)m_width) / 2.0f, ((float)m_height) / 2.0f);
        }
        // Flag 65536 marks a single frame at the origin that spans the whole surface; a trimmed
        // size no longer matches the surface.
        if (bb_std_lang.length(m_frames) == 1 && m_frames[0].m_x == 0 && m_frames[0].m_y == 0 && m_width == m_surface.Width() && m_height == m_surface.Height()) {
            m_flags |= 65536;
        }
        return 0;
    }

    public final c_Image p_Init2(final gxtkSurface t_surf, final int t_nframes, final int t_iflags) {
        // An image can be initialised only once; a second call reports an error.
        if (m_surface != null) {
            bb_std_lang.error("Image already initialized");
        }
        this.m_surface = t_surf;
        // Frames sit side by side across the surface, and t_nframes must be positive. Example: a
        // 128x32 surface with 4 frames gives 32x32 frames at x = 0, 32, 64 and 96. Integer
        // division drops any leftover columns.
        this.m_width = t_surf.Width() / t_nframes;
        this.m_height = m_surface.Height();
        this.m_frames = new c_Frame[t_nframes];
        for (int t_i = 0; t_i < t_nframes; t_i = t_i + 1) {
            c_Frame[] t_frames = m_frames;
            c_Frame c_Frame_new = new c_Frame();
            t_frames[t_i] = c_Frame_new.m_Frame_new(m_width * t_i, 0, m_width, this.m_height, 0, 0);
        }
        p_ApplyFlags(t_iflags);
        return this;
    }

    /**
     * Shares the source surface and builds one frame from each ';'-separated entry, using its six
     * integers as the frame constructor arguments in order. Entries beyond t_nframes are ignored,
     * and with fewer entries the remaining slots stay null. An entry that is not six integers
     * makes parsing throw.
     */
    public final c_Image p_GrabWithString(final String t_text, final int t_iwidth, final int t_iheight, final int t_nframes, final int t_iflags, final c_Image t_source) {
        m_source = t_source;
        m_surface = t_source.m_surface;
        m_width = t_iwidth;
        m_height = t_iheight;
        m_frames = new c_Frame[t_nframes];

        final String[] frameData = bb_std_lang.split(t_text, ";");
        final int frameDataSize = bb_std_lang.length(frameData);

        int frameIndex = 0;
        for (int i = 0; i < frameDataSize; i++) {
            if (frameIndex >= t_nframes) {
                break;
            }
            String[] singleFrame = bb_std_lang.split(frameData[i], ",");
            m_frames[frameIndex] = new c_Frame().m_Frame_new(Integer.parseInt(singleFrame[0].trim()), Integer.parseInt(singleFrame[1].trim()), Integer.parseInt(singleFrame[2].trim()), Integer.parseInt(singleFrame[3].trim()), Integer.parseInt(singleFrame[4].trim()), Integer.parseInt(singleFrame[5].trim()));
            ++frameIndex;
        }

        p_ApplyFlags(t_iflags);
        return this;
    }

    // Creates frames from a string of six comma-separated integers per frame, frames separated by ';'
    // (e.g. "0,0,10,10,0,0;11,0,10,10,0,0" creates two frames).
    public final c_Image p_GrabImageWithString(String t_text, int t_width, int t_height, int t_frames, int t_flags) {
        // Only a single-frame image can be a grab source; otherwise null is returned.
        if (m_frames.length != 1) {
            return null;
        }
        return (new c_Image()).m_Image_new().p_GrabWithString(t_text, t_width, t_height, t_frames, t_flags, this);
    }

    /**
     * Cuts frames row by row, moving right from (t_x, t_y) and wrapping to x 0 on the next row
     * when a frame would pass the source width. Positions are offset by the source's first frame,
     * so they stay in surface coordinates. Example: with source width 100 and frames 40 wide from
     * x 30, frames land at 30, then at 0 on the next row (70 + 40 > 100), then at 40.
     */
    public final c_Image p_Grab(int t_x, int t_y, final int t_iwidth, final int t_iheight, int t_nframes, final int t_iflags, final c_Image t_source) {
        m_source = t_source;
        m_surface = t_source.m_surface;
        m_width = t_iwidth;
        m_height = t_iheight;
        m_frames = new c_Frame[t_nframes];
        int t_ix = t_x;
        for (int t_i = 0; t_i < t_nframes; t_i++) {
            if (t_ix + m_width > t_source.m_width) {
                t_ix = 0;
                t_y += m_height;
            }
            // A frame that still does not fit after wrapping is an error: it is wider than the
            // source or lies past its bottom.
            if (t_ix + m_width > t_source.m_width || t_y + m_height > t_source.m_height) {
                bb_std_lang.error("Image frame outside surface");
            }
            m_frames[t_i] = new c_Frame().m_Frame_new(t_ix + t_source.m_frames[0].m_x, t_y + t_source.m_frames[0].m_y, m_width, m_height, 0, 0);
            t_ix += m_width;
        }
        p_ApplyFlags(t_iflags);
        return this;
    }

    public final c_Image p_GrabImage(final int t_x, final int t_y, final int t_width, final int t_height, final int t_frames, final int t_flags) {
        // Uses the same single-frame rule as the string variant; the new image shares this
        // surface.
        if (m_frames.length != 1) {
            return null;
        }
        return (new c_Image()).m_Image_new().p_Grab(t_x, t_y, t_width, t_height, t_frames, t_flags, this);
    }

    /**
     * Width and height are set before creation, so on failure the size stays recorded, m_surface
     * is null, and only a message is printed.
     */
    public final int p_CreateSurface(final int t_w, final int t_h) {
        m_width = t_w;
        m_height = t_h;
        m_surface = bb_graphics.g_device.CreateSurface(m_width, m_height);
        if (m_surface == null) {
            bb_std_lang.print("Failed to create a surface (" + (""+t_w) + " x " + t_h + ")");
        }
        return 0;
    }

    /**
     * An image grabbed from a source leaves the shared surface alone; only an image without a
     * source discards its surface.
     */
    public final int p_Discard() {
        if (this.m_surface != null) {
            if (this.m_source == null) {
                this.m_surface.Discard();
                this.m_surface = null;
            }
        }
        return 0;
    }

    /**
     * The path goes through the data-path fixer, the image takes its size from the loaded surface,
     * and no frames are built here.
     */
    public final int p_LoadSurface(final String t_path, boolean t_keepData) {
        final gxtkSurface t_sur = bb_graphics.g_device.LoadSurface(bb_data.g_FixDataPath(t_path), t_keepData );
        this.m_width = t_sur.Width();
        m_height = t_sur.Height();
        this.m_surface = t_sur;
        return 0;
    }

    public final int p_DiscardData() {
        m_surface.DiscardData();
        return 0;
    }

    public final int p_Width() {
        return this.m_width;
    }

    public final int p_Height() {
        return this.m_height;
    }

    public final int p_WritePixels(final int[] t_pixels, final int t_x, final int t_y, final int t_width, final int t_height, final int t_offset, final int t_pitch) {
        // A pitch of 0 means the rows are packed, so the width serves as the pitch.
        final int t_pitch2 = t_pitch == 0 ? t_width : t_pitch;
        bb_graphics.g_device.WritePixels2(m_surface, t_pixels, t_x, t_y, t_width, t_height, t_offset, t_pitch2);
        return 0;
    }

    public final int p_Frames() {
        return m_frames.length;
    }

    public final c_Image m_Image_new() {
        return this;
    }

    public c_Image() {
    }

    static int m_DefaultFlags = 0;

}
