package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.HomeNewActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

/** The way the app reaches its tools (Home tab tiles), with the network host switched as a test needs. */
object Tiles {
    private val connectivity get() =
        RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun online() = shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))

    /** Taps a view wired with setOnceClick (it ignores taps in its first 300 ms, then fades 300 ms). */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /** Lets background work and delayed main-thread work (ad SDK callbacks, frames) run until [done]. */
    fun settle(done: () -> Boolean = { false }) {
        repeat(40) {
            if (done()) return
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * The intent that the Home tile with this id starts. Home is opened offline: online, its
     * collapsible banner sizes itself from the activity's display, which Robolectric's default
     * activity context lacks.
     */
    fun open(tileId: Int): Intent {
        shadowOf(connectivity).setActiveNetworkInfo(null)
        AppCommons.interCounter = 0
        val home = Robolectric.buildActivity(HomeNewActivity::class.java).setup().get()
        Hosts.idle()
        tap(home.findViewById(tileId))
        return shadowOf(home).nextStartedActivity
    }
}
