/*
 * Follows a photo from the Home camera tile to the stamp history. The stamp camera shows the
 * geocoded address, coordinates and a GMT date over its preview. A snap writes one JPEG through
 * MediaStore and then opens the history screen, whose newest row holds the image's content URI,
 * address and latitude. Native graphics mode makes Robolectric draw real pixels. The test needs
 * those pixels to find the stamp text and the map thumbnail inside the saved JPEG.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Hosts
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.StampHistory
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StampCameraActivityTest {

    private fun tap(view: View) {
        // setOnceClick ignores taps within 300 ms and acts at the end of a 300 ms fade.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        Hosts.idle()
    }

    @Test
    fun cameraTileOpensStampCameraAndSnapSavesStampedJpegListedInHistory() {
        Hosts.registerCamera()
        Hosts.grantLocation()
        Hosts.feedAddress("12 Main St, Springfield", "Springfield", "Illinois", "USA")
        val home = Robolectric.buildActivity(HomeNewActivity::class.java).setup().get()
        Hosts.idle()
        tap(home.findViewById(R.id.ll_stamp_camera)!!)
        val cameraIntent = shadowOf(home).nextStartedActivity
        assertEquals(StampCameraActivity::class.java.name, cameraIntent.component!!.className)

        val camera = Robolectric.buildActivity(StampCameraActivity::class.java, cameraIntent).setup().get()
        Hosts.idle()
        // The location is fed after the screen is showing, so the stamp fields must update from a
        // live fix.
        Hosts.feedLocation(39.7817, -89.6501)
        Hosts.idle()
        val b = camera.binding
        // The major address line starts with a space, as shown.
        assertEquals(" Springfield, Illinois, USA", b.tvAddressMajor.text.toString())
        assertEquals("12 Main St, Springfield", b.tvAddressLine.text.toString())
        assertEquals("Latitude:39.7817", b.tvLat.text.toString())
        assertEquals("Longitude:-89.6501", b.tvLng.text.toString())
        assertTrue(b.tvDate.text.toString(), b.tvDate.text.contains("GMT"))

        // The first MediaStore insert is answered with .../1; its bytes land here.
        val jpeg = ByteArrayOutputStream()
        val imageUri = Uri.parse("content://media/external/images/media/1")
        // Anything the app writes to that URI through the content resolver ends up in jpeg.
        shadowOf(camera.contentResolver).registerOutputStream(imageUri, jpeg)
        tap(b.ivCameraSnap)

        // Exactly one MediaStore insert is made per snap.
        val insert = shadowOf(camera.contentResolver).insertStatements.single()
        assertEquals("image/jpeg", insert.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("Pictures/" + camera.getString(R.string.app_name), insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        val saved = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size())
        // The saved image has the preview's width, so preview coordinates map straight onto its
        // pixels.
        assertEquals(b.screeenPreview.width, saved.width)
        // The stamp's text lines are drawn in the saved pixels: white text on the dark band.
        val line = Rect(0, 0, b.tvLat.width, b.tvLat.height)
        (b.screeenPreview as ViewGroup).offsetDescendantRectToMyCoords(b.tvLat, line)
        var white = 0
        for (x in line.left until line.right) for (y in line.top until line.bottom) {
            // A pixel counts as white when both red and blue exceed 200. More than 20 of them
            // inside the latitude line's bounds means text was drawn there.
            if (Color.red(saved.getPixel(x, y)) > 200 && Color.blue(saved.getPixel(x, y)) > 200) white++
        }
        assertTrue("no stamp text in the saved image", white > 20)
        // And the map thumbnail (the stand-in's light normal-map colour) is in it.
        val map = Rect(0, 0, b.googleMapFragment.width, b.googleMapFragment.height)
        (b.screeenPreview as ViewGroup).offsetDescendantRectToMyCoords(b.googleMapFragment, map)
        // The centre of the map area's bounds must be light in the saved image.
        assertTrue(Color.red(saved.getPixel(map.centerX(), map.centerY())) > 200)

        val historyIntent = shadowOf(camera).nextStartedActivity
        assertEquals(StampCameraHistoryActivity::class.java.name, historyIntent.component!!.className)
        val history = Robolectric.buildActivity(StampCameraHistoryActivity::class.java, historyIntent).setup().get()
        Hosts.idle(50)
        // The Room query runs on a worker thread, and get() waits for its row.
        val row = Executors.newSingleThreadExecutor().submit<StampHistory> {
            history.altimeterDatabaseViewModel.getLastStampInsertedItem()
        }.get()
        assertEquals(imageUri.toString(), row.imagePath)
        assertEquals("12 Main St, Springfield", row.address)
        // Latitude is compared as a double within 1e-9.
        assertEquals(39.7817, row.latitude, 1e-9)
        assertEquals(1, history.findViewById<RecyclerView>(R.id.rv_stamp_history)!!.adapter!!.itemCount)
    }
}
