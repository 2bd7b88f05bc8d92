/*
 * Static helpers over the Google Mobile Ads SDK. One requests native ads and passes each loaded ad
 * to a listener the caller supplies. Another fills a NativeAdView's headline, body, icon and
 * call-to-action views from a loaded NativeAd. A third creates a standard banner AdView, starts
 * loading it and adds it to a LinearLayout. The helpers keep no state between calls, and the
 * NativeAd that inflateNativeAd needs is the one that loadNativeAd's listener receives.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.OnlyAdmob;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class Native_BannerAds_Manager {

    /**
     * number_of_ads goes to loadAds as the number of ads to request, loadlistner is called for
     * each ad that loads, and adChoicePlacement sets where the SDK draws the AdChoices icon.
     */
    static public void loadNativeAd(Context context,int number_of_ads,String adId,int adChoicePlacement,
                                    NativeAd.OnNativeAdLoadedListener loadlistner) {
        AdLoader.Builder builder = new AdLoader.Builder(context, adId);
        AdLoader adLoader = builder.forNativeAd(loadlistner)
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setAdChoicesPlacement(adChoicePlacement)
                        .build())
                .build();
        adLoader.loadAds(new AdRequest.Builder().build(), number_of_ads);
    }


    /**
     * nativeAdview must contain views with the ids ad_headline, ad_app_icon, ad_body and
     * ad_call_to_action, because the calls below use each lookup result without a null check.
     */
    static public void inflateNativeAd(NativeAd nativeAd, NativeAdView nativeAdview) {
        TextView headingAd = nativeAdview.findViewById(R.id.ad_headline);
        ImageView iconAd = nativeAdview.findViewById(R.id.ad_app_icon);
        TextView descriptionAd = nativeAdview.findViewById(R.id.ad_body);
        TextView actionAd = nativeAdview.findViewById(R.id.ad_call_to_action);

        headingAd.setText(nativeAd.getHeadline());

        // Body, icon and call to action are optional: when one is null its view is set to GONE so
        // it takes no layout space, while the headline is always set.
        if (nativeAd.getBody() != null) {
            descriptionAd.setVisibility(View.VISIBLE);
            descriptionAd.setText(nativeAd.getBody());
        } else {
            descriptionAd.setVisibility(View.GONE);
        }

        if (nativeAd.getIcon() == null) {
            iconAd.setVisibility(View.GONE);
        } else {
            iconAd.setVisibility(View.VISIBLE);
            iconAd.setImageDrawable(nativeAd.getIcon().getDrawable());
        }

        if (nativeAd.getCallToAction() == null) {
            actionAd.setVisibility(View.GONE);
        } else {
            actionAd.setVisibility(View.VISIBLE);
            actionAd.setText(nativeAd.getCallToAction());
            // Registering the button as the call-to-action view lets the SDK handle clicks on it.
            nativeAdview.setCallToActionView(actionAd);
        }

        // setNativeAd runs after every asset view is filled and registered, which ties the ad to
        // this view, and only then is the view made visible.
        nativeAdview.setNativeAd(nativeAd);
        nativeAdview.setVisibility(View.VISIBLE);
    }

    /**
     * The ad unit id and size are both set before loadAd, and the view is added to the container
     * while the load is still running.
     */
    static public void loadBanner(Activity context, LinearLayout  llbanner_container, String adid){
        AdView adView = new AdView(context);
        adView.setAdUnitId(adid);
        adView.setAdSize(AdSize.BANNER);
        AdRequest       adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        llbanner_container.addView(adView);

    }



}
