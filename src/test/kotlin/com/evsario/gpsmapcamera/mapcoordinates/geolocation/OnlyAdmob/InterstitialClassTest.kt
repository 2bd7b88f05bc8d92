package com.evsario.gpsmapcamera.mapcoordinates.geolocation.OnlyAdmob

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.pelnerel.ad.lib.application.AdsApplication
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class InterstitialClassTest {
    @Before
    fun setUp() {
        AdsApplication.resetAdValues()
        AdsApplication.isPremium = false
    }

    // The screen goes on (onDone runs) when no ad is shown: here the ad service has no fill.
    @Test
    fun onDoneRunsWhenNoAdShows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var done = false
        InterstitialClass.request_interstitial(activity, activity, "inter-id") { done = true }
        repeat(200) {
            if (done) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done)
    }
}
