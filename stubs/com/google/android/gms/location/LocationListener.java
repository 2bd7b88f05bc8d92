// Stand-in for fused location (play-services-location needs Google Play services, absent here): fixes come from Android's LocationManager.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
