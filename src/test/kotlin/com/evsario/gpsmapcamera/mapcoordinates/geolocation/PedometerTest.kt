/*
 * Drives the pedometer screen and its step service against a Robolectric step-counter sensor. Each
 * test opens the screen from the Home tile, starts the service by tapping play, then feeds
 * cumulative counter readings through walk. Totals, goal text and dialogs are read back from the
 * screen's binding. A stopped session's day is read from the shared step database. The database
 * and StepRepository's data outlive a test, so empty clears both before and after each one. Tests
 * that stop the service poll with Tools.settle until the day record exists, because it is written
 * after the service is destroyed.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.RingtoneManager
import android.view.View
import android.widget.EditText
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.PedometerActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.PedometerHistoryActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.PedometerUtils
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.StepCounterService
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.database.PedometerDatabase
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.repository.StepRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.util.DataSource
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PedometerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Sensors added to this manager's shadow are the ones the screen finds, so they must be added
     * before open builds the activity.
     */
    private val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
    /**
     * A getter, so after the schema test drops the singleton, the next use reaches a freshly built
     * database.
     */
    private val dao get() = PedometerDatabase.getDatabase(app).stepDao()
    private lateinit var screen: PedometerActivity

    // The step database and the live step data are process singletons: each test starts and ends empty.
    @Before
    @After
    fun empty() {
        // The clear runs off the test thread, and join blocks until it has finished, so the next
        // step sees empty tables.
        thread { PedometerDatabase.getDatabase(app).clearAllTables() }.join()
        StepRepository.resetData()
        Hosts.idle(1)
    }

    private fun open() {
        // The notification sound the goal dialog plays.
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Robolectric's media player rejects data sources it has no info for. This registers the
        // sound with a 500 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, sound), ShadowMediaPlayer.MediaInfo(500, 0))
        // Added before the activity is built so the screen finds a step counter.
        shadowOf(sensors).addSensor(stepCounter)
        Hosts.grant(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS)
        screen = Robolectric.buildActivity(PedometerActivity::class.java, Tools.open(R.id.ll_step_count)).setup().get()
        Hosts.idle()
        AppCommons.interCounter = 0 // the Home tile tap counted one
    }

    /** Play: the host creates the foreground service the screen asked for. */
    private fun start(): ServiceController<StepCounterService> {
        screen.binding.ivPlayPausebtn.performClick()
        // Robolectric only records the start request. Building the service from nextStartedService
        // creates it with the intent the screen sent.
        return Robolectric.buildService(StepCounterService::class.java, shadowOf(app).nextStartedService).create()
            .also { Hosts.idle() }
    }

    private fun walk(vararg counts: Float) {
        // Readings are cumulative, and the first one is the baseline: walk(1000f, 1500f) shows 500
        // steps.
        counts.forEach { shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(stepCounter).setValues(floatArrayOf(it)).build()) }
        Hosts.idle()
    }

    private fun editGoal(goal: String) {
        Home.tap(screen.binding.editeGoalbtn)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edit_text).setText(goal)
        // The save button applies the typed goal.
        dialog.findViewById<View>(R.id.btn_yes_save).performClick()
    }

    @Test
    fun countsStepsWithDistanceCaloriesAndSavesTheDayOnPause() {
        open()
        assertEquals("Goal: 10000 steps", screen.binding.targetcounter.text.toString())
        val service = start()
        walk(1000f, 1500f)
        assertEquals("500", screen.binding.tvTotalSteps.text.toString())
        assertEquals("0.38 km", screen.binding.tvDistanceValues.text.toString())
        assertEquals("20.0 kcal", screen.binding.tvCaloriesValues.text.toString())
        screen.binding.ivPlayPausebtn.performClick()
        // Pausing asks for the step service to stop.
        assertEquals(StepCounterService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // The stop is only recorded, so destroy runs the service's teardown by hand. The day
        // record appears only after this, which is why the next lines poll.
        service.destroy()
        val (_, date, month, year) = PedometerUtils.getCurrentDayMonthYear()
        Tools.settle { runBlocking { dao.getStepDataByDate(date, month, year) } != null }
        val day = runBlocking { dao.getStepDataByDate(date, month, year) }!!
        assertEquals(500, day.totalSteps)
        // No goal was edited, so the stored target is the default 10000 shown on the screen.
        assertEquals(10000L, day.targetSteps)
    }

    @Test
    fun aStepFileFromTheFirstSchemaIsReplacedOnUpdate() {
        // Closes and clears the singleton field so the next getDatabase opens the file anew. The
        // file is then replaced by a bare SQLite file whose version is set to 1.
        val instance = PedometerDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (instance.get(null) as PedometerDatabase).close()
        instance.set(null, null)
        app.deleteDatabase("pedometer_database")
        app.openOrCreateDatabase("pedometer_database", Context.MODE_PRIVATE, null).use { it.version = 1 }
        // Opening the version-1 file through the app's database must succeed with an empty table,
        // so the query returns null instead of failing.
        assertNull(runBlocking { dao.getStepDataByDate(1, 1, 2024) })
    }

    @Test
    fun stepCounterReachingAnEditedGoalShowsTheGoalDialog() {
        open()
        val service = start()
        walk(1000f, 1500f)
        // Edited while the service runs. The running screen shows "Goal: 600", without the "
        // steps" suffix a freshly opened screen uses.
        editGoal("600")
        assertEquals("Goal: 600", screen.binding.targetcounter.text.toString())
        // The goal edit started the service again. Robolectric does not deliver that request, so
        // it is handed to the running service by hand with start id 2.
        service.get().onStartCommand(shadowOf(app).nextStartedService, 0, 2)
        walk(1650f)
        // 1650 − 1000 gives 650 raw steps, but the total shown stops at the 600 goal.
        assertEquals("600", screen.binding.tvTotalSteps.text.toString())
        val goal = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(goal.isShowing)
        assertTrue(shadowOf(goal).message.startsWith("Completed 600 steps in "))
        // Confirming the goal dialog stops the service, as the last line checks.
        goal.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Hosts.idle(1)
        assertEquals(StepCounterService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun aGoalEditedWhileStoppedIsKeptWhenTheScreenReopens() {
        open()
        val service = start()
        walk(1000f, 1500f)
        screen.binding.ivPlayPausebtn.performClick()
        service.destroy()
        val (_, date, month, year) = PedometerUtils.getCurrentDayMonthYear()
        // Waits for the stopped session's day record before the goal is edited.
        Tools.settle { runBlocking { dao.getStepDataByDate(date, month, year) } != null }
        editGoal("800")
        // Builds a new activity instance, so the goal must come from storage rather than from the
        // old screen.
        open()
        assertEquals("Goal: 800 steps", screen.binding.targetcounter.text.toString())
    }

    @Test
    fun aStepSeenByTheDetectorAndTheCounterCountsOnce() {
        val detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR)
        shadowOf(sensors).addSensor(detector)
        open()
        start()
        walk(1000f)
        // Each round reports one step through both sensors, the detector first. Counter readings
        // of 1001 and 1002 after the 1000 baseline must total 2, not 4.
        repeat(2) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(detector).setValues(floatArrayOf(1f)).build())
            walk(1001f + it)
        }
        assertEquals("2", screen.binding.tvTotalSteps.text.toString())
    }

    @Test
    fun waitingDialogOnlyWhileAnAdIsTried() {
        open()
        Home.tap(screen.binding.ivCameraHistory)
        assertEquals(PedometerHistoryActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // Opening the history leaves no dialog.
        assertNull(ShadowDialog.getLatestDialog())
        Home.tap(screen.binding.ivBack)
        // The back tap shows a waiting dialog, which must be closed by the time the screen
        // finishes.
        val waiting = ShadowDialog.getLatestDialog()
        Tools.settle { screen.isFinishing }
        assertFalse(waiting.isShowing)
        assertTrue(screen.isFinishing)
    }
}
