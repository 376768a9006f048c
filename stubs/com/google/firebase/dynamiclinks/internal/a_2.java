// Stand-in for the dynamic-links data: the link and its click timestamp.
package com.google.firebase.dynamiclinks.internal;

public class a_2 {
    private final String link;
    private long clickTimestamp;

    public a_2(String link, long clickTimestamp) {
        this.link = link;
        this.clickTimestamp = clickTimestamp;
    }

    public String PN() {
        return link;
    }

    public long aet() {
        return clickTimestamp;
    }

    public void z(long timestamp) {
        clickTimestamp = timestamp;
    }
}
