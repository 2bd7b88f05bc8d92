/*
 * Repeats the capturePhoto steps: keep the captureAndMergeBitmaps result in
 * Constants.captureBitmap, then save it; a null result skips both.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.Constants

suspend fun StampCameraActivity.capturePhotoAgain() {
    captureAndMergeBitmaps(binding.screeenPreview, previewView)?.also { bitmap ->
        Constants.captureBitmap = bitmap
        saveImageToGallery(this@capturePhotoAgain)
    }
}
