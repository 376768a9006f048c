package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.common.util.h_2;

/**
 * Pending dynamic link data.
 */
public final class b_2 {

    private final com.google.firebase.dynamiclinks.internal.a_2 cRL;

    /**
     * Wraps the given link data.
     *
     * @param linkData the link data, may be null.
     */
    public b_2(com.google.firebase.dynamiclinks.internal.a_2 linkData) {
        // Null data stays null; aes() then returns null.
        if (linkData == null) {
            this.cRL = null;
            return;
        }

        // Fill in a timestamp if none was set.
        if (linkData.aet() == 0) {
            // A timestamp of zero counts as unset, and the current time is written into the
            // caller's own object.
            linkData.z(h_2.tg().currentTimeMillis());
        }

        this.cRL = linkData;
    }

    /**
     * Link carried by the dynamic link data.
     *
     * @return the link, or null if not present.
     */
    public Uri aes() {
        if (cRL == null) {
            return null;
        }
        // A missing link gives null, not an empty Uri.
        String link = cRL.PN();
        if (link != null) {
            return Uri.parse(link);
        }
        return null;
    }
}
