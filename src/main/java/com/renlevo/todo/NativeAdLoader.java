/*
 * Asks the ad network for a native ad headline, shows it as a single TextView, or collapses the
 * container when none comes.
 */
package com.renlevo.todo;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adnetwork.AdNetwork;

/**
 * Fills the ad container with a native ad from the ad network.
 */
public class NativeAdLoader {
    private final Activity activity;

    public NativeAdLoader(Activity activity) {
        this.activity = activity;
    }

    /** Shows the ad's headline in the container, or hides the container when no ad comes. */
    public void loadNativeAd(RelativeLayout container) {
        String headline = AdNetwork.requestNativeAd(activity);
        // The container is cleared before the null check, so a headline from an earlier load never
        // stays behind when no ad comes back.
        container.removeAllViews();
        if (headline == null) {
            container.setVisibility(View.GONE);
            return;
        }
        TextView ad = new TextView(activity);
        ad.setText(headline);
        container.addView(ad);
        container.setVisibility(View.VISIBLE);
    }
}
