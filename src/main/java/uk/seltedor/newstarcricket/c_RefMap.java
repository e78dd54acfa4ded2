package uk.seltedor.newstarcricket;

class c_RefMap extends c_StringMap15{
	public final c_RefMap m_RefMap_new(){
		super.m_StringMap_new();
		return this;
	}
	/**
	 * A gel whose range matches an existing key joins that key's list and takes that key as its
	 * ref. Otherwise a new list is keyed by the expression text.
	 */
	public final int p_AddGel(c_EX_TempExp m_texp,c_Gel m_g){
		c_Node19 t_nd=p_GetNodeMatchingRange2(c_Phrase.m_line,m_texp.m_s,m_texp.m_e);
		if((t_nd)!=null){
			t_nd.p_Value().p_AddLast5(m_g);
			m_g.m_ref=t_nd.p_Key();
		}else{
			c_List4 t_q=new c_List4().m_List_new();
			t_q.p_AddLast5(m_g);
			m_g.m_ref=m_texp.p_AsString();
			p_Set23(m_g.m_ref,t_q);
		}
		return 0;
	}
	public final int p_AddGel2(c_Gel m_g){
		c_List4 t_q=p_Get(m_g.m_ref);
		if((t_q)!=null){
			t_q.p_AddLast5(m_g);
		}else{
			t_q=new c_List4().m_List_new();
			t_q.p_AddLast5(m_g);
			p_Set23(m_g.m_ref,t_q);
		}
		return 0;
	}
}
