/*
 * A sized rectangle that answers hit tests. A test converts a screen point into the rectangle's
 * local space through the baked transform. It offsets the result by the handle, so 0..w and 0..h
 * span the rectangle. It then accepts the point within an optional margin. A successful test
 * writes the point's position as a fraction of the size into the shared
 * c_GScreen.m_ClickedInRectFraction. Touch tests require the current touch inside a 40-unit margin
 * and the touch start strictly inside. Flag bit 2 disables every test.
 */
package uk.seltedor.newstarcricket;

class c_GelRect extends c_Gel {
    static c_GelRect m__pool;
    /**
     * Scratch transforms shared by all rectangles; each test overwrites them, so their values are
     * valid only until the next test.
     */
    static c_GTransform m_globalTrans;
    static c_GTransform m_localTrans;

    float m_w;
    float m_h;

    c_GelRect() {
        m_w = 0.0f;
        m_h = 0.0f;
    }

    public final c_GelRect m_GelRect_new() {
        super.m_Gel_new();
        return this;
    }

    @Override
    public final int p_Height() {
        // The cast truncates, so a height of 99.9 reports 99.
        return (int) m_h;
    }

    @Override
    public final int p_Width() {
        return (int) m_w;
    }

    @Override
    public c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public c_Instantiatable p__Fact() {
        return (new c_GelRect()).m_GelRect_new();
    }

    @Override
    public int p_Shelve() {
        super.p_Shelve();
        m_w = 0.0f;
        m_h = 0.0f;
        return 0;
    }

    @Override
    public int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_GelRect tmp = bb_std_lang.as(c_GelRect.class, m_instance);
        tmp.m_w = m_w;
        tmp.m_h = m_h;
        return 0;
    }

    @Override
    public final int p_PointOver(float t_px, float t_py, float t_buffer) {
        if ((m_flags & 2) != 0) {
            return 0;
        }
        c_GelRect.m_globalTrans.m_x = t_px;
        c_GelRect.m_globalTrans.m_y = t_py;
        // The local point is relative to the transform origin; adding the handle shifts it so the
        // rectangle's corner is 0,0.
        c_GelRect.m_localTrans.p_GetLocal(m_bakedTrans, c_GelRect.m_globalTrans);
        c_GelRect.m_localTrans.m_x += m_hx;
        c_GelRect.m_localTrans.m_y += m_hy;
        // The margin extends the accepted area on all four sides; with a margin of 40, a local x
        // of -30 still counts.
        if (c_GelRect.m_localTrans.m_x < -t_buffer) {
            return 0;
        }
        if (c_GelRect.m_localTrans.m_x > m_w + t_buffer) {
            return 0;
        }
        if (c_GelRect.m_localTrans.m_y < -t_buffer) {
            return 0;
        }
        if (c_GelRect.m_localTrans.m_y > m_h + t_buffer) {
            return 0;
        }
        // The fraction lies outside 0..1 for points inside the margin, so -30 on a width of 100
        // gives -0.3; a zero width or height gives an infinite or NaN fraction, not an exception.
        c_GScreen.m_ClickedInRectFraction.m_x = c_GelRect.m_localTrans.m_x / (float) (m_w);
        c_GScreen.m_ClickedInRectFraction.m_y = c_GelRect.m_localTrans.m_y / (float) (m_h);
        return 1;
    }

    @Override
    public final int p_MouseOver() {
        if ((m_flags & 2) != 0) {
            return 0;
        }
        c_Point t_touch = c_GUIInterface.m_Get().p_GetTouchPosition();
        float t_tx = t_touch.m_x;
        float t_ty = t_touch.m_y;
        c_Point t_touchStart = c_GUIInterface.m_Get().p_GetTouchStartPosition();
        float t_sx = t_touchStart.m_x;
        float t_sy = t_touchStart.m_y;
        // The current touch may drift a little; the start of the touch must be inside
        int t_over = p_PointOver(t_tx, t_ty, 40.0f);
        if (t_over != 0) {
            // Checking the start point with no margin means a touch that began outside the
            // rectangle never counts, even if it ends inside.
            return p_PointOver(t_sx, t_sy, 0.0f);
        }
        return 0;
    }

    @Override
    public final int p_MouseOver2(float t_tx, float t_ty, float t_tsx, float t_tsy) {
        if ((m_flags & 2) != 0) {
            return 0;
        }
        int t_over = p_PointOver(t_tx, t_ty, 40.0f);
        if (t_over != 0) {
            return p_PointOver(t_tsx, t_tsy, 0.0f);
        }
        return 0;
    }

    @Override
    public final int p_SetWidth(float t__w) {
        m_w = t__w;
        return 0;
    }

    @Override
    public final int p_SetHeight(float t__h) {
        m_h = t__h;
        return 0;
    }

    /**
     * Same test as p_PointOver, but it returns the handle-relative local point, or null where
     * p_PointOver returns 0.
     */
    @Override
    public final c_Vec3 p_PointOverAmount(float t_px, float t_py, float t_buffer) {
        if ((m_flags & 2) != 0) {
            return null;
        }
        c_GelRect.m_globalTrans.m_x = t_px;
        c_GelRect.m_globalTrans.m_y = t_py;
        c_GelRect.m_localTrans.p_GetLocal(m_bakedTrans, c_GelRect.m_globalTrans);
        c_GelRect.m_localTrans.m_x += m_hx;
        c_GelRect.m_localTrans.m_y += m_hy;
        if (c_GelRect.m_localTrans.m_x < -t_buffer) {
            return null;
        }
        if (c_GelRect.m_localTrans.m_x > m_w + t_buffer) {
            return null;
        }
        if (c_GelRect.m_localTrans.m_y < -t_buffer) {
            return null;
        }
        if (c_GelRect.m_localTrans.m_y > m_h + t_buffer) {
            return null;
        }
        c_GScreen.m_ClickedInRectFraction.m_x = c_GelRect.m_localTrans.m_x / (float) (m_w);
        c_GScreen.m_ClickedInRectFraction.m_y = c_GelRect.m_localTrans.m_y / (float) (m_h);
        // A new vector is allocated for each hit, because the scratch transform is overwritten by
        // the next test.
        return (new c_Vec3()).m_Vec3_new2(c_GelRect.m_localTrans.m_x,
                c_GelRect.m_localTrans.m_y, 0.0f);
    }

}
