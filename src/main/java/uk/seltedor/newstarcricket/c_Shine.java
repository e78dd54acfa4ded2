/*
 * A doodad that sweeps a highlight across its gel between a left and a right x bound. Every
 * instance eases toward one shared static target position. On each update it sets the gel's alpha,
 * x position and width from its current position, which runs from 0 at the left bound to 1 at the
 * right. p_Shelve puts the position back to -1.
 */
package uk.seltedor.newstarcricket;

class c_Shine extends c_Doodad
{
    static c_Shine m__pool;
    static float m_targetPos;
    /**
     * Starting at -1, outside 0..1, makes the alpha formula clamp to 0 until the position eases
     * into range: (-2) * 2 * 4 = -16, which clamps to 0.
     */
    float m_pos = -1.0F, m_left, m_right;

    public final c_Shine m_Shine_new() {
        super.m_Doodad_new();
        return this;
    }

    @Override
    public final c_Instantiatable p__Pool()
    {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact()
    {
        return new c_Shine().m_Shine_new();
    }

    @Override
    public final int p_ImprintInstance()
    {
        super.p_ImprintInstance();
        c_Shine s = bb_std_lang.as(c_Shine.class, m_instance);
        s.m_pos = m_pos;
        s.m_left = m_left;
        s.m_right = m_right;
        return 0;
    }

    @Override
    public final int p_Parse(String str)
    {
        c_Shine c = c_Instance62.m_Allocate();
        c.m_flags = c_Language.m_Flags;
        c_Phrase data = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
        float left = data.p_PopFloat(0.0F);
        c.m_left = left;
        float right = data.p_PopFloat(0.0F);
        c.m_right = right;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(c);
        c.p_ParseCaveats();
        data.p_Shelve();
        return 0;
    }

    @Override
    public final int p_Shelve()
    {
        m_pos = -1F;
        super.p_Shelve();
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel ge)
    {
        c_GelDraw gd = bb_std_lang.as(c_GelDraw.class, ge);
        m_pos = bb_timers.g_frameLerp.p_Do(m_pos, m_targetPos, 0.05F);
        // Alpha peaks in the middle of the sweep. At 0.5 the formula gives 2 and clamps to 1; at
        // 0.1 it gives 0.2 * 0.9 * 4 = 0.72.
        ge.m_colour.m_a = bb_math2.g_Clamp2((m_pos * 2.0F) * (1.0F - m_pos) * 4F, 0.0F, 1.0F);
        gd.m_trans.m_x = bb_functions.g_Lerp(m_left, m_right, m_pos);
        // The width narrows near either bound and is capped at 84. For example, left 0, right 400
        // and position 0.1 give x 40 and width min(84, 40 * 2) = 80.
        gd.m_w = bb_math2.g_Min2(84F, bb_math2.g_Min2(gd.m_trans.m_x - m_left, m_right - gd.m_trans.m_x) * 2.0F);
        gd.m_hx = gd.m_w * 0.5F;
        return 0;
    }

    
}
