/*
 * Reads and writes booleans and a map-type int in the private preferences file "Location" through
 * one editor made at construction. Each save_ method puts a value and commits it at once. Each
 * get_ method reads it back with its own default. All keys share one file, so two methods given
 * the same key read and write the same value.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils

import android.content.Context
import android.content.SharedPreferences

import com.google.android.gms.maps.GoogleMap

class MySharedPref(context: Context) {


    /**
     * Both fields are assigned only in the init block below.
     */
    private val appSharedPrefs: SharedPreferences
    private val prefsEditor: SharedPreferences.Editor

    fun getprimum(key: String?): Boolean {
        return appSharedPrefs.getBoolean(key, false)
    }

    fun saveprimium(key: String?, state: Boolean?) {
        // state!! throws NullPointerException when null is passed, before anything is written.
        prefsEditor.putBoolean(key, state!!)
        // commit() writes synchronously on the calling thread.
        prefsEditor.commit()
    }

    fun save_countinue(key: String?, state: Boolean?) {
        prefsEditor.putBoolean(key, state!!)
        prefsEditor.commit()
    }

    fun get_countinue(key: String?): Boolean {
        return appSharedPrefs.getBoolean(key, false)
    }

    fun save_adress(key: String?, state: Boolean?) {
        prefsEditor.putBoolean(key, state!!)
        prefsEditor.commit()
    }

    fun get_adress(key: String?): Boolean {
        // Address, lat/long and date-time read as true when unset, while premium, continue and
        // compass read as false.
        return appSharedPrefs.getBoolean(key, true)
    }

    fun save_compass(key: String?, state: Boolean?) {
        prefsEditor.putBoolean(key, state!!)
        prefsEditor.commit()
    }

    fun get_compass(key: String?): Boolean {
        return appSharedPrefs.getBoolean(key, false)
    }

    fun save_latlong(key: String?, state: Boolean?) {
        prefsEditor.putBoolean(key, state!!)
        prefsEditor.commit()
    }

    fun getlatlong(key: String?): Boolean {
        return appSharedPrefs.getBoolean(key, true)
    }

    fun save_datetime(key: String?, state: Boolean?) {
        prefsEditor.putBoolean(key, state!!)
        prefsEditor.commit()
    }

    fun get_datetime(key: String?): Boolean {
        return appSharedPrefs.getBoolean(key, true)
    }

    fun save_maptype(key: String?, option: Int) {
        prefsEditor.putInt(key, option)
        prefsEditor.commit()
    }

    fun get_maptype(key: String?): Int {
        // An unset key reads as GoogleMap.MAP_TYPE_NORMAL.
        return appSharedPrefs.getInt(key, GoogleMap.MAP_TYPE_NORMAL)
    }

    init {
        appSharedPrefs =
                context.getSharedPreferences(APP_SHARED_PREFS, Context.MODE_PRIVATE)
        prefsEditor = appSharedPrefs.edit()
    }

    companion object {
        private const val APP_SHARED_PREFS = "Location"
    }
}
