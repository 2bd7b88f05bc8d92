/*
 * Holds the SharedPreferences file name used by SharedPrefrenceClass.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.languagemodule

object PrefsHelperClass {
    const val MY_PREFERANCE: String = "my_preferance"
}
