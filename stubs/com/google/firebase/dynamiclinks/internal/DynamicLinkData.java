// Stand-in for the DynamicLinkData of dynamic links: the link and its click timestamp.
package com.google.firebase.dynamiclinks.internal;

public class DynamicLinkData {
    private final String link;
    private long clickTimestamp;

    public DynamicLinkData(String link, long clickTimestamp) {
        this.link = link;
        this.clickTimestamp = clickTimestamp;
    }

    public String getDynamicLink() {
        return link;
    }

    public long getClickTimestamp() {
        return clickTimestamp;
    }

    public void setClickTimestamp(long timestamp) {
        clickTimestamp = timestamp;
    }
}
