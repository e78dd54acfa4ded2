/*
 * Parses one placement phrase from the scene buffer: a name, then x, y and angle, which default to
 * an empty string or 0. Each graphical element listed under that name is instantiated, marked
 * hidden when the phrase's parameter is the hide marker, and attached to the current root. It is
 * placed at the work transform, taken relative to the current origin.
 */
package uk.seltedor.newstarcricket;

class c_InstanceHelper extends c_SceneFactory implements c_BufferParsable
{
	public final c_InstanceHelper m_InstanceHelper_new()
	{
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_word)
	{
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Phrase t_phrase = c_Phrase.m_parsed.p_PopTupleContents();
		c_ListWithIndex2 t_propList = new c_ListWithIndex2().m_ListWithIndex_new();
		c_GScreen.m_loading.p_GetGraphicalElements(t_propList, t_phrase.p_PopString(""));
		c_SceneFactory.m_workTrans.p_SetIdentity();
		c_SceneFactory.m_workTrans.m_x = t_phrase.p_PopFloat(0.0f);
		c_SceneFactory.m_workTrans.m_y = t_phrase.p_PopFloat(0.0f);
		c_SceneFactory.m_workTrans.p_SetAngle(t_phrase.p_PopFloat(0.0f));
		c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		int t_flags = 0;
		if (c_Phrase.m_parsed.p_GetParameter() == c_EX_Hide.m_inst == true)
			t_flags |= 1;
		c_Node30 t_node=t_propList.p_FirstNode();
		while(t_node!=null){
			c_Gel t_gel = bb_std_lang.as(c_Gel.class, t_node.p_Value().p_InstantiateHierarchy());
			c_SceneFactory.m_SetGelForDoodads(t_gel);
			t_gel.m_flags = t_flags;
			c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop].p_AddChild(t_gel);
			// The baked transform is set first because the local one is derived from it and from
			// the parent's baked transform.
			t_gel.m_bakedTrans.p_Clone2(c_SceneFactory.m_workTrans);
			t_gel.m_trans.p_GetLocal(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop].m_bakedTrans, t_gel.m_bakedTrans);
			t_node=t_node.p_NextNode();
		}
		t_phrase.p_Shelve();
		return 0;
	}
}
