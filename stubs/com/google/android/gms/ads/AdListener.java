/*
 * Stand-in for the ad service (not rebuilt): no ad is fetched.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Called when the user closes a shown ad.
     */
    public void onAdClosed() {
    }
}
