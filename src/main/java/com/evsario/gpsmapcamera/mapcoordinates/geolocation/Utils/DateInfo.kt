package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils

/**
 * Equality and copy() cover all four fields.
 */
data class DateInfo(val day: String, val date: Int, val month: Int, val year: Int)
