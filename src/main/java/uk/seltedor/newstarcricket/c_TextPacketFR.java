/*
 * Render packet for text written through the shared font renderer, with italic slant, a draw mode
 * and a colour-mixed shadow. p_Draw sets the transform and writes the span from m_first to m_last:
 * the shadow first when an offset exists, then the main text. Both passes are shifted horizontally
 * by m_frXMod and clipped to m_minX..m_maxX.
 */
package uk.seltedor.newstarcricket;

class c_TextPacketFR extends c_RenderPacket
{
	static c_TextPacketFR m_pool;
	/**
	 * Scratch colour shared by all packets and overwritten on each shadow draw.
	 */
	static c_GColour m_workCol;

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
	float m_italicise;
	int m_fntsize;
	int m_modeFlag;
	c_GColour m_col;
	c_GColour m_shadowCol;
	float m_frXMod;

	public final c_TextPacketFR m_TextPacketFR_new()
	{
		super.m_RenderPacket_new();
		return this;
	}

	@Override
	final public int p_Draw()
	{
		p_ScissorAndSheet(false);
		c_FontRenderer fnt = c_FontManagerFR.m_GetFR();
		bb_graphics.g_SetMatrix(m_ix, m_iy, m_jx, m_jy, m_x, m_y);
		bb_graphics.g_SetBlend(0);
		if(m_shadowx != 0.0f || m_shadowy != 0.0f)
		{
			// The shadow colour is m_shadowCol mixed with the text colour through InvMix. The
			// shadow pass always uses mode 2, not m_modeFlag, and its offsets are truncated to
			// int.
			m_workCol.p_Clone4(m_shadowCol);
			m_workCol.p_InvMix(m_col);
			bb_graphics.g_SetColor(m_workCol.m_r, m_workCol.m_g, m_workCol.m_b, 0);
			bb_graphics.g_SetAlpha(m_workCol.m_a, 0);
			fnt.p_Write(m_fntsize, m_text, (int)(m_shadowx+m_frXMod), (int)m_shadowy, m_first, m_last, m_italicise, m_minX, m_maxX, 2);
		}
		bb_graphics.g_SetColor(m_col.m_r, m_col.m_g, m_col.m_b, 0);
		bb_graphics.g_SetAlpha(m_col.m_a, 0);
		fnt.p_Write(m_fntsize, m_text, (int)(m_frXMod), 0, m_first, m_last, m_italicise, m_minX, m_maxX, m_modeFlag);
		return 0;
	}

	public c_TextPacketFR()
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
		m_italicise = 0.0f;
		m_fntsize = 0;
		m_modeFlag = 0;
		m_col = (new c_GColour()).m_GColour_new5();
		m_shadowCol = (new c_GColour()).m_GColour_new5();
		m_frXMod = 0.0f;
	}

}
