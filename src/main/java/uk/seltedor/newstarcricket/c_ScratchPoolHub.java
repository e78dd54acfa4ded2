package uk.seltedor.newstarcricket;

class c_ScratchPoolHub
{
	static c_List6 m_poolList;
	public static int m_Register(c_IPoolValidation t_pool){
		// m_poolList must exist before the first MakePool, or this throws. A pool registered twice
		// is visited twice.
		m_poolList.p_AddLast7(t_pool);
		return 0;
	}
	/**
	 * Rewinds every registered pool, so the packets handed out last frame are reused.
	 */
	public static int m_BeginFrame(){
		c_Node22 t_node=m_poolList.p_FirstNode();
		while(t_node!=null){
			t_node.p_Value().p_BeginFrame();
			t_node=t_node.p_NextNode();
		}
		return 0;
	}
	public static int m_Validate(){
		c_Node22 t_node=m_poolList.p_FirstNode();
		while(t_node!=null){
			t_node.p_Value().p_Validate();
			t_node=t_node.p_NextNode();
		}
		return 0;
	}
}
