/*
 * Script condition tied to a touch press. p_Parse allocates a pooled instance that captures one
 * expression, marks it as on-press and leaves it as the pending branch. Each p_Update2 reads that
 * expression as a touch index and may queue a type-4 touch packet. It then pumps the true chain
 * while c_Gel.m_pressed holds this gel, and pumps the false chain otherwise.
 */
package uk.seltedor.newstarcricket;

class c_Grab extends c_Press{
    static c_Grab m__pool;
    public final c_Grab m_Grab_new(){
        super.m_Press_new2();
        return this;
    }
    public final c_Instantiatable p__Pool(){
        return c_Grab.m__pool;
    }
    public final c_Instantiatable p__Fact(){
        return (new c_Grab().m_Grab_new());
    }
    public final int p_Parse(String t_name){
        c_Phrase.m_ParseFromBuffer(null,0);
        c_Grab t_pc=bb_std_lang.as(c_Grab.class,(c_Instance66.m_Allocate().p_CaptureExps(1)));
        t_pc.m_onpress=1;
        c_ParseBranch.m_PendingBranch=(t_pc);
        return 0;
    }
    public final int p_Update2(c_Gel t_gel){
        // The expression is truncated to a touch index, so 1.7 gives 1.
        int t_which=(int)(this.m_exps[0].p_AsFloat());
        // Bit 0 of the gel's flags stops new touch packets from being queued, but press tracking
        // below still runs.
        if((t_gel.m_flags & 1)==0){
            if(bb_touch.g_GTouchHit2(0,0) && bb_touch.g_GTouchWithinClip()){
                c_TouchPacket t_packet=c_RenderPool.m_AllocateAndQueue();
                t_packet.m_gel=t_gel;
                t_packet.m_tx=c_GelSheet.m_touch[0];
                t_packet.m_ty=c_GelSheet.m_touch[1];
                t_packet.m_tsx=c_GelSheet.m_touchStart[0];
                t_packet.m_tsy=c_GelSheet.m_touchStart[1];
                t_packet.m_type=4;
                t_packet.m_index=t_which;
            }
        }
        int t_flag=((c_Gel.m_pressed[t_which]==t_gel) ? 1 : 0);
        if((t_flag)!=0){
            // Bit 16 records that a press was seen, so the true chain is rearmed only once that
            // press ends.
            this.m_flags |= 16;
            if(this.m_trueChain!=null){
                this.m_trueChain.p_Pump2(t_gel);
            }
            if(this.m_falseChain!=null){
                this.m_falseChain.p_Rearm(t_gel);
            }
        }else{
            if(this.m_falseChain!=null){
                this.m_falseChain.p_Pump2(t_gel);
            }
            if((this.m_flags & 16)!=0){
                if(this.m_trueChain!=null){
                    this.m_trueChain.p_Rearm(t_gel);
                }
                if((this.m_flags & 8)!=0){
                    // Masking with 0xfe clears bit 0 and also any bit above bit 7.
                    this.m_flags &= 0xfe;
                }
            }
        }
        return 0;
    }
}
