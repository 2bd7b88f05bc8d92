/*
 * Applies a language code to an activity's resources and to the JVM default locale; setLocale
 * reads the saved code from MyApplication's preference manager and applies it when present.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.languagemodule

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.MyApplication
import java.util.Locale

object SetLanguage {
    @JvmStatic
    fun setLocale(mCtx: Context) {
        val defaultLanguage: String? = MyApplication.Companion.myPrefManager!!.defaultLanguage
        // A null or empty saved code leaves the locale unchanged; the context must be an Activity,
        // or the cast fails.
        if (defaultLanguage != null && defaultLanguage.length > 0) {
            setLanguagesString(mCtx as Activity, defaultLanguage)
        }
    }

    fun setLanguagesString(act: Activity, strLangCode: String?) {
        val locale = Locale(strLangCode)
        Locale.setDefault(locale)
        val resources: Resources = act.getResources()
        val config: Configuration = resources.getConfiguration()
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.getDisplayMetrics())
    }
}
