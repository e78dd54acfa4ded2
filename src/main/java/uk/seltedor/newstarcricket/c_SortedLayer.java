/*
 * Collects render packets and draws them in sorted order; p_Flush empties the list for the next
 * batch.
 */
package uk.seltedor.newstarcricket;

class c_SortedLayer extends c_Layer{
	static c_SortedLayer m_pool;
	boolean m_lowToHigh = true;
	c_RenderPacketList m_packets = (new c_RenderPacketList().m_RenderPacketList_new());
	public final c_SortedLayer m_SortedLayer_new(){
		super.m_Layer_new();
		return this;
	}
	@Override
	public final int p_AddPacket(c_RenderPacket t_rp){
		// Packets are added at the front; the drawing order comes from the sort.
		m_packets.p_AddFirst4(t_rp);
		return 0;
	}
	@Override
	public final int p_Draw(){
		if(m_packets.p_IsEmpty()){
			return 0;
		}
		bb_graphics.g_BackFaceCulling(m_backFaceCulling);
		bb_graphics.g_AlphaTest(m_alphaTest);
		// The sort direction is a static on c_RenderPacketList, so it must be set from this layer
		// just before p_Sort3, or another layer's setting would apply.
		c_RenderPacketList.m_lowToHigh=m_lowToHigh;
		m_packets.p_Sort3(1);
		for(c_Node74 t_n=m_packets.p_FirstNode();t_n!=null;t_n=t_n.p_NextNode()){
			t_n.p_Value().p_Draw();
		}
		return 0;
	}
	@Override
	public final int p_Flush(){
		m_packets.p_Clear();
		return 0;
	}
	@Override
	public final c_Layer p_TempClone2(){
		// The clone takes the sort direction, culling and alpha test; packets are not copied.
		c_SortedLayer t_sl=c_ScratchPool24.m_Allocate();
		t_sl.m_lowToHigh=m_lowToHigh;
		t_sl.m_backFaceCulling=m_backFaceCulling;
		t_sl.m_alphaTest=m_alphaTest;
		return t_sl;
	}
}
