/*
 * Render layer that keeps packets in the order they were added and draws them in that order, with
 * no sorting. Drawing first applies the layer's back-face culling and alpha-test settings.
 */
package uk.seltedor.newstarcricket;

class c_UnsortedLayer extends c_Layer
{
	static c_UnsortedLayer m_pool;
	int m_packetCount=0;
	c_RenderPacket[] m_packets=new c_RenderPacket[100];
	int m_arraySize=100;
	public final c_UnsortedLayer m_UnsortedLayer_new()
	{
		super.m_Layer_new();
		return this;
	}
	@Override
	public final int p_Flush()
	{
		// Only the count is reset; the old references stay in the array until they are
		// overwritten.
		this.m_packetCount=0;
		return 0;
	}
	@Override
	public final int p_Draw()
	{
		if(this.m_packetCount==0)
		{
			return 0;
		}
		bb_graphics.g_BackFaceCulling(this.m_backFaceCulling);
		bb_graphics.g_AlphaTest(this.m_alphaTest);
		for(int t_i=0;t_i<this.m_packetCount;t_i=t_i+1)
		{
			this.m_packets[t_i].p_Draw();
		}
		return 0;
	}
	@Override
	public final c_Layer p_TempClone2()
	{
		// The scratch clone copies the render flags but none of the queued packets.
		c_UnsortedLayer t_l=c_ScratchPool30.m_Allocate();
		t_l.m_backFaceCulling=this.m_backFaceCulling;
		t_l.m_alphaTest=this.m_alphaTest;
		return t_l;
	}
	@Override
	public final int p_AddPacket(c_RenderPacket t_p)
	{
		// grow the packet array in steps of 100
		if(this.m_packetCount>=this.m_arraySize)
		{
			this.m_packets=(c_RenderPacket[])bb_std_lang.resize(this.m_packets,this.m_arraySize+100,c_RenderPacket.class);
			this.m_arraySize+=100;
		}
		this.m_packets[this.m_packetCount]=t_p;
		this.m_packetCount+=1;
		return 0;
	}
	
}
