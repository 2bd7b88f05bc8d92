/*
 * Holds two fixed integers, plus a mutable adCompass that starts null and an isRewarded flag that
 * starts true.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Models

data class CompassModel(
    val mainCompass: Int,
    val needleCompass: Int,
    var adCompass: Int? = null,
    var isRewarded: Boolean = true
)
