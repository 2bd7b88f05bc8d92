/*
 * Keeps app settings and feature flags in one private SharedPreferences file, with a static read
 * function and a static write function for each key. Every getter opens the file by name and
 * returns a hard-coded default when its key has never been written, so calls can happen in any
 * order; a read before any write just gets the default. The functions share no state beyond that
 * file and the key constants. @JvmStatic lets Java callers use them without going through
 * INSTANCE.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils

import android.content.Context
import androidx.core.content.edit

object AppSharedPref {

    /**
     * Name of the one preferences file that every function here reads and writes; renaming it
     * would make all getters fall back to their defaults, because values saved earlier stay under
     * the old name.
     */
    private const val PREF_PREVIEW_QURAN = "16-PREVIEW"
    private const val TravelMode = "TravelMode"
    private const val PedoSteps = "PedoSteps"
    private const val ElevationUnit = "ElevationUnit"
    private const val SpeedUnit = "SpeedUnit"
    /**
     * Satellite and SatelliteToggle are separate keys: isFirstOpenSatellite and
     * setFirstOpenSatellite use Satellite, while isSatelliteOn and setSatelliteToggle use
     * SatelliteToggle, so the two flags never affect each other.
     */
    private const val Satellite = "Satellite"
    private const val PressureToggle = "PressureToggle"
    private const val BarometerToggle = "BarometerToggle"
    private const val SatelliteToggle = "SatelliteToggle"
    /**
     * Used by isSeaLevelOn and setSeaLevelToggle, even though the key has no Toggle suffix like
     * its neighbours.
     */
    private const val SeaLevel = "SeaLevel"
    private const val AppOpenAdON = "AppOpenAdON"
    private const val NativeALlOn = "NativeALlOn"
    private const val InterAllOn = "InterAllOn"
    private const val BannerAllOn = "BannerAllOn"
    private const val FIRST_OPEN = "FIRST_OPEN"
    private const val DistanceUnit = "DistanceUnit"
    private const val BeepOn = "BeepOn"
    private const val IntroLFOAdsOn = "IntroLFOAdsOn"

    /**
     * Returns 1 until setTravelMode stores something else; Android caches the SharedPreferences
     * instance per file name, so reopening it on each call does not reread the file.
     */
    @JvmStatic
    fun getTravelMode(ctx: Context): Int {
        return ctx.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE)
            .getInt(TravelMode, 1)
    }

    @JvmStatic
    fun setTravelMode(ctx: Context, value: Int) {
        // The core-ktx edit block calls apply() by default, so the write to disk is queued in the
        // background, but a getter called right after in the same process already sees the new
        // value.
        ctx.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE).edit {
            putInt(TravelMode, value)
        }
    }

    @JvmStatic
    fun getPedoSteps(ctx: Context): Long {
        // Stored as a Long with a default of 10000L; reading this key with getInt would throw
        // ClassCastException, so the getter and the setter must keep the same type.
        return ctx.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE)
            .getLong(PedoSteps, 10000L)
    }

    @JvmStatic
    fun setPedoSteps(ctx: Context, value: Long) {
        ctx.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE).edit {
            putLong(PedoSteps, value)
        }
    }

    @JvmStatic
    fun getElevationUnit(ctx: Context): Int {
        // Elevation defaults to 2, while speed and distance default to 1, so code that reads these
        // without saving first gets different starting units.
        return ctx.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE)
            .getInt(ElevationUnit, 2)
    }

    @JvmStatic
    fun saveElevationUnit(ctx: Context, value: Int) {
        ctx.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE).edit {
            putInt(ElevationUnit, value)
        }
    }

    @JvmStatic
    fun saveSpeedUnit(ctx: Context, value: Int) {
        ctx.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE).edit {
            putInt(SpeedUnit, value)
        }
    }

    @JvmStatic
    fun getSpeedUnit(ctx: Context): Int {
        return ctx.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE)
            .getInt(SpeedUnit, 1)
    }

    @JvmStatic
    fun saveDistanceUnit(ctx: Context, value: Int) {
        ctx.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE).edit {
            putInt(DistanceUnit, value)
        }
    }

    @JvmStatic
    fun getDistanceUnit(ctx: Context): Int {
        return ctx.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE)
            .getInt(DistanceUnit, 1)
    }

    @JvmStatic
    fun isSatelliteOn(context: Context): Boolean {
        // Reads SatelliteToggle and defaults to true, so the flag counts as on until
        // setSatelliteToggle(false) is stored.
        return context.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE)
            .getBoolean(SatelliteToggle, true)
    }

    @JvmStatic
    fun setSatelliteToggle(context: Context, enable: Boolean?) {
        context.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE).edit {
            // The !! runs before anything is put, so a null argument throws NullPointerException
            // and leaves the stored value unchanged; every Boolean setter in this object behaves
            // the same way.
            putBoolean(SatelliteToggle, enable!!)
        }
    }

    @JvmStatic
    fun isAirPressureOn(context: Context): Boolean {
        // Reads PressureToggle, the key that setPressureToggle writes; barometer and sea level
        // have their own keys, so turning this off leaves them alone.
        return context.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE)
            .getBoolean(PressureToggle, true)
    }

    @JvmStatic
    fun setPressureToggle(context: Context, enable: Boolean?) {
        context.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE).edit {
            putBoolean(PressureToggle, enable!!)
        }
    }

    @JvmStatic
    fun isBarometerOn(context: Context): Boolean {
        return context.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE)
            .getBoolean(BarometerToggle, true)
    }

    @JvmStatic
    fun setBarometerToggle(context: Context, enable: Boolean?) {
        context.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE).edit {
            putBoolean(BarometerToggle, enable!!)
        }
    }

    @JvmStatic
    fun isSeaLevelOn(context: Context): Boolean {
        return context.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE)
            .getBoolean(SeaLevel, true)
    }

    @JvmStatic
    fun setSeaLevelToggle(context: Context, enable: Boolean?) {
        context.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE).edit {
            putBoolean(SeaLevel, enable!!)
        }
    }

    @JvmStatic
    fun isFirstOpen(context: Context): Boolean {
        // Stays true on every launch until some caller stores false through setFirstOpen.
        return context.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE)
            .getBoolean(FIRST_OPEN, true)
    }

    @JvmStatic
    fun setFirstOpen(context: Context, enable: Boolean?) {
        context.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE).edit {
            putBoolean(FIRST_OPEN, enable!!)
        }
    }

    @JvmStatic
    fun isFirstOpenSatellite(context: Context): Boolean {
        return context.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE)
            .getBoolean(Satellite, true)
    }

    @JvmStatic
    fun setFirstOpenSatellite(context: Context, enable: Boolean?) {
        context.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE).edit {
            putBoolean(Satellite, enable!!)
        }
    }


    @JvmStatic
    fun isIntroLFOAdsOn(context: Context): Boolean {
        // Defaults to false, like the ad flags below, unlike the other Boolean getters here, which
        // default to true.
        return context.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE)
            .getBoolean(IntroLFOAdsOn, false)
    }

    @JvmStatic
    fun setIntroLFOAdsOn(context: Context, enable: Boolean?) {
        context.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE).edit {
            putBoolean(IntroLFOAdsOn, enable!!)
        }
    }

    //Ad toggles

    @JvmStatic
    fun isAppOpenAdON(context: Context): Boolean {
        // All four ad flags default to false, so each one reads as off until its setter has stored
        // true at least once.
        return context.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE)
            .getBoolean(AppOpenAdON, false)
    }

    @JvmStatic
    fun setAppOpenAdON(context: Context, enable: Boolean?) {
        context.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE).edit {
            putBoolean(AppOpenAdON, enable!!)
        }
    }

    @JvmStatic
    fun isNativeALlOn(context: Context): Boolean {
        return context.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE)
            .getBoolean(NativeALlOn, false)
    }

    @JvmStatic
    fun setNativeALlOn(context: Context, enable: Boolean?) {
        context.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE).edit {
            putBoolean(NativeALlOn, enable!!)
        }
    }

    @JvmStatic
    fun isInterAllOn(context: Context): Boolean {
        return context.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE)
            .getBoolean(InterAllOn, false)
    }

    @JvmStatic
    fun setInterAllOn(context: Context, enable: Boolean?) {
        context.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE).edit {
            putBoolean(InterAllOn, enable!!)
        }
    }

    @JvmStatic
    fun isBannerAllOn(context: Context): Boolean {
        return context.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE)
            .getBoolean(BannerAllOn, false)
    }

    @JvmStatic
    fun setBannerAllOn(context: Context, enable: Boolean?) {
        context.getSharedPreferences(PREF_PREVIEW_QURAN, Context.MODE_PRIVATE).edit {
            putBoolean(BannerAllOn, enable!!)
        }
    }

}
