/*
 * Reads the app's own version name and code through a fresh PackageInfo lookup on each call.
 */
package com.renlevo.todo.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's version, from the PackageManager.
 */
public class AppInfo {

    public static String readVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    public static int readVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The running app's own package is not expected to be missing, so the checked
            // exception is rethrown unchecked and callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
