// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no real ads.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** A full-screen ad for one ad unit; showing it writes a log line. */
public final class InterstitialAd {
    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Calls back at once: an ad for the unit, or a failure when the unit id is empty. */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onAdFailedToLoad(new LoadAdError());
        } else {
            callback.onAdLoaded(new InterstitialAd(adUnitId));
        }
    }

    public void show(Activity activity) {
        Log.i("Ads", "Interstitial ad " + adUnitId + " shown on " + activity.getClass().getSimpleName());
    }
}
