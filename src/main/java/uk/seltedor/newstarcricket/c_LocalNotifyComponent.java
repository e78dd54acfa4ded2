/*
 * A social component that keeps a one-slot pool of c_LocalNotifyData. On pause, it turns each
 * filled slot into a scheduled local notification. On start and resume, it calls
 * p_CancelLocalNotifications, which has an empty body here.
 */
package uk.seltedor.newstarcricket;

class c_LocalNotifyComponent extends c_SocialComponent implements c_NotifAbstr{
    c_LocalNotifyData[] m_pool=new c_LocalNotifyData[1];
    public final c_LocalNotifyComponent m_LocalNotifyComponent_new(){
        super.m_SocialComponent_new();
        return this;
    }
    @Override
    public final void p_OnStart(){
        p_CancelLocalNotifications();
        c_NotificationManager.m_GetInstance();
    }
    @Override
    public final void p_OnEnd(){
    }
    @Override
    public final void p_OnPause(){
        // The loop bound of 1 matches the pool's length. The slot index is also used as the
        // notification ID.
        for(int i=0;i<1;i=i+1){
            c_LocalNotifyData t_data=this.m_pool[i];
            if(t_data!=null){
                c_LocalNotification t_notification=new c_LocalNotification().m_LocalNotification_new();
                t_notification.p_SetID(i);
                t_notification.p_SetBody(t_data.m_msg);
                // The delay is hours times 3600, so 1.5 hours gives 5400. The int cast drops any
                // fraction.
                t_notification.p_ScheduleAfter((int)(t_data.m_timeHours*60.0f*60.0f));
            }
        }
    }
    @Override
    public final void p_OnResume(){
        p_CancelLocalNotifications();
    }
    public final void p_CancelLocalNotifications(){
    }
    @Override
    public final String p_GetName(){
        return "LocalNotify";
    }
}
