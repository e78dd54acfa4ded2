package uk.seltedor.newstarcricket;

class c_Rect_Factory extends c_SceneFactory implements c_BufferParsable{
	int m_fmt;
	public final c_Rect_Factory m_Rect_Factory_new(int m_fmt){
		super.m_SceneFactory_new();
		this.m_fmt=m_fmt;
		return this;
	}
	public final c_Rect_Factory m_Rect_Factory_new2(){
		super.m_SceneFactory_new();
		return this;
	}
	/**
	 * Reads from the current phrase, in the order x, y, width, height, angle, colour. Missing
	 * numbers default to 0.
	 */
	public final int p_Parse(String m_buf){
		c_Phrase t_ph=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_SceneFactory.m_workTrans.p_SetIdentity();
		float t_px1=t_ph.p_PopFloat(.0f);
		float t_py1=t_ph.p_PopFloat(.0f);
		float t_sx=t_ph.p_PopFloat(.0f);
		float t_sy=t_ph.p_PopFloat(.0f);
		float t_r=t_ph.p_PopFloat(.0f);
		c_SceneFactory.m_workTrans.m_x=t_px1;
		c_SceneFactory.m_workTrans.m_y=t_py1;
		c_SceneFactory.m_workTrans.p_SetAngle(t_r);
		// Format 1 gives the second corner. Example: (10,20) to (50,60) becomes 40 by 40.
		if(m_fmt==1){
			t_sx-=t_px1;
			t_sy-=t_py1;
		}
		c_GelRect t_brick=c_Instance31.m_Allocate();
		t_brick.m_w=t_sx;
		t_brick.m_h=t_sy;
		t_brick.m_colour=t_ph.p_PopColour(null);
		// The transform is made relative to the current origin before it is copied to the brick.
		c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		t_brick.m_trans.p_Clone2(c_SceneFactory.m_workTrans);
		if(c_SceneFactory.m_rootStackTop>=0){
			t_brick.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
		}
		t_brick.p_ParseCaveats();
		t_ph.p_Shelve();
		c_GScreen.m_loading.m_content.p_AddLast5(t_brick);
		c_SceneFactory.m_SetGelForDoodads(t_brick);
		return 0;
	}
	public c_Rect_Factory(){
		m_fmt=0;
	}
}
