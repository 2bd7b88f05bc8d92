/*
 * Wraps one private SharedPreferences file in a lazily created process-wide instance. Getters read
 * it directly, while setters write through one shared editor, commit synchronously and return this
 * so calls can be chained.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.languagemodule

import android.content.Context
import android.content.SharedPreferences
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.MyApplication

class SharedPrefrenceClass {
    private val settings: SharedPreferences
    private val editor: SharedPreferences.Editor
    /**
     * Private, so instances come only from getInstance; MyApplication.instance must already be
     * set, or the !! throws.
     */
    private constructor() {
        settings = MyApplication.instance!!.getSharedPreferences(
            PrefsHelperClass.MY_PREFERANCE,
            Context.MODE_PRIVATE
        )
        editor = settings.edit()
    }

    fun getString(key: String?, defValue: String?): String? {
        return settings.getString(key, defValue)
    }

    fun setString(key: String?, value: String?): SharedPrefrenceClass {
        editor.putString(key, value)
        editor.commit()
        return this
    }

    /**
     * Writes a boolean exactly as setBoolean does; both use the same key space.
     */
    fun setStatus(key: String?, value: Boolean): SharedPrefrenceClass {
        editor.putBoolean(key, value)
        editor.commit()
        return this
    }

    fun getInt(key: String?, defValue: Int): Int {
        return settings.getInt(key, defValue)
    }

    fun setInt(key: String?, value: Int): SharedPrefrenceClass {
        editor.putInt(key, value)
        editor.commit()
        return this
    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return settings.getBoolean(key, defValue)
    }

    fun setBoolean(key: String?, value: Boolean): SharedPrefrenceClass {
        editor.putBoolean(key, value)
        editor.commit()
        return this
    }

    fun setLong(key: String?, value: Long): SharedPrefrenceClass {
        editor.putLong(key, value)
        editor.commit()
        return this
    }

    fun getLong(key: String?, defValue: Long): Long {
        return settings.getLong(key, defValue)
    }

    /**
     * Removes every key in this preferences file, not only keys written through this class.
     */
    fun clearData() {
        editor.clear()
        editor.commit()
    }

    companion object {
        private var instance: SharedPrefrenceClass? = null
        /**
         * Created on first call and reused after that; both overloads return the same instance.
         */
        fun getInstance(): SharedPrefrenceClass {
            if (instance == null) {
                instance = SharedPrefrenceClass()
            }
            return instance!!
        }

        /**
         * The context argument is ignored; the application instance supplies the preferences.
         */
        fun getInstance(context: Context?): SharedPrefrenceClass {
            if (instance == null) {
                instance = SharedPrefrenceClass()
            }
            return instance!!
        }
    }
}
