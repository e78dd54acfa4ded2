/*
 * Collects a notification's title, body, ID and key-value extras, then either passes them to an
 * alarm as intent extras or, on the receiving side, posts them. The same ID keys the content
 * intent and the posted notification, so reposting an ID replaces what is shown.
 */
package uk.seltedor.newstarcricket;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.ArrayList;

/**
 * Native side of LocalNotification. NativeScheduleAfter sets an alarm whose broadcast reaches
 * NotifyUser; NotifyUser rebuilds the notification from the intent's extras and NativeSchedule
 * posts it. The extras become extras of the intent that opens the game from the notification.
 */
class NativeLocalNotification
{
	/**
	 * Channel used from API 26; re-creating an existing channel leaves it as it is.
	 */
	static final String CHANNEL_ID = "monkey_local_notifications";

	String title = "";
	String body = "";
	int id = 0;
	ArrayList<String> keys = new ArrayList<String>();
	ArrayList<String> values = new ArrayList<String>();

	void NativeSetAction(String action)
	{
		title = action;
	}

	void NativeSetBody(String text)
	{
		body = text;
	}

	void NativeSetID(int notificationId)
	{
		id = notificationId;
	}

	/**
	 * The value comes first; keys and values are parallel lists matched by index.
	 */
	void NativeAddExtra(String value, String key)
	{
		keys.add(key);
		values.add(value);
	}

	void NativeScheduleAfter(int seconds)
	{
		Context context = BBAndroidGame.AndroidGame().GetActivity();
		Intent intent = new Intent(context, NotifyUser.class);
		intent.putExtra("_title", title);
		intent.putExtra("_text", body);
		intent.putExtra("_id", id);
		intent.putStringArrayListExtra("_keys", keys);
		intent.putStringArrayListExtra("_values", values);
		// One pending alarm per ID: scheduling the same ID again replaces the earlier alarm.
		PendingIntent pending = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager alarms = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		// 1000L keeps seconds*1000 from overflowing int; RTC_WAKEUP wakes the device when the
		// alarm fires.
		alarms.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + seconds * 1000L, pending);
	}

	void NativeSchedule(Context context)
	{
		// Each extra is copied onto the app's launch intent, so the game opened from the
		// notification can read them.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		for (int i = 0; i < keys.size(); i++)
		{
			launch.putExtra(keys.get(i), values.get(i));
		}
		// FLAG_UPDATE_CURRENT lets a later notification with this ID replace the launch extras.
		PendingIntent content = PendingIntent.getActivity(context, id, launch, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		// Channels exist only from API 26; older versions build without one.
		if (Build.VERSION.SDK_INT >= 26)
		{
			manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, CHANNEL_ID);
		}
		else
		{
			builder = new Notification.Builder(context);
		}
		builder.setSmallIcon(R.drawable.icon)
			.setContentTitle(title)
			.setContentText(body)
			.setContentIntent(content)
			.setAutoCancel(true);
		// Auto-cancel removes the notification when tapped.
		manager.notify(id, builder.build());
	}
}
