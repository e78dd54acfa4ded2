package uk.seltedor.newstarcricket;

/**
 * Shows or hides the gel by comparing a float tweak against the inclusive range m_min to m_max.
 * Bit 1 of the gel flags appears to act as the hide flag.
 */
class c_ShowIfFloat extends c_ShowIf
{
    float m_min = 0.0F, m_max = 0.0F;
    static c_ShowIfFloat m__pool;
    c_TweakValueFloat m_tweak = null;
    
    public final c_ShowIfFloat m_ShowIfFloat_new() {
        super.m_ShowIf_new(false, false, true);
        return this;
    }
    
    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_ShowIfFloat s = bb_std_lang.as(c_ShowIfFloat.class, m_instance);
        s.m_tweak = m_tweak;
        s.m_min = m_min;
        s.m_max = m_max;
        return 0;
    }
    
    @Override
    public final int p_Shelve() {
        m_tweak = null;
        super.p_Shelve();
        return 0;
    }
    
    @Override
    public final int p_Update2(c_Gel ge) {
        // Starts from the current bit so the range test only sets or clears it.
        int show = ge.m_flags & 0x1;
        // m_tweak is assumed non-null here; p_Parse always assigns it for this subclass.
        float output = m_tweak.p_Output();
        if((output < m_min) || (output > m_max)) show |= 1; // outside our range: set bit 1
        else
            show &= -2; // inside it: clear bit 1
        //invert it, so if we say "if we've got a" we see it if we've got b and vice versa
        if(!m_value)
            show = 1 - show;

        // combine with the flags set by earlier conditions
        if(m_andPrevious)
            ge.m_flags |= show;
        else if(m_orPrevious)
            ge.m_flags = ge.m_flags & show | ge.m_flags & ~1;
        else 
            ge.m_flags = ge.m_flags & ~1 | show;
        
        return 0;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_ShowIfFloat().m_ShowIfFloat_new();
    }

    @Override
    public final c_Instantiatable p__Pool()
    {
        return m__pool;
    }
    
}
