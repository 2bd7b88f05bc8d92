package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils

import android.content.Context
import android.content.SharedPreferences
import android.location.Location

import java.io.Serializable

class SharedValues(context: Context) : Serializable {
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    init {
        // LOCATION is set to the Kaaba location
        LOCATION.latitude = 21.422487
        LOCATION.longitude = 39.826206
    }

    fun getLastMapSelection(): Int {
        // Returns 4 when nothing has been saved.
        return sharedPreferences.getInt(LAST_MAP_SELECTION, 4)
    }

    fun setLastMapSelection(lastMapSelection: Int): Int {
        // apply() writes in the background; the value is returned unchanged.
        sharedPreferences.edit().putInt(LAST_MAP_SELECTION, lastMapSelection).apply()
        return lastMapSelection
    }

    companion object {
        private const val PREFERENCES_NAME = "QiblaDirectionPreferences"
        private const val LAST_MAP_SELECTION = "LAST_MAP_SELECTION"

        /**
         * Shared by all instances; every SharedValues construction resets these coordinates.
         */
        val LOCATION: Location = Location("")
    }

}
