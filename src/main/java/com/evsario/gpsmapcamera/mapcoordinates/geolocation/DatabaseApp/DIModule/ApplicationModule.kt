/*
 * Declares a Koin module with one shared GpsDataRepository, whose constructor argument Koin
 * resolves.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp.DIModule

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp.GpsDataRepository
import org.koin.dsl.module

val applicationModule = module {
    single { GpsDataRepository(get()) }
}
