package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.HomeNewActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.LiveMapActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.SplashActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
import com.pelnerel.ad.lib.application.AdsApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * No ad fills here (the AdMob stand-in answers "no fill"; Audience Network can't load its
 * code on this host and reports an error), so every screen must go on without one; a premium
 * user gets no ad loaded at all.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AdsTest {

    @Before
    fun laterStart() {
        // Robolectric gives activities a display only on request (the ad banners measure it).
        System.setProperty("robolectric.createActivityContexts", "true")
        freshState()
        MyApplication.myPrefManager!!.setFirstInstallApp(false)
        Hosts.grantLocation()
    }

    /** The install flag and the ad state are process-wide: they outlive one test's application. */
    @After
    fun freshState() {
        MyApplication.myPrefManager!!.setFirstInstallApp(true)
        AdsApplication.resetAdValues()
        AdsApplication.isPremium = false
        AppCommons.interCounter = 0
    }

    private fun pass(ms: Long) {
        Hosts.idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        Hosts.idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get().also { pass(1000) }
    }

    private fun <T : Activity> next(from: Activity): T = open(shadowOf(from).nextStartedActivity)

    private fun tap(view: View) {
        pass(400)
        view.performClick()
        pass(1000)
    }

    /** Launcher, splash (consent, app-open ad) and Next, to the home screen. */
    private fun home(): HomeNewActivity {
        val app = RuntimeEnvironment.getApplication()
        val splash = open<SplashActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        splash.binding.nextbtn.performClick()
        return next(splash)
    }

    // The home tile is the first tap; back on the live map is the second, which tries an
    // Audience Network interstitial behind a blocking dialog.
    @Test
    fun withNoFillTheSecondTapStillGoesOn() {
        val home = home()
        assertEquals(View.GONE, AdsApplication.collapsingTopBanner!!.visibility)
        tap(home.findViewById(R.id.ll_live_map))
        val map = next<LiveMapActivity>(home)
        tap(map.binding.ivBack)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(map.isFinishing)
        assertEquals(0, AppCommons.interCounter)
    }

    @Test
    fun premiumLoadsNoAd() {
        AdsApplication.isPremium = true
        val home = home()
        assertEquals(View.GONE, home.binding.bannerLay.visibility)
        assertNull(AdsApplication.collapsingTopBanner)
        tap(home.findViewById(R.id.ll_live_map))
        val map = next<LiveMapActivity>(home)
        assertEquals(View.INVISIBLE, map.binding.bannerLay.visibility)
        tap(map.binding.ivBack)
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(map.isFinishing)
    }
}
