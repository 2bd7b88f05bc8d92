/*
 * Stores first-launch, GDPR, map position and stamp-field settings in the private preferences file
 * "Settings". Each setter commits synchronously through one editor that is made once in init. Each
 * getter supplies its own default for an unset key.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils

import android.content.Context
import android.content.SharedPreferences

class SharedPrefsSettings(context: Context) {

    private val appSharedPrefs: SharedPreferences
    private val prefsEditor: SharedPreferences.Editor

    init {
        // Mode 0 is the same value as Context.MODE_PRIVATE.
        appSharedPrefs = context.getSharedPreferences(APP_SHARED_PREFS, 0)
        prefsEditor = appSharedPrefs.edit()
    }


//first Open
    fun save_first_enter(key: String?, state: Boolean?) {
        // A null state throws NullPointerException here, so nothing is stored.
        prefsEditor.putBoolean(key, state!!)
        prefsEditor.commit()
    }

    fun get_first_enter(key: String?): Boolean {
        // First-launch and GDPR values read as false until they are saved.
        return appSharedPrefs.getBoolean(key, false)
    }

    fun save_GDPR_value(key: String?, state: Boolean?) {
        prefsEditor.putBoolean(key, state!!)
        prefsEditor.commit()
    }

    fun get_GDPR_value(key: String?): Boolean {
        return appSharedPrefs.getBoolean(key, false)
    }

    fun save_map_pos(key: String?, pos: Int) {
        prefsEditor.putInt(key, pos)
        prefsEditor.commit()
    }

    /**
     * An unset key reads as 2, the normal map.
     */
    fun get_map_pos(key: String?): Int {
        return appSharedPrefs.getInt(key, 2)
    }

    // Stamp fields: an unset key reads as true (shown).
    fun is_address_enabled(key: String?, state: Boolean) {
        // This setter takes a non-null Boolean, so unlike the save_ methods it cannot throw on
        // null.
        prefsEditor.putBoolean(key, state)
        prefsEditor.commit()
    }

    fun get_address_enabled(key: String?): Boolean {
        return appSharedPrefs.getBoolean(key, true)
    }

    fun is_location_enabled(key: String?, state: Boolean) {
        prefsEditor.putBoolean(key, state)
        prefsEditor.commit()
    }

    fun get_location_enabled(key: String?): Boolean {
        return appSharedPrefs.getBoolean(key, true)
    }

    fun is_date_time_enabled(key: String?, state: Boolean) {
        prefsEditor.putBoolean(key, state)
        prefsEditor.commit()
    }

    fun get_date_time_enabled(key: String?): Boolean {
        return appSharedPrefs.getBoolean(key, true)
    }

    companion object {
        /**
         * This is a separate file from MySharedPref's "Location", so equal keys in the two classes
         * do not collide.
         */
        private const val APP_SHARED_PREFS = "Settings"
    }
}
