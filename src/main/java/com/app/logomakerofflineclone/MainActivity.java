/*
 * Drives the home screen: buttons open the editor at the icon size, the saved-designs screen, or a
 * dialog of background templates. onFragmentInteraction handles a picked background by closing the
 * dialog, mapping the pick to a canvas size and opening the editor. onCreate also starts the
 * consent check, which can call initializeMobileAdsSdk twice; an atomic flag lets only the first
 * call start the Mobile Ads SDK. The SDK listener is swapped in before that check, and only for an
 * unpurchased app, so only then are ads loaded. The static ad fields are read by other screens, as
 * SavedDrawingFragment does.
 */
package com.app.logomakerofflineclone;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.app.logomakerofflineclone.AdsWorking.InterstitialAdImplement;
import com.app.logomakerofflineclone.AdsWorking.RewadedAdImplement;
import com.app.logomakerofflineclone.AdsWorking.RewadedAdInterstitialImplement;
import com.app.logomakerofflineclone.databinding.ActivityMainBinding;
import com.app.logomakerofflineclone.utils.Constants;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends AppCompatActivity implements InnerPagerFragment.OnFragmentInteractionListener {

    private static final String TAG = "MainActivity";
    /**
     * Public and static so other screens can show the ad; null until something assigns it.
     */
    public static InterstitialAd interstitialAd;
    public static RewardedAd mRewardedAd;
    public static RewardedInterstitialAd rewardedInterstitialAd;
    ActivityMainBinding binding;
    /**
     * Kept so onFragmentInteraction can dismiss the dialog before opening the editor; null until
     * the template button is first pressed.
     */
    LogoDialogFragment logoDialogFragment;
    /**
     * getAndSet turns the check and the set into one atomic step. As a result, the consent
     * callback and the direct check in requestconsentform cannot both start the SDK.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    /**
     * Run by initializeMobileAdsSdk once consent allows ads; it loads the ads only when onCreate
     * has found the app not purchased.
     */
    private OnInitializationCompleteListener onMobileAdsInitialized = initializationStatus -> {
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The editor receives width, height and type extras. Here all three come from the ICON
        // entry of Constants.SAMPLE_SIZES.
        binding.createBtn.setOnClickListener(view -> {
            Intent i = new Intent(this, EditorActivity.class);
            i.putExtra("width", Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.ICON.toString()).getWidth());
            i.putExtra("height", Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.ICON.toString()).getHeight());
            i.putExtra("type", Constants.SAMPLE_KEYS.ICON.toString());
            startActivity(i);
        });
        binding.savedBtn.setOnClickListener((view) -> {
            startActivity(new Intent(this, SavedActivity.class));
        });
        binding.templateBtn.setOnClickListener((view) -> {
            logoDialogFragment = LogoDialogFragment.newInstance(LogoDialogFragment.DIALOG_TAG_BG);
            logoDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
            // The layout params are copied from the activity's own window, widened to MATCH_PARENT
            // and written back to that window, not to the dialog's. The dialog's look comes from
            // the theme passed to setStyle.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
            logoDialogFragment.show(getSupportFragmentManager(), "fragment");
        });
        // Ads are configured, and loaded once consent allows, only when the app has not been
        // purchased.
        if (!Constants.getisAppPurchase(this)) {
            // Caps ad content at the MA rating before the SDK is initialised. The configuration is
            // global, so every later ad request uses it.
            MobileAds.setRequestConfiguration(
                    MobileAds.getRequestConfiguration().toBuilder().setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_MA).build());

            // Must be assigned before requestconsentform runs below. initializeMobileAdsSdk may
            // run synchronously from there and reads this field when it calls
            // MobileAds.initialize.
            onMobileAdsInitialized = new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                    new InterstitialAdImplement(MainActivity.this, interstitialAd).InterstitialAdLoadCall();
                    new RewadedAdImplement(MainActivity.this, mRewardedAd).RewadedAdLoadCall();
                    new RewadedAdInterstitialImplement(MainActivity.this, rewardedInterstitialAd).RewadedAdLoadCall();

                }
            };

            ArrayList<String> inAppList = new ArrayList<>();
            inAppList.add("consumable_id1");

            ArrayList<String> inAppListTest = new ArrayList<>();
            inAppListTest.add("android.test.purchased");


            ArrayList<String> inAppListSubscriable = new ArrayList<>();
            inAppListSubscriable.add("subscription_id1");
        }
        // Runs on every onCreate, purchased or not. For a purchased app the SDK may still be
        // initialised, but with the empty listener, so no ad is loaded.
        requestconsentform("A1089E15093FB7CA7AFD6067B261C47F");
    }

    @Override
    public void onFragmentInteraction(int position, String uri, String stringlogo, int width, int height, String stickerType, boolean isSearch) {
        int sampleWidth, sampleHeight;
        String sampleType;
        // Null if the template button was never used, hence the check.
        if(null != logoDialogFragment){
            logoDialogFragment.dismiss();
        }
        // The first matching substring wins, with "bg_Icon" checked first. Uri.encode turns spaces
        // into %20, so "Insta Post" is matched as "bg_Insta%20Post"; Poster and Thumbnail have no
        // spaces and are matched as typed. For example, a string containing "bg_Insta%20Story"
        // gets the INSTA_STORY size and type. A string matching none falls back to ICON.
        if (stringlogo.contains("bg_Icon")) {
            sampleWidth = Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.ICON.toString()).getWidth();
            sampleHeight = Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.ICON.toString()).getHeight();
            sampleType = Constants.SAMPLE_KEYS.ICON.toString();
        } else if (stringlogo.contains("bg_" + Uri.encode("Insta Post"))) {
            sampleWidth = Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.INSTA_POST.toString()).getWidth();
            sampleHeight = Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.INSTA_POST.toString()).getHeight();
            sampleType = Constants.SAMPLE_KEYS.INSTA_POST.toString();
        } else if (stringlogo.contains("bg_" + Uri.encode("Insta Story"))) {
            sampleWidth = Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.INSTA_STORY.toString()).getWidth();
            sampleHeight = Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.INSTA_STORY.toString()).getHeight();
            sampleType = Constants.SAMPLE_KEYS.INSTA_STORY.toString();
        } else if (stringlogo.contains("bg_" + Uri.encode("Invitation Card"))) {
            sampleWidth = Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.INVITATION_CARD.toString()).getWidth();
            sampleHeight = Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.INVITATION_CARD.toString()).getHeight();
            sampleType = Constants.SAMPLE_KEYS.INVITATION_CARD.toString();
        } else if (stringlogo.contains("bg_" + Uri.encode("Menu Landscape"))) {
            sampleWidth = Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.MENU_LANDSCAPE.toString()).getWidth();
            sampleHeight = Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.MENU_LANDSCAPE.toString()).getHeight();
            sampleType = Constants.SAMPLE_KEYS.MENU_LANDSCAPE.toString();
        } else if (stringlogo.contains("bg_" + Uri.encode("Menu Portrait"))) {
            sampleWidth = Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.MENU_PORTRAIT.toString()).getWidth();
            sampleHeight = Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.MENU_PORTRAIT.toString()).getHeight();
            sampleType = Constants.SAMPLE_KEYS.MENU_PORTRAIT.toString();
        } else if (stringlogo.contains("bg_" + "Poster")) {
            sampleWidth = Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.POSTER.toString()).getWidth();
            sampleHeight = Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.POSTER.toString()).getHeight();
            sampleType = Constants.SAMPLE_KEYS.POSTER.toString();
        } else if (stringlogo.contains("bg_" + "Thumbnail")) {
            sampleWidth = Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.THUMBNAIL.toString()).getWidth();
            sampleHeight = Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.THUMBNAIL.toString()).getHeight();
            sampleType = Constants.SAMPLE_KEYS.THUMBNAIL.toString();
        } else if (stringlogo.contains("bg_" + Uri.encode("Business Card"))) {
            sampleWidth = Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.BUSINESS_CARD.toString()).getWidth();
            sampleHeight = Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.BUSINESS_CARD.toString()).getHeight();
            sampleType = Constants.SAMPLE_KEYS.BUSINESS_CARD.toString();
        } else {
            sampleWidth = Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.ICON.toString()).getWidth();
            sampleHeight = Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.ICON.toString()).getHeight();
            sampleType = Constants.SAMPLE_KEYS.ICON.toString();
        }

        // The editor gets the picked string unchanged as data_bg, marked with template
        // "template_bg", plus the size and type chosen above.
        Intent i = new Intent(this, EditorActivity.class);
        i.putExtra("template", "template_bg");
        i.putExtra("data_bg", stringlogo);
        i.putExtra("width", sampleWidth);
        i.putExtra("height", sampleHeight);
        i.putExtra("type", sampleType);
        startActivity(i);
    }

    //Rate Us Click Listener
    public void RateUS(View view) {
        // Builds the store listing address from the runtime package name. The view argument is
        // never read, which is why showExitDialog can pass null.
        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
        startActivity(rateIntent);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; the activity finishes only through the Yes button of the
        // exit dialog.
        showExitDialog();
    }

    //Exit Dialog
    private void showExitDialog() {
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(R.layout.app_exit_dialog_layout);
        // Only the inflated layout is drawn, without the default dialog background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //noinspection ConstantConditions
        dialog.findViewById(R.id.btnRateUs).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                RateUS(null);
            }
        });
        dialog.findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    private void requestconsentform(String deviceId) {
        Log.i("TAG", "requestconsentform: deviceId :: " + deviceId);
        // Sets the EEA debug geography and registers the given hashed id as a test device. The
        // result goes into the request parameters used below.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this).setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA).addTestDeviceHashedId(deviceId).build();
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);

        // Asynchronous. Once the form, if required, is dismissed, with or without an error, ads
        // are initialised when consent now allows them.
        consentInformation.requestConsentInfoUpdate(this, params, () -> {
            // The consent information state was updated.
            // You are now ready to check if a form is available.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this,
                    new ConsentForm.OnConsentFormDismissedListener() {
                        @Override
                        public void onConsentFormDismissed(FormError loadAndShowError) {
                            if (loadAndShowError != null) {
                                // Consent gathering failed.
                                Log.w("TAG",
                                        String.format("%s: %s",
                                                loadAndShowError.getErrorCode(),
                                                loadAndShowError.getMessage()));
                            }
                            // Consent has been gathered.
                            if (consentInformation.canRequestAds()) {
                                initializeMobileAdsSdk();
                            }
                        }
                    });
        }, e -> {
            // Consent gathering failed.
            Log.w("TAG",
                    String.format("%s: %s",
                            e.getErrorCode(),
                            e.getMessage()));
        });

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value: the first call sees false, stores true and continues,
        // and each later call sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, onMobileAdsInitialized);
    }
}
