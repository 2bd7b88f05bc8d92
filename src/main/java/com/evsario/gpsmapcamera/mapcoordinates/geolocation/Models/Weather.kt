/*
 * Immutable record of one condition entry: a text description, an icon string, a numeric id and a
 * main label.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Models

data class Weather(
    val description: String,
    val icon: String,
    val id: Int,
    val main: String
)
