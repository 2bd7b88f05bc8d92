/*
 * Aggregates one reading by nesting CloudsModel, CoordModel, RainModel, main, sys, wind and a list
 * of Weather entries alongside scalar fields.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Models

data class WeatherModel(
    val base: String,
    val cloudsModel: CloudsModel,
    val cod: Int,
    val coordModel: CoordModel,
    val dt: Int,
    val id: Int,
    val main: main,
    val name: String,
    val rainModel: RainModel,
    val sys: sys,
    val timezone: Int,
    val visibility: Int,
    val weather: List<Weather>,
    val wind: wind
)
