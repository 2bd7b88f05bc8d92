// Stand-in for the AdMob SDK (play-services-ads is not served at a usable version): loads fail with no fill.
package com.google.android.gms.ads.initialization;

/** No mediation adapter is present, so there is no adapter status to hold. */
public final class InitializationStatus {
    public InitializationStatus() {
    }

    @Override
    public String toString() {
        return "InitializationStatus{adapters=[]}";
    }
}
