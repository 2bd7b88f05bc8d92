// Stand-in for the AdMob SDK (play-services-ads is not served at a usable version): loads fail with no fill.
package com.google.ads.mediation.admob;

/** Only named as the key of network extras; no ad network is reached. */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
