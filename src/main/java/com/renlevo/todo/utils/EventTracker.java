/*
 * Keeps a single in-memory queue of event lines. Each track call formats one line with the current
 * variant and install flag, and flush() logs the lines and empties the queue. Until init() stores
 * a variant, getVariant() reads 0.
 */
package com.renlevo.todo.utils;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import prefs.Prefs;

/**
 * Records the app's events with the A/B variant; flush() writes them to the log, which stands in
 * for an analytics upload.
 */
public enum EventTracker {
    INSTANCE;

    private static final String TAG = "EventTracker";
    private static final String VARIANT = "Variant";

    // trackItemAdded runs on a worker thread.
    private final List<String> pending = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Marked volatile so a value set on the main thread is seen by track calls on the worker
     * thread.
     */
    private volatile boolean newInstall;

    /** Draws the variant, 0 or 1, on the first start and keeps it. */
    public void init() {
        SharedPreferences prefs = Prefs.get();
        if (!prefs.contains(VARIANT)) {
            // apply() writes in the background, but the in-memory value is visible at once to a
            // following getVariant().
            prefs.edit().putInt(VARIANT, new Random().nextInt(2)).apply();
        }
    }

    public int getVariant() {
        return Prefs.get().getInt(VARIANT, 0);
    }

    public void setNewInstall(boolean newInstall) {
        this.newInstall = newInstall;
    }

    public void trackMainOpened() {
        track("main_opened", null);
    }

    public void trackDeepLink() {
        track("deep_link", null);
    }

    public void trackItemAdded(String item) {
        track("item_added", item);
    }

    public void trackContextAction(String action) {
        track("context_action", action);
    }

    public void trackReminderSet() {
        track("reminder_set", null);
    }

    public void trackClearChecked() {
        track("clear_checked", null);
    }

    public void trackShareList() {
        track("share_list", null);
    }

    private void track(String name, String detail) {
        // The variant is read on every call, not cached. For example, trackItemAdded("Milk") with
        // variant 1 on a new install queues "item_added: Milk (variant 1, new install)".
        pending.add(name + (detail == null ? "" : ": " + detail) + " (variant " + getVariant()
                + (newInstall ? ", new install)" : ")"));
    }

    public void flush() {
        // Iterating a synchronized list requires holding its lock. Holding the lock through
        // clear() also keeps an event added mid-flush from being dropped unlogged.
        synchronized (pending) {
            for (String event : pending) {
                Log.i(TAG, event);
            }
            pending.clear();
        }
    }
}
