/*
 * Walks the home camera screen reached through OldScreens. It checks the permissions asked on the
 * main screen, the fix and address on home, zoom, torch and lens switching, and capture to a JPEG
 * in the app's external files directory. It also covers the settings screen's effect on a new
 * home, the help slides and the exit dialog. OldScreens.home() registers two cameras, the second
 * front-facing, and feeds the 48.8584, 2.2945 fix and its address before opening home, so the
 * first texts asserted come from that data.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.TorchState
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.OldScreens.next
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.HomeScreenActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.IntroScreensActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.SavedImagesDataActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.SettingsActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.pelnerel.ad.lib.application.AdsApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OldHomeTest {
    /**
     * Only .jpg files count, and listFiles()!! throws if the directory cannot be listed.
     */
    private fun jpegs() = RuntimeEnvironment.getApplication().getExternalFilesDir(null)!!.listFiles()!!.filter { it.name.endsWith(".jpg") }

    @Test
    fun welcomeAsksThenCaptureSavesStampedJpegAndOpensSavedImages() {
        val main = OldScreens.main()
        val asked = shadowOf(main).lastRequestedPermission.requestedPermissions.toList()
        // The list comparison checks order as well as content: fine location, camera, then
        // external storage.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), asked)
        val home = OldScreens.home(main)
        assertEquals("Champ de Mars, Paris", home.findViewById<TextView>(R.id.tvFullAddress).text)
        // The first fix shows with a leading space and the Latitude: label. After a new fix the
        // same view reads Lat 51.5, so the test pins both formats the view takes.
        assertEquals(" Latitude: 48.8584", home.findViewById<TextView>(R.id.tvLat).text)
        Hosts.feedLocation(51.5, -0.12)
        Hosts.idle()
        assertEquals("Lat 51.5", home.findViewById<TextView>(R.id.tvLat).text)
        // Setting progress directly fires the seek bar listener. For 45, the zoom label must read
        // 4x.
        home.findViewById<SeekBar>(R.id.seek_bar_zoom).progress = 45
        assertEquals("4x", home.findViewById<TextView>(R.id.txt_zoom).text)
        home.findViewById<View>(R.id.btn_flash).performClick()
        Hosts.idle()
        // The idle after the click lets the torch change reach the camera state before it is read.
        assertEquals(TorchState.ON, home.cameraInfo.torchState.value)
        home.findViewById<View>(R.id.btn_flipcam).performClick()
        Hosts.idle()
        // Flipping switches to the front-facing camera registered as "1".
        assertEquals(CameraSelector.LENS_FACING_FRONT, home.cameraInfo.lensFacing)
        home.findViewById<View>(R.id.btn_capture).performClick()
        Hosts.idle()
        // Capture must both save and open the saved-images screen. next() fails if the last
        // started activity is any other screen.
        next(home, SavedImagesDataActivity::class.java)
        // single() also checks that exactly one JPEG was written.
        val photo = BitmapFactory.decodeFile(jpegs().single().path)
        assertTrue(photo.width > 0 && photo.height > 0)
    }

    @Test
    fun twoCapturesKeepBothPhotos() {
        val home = OldScreens.home()
        // Both saves fall within one second.
        while (System.currentTimeMillis() % 1000 > 700) Thread.sleep(5)
        // The loop above waits until the clock is at most 700 ms into a second, leaving both
        // captures the rest of it. Two files afterwards show that saves within one second keep
        // separate files.
        repeat(2) {
            home.findViewById<View>(R.id.btn_capture).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, jpegs().size)
    }

    @Test
    fun settingsTerrainAndHiddenAddressShowOnHome() {
        val home = OldScreens.home()
        home.drawer(R.id.settings)
        val settings = next(home, SettingsActivity::class.java)
        assertEquals("Champ de Mars, Paris", settings.findViewById<TextView>(R.id.tvFullAddress).text)
        FedGeocoder.addresses = emptyList() // a spot with no address
        Hosts.feedLocation(51.5, -0.12)
        Hosts.idle()
        // Settings shows the new latitude in the " Latitude: " format even though no address was
        // found.
        assertEquals(" Latitude: 51.5", settings.findViewById<TextView>(R.id.tvLat).text)
        // These taps hide the address and pick type2, whose effect is checked on home as the
        // terrain map. They also press removeads, which must leave isPremium false.
        settings.findViewById<View>(R.id.switchadress).performClick()
        settings.findViewById<View>(R.id.type2).performClick()
        settings.findViewById<View>(R.id.removeads).performClick()
        Hosts.idle()
        assertEquals(false, AdsApplication.isPremium)
        settings.findViewById<View>(R.id.backarrow).performClick()
        Hosts.idle()
        // Back from settings starts a new HomeScreenActivity. The hidden address and terrain map
        // must show there, so both choices carry over to a fresh instance.
        val back = next(settings, HomeScreenActivity::class.java)
        assertEquals(View.GONE, back.findViewById<View>(R.id.tvFullAddress).visibility)
        var type = -1
        (back.supportFragmentManager.findFragmentById(R.id.googleMapFragment) as SupportMapFragment).getMapAsync { type = it.mapType }
        // This idle lets the map callback run. Otherwise type would stay -1 and the assertion
        // would fail.
        Hosts.idle()
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, type)
    }

    @Test
    fun helpSlidesPageToStartThenHome() {
        val home = OldScreens.home()
        home.drawer(R.id.help)
        val intro = next(home, IntroScreensActivity::class.java)
        val pager = intro.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.page_slider)
        // There are three slides. Jumping to index 2 and idling makes ViewPager2 create that page,
        // whose fragment FragmentStateAdapter tags f2.
        assertEquals(3, pager.adapter!!.itemCount)
        pager.currentItem = 2
        Hosts.idle()
        val slide = intro.supportFragmentManager.findFragmentByTag("f2")!!.requireView()
        assertEquals("GPS compass", slide.findViewById<TextView>(R.id.text_heading).text)
        // On the last slide, skip is INVISIBLE, not GONE, so it still holds its space.
        assertEquals(View.INVISIBLE, intro.findViewById<View>(R.id.skip).visibility)
        intro.findViewById<View>(R.id.start_btn).performClick()
        next(intro, HomeScreenActivity::class.java)
        assertTrue(intro.isFinishing)
    }

    @Test
    @Suppress("DEPRECATION")
    fun backAsksBeforeLeaving() {
        val home = OldScreens.home()
        // The first back only shows the exit dialog. No keeps the screen open; a second back
        // followed by Yes finishes it.
        home.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        exit.findViewById<View>(R.id.no).performClick()
        assertFalse(home.isFinishing)
        home.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
        assertTrue(home.isFinishing)
    }
}
