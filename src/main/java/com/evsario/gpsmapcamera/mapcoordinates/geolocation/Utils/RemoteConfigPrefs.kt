/*
 * Keeps a set of on/off flags, two strings and one counter in a single private SharedPreferences
 * file, so values set at one point can be read back later by key. Each value has a getter and
 * setter pair that opens the same file by name. Getters fall back to a fixed default when the key
 * has never been written, and setters queue the write with apply(). The object holds no state of
 * its own: a setter and a later getter agree only because they use the same file name and key
 * constant.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils

import android.content.Context
import android.content.Context.MODE_PRIVATE

import kotlin.jvm.JvmStatic

object RemoteConfigPrefs {
    /**
     * Name of the one preferences file every accessor opens; changing it leaves stored values
     * unreachable and makes every getter return its default.
     */
    private const val PREF_PREVIEW = "14-PREVIEW"
    /**
     * These constants are the stored key names; renaming one orphans whatever was already saved
     * under the old name.
     */
    private const val banner_splash = "banner_splash"
    private const val inter_splash = "inter_splash"
    private const val banner_all = "banner_all"
    private const val inter_back = "inter_back"
    /**
     * Holds the Int used by get_remote_counter and set_remote_counter, not a boolean like the
     * neighbouring keys.
     */
    private const val inter_back_step = "inter_back_step"
    private const val native_language = "native_language"
    private const val native_language_dup = "native_language_dup"
    private const val native_obd_1 = "native_obd_1"
    private const val native_obd_2 = "native_obd_2"
    private const val native_obd_3 = "native_obd_3"
    /**
     * Key for the String handled by get_ui_obd_resist_meta and set_ui_obd_resist_meta.
     */
    private const val meta_only = "meta_only"
    private const val save_lfo_formate = "save_lfo_formate"

    /**
     * Returns true when nothing has been stored yet, so the flag reads as enabled until
     * set_banner_splash writes false. Reading a key that holds a non-boolean throws
     * ClassCastException.
     */
    fun get_banner_splash(ctx: Context): Boolean {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)
        return sp.getBoolean(
            banner_splash, true
        )
    }

    @JvmStatic
    fun set_banner_splash(ctx: Context, firstentry: Boolean) {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)
        val oEdit = sp.edit()
        oEdit.putBoolean(banner_splash, firstentry)
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getter called right after sees the new value before the file is saved.
        oEdit.apply()
    }

    fun get_inter_splash(ctx: Context): Boolean {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)
        return sp.getBoolean(
            inter_splash, true
        )
    }

    @JvmStatic
    fun set_inter_splash(ctx: Context, firstentry: Boolean) {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)
        val oEdit = sp.edit()
        oEdit.putBoolean(inter_splash, firstentry)
        oEdit.apply()
    }

    fun getBannerAll(ctx: Context): Boolean {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)

        return sp.getBoolean(
            banner_all, true
        )
    }

    @JvmStatic
    fun setBannerAll(ctx: Context, value: Boolean) {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)
        val oEdit = sp.edit()
        oEdit.putBoolean(banner_all, value)
        oEdit.apply()
    }

    fun get_inter_back(ctx: Context): Boolean {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)
        return sp.getBoolean(
            inter_back, true
        )
    }

    @JvmStatic
    fun set_inter_back(ctx: Context, firstentry: Boolean) {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)
        val oEdit = sp.edit()
        oEdit.putBoolean(inter_back, firstentry)
        oEdit.apply()
    }

    fun get_native_language(ctx: Context): Boolean {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)
        return sp.getBoolean(
            native_language, true
        )
    }

    @JvmStatic
    fun set_native_language(ctx: Context, firstentry: Boolean) {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)
        val oEdit = sp.edit()
        oEdit.putBoolean(native_language, firstentry)
        oEdit.apply()
    }

    /**
     * Uses its own key, separate from native_language, so the two flags can hold different values;
     * both default to true.
     */
    fun get_native_language_dup(ctx: Context): Boolean {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)
        return sp.getBoolean(
            native_language_dup, true
        )
    }

    @JvmStatic
    fun set_native_language_dup(ctx: Context, firstentry: Boolean) {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)
        val oEdit = sp.edit()
        oEdit.putBoolean(native_language_dup, firstentry)
        oEdit.apply()
    }

    fun get_native_obd_1(ctx: Context): Boolean {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)
        return sp.getBoolean(
            native_obd_1, true
        )
    }

    @JvmStatic
    fun set_native_obd_1(ctx: Context, firstentry: Boolean) {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)
        val oEdit = sp.edit()
        oEdit.putBoolean(native_obd_1, firstentry)
        oEdit.apply()
    }

    fun get_native_obd_2(ctx: Context): Boolean {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)
        return sp.getBoolean(
            native_obd_2, true
        )
    }

    @JvmStatic
    fun set_native_obd_2(ctx: Context, firstentry: Boolean) {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)
        val oEdit = sp.edit()
        oEdit.putBoolean(native_obd_2, firstentry)
        oEdit.apply()
    }

    fun get_native_obd_3(ctx: Context): Boolean {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)
        return sp.getBoolean(
            native_obd_3, true
        )
    }

    @JvmStatic
    fun set_native_obd_3(ctx: Context, firstentry: Boolean) {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)
        val oEdit = sp.edit()
        oEdit.putBoolean(native_obd_3, firstentry)
        oEdit.apply()
    }

    /**
     * Returns the key's own text when unset. The !! holds for that default and for anything
     * written by the paired setter, which only accepts a non-null String.
     */
    fun get_ui_obd_resist_meta(ctx: Context): String {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)
        return sp.getString(
            meta_only, "meta_only"
        )!!
    }

    @JvmStatic
    fun set_ui_obd_resist_meta(ctx: Context, firstentry: String) {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)
        val oEdit = sp.edit()
        oEdit.putString(meta_only, firstentry)
        oEdit.apply()
    }

    /**
     * An unset value reads as "tick".
     */
    fun get_save_lfo_formate(ctx: Context): String {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)
        return sp.getString(
            save_lfo_formate, "tick"
        )!!
    }

    @JvmStatic
    fun set_save_lfo_formate(ctx: Context, firstentry: String) {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)
        val oEdit = sp.edit()
        oEdit.putString(save_lfo_formate, firstentry)
        oEdit.apply()
    }

    /**
     * Returns 2 when unset. Any value written by set_remote_counter, including zero or a negative
     * number, comes back unchanged because nothing here checks its range.
     */
    fun get_remote_counter(ctx: Context): Int {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)
        return sp.getInt(
            inter_back_step, 2
        )
    }

    @JvmStatic
    fun set_remote_counter(ctx: Context, firstentry: Int) {
        val sp = ctx.getSharedPreferences(PREF_PREVIEW, MODE_PRIVATE)
        val oEdit = sp.edit()
        // Writing a different type under this key later would make getInt throw
        // ClassCastException.
        oEdit.putInt(inter_back_step, firstentry)
        oEdit.apply()
    }

}
