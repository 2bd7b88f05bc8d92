/*
 * Runs the gallery tab's geotagging and the stamp history screen against MediaStoreHost, a content
 * provider put under MediaStore's authority so every row and file the app writes can be read back.
 * home() installs it and feeds a fix, an address and image permission before opening home;
 * pickAndSave answers the system picker with a blue bitmap and taps Save. The tests then read the
 * saved JPEG's pixels, drive the history grid's share, preview and delete, save with no fix, and
 * check that stamp settings carry into the gallery.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters.StampHistoryAdapter
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments.GalleryFragment
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments.SettingsFragment
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.HomeNewActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.StampCameraHistoryActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileNotFoundException

/** Geo-tagging a photo, its history, and the stamp settings that the tag follows. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalleryTest {
    /**
     * lateinit: pickAndSave reads it, so home() or the test itself must set it first.
     */
    private lateinit var media: MediaStoreHost

    /** A later start with a fix, its address and the photo library (MediaStore). */
    private fun home(): HomeNewActivity {
        media = Robolectric.setupContentProvider(MediaStoreHost::class.java, MediaStore.AUTHORITY)
        Hosts.feedLocation(37.42199, -122.08405, 31.5)
        Hosts.grant(Manifest.permission.READ_MEDIA_IMAGES)
        Hosts.feedAddress("1600 Amphitheatre Pkwy, Mountain View", "Mountain View", "California", "USA")
        return Home.open()
    }

    private fun mapType(parent: Fragment): Int {
        var type = -1
        (parent.childFragmentManager.findFragmentById(R.id.googleMapFragment) as SupportMapFragment).getMapAsync { type = it.mapType }
        Hosts.idle()
        return type
    }

    /** The Gallery tab: pick the photo through the system picker, then Save. */
    private fun pickAndSave(home: HomeNewActivity): GalleryFragment {
        val photo = media.add(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })
        Home.tap(home.binding.llGallery)
        val gallery = Home.fragment<GalleryFragment>(home)
        Home.tap(gallery.binding.btnOpenGallery)
        val pick = shadowOf(home).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.action)
        // receiveResult hands the photo's uri back to the request the picker intent came from, as
        // if the user chose it.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        // Cleared so the only start left afterwards is the one Save makes.
        shadowOf(home).clearNextStartedActivities()
        // 100 rounds at 20 ms sleep each give the picked photo about two seconds of real time to
        // load.
        Hosts.idle(100)
        Home.tap(gallery.binding.btnSaveImage)
        return gallery
    }

    @Test
    fun pickedPhotoIsStampedWithMapAndAddressSavedAsJpegAndOpensHistory() {
        val home = home()
        val b = pickAndSave(home).binding
        assertEquals("1600 Amphitheatre Pkwy, Mountain View", b.tvAddressLine.text.toString())
        assertEquals(" Mountain View, California, USA", b.tvAddressMajor.text.toString())
        assertEquals("Latitude:37.42199", b.tvLat.text.toString())
        assertEquals("Longitude:-122.08405", b.tvLng.text.toString())

        // mutableMapOf keeps insertion order and ids only grow, so the last row and the highest
        // key both mean the image Save wrote.
        val row = media.rows.values.last()
        assertEquals("Pictures/" + home.getString(R.string.app_name), row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals("image/jpeg", row.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        val saved = media.file(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media.rows.keys.max()))
            .inputStream().use { BitmapFactory.decodeStream(it) }
        // Same width as the stamp's root: the whole laid-out stamp is drawn into the file at view
        // size.
        assertEquals(b.root.width, saved.width)
        val root = IntArray(2).also { b.root.getLocationInWindow(it) }
        fun centreOf(view: View) = IntArray(2).also { view.getLocationInWindow(it) }
            .let { saved.getPixel(it[0] - root[0] + view.width / 2, it[1] - root[1] + view.height / 2) }
        assertNear(Color.BLUE, centreOf(b.ivGallery))
        assertNear(0xFFE8E4D8.toInt(), centreOf(b.googleMapFragment)) // the stand-in map's normal type
        assertEquals(StampCameraHistoryActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun historyGridSharesPreviewsAndDeletesRowAndFile() {
        val home = home()
        pickAndSave(home)
        val history = Robolectric.buildActivity(StampCameraHistoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        Hosts.idle()
        val grid = history.findViewById<RecyclerView>(R.id.rv_stamp_history)
        assertEquals(1, grid.adapter!!.itemCount)
        val saved = media.rows.keys.max()
        val row = (grid.findViewHolderForAdapterPosition(0) as StampHistoryAdapter.StampHistoryViewHolder).binding

        row.shareItem.performClick()
        Hosts.idle()
        // Home.next unwraps the chooser, so this is the share intent itself.
        val share = Home.next(history)
        assertEquals("1600 Amphitheatre Pkwy, Mountain View\nLatitude: 37.42199\nLongitude: -122.08405\n", share.getStringExtra(Intent.EXTRA_TEXT))
        val shared = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The shared stream is its own MediaStore row, stored as PNG, not the saved JPEG.
        assertEquals("image/png", media.rows[ContentUris.parseId(shared)]!!.getAsString(MediaStore.MediaColumns.MIME_TYPE))

        row.previewItem.performClick()
        Hosts.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<ImageView>(R.id.iv_preview).drawable != null)
        Home.tap(dialog.findViewById(R.id.iv_cross))
        assertFalse(dialog.isShowing)

        row.deleteItem.performClick()
        Hosts.idle()
        assertFalse(media.rows.containsKey(saved))
        assertEquals(0, grid.adapter!!.itemCount)
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.ll_no_record).visibility)
    }

    @Test
    fun savingBeforeAnyFixStillSavesThePhoto() {
        // No feedLocation here, so the save runs with no fix or address.
        media = Robolectric.setupContentProvider(MediaStoreHost::class.java, MediaStore.AUTHORITY)
        Hosts.grant(Manifest.permission.READ_MEDIA_IMAGES)
        var crash: Throwable? = null // what would end the app's process on a device
        // Exceptions reaching this thread's handler are recorded instead of ending the run, and
        // the test fails if any did.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        val home = Home.open()
        pickAndSave(home)
        assertEquals("Pictures/" + home.getString(R.string.app_name), media.rows.values.last().getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertNull(crash)
    }

    @Test
    fun galleryStampFollowsTheStampSettings() {
        val home = home()
        Home.tap(home.binding.llSettings)
        val settings = Home.fragment<SettingsFragment>(home).binding
        // Each click flips its switch from the default: date and address go off, and the terrain
        // icon sets the map type.
        settings.swDateTime.performClick()
        settings.swAddress.performClick()
        settings.ivTerrain.performClick()
        Hosts.idle()
        assertEquals(View.GONE, settings.tvDate.visibility)
        assertEquals(View.GONE, settings.tvAddressLine.visibility)
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, mapType(Home.fragment<SettingsFragment>(home)))

        // The gallery tab is created after the changes and shows the same choices; latitude stays
        // because only date and address were switched off.
        Home.tap(home.binding.llGallery)
        val gallery = Home.fragment<GalleryFragment>(home)
        assertEquals(View.GONE, gallery.binding.tvDate.visibility)
        assertEquals(View.GONE, gallery.binding.tvAddressLine.visibility)
        assertEquals(View.VISIBLE, gallery.binding.tvLat.visibility)
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, mapType(gallery))
    }
}

