/*
 * Builds a c_GelSheet scene node from the parsed tuple, holding position, rotation, field of view,
 * scale, render target name and an optional virtual size. The sheet is registered as the doodad
 * gel and added to the loading screen's content before any value is read. A positive field of view
 * gives a perspective frustum and any other gives an orthographic projection. Each is sized from
 * the virtual size when both of its parts are non-zero, and otherwise from the device safe-screen
 * area. Last, the transform is set, the sheet is attached under the top entry of the root stack,
 * and its caveats are parsed.
 */
package uk.seltedor.newstarcricket;

class c_Sheet_Factory extends c_SceneFactory implements c_BufferParsable
{

    public final c_Sheet_Factory m_Sheet_Factory_new() {
        super.m_SceneFactory_new();
        return this;
    }

    public final int p_Configure4() {
        // This reads the static m_parsed, so the buffer must be parsed first, as p_Parse does just
        // before calling here.
        c_Phrase data = c_Phrase.m_parsed.p_PopTupleContents();
        c_GelSheet result = c_Instance40.m_Allocate();
        c_SceneFactory.m_SetGelForDoodads(result);
        c_GScreen.m_loading.m_content.p_AddLast5(result);
        // Values are popped in a fixed order: x, y, z, rx, ry, rz, fov, sx, sy, sz, render target,
        // virtual width, virtual height. A missing value defaults to 0, or to 1 for a scale.
        float x = data.p_PopFloat(0.0F);
        float y = data.p_PopFloat(0.0F);
        float z = data.p_PopFloat(0.0F);
        float rx = data.p_PopFloat(0.0F);
        float ry = data.p_PopFloat(0.0F);
        float rz = data.p_PopFloat(0.0F);
        float fov = data.p_PopFloat(0.0F);
        float sx = data.p_PopFloat(1.0F);
        float sy = data.p_PopFloat(1.0F);
        float sz = data.p_PopFloat(1.0F);
        result.m_rtt = data.p_PopString("");
        result.m_camera.m_fov = fov;
        float sheetVWidth = data.p_PopFloat(0.0F);
        float sheetVHeight = data.p_PopFloat(0.0F);
        c_VirtualDisplay display = c_VirtualDisplay.m_Display;
        // A field of view of zero or less selects the 2D branch.
        if(fov > 0.0F) {
            //Generate a 3D sheet
            if(sheetVWidth != 0.0F && sheetVHeight != 0.0F) {
                // The sheet is a tenth of the virtual size, and the frustum uses a twentieth of
                // that as its half-extent. For a virtual width of 640, finalWidth is 64 and the
                // frustum runs from -3.2 to 3.2.
                float finalWidth = sheetVWidth * 0.1F;
                float finalHeight = sheetVHeight * 0.1F;
                // nearZ times tan(fov/2) always equals the frustum half-width (both are
                // sheetVWidth * 0.005), so the near plane covers exactly the field of view. For
                // width 640 and fov 90: 320 / tan(45°) * 0.01 = 3.2.
                float nearZ = sheetVWidth / 2.0F / (float) Math.tan(fov / 2.0F * bb_std_lang.D2R) * 0.01F;
                result.m_camera.m_projection.p_Set26(bb_mat4.g_FrustumMatrix((-finalWidth) / 20F, finalWidth / 20F, finalHeight / 20F, (-finalHeight) / 20F, nearZ, 10000F));
                result.m_width = finalWidth;
                result.m_height = finalHeight;
                result.m_zNear = nearZ;
                result.m_camera.m_dvleft = 0.0F;
                result.m_camera.m_dvtop = 0.0F;
                result.m_camera.m_vwidth = sheetVWidth;
                result.m_camera.m_vheight = sheetVHeight;
                result.m_camera.m_dvwidth = sheetVWidth;
                result.m_camera.m_dvheight = sheetVHeight;
            } else {
                float finalWidth = display.m_device_ss_Width * 0.1F;
                float finalHeight = display.m_device_ss_Height * 0.1F;
                // The near plane uses a fixed half-width of 320 here, while the frustum width
                // comes from the device safe-screen width. They line up only when that width is
                // 640.
                float nearZ = 320F / (float) Math.tan(fov / 2.0F * bb_std_lang.D2R) * 0.01F;
                result.m_camera.m_projection.p_Set26(bb_mat4.g_FrustumMatrix((-finalWidth) / 20F, finalWidth / 20F, finalHeight / 20F, (-finalHeight) / 20F, nearZ, 10000F));
                result.m_width = finalWidth;
                result.m_height = finalHeight;
                result.m_zNear = nearZ;
                // The view size here is the full screen size, while the device fields take the
                // safe-screen rectangle. In the virtual-size branch all of these come from the
                // sheet size.
                result.m_camera.m_vwidth = c_GScreen.m_screenSize.m_x;
                result.m_camera.m_vheight = c_GScreen.m_screenSize.m_y;
                result.m_camera.m_dvleft = display.m_device_ss_LeftEdge;
                result.m_camera.m_dvtop = display.m_device_ss_TopEdge;
                result.m_camera.m_dvwidth = display.m_device_ss_Width;
                result.m_camera.m_dvheight = display.m_device_ss_Height;
            }
        } else {
            //This is a 2D sheet
            result.m_zNear = 0.0F;
            if(sheetVWidth != 0.0F && sheetVHeight != 0.0F) {
                result.m_camera.m_projection.p_Set26(bb_mat4.g_OrthoMatrix(0.0F, sheetVWidth, sheetVHeight, 0.0F, -10000F, 10000F));
                result.m_width = sheetVWidth;
                result.m_height = sheetVHeight;
                result.m_camera.m_vwidth = result.m_width;
                result.m_camera.m_vheight = result.m_height;
                result.m_camera.m_dvleft = 0.0F;
                result.m_camera.m_dvtop = 0.0F;
                result.m_camera.m_dvwidth = result.m_width;
                result.m_camera.m_dvheight = result.m_height;
            } else {
                // The projection spans the safe-screen rectangle in device coordinates, so the
                // left and top edges, not 0, map to the sheet's top-left corner.
                result.m_camera.m_projection.p_Set26(bb_mat4.g_OrthoMatrix(display.m_device_ss_LeftEdge, display.m_device_ss_LeftEdge + display.m_device_ss_Width, display.m_device_ss_TopEdge + display.m_device_ss_Height, display.m_device_ss_TopEdge, -10000F, 10000F));
                result.m_width = display.m_device_ss_Width;
                result.m_height = display.m_device_ss_Height;
                result.m_camera.m_dvleft = display.m_device_ss_LeftEdge;
                result.m_camera.m_dvtop = display.m_device_ss_TopEdge;
                result.m_camera.m_dvwidth = display.m_device_ss_Width;
                result.m_camera.m_dvheight = display.m_device_ss_Height;
            }
        }
        // The transform is set only after the projection and size, just before the sheet is
        // attached under the current root stack top.
        result.p_SetTRS(x, y, z, rx, ry, rz, sx, sy, sz);
        c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop].p_AddChild(result);
        data.p_Shelve();
        result.p_ParseCaveats();
        return 0;
    }

    @Override
    public final int p_Parse(String str) {
        // The parsed phrase is left in the static m_parsed, so the return value is not needed.
        c_Phrase.m_ParseFromBuffer(null, 0);
        p_Configure4();
        return 0;
    }
}
