/*
 * Registers the reminders notification channel that ReminderScheduler posts to, named with the
 * reminder string.
 */
package com.renlevo.todo.utils;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.renlevo.todo.R;

public class StartupTasks {

    /** Creates the channel that the reminders are posted on. */
    public static void run(Activity activity) {
        NotificationChannel channel = new NotificationChannel(ReminderScheduler.CHANNEL,
                activity.getString(R.string.reminder), NotificationManager.IMPORTANCE_DEFAULT);
        // Creating a channel whose id already exists adds no second channel, so this can run on
        // every start.
        activity.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }
}
