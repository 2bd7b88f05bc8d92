/*
 * Holds one Double whose property name needs backticks because it begins with a digit.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Models

data class RainModel(
    val `1h`: Double
) {
    override fun toString(): String {
        return "RainModel(1h=${`1h`})"
    }
}
