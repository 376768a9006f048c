// Stand-in for the default Firebase app: its one component is the dynamic-links stand-in, which
// reads the link from the launch intent's data URI, with no network.
package com.google.firebase;

import android.content.Intent;

import com.google.android.gms.tasks.h_2;
import com.google.firebase.dynamiclinks.a_2;
import com.google.firebase.dynamiclinks.b_2;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private final a_2 dynamicLinks = new a_2() {
        @Override
        public h_2<b_2> o(Intent intent) {
            String link = intent.getDataString();
            b_2 data = link == null ? null
                    : new b_2(new com.google.firebase.dynamiclinks.internal.a_2(link, 0));
            return new h_2<>(data, null);
        }
    };

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    public <T> T ae(Class<T> type) {
        return type.cast(type == a_2.class ? dynamicLinks : null);
    }
}
