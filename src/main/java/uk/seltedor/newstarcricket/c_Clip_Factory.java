package uk.seltedor.newstarcricket;

/**
 * Parses Clip:(x,y,w,h,colour) into a clip gel whose rectangle narrows the scissor for its
 * children. m_fmt 1 reads the size values as the far corner instead of a width and height.
 */
class c_Clip_Factory extends c_SceneFactory implements c_BufferParsable{
	int m_fmt=0;
	public final c_Clip_Factory m_Clip_Factory_new(int t_f){
		super.m_SceneFactory_new();
		m_fmt=t_f;
		return this;
	}
	public final c_Clip_Factory m_Clip_Factory_new2(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null,0);
		// The tuple is read in order: x, y, width (or x2), height (or y2), then colour.
		c_Phrase t_o=c_Phrase.m_parsed.p_PopTupleContents();
		c_SceneFactory.m_workTrans.p_SetIdentity();
		c_SceneFactory.m_workTrans.m_x=t_o.p_PopFloat(0.0f);
		c_SceneFactory.m_workTrans.m_y=t_o.p_PopFloat(0.0f);
		float t_w=t_o.p_PopFloat(0.0f);
		float t_h=t_o.p_PopFloat(0.0f);
		// In format 1, for example, (10,20,110,70) gives a width of 100 and a height of 50.
		if(m_fmt==1){
			t_w-=c_SceneFactory.m_workTrans.m_x;
			t_h-=c_SceneFactory.m_workTrans.m_y;
		}
		// The position is taken into the frame of the origin currently on top of the origin stack.
		c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		c_GelClip t_gel=c_Instance33.m_Allocate();
		t_gel.m_trans.p_Clone2(c_SceneFactory.m_workTrans);
		t_gel.m_w=t_w;
		t_gel.m_h=t_h;
		// With no colour given, the default is null.
		t_gel.m_colour=t_o.p_PopColour(null);
		// The parent is the current top of the root stack.
		t_gel.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
		t_gel.p_ParseCaveats();
		c_GScreen.m_loading.m_content.p_AddLast5(t_gel);
		c_SceneFactory.m_SetGelForDoodads(t_gel);
		t_o.p_Shelve();
		return 0;
	}
}
