/*
 * Builds a c_GelPoly scene object from the phrase just parsed from the buffer. p_Parse parses and
 * allocates an instance, then p_Configure3 reads image, position, angle, colour and vertex floats
 * from the tuple. It converts the position through the current origin and remaps vertex UVs into
 * the image's sheet region. Finally it attaches the instance to the current root and adds it to
 * the loading screen's content list. The phrase is shelved on both the missing-image and success
 * paths.
 */
package uk.seltedor.newstarcricket;

class c_Poly_Factory extends c_SceneFactory implements c_BufferParsable
{
	c_Poly_Factory() {
	}
	public final c_Poly_Factory m_Poly_Factory_new() {
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Configure3(c_GelPoly t_inst) {
		c_Phrase t_ph = c_Phrase.m_parsed.p_PopTupleContents();
		c_GImage t_src = t_ph.p_PopImage(null);
		if (t_src == null) {
			if (c_Language.m_strictparsing) {
				c_Language.m_ParseError("Cannot find image");
			}
			t_ph.p_Shelve();
			return 0;
		}
		c_SceneFactory.m_workTrans.p_SetIdentity();
		c_SceneFactory.m_workTrans.m_x = t_ph.p_PopFloat(0.0f);
		c_SceneFactory.m_workTrans.m_y = t_ph.p_PopFloat(0.0f);
		c_SceneFactory.m_workTrans.p_SetAngle(t_ph.p_PopFloat(0.0f));
		// The popped x, y and angle are made relative to the origin on top of the origin stack
		// before being copied into the instance.
		c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		t_inst.m_source = t_src;
		t_inst.m_trans.m_x = c_SceneFactory.m_workTrans.m_x;
		t_inst.m_trans.m_y = c_SceneFactory.m_workTrans.m_y;
		t_inst.m_parent = null;
		t_inst.m_colour = t_ph.p_PopColour(null);
		// t_ntris counts remaining floats, not triangles. A count that is not a multiple of 5
		// leaves the leading entries at 0: for 12, the loop fills indices 2 to 11 and leaves 0 and
		// 1.
		int t_ntris = t_ph.p_Count();
		t_inst.m_verts = new float[t_ph.p_Count()];
		// Remaining values are popped from the end, five floats per vertex
		for (int t_i2 = t_ntris - 5; t_i2 >= 0; t_i2 = t_i2 - 5) {
			t_inst.m_verts[t_i2] = t_ph.p_PopFloat(0.0f);
			t_inst.m_verts[t_i2 + 1] = t_ph.p_PopFloat(0.0f);
			t_inst.m_verts[t_i2 + 2] = t_ph.p_PopFloat(0.0f);
			t_inst.m_verts[t_i2 + 3] = t_ph.p_PopFloat(0.0f);
			t_inst.m_verts[t_i2 + 4] = t_ph.p_PopFloat(0.0f);
		}
		float t_w = t_inst.m_source.m_originalImageWidth;
		float t_h = t_inst.m_source.m_originalImageHeight;
		float[] t_images = t_inst.m_source.m_renderData;
		// Map each vertex's UV into the image's region of the sheet, flipping V
		for (int t_i3 = 3; t_i3 < t_ntris; t_i3 = t_i3 + 5) {
			float t_u = t_inst.m_verts[t_i3];
			float t_v = t_inst.m_verts[t_i3 + 1];
			float t_iu = t_u * (t_images[6] - t_images[2]) + t_images[2];
			float t_iv = (1.0f - t_v) * (t_images[7] - t_images[3]) + t_images[3];
			t_inst.m_verts[t_i3] = t_iu;
			t_inst.m_verts[t_i3 + 1] = t_iv;
		}
		t_inst.m_trans.p_SetAngle(c_SceneFactory.m_workTrans.m_angle);
		// Parents to the top of the root stack only when that stack is non-empty; otherwise
		// m_parent stays null as set above.
		if (c_SceneFactory.m_rootStackTop >= 0) {
			t_inst.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
		}
		t_inst.p_ParseCaveats();
		c_GScreen.m_loading.m_content.p_AddLast5(t_inst);
		c_SceneFactory.m_SetGelForDoodads(t_inst);
		t_ph.p_Shelve();
		return 0;
	}
	@Override
	public int p_Parse(String t_wd) {
		c_Phrase.m_ParseFromBuffer(null,0);
		c_GelPoly t_i4 = c_Instance29.m_Allocate();
		p_Configure3(t_i4);
		return 0;
	}
}
