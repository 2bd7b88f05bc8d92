/*
 * Opens StampCameraHistoryActivity from the camera screen; although declared suspend, it does no
 * suspending work and starts the activity at once.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.content.Context
import android.content.Intent

class StampCameraActivitySaveGalleryLambda(
    private val activity: StampCameraActivity,
    private val context: Context,
) {
    suspend operator fun invoke() {
        activity.startActivity(Intent(context, StampCameraHistoryActivity::class.java))
    }
}
