/*
 * Tests saving places into GpsDatabase and listing them. An auto save stores the current fix, and
 * its row can share and delete it. A custom save requires a title and shows in the history
 * screen's custom tab. A database file left at the first schema version must open with its old row
 * intact. A hook run before and after each test drops the singleton and deletes the file. settle()
 * and row() give background queries and RecyclerView layout time to finish before rows are read.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp.GpsDatabase
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.OldScreens.next
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.SaveUserAutoLocationActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.SavedCustomGpsDataActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.SavedGpsDataActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.UserLocationDataHistory
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels.GpsDataViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OldPlacesTest {
    // The database is a process singleton whose file outlives a test: each test starts empty and
    // leaves none open.
    @Before
    @After
    fun freshDatabase() {
        // Reflection reaches the static INSTANCE field. Closing before nulling it releases the
        // open connection, and null makes the next use build a new database.
        val instance = GpsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (instance.get(null) as GpsDatabase?)?.close()
        instance.set(null, null)
        // Deleting the file means the next open starts from an empty schema.
        RuntimeEnvironment.getApplication().deleteDatabase("gps_database")
    }

    /** Lets Room's background queries post their rows, then lays the lists out. */
    private fun settle() = repeat(5) { Hosts.idle() }

    /** Row [i] as the phone's screen lays it out. */
    private fun RecyclerView.row(i: Int): View {
        // Without this layout, findViewHolderForAdapterPosition returns null and the !! throws.
        Hosts.fillScreen(this)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun autoSaveStoresTheFixAndListsIt() {
        val home = OldScreens.home()
        home.findViewById<View>(R.id.btn_add_location).performClick()
        val save = next(home, SaveUserAutoLocationActivity::class.java)
        // The save screen fills the address field from the fed fix.
        assertEquals("Champ de Mars, Paris", save.findViewById<TextView>(R.id.edit_adress).text.toString())
        save.findViewById<View>(R.id.btn_save).performClick()
        settle()
        val list = next(save, SavedGpsDataActivity::class.java)
        settle()
        val rv = list.findViewById<RecyclerView>(R.id.rv_todo)
        assertEquals(1, rv.adapter!!.itemCount)
        val row = rv.row(0)
        // This label has no space after the colon, unlike the home screen's " Latitude: " format.
        assertEquals("Latitude:48.8584", row.findViewById<TextView>(R.id.tvLat).text)
        assertTrue(row.findViewById<View>(R.id.tvLat).width > 0)
        row.findViewById<View>(R.id.myshare).performClick()
        // Share starts a chooser. The real send intent rides in EXTRA_INTENT, and its text holds
        // the address, latitude and longitude on separate lines.
        val shared = shadowOf(list).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Champ de Mars, Paris\n48.8584\n2.2945"))
        row.findViewById<View>(R.id.mydelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(0, rv.adapter!!.itemCount)
    }

    @Test
    fun customSaveNeedsATitleAndShowsInTheHistoryTab() {
        val home = OldScreens.home()
        home.findViewById<View>(R.id.btn_add_location).performClick()
        val save = next(home, SaveUserAutoLocationActivity::class.java)
        save.findViewById<View>(R.id.customl_tab).performClick()
        save.findViewById<View>(R.id.btn_save1).performClick()
        settle()
        // Saving with an empty title only sets this error on the title field.
        assertEquals("Title is Missing", save.findViewById<EditText>(R.id.titlename).error)
        save.findViewById<EditText>(R.id.titlename).setText("Office")
        save.findViewById<EditText>(R.id.editCLati1).setText("51.5")
        save.findViewById<EditText>(R.id.editCLongi1).setText("-0.12")
        save.findViewById<View>(R.id.btn_save1).performClick()
        settle()
        // A successful custom save opens the custom list, which then holds the one place.
        val custom = next(save, SavedCustomGpsDataActivity::class.java)
        settle()
        assertEquals(1, custom.findViewById<RecyclerView>(R.id.customgpsdata_rv).adapter!!.itemCount)

        home.findViewById<View>(R.id.datahistory).performClick()
        val history = next(home, UserLocationDataHistory::class.java)
        // History opens on the auto tab. It is empty because only a custom place was saved, and
        // the custom tab lists that place.
        assertEquals(0, history.findViewById<RecyclerView>(R.id.location_rv).adapter!!.itemCount)
        history.findViewById<View>(R.id.customlocationtab).performClick()
        settle()
        val row = history.findViewById<RecyclerView>(R.id.customlocation_rv).row(0)
        assertEquals("Office", row.findViewById<TextView>(R.id.tvTitle1).text)
        assertTrue(row.findViewById<View>(R.id.tvTitle1).width > 0)
    }

    @Test
    fun placesSavedByTheFirstVersionSurviveItsMigration() {
        val app = RuntimeEnvironment.getApplication()
        // mkdirs is needed because the databases directory may not exist before any open.
        val file = app.getDatabasePath("gps_database").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE todoItems (todoTitle TEXT, city TEXT, address TEXT, latitude TEXT, " +
                "longitude TEXT, date TEXT, time TEXT, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            // One row has only its title and address set.
            execSQL("INSERT INTO todoItems (todoTitle, address) VALUES ('autodata', 'old')")
            version = 1
            close()
        }
        // observeForever keeps the LiveData active so its query runs, and an empty observer is
        // enough for that.
        val places = GpsDataViewModel(app).allDBdatas.apply { observeForever { } }
        settle()
        assertEquals("old", places.value!!.single().address)
        // After migration, the old row keeps its address and gets an empty url rather than null.
        assertEquals("", places.value!!.single().url)
    }
}
