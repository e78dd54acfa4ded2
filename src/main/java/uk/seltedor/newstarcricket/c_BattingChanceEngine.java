/*
 * Drives fielder movement and animation during a batting chance, and scores where the small ball
 * ends up against a target gadget. Most state lives in static fields shared by every instance, so
 * subclasses see the same shot time, ball velocities and per-fielder arrays. Each frame,
 * p_MoveFielders counts down the reaction delay and eases the shared fielder speed toward its top
 * speed. It then steps each fielder that has an opportunity toward its target and turns it with
 * p_FielderLookAt. Finally it calls p_AnimateFielders, which picks an animation and frame from the
 * fielder's opportunity detail code. The per-fielder arrays and m_com must be set before these
 * methods run.
 */
package uk.seltedor.newstarcricket;

class c_BattingChanceEngine extends c_CommentaryEngine{
    static c_TweakCategory m_taptheballvals = null;
    static float m_screenGraceAmount = 0.0f;
    static c_TweakCategory m_directtheshotvals = null;
    static c_TweakCategory m_watchtheshotvals = null;
    c_AudioManager m_audioM = c_AudioManager.m_Get();
    static int m_pitchx = 0;
    static int m_pitchy = 0;

    /**
     * Shared chance data that supplies the fielder gadgets, the animation tables indexed by
     * facing, the target gadget and the reposition offsets read below.
     */
    c_BattingChanceCommon m_com = null;

    public c_BattingChanceEngine() {
    }

    /**
     * Initialises through the parent engine and returns itself, so creation chains as new
     * X().m_..._new().
     */
    public final c_BattingChanceEngine m_BattingChanceEngine_new() {
        super.m_CommentaryEngine_new();
        return this;
    }

    static c_CommentaryEngine m_EndChanceEngine;
    static c_CommentaryEngine m_parentCommentaryEngine;
    static int m_shotTime = 0;
    static int m_fielderMovementDelay = 0;
    static int m_maxPossibleRuns = 0;
    static float m_xVel = 0.0f;
    static float m_yVel = 0.0f;
    static float m_heightVel = 0.0f;
    static int m_outcome = 0;
    static float m_batterStartPosX = 0.0f;
    static float m_batterStartPosY = 0.0f;
    static float m_strikeAngle = 0.0f;
    static float m_strikePower = 0.0f;
    static float m_strikeSpin = 0.0f;
    static float m_strikeHorizontalComponent = 0.0f;
    static float m_strikeVerticalComponent = 0.0f;
    static boolean m_strikeWhiffed = false;
    static float m_strikeEdged = 0.0f;
    static float m_PlayerRunXPos = 0.0f;
    static int m_WicketKeeperIndex = 0;
    static float m_fielderSpeed = 0.0f;
    static float m_fielderTopSpeed = 0.0f;
    static float m_fielderAcceleration = 0.0f;
    static boolean m_hitHoarding = false;
    static boolean m_struck = false;
    static boolean m_fielderDroppedCatch = false;
    static float m_bowlerStartX = 0.0f;
    static float m_bowlerStartY = 0.0f;
    static float m_bowlerEndY = 0.0f;
    static float m_bowlStartX = 0.0f;
    static float m_bowlStartY = 0.0f;
    static c_GGadget m_offscreenGadg = null;
    static boolean m_flipped = false;
    static float[] m_fielderFrame;
    static float[] m_fielderTargetX;
    static float[] m_fielderTargetY;
    static int[] m_fielderDir;
    static int[] m_fielderOpportunity;
    static int[] m_fielderOpportunityTime;
    static int[] m_fielderOpportunityDetail;
    static float[] m_fielderOpportunityDistance;
    static float[] m_fielderSpeeds;
    static boolean[] m_fielderMoved;
    static int m_fielderCount = 0;
    static int[] m_scoopOffsets;
    /**
     * Frames left before the fielder speed starts easing toward top speed; p_MoveFielders counts
     * it down by one on each call.
     */
    static int m_reactionTime = 0;

