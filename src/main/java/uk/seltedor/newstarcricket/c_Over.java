/*
 * Branch that switches on the mouse being over the gel. While the mouse is over, it pumps the true
 * chain and rearms the false one; otherwise it pumps the false chain. Flag bit 16 records that the
 * gel has been hovered.
 */
package uk.seltedor.newstarcricket;

class c_Over extends c_Branch {
    static c_Over m__pool = null;
    public final c_Over m_Over_new(){
        super.m_Branch_new();
        return this;
    }
    public final c_Instantiatable p__Pool(){
        return c_Over.m__pool;
    }
    public final c_Instantiatable p__Fact(){
        return new c_Over().m_Over_new();
    }
    public final int p_Update2(c_Gel t_ge){
        if(t_ge.p_MouseOver()!=0){
            m_flags|=16;
            if(m_trueChain!=null){
                m_trueChain.p_Pump2(t_ge);
            }
            if(m_falseChain!=null){
                m_falseChain.p_Rearm(t_ge);
            }
        }else{
            if(m_falseChain!=null){
                m_falseChain.p_Pump2(t_ge);
            }
            // Bit 16 is never cleared here, so once hovered, every later non-hover update rearms
            // the true chain; with bit 8 set, masking with 254 also clears bit 1.
            if((m_flags&16)!=0){
                if(m_trueChain!=null){
                    m_trueChain.p_Rearm(t_ge);
                }
                if((m_flags&8)!=0){
                    m_flags=m_flags&254;
                }
            }
        }
        return 0;
    }
    public final int p_Parse(String t_word){
        c_Phrase.m_ParseFromBuffer(null,0);
        c_ParseBranch.m_PendingBranch=(c_Over)bb_std_lang.as(c_Over.class, c_Instance67.m_Allocate().p_CaptureExps(1));
        return 0;
    }
}
