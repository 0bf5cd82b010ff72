/*
 * Loads a Google Mobile Ads interstitial and publishes it through the static
 * MainActivity.interstitialAd field, which is the state it shares with whatever code shows the ad.
 * Once a load succeeds, a full-screen callback is attached. Showing the ad clears the static
 * field. Dismissing it posts an "onAdClosed" AdMessageEvent on the default EventBus and starts the
 * next load, and a failed show clears the field and reloads. A failed load also clears the field
 * and calls InterstitialAdLoadCall again at once, so the loads chain from the class's own
 * callbacks.
 */
package com.app.logomakerofflineclone.AdsWorking;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.app.logomakerofflineclone.MainActivity;
import com.app.logomakerofflineclone.R;
import com.app.logomakerofflineclone.eventes.AdMessageEvent;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.greenrobot.eventbus.EventBus;

public class InterstitialAdImplement {
    private static final String TAG = "InterstitialAdImplement";
    Context context;
    InterstitialAd interstitialAd;
    public InterstitialAdImplement(Context context, InterstitialAd interstitialAd) {
        this.context = context;
        this.interstitialAd = interstitialAd;
    }

    public void InterstitialAdLoadCall() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id is read from the googleInterstitial string resource; load returns
        // immediately and reports through the callback below.
        InterstitialAd.load(context, context.getResources().getString(R.string.googleInterstitial),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The loaded ad goes into the static MainActivity field, not this object's
                        // own field, so callers must read it from MainActivity.
                        MainActivity.interstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        MainActivity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d(TAG, "The ad was dismissed.");
                                EventBus.getDefault().post(new AdMessageEvent("onAdClosed"));
                                InterstitialAdLoadCall();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clearing on show means a second show attempt finds null instead
                                // of the ad already on screen; the reload waits until dismissal.
                                MainActivity.interstitialAd = null;
                                Log.d(TAG, "The ad was shown.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // An ad that failed to show is dropped and another loaded.
                                MainActivity.interstitialAd = null;
                                InterstitialAdLoadCall();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        MainActivity.interstitialAd = null;
                        InterstitialAdLoadCall();
                    }
                });
    }
}
