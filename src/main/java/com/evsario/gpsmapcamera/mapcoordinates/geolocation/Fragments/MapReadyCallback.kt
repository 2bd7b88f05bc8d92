/*
 * Starts a chain that turns a ready map into a bitmap for a suspended coroutine. The callback
 * posts MapSnapshotRunnable to the main looper, and SnapshotReadyCallback resumes the
 * continuation.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

import kotlinx.coroutines.CancellableContinuation

class MapReadyCallback(private val continuation: CancellableContinuation<Bitmap?>) :
    OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        val handler = Handler(Looper.getMainLooper()) // Main thread handler
        // The snapshot runs on a later main-looper turn, not inside onMapReady itself.
        handler.post(MapSnapshotRunnable(map, continuation))
    }
}
