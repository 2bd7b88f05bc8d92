// Stand-in for the AdMob SDK (play-services-ads is not served at a usable version): loads fail with no fill.
package com.google.android.gms.ads.rewarded;

/** Never instantiated: no rewarded ad ever loads. */
public interface RewardItem {
}
