/*
 * Immutable value holder wrapping a single integer field named all.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Models

data class CloudsModel(
    val all: Int
)
