/*
 * Loads a rewarded ad and keeps it in the static MainActivity.mRewardedAd field for other code to
 * show. After a successful load a full-screen callback is attached. A dismissal posts an
 * "onAdClosed_video" AdMessageEvent on the default EventBus, clears the field and loads the next
 * ad, and a failed show clears the field and reloads. Showing the ad only logs, so the field still
 * holds the ad until it is dismissed or fails to show. A failed load clears the field without
 * retrying, so it stays null until RewadedAdLoadCall is called again.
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
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import org.greenrobot.eventbus.EventBus;

public class RewadedAdImplement {
    private static final String TAG = "RewadedAdImplement";
    Context context;
    private RewardedAd mRewardedAd;
    public RewadedAdImplement(Context context, RewardedAd mRewardedAd) {
        this.context = context;
        this.mRewardedAd = mRewardedAd;
    }

    public void RewadedAdLoadCall() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The unit id comes from the googleRewardedAd string resource; the result arrives
        // asynchronously in the callback.
        RewardedAd.load(context, context.getResources().getString(R.string.googleRewardedAd), adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.getMessage());
                        // No reload is started here, so one failed request leaves no rewarded ad
                        // available until the next explicit call.
                        MainActivity.mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        MainActivity.mRewardedAd = rewardedAd;
                        Log.d(TAG, "Ad was loaded.");

                        MainActivity.mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            // Nothing is cleared on show; the reference stays set while the ad is
                            // on screen.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d(TAG, "Ad was shown.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show; that ad is dropped and another
                                // loaded, as after a dismiss.
                                Log.d(TAG, "Ad failed to show.");
                                MainActivity.mRewardedAd = null;
                                RewadedAdLoadCall();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                // Don't forget to set the ad reference to null so you
                                // don't show the ad a second time.
                                Log.d(TAG, "Ad was dismissed.");
                                // The rewarded interstitial loader posts this same message, so a
                                // subscriber cannot tell the two ad kinds apart by the text alone.
                                EventBus.getDefault().post(new AdMessageEvent("onAdClosed_video"));
                                // Cleared on dismiss, and then reloaded right away.
                                MainActivity.mRewardedAd = null;
                                RewadedAdLoadCall();

                            }
                        });
                    }
                });
    }
}
