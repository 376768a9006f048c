/*
 * Keeps the application object in a static field so getContext works without an activity, starts
 * EventTracker, reads the version name and code once at startup, and flushes the tracker in
 * onTerminate.
 */
package com.renlevo.todo;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {
    private static final String TAG = "MyApplication";

    private static MyApplication instance;

    public static String versionName;
    public static int versionCode;

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        com.renlevo.todo.utils.EventTracker.INSTANCE.init();
        versionName = com.renlevo.todo.utils.AppInfo.readVersionName(this);
        versionCode = com.renlevo.todo.utils.AppInfo.readVersionCode(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        com.renlevo.todo.utils.EventTracker.INSTANCE.flush();
    }
}
