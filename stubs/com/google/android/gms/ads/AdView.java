/*
 * Stand-in for the ad service (not rebuilt): no ad is fetched.
 */
package com.google.android.gms.ads;

public final class AdView {
}
