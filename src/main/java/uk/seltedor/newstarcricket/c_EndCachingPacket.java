/*
 * Render packet that closes a cached run of drawing. It stamps the end index and the current
 * validation key on its c_GelStatic, then draws the cached range with its own 2D transform and the
 * camera's projection-view matrix.
 */
package uk.seltedor.newstarcricket;

class c_EndCachingPacket extends c_RenderPacket
{
	static c_EndCachingPacket m_pool;
	public c_EndCachingPacket()
	{
	    m_GelStaticRef = null;

	    m_x = 0.0f; m_y = 0.0f; m_ix = 0.0f; m_iy = 0.0f; m_jx = 0.0f; m_jy = 0.0f;
	}
	public final c_EndCachingPacket m_EndCachingPacket_new()
	{
		super.m_RenderPacket_new();
		return this;
	}
	c_GelStatic m_GelStaticRef=null;
	float m_x=0.0f, m_y=0.0f, m_ix=0.0f, m_iy=0.0f, m_jx=0.0f, m_jy=0.0f;
	@Override
	public final int p_Draw()
	{
		// The end index must be stored first because the render call reads it from the gel.
		m_GelStaticRef.m_endCacheIndex	= bb_graphics.g_EndRenderCaching();
		m_GelStaticRef.m_myValidationKey = c_GelStatic.m_globalValidationKey;

		p_ScissorAndSheet(false);

		c_Mat4 m = c_Mat4.m_Tmp();
		m.m_ix = m_ix; m.m_iy = m_iy; m.m_jx = m_jx; m.m_jy = m_jy; m.m_tx = m_x; m.m_ty = m_y;
		bb_graphics.g_RenderFromCaches(m_GelStaticRef.m_startCacheIndex, m_GelStaticRef.m_endCacheIndex,
			m.p_ToArray(), m_currentCamera.m_projview.p_ToArray());
		// Both references must be set before p_Draw, which clears them.
		m_currentCamera = null; m_currentModelTrans=null;
		m_GelStaticRef = null;
		return 0;
	}
}
