/*
 * Maps a fixed virtual resolution onto the real device, keeping its aspect ratio with equal
 * borders on two opposite sides and applying a zoom factor. UpdateVirtualDisplay recomputes the
 * scale, borders, scissor rectangle and visible virtual area only when the device size or the zoom
 * changes. On every call it sets a full-device scissor and uploads an orthographic projection of
 * that area. PostUpdateVirtualDisplay restores identity and a full-device scissor. The touch,
 * mouse and scissor helpers read values computed by the update, so it must run first.
 */
package uk.seltedor.newstarcricket;

class c_VirtualDisplay {
    float m_vwidth = 0.0f;
    float m_vheight = 0.0f;
    float m_vzoom = 0.0f;
    float m_lastvzoom = 0.0f;
    float m_vratio = 0.0f;
    int m_printTime = 0;
    int m_lastPrintTime = 0;
    static c_VirtualDisplay m_Display;
    float m_device_ss_Width = 0.0f;
    int m_lastdevicewidth = 0;
    int m_lastdeviceheight = 0;
    int m_device_changed = 0;
    float m_fdw = 0.0f;
    float m_fdh = 0.0f;
    float m_dratio = 0.0f;
    float m_multi = 0.0f;
    float m_heightborder = 0.0f;
    float m_widthborder = 0.0f;
    int m_zoom_changed = 0;
    float m_realx = 0.0f;
    float m_realy = 0.0f;
    float m_offx = 0.0f;
    float m_offy = 0.0f;
    float m_sx = 0.0f;
    float m_sw = 0.0f;
    float m_sy = 0.0f;
    float m_sh = 0.0f;
    float m_scaledw = 0.0f;
    float m_scaledh = 0.0f;
    float m_vxoff = 0.0f;
    float m_vyoff = 0.0f;
    float m_device_ss_LeftEdge = 0.0f;
    float m_device_ss_TopEdge = 0.0f;
    float m_device_ss_Height = 0.0f;
    /**
     * Each array holds the 16 floats of a 4x4 matrix handed to the graphics layer.
     */
    float[] m_projectionfloats = new float[16];
    float[] m_camerafloats = new float[16];
    /**
     * A shared scratch array for scissor corners x0, y0, x1, y1 in device pixels. SetVScissor
     * writes four entries into it, so an array of at least four must be assigned before that call.
     */
    static float[] m_vscissor;

    public final c_VirtualDisplay m_VirtualDisplay_new(int w, int h, float z) {
        this.m_vwidth = (float)w;
        this.m_vheight = (float)h;
        this.m_vzoom = z;
        // Starting one above the zoom makes the first update treat the zoom as changed.
        this.m_lastvzoom = z + 1.0f;
        // The ratio is height over width: 640x960 gives 1.5.
        this.m_vratio = this.m_vheight / this.m_vwidth;
        m_Display = this;
        this.m_printTime = 5000;
        this.m_lastPrintTime = 0;
        return this;
    }

    public final c_VirtualDisplay m_VirtualDisplay_new2() {
        return this;
    }

