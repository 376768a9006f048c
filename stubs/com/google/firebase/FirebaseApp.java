// Stand-in for the default Firebase app: its one component is the dynamic-links stand-in, which
// reads the link from the launch intent's data URI, with no network.
package com.google.firebase;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private final FirebaseDynamicLinks dynamicLinks = new FirebaseDynamicLinks() {
        @Override
        public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
            String link = intent.getDataString();
            // Any data URI becomes a link with click time 0, whereas the real service gives null
            // data for intents without a dynamic link.
            PendingDynamicLinkData data = link == null ? null
                    : new PendingDynamicLinkData(new DynamicLinkData(link, 0));
            return new Task<>(data, null);
        }
    };

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    public <T> T get(Class<T> type) {
        return type.cast(type == FirebaseDynamicLinks.class ? dynamicLinks : null);
    }
}
