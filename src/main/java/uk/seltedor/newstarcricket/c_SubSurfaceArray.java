/*
 * Cuts atlas images into fixed-size cells and hands out one cell per draw request. It tracks which
 * cells were used this frame and last frame, so a cell is not handed out again too soon. A static
 * map keyed by ref holds every array: m_Create finds or makes one, and p_AddRange cuts cells,
 * giving each a clip rectangle, a camera and a ring link. p_AllocateAndClip takes the head of the
 * unused ring and points the global scissor, camera and transforms at that cell. m_PumpAll rotates
 * the rings each frame, and m_BeginFrame returns every cell to the unused ring whenever m_allDirty
 * is set.
 */
package uk.seltedor.newstarcricket;

class c_SubSurfaceArray {
    c_GImage[] m_images = new c_GImage[0];
    /**
     * Counter for this array; each Reset or allocation bumps it and stamps the new value onto an
     * image.
     */
    int m_cleanKey = 0;
    int m_nextAlloc = 0;
    /**
     * Rings of cell indices: as frames pass, cells move from m_usedThisFrame to m_usedLastFrame to
     * m_unused, and allocation takes from m_unused.
     */
    c_IntRing m_usedLastFrame = new c_IntRing().m_IntRing_new();
    c_IntRing m_unused = new c_IntRing().m_IntRing_new();
    c_IntRing m_usedThisFrame = new c_IntRing().m_IntRing_new();
    float m_cellVirtualWidth = 0.0f;
    float m_cellVirtualHeight = 0.0f;
    int m_cellWidth = 0;
    int m_cellHeight = 0;
    int m_policy = 0;
    String m_ref = "";
    boolean m_complete = false;
    static c_GTransform m_identityTrans;
    /**
     * Stamps a fresh key on every image and returns both used rings to m_unused, so the next
     * allocation may hand out any cell.
     */
    public final int p_Reset() {
        int bb_ = bb_std_lang.length(this.m_images);
        for (int t_i = 0; t_i < bb_; t_i = t_i + 1) {
            this.m_cleanKey += 1;
            this.m_images[t_i].m_cleanKey = this.m_cleanKey;
        }
        this.m_nextAlloc = 0;
        this.m_unused.p_Absorb(this.m_usedLastFrame);
        this.m_unused.p_Absorb(this.m_usedThisFrame);
        return 0;
    }
    static c_StringMap16 m_arrays;
    static boolean m_allDirty;
    public static int m_ResetNode(c_Node21 t_node) {
        t_node.m_value.p_Reset();
        if (t_node.m_left != null) {
            m_ResetNode(t_node.m_left);
        }
        if (t_node.m_right != null) {
            m_ResetNode(t_node.m_right);
        }
        return 0;
    }
    public static void m_ResetAll() {
        m_allDirty = false;
        if (m_arrays.m_root != null) {
            m_ResetNode(m_arrays.m_root);
        }
    }
    /**
     * m_ResetAll clears m_allDirty before resetting, so a request to reset is served once.
     */
    public static int m_BeginFrame() {
        if (m_allDirty) {
            m_ResetAll();
        }
        return 0;
    }
    /**
     * Order matters: last frame's cells return to m_unused before this frame's cells move into
     * m_usedLastFrame, so a cell drawn this frame stays out of allocation through the next frame.
     * Swapped, this frame's cells would be free again at once.
     */
    public final int p_Pump3() {
        this.m_unused.p_Absorb(this.m_usedLastFrame);
        this.m_usedLastFrame.p_Absorb(this.m_usedThisFrame);
        return 0;
    }
    public static int m_PumpNode(c_Node21 t_node) {
        t_node.m_value.p_Pump3();
        if (t_node.m_left != null) {
            m_PumpNode(t_node.m_left);
        }
        if (t_node.m_right != null) {
            m_PumpNode(t_node.m_right);
        }
        return 0;
    }
    public static int m_PumpAll() {
        if (m_arrays.m_root != null) {
            m_PumpNode(m_arrays.m_root);
        }
        return 0;
    }
    public final c_SubSurfaceArray m_SubSurfaceArray_new(String t_ref, int t_cWidth, int t_cHeight, int t_policy, float t_virtualCellWidth, float t_virtualCellHeight) {
        this.m_cellWidth = t_cWidth;
        this.m_cellHeight = t_cHeight;
        this.m_policy = t_policy;
        this.m_nextAlloc = 0;
        this.m_ref = t_ref;
        this.m_complete = false;
        this.m_cellVirtualHeight = t_virtualCellHeight;
        this.m_cellVirtualWidth = t_virtualCellWidth;
        return this;
    }
    public final c_SubSurfaceArray m_SubSurfaceArray_new2() {
        return this;
    }
    /**
     * For a ref already in the map, the existing array comes back with m_complete set and the
     * size, policy and virtual-size arguments are ignored.
     */
    public static c_SubSurfaceArray m_Create(String t_ref, int t_cw, int t_ch, int t_policy, float t_virtualCellWidth, float t_virtualCellHeight) {
        c_SubSurfaceArray t_res = m_arrays.p_Get(t_ref);
        if (t_res == null) {
            t_res = new c_SubSurfaceArray().m_SubSurfaceArray_new(t_ref, t_cw, t_ch, t_policy, t_virtualCellWidth, t_virtualCellHeight);
            m_arrays.p_Set24(t_ref, t_res);
        } else {
            t_res.m_complete = true;
        }
        return t_res;
    }
    /**
     * Grows the four parallel arrays by cols*rows and appends after existing cells, so indices
     * keep counting across calls; every cell from one call shares one camera.
     */
    public final int p_AddRange(String t_frame, int t_x, int t_y, int t_cols, int t_rows) {
        int t_frameIndex = bb_std_lang.length(this.m_images);
        this.m_images = (c_GImage[])bb_std_lang.resize(this.m_images, t_frameIndex + t_cols * t_rows, c_GImage.class);
        this.m_clipRects = (c_ScissorRect[])bb_std_lang.resize(this.m_clipRects, t_frameIndex + t_cols * t_rows, c_ScissorRect.class);
        this.m_cameras = (c_Camera[])bb_std_lang.resize(this.m_cameras, t_frameIndex + t_cols * t_rows, c_Camera.class);
        this.m_ringLinks = (c_IntRing[])bb_std_lang.resize(this.m_ringLinks, t_frameIndex + t_cols * t_rows, c_IntRing.class);
        c_GImage t_outer = c_AtlasManager.m_GetAtlasedImage(t_frame);
        c_Camera t_cam = new c_Camera().m_Camera_new();
        // The projection spans the whole atlas image in virtual units: 64-pixel cells with
        // 128-unit virtual cells on a 512-pixel-wide image give 0 to 1024 across.
        t_cam.m_projection.p_Set26(bb_mat4.g_OrthoMatrix(0.0f, t_outer.m_image.m_width * this.m_cellVirtualWidth / (float)this.m_cellWidth, t_outer.m_image.m_height * this.m_cellVirtualHeight / (float)this.m_cellHeight, 0.0f, -1.0f, 1.0f));
        t_cam.m_projview.p_Set26(t_cam.m_projection);
        // Columns outer, rows inner: with 2 columns and 3 rows, indices 0-2 fill the first column.
        for (int t_col = 0; t_col < t_cols; t_col = t_col + 1) {
            for (int t_row = 0; t_row < t_rows; t_row = t_row + 1) {
                // Index 0 never joins the unused ring; allocation falls back to it when the ring
                // is empty.
                if (t_frameIndex > 0) {
                    c_IntRing t_ring = new c_IntRing().m_IntRing_new();
                    t_ring.m_val = t_frameIndex;
                    this.m_unused.p_InsertAfter2(t_ring);
                    this.m_ringLinks[t_frameIndex] = t_ring;
                }
                String t_name = this.m_ref + String.valueOf(t_frameIndex);
                c_GImage t_ti = t_outer.p_CreateSubImage(t_name, t_x + t_col * this.m_cellWidth, t_y + t_row * this.m_cellHeight, this.m_cellWidth, this.m_cellHeight, false);
                t_ti.m_frame = t_frameIndex;
                c_ScissorRect t_scissor = new c_ScissorRect().m_ScissorRect_new();
                // Scissor origin is the cell's pixel offset in virtual units; at the 2x scale
                // above, pixel x 192 clips from 384.
                t_scissor.m_x = (float)(t_x + t_col * this.m_cellWidth) * this.m_cellVirtualWidth / (float)this.m_cellWidth;
                t_scissor.m_y = (float)(t_y + t_row * this.m_cellHeight) * this.m_cellVirtualHeight / (float)this.m_cellHeight;
                t_scissor.m_w = this.m_cellVirtualWidth;
                t_scissor.m_h = this.m_cellVirtualHeight;
                this.m_images[t_frameIndex] = t_ti;
                this.m_clipRects[t_frameIndex] = t_scissor;
                this.m_cameras[t_frameIndex] = t_cam;
                c_AtlasManager.m_database.p_Add4(t_name, t_ti);
                t_frameIndex = t_frameIndex + 1;
            }
        }
        return 0;
    }
    c_ScissorRect[] m_clipRects = new c_ScissorRect[0];
    c_Camera[] m_cameras = new c_Camera[0];
    c_IntRing[] m_ringLinks = new c_IntRing[0];
    /**
     * Moves the cell's link into m_usedThisFrame, keeping a cell drawn again this frame out of the
     * coming allocations.
     */
    public final int p_Use(c_GImage t_ti) {
        this.m_usedThisFrame.p_InsertBefore(this.m_ringLinks[t_ti.m_frame]);
        return 0;
    }
    public final c_GImage p_AllocateAndClip() {
        // Empty unused ring: cell 0 is reused.
        if (!(this.m_unused.m_nxt != this.m_unused)) {
            this.m_nextAlloc = 0;
        } else {
            // The head link moves to m_usedThisFrame and its value selects the cell.
            c_RingLink t_head = this.m_unused.m_nxt;
            this.m_usedThisFrame.p_InsertBefore(t_head);
            this.m_nextAlloc = t_head.m_val;
        }
        c_GImage t_res = this.m_images[this.m_nextAlloc];
        c_GelClip.m_currentScissor = this.m_clipRects[this.m_nextAlloc];
        m_identityTrans.m_x = this.m_clipRects[this.m_nextAlloc].m_x;
        m_identityTrans.m_y = this.m_clipRects[this.m_nextAlloc].m_y;
        c_GelSheet.m_currentCamera = this.m_cameras[this.m_nextAlloc];
        c_Gel3D.m_transtack3D = c_Gel3D.m_identityTrans3D;
        m_cleanKey = m_cleanKey + 1;
        t_res.m_cleanKey = m_cleanKey;
        this.m_nextAlloc += 1;
        return t_res;
    }
    public c_SubSurfaceArray() {
    }
}
