/*
 * Sends every preference read and write to one private file named prefs, reached through the
 * application context.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.renlevo.todo.MyApplication;

/**
 * The app's preferences, reached through MyApplication.getContext().
 */
public class Prefs {

    public static SharedPreferences get() {
        return MyApplication.getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static boolean read(String key, boolean defValue) {
        return get().getBoolean(key, defValue);
    }

    /**
     * apply() saves in the background, yet a read straight after sees the new value.
     */
    public static void write(String key, boolean value) {
        get().edit().putBoolean(key, value).apply();
    }

    /**
     * Returns the stored value (defValue when there is none) and stores newValue in its place.
     */
    public static boolean readAndSet(String key, boolean defValue, boolean newValue) {
        // For example, with a key never stored, readAndSet(key, true, false) returns true, and
        // every later call returns false.
        boolean value = read(key, defValue);
        write(key, newValue);
        return value;
    }
}
