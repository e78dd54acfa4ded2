/*
 * Notification manager whose native setup does nothing, and whose constructor only returns the
 * object.
 */
package uk.seltedor.newstarcricket;

class c_NativeNotificationManager
{
	public c_NativeNotificationManager()
	{
	}
	public final c_NativeNotificationManager m_NativeNotificationManager_new()
	{
		return this;
	}
	public final void p_NativeInit(){}
}
