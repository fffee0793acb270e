/*
 * Stand-in for the Google Mobile Ads SDK: ad services are not rebuilt and no ad server is
 * reachable here. A request with an ad unit id fills with a plain placeholder ad; one without
 * fails. Every answer comes on the main looper after the call has returned.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    /** The error code of a request that can't be served, such as one with no ad unit id. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
