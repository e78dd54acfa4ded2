/*
 * Render packet that, when drawn, sets scissor and sheet state, then transforms its model into its
 * buffer using the light vector.
 */
package uk.seltedor.newstarcricket;

class c_TransformModelPacket extends c_RenderPacket
{
	static c_TransformModelPacket m_pool;
	c_StaticModel m_model;
	c_ModelBuffer m_buffer;
	c_Vec3 m_lightVector;
	public c_TransformModelPacket()
	{
		m_model = null;
		m_buffer = null;
		m_lightVector = null;
	}
	final public c_TransformModelPacket m_TransformModelPacket_new()
	{
		super.m_RenderPacket_new();
		return this;
	}
	@Override
	final public int p_Draw()
	{
		this.p_ScissorAndSheet(true);
		this.m_buffer.p_Transform(this.m_model,this.m_lightVector);
		// Dropping both references after the transform leaves the packet holding nothing once it
		// has run.
		this.m_model=null;
		this.m_buffer=null;
		return 0;
	}
}
