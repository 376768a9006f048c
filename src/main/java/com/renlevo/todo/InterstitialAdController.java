/*
 * Reads the AdFree flag, which is stored apart from BillingManager's AdsRemoved.
 */
package com.renlevo.todo;

import prefs.Prefs;

public class InterstitialAdController {

    /** Whether the stored ad-free flag is set. */
    public static boolean isAdFree() {
        return Prefs.read("AdFree", false);
    }
}
