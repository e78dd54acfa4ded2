/*
 * A pooled render packet that draws one span of bitmap-font text, from m_first to m_last, under
 * its own transform and horizontal clip bounds. p_Draw picks the font by size and builds the
 * matrix from the i and j axis vectors with x,y as the origin. It then draws an optional shadow
 * before the coloured text.
 */
package uk.seltedor.newstarcricket;

class c_TextPacket extends c_RenderPacket
{
	static c_TextPacket m_pool;

	float m_minX;
	float m_maxX;
	String m_text;
	int m_first;
	int m_last;
	float m_x;
	float m_y;
	float m_ix;
	float m_iy;
	float m_jx;
	float m_jy;
	float m_shadowx;
	float m_shadowy;
	int m_eda;
	int m_fntsize;
	c_GColour m_col;

	public final c_TextPacket m_TextPacket_new()
	{
		super.m_RenderPacket_new();
		return this;
	}

	@Override
	final public int p_Draw()
	{
		p_ScissorAndSheet(false);
		c_BitmapFont fnt = c_FontManager.m_Get().p_GetFont(m_fntsize);
		bb_graphics.g_SetMatrix(m_ix, m_iy, m_jx, m_jy, m_x, m_y);
		bb_graphics.g_mojo_XClipMin = m_minX;
		bb_graphics.g_mojo_XClipMax = m_maxX;
		bb_graphics.g_SetBlend(0);
		// The shadow is drawn only when an offset is non-zero. It is black at half the text's
		// alpha and shifted by the shadow offset in local space, so the main text lands on top of
		// it.
		if(m_shadowx != 0.0f || m_shadowy != 0.0f)
		{
			bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f, 0);
			bb_graphics.g_SetAlpha(m_col.m_a * 0.5f, 0);
			fnt.p_DrawText3(m_text, m_shadowx, m_shadowy, m_eda, m_first, m_last);
		}
		bb_graphics.g_SetColor(m_col.m_r, m_col.m_g, m_col.m_b, 0);
		bb_graphics.g_SetAlpha(m_col.m_a, 0);
		fnt.p_DrawText3(m_text, 0.0f, 0.0f, m_eda, m_first, m_last);
		return 0;
	}

	public c_TextPacket()
	{
		m_minX = 0.0f;
		m_maxX = 0.0f;
		m_text = "";
		m_first = 0;
		m_last = 0;
		m_x = 0.0f;
		m_y = 0.0f;
		m_ix = 0.0f;
		m_iy = 0.0f;
		m_jx = 0.0f;
		m_jy = 0.0f;
		m_shadowx = 0.0f;
		m_shadowy = 0.0f;
		m_eda = 0;
		m_fntsize = 0;
		m_col = (new c_GColour()).m_GColour_new5();
	}

}
