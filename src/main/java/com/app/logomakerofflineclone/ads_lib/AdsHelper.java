package com.app.logomakerofflineclone.ads_lib;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

/**
 * Thin front for the ads_lib ad types; each banner call builds a fresh view object, while one
 * interstitial wrapper is kept for the activity's lifetime.
 */
public class AdsHelper {
    private Activity context;
    private ImageView imageView;
    private View adParentView;
    private FbInterstitialAd fbLibInterstitialAd;
    public AdsHelper(Activity context, View adParentView, ImageView imageView) {
        this.context = context;
        this.imageView = imageView;
        this.adParentView = adParentView;
        fbLibInterstitialAd = new FbInterstitialAd(context);
    }

    public void showLargeBanner(){new BannerAll(context,adParentView);}
    public void showBannerRec(){
        new BannerRec(context, imageView);
    }
    public void showBannerSmall(){new BannerSmallAll(context,adParentView);}
    /**
     * Loading and showing are separate calls, so load early and show later once a result has
     * arrived.
     */
    public void loadFbInterstitialAd(){fbLibInterstitialAd.loadAd();}
    public void showFbInterstitialAd(){fbLibInterstitialAd.showLoadedInterstitial();}

}
