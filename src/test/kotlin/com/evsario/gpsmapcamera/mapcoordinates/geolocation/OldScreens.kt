package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.app.Activity
import android.hardware.camera2.CameraCharacteristics
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.HomeScreenActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.MainActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.SharedPrefsSettings
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.languagemodule.LanguageChangerActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The older screens as the app reaches them. */
object OldScreens {
    /** Starts the activity [from] opened last, which must be a [type]. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { Hosts.idle() }
    }

    /** A later run's language screen -> MainActivity. */
    fun main(): MainActivity {
        SharedPrefsSettings(RuntimeEnvironment.getApplication()).save_first_enter("first", false)
        val language = Robolectric.buildActivity(LanguageChangerActivity::class.java).setup().get()
        language.binding.tickbtn.performClick()
        return next(language, MainActivity::class.java)
    }

    /** MainActivity -> Continue -> HomeScreenActivity, with cameras, a fix and its address. */
    fun home(main: MainActivity = main()): HomeScreenActivity {
        Hosts.registerCamera()
        Hosts.registerCamera("1", CameraCharacteristics.LENS_FACING_FRONT)
        Hosts.feedLocation(48.8584, 2.2945)
        Hosts.feedAddress("Champ de Mars, Paris", "Paris", "Ile-de-France", "France")
        main.findViewById<android.view.View>(R.id.btn_continue).performClick()
        return next(main, HomeScreenActivity::class.java)
    }
}

/** Picks a drawer item of HomeScreenActivity. */
fun Activity.drawer(item: Int) {
    findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
}
