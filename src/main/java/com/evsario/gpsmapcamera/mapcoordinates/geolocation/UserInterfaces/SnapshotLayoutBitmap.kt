/*
 * Merges a Google Map snapshot into the layout bitmap at the map fragment's position. It falls
 * back to the unchanged layout bitmap when no map fragment, snapshot or merge result exists.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.SupportMapFragment
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun StampCameraActivity.snapshotLayoutBitmap(
    activity: FragmentActivity,
    layoutBitmap: Bitmap
): Bitmap? {
    // A missing fragment, or one of another type, gives null. Because getMapAsync returns Unit,
    // the elvis resume(null) runs only in that case.
    val mapFragment =
        activity.supportFragmentManager.findFragmentById(R.id.googleMapFragment) as? SupportMapFragment
    // Merge the map snapshot onto the layout bitmap; fall back to the plain layout bitmap
    return suspendCoroutine<Bitmap?> { cont ->
        mapFragment?.getMapAsync { googleMap ->
            googleMap.snapshot { mapBitmap ->
                cont.resume(mapBitmap)
            }
        } ?: cont.resume(null)
    }?.let { mapBitmap ->
        mergeBitmapsWithPosition(
            layoutBitmap,
            mapBitmap,
            binding.screeenPreview,
            binding.googleMapFragment
        )
    } ?: layoutBitmap
}
