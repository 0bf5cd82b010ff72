package com.app.logomakerofflineclone.ads_lib;

/**
 * Ad unit ids, read when the ad objects are built; changes must be made before those constructors
 * run.
 */
public class constant_value {
    public static String app_id_admob = "YOUR_ADMOB_APP_ID";
    public static String bnr_admob = "YOUR_ADMOB_BANNER_UNIT_ID";
    public static String int_admob = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static String open_admob = "ca-app-pub-3940256099942544/3419835294";
    public static String native_admob = "YOUR_ADMOB_NATIVE_UNIT_ID";

    /**
     * The Facebook interstitial object is built with fb_interstitial.
     */
    public static String fb_designBanner = "";
    public static String fb_saveBanner = "";
    public static String fb_shareBanner = "";
    public static String fb_mainBanner = "";
    public static String fb_rectangle = "";
    public static String fb_interstitial = "";
    public static String fb_interstitial_logo = "";


}
