/*
 * Schedules one wake-up alarm whose broadcast returns to this receiver, which then posts a
 * reminder that opens MainActivity. add and cancelAll both get the alarm's PendingIntent from
 * getAlarmIntent, and its matching request code and target make both calls refer to one alarm.
 * Posting and clearing share NOTIFICATION_ID, so a later alarm overwrites the reminder already
 * shown.
 */
package com.Quaviro.Football;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Sets and cancels the reminder alarm, and shows the reminder notification when it goes off.
 */
public class MyReceiver extends BroadcastReceiver {
	private static final int NOTIFICATION_ID = 1;
	private static final String CHANNEL_ID = "reminder";

	/**
	 * Due day1 days from now when isNextDay (today when not), plus randomTime seconds. The alarm
	 * replaces any one set before.
	 */
	public static void add(Context context, boolean isNextDay, int day1,
			int randomTime) {
		// Example: isNextDay true, day1 2 and randomTime 30 give now + 172,800,000 + 30,000 ms.
		// The 1000L keeps the seconds product in long, and day1 is ignored when isNextDay is
		// false.
		long due = System.currentTimeMillis() + randomTime * 1000L
				+ (isNextDay ? day1 * AlarmManager.INTERVAL_DAY : 0);
		getAlarmManager(context).set(AlarmManager.RTC_WAKEUP, due,
				getAlarmIntent(context));
	}

	public static void cancelAll(Context context) {
		getAlarmManager(context).cancel(getAlarmIntent(context));
		getNotificationManager(context).cancel(NOTIFICATION_ID);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		NotificationManager manager = getNotificationManager(context);
		String appName = context.getString(R.string.app_name);
		Notification.Builder builder;
		// Channels exist only from Android O, and creating an existing channel id again still
		// leaves a single channel, so this runs on every alarm.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			manager.createNotificationChannel(new NotificationChannel(
					CHANNEL_ID, appName, NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(context);
		}
		Intent open = new Intent(context, MainActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		builder.setSmallIcon(R.drawable.logo).setContentTitle(appName)
				.setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(context, 0, open,
						PendingIntent.FLAG_IMMUTABLE));
		manager.notify(NOTIFICATION_ID, builder.build());
	}

	private static PendingIntent getAlarmIntent(Context context) {
		// Request code 0 and an identical explicit Intent on each call are what let cancel match
		// the alarm that add set.
		return PendingIntent.getBroadcast(context, 0, new Intent(context,
				MyReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT
				| PendingIntent.FLAG_IMMUTABLE);
	}

	private static AlarmManager getAlarmManager(Context context) {
		return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	}

	private static NotificationManager getNotificationManager(Context context) {
		return (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
	}
}
