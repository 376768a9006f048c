// Stand-in for the ad network, which is not rebuilt: it serves one house ad, headed with the
// app's label, with no network.
package adnetwork;

import android.content.Context;

public class AdNetwork {

    /** The headline of a native ad, or null when none is served. */
    public static String requestNativeAd(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
