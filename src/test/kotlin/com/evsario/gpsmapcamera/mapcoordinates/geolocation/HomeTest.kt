/*
 * Checks the home screen reached by a later start: values from the fix, address and databases on
 * the home tab, the first-launch permission result, address lookups that fail or answer late, tab
 * switching, drawer items and recreation. The Home object opens home the way the launcher does,
 * through the splash's Next and the intent it starts. It also supplies the tap, next and fragment
 * helpers that GalleryTest uses. Fixes, addresses and database rows are put in place before
 * Home.open, since home reads them as it starts.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.room.Room
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments.GalleryFragment
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments.HomeFragment
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments.SettingsFragment
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.HomeNewActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.SplashActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.database.GpsDatabase
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.database.PedometerDatabase
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.AltimeterItem
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.PedometerItem
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.FragmentHomeBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.time.Duration
import java.util.concurrent.CountDownLatch

/** The home screen after a later start, its tabs, drawer and tool tiles. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeTest {

    @Test
    fun homeShowsTheFixAddressAndLastRecordsAndEachTileOpensItsTool() {
        Hosts.feedLocation(37.42199, -122.08405, 31.5)
        Hosts.feedAddress("1600 Amphitheatre Pkwy, Mountain View", "Mountain View", "California", "USA")
        val app = RuntimeEnvironment.getApplication()
        // runBlocking waits for the inserts, so both records exist before home opens.
        runBlocking {
            PedometerDatabase.getDatabase(app).stepDao().insertStepData(PedometerItem(day = "Mon", date = 1, month = 1,
                year = 2024, totalSteps = 1234, targetSteps = 6000, calories = 49.36, totalTime = 60000, distance = 0.94))
            // Same database file name as the app opens; closed here so the app's own instance
            // reads the row.
            val db = Room.databaseBuilder(app, GpsDatabase::class.java, "gps_map_coordinate_db").build()
            db.altimeterHistoryDAO().insertAltimeterdata(AltimeterItem("3.20 km", "45 m", "00:40:00", "hike"))
            db.close()
        }
        val home = Home.open()
        // lastRequestedPermission holds only the most recent request, which is the one checked
        // here.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(home).lastRequestedPermission.requestedPermissions.toList())
        val b = FragmentHomeBinding.bind(Home.fragment<HomeFragment>(home).requireView())
        // The fix is shown to three decimals: 37.42199 becomes 37.422, and altitude 31.5 becomes
        // 31.500.
        assertEquals("Latitude: \n37.422", b.tvStampCameraLatValue.text.toString())
        assertEquals("Longtitude: \n-122.084", b.tvStampCameraLngValue.text.toString())
        assertEquals("Elevation: \n31.500", b.tvStampCameraElevationValue.text.toString())
        assertEquals("1600 Amphitheatre Pkwy, Mountain View", b.tvGpsMapAddress.text.toString())
        assertEquals("1234", b.tvStepsValues.text.toString())
        assertEquals("0.94 km", b.tvDistanceValues.text.toString())
        assertEquals("3.20 km", b.tvAltimeterDistanceValue.text.toString())
        assertEquals("45 m", b.tvAltimeterUpHillValue.text.toString())

        val tiles = mapOf(b.llStampCamera to "StampCameraActivity", b.llLiveMap to "LiveMapActivity",
            b.llGpsCompass to "GpsCompassActivity", b.tvLiveMapViewAll to "TrackLocationActivity",
            b.llAltimeter to "AltimeterActivity", b.llStepCount to "PedometerActivity")
        for ((tile, screen) in tiles) {
            Home.tap(tile)
            // Home.next takes each intent off the list, so one tile's start cannot answer for the
            // next; cutting at the package leaves, for example, UserInterfaces.LiveMapActivity.
            assertEquals("UserInterfaces.$screen", Home.next(home).component!!.className.substringAfter("geolocation."))
        }
    }

    @Test
    fun locationGrantedInTheFirstLaunchDialogFillsHome() {
        Hosts.grant(Manifest.permission.POST_NOTIFICATIONS)
        val home = Home.open()
        // Fed after home opened, so the values can only reach home through the permission result.
        Hosts.feedLocation(37.42199, -122.08405)
        Hosts.feedAddress("1600 Amphitheatre Pkwy, Mountain View", "Mountain View", "California", "USA")
        // HomeNewActivity asks for location, camera and storage with code 123.
        val asked = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Delivered by hand, as the system would after the user grants all three.
        home.onRequestPermissionsResult(123, asked, IntArray(3) { PackageManager.PERMISSION_GRANTED })
        Hosts.idle()
        val b = FragmentHomeBinding.bind(Home.fragment<HomeFragment>(home).requireView())
        assertEquals("Latitude: \n37.422", b.tvStampCameraLatValue.text.toString())
        assertEquals("1600 Amphitheatre Pkwy, Mountain View", b.tvGpsMapAddress.text.toString())
    }

    // A failed or late address lookup ends on the phone's default handler, which would end the app.
    @Test
    fun anAddressLookupThatFailsOrOutlivesTheTabEndsQuietly() {
        var crash: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        try {
            Hosts.feedLocation(37.42199, -122.08405)
            // Every lookup now throws, as with no network.
            FedGeocoder.before = { throw IOException("offline") }
            val b = FragmentHomeBinding.bind(Home.fragment<HomeFragment>(Home.open()).requireView())
            assertEquals("Latitude: \n37.422", b.tvStampCameraLatValue.text.toString())
            assertEquals("No address found", ShadowToast.getTextOfLatestToast())

            val released = CountDownLatch(1)
            // The lookup blocks on the latch until the tab has changed, so its answer arrives
            // after the home fragment is gone.
            FedGeocoder.before = { released.await() }
            val home = Home.open()
            Home.tap(home.binding.llSettings)
            released.countDown()
            // Releasing and then idling lets the late answer finish before the crash check.
            Hosts.idle()
            assertNull(crash)
        } finally {
            // Restored in finally, so a failed assertion cannot leave later tests' lookups
            // blocking or throwing, and the default handler goes back to none.
            FedGeocoder.before = {}
            Thread.setDefaultUncaughtExceptionHandler(null)
        }
    }

    @Test
    fun tabsSwapTheFragmentAndDrawerItemsOpenTheirTargets() {
        val home = Home.open()
        Home.tap(home.binding.llSettings)
        // Home.fragment casts, so each call fails with ClassCastException if the tab shows another
        // fragment.
        Home.fragment<SettingsFragment>(home)
        assertEquals(home.getString(R.string.tv_settings), home.binding.tvToolbarTitle.text.toString())
        Home.tap(home.binding.llGallery)
        Home.fragment<GalleryFragment>(home)
        Home.tap(home.binding.llHome)
        Home.fragment<HomeFragment>(home)

        home.binding.ivMenu.performClick()
        home.binding.layoutLanguage.performClick()
        assertEquals("LanguageChangerActivity", Home.next(home).component!!.className.substringAfterLast('.'))
        home.binding.layoutShareApp.performClick()
        Hosts.idle()
        // The shared text ends with a link carrying the app's own package name.
        assertTrue(Home.next(home).getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=${home.packageName}"))
        home.binding.layoutPrivacyPolicy.performClick()
        assertEquals(Intent.ACTION_VIEW, Home.next(home).action)
        Home.tap(home.binding.btnPremium)
        assertEquals("PremiumActivity", Home.next(home).component!!.className.substringAfterLast('.'))
        // The premium button also finishes home.
        assertTrue(home.isFinishing)
    }

    @Test
    fun theShownTabSurvivesRecreation() {
        // Built through a controller from a first home's intent, so recreate() can be called on
        // it.
        val screen = Robolectric.buildActivity(HomeNewActivity::class.java, Home.open().intent).setup()
        Hosts.idle()
        Home.tap(screen.get().binding.llSettings)
        // recreate destroys and rebuilds the activity; the Settings tab and its title must come
        // back.
        screen.recreate()
        Hosts.idle()
        Home.fragment<SettingsFragment>(screen.get())
        assertEquals(screen.get().getString(R.string.tv_settings), screen.get().binding.tvToolbarTitle.text.toString())
    }
}

/** Reaches the home screen the way a later start does, and taps views as a user would. */
object Home {
    /** Launcher -> Splash -> Next -> HomeNewActivity. */
    fun open(): HomeNewActivity {
        val app = RuntimeEnvironment.getApplication()
        // Cleared here so the splash's Next goes to home, whatever an earlier test left.
        MyApplication.myPrefManager!!.setFirstInstallApp(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        Hosts.idle()
        splash.binding.nextbtn.performClick()
        Hosts.idle()
        // Built from the intent the splash started, so any change in where Next leads shows up
        // here.
        val home = Robolectric.buildActivity(HomeNewActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        Hosts.idle()
        return home
    }

    /** A click through setOnceClick: past its 300 ms guard, then its 300 ms fade. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        Hosts.idle()
    }

    fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity.let {
        // Share intents come wrapped in a chooser; the inner intent is returned so callers read
        // its action and extras.
        if (it.action == Intent.ACTION_CHOOSER) it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!! else it
    }

    /**
     * Looked up in the home container; the reified cast throws if another fragment is there, and
     * also on null, since T is non-null.
     */
    inline fun <reified T : Fragment> fragment(home: HomeNewActivity): T =
        home.supportFragmentManager.findFragmentById(R.id.fragment_home_container) as T
}

