// Stand-in for the Play services clock: the system time.
package com.google.android.gms.common.util;

public class h_2 {
    private static final h_2 INSTANCE = new h_2();

    public static h_2 tg() {
        return INSTANCE;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
