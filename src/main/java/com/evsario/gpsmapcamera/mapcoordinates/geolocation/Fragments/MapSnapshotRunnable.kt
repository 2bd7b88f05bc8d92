/*
 * Runs on the main looper and asks the ready map for a snapshot. It passes the same continuation
 * on to SnapshotReadyCallback.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments

import android.graphics.Bitmap

import com.google.android.gms.maps.GoogleMap

import kotlinx.coroutines.CancellableContinuation

class MapSnapshotRunnable(
    private val map: GoogleMap,
    private val continuation: CancellableContinuation<Bitmap?>
) : Runnable {
    override fun run() {
        map.snapshot(SnapshotReadyCallback(continuation))
    }
}
