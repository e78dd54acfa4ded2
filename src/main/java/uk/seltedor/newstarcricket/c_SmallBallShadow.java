/*
 * Places the small ball's shadow under c_SmallBall and fades it as the ball rises. Outside the
 * "PM" time of day it shows a single centred 16x16 element. In "PM" it shows four elements that
 * spread out diagonally in proportion to the ball's height.
 */
package uk.seltedor.newstarcricket;

class c_SmallBallShadow extends c_BallShadow
{
	
	public final c_SmallBallShadow m_SmallBallShadow_new()
	{
		super.m_BallShadow_new();
		m_shadow = c_GGadget.m_CreateDurable3("SmallShadow", 0, 0);
		return this;
	}
	
	public final int p_Draw2(float t_sunAngle)
	{
		int t_i = 0;

		float t_h = c_SmallBall.m_height;
		// The 8-unit offset centres the 16x16 element on the ball.
		m_shadow.p_SetPosition2(c_SmallBall.m_x - (float)8.0f, c_SmallBall.m_y - (float)8.0f, true);
		// Alpha is 10/|h| kept between 0 and 0.5. A height of 40 gives 0.25, and any height from
		// 20 down gives 0.5.
		m_colour.m_a = bb_math2.g_Clamp2((float)10.0f / bb_math2.g_Abs2(t_h), (float)0.0f, 0.5f);
		if ((bb_venuehelper.g_stadiumToD).compareTo("PM") != 0)
		{
			t_i = 2;
			while (t_i <= 4)
			{
				m_shadow.p_SetElementHidden(t_i, 1);
				t_i = t_i + 1;
			}
			m_shadow.p_SetElementSize(1, 16.0f, 16.0f);
			m_shadow.p_SetElementColour2(1, m_colour);
			m_shadow.p_SetElementPosition(1, (float)0.0f, (float)0.0f);
			return 0;
		}
		t_i = 1;
		while (t_i <= 4)
		{
			m_shadow.p_SetElementHidden(t_i, 0);
			m_shadow.p_SetElementSize(t_i, 16.0f, 16.0f);
			m_shadow.p_SetElementColour2(t_i, m_colour);
			t_i = t_i + 1;
		}
		// For h = 20 the four elements sit at (-15,-20), (15,-20), (15,20) and (-15,20), so the
		// shadows move outward as the ball climbs.
		m_shadow.p_SetElementPosition(1, (float) -t_h * (float)0.75f, -t_h);
		m_shadow.p_SetElementPosition(2, t_h * 0.75f, -t_h);
		m_shadow.p_SetElementPosition(3, t_h * 0.75f, t_h);
		m_shadow.p_SetElementPosition(4, -t_h * 0.75f, t_h);
		return 0;
	}
}
