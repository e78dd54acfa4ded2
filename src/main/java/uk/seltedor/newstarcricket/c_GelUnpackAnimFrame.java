/*
 * Queues the unpacking of one clip frame into the shared target model buffer during a draw, then
 * adds that frame's root motion to the buffer. This only happens when the global animation frame
 * falls within this gel's [m_first, m_last+1) span. Input arrives through statics of
 * c_GelAnimInstance and c_GelModelAnimInstance, and the root angle is written back to
 * c_GelModelAnimInstance.m_rootAngleReference. Pooled copies get the model, clip and frame table
 * from p_ImprintInstance, and p_Shelve clears them for reuse.
 */
package uk.seltedor.newstarcricket;

class c_GelUnpackAnimFrame extends c_GelSequence{
    static c_GelUnpackAnimFrame m__pool;
    c_AnimModel m_model=null;
    c_AnimModelClip m_clip=null;
    int[] m_frames=bb_std_lang.emptyIntArray;
    public final c_GelUnpackAnimFrame m_GelUnpackAnimFrame_new(){
        super.m_GelSequence_new();
        return this;
    }
    public final int p_Draw(){
        c_GStrata.m_current.p_PushLayerDepth(this.m_layer,this.m_depth);
        c_Doodad.m_PreDrawUpdate(this);
        //Render
        if((this.m_flags & 1)==0){
            this.p_PreDraw();
            this.p_Render();
            this.p_PostDraw();
        }
        c_GStrata.m_current.p_PopLayerDepth();
        return 0;
    }
    public final int p_ImprintInstance(){
        super.p_ImprintInstance();
        c_GelUnpackAnimFrame r=bb_std_lang.as(c_GelUnpackAnimFrame.class,this.m_instance);
        r.m_model=this.m_model;
        r.m_clip=this.m_clip;
        r.m_frames=this.m_frames;
        return 0;
    }
    public final int p_Render(){
        if(c_GelAnimInstance.m_animFrame<(float)(this.m_first) || c_GelAnimInstance.m_animFrame>=(float)(this.m_last+1)){
            return 0;
        }
        // Maps the span onto positions in m_frames: with m_first 10, m_last 19, m_frameCount 4,
        // m_repeats 1 and frame 15, p is 5*4*1/10 = 2.
        int p=(int)((c_GelAnimInstance.m_animFrame-(float)(this.m_first))*(float)(this.m_frameCount)*this.m_repeats/((float)(this.m_last+1)-(float)(this.m_first)));
        c_UnpackAnimFramePacket t_packet=c_RenderPool12.m_AllocateAndQueue();
        t_packet.m_model=this.m_model;
        t_packet.m_frame=this.m_clip.m_frames[this.m_frames[p]];
        t_packet.m_buffer=c_GelAnimInstance.m_targetModelBuffer;
        t_packet.m_weight=c_GelAnimInstance.m_animweight;
        // Locators are updated with the same frame and weight that the packet carries.
        t_packet.m_buffer.p_UpdateLocators(this.m_model,t_packet.m_frame,t_packet.m_weight);
        float t_dir=1.0f;
        // A negative weight flips the sign of the root angle written back.
        if(t_packet.m_weight<0.0f){
            t_dir=-1.0f;
        }
        // A non-negative reference time picks a reference frame through the same mapping, and root
        // motion is then taken relative to that frame.
        if(c_GelModelAnimInstance.m_referenceTime>=0.0f){
            int t_np=(int)((c_GelModelAnimInstance.m_referenceTime-(float)(this.m_first))*(float)(this.m_frameCount)*this.m_repeats/((float)(this.m_last+1)-(float)(this.m_first)));
            c_Vec3 t_rf=this.m_clip.m_frames[this.m_frames[t_np]].m_root;
            // When the current position lies before the reference position, the clip's loop root
            // motion is added to the current root before it is compared.
            if(p<t_np){
                c_GelModelAnimInstance.m_rootAngleReference=t_rf.m_z*t_dir;
                t_packet.m_buffer.p_AddRootMotion(t_packet.m_frame.m_root.p_Plus3(this.m_clip.m_loopRootMotion),t_rf,t_packet.m_weight);
                return 0;
            }
            t_packet.m_buffer.p_AddRootMotion(t_packet.m_frame.m_root,t_rf,t_packet.m_weight);
            c_GelModelAnimInstance.m_rootAngleReference=t_rf.m_z*t_dir;
        }else{
            // With no reference, motion is measured from the zero vector.
            t_packet.m_buffer.p_AddRootMotion(t_packet.m_frame.m_root,c_Vec3.m_Zero,t_packet.m_weight);
            c_GelModelAnimInstance.m_rootAngleReference=t_packet.m_frame.m_root.m_z*t_dir;
        }
        return 0;
    }
    public final int p_SetAngle(float t_angle){
        this.m_trans.p_SetAngle(t_angle);
        return 0;
    }
    /**
     * Handle, height and width are ignored, so only the angle and the position reach m_trans.
     */
    public final int p_SetHandle(float t_x,float t_y){
        return 0;
    }
    public final int p_SetHeight(float t_height){
        return 0;
    }
    public final int p_SetPosition(float t_x,float t_y){
        this.m_trans.m_x=t_x;
        this.m_trans.m_y=t_y;
        return 0;
    }
    public final int p_SetWidth(float t_width){
        return 0;
    }
    public final int p_Shelve(){
        super.p_Shelve();
        // Restores the defaults so a reused pooled gel starts empty.
        this.m_repeats=1.0f;
        this.m_model=null;
        this.m_clip=null;
        this.m_frames=bb_gui_consts.g_emptyIntArray;
        return 0;
    }
    public final c_Instantiatable p__Fact(){
        return (new c_GelUnpackAnimFrame().m_GelUnpackAnimFrame_new());
    }
    public final c_Instantiatable p__Pool(){
        return c_GelUnpackAnimFrame.m__pool;
    }
}
