package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

/**
 * Entry point for retrieving pending dynamic link data.
 */
public abstract class FirebaseDynamicLinks {

    /**
     * Returns the instance registered with the default {@link FirebaseApp}.
     *
     * @return the registered instance.
     */
    public static synchronized FirebaseDynamicLinks getInstance() {
        // Resolves the implementation registered for this class on the default app; the method
        // lock serializes concurrent callers.
        return FirebaseApp.getInstance().get(FirebaseDynamicLinks.class);
    }

    /**
     * Returns a task that yields the dynamic link data carried by the given intent.
     *
     * @param intent intent passed to the activity
     * @return task which can be used to get dynamic link data.
     */
    public abstract Task<PendingDynamicLinkData> getDynamicLink(Intent intent);
}
