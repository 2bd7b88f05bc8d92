/*
 * Sets dummyImage to GONE before capturing, then keeps the merged bitmap in
 * Constants.captureBitmap and saves it; a null result skips both.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.view.View
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.Constants

suspend fun StampCameraActivity.hideDummyAndCapturePhoto() {
    binding.dummyImage.visibility = View.GONE
    captureAndMergeBitmaps(binding.screeenPreview, previewView)?.also { bitmap ->
        Constants.captureBitmap = bitmap
        saveImageToGallery(this@hideDummyAndCapturePhoto)
    }
}
