/*
 * Checks two map screens opened from home. LocateMapActivity loads a maps query URL built from
 * typed latitude and longitude into its WebView. UserMapLocationActivity asks for fine location,
 * and once granted it shows the fix and its address and switches its GoogleMap between types with
 * a matching selector icon. Each test starts from OldScreens.home(), so the address is the Paris
 * one fed there.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.OldScreens.next
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.LocateMapActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.UserMapLocationActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OldMapsTest {
    @Test
    fun locateShowsTheTypedPointOnTheWebMap() {
        val home = OldScreens.home()
        // This button leads to LocateMapActivity, as next() checks.
        home.findViewById<View>(R.id.btn_saveddata).performClick()
        Hosts.idle()
        val locate = next(home, LocateMapActivity::class.java)
        locate.findViewById<EditText>(R.id.latitudeEditText).setText("40.7128")
        locate.findViewById<EditText>(R.id.longitudeEditText).setText("-74.006")
        locate.findViewById<View>(R.id.showLocationButton).performClick()
        // The typed text goes into the URL unchanged, latitude before longitude, joined by a
        // comma.
        assertEquals("https://www.google.com/maps?q=40.7128,-74.006", shadowOf(locate.findViewById<WebView>(R.id.mapWebView)).lastLoadedUrl)
    }

    @Test
    fun myLocationMapShowsTheFixAndSwitchesType() {
        val home = OldScreens.home()
        // The new fix is fed before the map screen starts, so it is the fix the screen shows.
        Hosts.feedLocation(51.5, -122.4194)
        home.findViewById<View>(R.id.btn_gpsmaps).performClick()
        val app = RuntimeEnvironment.getApplication()
        // The denial comes before the screen starts, so the screen asks for the permission instead
        // of using it.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = next(home, UserMapLocationActivity::class.java)
        // The map asks for fine location; "Allow" sets it up.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        Hosts.grantLocation()
        // After granting through Hosts, the result callback is called by hand with a grant, so the
        // screen takes its granted path.
        screen.onRequestPermissionsResult(1, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        Hosts.idle()
        assertEquals("Champ de Mars, Paris", screen.findViewById<TextView>(R.id.addressMap).text)
        // The longitude -122.4194 shows as -122.41, cut short rather than rounded to -122.42. The
        // string pins that and the spacing exactly.
        assertEquals("51.5,        -122.41", screen.findViewById<TextView>(R.id.lat_lng).text)
        // The map fragment is nested inside the screen's single top-level fragment, in that
        // fragment's child manager.
        val fragment = screen.supportFragmentManager.fragments.single().childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        lateinit var map: GoogleMap
        fragment.getMapAsync { map = it }
        Hosts.idle()
        val select = screen.findViewById<ImageView>(R.id.btMapSelect)
        // Nothing stored yet: the terrain map (code 4) and its icon.
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, map.mapType)
        // createdFromResId tells which drawable resource the icon was made from.
        assertEquals(R.drawable.trainmode, shadowOf(select.drawable).createdFromResId)
        screen.findViewById<View>(R.id.trevelmode).performClick()
        // The travel-mode choice switches the same map to hybrid and swaps the icon to match.
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.mapType)
        assertEquals(R.drawable.trevelmode, shadowOf(select.drawable).createdFromResId)
    }
}
