package com.pelnerel.ad.lib.admob_ads.banner_ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.pelnerel.ad.lib.ads.AdsUtil;
import com.pelnerel.ad.lib.application.AdsApplication;

/**
 * Loads AdMob banners. The collapsible and adaptive variants cache one AdView in AdsApplication
 * and move it between containers until it records an impression.
 */
public class BannerAdManager {


    /**
     * Creates a new AdView on every call and clears bannerbottllayout first, so it holds one
     * banner.
     */
    public static void loadBanner(final Activity activity, LinearLayout bannerbottllayout, final String ADMOB_BANNER) {

        final AdView adViewBottom = new AdView(activity);
        adViewBottom.setAdUnitId(ADMOB_BANNER);
        // Sized from the full screen width, not the layout's width. The Activity cast is inside
        // getBannerAdSize.
        adViewBottom.setAdSize(getBannerAdSize(activity));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adViewBottom.loadAd(adRequest);
        bannerbottllayout.removeAllViews();
        bannerbottllayout.addView(adViewBottom);
    }

    public static void load_Collapsing_Banner(final Activity activity, ViewGroup admob_banner_container, final String collapsing_type, final String ADMOB_BANNER_COLLAPSIBLE, final String className) {

        // A new request is made only when no collapsible view is cached. Otherwise the cached view
        // is moved here as it is, and this call's collapsing_type and unit id are not used.
        if (AdsApplication.Companion.getCollapseAdView() == null) {
            AdsApplication.Companion.setCollapseAdView(new AdView(activity));
            AdsApplication.Companion.getCollapseAdView().setAdUnitId(ADMOB_BANNER_COLLAPSIBLE);
            AdsApplication.Companion.getCollapseAdView().setAdSize(getBannerAdSize(activity));
            Bundle extras = new Bundle();
            // The "collapsible" extra is what requests the collapsible format. collapsing_type is
            // passed through unchecked.
            extras.putString("collapsible", collapsing_type);
            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
            System.out.println("TAG_EXTRAS: " + extras.toString());
            AdsApplication.Companion.getCollapseAdView().loadAd(adRequest);
            AdsApplication.Companion.getCollapseAdView().setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    AdsUtil.INSTANCE.appLogTracker("Admob_Ad", activity.getClass().getName(), "BANNER_AD_COLLAPSABLE", ADMOB_BANNER_COLLAPSIBLE, "Banner Ad", "", className, "BannerAd: Ad Clicked ");
                }

                @Override
                public void onAdClosed() {
                    System.out.println("TAG_COLLAPSABLE_BANNER_CLOSED ");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    AdsUtil.INSTANCE.appLogTracker("Admob_Ad", activity.getClass().getName(), "BANNER_AD_COLLAPSABLE", ADMOB_BANNER_COLLAPSIBLE, "Banner Ad", "", className, "BannerAd: Ad Failed " + adError.getMessage());
                    AdsApplication.Companion.setCollapseAdView(null);
                }

                // Clearing the cache after an impression makes the next call load a fresh
                // collapsible ad. The view already shown stays in its current container.
                @Override
                public void onAdImpression() {
                    // Code to be executed when an impression is recorded
                    // for an ad.
                    AdsApplication.Companion.setCollapseAdView(null);
                    AdsUtil.INSTANCE.appLogTracker("Admob_Ad", activity.getClass().getName(), "BANNER_AD_COLLAPSABLE", ADMOB_BANNER_COLLAPSIBLE, "Banner Ad", "", className, "BannerAd: Ad Impression ");
                }

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    AdsUtil.INSTANCE.appLogTracker("Admob_Ad", activity.getClass().getName(), "BANNER_AD_COLLAPSABLE", ADMOB_BANNER_COLLAPSIBLE, "Banner Ad", "", className, "BannerAd: Ad Loaded ");
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                    AdsUtil.INSTANCE.appLogTracker("Admob_Ad", activity.getClass().getName(), "BANNER_AD_COLLAPSABLE", ADMOB_BANNER_COLLAPSIBLE, "Banner Ad", "", className, "BannerAd: Ad Open ");
                }
            });
            // This branch clears the container before adding, like the reuse branch below.
            admob_banner_container.removeAllViews();
            admob_banner_container.addView(AdsApplication.Companion.getCollapseAdView());

        } else {
            // Detach the banner ad from its previous parent, if it has one
            if (AdsApplication.Companion.getCollapseAdView().getParent() != null) {
                ((ViewGroup) AdsApplication.Companion.getCollapseAdView().getParent()).removeView(AdsApplication.Companion.getCollapseAdView());
                AdsUtil.INSTANCE.appLogTracker("Admob_Ad", activity.getClass().getName(), "BANNER_AD_COLLAPSABLE", ADMOB_BANNER_COLLAPSIBLE, "Banner Ad", AdsApplication.Companion.getCollapseAdView().toString(), className, "Existing AdView detached from previous parent.");
            }
            // Clear any old ad views from the container
            admob_banner_container.removeAllViews();
            // Add the reused banner ad view to the new container
            admob_banner_container.addView(AdsApplication.Companion.getCollapseAdView());
            AdsUtil.INSTANCE.appLogTracker("Admob_Ad", activity.getClass().getName(), "BANNER_AD_COLLAPSABLE", ADMOB_BANNER_COLLAPSIBLE, "Banner Ad", AdsApplication.Companion.getCollapseAdView().toString(), className, "AdView attached to new container.");
        }
    }


    /**
     * Nothing loads until a layout pass gives the container a nonzero width. The listener
     * removes itself once that happens.
     */
    public static void loadAdaptiveBanner(Activity context, FrameLayout adContainer, final String sourceId, final String className) {

        if (adContainer == null) {
            Log.e("BANNER_AD_ADAPTIVE", "adContainer is null, cannot load banner");
            return;
        }

        // Wait for layout so the container width is measured before loading
        Log.d("BANNER_AD_ADAPTIVE", "Initial adContainer width: " + adContainer.getWidth());
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Now the adContainer width should be measured
                int width = adContainer.getWidth();
                Log.d("BANNER_AD_ADAPTIVE", "Measured adContainer width: " + width);
                // A zero width means nothing loads yet and the container stays as it was. The
                // listener stays registered for a later layout pass.
                if (width == 0) {
                    Log.e("BANNER_AD_ADAPTIVE", "adContainer width is 0, skipping ad load");
                    return;
                }

                // Only run once a width is measured
                adContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                AdView adView = AdsApplication.Companion.getSharedAdView();

                if (adView == null) {
                    Log.d("BANNER_AD_ADAPTIVE", "Creating a new AdView");
                    // The size is taken from this container. A reused view keeps the size of the
                    // container it was first created for.
                    adView = createAdView(context, sourceId, adContainer, className); // Create and load the AdView
                    AdsApplication.Companion.setSharedAdView(adView); // Store it as the shared instance
                } else {
                    Log.d("BANNER_AD_ADAPTIVE", "AdView already exists, detaching from previous parent.");
                    detachAdViewFromParent(adView); // Detach from any previous parent
                }

                // Attach the ad view to the new container
                attachAdViewToContainer(adContainer, adView);
            }
        });
    }

    private static AdView createAdView(Activity context, final String sourceId, FrameLayout adContainer, final String className) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(sourceId);
        AdSize adSize = getAdaptiveBannerSize((Activity) context, adContainer);
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                AdsUtil.INSTANCE.appLogTracker("Admob_Ad", context.getClass().getName(), "BANNER_AD_ADAPTIVE", sourceId, "Banner Ad", "", className, "BannerAd: Ad Clicked ");
            }

            @Override
            public void onAdClosed() {
                AdsUtil.INSTANCE.appLogTracker("Admob_Ad", context.getClass().getName(), "BANNER_AD_ADAPTIVE", sourceId, "Banner Ad", "", className, "BannerAd: Ad Closed ");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                AdsUtil.INSTANCE.appLogTracker("Admob_Ad", context.getClass().getName(), "BANNER_AD_ADAPTIVE", sourceId, "Banner Ad", "", className, "BannerAd: Ad Error " + adError.getMessage());
                AdsApplication.Companion.setSharedAdView(null);
            }

            @Override
            public void onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
                AdsUtil.INSTANCE.appLogTracker("Admob_Ad", context.getClass().getName(), "BANNER_AD_ADAPTIVE", sourceId, "Banner Ad", "", className, "BannerAd: Ad Impression ");
                // Clearing the shared view after an impression makes the next loadAdaptiveBanner
                // call create and load a new AdView.
                AdsApplication.Companion.setSharedAdView(null);
            }

            @Override
            public void onAdLoaded() {
                AdsUtil.INSTANCE.appLogTracker("Admob_Ad", context.getClass().getName(), "BANNER_AD_ADAPTIVE", sourceId, "Banner Ad", "", className, "BannerAd: Ad Loaded ");
            }

            @Override
            public void onAdOpened() {
            }
        });
        return adView;
    }


    // Detach AdView from its parent
    private static void detachAdViewFromParent(AdView adView) {
        // A view added with addView always has a ViewGroup parent, so the cast holds for views
        // attached by this class.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
            AdsUtil.INSTANCE.appLogTracker("Admob_Ad", adView.getContext().getClass().getName(), "BANNER_AD_ADAPTIVE", adView.getAdUnitId(), "Banner Ad", "", "", "Existing AdView detached from previous parent.");
        }
    }

    // Attach AdView to a new container
    private static void attachAdViewToContainer(FrameLayout adContainer, AdView adView) {
        if (adContainer != null && adView != null) {
            // Attaches only a parentless view. The shared view was detached just before, so this
            // skips only if something re-parented it in between.
            if (adView.getParent() == null) {
                // Clears the container so it holds the banner alone.
                adContainer.removeAllViews(); // Clean up existing views
                adContainer.addView(adView); // Attach the ad view
                Log.d("BANNER_AD_ADAPTIVE", "AdView attached to new container.");
            } else {
                Log.d("BANNER_AD_ADAPTIVE", "AdView already attached, skipping reattachment.");
            }
        } else {
            Log.d("BANNER_AD_ADAPTIVE", "attachAdViewToContainer: Either adContainer or adView is NULL");
        }
    }

    /**
     * Converts the container's pixel width to dp. For example, 1080 px at density 2.75 gives 1080
     * / 2.75 = 392.7, truncated to 392 dp.
     */
    public static AdSize getAdaptiveBannerSize(Activity activity, FrameLayout adContainer) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;

        // Get the width of the adContainer
        float adWidth = adContainer.getWidth();
        // getWidth() returns an int, so this exact float comparison is reliable. A zero width
        // before layout falls back to the screen width.
        if (adWidth == 0) { // If width is 0, fallback to screen width
            adWidth = displayMetrics.widthPixels;
        }

        // Calculate the adaptive width in dp
        int adWidthDp = (int) (adWidth / density);
        Log.d("BANNER_AD_ADAPTIVE", "Adaptive banner size calculated: " + adWidthDp + "dp");
        // The returned size fits the orientation at the time of the call.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidthDp);
    }


    /**
     * Same computation as getAdaptiveBannerSize: the container's pixel width (or the screen width
     * when it is 0) divided by outMetrics.density.
     */
    public static AdSize getBannerAdaptiveSize(final Activity context, FrameLayout layoutBanner) throws Exception {
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.density;
        float adWidthPixels = layoutBanner.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Truncates toward zero. For example, 720 px / 2.0 gives 360 dp.
        int adWidth = (int) (adWidthPixels / widthPixels);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException. Always uses the full
     * screen width: 1440 px at density 3.5 gives 411 dp.
     */
    public static AdSize getBannerAdSize(Context context) {
        Activity activity = (Activity) context;
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }
}
