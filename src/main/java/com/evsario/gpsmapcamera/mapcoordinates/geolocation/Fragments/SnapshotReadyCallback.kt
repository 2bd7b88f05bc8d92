/*
 * Ends the snapshot chain by resuming the waiting coroutine with the map bitmap.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments

import android.graphics.Bitmap

import com.google.android.gms.maps.GoogleMap

import kotlinx.coroutines.CancellableContinuation

class SnapshotReadyCallback(private val continuation: CancellableContinuation<Bitmap?>) :
    GoogleMap.SnapshotReadyCallback {
    override fun onSnapshotReady(snapshot: Bitmap?) {
        // A null snapshot is passed on as it is. No cancellation handler is given.
        continuation.resume(snapshot, null)
    }
}
