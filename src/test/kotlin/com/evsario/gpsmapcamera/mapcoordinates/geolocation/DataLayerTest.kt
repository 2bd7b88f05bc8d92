package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp.GpsDataRepository
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp.GpsItemModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.PedometerUtils
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.SharedPrefsSettings
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.database.GpsDatabase
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.database.PedometerDatabase
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.AltimeterItem
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.PedometerItem
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.StampHistory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp.GpsDatabase as PlacesDatabase

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DataLayerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun <T> LiveData<T>.await(): T {
        observeForever { }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        error("no value")
    }

    @Test
    fun stampAndAltimeterRowsWrittenAndReadBack() {
        val db = Room.databaseBuilder(app, GpsDatabase::class.java, "gps_map_coordinate_db")
            .allowMainThreadQueries().build()
        assertNull(db.altimeterHistoryDAO().getLastInsertedItem())
        db.stampHistoryDAO().insertStampItem(StampHistory("1 Jan", "10:00", "Main St", "/a.jpg", 1.5, 2.5))
        assertEquals("Main St", db.stampHistoryDAO().getLastInsertedItem()!!.address)
        runBlocking { db.altimeterHistoryDAO().insertAltimeterdata(AltimeterItem("3 km", "40 m", "00:10", "walk")) }
        val last = db.altimeterHistoryDAO().getLastInsertedItem()!!
        runBlocking { db.altimeterHistoryDAO().updatedata(last.copy(pedoUphill = "50 m").also { it.id = last.id }) }
        assertEquals("50 m", db.altimeterHistoryDAO().getLastInsertedItem()!!.pedoUphill)
        db.close()
    }

    @Test
    fun daysStepsWrittenAndReadBack() = runBlocking {
        val dao = PedometerDatabase.getDatabase(app).stepDao()
        val (day, date, month, year) = PedometerUtils.getCurrentDayMonthYear()
        dao.insertStepData(PedometerItem(day = day, date = date, month = month, year = year, totalSteps = 1000,
            targetSteps = 6000, calories = PedometerUtils.calculateCalories(1000), totalTime = 60000,
            distance = PedometerUtils.calculateDistance(1000)))
        val row = dao.getStepDataByDate(date, month, year)!!
        assertEquals(1000, row.totalSteps)
        assertEquals(0.762, row.distance, 1e-9)
        assertEquals(40.0, row.calories, 1e-9)
        assertTrue(row.formattedDate.startsWith("$day, $date "))
        assertEquals("00:01:00", row.formattedTime)
    }

    // The saved-places database is a process singleton, so one test opens it: a version-1 file
    // migrates, then rows split by the "autodata" title.
    @Test
    fun savedPlacesMigrateAndSplitByAutoTitle() = runBlocking {
        val file = app.getDatabasePath("gps_database")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE todoItems (todoTitle TEXT, city TEXT, address TEXT, latitude TEXT, " +
                "longitude TEXT, date TEXT, time TEXT, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            execSQL("INSERT INTO todoItems (todoTitle, address) VALUES ('autodata', 'old')")
            version = 1
            close()
        }
        val repository = GpsDataRepository(PlacesDatabase.getDatabase(app).gpsDao)
        val old = repository.allItemGps().await().single()
        assertEquals("old", old.address)
        assertEquals("", old.url)
        repository.deleteItem(old)
        repository.insertItem(GpsItemModel("autodata", "desc", "addr", "12.5", "77.6", "1 Jan", "10:00"))
        repository.insertItem(GpsItemModel("Home", "desc", "addr2", "1.0", "2.0", "2 Jan", "11:00"))
        assertEquals(listOf("addr"), repository.allItemGps().await().map { it.address })
        val custom = repository.allCustomGps().await()
        assertEquals(listOf("Home"), custom.map { it.todoTitle })
        repository.updateItem(custom[0].copy(city = "renamed"))
        assertEquals("renamed", repository.allCustomGps().await().single().city)
    }

    @Test
    fun stampSettingsAndMapTypeStoredAndReadBack() {
        val prefs = SharedPrefsSettings(app)
        assertTrue(prefs.get_address_enabled("sw_address"))
        assertTrue(prefs.get_location_enabled("sw_location"))
        assertTrue(prefs.get_date_time_enabled("sw_date"))
        assertEquals(2, prefs.get_map_pos("map_type"))
        prefs.is_address_enabled("sw_address", false)
        prefs.is_location_enabled("sw_location", false)
        prefs.is_date_time_enabled("sw_date", false)
        prefs.save_map_pos("map_type", 4)
        val again = SharedPrefsSettings(app)
        assertEquals(false, again.get_address_enabled("sw_address"))
        assertEquals(false, again.get_location_enabled("sw_location"))
        assertEquals(false, again.get_date_time_enabled("sw_date"))
        assertEquals(4, again.get_map_pos("map_type"))
    }
}
