// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no real ads.
package com.google.android.gms.ads;

/** Tells that an ad failed to load. */
public final class LoadAdError {}
