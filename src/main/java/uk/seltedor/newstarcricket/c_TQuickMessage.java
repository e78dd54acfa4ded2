/*
 * Queues short timed overlay messages. Each constructed message appends itself to the static
 * m_glist, and m_Create stamps its start and finish times from Millisecs. m_DrawAll, run once per
 * pass, walks the list and pushes overlapping messages later. It calls p_Draw on each message and
 * removes it when p_Draw returns true after its finish time. p_Draw opens an overlay screen named
 * by the message type, plays the achievement sound once for achievement or record messages, and
 * publishes the text through the QuickMessage tweak value.
 */
package uk.seltedor.newstarcricket;

class c_TQuickMessage{
    /**
     * Created lazily by the first constructor call.
     */
    static c_List18 m_glist;
    String m_message="";
    int m_starttime=0;
    int m_delaytime=0;
    int m_finishtime=0;
    String m_type="";
    c_GScreen m_guiscrn=null;
    boolean m_soundplayed=false;
    public final c_TQuickMessage m_TQuickMessage_new(){
        if(m_glist==null){
            m_glist=new c_List18().m_List_new();
        }
        m_glist.p_AddLast27(this);
        return this;
    }
    /**
     * The overlay shell is cleared only if it currently shows this message's screen, so another
     * message's screen is not removed; the screen is shelved either way.
     */
    public final void p_Clear(){
        m_finishtime=0;
        m_starttime=0;
        m_message="";
        if((m_guiscrn)!=null){
            if(c_GShell.m_GetCurrent("Overlay")==m_guiscrn){
                c_GShell.m_ClearShell("Overlay");
            }
            m_guiscrn.p_Shelve();
            m_guiscrn=null;
        }
    }
    static boolean m_visible;
    public final boolean p_Draw(){
        // The start may lie in the future after m_DrawAll rescheduled it; returning false keeps
        // the message queued.
        if(bb_app.g_Millisecs()<m_starttime){
            if(m_log!=0){
                bb_std_lang.print("NOT READY TO SHOW "+m_type+" "+m_message);
            }
            return false;
        }
        if(!m_soundplayed){
            if(m_type.compareTo("bottommessageachievement")==0 || m_type.compareTo("bottommessagerecord")==0){
                bb_various.g_PlayMySound(bb_.g_sndAchievement,2,0,1.0f);
            }
            m_soundplayed=true;
        }
        if(m_type.compareTo("bottommessageenergy")==0){
            // For energy messages, when BottomMessageStatic is nonzero, the shown energy moves 5%
            // of the way toward the player's energy each call.
            if(c_TweakValueFloat.m_Get("Menu","BottomMessageStatic").m_value!=0.0f){
                bb_tweakinterface.g_twk_BottomEnergyMessage.m_value=bb_functions.g_Lerp(bb_tweakinterface.g_twk_BottomEnergyMessage.m_value,(float)(bb_.g_player.m_energy),0.05f);
            }
        }
        // An expired message pops its screen only if it is the current overlay, and returns true
        // so m_DrawAll removes it.
        if(bb_app.g_Millisecs()>m_finishtime){
            if((m_guiscrn)!=null){
                if(c_GShell.m_GetCurrent("Overlay")==m_guiscrn){
                    c_GShell.m_Pop("Overlay");
                }
                m_guiscrn=null;
            }
            bb_std_lang.print("DONE SHOWING "+m_type+" "+m_message);
            return true;
        }
        m_visible=true;
        c_TweakValueString.m_Get("Menu","QuickMessage").m_value=m_message;
        // The overlay screen is fetched once and cached until the message ends or is cleared.
        if((m_guiscrn)==null){
            if(m_log!=0){
                bb_std_lang.print("GETTING SCREEN FOR "+m_type);
            }
            m_guiscrn=c_GShell.m_SetActive("Overlay",m_type,false,false);
        }
        return false;
    }
    public static int m_ClearAll(boolean t_incalerts){
        if((m_glist)==null){
            return 0;
        }
        // Every message has its times zeroed and its screen released before it is removed from the
        // list.
        c_Enumerator13 t_enumerator=m_glist.p_ObjectEnumerator();
        while(t_enumerator.p_HasNext()){
            c_TQuickMessage t_g=t_enumerator.p_NextObject();
            t_g.m_finishtime=0;
            t_g.m_starttime=0;
            t_g.m_message="";
            if((t_g.m_guiscrn)!=null){
                if(c_GShell.m_GetCurrent("Overlay")==t_g.m_guiscrn){
                    c_GShell.m_ClearShell("Overlay");
                }
                t_g.m_guiscrn.p_Shelve();
                t_g.m_guiscrn=null;
            }
            m_glist.p_RemoveFirst5(t_g);
        }
        return 0;
    }
    public static int m_Count(){
        if((m_glist)==null){
            return 0;
        }
        return m_glist.p_Count();
    }
    public static int m_Create(String t_type,String t_txt,int t_delaytime){
        bb_std_lang.print("TQuickMessage.Create:"+t_txt);
        c_TQuickMessage t_n=new c_TQuickMessage().m_TQuickMessage_new();
        // Text is upper-cased, and the finish time is start plus delay; e.g. created at 10000 with
        // delay 3000 it finishes at 13000.
        t_n.m_message=bb_various.g_MyToUpper(t_txt);
        t_n.m_starttime=bb_app.g_Millisecs();
        t_n.m_delaytime=t_delaytime;
        t_n.m_finishtime=t_n.m_starttime+t_delaytime;
        t_n.m_type=t_type;
        bb_std_lang.print("TQuickMessage Done");
        return 0;
    }
    public static int m_CreateAlert(String t_txt,int t_delaytime,String t_type){
        bb_various.g_Applog("CreateAlert:"+t_txt);
        m_Create(t_type,t_txt,t_delaytime);
        return 0;
    }
    /**
     * Acts only when the first queued message is an achievement or record. Every message is then
     * shifted earlier by the first one's remaining time, so the first ends now. E.g. with the
     * first finishing at 13000 and now at 11000, a second message at 13500–16500 becomes
     * 11500–14500. Messages whose finish has passed are cleared and unlinked, and the next node is
     * read before removal.
     */
    public static void m_Dismiss(){
        if((m_glist)==null){
            return;
        }
        c_Node47 t_n=m_glist.p_FirstNode();
        if(t_n!=null){
            if(t_n.p_Value().m_type.compareTo("bottommessageachievement")==0 || t_n.p_Value().m_type.compareTo("bottommessagerecord")==0){
                int t_diff=t_n.p_Value().m_finishtime-bb_app.g_Millisecs();
                do{
                    t_n.p_Value().m_starttime-=t_diff;
                    t_n.p_Value().m_finishtime-=t_diff;
                    c_Node47 t_t=t_n.p_NextNode();
                    if(t_n.p_Value().m_finishtime<=bb_app.g_Millisecs()){
                        t_n.p_Value().p_Clear();
                        t_n.p_Remove();
                    }
                    t_n=t_t;
                }while(!(t_n==null));
            }
        }
    }
    static int m_log;
    public static int m_DrawAll(){
        // Reset each pass and set true only by a message that is currently showing.
        m_visible=false;
        if((m_glist)==null){
            return 0;
        }
        m_log=0;
        int temp_endtime=0;
        c_Node47 t_n=m_glist.p_FirstNode();
        while(t_n!=null){
            if(m_log!=0){
                bb_std_lang.print(t_n.p_Value().m_message+" "+String.valueOf(t_n.p_Value().m_starttime));
            }
            // messages that would overlap the previous one are queued 500ms after it ends
            if(t_n.p_Value().m_starttime<temp_endtime){
                t_n.p_Value().m_starttime=temp_endtime+500;
                t_n.p_Value().m_finishtime=t_n.p_Value().m_starttime+t_n.p_Value().m_delaytime;
            }
            // Carries the previous message's finish time, possibly just rescheduled. E.g. previous
            // ends at 13000 and the next was created at 12000 with delay 2000, so the next becomes
            // 13500–15500.
            temp_endtime=t_n.p_Value().m_finishtime;
            // The next node is taken before p_Draw so removing the current node does not break the
            // walk.
            c_Node47 t_tn=t_n.p_NextNode();
            if(t_n.p_Value().p_Draw()){
                t_n.p_Remove();
            }
            t_n=t_tn;
        }
        bb_graphics.g_SetAlpha(1.0f,0);
        return 0;
    }
}
