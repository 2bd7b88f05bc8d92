/*
 * Drives LiveMapActivity with a fed fix and address. It checks the coordinate and address texts,
 * the map markers, the map type choice and its stored value, recentring and zoom, clipboard
 * copies, and the interstitial path on back. open() must run before the map assertions. It feeds
 * the fix and address before the activity starts and idles. It then asks the SupportMapFragment
 * for its GoogleMap and idles again, so the callback has filled the map field.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.LiveMapActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.SharedPrefsSettings
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LiveMapTest {
    /**
     * Both fields are lateinit and are set by open() or by a test's own start-up. Reading either
     * one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var screen: LiveMapActivity
    private lateinit var map: GoogleMap

    private fun open() {
        Hosts.feedLocation(37.7749, -122.4194)
        Hosts.feedAddress("1 Market St, San Francisco", "San Francisco", "California", "USA")
        screen = Robolectric.buildActivity(LiveMapActivity::class.java, Tools.open(R.id.ll_live_map)).setup().get()
        Hosts.idle()
        (screen.supportFragmentManager.findFragmentById(R.id.googleMapFragment) as SupportMapFragment).getMapAsync { map = it }
        // Without this second idle the getMapAsync callback has not run, and map is still unset.
        Hosts.idle(1)
    }

    /**
     * This reads the first clip item's text. primaryClip!! throws if nothing was copied, so a
     * missing copy fails here and not at the comparison.
     */
    private fun clip() = (screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun fixShownWithMarkerMapTypeRecentreZoomAndCopies() {
        open()
        assertEquals("37.7749", screen.binding.tvLatitudeValue.text.toString())
        assertEquals("-122.4194", screen.binding.tvLongitudeValue.text.toString())
        assertEquals("1 Market St, San Francisco", screen.binding.tvAddressValue.text.toString())
        // After the first fix there is exactly one marker, titled Current Location. Recentring
        // later leaves only You are here, so these whole-list comparisons also prove no old marker
        // remains.
        assertEquals(listOf("Current Location"), map.markers.map { it.title })
        Home.tap(screen.binding.ivMapType)
        assertEquals(View.VISIBLE, screen.binding.llMapType.visibility)
        Home.tap(screen.binding.llHybridListener)
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.mapType)
        // The choice is read back through a new SharedPrefsSettings under the map_type key, so it
        // was persisted and not just applied to the map.
        assertEquals(4, SharedPrefsSettings(screen).get_map_pos("map_type"))
        Home.tap(screen.binding.ivCurrentLocation)
        assertEquals(listOf("You are here"), map.markers.map { it.title })
        // Recentring sets zoom 16. The zoom button then targets the fed fix, 37.7749, -122.4194,
        // at zoom 18.
        assertEquals(16f, map.cameraPosition.zoom)
        Home.tap(screen.binding.ivLocationZoom)
        assertEquals(LatLng(37.7749, -122.4194), map.cameraPosition.target)
        assertEquals(18f, map.cameraPosition.zoom)
        screen.binding.ivLocationCopy.performClick()
        // The link is the search URL with latitude and longitude joined by a comma, exactly as
        // they are shown.
        assertEquals("https://www.google.com/maps/search/?api=1&query=37.7749,-122.4194", clip())
        screen.binding.ivAddressCopy.performClick()
        assertEquals("1 Market St, San Francisco", clip())
    }

    @Test
    fun zoomBeforeAnyFixLeavesTheMapAsItIs() {
        // No fix is fed here, so the screen starts without a location.
        screen = Robolectric.buildActivity(LiveMapActivity::class.java, Tools.open(R.id.ll_live_map)).setup().get()
        Hosts.idle()
        (screen.supportFragmentManager.findFragmentById(R.id.googleMapFragment) as SupportMapFragment).getMapAsync { map = it }
        Hosts.idle(1)
        val before = map.cameraPosition
        Home.tap(screen.binding.ivLocationZoom)
        // Comparing the whole CameraPosition covers target, zoom, tilt and bearing at once.
        assertEquals(before, map.cameraPosition)
    }

    @Test
    fun newFixGoesToTheCoordinateValuesTheLinkIsCopiedFrom() {
        open()
        // A second fix after open must update both the shown latitude and the copied link. The
        // copy must therefore read the current values, here 48.8584, 2.2945, and not the first
        // fix.
        Hosts.feedLocation(48.8584, 2.2945)
        Hosts.idle()
        assertEquals("48.8584", screen.binding.tvLatitudeValue.text.toString())
        screen.binding.ivLocationCopy.performClick()
        assertEquals("https://www.google.com/maps/search/?api=1&query=48.8584,2.2945", clip())
    }

    @Test
    fun secondBackWaitsForTheAudienceNetworkAdAndLeavesWhenItFails() {
        open()
        Tools.online()
        // With the network up and interCounter at 1, this back tap is the one that tries an
        // interstitial. A waiting dialog appears. When the ad fails, the dialog closes, the screen
        // finishes and the counter returns to 0.
        AppCommons.interCounter = 1
        Home.tap(screen.binding.ivBack)
        val waiting = ShadowDialog.getLatestDialog()
        assertTrue(waiting.isShowing)
        // This waits on isFinishing instead of a fixed delay, because the ad's failure arrives
        // only after the dialog is already showing.
        Tools.settle { screen.isFinishing }
        assertFalse(waiting.isShowing)
        assertTrue(screen.isFinishing)
        assertEquals(0, AppCommons.interCounter)
    }
}
