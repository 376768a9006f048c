// Stand-in for a Play services task's success listener.
package com.google.android.gms.tasks;

public interface e_2<T> {
    void cl(T result);
}