    public final int p_UpdateVirtualDisplay(boolean wider, boolean allow) {
        // The last-seen size starts at 0, so the first call always counts as a device change.
        if (bb_app.g_DeviceWidth() != this.m_lastdevicewidth || bb_app.g_DeviceHeight() != this.m_lastdeviceheight) {
            this.m_lastdevicewidth = bb_app.g_DeviceWidth();
            this.m_lastdeviceheight = bb_app.g_DeviceHeight();
            this.m_device_changed = 1;
        }
        if (this.m_device_changed != 0) {
            this.m_fdw = (float)bb_app.g_DeviceWidth();
            this.m_fdh = (float)bb_app.g_DeviceHeight();
            this.m_dratio = this.m_fdh / this.m_fdw;
            // A device taller than the virtual screen is fitted by width, with equal bars above
            // and below. With a virtual size of 640x960 on a 1080x1920 device, multi is 1.6875,
            // the scaled height is 1620 and each bar is 150.
            if (this.m_dratio > this.m_vratio) {
                this.m_multi = this.m_fdw / this.m_vwidth;
                this.m_heightborder = this.m_fdh - this.m_vheight * this.m_multi;
                this.m_heightborder *= 0.5f;
                this.m_widthborder = 0.0f;
            } else {
                // Otherwise the screen is fitted by height, with equal bars at the sides.
                this.m_multi = this.m_fdh / this.m_vheight;
                this.m_widthborder = this.m_fdw - this.m_vwidth * this.m_multi;
                this.m_widthborder *= 0.5f;
                this.m_heightborder = 0.0f;
            }
        }
        if (this.m_vzoom != this.m_lastvzoom) {
            this.m_lastvzoom = this.m_vzoom;
            this.m_zoom_changed = 1;
        }
        if (this.m_zoom_changed != 0 || this.m_device_changed != 0) {
            // When wider is set, the scissor follows the zoomed area. With allow, the larger of
            // the zoom offset and the border is used on each axis, which gives the overlap of the
            // zoomed area and the unzoomed screen. Without allow, the scissor is just the zoomed
            // area.
            if (wider) {
                this.m_realx = this.m_vwidth * this.m_vzoom * this.m_multi;
                this.m_realy = this.m_vheight * this.m_vzoom * this.m_multi;
                this.m_offx = (this.m_fdw - this.m_realx) * 0.5f;
                this.m_offy = (this.m_fdh - this.m_realy) * 0.5f;
                if (allow) {
                    if (this.m_offx < this.m_widthborder) {
                        this.m_sx = this.m_widthborder;
                        this.m_sw = this.m_fdw - this.m_widthborder * 2.0f;
                    } else {
                        this.m_sx = this.m_offx;
                        this.m_sw = this.m_fdw - this.m_offx * 2.0f;
                    }
                    if (this.m_offy < this.m_heightborder) {
                        this.m_sy = this.m_heightborder;
                        this.m_sh = this.m_fdh - this.m_heightborder * 2.0f;
                    } else {
                        this.m_sy = this.m_offy;
                        this.m_sh = this.m_fdh - this.m_offy * 2.0f;
                    }
                } else {
                    this.m_sx = this.m_offx;
                    this.m_sw = this.m_fdw - this.m_offx * 2.0f;
                    this.m_sy = this.m_offy;
                    this.m_sh = this.m_fdh - this.m_offy * 2.0f;
                }
                // A zoom above 1 can make the offset negative and the width larger than the
                // device, so both are clamped to the screen.
                this.m_sx = bb_math2.g_Max2(0.0f, this.m_sx);
                this.m_sy = bb_math2.g_Max2(0.0f, this.m_sy);
                this.m_sw = bb_math2.g_Min2(this.m_sw, this.m_fdw);
                this.m_sh = bb_math2.g_Min2(this.m_sh, this.m_fdh);
            } else {
                // When wider is not set, the scissor is the unzoomed virtual screen inside its
                // bars.
                this.m_sx = bb_math2.g_Max2(0.0f, this.m_widthborder);
                this.m_sy = bb_math2.g_Max2(0.0f, this.m_heightborder);
                this.m_sw = bb_math2.g_Min2(this.m_fdw - this.m_widthborder * 2.0f, this.m_fdw);
                this.m_sh = bb_math2.g_Min2(this.m_fdh - this.m_heightborder * 2.0f, this.m_fdh);
            }
            // The device-pixel offsets are converted back into virtual units. In the 1080x1920
            // example at zoom 1, vyoff is 150 divided by 1.6875, about 88.9.
            this.m_scaledw = this.m_vwidth * this.m_multi * this.m_vzoom;
            this.m_scaledh = this.m_vheight * this.m_multi * this.m_vzoom;
            this.m_vxoff = (this.m_fdw - this.m_scaledw) * 0.5f;
            this.m_vyoff = (this.m_fdh - this.m_scaledh) * 0.5f;
            this.m_vxoff = this.m_vxoff / this.m_multi / this.m_vzoom;
            this.m_vyoff = this.m_vyoff / this.m_multi / this.m_vzoom;
            this.m_device_changed = 0;
            this.m_zoom_changed = 0;
            // The visible virtual area includes the bars. In the example it starts at about -88.9
            // and is 1920/1620*960, about 1137.8, units tall.
            this.m_device_ss_LeftEdge = -this.m_vxoff;
            this.m_device_ss_TopEdge = -this.m_vyoff;
            this.m_device_ss_Width = this.m_fdw / this.m_scaledw * this.m_vwidth;
            this.m_device_ss_Height = this.m_fdh / this.m_scaledh * this.m_vheight;
            bb_disclog.g_DiscLog("DEVICE SCREEN: " + String.valueOf(this.m_fdw) + "x" + String.valueOf(this.m_fdh) + "(" + String.valueOf(this.m_device_ss_Width) + "x" + String.valueOf(this.m_device_ss_Height) + ")");
        }
        // Every call resets the scissor to the whole device and rebuilds the projection from the
        // stored edges, even when nothing changed.
        bb_graphics.g_SetScissor(0.0f, 0.0f, (float)bb_app.g_DeviceWidth(), (float)bb_app.g_DeviceHeight());
        bb_mat4.g_OrthoMatrix(this.m_device_ss_LeftEdge, this.m_device_ss_LeftEdge + this.m_device_ss_Width, this.m_device_ss_TopEdge + this.m_device_ss_Height, this.m_device_ss_TopEdge, -1.0f, 1.0f).p_ToArray2(this.m_projectionfloats);
        c_Mat4.m_Tmp().p_ToArray2(this.m_camerafloats);
        // The origin is applied only once a graphics device exists.
        if (bb_graphics.g_GetGraphicsDevice() != null) {
            bb_graphics.g_SetOrigin(this.m_camerafloats, this.m_projectionfloats);
        }
        return 0;
    }

