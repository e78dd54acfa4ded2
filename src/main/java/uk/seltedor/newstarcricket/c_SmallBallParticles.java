/*
 * Spawns a trail of particles behind c_SmallBall while it moves fast enough, adding more and
 * larger particle kinds as the intensity rises. p_Show2 sets the intensity and p_Hide sets it to
 * zero. p_Draw runs once per frame, waits a random number of frames between bursts, and then
 * clones templates through p_CreateParticle at the ball's current position.
 */
package uk.seltedor.newstarcricket;

class c_SmallBallParticles
{
	c_GTemplate m_particleStar = null;
	c_GTemplate m_particleFire = null;
	c_GTemplate m_particleFireSmoke = null;
	int m_intensity = 0;
	/**
	 * Frames left before the next burst; p_Draw lowers it by one on each call that does not spawn.
	 */
	float m_particleTime = 0.0f;
	
	public final c_SmallBallParticles m_SmallBallParticles_new()
	{
		m_particleStar = c_GTemplate.m_CreateDurable3("BallTraceStar", 0, 0);
		m_particleFire = c_GTemplate.m_CreateDurable3("BallTraceFire", 0, 0);
		m_particleFireSmoke = c_GTemplate.m_CreateDurable3("BallTraceFireSmoke", 0, 0);
		return this;
	}
	
	/**
	 * Clones the template, places it at the ball's x and at its y raised by its height, and gives
	 * element 0 a random scale between 0.3 and 0.7 shifted up by sizeFactor. It then gives the
	 * particle a random spin between -1 and 1.
	 */
	public final int p_CreateParticle(c_GTemplate t_template, float t_sizeFactor)
	{
		c_GGadget t_newStar = t_template.p_CloneDisposable();
		// The clone is made a sibling of the ball's root, not a child of it.
		t_newStar.m_root.p_SetParent(c_SmallBall.m_ball.m_root.p_ParentGE());
		t_newStar.p_SetPosition2(c_SmallBall.m_x,c_SmallBall.m_y + c_SmallBall.m_height, true);
		t_newStar.p_SetElementScale2(0, bb_random.g_Rnd2((float)0.3f + t_sizeFactor, (float)0.7f + t_sizeFactor));
		// The template must hold a doodad of this name that is a c_Spinner, or t_spinner is null
		// on the next line.
		c_Spinner t_spinner = bb_std_lang.as(c_Spinner.class, t_newStar.m_root.p_GetDoodad("BallTraceSpinner"));
		t_spinner.m_spin = bb_random.g_Rnd2(-1.0f,1.0f);
		return 0;
	}
	
	public final int p_Draw()
	{
		// No particles spawn at zero intensity, or while the squared speed is below 2.5, which is
		// a speed under about 1.58.
		if (m_intensity == 0 || c_SmallBall.m_speedSquared < (float)2.5f)
		{
			return 0;
		}
		if (m_particleTime > 0.0f)
		{
			m_particleTime -= 1.0f;
			return 0;
		}
		m_particleTime = (float)bb_various.g_Rand2(0, 5);
		// With intensity 60 the star gets sizeFactor 0.6, the first fire gets (60/50)^2 = 1.44,
		// the second fire gets 2.0 and the smoke gets 0.3. With intensity 20 only the star spawns,
		// because 20 > 20 is false.
		p_CreateParticle(m_particleStar, (float)m_intensity / 100.0f);
		if (m_intensity > 20)
		{
			p_CreateParticle(m_particleFire, (float)Math.pow((float)m_intensity / 50.0f, 2.0));
		}
		if (m_intensity >= 40)
		{
			p_CreateParticle(m_particleFire, (float)m_intensity / 30.0f);
			p_CreateParticle(m_particleFireSmoke, 0.3f);
		}
		return 0;
	}
	
	public final int p_Hide()
	{
		m_intensity = 0;
		return 0;
	}
	
	public final int p_Show2(int t_intensity)
	{
		m_intensity = t_intensity;
		return 0;
	}
}
