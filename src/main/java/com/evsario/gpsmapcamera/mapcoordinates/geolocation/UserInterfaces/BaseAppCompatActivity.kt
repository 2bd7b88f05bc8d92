package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.languagemodule.SetLanguage

/**
 * Applies the saved language, as the other screens do through SetLanguage, before the subclass
 * inflates its layout.
 */
open class BaseAppCompatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SetLanguage.setLocale(this)
    }
}
