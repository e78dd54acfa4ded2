/*
 * Render packet that, when drawn, unpacks one animation frame of a model into a model buffer at a
 * given blend weight.
 */
package uk.seltedor.newstarcricket;

class c_UnpackAnimFramePacket extends c_RenderPacket
{
	static c_UnpackAnimFramePacket m_pool;
	c_AnimModel m_model=null;
	c_AnimFrame m_frame=null;
	c_ModelBuffer m_buffer=null;
	float m_weight=0.0f;
	public final c_UnpackAnimFramePacket m_UnpackAnimFramePacket_new()
	{
		super.m_RenderPacket_new();
		return this;
	}
	@Override
	public final int p_Draw()
	{
		// After unpacking, the model and frame references are dropped; the buffer and weight
		// fields are left as they are.
		this.m_buffer.p_Unpack(this.m_model,this.m_frame,this.m_weight);
		this.m_model=null;
		this.m_frame=null;
		return 0;
	}
	
}
