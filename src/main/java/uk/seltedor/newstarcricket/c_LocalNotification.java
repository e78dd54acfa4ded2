package uk.seltedor.newstarcricket;

/**
 * A local notification over its native side: ScheduleAfter sets an alarm that posts the
 * notification through NotifyUser when it fires.
 */
class c_LocalNotification extends NativeLocalNotification{
	public final c_LocalNotification m_LocalNotification_new(){
		return this;
	}
	/**
	 * Each setter only forwards its value to the native side; nothing is kept or checked here.
	 */
	public final void p_SetID(int t_id){
		NativeSetID(t_id);
	}
	public final void p_SetBody(String t_body){
		NativeSetBody(t_body);
	}
	public final void p_ScheduleAfter(int t_seconds){
		NativeScheduleAfter(t_seconds);
	}
}
