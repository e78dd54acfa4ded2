/*
 * Draws the batting minigame ball's shadow by projecting a ball-sized patch of ground at depth
 * into screen space, reading the shared state in c_MinigameBall. p_Draw2 chooses one shadow or
 * four, and p_CalculateShadow sets each element's position, size, visibility and alpha.
 */
package uk.seltedor.newstarcricket;

class c_MinigameBattingBallShadow extends c_BallShadow {

    float m_centerX = 0.0f;

    c_MinigameBattingBallShadow() {
    }

    public final c_MinigameBattingBallShadow m_MinigameBattingBallShadow_new() {
        super.m_BallShadow_new();
        m_shadow = c_GGadget.m_CreateDurable3("BallShadow", 0, 0);
        return this;
    }

    public final int p_CalculateShadow(int t_index, float t_offsetX, float t_offsetZ) {
        // Projects the ball to screen x, truncates it to an int and adds m_centerX. It then maps
        // the result back to world x at depth m_z before adding the offset.
        float t_xCoord = ((((int) (c_MinigameBall.m_x * c_MinigameBall.m_viewScale / c_MinigameBall.m_z + c_MinigameBall.m_viewCentreX) + m_centerX)) * c_MinigameBall.m_z / c_MinigameBall.m_viewScale) + t_offsetX;
        float t_yCoord = c_MinigameBall.m_bounceHeight + 35.0f;
        float t_zCoord = c_MinigameBall.m_z + t_offsetZ;
        // Width equals the ball's apparent diameter. The height spans the ground between depths
        // half a ball nearer and half a ball farther than t_zCoord.
        float t_scrap = ((85.333336f * c_MinigameBall.m_viewScale) / c_MinigameBall.m_z) * 1.0f;
        float t_hscrap = (t_yCoord * c_MinigameBall.m_viewScale) * 1.0f;
        float t_mests = t_scrap * 1.0f;
        float t_hestz = (t_hscrap / (t_zCoord + (85.333336f * 0.5f))) * 1.0f;
        float t_btleft = ((-m_centerX + ((t_xCoord * c_MinigameBall.m_viewScale) / t_zCoord)) - (t_mests * 0.5f)) * 1.0f;
        float t_btright = c_MinigameBall.m_viewCentreY + t_hestz;
        float t_btwdth = t_mests;
        float t_bthght = ((t_hscrap / (t_zCoord - (85.333336f * 0.5f))) * 1.0f) - t_hestz;
        m_shadow.p_SetElementPosition(t_index, t_btleft, t_btright);
        m_shadow.p_SetElementSize(t_index, t_btwdth, t_bthght);
        m_shadow.p_SetElementHidden(t_index, 0);
        // Alpha moves from 0.5 toward 0.2 as the gap between the shadow plane and the ball grows,
        // with the ratio clamped once the gap reaches 50 units.
        float t_a = bb_functions.g_Lerp(0.5f, 0.2f, bb_math2.g_Clamp2((c_MinigameBall.m_bounceHeight + 35.0f - c_MinigameBall.m_y) / 50.0f, 0.0f, 1.0f));
        m_colour.m_a = t_a;
        m_shadow.p_SetElementColour2(t_index, m_colour);
        return 0;
    }

    @Override
    public final int p_Draw2(float t_sunAngle) {
        if (m_shadow.m_hidden != 0) {
            return 0;
        }
        if (bb_venuehelper.g_stadiumToD.compareTo("PM") == 0) {
            // When g_stadiumToD is "PM", four shadows spread diagonally by 0.3 times the ball's
            // height gap. Otherwise one shadow is offset by the gap times the sine of the sun
            // angle; that offset is zero for the 0.0 that c_MinigameBall.m_Draw passes.
            float t_shadowish = (c_MinigameBall.m_bounceHeight + 35.0f - c_MinigameBall.m_y) * 0.3f;
            p_CalculateShadow(0, t_shadowish, t_shadowish);
            p_CalculateShadow(1, -t_shadowish, t_shadowish);
            p_CalculateShadow(2, t_shadowish, -t_shadowish);
            p_CalculateShadow(3, -t_shadowish, -t_shadowish);
        } else {
            float t_shadowish2 = (c_MinigameBall.m_bounceHeight + 35.0f - c_MinigameBall.m_y) * (float) Math.sin(t_sunAngle * bb_std_lang.D2R);
            p_CalculateShadow(0, t_shadowish2, t_shadowish2);
            m_shadow.p_SetElementHidden(1, 1);
            m_shadow.p_SetElementHidden(2, 1);
            m_shadow.p_SetElementHidden(3, 1);
        }
        return 0;
    }

    public final int p_SetCenterX(String t_tweak) {
        this.m_centerX = c_TweakValueFloat.m_Get("BallShadow", t_tweak).m_value;
        return 0;
    }
}
