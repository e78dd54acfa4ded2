/*
 * Timed pause after a throwing chance's outcome. Construction stops audio channel 16, turns off
 * the match pressure effect and starts a 1500 ms timer. Each pump draws the small ball and counts
 * the timer down by the frame's game time.
 */
package uk.seltedor.newstarcricket;

class c_ThrowOutcomeDelayV2 extends c_ThrowingChanceV2Engine
{
	int m_timer;

	public final c_ThrowOutcomeDelayV2 m_ThrowOutcomeDelayV2_new(c_ThrowingChanceV2Common commonData)
	{
		super.m_ThrowingChanceV2Engine_new();
		m_com = commonData;
		m_timer = 1500;
		bb_audio.g_StopChannel(16);
		c_TweakValueFloat.m_Set("Match", "PressureEffectEnabled", 0.0f);
		return this;
	}

	public final c_ThrowOutcomeDelayV2 m_ThrowOutcomeDelayV2_new2()
	{
		super.m_ThrowingChanceV2Engine_new();
		return this;
	}

	@Override
	public final c_Flow p_Pump3()
	{
		c_SmallBall.m_Draw();
		// Exits only when the timer has expired and no quick message is showing, and it prefers a
		// set end engine. Otherwise it cleans up the shared data and starts a new chance. At 16 ms
		// per frame, the timer runs out after 94 pumps.
		if(m_timer <= 0 && !c_TQuickMessage.m_visible)
		{
			if(c_ThrowingChanceV2Engine.m_EndChanceEngine != null)
			{
				return c_ThrowingChanceV2Engine.m_EndChanceEngine;
			}
			m_com.p_CleanUp();
			return (new c_ThrowingChanceV2Begin()).m_ThrowingChanceV2Begin_new(0, false);
		}
		m_timer -= bb_timers.g_gameMSDelta;
		return this;
	}

	public c_ThrowOutcomeDelayV2()
	{
		m_timer = 0;
	}

}
