/*
 * Tests the track-location screen opened from the Home live-map tile. A fixed device location and
 * geocoder address are fed before the screen is built, and its GoogleMap is captured through the
 * map fragment. Coordinates are then typed into the input fields and shown as a single marker
 * titled with the address. Other tests check the integer-digit limits of the two fields, and that
 * a back tap while online waits on an ad before the screen finishes.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.widget.EditText
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.TrackLocationActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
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
class TrackLocationTest {
    private lateinit var screen: TrackLocationActivity
    private lateinit var map: GoogleMap

    private fun open() {
        Hosts.feedLocation(37.7749, -122.4194)
        Hosts.feedAddress("Champ de Mars, Paris", "Paris", "Ile-de-France", "France")
        screen = Robolectric.buildActivity(TrackLocationActivity::class.java, Tools.open(R.id.tv_live_map_view_all)).setup().get()
        Hosts.idle()
        (screen.supportFragmentManager.findFragmentById(R.id.googleMapFragment) as SupportMapFragment).getMapAsync { map = it }
        Hosts.idle(1)
    }

    /** Types key by key, so each input filter sees each edit. */
    private fun type(id: Int, text: String): String {
        val field = screen.findViewById<EditText>(id)
        // Appending one character at a time runs the field's input filters on each edit, as typing
        // would.
        text.forEach { field.text.append(it.toString()) }
        return field.text.toString()
    }

    @Test
    fun typedPointShownOnTheMapWithItsAddress() {
        open()
        // Before any input, the only marker is the device's own location.
        assertEquals(listOf("Current Location"), map.markers.map { it.title })
        type(R.id.edt_latitude, "48.8584")
        type(R.id.edt_longitude, "2.2945")
        Home.tap(screen.findViewById(R.id.btn_show_address))
        // single() requires the current-location marker to have been replaced, not joined.
        val marker = map.markers.single()
        assertEquals("Champ de Mars, Paris", marker.title)
        assertEquals(LatLng(48.8584, 2.2945), marker.position)
        assertEquals(15f, map.cameraPosition.zoom)
    }

    @Test
    fun longitudeTakesThreeIntegerDigitsLatitudeTwo() {
        open()
        assertEquals("-122.4194", type(R.id.edt_longitude, "-122.4194"))
        // The third integer digit of the latitude is dropped, leaving "12".
        assertEquals("12", type(R.id.edt_latitude, "123"))
    }

    @Test
    fun secondBackWaitsForTheAudienceNetworkAdAndLeavesWhenItFails() {
        open()
        Tools.online()
        // Set as though an earlier tap was already counted, so this back tap is the one that tries
        // an ad.
        AppCommons.interCounter = 1
        Home.tap(screen.findViewById(R.id.iv_back))
        val waiting = ShadowDialog.getLatestDialog()
        assertTrue(waiting.isShowing)
        Tools.settle { screen.isFinishing }
        assertFalse(waiting.isShowing)
        // With no ad shown, the waiting dialog is closed and the screen still finishes.
        assertTrue(screen.isFinishing)
    }
}
