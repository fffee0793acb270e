/*
 * Stand-in for the Google Mobile Ads SDK: ad services are not rebuilt and no ad server is
 * reachable here. A request with an ad unit id fills with a plain placeholder ad; one without
 * fails. Every answer comes on the main looper after the call has returned.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    /** In dp. */
    final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