    /**
     * Walks fielder slots 0 to 8 whatever m_fielderCount is, and skips slots with no opportunity
     * (-1) or no gadget; the wicketkeeper slot is skipped unless t_setWKAnims is true.
     */
    final public int p_AnimateFielders(boolean t_setWKAnims) {
        for (int t_i = 0; t_i <= 8; t_i = t_i + 1) {
            if (m_fielderOpportunity[t_i] != -1 && m_com.m_fielders[t_i] != null) {
                if (t_setWKAnims || t_i != m_WicketKeeperIndex) {
                    c_GelAnimInstance t_animInst = m_com.m_fielders[t_i].p_AnimInst(0);
                    // Zero speed means the fielder is standing: either it reached its target
                    // (moved) and plays the animation for its detail code, or it never moved and
                    // idles.
                    if (m_fielderSpeeds[t_i] == 0.0f) {
                        if (m_fielderMoved[t_i]) {
                            // Detail codes map as follows: 5 and 6 play the drop, 2 and 3 the
                            // standing catch, 1 the jump catch and 9 the missed jump; 4 leaves the
                            // current animation unchanged, and any other code stands with a fresh
                            // random start frame.
                            if (!(m_fielderOpportunityDetail[t_i] == 5 || m_fielderOpportunityDetail[t_i] == 6)) {
                                if (m_fielderOpportunityDetail[t_i] == 3 || m_fielderOpportunityDetail[t_i] == 2) {
                                    t_animInst.p_SetAnim(m_com.m_anim_FielderStandCatch[m_fielderDir[t_i]]);
                                } else {
                                    if (m_fielderOpportunityDetail[t_i] == 1) {
                                        t_animInst.p_SetAnim(m_com.m_anim_FielderJumpCatch[m_fielderDir[t_i]]);
                                    } else {
                                        if (m_fielderOpportunityDetail[t_i] == 9) {
                                            t_animInst.p_SetAnim(m_com.m_anim_FielderMissJumpCatch[m_fielderDir[t_i]]);
                                        } else {
                                            if (m_fielderOpportunityDetail[t_i] != 4) {
                                                t_animInst.p_SetAnim(m_com.m_anim_FielderStand[m_fielderDir[t_i]]);
                                                m_fielderFrame[t_i] = (float) (bb_various.g_Rand(100));
                                            }
                                        }
                                    }
                                }
                            } else {
                                t_animInst.p_SetAnim(m_com.m_anim_FielderDropCatch[m_fielderDir[t_i]]);
                            }
                        } else {
                            if (m_fielderOpportunityDetail[t_i] != 4) {
                                t_animInst.p_SetAnim(m_com.m_anim_FielderStand[m_fielderDir[t_i]]);
                                m_fielderFrame[t_i] = (float) (bb_various.g_Rand(100));
                            } else {
                                t_animInst.p_SetAnim(m_com.m_anim_FielderStand[m_fielderDir[t_i]]);
                            }
                            // generate random frames for filler anim
                        }
                        // The stored frame is applied on every call, but for standing fielders it
                        // advances only after the ball is struck and once they have moved, so a
                        // catch plays on from the frame p_MoveFielders chose.
                        t_animInst.p_SetFrame(m_fielderFrame[t_i]);
                        if (m_struck) {
                            if (m_fielderMoved[t_i]) {
                                m_fielderFrame[t_i] = m_fielderFrame[t_i] + 1.0f;
                            }
                        }
                    } else {
                        // Moving fielders use codes 3, 6, 7 and 8 to walk, 4 to scoop and any
                        // other code to run; the frame advances by 0.8 times speed, so a speed of
                        // 2 moves the frame on 1.6 per call.
                        if (m_fielderOpportunityDetail[t_i] == 3 || m_fielderOpportunityDetail[t_i] == 6 || m_fielderOpportunityDetail[t_i] == 7 || m_fielderOpportunityDetail[t_i] == 8) {
                            t_animInst.p_SetAnim(m_com.m_anim_FielderWalk[m_fielderDir[t_i]]);
                        } else {
                            if (m_fielderOpportunityDetail[t_i] == 4) {
                                t_animInst.p_SetAnim(m_com.m_anim_FielderScoop[m_fielderDir[t_i]]);
                            } else {
                                t_animInst.p_SetAnim(m_com.m_anim_FielderRun[m_fielderDir[t_i]]);
                            }
                        }
                        t_animInst.p_SetFrame(m_fielderFrame[t_i]);
                        m_fielderFrame[t_i] = m_fielderFrame[t_i] + m_fielderSpeeds[t_i] * 0.8f;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Returns 4 when there is no target. Otherwise it adds 2 if the ball lies inside the ellipse
     * inscribed in the target gadget and 1 if the ball is still moving, giving a result from 0 to
     * 3.
     */
    final public int p_CheckTargetArea() {
        if (m_com.m_target == null) {
            return 4;
        }
        int t_targetPoints = 0;
        // Ball position relative to the target's top-left corner, corrected by the shared
        // reposition offsets.
        float t_sx = c_SmallBall.m_x - m_com.m_target.m_root.m_trans.m_x + m_com.m_xReposition;
        float t_sy = c_SmallBall.m_y - m_com.m_target.m_root.m_trans.m_y + m_com.m_yReposition;
        float t_dx = (t_sx - m_com.m_target.m_root.p_Width() * 0.5f);
        float t_dy = (t_sy - m_com.m_target.m_root.p_Height() * 0.5f);

        // Dividing by the half-extents turns the ellipse test into a unit-circle test: for a
        // 100x50 target, a ball at (75,25) gives dx 0.5, dy 0 and r 0.25, which is inside.
        t_dx = (t_dx / (m_com.m_target.m_root.p_Width() * 0.5f));
        t_dy = (t_dy / (m_com.m_target.m_root.p_Height() * 0.5f));

        float t_r = t_dx * t_dx + t_dy * t_dy;
        if (t_r <= 1.0f) {
            t_targetPoints = t_targetPoints + 2;
        }
        // Squared speed over all three axes, so this is true when the total speed exceeds 0.1.
        if (c_BattingChanceEngine.m_xVel * c_BattingChanceEngine.m_xVel + c_BattingChanceEngine.m_yVel * c_BattingChanceEngine.m_yVel + c_BattingChanceEngine.m_heightVel * c_BattingChanceEngine.m_heightVel > 0.01f) {
            t_targetPoints = t_targetPoints + 1;
        }
        return t_targetPoints;
    }

    /**
     * Quantises the direction from fielder t_i to (t_x,t_y) into one of eight facings in
     * m_fielderDir: 0 is negative y, 2 positive x, 4 positive y, 6 negative x, and the odd values
     * are the diagonals between them.
     */
    final public int p_FielderLookAt(int t_i, float t_x, float t_y) {
        float t_dx = t_x - m_com.m_fielders[t_i].m_root.m_trans.m_x;
        float t_dy = t_y - m_com.m_fielders[t_i].m_root.m_trans.m_y;
        float t_absddx = bb_math2.g_Abs2(t_dx);
        float t_absddy = bb_math2.g_Abs2(t_dy);
        int t_r = 0;
        // 0.4142 is tan 22.5 degrees, so an axis wins only when the other component is below that
        // share of it: dx 10, dy 3 gives 4.142 > 3 and facing 2, while dx 10, dy 5 falls to the
        // diagonal 3; a target on the fielder's own spot yields 5.
        if (t_absddx * 0.4142f > t_absddy) {
            if (t_dx > 0.0f) {
                t_r = 2;
            } else {
                t_r = 6;
            }
        } else {
            if (t_absddy * 0.4142f > t_absddx) {
                if (t_dy > 0.0f) {
                    t_r = 4;
                } else {
                    t_r = 0;
                }
            } else {
                if (t_dx > 0.0f) {
                    if (t_dy < 0.0f) {
                        t_r = 1;
                    } else {
                        t_r = 3;
                    }
                } else {
                    if (t_dy < 0.0f) {
                        t_r = 7;
                    } else {
                        t_r = 5;
                    }
                }
            }
        }
        m_fielderDir[t_i] = t_r;
        return 0;
    }

    final public int p_MoveFielders(boolean t_setWKAnims) {
        // Speed ramps up through g_Lerp only once the reaction delay has run out; until then it
        // keeps its current value.
        if (c_BattingChanceEngine.m_reactionTime > 0) {
            c_BattingChanceEngine.m_reactionTime -= 1;
        } else {
            c_BattingChanceEngine.m_fielderSpeed = bb_functions.g_Lerp(c_BattingChanceEngine.m_fielderSpeed, c_BattingChanceEngine.m_fielderTopSpeed, c_BattingChanceEngine.m_fielderAcceleration);
        }
        // This loop is bounded by m_fielderCount, and every slot with an opportunity must have a
        // fielder gadget here.
        for (int t_i = 0; t_i <= m_fielderCount - 1; t_i = t_i + 1) {
            if (m_fielderOpportunity[t_i] != -1) {
                float t_dx = m_fielderTargetX[t_i] - m_com.m_fielders[t_i].m_root.m_trans.m_x;
                float t_dy = m_fielderTargetY[t_i] - m_com.m_fielders[t_i].m_root.m_trans.m_y;
                float t_absdd = (float) (Math.sqrt(t_dx * t_dx + t_dy * t_dy));
                // A fielder already on its target is skipped, which also avoids the division by
                // t_absdd below.
                if (t_absdd == 0.0f) {
                    continue;
                }
                // per-fielder copy of the shared speed, so slowing one fielder does not slow the rest
                float t_fielderSpeed = c_BattingChanceEngine.m_fielderSpeed;
                float t_ddx = 0.0f;
                float t_ddy = 0.0f;
                // Within 1.05 steps of the target, the fielder snaps onto it, faces the ball and
                // stops; a fielder with detail 7 is left where it is instead.
                if (t_absdd <= c_BattingChanceEngine.m_fielderSpeed * 1.05f) {
                    if (c_BattingChanceEngine.m_fielderOpportunityDetail[t_i] != 7) {
                        m_com.m_fielders[t_i].p_SetPosition2(m_fielderTargetX[t_i], m_fielderTargetY[t_i], true);
                        p_FielderLookAt(t_i, c_SmallBall.m_x, c_SmallBall.m_y);
                        m_fielderSpeeds[t_i] = 0.0f;
                        m_fielderMoved[t_i] = true;
                        // The catch frame is offset so the animation's catch moment lines up with
                        // the opportunity time: with JumpCatchMoment 20, opportunity time 50 and
                        // shot time 40, the frame starts at 10 and reaches 20 after ten
                        // increments.
                        if ((c_BattingChanceEngine.m_fielderOpportunityDetail[t_i] != 1 && c_BattingChanceEngine.m_fielderOpportunityDetail[t_i] != 9)) {
                            if (c_BattingChanceEngine.m_fielderOpportunityDetail[t_i] == 2 || c_BattingChanceEngine.m_fielderOpportunityDetail[t_i] == 3) {
                                m_fielderFrame[t_i] = m_watchtheshotvals.p_Get("StandCatchMoment") - (float) (m_fielderOpportunityTime[t_i] - c_BattingChanceEngine.m_shotTime);
                            } else {
                                if (c_BattingChanceEngine.m_fielderOpportunityDetail[t_i] == 5 || c_BattingChanceEngine.m_fielderOpportunityDetail[t_i] == 6) {
                                    m_fielderFrame[t_i] = m_watchtheshotvals.p_Get("DropCatchMoment") - (float) (m_fielderOpportunityTime[t_i] - c_BattingChanceEngine.m_shotTime);
                                }
                            }
                        } else {
                            m_fielderFrame[t_i] = m_watchtheshotvals.p_Get("JumpCatchMoment") - (float) (m_fielderOpportunityTime[t_i] - c_BattingChanceEngine.m_shotTime);
                        }
                    }
                } else {
                    // A step of length m_fielderSpeed along the unit direction to the target.
                    t_ddx = t_dx * (c_BattingChanceEngine.m_fielderSpeed / t_absdd);
                    t_ddy = t_dy * (c_BattingChanceEngine.m_fielderSpeed / t_absdd);
                    // A fielder with opportunity 0 that is within ten steps of its target slows
                    // down: its animation speed halves, its step drops to 30 percent, and its
                    // detail becomes 8, which walks from then on.
                    if (m_fielderOpportunity[t_i] == 0 && t_absdd <= c_BattingChanceEngine.m_fielderSpeed * 10.0f) {
                        t_fielderSpeed *= 0.5f;
                        t_ddx *= 0.3f;
                        t_ddy *= 0.3f;
                        c_BattingChanceEngine.m_fielderOpportunityDetail[t_i] = 8;
                    }
                    // Details 3 and 6 cover ground at half pace but keep the full animation speed,
                    // because t_fielderSpeed is not halved.
                    if (c_BattingChanceEngine.m_fielderOpportunityDetail[t_i] == 3 || c_BattingChanceEngine.m_fielderOpportunityDetail[t_i] == 6) {
                        t_ddx *= 0.5f;
                        t_ddy *= 0.5f;
                    }
                    m_com.m_fielders[t_i].p_SetPosition2(m_com.m_fielders[t_i].m_root.m_trans.m_x + t_ddx, m_com.m_fielders[t_i].m_root.m_trans.m_y + t_ddy, true);
                    m_fielderSpeeds[t_i] = t_fielderSpeed;
                    p_FielderLookAt(t_i, m_fielderTargetX[t_i], m_fielderTargetY[t_i]);
                }
            }
        }
        // Animation runs after the positions are updated, so it uses this frame's speeds and
        // facings.
        p_AnimateFielders(t_setWKAnims);
        return 0;
    }
}
