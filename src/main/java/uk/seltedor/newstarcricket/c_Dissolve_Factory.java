/*
 * Scene parser that reads a tuple of x, y, width, height, angle and colour, then builds a pooled
 * dissolve gel. It places the gel relative to the current origin and parents it to the top of the
 * root stack. The gel is added to the loading screen's content and set as the target for the
 * doodads that follow.
 */
package uk.seltedor.newstarcricket;

class c_Dissolve_Factory extends c_SceneFactory implements c_BufferParsable {
	public final c_Dissolve_Factory m_Dissolve_Factory_new() {
		super.m_SceneFactory_new();
		return this;
	}

	public final int p_Parse(String t_word) {
		c_Phrase t_p = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		c_SceneFactory.m_workTrans.p_SetIdentity();
		// Values are popped in tuple order; missing floats default to 0 and a missing colour to
		// null.
		c_SceneFactory.m_workTrans.m_x = t_p.p_PopFloat(0.0f);
		c_SceneFactory.m_workTrans.m_y = t_p.p_PopFloat(0.0f);
		float t_w = t_p.p_PopFloat(0.0f);
		float t_h = t_p.p_PopFloat(0.0f);
		c_SceneFactory.m_workTrans.p_SetAngle(t_p.p_PopFloat(0.0f));
		c_GelDissolve t_dis = c_Instance35.m_Allocate();
		t_dis.m_w = t_w;
		t_dis.m_h = t_h;
		t_dis.m_colour = t_p.p_PopColour(null);
		// The work transform is combined with the current origin-stack entry before being cloned
		// into the gel.
		c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		t_dis.m_trans.p_Clone2(c_SceneFactory.m_workTrans);
		// A negative top means the root stack is empty, and the gel is left without a parent.
		if (c_SceneFactory.m_rootStackTop >= 0) {
			t_dis.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
		}
		t_dis.p_ParseCaveats();
		t_p.p_Shelve();
		c_GScreen.m_loading.m_content.p_AddLast5(t_dis);
		c_SceneFactory.m_SetGelForDoodads(t_dis);
		return 0;
	}
}
