/*
 * Render packet that, when drawn, gives its model buffer the illumination map and offset, and
 * clears the buffer's skin model.
 */
package uk.seltedor.newstarcricket;

class c_SetIlluminationMapPacket extends c_RenderPacket
{
	c_IlluminationMap m_lighting = null;
	c_ModelBuffer m_buffer = null;
	int m_illuminationoffset = 0;
	static c_SetIlluminationMapPacket m_pool;

	// Called to initialise a new instance
	public final c_SetIlluminationMapPacket m_SetIlluminationMapPacket_new()
	{
		super.m_RenderPacket_new();

		return this;
	}

	@Override
	public final int p_Draw()
	{
		m_buffer.m_lighting = m_lighting;
		m_buffer.m_illuminationoffset = m_illuminationoffset;
		m_buffer.m_skinModel = null;
		// The packet drops its map reference once the map has been handed over.
		m_lighting = null;

		return 0;
	}
}
