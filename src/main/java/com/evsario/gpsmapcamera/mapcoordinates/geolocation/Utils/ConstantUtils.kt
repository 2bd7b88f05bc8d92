/*
 * Keeps mutable, process-wide values in a companion object that any caller can read or change.
 * Nothing here saves them, so they go back to these initial values when the process restarts.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils

 class ConstantUtils {
    companion object {
        var isSatelliteOn:Boolean = false
        var altitud:Boolean = false
        var unitetud:Boolean = false
        var weathertud:Boolean = false
        var otherstude:Boolean = false
        var isSeaLevel:Boolean = true
        var isAirPressure:Boolean = true
        var isBarometerOn:Boolean = true
        /**
         * eleUnitType, distanceUnitType and speedUnitType start at 2, 1 and 1, the same defaults
         * that the AppSharedPref unit getters return when nothing is saved.
         */
        var eleUnitType: Int = 2
        var distanceUnitType: Int = 1
        var speedUnitType: Int = 1
        var isUserhikingmode:Int =1
        var copytext:String = ""
        var altitudeunit:String = "m"
    }
}
