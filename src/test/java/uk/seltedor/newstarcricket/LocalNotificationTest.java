/*
 * Checks, under Robolectric, that pausing the social hub with a registered local-notify component
 * holding one message schedules a single alarm at that message's delay, and that firing the alarm
 * posts a notification carrying the message text.
 */
package uk.seltedor.newstarcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationTest {

	@Test
	public void pauseSchedulesAlarmThatPostsTheNotification() {
		MonkeyGame activity = Robolectric.buildActivity(MonkeyGame.class).setup().get();
		c_LocalNotifyComponent notify = new c_LocalNotifyComponent().m_LocalNotifyComponent_new();
		notify.p_Activate2(7);
		c_SocialHub.m_Instance2().p_Add19(notify);
		c_LocalNotifyData data = new c_LocalNotifyData();
		data.m_msg = "Your energy is full";
		data.m_timeHours = 1.5f;
		notify.m_pool[0] = data;

		long before = System.currentTimeMillis();
		c_SocialHub.m_Instance2().p_OnPause();
		long after = System.currentTimeMillis();

		ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
		assertEquals(1, alarms.getScheduledAlarms().size());
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		// 1.5 hours is 1.5 × 3,600,000 = 5,400,000 ms; the clock read on each side of the pause
		// brackets the trigger time, so the check holds however long the pause takes.
		assertTrue(alarm.getTriggerAtMs() >= before + 5400000L && alarm.getTriggerAtMs() <= after + 5400000L);

		alarms.fireAlarm(alarm); // the broadcast goes to NotifyUser, as declared in the manifest
		// Runs the queued main-thread work so the receiver has posted its notification before the
		// lookup.
		ShadowLooper.idleMainLooper();
		// Looks up the notification posted under id 0.
		Notification posted = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(0);
		assertNotNull(posted);
		assertEquals("Your energy is full", shadowOf(posted).getContentText());
	}
}
