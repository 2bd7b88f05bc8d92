// Stand-in for fused location (play-services-location needs Google Play services, absent here): fixes come from Android's LocationManager.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
