/*
 * schedule() builds a broadcast to this receiver, keyed by item id, and either arms it with
 * AlarmManager or cancels it. When the alarm fires, onReceive() posts a notification that carries
 * the item text and opens MainActivity. The notification goes on the channel that StartupTasks.run
 * creates.
 */
package com.renlevo.todo.utils;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renlevo.todo.MainActivity;
import com.renlevo.todo.R;

/**
 * Sets and cancels the reminder alarms, and posts the reminder's notification when one fires.
 */
public class ReminderScheduler extends BroadcastReceiver {
    static final String CHANNEL = "reminders";
    private static final String EXTRA_ID = "id";
    private static final String EXTRA_TEXT = "text";

    public static void schedule(Context context, int id, long time, String text, boolean cancel) {
        Intent intent = new Intent(context, ReminderScheduler.class)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_TEXT, text);
        // Using the id as the request code gives each item its own PendingIntent. Extras play no
        // part in matching, so cancel finds the armed alarm, and FLAG_UPDATE_CURRENT lets a later
        // schedule replace the text.
        PendingIntent alarm = PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        if (cancel) {
            alarmManager.cancel(alarm);
        } else {
            // RTC_WAKEUP takes wall-clock epoch milliseconds, the same unit the reminder column
            // stores; when cancelling, the time argument is unused.
            alarmManager.set(AlarmManager.RTC_WAKEUP, time, alarm);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int id = intent.getIntExtra(EXTRA_ID, 0);
        PendingIntent open = PendingIntent.getActivity(context, id,
                new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(intent.getStringExtra(EXTRA_TEXT))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build();
        // The item id doubles as the notification id, so a repeat reminder for the same item
        // replaces the earlier notification.
        context.getSystemService(NotificationManager.class).notify(id, notification);
    }
}
