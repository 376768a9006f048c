/*
 * Wraps possibly null link data for a caller. The constructor stamps a click time on data that has
 * none, and getLink() turns the stored link string into a Uri, giving null at each missing step.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.common.util.DefaultClock;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

/**
 * Pending dynamic link data.
 */
public final class PendingDynamicLinkData {

    /**
     * Either null or data whose click timestamp is nonzero, since the constructor replaces a zero
     * timestamp before storing it.
     */
    private final DynamicLinkData dynamicLinkData;

    /**
     * Wraps the given link data.
     *
     * @param linkData the link data, may be null.
     */
    public PendingDynamicLinkData(DynamicLinkData linkData) {
        // Null data stays null; getLink() then returns null.
        if (linkData == null) {
            this.dynamicLinkData = null;
            return;
        }

        // Fill in a timestamp if none was set.
        if (linkData.getClickTimestamp() == 0) {
            // A timestamp of zero counts as unset, and the current time is written into the
            // caller's own object.
            linkData.setClickTimestamp(DefaultClock.getInstance().currentTimeMillis());
        }

        this.dynamicLinkData = linkData;
    }

    /**
     * Link carried by the dynamic link data.
     *
     * @return the link, or null if not present.
     */
    public Uri getLink() {
        if (dynamicLinkData == null) {
            return null;
        }
        // A missing link gives null, not an empty Uri.
        String link = dynamicLinkData.getDynamicLink();
        if (link != null) {
            // Uri.parse does not validate the string, so any non-null text, even malformed text,
            // yields a Uri here.
            return Uri.parse(link);
        }
        return null;
    }
}
