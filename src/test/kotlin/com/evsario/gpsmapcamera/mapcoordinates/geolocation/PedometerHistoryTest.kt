/*
 * Checks the step history screen reached from the pedometer. It opens with the no-record view,
 * then picks up day records written to the shared step database while it is showing. It lists them
 * newest first with date, steps, goal percentage and time. Records go straight through the step
 * DAO, so the list has to follow database changes without the screen being reopened.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.view.View
import android.widget.TextView
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.PedometerActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.PedometerHistoryActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.database.PedometerDatabase
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.PedometerItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w400dp-h1200dp")
class PedometerHistoryTest {
    /**
     * A getter, so each use goes back through getDatabase and reaches whatever instance it
     * currently holds.
     */
    private val database get() = PedometerDatabase.getDatabase(RuntimeEnvironment.getApplication())

    // The step database is a process singleton: each test starts and ends empty.
    @Before
    @After
    fun empty() = thread { database.clearAllTables() }.join()

    @Test
    fun dailyRecordsListedNewestFirst() {
        val pedometer = Robolectric.buildActivity(PedometerActivity::class.java, Tools.open(R.id.ll_step_count)).setup().get()
        AppCommons.interCounter = 0
        Home.tap(pedometer.binding.ivCameraHistory)
        // Robolectric records activity starts without launching them, so the history screen is
        // built from the intent the pedometer asked to start.
        val history = Robolectric.buildActivity(PedometerHistoryActivity::class.java, shadowOf(pedometer).nextStartedActivity).setup().get()
        Tools.settle()
        // Nothing is stored yet, so only the no-record view is shown.
        assertEquals(View.VISIBLE, history.binding.llNoRecord.visibility)
        runBlocking {
            database.stepDao().insertStepData(PedometerItem(day = "Monday", date = 2, month = 0, year = 2026, totalSteps = 3000,
                targetSteps = 6000, calories = 120.0, totalTime = 600000, distance = 2.286))
            database.stepDao().insertStepData(PedometerItem(day = "Friday", date = 13, month = 2, year = 2026, totalSteps = 9000,
                targetSteps = 6000, calories = 360.0, totalTime = 3600000, distance = 6.858))
        }
        // The rows are inserted after the screen is up, so this polls until both have been laid
        // out.
        Tools.settle { history.binding.rvStepCounter.childCount == 2 }
        val rows = (0..1).map { history.binding.rvStepCounter.getChildAt(it) }
        fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()
        // Month is zero-based: month = 2 reads as March and month = 0 as January. The later date
        // comes first.
        assertEquals(listOf("Friday, 13 March 2026", "Monday, 2 January 2026"), rows.map { text(it, R.id.tv_history_date) })
        assertEquals(listOf("Steps: 9000", "Steps: 3000"), rows.map { text(it, R.id.tv_history_steps_value) })
        // Progress is steps over target, capped. 9000/6000 would be 150% but shows 100%, and
        // 3000/6000 shows 50%.
        assertEquals(listOf("100%", "50%"), rows.map { text(it, R.id.tv_history_progress) })
        // totalTime is in milliseconds: 3600000 ms is one hour, shown as 01:00:00.
        assertEquals("01:00:00", text(rows[0], R.id.tv_history_time_value))
    }
}
