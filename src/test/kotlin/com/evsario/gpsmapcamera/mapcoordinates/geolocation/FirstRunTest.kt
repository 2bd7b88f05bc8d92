/*
 * Drives the app's first-run, language, onboarding and premium screens under Robolectric the way a
 * user would. Each scenario starts at the launcher intent and moves on by building whichever
 * activity the current one last started. Preference and ad state live in the process, so setUp and
 * freshInstall return them to a fresh English, unpaid install around every test. Every step
 * forward goes through pass, which runs the main looper's clock and then Hosts.idle, so delayed
 * posts and background callbacks have landed before anything is asserted.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters.CompassAdapter
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.GpsCompassActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.HomeNewActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.MainActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.NewIntro.NewIntroScreen
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.PremiumActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.SplashActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.SharedPrefsSettings
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.languagemodule.LanguageChangerActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.pelnerel.ad.lib.ads.AdsUtil
import com.pelnerel.ad.lib.application.AdsApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import java.time.Duration

/** Language, onboarding and premium, reached from the launcher as a user does. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FirstRunTest {

    /**
     * freshInstall also runs here, so the first test of a run starts from a fresh install whatever
     * the process already holds; the property must be set before the first activity is built.
     */
    @Before
    fun setUp() {
        // Robolectric gives activities a display only on request (the ad banners measure it).
        System.setProperty("robolectric.createActivityContexts", "true")
        freshInstall()
        // New LiveData objects rather than reset values, so observers registered by an earlier
        // test's activities are not on the ones this test's screens use.
        AdsUtil.isLfo2Fetched = MutableLiveData()
        AdsUtil.isIntro2Fetched = MutableLiveData()
    }

    /** MyPrefManager and the ad state are process-wide: they outlive one test's application. */
    @After
    fun freshInstall() {
        MyApplication.myPrefManager!!.setFirstInstallApp(true)
        MyApplication.myPrefManager!!.setAppLanguage("en")
        AdsApplication.resetAdValues()
        AdsApplication.isPremium = false
    }

    /** Runs the main looper's clock on, so animations, delays and the billing retries run. */
    private fun pass(ms: Long) {
        // idleFor moves the looper clock ahead and runs every task that falls due by then, in time
        // order; Hosts.idle then lets work on other threads post back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        Hosts.idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(intent: Intent): T {
        // The class comes from the intent, so T only names what the caller expects: a different
        // screen fails with ClassCastException where the result is used.
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get().also { pass(500) }
    }

    /** Opens the screen [from] started last; what was started before it (a permission request) goes. */
    private fun <T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        shadowOf(from).clearNextStartedActivities()
        return open(intent)
    }

    /** Launcher, splash and its Next: the language screen on a first install, home later. */
    private fun <T : Activity> fromLauncher(): T {
        val app = RuntimeEnvironment.getApplication()
        val splash = open<SplashActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        splash.binding.nextbtn.performClick()
        return next(splash)
    }

    private fun tapLanguage(screen: LanguageChangerActivity, name: String) {
        // Only laid-out rows are children of the list, so the named language must be on screen;
        // first throws NoSuchElementException otherwise, and it compares the shown name, not the
        // code saved later.
        val list = screen.binding.recyclerview
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.languageName).text == name }.performClick()
        pass(1000)
    }

    /**
     * Same timing as Home.tap: 400 ms before clears the click guard left by an earlier tap, 400 ms
     * after lets the click's delayed work finish.
     */
    private fun tapOnce(view: View) {
        pass(400)
        view.performClick()
        pass(400)
    }

    @Test
    fun firstRunSavesThePickedLanguageAppliesItAndGoesToTheIntro() {
        val language = fromLauncher<LanguageChangerActivity>()
        tapLanguage(language, "Hindi")
        language.binding.tickbtn.performClick()
        // The row shows a name, but the preference stores the language code, here "hi".
        assertEquals("hi", MyApplication.myPrefManager!!.defaultLanguage)
        val intro = next<NewIntroScreen>(language)
        // Reads the locale from the new activity's own resources, so the choice must be applied to
        // screens opened afterwards, not only stored.
        assertEquals("hi", intro.resources.configuration.locales[0].language)
    }

    @Test
    fun laterRunFromTheHomeDrawerGoesToMainActivity() {
        MyApplication.myPrefManager!!.setFirstInstallApp(false)
        val home = fromLauncher<HomeNewActivity>()
        home.binding.layoutLanguage.performClick()
        val language = next<LanguageChangerActivity>(home)
        tapLanguage(language, "Española")
        language.binding.tickbtn.performClick()
        assertEquals("es", MyApplication.myPrefManager!!.defaultLanguage)
        assertEquals(MainActivity::class.java.name, shadowOf(language).nextStartedActivity.component!!.className)
    }

    // The second language ad (LFO2), once loaded, replaces the shimmer after the first tap.
    @Test
    fun aLoadedLfo2AdIsShownAfterTheFirstTap() {
        val language = fromLauncher<LanguageChangerActivity>()
        // A hand-built ad with fixed text and no icon, put where the language screen takes its
        // preloaded second ad from; it is set after the screen opened, so only the tap can pick it
        // up.
        AdsApplication.adMobPreloadLanguageNativeAd2 = object : NativeAd() {
            override fun getHeadline() = "headline"
            override fun getBody() = "body"
            override fun getCallToAction() = "Open"
            override fun getIcon(): Image? = null
            override fun getAdvertiser() = "advertiser"
        }
        AdsApplication.adMobLoadedNativeLanguageLFOIds = language.getString(R.string.lfo2)
        tapLanguage(language, "Hindi")
        assertEquals(View.VISIBLE, language.binding.nativeLfo2Ad.visibility)
        assertEquals(View.GONE, language.binding.shimmerContainerNative.visibility)
    }

    @Test
    fun onboardingPagesEndInPremiumOnTheFirstRun() {
        val language = fromLauncher<LanguageChangerActivity>()
        tapLanguage(language, "English")
        language.binding.tickbtn.performClick()
        val intro = next<NewIntroScreen>(language)
        // Starting from page 0, each Next moves one page: three taps land on page 3, where the
        // label switches to get_started and the next tap leaves onboarding.
        repeat(3) {
            assertEquals(intro.getString(R.string.tv_next), intro.binding.tvNext.text)
            intro.binding.tvNext.performClick()
            pass(500)
        }
        assertEquals(3, intro.binding.viewPager.currentItem)
        assertEquals(intro.getString(R.string.get_started), intro.binding.tvNext.text)
        intro.binding.tvNext.performClick()
        assertEquals(PremiumActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        // Finishing onboarding clears the first-run mark in both stores, so a later launch skips
        // language and intro.
        assertFalse(MyApplication.myPrefManager!!.isFirstInstallApp)
        assertFalse(SharedPrefsSettings(intro).get_first_enter("first"))
    }

    // Play Billing can't be reached here: the purchase ends without a flow and nothing unlocks.
    @Test
    fun buyingWithoutPlayStaysUnpaidAndTheCrossGoesHome() {
        MyApplication.myPrefManager!!.setFirstInstallApp(false)
        val home = fromLauncher<HomeNewActivity>()
        tapOnce(home.binding.btnPremium)
        val premium = next<PremiumActivity>(home)
        assertNotNull(premium.binding.ivPTick2.drawable)
        tapOnce(premium.binding.btnPremium)
        // Ten seconds of clock let every delayed billing attempt run out before the checks that
        // nothing was bought or opened.
        pass(10_000)
        assertFalse(AdsApplication.isPremium)
        assertNull(shadowOf(premium).nextStartedActivity)
        assertFalse(premium.isFinishing)
        tapOnce(premium.binding.tvPremiumCross)
        assertEquals(HomeNewActivity::class.java.name, shadowOf(premium).nextStartedActivity.component!!.className)
        assertTrue(premium.isFinishing)
    }

    // Dials 1, 3 and 4 of the compass open Premium until the user has paid (set here by the test).
    @Test
    fun premiumCompassDialsOpenPremiumUntilPaid() {
        MyApplication.myPrefManager!!.setFirstInstallApp(false)
        Hosts.grantLocation()
        val home = fromLauncher<HomeNewActivity>()
        tapOnce(home.findViewById(R.id.ll_gps_compass))
        val compass = next<GpsCompassActivity>(home)
        val dials = compass.binding.rvQibla
        // Child index 1 matches adapter position 1 only because the list is unscrolled.
        dials.getChildAt(1).performClick()
        // nextStartedActivity takes the intent off the list, so the later null check shows the
        // second click started nothing.
        assertEquals(PremiumActivity::class.java.name, shadowOf(compass).nextStartedActivity.component!!.className)
        AdsApplication.isPremium = true
        // Once paid, the same tap selects that dial instead of opening Premium.
        dials.getChildAt(1).performClick()
        assertNull(shadowOf(compass).nextStartedActivity)
        assertEquals(1, (dials.adapter as CompassAdapter).selectedPosition)
    }
}