/** Colours survive JPEG within a few steps a channel. */
private fun assertNear(expected: Int, actual: Int) = assertTrue("${Integer.toHexString(actual)}",
    listOf(16, 8, 0).all { Math.abs((expected shr it and 255) - (actual shr it and 255)) < 12 })

/**
 * The device's MediaStore, as far as the app uses it: each inserted row is a file, read and
 * written as streams (Robolectric's file descriptors can't be closed on this JVM).
 */
class MediaStoreHost : ContentProvider() {
    val rows = mutableMapOf<Long, ContentValues>()
    // One cache file per row, named by the uri's last segment, which is the row id.
    fun file(uri: Uri) = File(context!!.cacheDir, "media-" + uri.lastPathSegment)

    fun add(bitmap: Bitmap): Uri {
        val uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg") })
        // Written at JPEG quality 90, which is why colours are compared with a tolerance.
        file(uri).outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return uri
    }

    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Next id is one past the highest, so ids start at 1; after deleting 3 from {1, 2, 3}, the
        // next insert takes 3 again.
        val id = (rows.keys.maxOrNull() ?: 0L) + 1
        // Copies the values, so later changes by the caller do not reach the stored row.
        rows[id] = ContentValues(values)
        return ContentUris.withAppendedId(uri, id).also {
            // The empty file exists before any write, so a read right after insert sees zero
            // bytes; the shadow resolver then sends openOutputStream and openInputStream for this
            // uri to that file.
            file(it).createNewFile()
            shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { file(it).outputStream() }
            shadowOf(context!!.contentResolver).registerInputStreamSupplier(it) { file(it).inputStream() }
        }
    }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = throw FileNotFoundException("streams only")
    override fun getType(uri: Uri) = rows[ContentUris.parseId(uri)]?.getAsString(MediaStore.MediaColumns.MIME_TYPE)
    // Returns 1 only when the row existed and its file was deleted.
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) =
        if (rows.remove(ContentUris.parseId(uri)) != null && file(uri).delete()) 1 else 0
    // Queries return no cursor at all.
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
}
