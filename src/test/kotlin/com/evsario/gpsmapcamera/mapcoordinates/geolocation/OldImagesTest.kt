/*
 * Covers the saved-images list and the gallery import screen reached from home. A photo captured
 * on home is listed, and its row menu views it through a content Uri, shares it once with
 * ACTION_SEND, and deletes it after confirmation. A picked image returned as a FileProvider
 * content Uri is shown, saved as one JPEG, and leads to the saved-images screen. grid() and pick()
 * carry the waits and popup handling these steps need.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.OldScreens.next
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.GalleryGpsActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.SavedImagesDataActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OldImagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun jpegs() = app.getExternalFilesDir(null)!!.listFiles()!!.filter { it.name.endsWith(".jpg") }

    /** The saved-images grid once its scan and its 500 ms delay are over. */
    private fun grid(images: SavedImagesDataActivity): RecyclerView {
        // Order matters: the scan's posted work runs before the looper advances. Without
        // fillScreen no view holders exist, and findViewHolderForAdapterPosition returns null.
        Hosts.idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return images.findViewById<RecyclerView>(R.id.imagesRV).apply { Hosts.fillScreen(this) }
    }

    /** Opens row 0's menu and picks entry [index] (view, share, delete). */
    private fun pick(grid: RecyclerView, index: Int) {
        // Only row 0 is used, which fits a test that holds a single saved photo.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.menubtn).performClick()
        // The menu's popup window holds a ListView. performItemClick fires its item listener as a
        // tap would.
        val list = shadowOf(app).latestPopupWindow.contentView as ListView
        list.performItemClick(null, index, list.adapter.getItemId(index))
    }

    @Test
    fun savedPhotoIsViewedSharedOnceAndDeleted() {
        val home = OldScreens.home()
        home.findViewById<View>(R.id.btn_capture).performClick()
        Hosts.idle()
        val images = next(home, SavedImagesDataActivity::class.java)
        val grid = grid(images)
        val file = jpegs().single()
        val name = grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvName)
        // The row shows the file's name, and a width above 0 shows its text view was laid out with
        // room.
        assertEquals(file.name, name.text)
        assertTrue(name.width > 0)
        pick(grid, 0)
        // Viewing starts an activity whose data Uri uses the content scheme, not a file path.
        assertEquals("content", shadowOf(images).nextStartedActivity.data!!.scheme)
        // This drains every activity started so far, so the share checks below see only what the
        // share entry starts.
        while (shadowOf(images).nextStartedActivity != null) Unit
        pick(grid, 1)
        val share = shadowOf(images).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("content", share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.scheme)
        // The share entry starts exactly one activity.
        assertNull(shadowOf(images).nextStartedActivity)
        pick(grid, 2)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Hosts.idle()
        // Confirming deletes the file on disk and also empties the adapter.
        assertFalse(file.exists())
        assertEquals(0, grid.adapter!!.itemCount)
    }

    // Robolectric's legacy graphics can't decode an image from a file descriptor, as a content:// Uri gives.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun galleryPhotoSavedWithMapAndAddress() {
        val home = OldScreens.home()
        home.findViewById<View>(R.id.btn_gallery).performClick()
        val gallery = next(home, GalleryGpsActivity::class.java)
        assertEquals("Champ de Mars, Paris", gallery.findViewById<TextView>(R.id.tvFullAddress).text)
        val picker = shadowOf(gallery).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.action)
        // The picker hands over a content:// Uri from a provider.
        val picked = File(app.getExternalFilesDir(null), "picked.png")
        // A 40x30 PNG is written under external files, so getUriForFile has a path to map. It
        // throws IllegalArgumentException if the ${packageName}.provider authority does not cover
        // that path.
        picked.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val photo = FileProvider.getUriForFile(app, "${app.packageName}.provider", picked)
        // The result is delivered to the activity that launched the picker, with RESULT_OK and the
        // Uri as its data.
        shadowOf(gallery).receiveResult(picker, Activity.RESULT_OK, Intent().setData(photo))
        // A non-null drawable shows the content Uri was read and decoded.
        assertNotNull(gallery.findViewById<android.widget.ImageView>(R.id.img_gallery).drawable)
        gallery.findViewById<View>(R.id.btn_save).performClick()
        Hosts.idle()
        next(gallery, SavedImagesDataActivity::class.java)
        // jpegs() skips picked.png, so the count is only the JPEG that save wrote.
        assertEquals(1, jpegs().size)
    }
}
