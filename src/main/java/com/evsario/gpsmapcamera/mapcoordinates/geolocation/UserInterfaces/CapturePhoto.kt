/*
 * Stores the captureAndMergeBitmaps result in Constants.captureBitmap, then saves it to the
 * gallery; a null result skips both.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.Constants

suspend fun StampCameraActivity.capturePhoto() {
    captureAndMergeBitmaps(binding.screeenPreview, previewView)?.also { bitmap ->
        Constants.captureBitmap = bitmap
        saveImageToGallery(this@capturePhoto)
    }
}
