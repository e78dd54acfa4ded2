/*
 * Drives the ball from release to its outcome in the bowling minigame. The constructor solves the
 * flight time to the first bounce and turns the player's swipe into a sideways launch speed.
 * p_Pump3 then runs once per frame on the shared static ball and engine state: it steps the
 * flight, judges the first bounce against the target highlight and tests the stumps once. It
 * returns itself to keep running, or the next flow state.
 */
package uk.seltedor.newstarcricket;

class c_InitialBowlTrajectory extends c_BowlingChanceEngine
{
	int m_timer = 0;
	boolean m_firstBounce = true;
	int m_debugCount = 0;
	boolean m_flashTarget = false;// Will be false if pitch not reached with appropriate spin
	boolean m_pastStumps = false;

	public final c_InitialBowlTrajectory m_InitialBowlTrajectory_new(c_BowlingChanceCommon t_common)
	{
		super.m_BowlingChanceEngine_new();
		m_com = t_common;// Common BowlingChance class.
		this.m_vz = c_BowlingChanceEngine.m_swipetheballvals.p_Get("BallLaunchZ");
		this.m_vy = c_BowlingChanceEngine.m_swipetheballvals.p_Get("BallLaunchY");
		float t_gravity = c_BowlingChanceEngine.m_swipetheballvals.p_Get("Gravity");
		float t_launchY = c_BowlingChanceEngine.m_vy;
		// Actual time in air (single flight)
		float t_timeInAir = (-t_launchY + (float)Math.sqrt(t_launchY * t_launchY - 2.0f * t_gravity * (c_MinigameBall.m_y - c_MinigameBall.m_bounceHeight))) / t_gravity;
		// The time above is the positive root of y + vy*t + g*t*t/2 = bounceHeight, so this is the
		// depth where the ball first pitches.
		float t_xAtBounce = this.m_vz * t_timeInAir + c_MinigameBall.m_z;
		float t_sz = t_xAtBounce;
		// dx is rescaled by the gap from the ball's screen y to a point that Overswipe blends from
		// the target toward the swipe end, divided by the swipe's dy.
		int t_targetY = (int)bb_math2.g_Min2(m_com.m_targetHighlight.m_root.m_trans.m_y, c_BowlingChanceEngine.m_swipeEndY);
		float t_ballExtraToAppend = bb_functions.g_Lerp(m_com.m_targetHighlight.m_root.m_trans.m_y, (float)(t_targetY), c_BowlingChanceEngine.m_swipetheballvals.p_Get("Overswipe")) - c_MinigameBall.m_ballScreenPosY;
		c_BowlingChanceEngine.m_dx = c_BowlingChanceEngine.m_dx * t_ballExtraToAppend / c_BowlingChanceEngine.m_dy;// dodgy in no append case (can get div/0), but still works.
		float t_clampedScreenX = bb_math2.g_Clamp2(c_BowlingChanceEngine.m_dx + c_MinigameBall.m_ballScreenPosX, -100.0f, 740.0f);
		// Treating screen x as viewCentreX + x*viewScale/z, this inverts the projection at the
		// pitch depth sz and divides the world-x gap by the flight time, so the ball lands under
		// the clamped swipe point.
		c_BowlingChanceEngine.m_vx = ((t_clampedScreenX - c_MinigameBall.m_viewCentreX) * t_sz / c_MinigameBall.m_viewScale - c_MinigameBall.m_x) / t_timeInAir;// may need to append on x?
		this.m_timer = (int)c_BowlingChanceEngine.m_swipetheballvals.p_Get("InitialLaunchTime");
		this.m_firstBounce = true;
		if (m_com.m_tipMode == 2)
			c_TweakValueFloat.m_Get("Menu", "MGTutorialStep").m_value = 0.0f;
		c_MinigameBall.m_maxBallTilt = c_TweakValueFloatRange.m_Get("TapTheBall", "BallTilt").p_RandInRange();
		c_MinigameBall.m_topSpin = 0.3f;
		c_TweakValueFloat.m_Set("Match", "PressureEffectEnabled", 0.0f);
		return this;
	}
	public final c_InitialBowlTrajectory m_InitialBowlTrajectory_new2()
	{
		super.m_BowlingChanceEngine_new();
		return this;
	}
	@Override
	public final c_Flow p_Pump3()
	{
		p_Update();// Update via base class
		m_debugCount += 1;
		// Pace is the step size: x moves with vx from before this frame's spin nudge, and y with
		// vy after gravity is added.
		float t_timeDelta = c_BowlingChanceEngine.m_swipetheballvals.p_Get("Pace");
		c_MinigameBall.m_x += this.m_vx * t_timeDelta;
		c_BowlingChanceEngine.m_vx += c_MinigameBall.m_sideSpin * c_BowlingChanceEngine.m_swipetheballvals.p_Get("SpinInAirMod");
		c_BowlingChanceEngine.m_vy += c_BowlingChanceEngine.m_swipetheballvals.p_Get("Gravity") * t_timeDelta;
		c_MinigameBall.m_y += c_BowlingChanceEngine.m_vy * t_timeDelta;
		c_MinigameBall.m_z += this.m_vz * t_timeDelta;
		// On crossing bounceHeight, the overshoot and vy are both scaled by Bounciness about that
		// height, sidespin kicks vx, and then the spin is cut.
		if (c_MinigameBall.m_y > c_MinigameBall.m_bounceHeight)
		{
			c_MinigameBall.m_y -= c_MinigameBall.m_bounceHeight;
			c_MinigameBall.m_y *= c_BowlingChanceEngine.m_swipetheballvals.p_Get("Bounciness");
			c_MinigameBall.m_y += c_MinigameBall.m_bounceHeight;
			c_BowlingChanceEngine.m_vy *= c_BowlingChanceEngine.m_swipetheballvals.p_Get("Bounciness");
			c_BowlingChanceEngine.m_vx += c_MinigameBall.m_sideSpin * c_BowlingChanceEngine.m_swipetheballvals.p_Get("SpinOnBounceMod");//this is the simplistic way
			c_MinigameBall.m_sideSpin *= c_BowlingChanceEngine.m_swipetheballvals.p_Get("AfterBounceSpinProp");
			// Only the first pitch is judged: the ball's x minus the left edge of the target's
			// second element must lie in [0, width), so 0 passes and exactly the width fails.
			if (m_firstBounce == true)
			{
				float t_pitchOverhang = c_MinigameBall.m_ballToTap.m_root.m_bakedTrans.m_x - m_com.m_targetHighlight.m_graphicalElements.p_Get3(1).m_bakedTrans.m_x;
				if (t_pitchOverhang >= 0.0f && t_pitchOverhang < m_com.m_targetHighlight.m_graphicalElements.p_Get3(1).p_Width())
				{
					m_flashTarget = true;
					m_com.m_targetHighlightAnimInst.p_AnimInst(0).p_SetAnim(m_com.m_targetHighlightAnimSuccess);
				}
				else
					m_com.m_targetHighlightAnimInst.p_AnimInst(0).p_SetAnim(m_com.m_targetHighlightAnimFail);
				m_com.m_targetHighlightAnimInst.p_AnimInst(0).p_Play3(0.0f, 1.0f);
				m_audioM.p_Play("BallBounce", 1.0f, 0.0f, 6, true, 1.0f);
				
				m_firstBounce = false;
			}
		}
		if (c_MinigameBall.m_z >= c_BowlingChanceEngine.m_bowlingscreenvals.p_Get("StumpsDistance") && m_pastStumps == false)
		{
			m_pastStumps = true;
			for (int t_i = 0; t_i <= 2; t_i = t_i + 1)
			{
				c_WicketBit t_wBit = m_com.m_wicket[t_i];
				// A hit needs |p| < 1, where p is the offset from x1 over half the widened width;
				// with stump width 0 that means within about 42.7.
				float t_proportion = (c_MinigameBall.m_x - t_wBit.m_x1) / ((t_wBit.m_width + 85.333336f) * 0.5f);// Arbitrary longer wicket width allows slightly out ball to hit stump.
				if (bb_math2.g_Abs2(t_proportion) < 1.0f)
				{
					c_BowlingChanceEngine.m_outcome = 3;
					float t_wicketPropPart = (t_wBit.m_y1 - c_MinigameBall.m_y) / t_wBit.m_length;
					float t_wicketIncidentalDist = 0.0f;
					// Distance to the nearer edge: p 0.5 gives 0.5 and p -0.25 gives -0.75. It
					// drives both the knock and the vx deflection.
					if (t_proportion > 0.0f)
						t_wicketIncidentalDist = 1.0f - t_proportion;
					else
						t_wicketIncidentalDist = -1.0f - t_proportion;
					float t_ballSideSpeed = 0.0f;
					// For p > 0 the side speed is vx*dt*p capped at 0, for p < 0 it is -vx*dt*p
					// floored at 0, and for p = 0 it stays 0.
					if (t_proportion > 0.0f)
						t_ballSideSpeed = bb_math2.g_Min2(0.0f, c_BowlingChanceEngine.m_vx * t_timeDelta * t_proportion);
					else if (t_proportion < 0.0f)
						t_ballSideSpeed = bb_math2.g_Max2(0.0f, -c_BowlingChanceEngine.m_vx * t_timeDelta * t_proportion);
					float t_adjustedSideSpeed = t_ballSideSpeed - c_BowlingChanceEngine.m_vz * t_wicketIncidentalDist * t_timeDelta;
					t_wBit.p_Knock(t_wicketPropPart, t_adjustedSideSpeed * 4.0f, 0.0f);
					m_audioM.p_Play("WicketHit", 1.0f, 0.0f, -1, true, 1.0f);
					m_audioM.p_Play("Cheer", 1.0f, 0.0f, -1, true, 1.0f);
					c_BowlingChanceEngine.m_vx += t_wicketIncidentalDist * c_BowlingChanceEngine.m_vz;// object effect on ball
				}
			}
			// Several stumps can be hit in one pass, each deflecting vx. Any hit gives outcome 3
			// and an Outcome tweak of 8; otherwise the tweak is -14.
			if (c_BowlingChanceEngine.m_outcome == 3)
			{
				c_TweakValueFloat.m_Set("Minigames", "Outcome", 8.0f);
				c_TQuickMessage.m_Create("scoreanim", "", 1500);
			}
			else
			{
				c_TweakValueFloat.m_Set("Minigames", "Outcome", -14.0f);
				c_TQuickMessage.m_Create("scoreanim", "", 1500);
				m_audioM.p_Play("Disappointment", 1.0f, 0.0f, -1, true, 1.0f);
			}
		}
		c_MinigameBall.m_Draw();
		if (c_MinigameBall.m_z > c_BowlingChanceEngine.m_bowlingscreenvals.p_Get("BatsmanDist"))
		{
			// Past BatsmanDist, a first bounce outside the target always ends in the missed-target
			// flow.
			if (m_flashTarget == false)
			{
				c_BowlingChanceEngine.m_outcome = 0;
				m_audioM.p_Play("Disappointment", 1.0f, 0.0f, -1, true, 1.0f);
				return new c_MissedTargetResolution().m_MissedTargetResolution_new(m_com);
			}
			// With the stumps still ahead, the line vx/vz is compared with the slopes that reach
			// each widened stump edge. For example, left bound 100, x 90 and 50 to go need at
			// least 0.2. A line outside both bounds leads to the spun-for-fielder flow unless
			// variant is 1.
			if (m_pastStumps == false)// Spun for Fielder (UNLESS SAFETY!)
			{
				float t_stumpLeftHitbound = c_BowlingChanceEngine.m_bowlingscreenvals.p_Get("LeftStumpX") - 34.133335f;// This is slightly wider than sprites for tolerance.
				float t_stumpRightHitbound = t_stumpLeftHitbound + c_WicketBit.m_wicketvals.p_Get("StumpSpacing") * 2.0f + 68.26667f;
				float t_lineAtLandingPoint = c_BowlingChanceEngine.m_vx / c_BowlingChanceEngine.m_vz;
				float t_wDist = c_BowlingChanceEngine.m_bowlingscreenvals.p_Get("StumpsDistance") - c_MinigameBall.m_z;
				if ((t_stumpLeftHitbound - c_MinigameBall.m_x) / t_wDist > t_lineAtLandingPoint || (t_stumpRightHitbound - c_MinigameBall.m_x) / t_wDist < t_lineAtLandingPoint)
				{
					if (c_BowlingChanceEngine.m_variant != 1)
					{
						c_BowlingChanceEngine.m_outcome = 1;
						return new c_SpunForFielderResolution().m_SpunForFielderResolution_new(m_com);
					}
				}
			}
		}
		// Hands over only once the timer is spent and no quick message shows: to the end engine,
		// cleaning up unless it returns to commentary, or else to a fresh bowling chance.
		m_timer -= 1;
		if (m_timer > 0 || c_TQuickMessage.m_visible == true)
			return this;
		else
		{
			if (c_BowlingChanceEngine.m_EndChanceEngine != null)
			{
				if (bb_std_lang.as(c_BowlingChanceEngine.class, c_BowlingChanceEngine.m_EndChanceEngine).m_returnToCommentary == false)
					m_com.p_CleanUp();
				return c_BowlingChanceEngine.m_EndChanceEngine;
			}
			return new c_BowlingChanceBegin().m_BowlingChanceBegin_new(0, 0);
		}
	}
}
