// Stand-in for a Play services task, under the short names the app calls: a finished task that
// holds a result or an exception.
package com.google.android.gms.tasks;

import android.app.Activity;

public class h_2<T> {
    private final T result;
    private final Exception exception;

    public h_2(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public h_2<T> a(Activity activity, e_2<? super T> listener) {
        if (exception == null) {
            listener.cl(result);
        }
        return this;
    }

    public h_2<T> a(Activity activity, d_2 listener) {
        if (exception != null) {
            listener.b(exception);
        }
        return this;
    }
}
