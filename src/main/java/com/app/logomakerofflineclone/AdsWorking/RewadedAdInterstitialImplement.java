/*
 * Loads a rewarded interstitial ad into the static MainActivity.rewardedInterstitialAd field,
 * following the same cycle as the rewarded loader. On load, a full-screen callback is attached.
 * Dismissal posts "onAdClosed_video" on the default EventBus, clears the field and reloads, and a
 * failed show clears the field and reloads. A successful show only logs. A failed load clears the
 * field and does not retry, so the field stays null until RewadedAdLoadCall runs again.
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
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import org.greenrobot.eventbus.EventBus;

public class RewadedAdInterstitialImplement {
    /**
     * This tag is the same string the rewarded loader logs under, so log lines from both classes
     * appear together under one tag.
     */
    private static final String TAG = "RewadedAdImplement";
    Context context;
    private RewardedInterstitialAd rewardedInterstitialAd;
    public RewadedAdInterstitialImplement(Context context, RewardedInterstitialAd rewardedInterstitialAd) {
        this.context = context;
        this.rewardedInterstitialAd = rewardedInterstitialAd;
    }

    public void RewadedAdLoadCall() {
        // The unit id comes from the googleRewardedAdInterstitial string resource, with a fresh
        // default AdRequest built on each call.
        RewardedInterstitialAd.load(context, context.getResources().getString(R.string.googleRewardedAdInterstitial),
                new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                        // The callback is attached to the static reference right after storing it,
                        // so the show events below act on this same ad.
                        MainActivity.rewardedInterstitialAd = ad;
                        MainActivity.rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.i(TAG, "onAdFailedToShowFullScreenContent");
                                // An ad that failed to show is dropped and another loaded.
                                MainActivity.rewardedInterstitialAd = null;
                                RewadedAdLoadCall();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.i(TAG, "onAdShowedFullScreenContent");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.i(TAG, "onAdDismissedFullScreenContent");
                                EventBus.getDefault().post(new AdMessageEvent("onAdClosed_video"));
                                // Cleared on dismiss, then reloaded.
                                MainActivity.rewardedInterstitialAd = null;
                                RewadedAdLoadCall();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        MainActivity.rewardedInterstitialAd = null;
                        // No reload here, unlike the show-failure path above.
                        Log.e(TAG, "onAdFailedToLoad");
                    }
                });
    }
}
