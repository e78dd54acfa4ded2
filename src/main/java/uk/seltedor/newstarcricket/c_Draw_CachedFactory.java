/*
 * Parses one cached-draw scene entry into a pooled c_GelDrawCached whose picture comes from a
 * named c_SubSurfaceArray rather than an image. The tuple is read in a fixed order: array name, x,
 * y, width, height, angle, then colour. Position and angle are built in the shared static
 * c_SceneFactory.m_workTrans and converted against the current origin before being copied into the
 * node. The node is then attached under the current scene root, added to the loading screen's
 * content and registered for doodads.
 */
package uk.seltedor.newstarcricket;

class c_Draw_CachedFactory extends c_Draw_Factory
{
	public final c_Draw_CachedFactory m_Draw_CachedFactory_new(int t_fmt) {
		super.m_Draw_Factory_new2();
		// The format flag changes how the width and height pair is read in p_Parse.
		m_fmt = t_fmt;
		return this;
	}
	public final c_Draw_CachedFactory m_Draw_CachedFactory_new2() {
		super.m_Draw_Factory_new2();
		return this;
	}

	@Override
	public final int p_Parse(String t_a) {
		c_Phrase.m_ParseFromBuffer(null, 0);
		// A fresh node is taken from the pool each time this runs.
		c_GelDrawCached t_n = c_Instance15.m_Allocate();
		c_Phrase t_tup = c_Phrase.m_parsed.p_PopTupleContents();
		t_n.m_subSurfaceArray = c_SubSurfaceArray.m_arrays.p_Get(t_tup.p_PopString(""));
		// m_workTrans is shared by every factory, so it is reset before this entry's values are
		// written into it.
		c_SceneFactory.m_workTrans.p_SetIdentity();
		c_SceneFactory.m_workTrans.m_x = t_tup.p_PopFloat(0.0f);
		c_SceneFactory.m_workTrans.m_y = t_tup.p_PopFloat(0.0f);
		float t_w = t_tup.p_PopFloat(0.0f);
		float t_h = t_tup.p_PopFloat(0.0f);
		c_SceneFactory.m_workTrans.p_SetAngle(t_tup.p_PopFloat(0.0f));
		// In format 1 the two values are far-corner coordinates and become extents; for example
		// x=10 and a read width of 50 give a width of 40.
		if (m_fmt == 1) {
			t_w -= c_SceneFactory.m_workTrans.m_x;
			t_h -= c_SceneFactory.m_workTrans.m_y;
		}
		// Applied only after the format 1 subtraction, so that subtraction uses the untransformed
		// x and y.
		c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		// Zero marks a missing size. Both zero gives the cell size less two. One zero is filled in
		// from the other, keeping the cell's proportions: a 34x18 cell gives 32x16, so a height of
		// 8 yields a width of 16.
		if (t_w == 0.0 && t_h == 0.0) {
			t_w = (float)(t_n.m_subSurfaceArray.m_cellWidth - 2);
			t_h = (float)(t_n.m_subSurfaceArray.m_cellHeight - 2);
		} else {
			if (t_w == 0.0) {
				t_w = t_h * (float)(t_n.m_subSurfaceArray.m_cellWidth - 2) / (float)(t_n.m_subSurfaceArray.m_cellHeight - 2);
			} else {
				if (t_h == 0.0) {
					t_h = t_w * (float)(t_n.m_subSurfaceArray.m_cellHeight - 2) / (float)(t_n.m_subSurfaceArray.m_cellWidth - 2);
				}
			}
		}
		t_n.m_source = null;
		t_n.m_cleanKey = -1;
		t_n.m_trans.m_x = c_SceneFactory.m_workTrans.m_x;
		t_n.m_trans.m_y = c_SceneFactory.m_workTrans.m_y;
		t_n.m_w = t_w;
		t_n.m_h = t_h;
		t_n.m_parent = null;
		t_n.m_colour = t_tup.p_PopColour(null);
		t_n.m_trans.p_SetAngle(c_SceneFactory.m_workTrans.m_angle);
		if (c_SceneFactory.m_rootStackTop >= 0) {
			c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop].p_AddChild(t_n);
		}
		// Runs after the parent is attached and before the node is added to the loading content.
		t_n.p_ParseCaveats();
		c_GScreen.m_loading.m_content.p_AddLast5(t_n);
		c_SceneFactory.m_SetGelForDoodads(t_n);
		// Called last, after the colour, the final field, has been popped.
		t_tup.p_Shelve();
		return 0;
	}
}
