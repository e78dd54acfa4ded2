/*
 * Adapts platform lifecycle, render and input callbacks to the app object bb_app.g__app. StartGame
 * must run first, since it creates the graphics, audio and input devices that the later callbacks
 * use through the three fields. Each update is wrapped in input begin and end calls, and each
 * render is wrapped according to the mode returned by the graphics device.
 */
package uk.seltedor.newstarcricket;

class c_GameDelegate extends BBGameDelegate {
    gxtkGraphics m__graphics=null;
    gxtkAudio m__audio=null;
    c_InputDevice m__input=null;
    @Override
    public final void StartGame(){
        // The devices are installed before p_OnCreate, so the app can draw, play sound and read
        // input from its first callback.
        bb_graphics.g_SetGraphicsDevice(this.m__graphics=(new gxtkGraphics()));
        bb_graphics.g_SetFont(null,32);
        bb_audio.g_SetAudioDevice(this.m__audio=(new gxtkAudio()));
        bb_input.g_SetInputDevice(this.m__input=(new c_InputDevice().m_InputDevice_new()));
        bb_app.g_ValidateDeviceWindow(false);
        bb_app.g_EnumDisplayModes();
        bb_app.g__app.p_OnCreate();
    }
    @Override
    public final void SuspendGame(){
        // Suspend stops the app before audio, and resume starts audio before the app, so the app
        // never runs while its audio is suspended.
        bb_app.g__app.p_OnSuspend();
        this.m__audio.Suspend();
    }
    @Override
    public final void ResumeGame(){
        this.m__audio.Resume();
        bb_app.g__app.p_OnResume();
    }
    @Override
    public final void UpdateGame(){
        bb_app.g_ValidateDeviceWindow(true);
        // Input begin and end bracket the app update, so it sees the input state for this frame.
        this.m__input.p_BeginUpdate();
        bb_app.g__app.p_OnUpdate();
        this.m__input.p_EndUpdate();
    }
    @Override
    public final void RenderGame(){
        bb_app.g_ValidateDeviceWindow(true);
        int t_mode=this.m__graphics.BeginRender();
        // A mode of 0 skips the bb_graphics begin and end but still calls p_OnRender and
        // EndRender, while mode 2 calls p_OnLoading instead of p_OnRender.
        if((t_mode)!=0){
            bb_graphics.g_BeginRender();
        }
        if(t_mode==2){
            bb_app.g__app.p_OnLoading();
        }else{
            bb_app.g__app.p_OnRender();
        }
        if((t_mode)!=0){
            bb_graphics.g_EndRender();
        }
        this.m__graphics.EndRender();
    }
    @Override
    public final void KeyEvent(int t_event,int t_data){
        this.m__input.p_KeyEvent(t_event,t_data);
        // Every key event reaches the input device, but only event type 1 can trigger close or
        // back.
        if(t_event!=1){
            return;
        }
        // 432 is the close key, 416 the back key
        if(t_data==432){
            bb_app.g__app.p_OnClose();
        }else{
            if(t_data==416){
                bb_app.g__app.p_OnBack();
            }
        }
    }
    @Override
    public final void MouseEvent(int t_event,int t_data,float t_x,float t_y){
        this.m__input.p_MouseEvent(t_event,t_data,t_x,t_y);
    }
    @Override
    public final void TouchEvent(int t_event,int t_data,float t_x,float t_y){
        this.m__input.p_TouchEvent(t_event,t_data,t_x,t_y);
    }
    @Override
    public final void MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
        this.m__input.p_MotionEvent(t_event,t_data,t_x,t_y,t_z);
    }
    @Override
    public final void DiscardGraphics(){
        this.m__graphics.DiscardGraphics();
    }
    public final void MemoryWarning(){
        bb_app.g__app.p_MemoryWarning();
    }
    public final c_GameDelegate m_GameDelegate_new(){
        return this;
    }
}
