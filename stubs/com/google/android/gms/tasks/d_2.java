// Stand-in for a Play services task's failure listener.
package com.google.android.gms.tasks;

public interface d_2 {
    void b(Exception e);
}
