// Stand-in for the Maps SDK (play-services-maps needs Google Play services and map tiles, absent here): the map keeps its type, camera and markers and draws a plain colour.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
