/*
 * Stand-in for the Google Mobile Ads SDK: ad services are not rebuilt and no ad server is
 * reachable here. A request with an ad unit id fills with a plain placeholder ad; one without
 * fails. Every answer comes on the main looper after the call has returned.
 */
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
