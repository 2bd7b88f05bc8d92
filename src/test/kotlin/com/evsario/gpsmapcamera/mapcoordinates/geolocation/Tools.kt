package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

/** The tools as the app reaches them (a Home tile after a later start), and the hosts their tests switch. */
object Tools {
    /** The intent the Home tile with this id starts (Home is reached offline, see [Home.open]). */
    fun open(tileId: Int): Intent {
        val home = Home.open()
        AppCommons.interCounter = 0
        Home.tap(home.findViewById(tileId))
        return Home.next(home)
    }

    fun online() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))

    /** Lets background work and delayed main-thread work (ad SDK callbacks, frames) run until [done]. */
    fun settle(done: () -> Boolean = { false }) {
        repeat(40) {
            if (done()) return
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
