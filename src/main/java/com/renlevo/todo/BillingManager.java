/*
 * Runs the remove_ads purchase through BillingService and keeps a paid result as a stored flag
 * that later reads return.
 */
package com.renlevo.todo;

import android.app.Activity;

import billing.BillingService;
import prefs.Prefs;

/**
 * The ad-removal purchase.
 */
public class BillingManager {
    private static final String ADS_REMOVED = "AdsRemoved";

    /** On a paid answer, stores that ads are removed, hides the ad and rebuilds the menu. */
    public void startBilling(Activity activity) {
        if (BillingService.purchase(activity, "remove_ads")) {
            Prefs.write(ADS_REMOVED, true);
            MainActivity.hideAdView();
            activity.invalidateOptionsMenu();
        }
    }

    /**
     * This only reads the flag; nothing here clears or changes it, and it stays false until a paid
     * purchase.
     */
    public static boolean consumeAdsRemoval() {
        return Prefs.read(ADS_REMOVED, false);
    }
}
