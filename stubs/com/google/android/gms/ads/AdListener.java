/*
 * Stand-in for Google Mobile Ads' AdListener (see InterstitialAd): the callback the game overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
