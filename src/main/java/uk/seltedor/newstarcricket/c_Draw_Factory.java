/*
 * Parses one draw scene entry into a c_GelDraw that shows a c_GImage. p_Parse allocates the node
 * and hands it to p_Configure. That method reads image, x, y, width, height, angle and colour from
 * the tuple in that order. It builds the transform in the shared m_workTrans, fills in any missing
 * size from the image, attaches the node to the current root and registers it. m_fmt selects
 * whether the width and height pair is read as extents or as far-corner coordinates.
 */
package uk.seltedor.newstarcricket;

class c_Draw_Factory extends c_SceneFactory implements c_BufferParsable
{
	/**
	 * 1 means width and height are absolute end coordinates; any other value means they are sizes.
	 */
	int m_fmt = 0;
	public final c_Draw_Factory m_Draw_Factory_new(int t_fmt) {
		super.m_SceneFactory_new();
		m_fmt = t_fmt;
		return this;
	}
	public final c_Draw_Factory m_Draw_Factory_new2() {
		super.m_SceneFactory_new();
		return this;
	}

	public final int p_Configure(c_GelDraw t_n0) {
		c_Phrase t_tup = c_Phrase.m_parsed.p_PopTupleContents();
		c_GImage t_i = t_tup.p_PopImage(null);
		// With no image the tuple is shelved and the node gets no fields set, no parent and no
		// content entry. The error is raised only under strict parsing.
		if (t_i == null) {
			if (c_Language.m_strictparsing) {
				c_Language.m_ParseError("Cannot find image");
			}
			t_tup.p_Shelve();
			return 0;
		}
		c_SceneFactory.m_workTrans.p_SetIdentity();
		c_SceneFactory.m_workTrans.m_x = t_tup.p_PopFloat(0.0f);
		c_SceneFactory.m_workTrans.m_y = t_tup.p_PopFloat(0.0f);
		float t_w = t_tup.p_PopFloat(0.0f);
		float t_h = t_tup.p_PopFloat(0.0f);
		c_SceneFactory.m_workTrans.p_SetAngle(t_tup.p_PopFloat(0.0f));
		// Format 1 example: x=5 and a read width of 25 give a width of 20.
		if (m_fmt == 1) {
			t_w -= c_SceneFactory.m_workTrans.m_x;
			t_h -= c_SceneFactory.m_workTrans.m_y;
		}
		c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		// Missing sizes come from the image defaults: with defaults of 100x50 and a height of 20,
		// the width becomes 40.
		if (t_w == 0.0 && t_h == 0.0) {
			t_w = t_i.p_DefaultWidth();
			t_h = t_i.p_DefaultHeight();
		} else {
			if (t_w == 0.0) {
				t_w = t_h * t_i.p_DefaultWidth() / t_i.p_DefaultHeight();
			} else {
				if (t_h == 0.0) {
					t_h = t_w * t_i.p_DefaultHeight() / t_i.p_DefaultWidth();
				}
			}
		}
		t_n0.m_source = t_i;
		t_n0.m_trans.m_x = c_SceneFactory.m_workTrans.m_x;
		t_n0.m_trans.m_y = c_SceneFactory.m_workTrans.m_y;
		t_n0.m_w = t_w;
		t_n0.m_h = t_h;
		t_n0.m_parent = null;
		t_n0.m_colour = t_tup.p_PopColour(null);
		t_n0.m_trans.p_SetAngle(c_SceneFactory.m_workTrans.m_angle);
		if (c_SceneFactory.m_rootStackTop >= 0) {
			// This uses p_SetParent on the current root; the cached variant uses p_AddChild
			// instead.
			t_n0.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
		}
		t_n0.p_ParseCaveats();
		c_GScreen.m_loading.m_content.p_AddLast5(t_n0);
		c_SceneFactory.m_SetGelForDoodads(t_n0);
		t_tup.p_Shelve();
		return 0;
	}
	@Override
	public int p_Parse(String t_a) {
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_GelDraw t_n = c_Instance14.m_Allocate();
		p_Configure(t_n);
		return 0;
	}
}
