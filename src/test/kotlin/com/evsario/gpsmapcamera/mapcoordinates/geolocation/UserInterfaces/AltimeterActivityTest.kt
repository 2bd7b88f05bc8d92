/*
 * Tests the altimeter across its screens. The Home tile opens it, and fed location fixes drive the
 * altitude, distance and uphill readouts of a recorded trip. Saving stores the trip in the GPS
 * Room database, and Home shows it after resuming. A refresh reads the newest altitude, and the
 * flash button switches the torch. The history screen lists, shares and deletes a stored trip.
 * Every test runs offline, and taps go through tap to get past setOnceClick's guard.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Hosts
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.database.GpsDatabase
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.AltimeterItem
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AltimeterActivityTest {

    private fun <T> withDb(block: (GpsDatabase) -> T): T {
        // Opens a separate Room instance on the app's database file, allowing main-thread queries
        // so tests can read it directly.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), GpsDatabase::class.java, "gps_map_coordinate_db")
            .allowMainThreadQueries().build()
        // The instance is closed as soon as block returns, and block's result is passed on.
        return block(db).also { db.close() }
    }

    /** A tap as the user makes it: setOnceClick ignores taps within 300 ms and acts after a fade. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        Hosts.idle()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** No network here: the ad loads end early (online, the home banner asks Robolectric's activity for a display it lacks). */
    @Before
    fun offline() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network reads as offline.
        shadowOf(manager).setActiveNetworkInfo(null)
    }

    @Test
    fun homeTileOpensAltimeterWhoseTripIsSavedAndShownAtHome() {
        Hosts.feedLocation(45.0, 7.0, 100.0)
        val homeController = Robolectric.buildActivity(HomeNewActivity::class.java).setup()
        val home = homeController.get()
        Hosts.idle()
        tap(home.findViewById(R.id.ll_altimeter))
        val started = shadowOf(home).nextStartedActivity
        assertEquals(AltimeterActivity::class.java.name, started.component!!.className)

        val activity = Robolectric.buildActivity(AltimeterActivity::class.java, started).setup().get()
        Hosts.idle()
        val root = activity.window.decorView
        // An altitude of 100.0 m is shown without decimals.
        assertEquals("100", text(root, R.id.tv_altimeter_value))

        tap(root.findViewById(R.id.layout_hicking))
        val selected = root.findViewById<View>(R.id.layout_hicking).background.current as ColorDrawable
        // The selected category is marked by a background colour different from an unselected one.
        // current picks the drawable for the view's present state.
        assertNotEquals((root.findViewById<View>(R.id.layout_walking).background.current as ColorDrawable).color, selected.color)
        tap(root.findViewById(R.id.playFab))
        Hosts.feedLocation(45.001, 7.0, 130.0) // about 111 m north, 30 m up
        Hosts.idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // fixes come at the requested 1 s interval at most
        Hosts.feedLocation(45.002, 7.0, 120.0) // 111 m further, 10 m down
        Hosts.idle()
        // The readout follows the latest fix, 120 m, not the highest.
        assertEquals("120", text(root, R.id.tv_altimeter_value))
        // Two steps of about 111 m give about 222 m, shown as 0.22 km.
        assertEquals("0.22 km", text(root, R.id.tv_distance_value))
        tap(root.findViewById(R.id.stopFab))
        tap(root.findViewById(R.id.saveFab))

        val item = withDb { it.altimeterHistoryDAO().getLastInsertedItem() }!!
        assertEquals("Hike", item.pedoCategory)
        assertEquals("0.22 km", item.pedotravel)
        // Only rises count toward uphill: +30 m and then −10 m give 30.0 m, not 20.
        assertEquals("30.0 m", item.pedoUphill)
        // The stored duration is formatted as hh:mm:ss.
        assertTrue(item.timeStamp!!.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))

        // Pausing and resuming Home makes it show the newest saved trip.
        homeController.pause().resume()
        Hosts.idle()
        assertEquals("0.22 km", text(home.window.decorView, R.id.tv_altimeter_distance_value))
        assertEquals("30.0 m", text(home.window.decorView, R.id.tv_altimeter_up_hill_value))
    }

    @Test
    fun refreshShowsTheNewestAltitudeAndFlashTurnsTheTorchOnAndOff() {
        Hosts.registerCamera()
        val altimeter = Robolectric.buildActivity(AltimeterActivity::class.java).setup().get()
        Hosts.feedLocation(45.0, 7.0, 250.0) // granted after the screen asked: it sends no updates
        // The refresh reads the newest location itself, since the screen got no updates.
        tap(altimeter.findViewById(R.id.iv_altimeter_refresh))
        assertEquals("250", text(altimeter.window.decorView, R.id.tv_altimeter_value))
        val cameras = altimeter.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Flash is clicked directly, without tap's waits, and each click flips camera "0"'s torch.
        altimeter.findViewById<View>(R.id.iv_altimeter_flash).performClick()
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        altimeter.findViewById<View>(R.id.iv_altimeter_flash).performClick()
        assertFalse(shadowOf(cameras).getTorchMode("0"))
    }

    @Test
    fun historyListsSharesAndDeletesATrip() {
        // Stored before the screen opens, through the app's own DAO.
        withDb { runBlocking { it.altimeterHistoryDAO().insertAltimeterdata(AltimeterItem("1.20 km", "45.0 m", "00:20:00", "Walk")) } }
        val altimeter = Robolectric.buildActivity(AltimeterActivity::class.java).setup().get()
        tap(altimeter.findViewById(R.id.iv_altimeter_history))
        val started = shadowOf(altimeter).nextStartedActivity
        assertEquals(AltimeterHistoryActivity::class.java.name, started.component!!.className)

        val history = Robolectric.buildActivity(AltimeterHistoryActivity::class.java, started).setup().get()
        Hosts.idle()
        val list = history.findViewById<RecyclerView>(R.id.rv_travel_history)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        assertEquals("Walk", text(row, R.id.tv_travel_mode_value))
        assertEquals("1.20 km", text(row, R.id.tv_travel_distance_value))

        tap(row.findViewById(R.id.btn_share_item))
        val chooser = shadowOf(history).nextStartedActivity
        // Sharing goes through a chooser, and the shared intent sits in its EXTRA_INTENT.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The text has no space after "Distance:", and the uphill value is on its own line without
        // a label.
        assertEquals("Travel Mode: Walk\nTravel Distance:1.20 km\n45.0 m", share.getStringExtra(Intent.EXTRA_TEXT))

        tap(row.findViewById(R.id.btn_delete_item))
        Hosts.idle()
        // Once the last trip is deleted, the list is made INVISIBLE rather than GONE, and the
        // no-record view is shown.
        assertEquals(View.INVISIBLE, list.visibility)
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.ll_no_record).visibility)
        assertNull(withDb { it.altimeterHistoryDAO().getLastInsertedItem() })
    }
}