    /**
     * The touch offset from the device centre is divided by multi times zoom and then re-centred
     * on half of VDeviceWidth. With limit set, values of 0 or less give 0 and values of vwidth-1
     * or more give vwidth-1.
     */
    public final float p_VTouchX(int t, boolean limit) {
        float x = ((bb_input.g_TouchX(t) - (float)bb_app.g_DeviceWidth() * 0.5f) / this.m_multi / this.m_vzoom + bb_virtualdisplay.g_VDeviceWidth() * 0.5f);
        if (limit) {
            if (x > 0.0f) {
                if (x < this.m_vwidth - 1.0f) {
                    return x;
                }
                return this.m_vwidth - 1.0f;
            }
            return 0.0f;
        }
        return x;
    }

    /**
     * This is the vertical counterpart of VTouchX and is clamped to the range 0 to vheight-1.
     */
    public final float p_VTouchY(int t, boolean limit) {
        float y = ((bb_input.g_TouchY(t) - (float)bb_app.g_DeviceHeight() * 0.5f) / this.m_multi / this.m_vzoom + bb_virtualdisplay.g_VDeviceHeight() * 0.5f);
        if (limit) {
            if (y > 0.0f) {
                if (y < this.m_vheight - 1.0f) {
                    return y;
                }
                return this.m_vheight - 1.0f;
            }
            return 0.0f;
        }
        return y;
    }

    /**
     * Maps a virtual rectangle to device pixels using the scaled-to-virtual ratio plus the scissor
     * origin, and clamps each corner to the device. With rx 1.6875 and sx 0, x 100 and w 200
     * become 168.75 to 506.25, a width of 337.5.
     */
    public final int p_SetVScissor(float x, float y, float w, float h) {
        float rx = this.m_scaledw / this.m_vwidth;
        float ry = this.m_scaledh / this.m_vheight;
        float dw = (float)bb_app.g_DeviceWidth();
        float dh = (float)bb_app.g_DeviceHeight();
        c_VirtualDisplay.m_vscissor[0] = bb_math2.g_Clamp2(x * rx + this.m_sx, 0.0f, dw);
        c_VirtualDisplay.m_vscissor[1] = bb_math2.g_Clamp2(y * ry + this.m_sy, 0.0f, dh);
        c_VirtualDisplay.m_vscissor[2] = bb_math2.g_Clamp2((x + w) * rx + this.m_sx, 0.0f, dw);
        c_VirtualDisplay.m_vscissor[3] = bb_math2.g_Clamp2((y + h) * ry + this.m_sy, 0.0f, dh);
        bb_graphics.g_SetScissor(c_VirtualDisplay.m_vscissor[0], c_VirtualDisplay.m_vscissor[1], c_VirtualDisplay.m_vscissor[2] - c_VirtualDisplay.m_vscissor[0], c_VirtualDisplay.m_vscissor[3] - c_VirtualDisplay.m_vscissor[1]);
        return 0;
    }

    /**
     * Restores the scissor rectangle computed by the last update that saw a change.
     */
    public final int p_UnsetVScissor() {
        bb_graphics.g_SetScissor(this.m_sx, this.m_sy, this.m_sw, this.m_sh);
        return 0;
    }

    /**
     * Works like VTouchX but reads the mouse position.
     */
    public final float p_VMouseX(boolean limit) {
        float x = ((bb_input.g_MouseX() - (float)bb_app.g_DeviceWidth() * 0.5f) / this.m_multi / this.m_vzoom + bb_virtualdisplay.g_VDeviceWidth() * 0.5f);
        if (limit) {
            if (x > 0.0f) {
                if (x < this.m_vwidth - 1.0f) {
                    return x;
                }
                return this.m_vwidth - 1.0f;
            }
            return 0.0f;
        }
        return x;
    }

    public final float p_VMouseY(boolean limit) {
        float y = ((bb_input.g_MouseY() - (float)bb_app.g_DeviceHeight() * 0.5f) / this.m_multi / this.m_vzoom + bb_virtualdisplay.g_VDeviceHeight() * 0.5f);
        if (limit) {
            if (y > 0.0f) {
                if (y < this.m_vheight - 1.0f) {
                    return y;
                }
                return this.m_vheight - 1.0f;
            }
            return 0.0f;
        }
        return y;
    }

    /**
     * Run after drawing: resets the transform to identity and the scissor to the whole device.
     */
    public final int p_PostUpdateVirtualDisplay() {
        bb_graphics.g_SetMatrix(1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f);
        bb_graphics.g_SetScissor(0.0f, 0.0f, (float)bb_app.g_DeviceWidth(), (float)bb_app.g_DeviceHeight());
        return 0;
    }
}
