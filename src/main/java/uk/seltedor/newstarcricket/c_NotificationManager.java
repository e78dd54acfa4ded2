/*
 * Lazily created single shared instance: the first GetInstance call builds it, running the
 * parent's setup and then NativeInit, and every later call returns that same object.
 */
package uk.seltedor.newstarcricket;

class c_NotificationManager extends c_NativeNotificationManager {
    static c_NotificationManager m_instance;
    public static c_NotificationManager m_GetInstance(){
        if(c_NotificationManager.m_instance==null){
            c_NotificationManager.m_instance = new c_NotificationManager().m_NotificationManager_new();
        }
        return c_NotificationManager.m_instance;
    }
    public final c_NotificationManager m_NotificationManager_new(){
        super.m_NativeNotificationManager_new();
        this.p_NativeInit();
        return this;
    }
}
