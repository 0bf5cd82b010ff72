package com.app.logomakerofflineclone.ads_lib;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Interstitial loader that tries AdMob first and falls back to the Facebook Audience Network ad.
 */
public class FbInterstitialAd {
    private Activity context;

    private com.facebook.ads.InterstitialAd fbInterstitialAd;
    private InterstitialAd admobInterstitial;

    public FbInterstitialAd(Activity context) {
        this.context = context;
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(context, constant_value.fb_interstitial);
    }

    /**
     * Every reload goes through AdMob first, even after a Facebook ad closes.
     */
    public void loadAd() {
        loadAdmobAd();
    }

    private void loadAdmobAd() {
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(context, constant_value.int_admob, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // A non-null admobInterstitial is what showLoadedInterstitial treats as ready.
                admobInterstitial = interstitialAd;
                setAdmobContentCallBack(admobInterstitial);
                Log.e("admob_ad", "ad loaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Cleared so that showLoadedInterstitial moves on to the Facebook check.
                admobInterstitial = null;
                loadFbInterstitial();
            }
        });
    }

    /**
     * Attached on every load, because each loaded AdMob ad carries its own callback.
     */
    private void setAdmobContentCallBack(InterstitialAd admobInterstitial) {
        admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                Log.e("admob_ad", "content issue : " + adError);
                loadFbInterstitial();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                Log.e("admob_ad", "ad dismissed");
                //need to load ad, reload
                loadAd();
            }
        });
    }

    private void loadFbInterstitial(){
        fbInterstitialAd.loadAd();
        fbInterstitialAd.loadAd(
                fbInterstitialAd.buildLoadAdConfig()
                        .withAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                loadAd();
                            }

                            // If Facebook also fails, the chain returns to AdMob, so loading keeps
                            // alternating between the two.
                            @Override
                            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                                loadAdmobAd();
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }
                        })
                        .build());
    }

    /**
     * AdMob takes priority. Facebook is shown only when it reports a loaded ad. With neither
     * ready, this starts a load and shows nothing this time.
     */
    public void showLoadedInterstitial(){
        if (admobInterstitial != null) {
            admobInterstitial.show(context);
        } else if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.show();
        } else {
            loadAd();
        }
    }
}
