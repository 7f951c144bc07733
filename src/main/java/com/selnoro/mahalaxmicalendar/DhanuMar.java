/*
 * Shows a fixed layout and, on opening, initializes the mobile ads SDK and loads a full-screen
 * interstitial ad, displaying it as soon as it loads.
 */
package com.selnoro.mahalaxmicalendar;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class DhanuMar extends AppCompatActivity {
    /**
     * Holds the last loaded ad, or null after a failed load.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dhanu_mar);
        // InitListener ignores the initialization result, and the load below is started without
        // waiting for it.
        MobileAds.initialize(this, InitListener.instance);
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.inter_adview), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                DhanuMar.this.interstitialAd = interstitialAd;
                // The ad is shown immediately on load, without any user action.
                interstitialAd.show(DhanuMar.this);
            }



        });

    }
}
