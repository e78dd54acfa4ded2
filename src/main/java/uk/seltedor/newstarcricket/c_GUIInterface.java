/*
 * Holds the single, lazily created object through which the game configures and drives its GUI
 * layer. Setters store optional screen, touch, localization, gadget, save, load and analytics
 * hooks, and touch and text lookups fall back to built-in functions when a hook is unset. Path
 * getters hand back static path stacks owned by other classes, and p_AddShell registers a named
 * shell in three static shell collections. Each frame the caller runs p_Update to advance audio
 * and touch, then p_Render to draw shells and pump hit, scroll and temporary-value state.
 */
package uk.seltedor.newstarcricket;

class c_GUIInterface {
    static c_GUIInterface m_instance;
    c_IScreenInterface m_screenInt=null;
    c_ITouchInterface m_touchInt=null;
    c_ILocalizationInterface m_localizationInt=null;
    c_IGadgetCallback m_gadgetCallback=null;
    c_ISaveCallback m_saveCallback=null;
    c_ILoadCallback m_loadCallback=null;
    String m_NULL_IMAGE="NewGUI/White.png";
    c_IAnalyticsInterface m_analyticsInt=null;
    /**
     * The first call builds the instance and every later call returns that same object, so all
     * hooks set through it are shared game-wide.
     */
    public static c_GUIInterface m_Get(){
        if(m_instance==null){
            m_instance=new c_GUIInterface().m_GUIInterface_new();
        }
        return m_instance;
    }
    /**
     * The same size goes both to c_GScreen and to the virtual display, so the two always agree
     * after this call.
     */
    public final void p_SetSize(c_Point t_size){
        c_GScreen.m_screenSize=t_size;
        bb_virtualdisplay.g_SetVirtualDisplay(t_size.m_x,t_size.m_y,1.0f);
    }
    public final void p_SetDrawingScale(float t_scale){
        c_GScreen.m_drawingScale=t_scale;
    }
    /**
     * These getters return the static stack object itself, so anything pushed onto it changes the
     * path seen by the owning class.
     */
    public final c_PathStack p_ScreensPath(){
        return c_GScreen.m_screensPath;
    }
    public final c_PathStack p_ImagePath(){
        return c_AtlasManager.m_imagePath;
    }
    public final c_PathStack p_SpinaryPath(){
        return c_SpineSkeletonDataCache.m_spinaryfolder;
    }
    public final c_PathStack p_SpinePath(){
        return c_SpineSkeletonDataCache.m_spinefolder;
    }
    public final c_PathStack p_AtlasesPath(){
        return c_AtlasManager.m_atlasesPath;
    }
    public final c_PathStack p_TweakValuesPath(){
        return c_Tweaks.m_tweakValuesPath;
    }
    /**
     * Setting a hook back to null makes touch and text lookups use their built-in fallbacks again.
     */
    public final void p_SetScreenInterface(c_IScreenInterface t_i){
        m_screenInt=t_i;
    }
    public final void p_SetTouchInterface(c_ITouchInterface t_i){
        m_touchInt=t_i;
    }
    public final void p_SetLocalizationInterface(c_ILocalizationInterface t_i){
        m_localizationInt=t_i;
    }
    public final void p_SetGadgetCallback(c_IGadgetCallback t_callback){
        m_gadgetCallback=t_callback;
    }
    public final void p_SetSaveCallback(c_ISaveCallback t_callback){
        m_saveCallback=t_callback;
    }
    public final void p_SetLoadCallback(c_ILoadCallback t_callback){
        m_loadCallback=t_callback;
    }
    public final c_PathStack p_AudioPath(){
        return c_AudioManager.m_audioPath;
    }
    public final void p_LoadSoundConfig(String t_file,String t_ext){
        c_AudioManager.m_Init(t_file,t_ext);
    }
    /**
     * The shell gets its name in the shell list, an empty stack in the shell map and a settings
     * entry, all keyed by the same name; the result is always 0.
     */
    public final int p_AddShell(String t_name,boolean t_constrainToVirtualScreen,String t_renderToTextureName,int t_rttWidth,int t_rttHeight){
        c_GShell.m_shellList.p_AddLast2(t_name);
        c_GShell.m_shellMap.p_Set7(t_name,new c_Stack10().m_Stack_new());
        c_GShellSettings t_shellSettings=new c_GShellSettings().m_GShellSettings_new();
        t_shellSettings.m_ConstrainToVirtualScreen=t_constrainToVirtualScreen;
        // With an empty texture name no render target is set up and the settings keep their
        // defaults apart from the constraint flag.
        if(t_renderToTextureName.length()>0){
            // 36 is '$'
            if(t_renderToTextureName.charAt(0)!=36){
                bb_std_lang.error("Render To Texture names MUST begin with '$' to ensure they are never discarded from the database.");
            }
            // An image already stored under this name is reused, and a new one is created only
            // when the lookup finds nothing.
            t_shellSettings.m_renderToTextureImage=c_AtlasManager.m_database.p_Get(t_renderToTextureName);
            if(t_shellSettings.m_renderToTextureImage==null){
                // Fall back to the device size when no texture size is given
                if(t_rttWidth==0 || t_rttHeight==0){
                    t_rttWidth=bb_app.g_DeviceWidth();
                    t_rttHeight=bb_app.g_DeviceHeight();
                }
                t_shellSettings.m_renderToTextureImage=c_AtlasManager.m_CreateAtlasedImage(t_renderToTextureName,t_rttWidth,t_rttHeight,true);
            }
        }
        // Settings are stored last, after any render-to-texture image has been found or created.
        c_GShell.m_shellSettings.p_Set9(t_name,t_shellSettings);
        return 0;
    }
    public final void p_SetDefaultShell(String t_name){
        c_GShell.m_defaultGShell=t_name;
    }
    public final int p_SetTweakEmail(String t_address){
        c_DebugPanel.m_TweakEmail=t_address;
        return 0;
    }
    public final int p_RegisterScreenClass(c_GScreen t_gs,String t_s,String t_f){
        c_GScreen.m_RegisterClass(t_gs,t_s,t_f);
        return 0;
    }
    public final int p_CheckTouch(){
        bb_touch.g_GCheckTouch();
        return 0;
    }
    public final c_Point p_GetTouchPosition(){
        if(m_touchInt!=null){
            return m_touchInt.p_GetTouchPosition();
        }
        // The virtual touch coordinates are cut to int by the cast, so a touch at 12.7 reports 12.
        return new c_Point().m_Point_new((int)bb_virtualdisplay.g_VTouchX(0,false),(int)bb_virtualdisplay.g_VTouchY(0,false));
    }
    public final int p_Update(){
        // Audio is updated only once the audio manager exists, so calling this before sound config
        // is loaded is harmless.
        if(c_AudioManager.m_Get()!=null){
            c_AudioManager.m_Get().p_Update();
        }
        if(m_touchInt!=null){
            m_touchInt.p_Update();
        }
        return 0;
    }
    public final c_Point p_GetTouchStartPosition(){
        if(m_touchInt!=null){
            return m_touchInt.p_GetTouchStartPosition();
        }
        // Without a touch hook the start position falls back to the current touch, so both getters
        // return the same point.
        return new c_Point().m_Point_new((int)bb_virtualdisplay.g_VTouchX(0,false),(int)bb_virtualdisplay.g_VTouchY(0,false));
    }
    public final int p_Render(){
        // Shells are drawn before the touch position is copied, so the hit and scroll pumps below
        // act on this frame's touch.
        c_GShell.m_RenderAll();
        c_Point t_touchPos=m_Get().p_GetTouchPosition();
        c_TouchPacket.m_touchx=t_touchPos.m_x;
        c_TouchPacket.m_touchy=t_touchPos.m_y;
        c_Gel.m_PumpHit();
        c_VertScrollBar.m_PumpTapped();
        c_GelText.m_DoBounceScroll();
        // Both temporary pools are reset to 0 every frame, and the two editor subjects are cleared
        // after the pumps have run.
        c_Mat4.m_SetTmps(0);
        c_Vec3.m_SetTmps(0);
        c_EX_Gel.m_subject=null;
        c_EX_Sheet.m_subject=null;
        c_SubSurfaceArray.m_PumpAll();
        return 0;
    }
    public final int p_ConsumeTouch(){
        bb_touch.g_GConsumeTouch();
        return 0;
    }
    public final String p_GetText(String t_id){
        if(m_localizationInt!=null){
            // A set localization hook wins over the locale listener for every text id.
            return m_localizationInt.p_LocalizeText(t_id);
        }
        return bb_localelistener.g_Localise(t_id);
    }
    public final void p_HitGadget(String t_msg,String t_param){
        // When no gadget callback is set, the message is dropped.
        if(m_gadgetCallback!=null){
            m_gadgetCallback.p_OnHitGadget(t_msg,t_param);
        }
    }
    public final c_GUIInterface m_GUIInterface_new(){
        return this;
    }
}
