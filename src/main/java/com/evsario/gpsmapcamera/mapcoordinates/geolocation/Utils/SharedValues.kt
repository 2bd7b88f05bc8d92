/*
 * Persists the last map selection in "QiblaDirectionPreferences" and keeps one shared Location
 * fixed at set coordinates.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils

import android.content.Context
import android.content.SharedPreferences
import android.location.Location

import java.io.Serializable

class SharedValues(context: Context) : Serializable {
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Every construction writes to the shared companion LOCATION again, so changes made to it
     * elsewhere are overwritten by the next new instance.
     */
    init {
        // LOCATION is set to the Kaaba location
        LOCATION.latitude = 21.422487
        LOCATION.longitude = 39.826206
    }

    /**
     * An unset selection reads as 4.
     */
    var lastMapSelection: Int
        get() = sharedPreferences.getInt(LAST_MAP_SELECTION, 4)
        set(lastMapSelection) {
            // apply() writes in the background.
            sharedPreferences.edit().putInt(LAST_MAP_SELECTION, lastMapSelection).apply()
        }

    companion object {
        private const val PREFERENCES_NAME = "QiblaDirectionPreferences"
        private const val LAST_MAP_SELECTION = "LAST_MAP_SELECTION"

        /**
         * Belongs to the companion object, so all instances share this one object.
         */
        val LOCATION: Location = Location("")
    }

}
