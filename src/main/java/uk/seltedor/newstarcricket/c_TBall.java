/*
 * Holds the match ball as static state shared across the match code, with its lifecycle
 * operations. m_Reset places the ball for a restart type, clears its motion, kick and trail
 * fields, resets c_TBall2 and sends keepers to their start positions. m_Kick then records
 * direction, power, lift and curl and puts the match into state 4. m_CheckClosedDown and m_Die end
 * a ball's life, and m_SlowMo switches the app update rate together with the trail colour. m_Clear
 * discards the held sound objects.
 */
package uk.seltedor.newstarcricket;

class c_TBall
{   
    static float m_x;
    static float m_y;
    static float m_z;
    static float m_oldx;
    static float m_oldy;
    static float m_oldz;
    /**
     * Vertical speed, set by m_Kick from the dip value and zeroed by m_Reset.
     */
    static float m_zvel;
    static float m_dribble_xvel;
    static float m_dribble_yvel;
    static boolean m_posthit;
    static int m_overball;
    /**
     * Set to 2 by m_Kick or a close-down, and to 0 by m_Reset.
     */
    static int m_kicking;
    static float m_kickdir;
    /**
     * A tenth of the strength passed to m_Kick, or 1 after a close-down.
     */
    static float m_power;
    /**
     * Id of the last player to kick; 0 after reset.
     */
    static int m_lasttouchedby;
    static int m_controlledby;
    static int m_kickcount;
    static int m_deflectcount;
    static float m_curl;
    static float m_dip;
    static float m_windforce;
    static int m_bouncecount;
    static float m_bouncex;
    static float m_bouncey;
    static float m_swipex;
    static float m_swipey;
    static int m_swiping;
    static float m_swipeamount;
    static c_Sound m_sndKickShort;
    static c_Sound m_sndKickLong;
    static c_Sound m_sndBounce;
    static c_Sound m_sndPost;
    static c_Sound m_sndNet;
    static c_Sound m_sndParry;
    static c_Sound m_sndSwoosh;
    static boolean m_donenetsound;
    /**
     * Trail points; m_Reset writes indices 0 to 15, so the array must hold at least 16 entries.
     */
    static c_TMyVector[] m_blurvec;
    static String m_blurcol;
    static float m_alph;
    /**
     * 1 while the ball is in play; after m_Die sets 0, m_CheckClosedDown returns at once.
     */
    static int m_alive;
    static int m_ingoal;
    static int m_actiontype;
    static float m_goalline;
    static float m_goallineL;
    static float m_goallineR;
    static float m_mx;
    static float m_my;
    static c_TBoot m_boot;
    /**
     * Millisecond time of the last kick; m_CheckClosedDown ignores players for 150 ms after it.
     */
    static int m_kicktime;
    /**
     * Discards each non-null kick, bounce, post, net and parry sound and nulls its field, so a
     * repeat call does nothing further.
     */
    public static int m_Clear()
    {
        bb_various.g_Applog("TBall.Clear");
        if (c_TBall.m_sndKickShort != null)
        {
            c_TBall.m_sndKickShort.p_Discard();
            c_TBall.m_sndKickShort = null;
        }
        if (c_TBall.m_sndKickLong != null)
        {
            c_TBall.m_sndKickLong.p_Discard();
            c_TBall.m_sndKickLong = null;
        }
        if (c_TBall.m_sndBounce != null)
        {
            c_TBall.m_sndBounce.p_Discard();
            c_TBall.m_sndBounce = null;
        }
        if (c_TBall.m_sndPost != null)
        {
            c_TBall.m_sndPost.p_Discard();
            c_TBall.m_sndPost = null;
        }
        if (c_TBall.m_sndNet != null)
        {
            c_TBall.m_sndNet.p_Discard();
            c_TBall.m_sndNet = null;
        }
        if (c_TBall.m_sndParry != null)
        {
            c_TBall.m_sndParry.p_Discard();
            c_TBall.m_sndParry = null;
        }
        return 0;
    }
    /**
     * Power is t_bpow divided by 10, and a t_bpow of 1 or less rolls with no lift or dip. For
     * example, t_bpow 50 and t_bdip .2 give power 5 and m_zvel 5; as a header the same dip gives
     * 20.5. Negative dip on a non-header keeps m_dip but zeroes m_zvel.
     */
    public static int m_Kick(float t_bdir,float t_bpow,float t_bdip,float t_bcurl,float t_height,boolean t_header,boolean t_dosound,c_TMatchPlayer t_p)
    {
        c_TMatch.m_matchstate = 4;
        c_TBall.m_kicking = 2;
        c_TBall.m_kickdir = t_bdir;
        c_TBall.m_power = t_bpow * .1f;
        if (t_bpow > 1.0f)
        {
            c_TBall.m_zvel = 3.0f + t_bdip * 10.0f;
            if (t_header)
            {
                c_TBall.m_zvel = .5f + t_bdip * 100.0f;
            }
            else if (t_bdip < 0.0f)
            {
                c_TBall.m_zvel = 0.0f;
            }
            c_TBall.m_dip = t_bdip;
        }
        else
        {
            c_TBall.m_zvel = 0.0f;
            c_TBall.m_dip = 0.0f;
        }
        c_TBall.m_curl = t_bcurl;
        c_TBall.m_kicktime = bb_app.g_Millisecs();
        // Start height is twice the passed height.
        c_TBall.m_z = t_height * 2.0f;
        c_TBall.m_kickcount += 1;
        bb_various.g_Applog("KickPow:" + String.valueOf(t_bpow));
        if (t_dosound)
        {
            // A t_bpow above 65 picks the long kick sound.
            bb_various.g_PlayMySound((t_bpow > 65.0f ? c_TBall.m_sndKickLong : c_TBall.m_sndKickShort),6,0,bb_various.g_ValidateMinMaxFloat(c_TBall.m_power,.35f,1.0f));
        }
        // The kicker is recorded as last toucher. Offside is checked only when no player is passed
        // or the kicker's type is 2.
        if (t_p != null)
        {
            c_TBall.m_lasttouchedby = t_p.m_id;
            if (t_p.m_type != 2)
            {
                return 0;
            }
        }
        c_TMatchPlayer.m_CheckOffsideAll();
        return 0;
    }
    public static int m_Render()
    {
        return 0;
    }
    /**
     * Puts match state 2 in place with slow motion off, then positions the ball by action. Pitch
     * side 0, 1 or 2 picks an x band of 140–320, 140–500 or 320–500. Actions with no branch, such
     * as 6, keep the current x and y.
     */
    public static int m_Reset(int t_action)
    {
        bb_various.g_Applog("TBall.Reset");
        c_TScreen.m_ResetMouse();
        m_SlowMo(false);
        c_TMatch.m_matchstate = 2;
        c_TBall.m_boot = null;
        c_TBall.m_alph = 1.5f;
        c_TBall.m_alive = 1;
        c_TBall.m_actiontype = t_action;
        // Actions 9 and 10 start the ball at 1.2 times player height, and the same flag is passed
        // to c_TBall2.
        boolean goaltriggerinpen = (t_action == 9 || t_action == 10);
        if (t_action == 1)
        {
            if (c_TMatch.m_pitchside == 0)
            {
                c_TBall.m_x = bb_random.g_Rnd2(140.0f,320.0f);
            }
            else if (c_TMatch.m_pitchside == 1)
            {
                c_TBall.m_x = bb_random.g_Rnd2(140.0f,500.0f);
            }
            else if (c_TMatch.m_pitchside == 2)
            {
                c_TBall.m_x = bb_random.g_Rnd2(320.0f,500.0f);
            }
            c_TBall.m_y = bb_random.g_Rnd2(550.0f,800.0f);
        }
        else if (t_action == 2)
        {
            if (c_TMatch.m_pitchside == 0)
            {
                c_TBall.m_x = bb_random.g_Rnd2(140.0f,320.0f);
            }
            else if (c_TMatch.m_pitchside == 1)
            {
                c_TBall.m_x = bb_random.g_Rnd2(140.0f,500.0f);
            }
            else if (c_TMatch.m_pitchside == 2)
            {
                c_TBall.m_x = bb_random.g_Rnd2(320.0f,500.0f);
            }
            // The distance is 12 yards beyond the goal line plus a whole number of yards from
            // g_Rand(30).
            c_TBall.m_y = c_TMatch.m_goalline + c_TMatch.m_YardsToPixels(12.0f) + c_TMatch.m_YardsToPixels((float)(bb_various.g_Rand(30)));
        }
        else if (t_action == 3)
        {
            c_TBall.m_x = bb_random.g_Rnd2(80.0f,540.0f);
            c_TBall.m_y = c_TMatch.m_goalline + c_TMatch.m_YardsToPixels(19.0f) + c_TMatch.m_YardsToPixels((float)(bb_various.g_Rand(25)));
        }
        else if (t_action == 4)
        {
            // Fixed spot at x 320, 12 yards from the goal line.
            c_TBall.m_x = 320.0f;
            c_TBall.m_y = c_TMatch.m_goalline + c_TMatch.m_YardsToPixels(12.0f);
        }
        else if (t_action == 5)
        {
            // Replays the position saved by the previous reset, since every reset stores its x and
            // y below.
            c_TBall.m_x = (float)(c_TMatch.m_startx);
            c_TBall.m_y = (float)(c_TMatch.m_starty);
        }
        else if (t_action == 7)
        {
            // Alternates with the match minute: even minutes put the ball at x 538 and add 90 to
            // the wind direction, odd minutes put it at x 102 and subtract 90.
            if (c_TMatch.m_matchmin % 2 == 0)
            {
                c_TBall.m_x = 538.0f;
                c_TMatch.m_winddirec += 90.0f;
            }
            else if (c_TMatch.m_matchmin % 2 == 1)
            {
                c_TBall.m_x = 102.0f;
                c_TMatch.m_winddirec -= 90.0f;
            }
            c_TBall.m_y = 830.0f;
        }
        else if (t_action == 8)
        {
            if (c_TMatch.m_matchmin % 2 == 0)
            {
                c_TBall.m_x = bb_random.g_Rnd2(140.0f,500.0f);
                c_TMatch.m_winddirec += 90.0f;
            }
            else if (c_TMatch.m_matchmin % 2 == 1)
            {
                // Mirrors the even-minute range about x 320, so both cases land in 140–500.
                c_TBall.m_x = 640.0f - bb_random.g_Rnd2(140.0f,500.0f);
                c_TMatch.m_winddirec -= 90.0f;
            }
            c_TBall.m_y = bb_random.g_Rnd2(620.0f,820.0f);
        }
        else if (t_action == 9)
        {
            if (c_TMatch.m_pitchside == 0)
            {
                c_TBall.m_x = bb_random.g_Rnd2(140.0f,320.0f);
            }
            else if (c_TMatch.m_pitchside == 1)
            {
                c_TBall.m_x = bb_random.g_Rnd2(140.0f,500.0f);
            }
            else if (c_TMatch.m_pitchside == 2)
            {
                c_TBall.m_x = bb_random.g_Rnd2(320.0f,500.0f);
            }
            c_TBall.m_y = bb_random.g_Rnd2(550.0f,800.0f);
        }
        else if (t_action == 10)
        {
            if (c_TMatch.m_pitchside == 0)
            {
                c_TBall.m_x = bb_random.g_Rnd2(140.0f,320.0f);
                c_TBall.m_y = c_TMatch.m_goalline + c_TMatch.m_YardsToPixels(10.0f) + c_TMatch.m_YardsToPixels((float)(bb_various.g_Rand(20)));
            }
            else if (c_TMatch.m_pitchside == 1)
            {
                c_TBall.m_x = bb_random.g_Rnd2(180.0f,460.0f);
                c_TBall.m_y = c_TMatch.m_goalline + c_TMatch.m_YardsToPixels(6.0f) + c_TMatch.m_YardsToPixels((float)(bb_various.g_Rand(10)));
            }
            else if (c_TMatch.m_pitchside == 2)
            {
                c_TBall.m_x = bb_random.g_Rnd2(320.0f,500.0f);
                c_TBall.m_y = c_TMatch.m_goalline + c_TMatch.m_YardsToPixels(10.0f) + c_TMatch.m_YardsToPixels((float)(bb_various.g_Rand(20)));
            }
        }
        // Stored as ints, dropping fractions, for action 5 to reuse.
        c_TMatch.m_startx = (int)(c_TBall.m_x);
        c_TMatch.m_starty = (int)(c_TBall.m_y);
        c_TBall.m_z = 0.0f;
        if (goaltriggerinpen)
        {
            c_TBall.m_z = c_TMatchPlayer.m_pheight * 1.2f;
        }
        c_TBall.m_oldx = c_TBall.m_x;
        c_TBall.m_oldy = c_TBall.m_y;
        c_TBall.m_oldz = c_TBall.m_z;
        c_TBall.m_zvel = 0.0f;
        c_TBall.m_dribble_xvel = 0.0f;
        c_TBall.m_dribble_yvel = 0.0f;
        c_TBall.m_overball = 0;
        c_TBall.m_kicking = 0;
        c_TBall.m_power = 0.0f;
        c_TBall.m_ingoal = 0;
        c_TBall.m_posthit = false;
        c_TBall.m_lasttouchedby = 0;
        c_TBall.m_controlledby = 0;
        c_TBall.m_kickcount = 0;
        c_TBall.m_deflectcount = 0;
        c_TBall.m_curl = 0.0f;
        c_TBall.m_dip = 0.0f;
        c_TBall.m_windforce = 0.0f;
        c_TBall.m_bouncecount = 0;
        // The bounce point uses the same -100 value as the trail points below.
        c_TBall.m_bouncex = -100.0f;
        c_TBall.m_bouncey = -100.0f;
        c_TBall.m_swiping = -1;
        c_TBall.m_swipeamount = 0.0f;
        c_TBall.m_donenetsound = false;
        c_TBall.m_blurcol = "FFFFFF";
        for (int i = 0; i <= 15; i = i + 1)
        {
            c_TBall.m_blurvec[i].m_x = -100.0f;
            c_TBall.m_blurvec[i].m_y = -100.0f;
            c_TBall.m_blurvec[i].m_z = -100.0f;
        }
        c_TBall2.m_Reset(goaltriggerinpen);
        // Only keepers (type 0) are repositioned.
        c_IDepEnumerator20 enumeratorRed = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
        while(enumeratorRed.p_HasNext())
        {
            c_TMatchPlayer p = enumeratorRed.p_NextObject();
            if (p.m_type == 0)
            {
                p.p_GetKeeperStartPosition();
            }
        }
        bb_various.g_Applog("TBall.Reset: Done");
        return 0;
    }
    /**
     * On sets a 30 update rate and the slow-motion trail colour; off restores 60 and white.
     */
    public static int m_SlowMo(boolean t_on)
    {
        if (t_on)
        {
            bb_app.g_SetUpdateRate(30);
            c_TBall.m_blurcol = "00BDF0";
        }
        else
        {
            if (t_on)
            {
                return 0;
            }
            bb_app.g_SetUpdateRate(60);
            c_TBall.m_blurcol = "FFFFFF";
        }
        return 0;
    }
    public static int m_Update()
    {
        return 0;
    }
    /**
     * Reads the virtual-display coordinates of touch 0.
     */
    public static int m_UpdateMouse()
    {
        c_TBall.m_mx = bb_virtualdisplay.g_VTouchX(0,false);
        c_TBall.m_my = bb_virtualdisplay.g_VTouchY(0,false);
        return 0;
    }
    /**
     * Does nothing until 150 ms after the kick; for example, a kick at 1000 skips a check at 1100
     * and runs one at 1150. Any type-1 player within 15 units then stops the ball, giving it that
     * player's direction and power 1 before m_Die. The loop continues after m_Die, so if several
     * players qualify, the last in list order sets m_kickdir.
     */
    public static int m_CheckClosedDown()
    {
        int t_elapsed = 0;
        int t_ok = 0;
        if (c_TBall.m_alive == 0)
        {
            return 0;
        }
        t_elapsed = bb_app.g_Millisecs();
        t_ok = 0;
        if (t_elapsed < c_TBall.m_kicktime + 150)
        {
            t_ok = 0;
        }
        else
        {
            t_ok = 1;
        }
        if (t_ok == 0)
        {
            return 0;
        }
        c_IDepEnumerator20 enumerator = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
        while(enumerator.p_HasNext())
        {
            c_TMatchPlayer p = enumerator.p_NextObject();
            if (p.m_type == 1)
            {
                if (bb_various.g_GetDistance(p.m_x,p.m_y,c_TBall.m_x,c_TBall.m_y) < 15.0f)
                {
                    c_TBall.m_kicking = 2;
                    c_TBall.m_kickdir = p.m_direction;
                    c_TBall.m_power = 1.0f;
                    m_Die();
                }
            }
        }
        return 0;
    }
    /**
     * Turns slow motion off and marks the ball dead; the crowd sound plays only when the ball is
     * not in the goal and the match is not training.
     */
    public static int m_Die()
    {
        m_SlowMo(false);
        c_TBall.m_alive = 0;
        if (c_TBall.m_ingoal == 0)
        {
            if (c_TMatch.m_training == 0)
            {
                c_TMatch.m_PlaySound_CrowdOh();
            }
        }
        return 0;
    }
}
