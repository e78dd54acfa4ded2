/*
 * Fires a one-shot action when animation playback crosses a set frame. p_Draw compares the trigger
 * frame with the frame window just played. p_Fire runs the doodad pre-draw update and, if a
 * message is set, sends it to the GUI as a gadget hit.
 */
package uk.seltedor.newstarcricket;

class c_GelEvent extends c_Gel
{
    float m_triggerFrame;
    String m_message;
    float m_previousFrame;
    c_GelEvent() {
        super();
        this.m_triggerFrame = 0.0f;
        this.m_message = "";
        this.m_previousFrame = 0.0f;
    }
    public final c_GelEvent m_GelEvent_new() {
        super.m_Gel_new();
        return this;
    }
    @Override
    public final int p_Draw() {
        // Fires when the trigger lies in the window (animFrame - frameDuration, animFrame], so at
        // frame 10 with duration 2, triggers above 8 up to 10 fire. Advancing frame by frame hits
        // each trigger once.
        if (c_GelAnimInstance.m_animFrame - c_GelAnimInstance.m_frameDuration < this.m_triggerFrame && this.m_triggerFrame <= c_GelAnimInstance.m_animFrame) {
            this.p_Fire();
        }
        this.m_previousFrame = c_GelAnimInstance.m_animFrame;
        return 0;
    }
    public final void p_Fire() {
        c_Doodad.m_PreDrawUpdate(this);
        // An empty message skips the GUI notification but still runs the doodad update.
        if (this.m_message.length() > 0) {
            c_GUIInterface.m_Get().p_HitGadget(this.m_message, "");
        }
    }
    @Override
    public final c_Instantiatable p__Fact() {
        return new c_GelEvent().m_GelEvent_new();
    }
    @Override
    public final c_Instantiatable p__Pool() {
        return c_GelEvent.m__pool;
    }
    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        final c_GelEvent t_tf = bb_std_lang.as(c_GelEvent.class, this.m_instance);
        t_tf.m_triggerFrame = this.m_triggerFrame;
        t_tf.m_message = this.m_message;
        return 0;
    }
    static c_GelEvent m__pool;
}
