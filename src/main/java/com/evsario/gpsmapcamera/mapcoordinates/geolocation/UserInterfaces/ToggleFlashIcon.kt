/*
 * Flips isFlashON, shows the matching flash icon, then hands the new value to toggleFlash so icon
 * and flash agree.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R

fun StampCameraActivity.toggleFlashIcon() {
    isFlashON = !isFlashON
    if (isFlashON)
        binding.ivCameraFlash.setImageResource(R.drawable.ic_camera_flash_on)
    else
        binding.ivCameraFlash.setImageResource(R.drawable.ic_camera_flash_off)
    toggleFlash(isFlashON)
}
