/*
 * Runs a foreground service that counts the user's steps toward a daily goal, using the
 * step-detector sensor when the device has one and otherwise the cumulative step-counter sensor.
 * Each counted step updates the distance and calorie totals, and sendImmediateUpdate then pushes
 * the snapshot to StepRepository, the ongoing notification and a local broadcast. At creation the
 * service reads today's saved row on an IO coroutine; back on the main thread it restores the
 * totals and resumes the elapsed-time clock from that row. Progress is written to the database
 * every five minutes and once more in onDestroy. The goal lives in the shared
 * PedometerActivity.targetStepsCount, which onCreate and the UPDATE_GOAL command overwrite;
 * reaching it posts a completion notification and stops the service.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.PedometerActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.database.PedometerDatabase
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.PedometerItem
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.repository.PedometerRepository
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.repository.StepRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Must be started through startForegroundService, as startService does, because onCreate calls
 * startForeground right away. onBind returns null, so clients get progress only through
 * StepRepository and broadcasts.
 */
class StepCounterService : Service() {
    internal val TAG = "StepCounterService"

    /**
     * Set in setupStepCounter and null until then, so the unregister call in onDestroy does
     * nothing if setup never ran.
     */
    private var sensorManager: SensorManager? = null
    /**
     * When this is non-null, the detector drives counting and the step-counter branch of the
     * listener ignores every event.
     */
    private var stepDetectorSensor: Sensor? = null
    private var stepCounterSensor: Sensor? = null

    /**
     * Steps since initialSteps that have already been added to totalSteps; only a new reading's
     * excess over this value is added.
     */
    private var lastCounterSteps = 0

    internal var totalSteps = 0
    /**
     * Raw counter value at the first reading after setup or after a goal change. While
     * hasInitialSteps is false, the next reading becomes this baseline and adds nothing.
     */
    private var initialSteps = 0
    private var hasInitialSteps = false
    /**
     * Base for all durations, taken from elapsedRealtime so wall-clock changes do not affect them;
     * moved back by the saved totalTime when today's row is loaded.
     */
    internal var startTime = 0L
    /**
     * Once true, the listener drops all further sensor events; an UPDATE_GOAL command with a goal
     * above totalSteps clears it again.
     */
    internal var isGoalAchieved = false
    internal var totalDistanceKm = 0.0
    internal var totalCaloriesBurned = 0.0

    private lateinit var notificationManager: NotificationManager
    private var saveJob: Job? = null // Auto-save ke liye job track karenge
    /**
     * Cancelled in onDestroy so that a load still in progress does not restore totals or register
     * sensors after the service is gone.
     */
    private var loadJob: Job? = null

    private val channelId = "step_counter_channel"
    /**
     * Fixed energy per step: 1000 steps give 40.0 kcal in updateMetrics.
     */
    private val caloriesPerStep = 0.04
    /**
     * Metres per step: 1000 steps give 762 m, stored as 0.762 km.
     */
    private val averageStepLengthM = 0.762

    companion object {
        /**
         * STEP_GOAL_COMPLETED_ACTION is sent as an app-wide broadcast by
         * showCompletionNotification. The two notification ids keep the ongoing notification and
         * the completion notification separate.
         */
        const val STEP_UPDATE_ACTION = "STEP_UPDATE_ACTION"
        const val STEP_GOAL_COMPLETED_ACTION = "STEP_GOAL_COMPLETED_ACTION"
        const val EXTRA_STEPS = "EXTRA_STEPS"
        const val EXTRA_DISTANCE = "EXTRA_DISTANCE"
        const val EXTRA_CALORIES = "EXTRA_CALORIES"
        const val EXTRA_DURATION = "EXTRA_DURATION"
        const val EXTRA_GOAL = "EXTRA_GOAL"
        const val NOTIFICATION_ID = 101
        const val COMPLETION_NOTIFICATION_ID = 102

        fun startService(context: Context) {
            val intent = Intent(context, StepCounterService::class.java)
            ContextCompat.startForegroundService(context, intent)
        }

        fun stopService(context: Context) {
            val intent = Intent(context, StepCounterService::class.java)
            context.stopService(intent)
        }

        /**
         * Sends the new goal to onStartCommand with the UPDATE_GOAL action. If the service is not
         * running, this creates it first, so onCreate loads the goal from shared preferences
         * before the command is handled.
         */
        fun updateGoal(context: Context, newGoal: Long) {
            val intent = Intent(context, StepCounterService::class.java).apply {
                action = "UPDATE_GOAL"
                putExtra("NEW_GOAL", newGoal)
            }
            ContextCompat.startForegroundService(context, intent)
        }
    }

    /**
     * Built on first use, which happens inside the IO coroutine in onCreate, so the database is
     * not opened on the main thread there.
     */
    private val repository by lazy {
        PedometerRepository(PedometerDatabase.getDatabase(applicationContext).stepDao())
    }


    /**
     * One listener serves both sensors and tells them apart by sensor type. registerListener is
     * called without a Handler, so the events arrive on the main thread.
     */
    private val stepCounterListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            event?.let {
                when (it.sensor.type) {
                    Sensor.TYPE_STEP_DETECTOR -> {
                        // The detector reports 1.0 for each step, so every matching event adds
                        // exactly one. No cap is needed here because counting stops at the step
                        // that reaches the goal.
                        if (it.values[0] == 1.0f && !isGoalAchieved) {
                            totalSteps++
                            isGoalAchieved = totalSteps >= PedometerActivity.targetStepsCount
                            Log.d(TAG, "Step detected - Total steps: $totalSteps")
                            updateMetrics()
                            sendImmediateUpdate()
                            if (isGoalAchieved) {
                                showCompletionNotification()
                                stopSelf()
                            }
                        }
                    }
                    Sensor.TYPE_STEP_COUNTER -> {
                        // Used only when there is no detector, so a device with both sensors does
                        // not count each step twice.
                        if (!isGoalAchieved && stepDetectorSensor == null) {
                            // The counter is cumulative, so only the increase since the first reading is counted
                            val currentCounterSteps = it.values[0].toInt()
                            if (!hasInitialSteps) {
                                initialSteps = currentCounterSteps
                                hasInitialSteps = true
                                lastCounterSteps = 0
                                Log.d(TAG, "Initial steps set to: $initialSteps")
                            } else {
                                // Example: with a baseline of 10000, a reading of 10005 gives
                                // stepsTaken 5 and adds 5, and a later reading of 10008 adds 3
                                // more. A reading that has not risen adds nothing.
                                val stepsTaken = currentCounterSteps - initialSteps
                                if (stepsTaken > lastCounterSteps) {
                                    val newSteps = stepsTaken - lastCounterSteps
                                    Log.d(TAG, "Step counter update - New steps: $newSteps")
                                    totalSteps += newSteps
                                    // Clamps the total to the goal: with a goal of 5000, 4998
                                    // steps plus a batch of 5 is stored as 5000.
                                    if (totalSteps > PedometerActivity.targetStepsCount) {
                                        totalSteps = PedometerActivity.targetStepsCount.toInt()
                                    }
                                    isGoalAchieved = totalSteps >= PedometerActivity.targetStepsCount
                                    updateMetrics()
                                    sendImmediateUpdate()
                                    // Changed only after a rise, so it always equals the part of
                                    // the counter that has already been counted.
                                    lastCounterSteps = stepsTaken
                                    if (isGoalAchieved) {
                                        showCompletionNotification()
                                        stopSelf()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    /**
     * Derives both totals from totalSteps alone, so they stay consistent after a restore or a
     * clamp: 2500 steps give 1.905 km and 100.0 kcal.
     */
    private fun updateMetrics() {
        totalDistanceKm = (totalSteps * averageStepLengthM) / 1000
        totalCaloriesBurned = totalSteps * caloriesPerStep
        Log.d(TAG, "Updated Metrics - Distance: $totalDistanceKm km, Calories: $totalCaloriesBurned kcal")
    }

    /**
     * Registers the listener for each sensor that is present. If neither sensor exists, it stops
     * the service and shows a toast.
     */
    internal fun setupStepCounter() {
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        stepDetectorSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        stepCounterSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)

        stepDetectorSensor?.let {
            sensorManager?.registerListener(stepCounterListener, it, SensorManager.SENSOR_DELAY_FASTEST)
        }

        stepCounterSensor?.let {
            sensorManager?.registerListener(stepCounterListener, it, SensorManager.SENSOR_DELAY_FASTEST)
        } ?: run {
            // This branch runs only when there is no counter, and the service stops only if the
            // detector is missing too.
            if (stepDetectorSensor == null) {
                stopWithError("No step sensors available")
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A goal change takes effect only if it differs from the current goal. A goal at or below
        // totalSteps completes at once. A higher goal reopens counting and clears hasInitialSteps,
        // so the counter branch takes its next reading as a new baseline instead of adding the
        // steps taken while counting was closed.
        if (intent?.action == "UPDATE_GOAL") {
            val newGoal = intent.getLongExtra("NEW_GOAL", PedometerActivity.targetStepsCount)
            if (newGoal != PedometerActivity.targetStepsCount) {
                PedometerActivity.targetStepsCount = newGoal
                updateNotification()
                if (totalSteps >= PedometerActivity.targetStepsCount && !isGoalAchieved) {
                    isGoalAchieved = true
                    showCompletionNotification()
                    stopSelf()
                } else if (totalSteps < PedometerActivity.targetStepsCount) {
                    isGoalAchieved = false
                    hasInitialSteps = false
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Resets the in-memory totals and enters the foreground with a zero-step notification before
     * anything asynchronous runs. Counting then starts right away while today's saved row loads in
     * the background.
     */
    override fun onCreate() {
        super.onCreate()
        PedometerActivity.targetStepsCount = AppSharedPref.getPedoSteps(this)
        isGoalAchieved = false
        totalSteps = 0
        startTime = SystemClock.elapsedRealtime()
        totalDistanceKm = 0.0
        totalCaloriesBurned = 0.0

        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannel()
        startForeground(NOTIFICATION_ID, buildNotification(0))

        // When the load finishes, the saved totals replace the ones counted so far and the clock
        // resumes: a saved totalTime of 600000 ms starts the duration at 10 minutes. The sensor
        // setup, broadcast and autosave steps then run again with the restored values.
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            val (_, day, month, year) = PedometerUtils.getCurrentDayMonthYear()
            val todayData = repository.getTodayStepData(day, month, year)
            withContext(Dispatchers.Main) {
                if (todayData != null) {
                    totalSteps = todayData.totalSteps
                    totalDistanceKm = todayData.distance
                    totalCaloriesBurned = todayData.calories
                    isGoalAchieved = totalSteps >= PedometerActivity.targetStepsCount
                    startTime = SystemClock.elapsedRealtime() - todayData.totalTime
                    Log.d(TAG, "Loaded saved steps: $totalSteps, goal: ${PedometerActivity.targetStepsCount}")
                } else {
                    // When there is no row for today, the goal is read again from shared
                    // preferences and every total starts from zero.
                    PedometerActivity.targetStepsCount = AppSharedPref.getPedoSteps(this@StepCounterService)
                    totalSteps = 0
                    totalDistanceKm = 0.0
                    totalCaloriesBurned = 0.0
                    startTime = SystemClock.elapsedRealtime()
                    isGoalAchieved = false
                }
                // Calls startForeground again so the notification shows the restored count.
                startForeground(NOTIFICATION_ID, buildNotification(totalSteps))
                setupStepCounter()
                sendImmediateUpdate()
                startAutoSave()
            }
        }
        setupStepCounter()
        sendImmediateUpdate()
        startAutoSave()
    }

    // Auto-save logic with coroutine (har 5 minute mein save karega)
    internal fun startAutoSave() {
        // Cancelling the previous loop first means only one autosave loop stays alive when this
        // runs again after the load.
        saveJob?.cancel()
        saveJob = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                // The first save happens five minutes after the loop starts, not at once.
                delay(300000) // 5 minute
                saveStepData()
            }
        }
    }

    /**
     * Runs in its own scope, separate from saveJob, so cancelling saveJob does not stop a save
     * that has already been launched. It updates today's row with the current totals and goal, or
     * inserts a new row when none exists. The stored distance and calories come from
     * PedometerUtils, not from totalDistanceKm and totalCaloriesBurned.
     */
    private fun saveStepData() {
        CoroutineScope(Dispatchers.IO).launch {
            val (dateString, day, month, year) = PedometerUtils.getCurrentDayMonthYear()
            // Measured from startTime, which already includes any time restored from today's row.
            val elapsedTime = SystemClock.elapsedRealtime() - startTime
            val distance = PedometerUtils.calculateDistance(totalSteps)
            val calories = PedometerUtils.calculateCalories(totalSteps)
            val existingData = repository.getTodayStepData(day, month, year)
            if (existingData != null) {
                repository.update(existingData.copy(
                    totalSteps = totalSteps,
                    targetSteps = PedometerActivity.targetStepsCount,
                    calories = calories,
                    totalTime = elapsedTime,
                    distance = distance
                ))
            } else {
                repository.insert(PedometerItem(
                    date = day,
                    day = dateString,
                    month = month,
                    year = year,
                    totalSteps = totalSteps,
                    targetSteps = PedometerActivity.targetStepsCount,
                    calories = calories,
                    totalTime = elapsedTime,
                    distance = distance
                ))
            }
        }
    }

    /**
     * Publishes one snapshot three ways: to the shared StepRepository, to the ongoing
     * notification, and as a local broadcast whose extras use lowercase keys rather than the
     * EXTRA_ constants. Called after every counted step and after the load in onCreate.
     */
    internal fun sendImmediateUpdate() {
        val duration = SystemClock.elapsedRealtime() - startTime
        val stepData = StepRepository.StepData(
            steps = totalSteps,
            goal = PedometerActivity.targetStepsCount,
            durationMs = duration,
            distanceKm = totalDistanceKm,
            calories = totalCaloriesBurned,
            isGoalComplete = isGoalAchieved
        )
        StepRepository.updateStepData(stepData)
        updateNotification()
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("ACTION_STEP_DATA_UPDATED").apply {
            putExtra("steps", totalSteps)
            putExtra("goal", PedometerActivity.targetStepsCount)
            putExtra("distance", totalDistanceKm)
            putExtra("calories", totalCaloriesBurned)
            putExtra("duration", duration)
            putExtra("goalAchieved", isGoalAchieved)
        })
    }

    /**
     * stopSelf only requests the stop. The toast is posted to the main looper and shown with the
     * service context.
     */
    private fun stopWithError(message: String) {
        stopSelf()
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26; older versions rely on the priority set on
        // the builder.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Step Counter",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = "Shows step count progress"
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun updateNotification() {
        notificationManager.notify(NOTIFICATION_ID, buildNotification(totalSteps))
    }

    /**
     * The duration is computed when the notification is built, so the time shown changes only when
     * the notification is rebuilt on an update. The three actions have no PendingIntent and serve
     * only as labelled readouts; tapping the content opens PedometerActivity.
     */
    internal fun buildNotification(currentSteps: Int): Notification {
        val duration = SystemClock.elapsedRealtime() - startTime
        val timeText = formatDuration(duration)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentTitle("Step Counter")
            .setContentText("$currentSteps / ${PedometerActivity.targetStepsCount} steps")
            .setSmallIcon(R.drawable.ic_foot)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .addAction(R.drawable.ic_pedometer_time, timeText, null)
            .addAction(R.drawable.ic_pedometer_km, String.format("%.2f km", totalDistanceKm), null)
            .addAction(R.drawable.ic_pedometer_calories, String.format("%.1f kcal", totalCaloriesBurned), null)
            .setContentIntent(createPendingIntent())
        return notificationBuilder.build()
    }

    /**
     * Removes the ongoing notification, then posts a separate high-importance notification under
     * COMPLETION_NOTIFICATION_ID that is dismissed on tap, and announces completion with an
     * app-wide broadcast.
     */
    private fun showCompletionNotification() {
        notificationManager.cancel(NOTIFICATION_ID)
        val duration = SystemClock.elapsedRealtime() - startTime
        val timeText = formatDuration(duration)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "goal_complete_channel",
                "Goal Completed",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Shows when step goal is completed"
                enableVibration(true)
                // Sound is turned off on the channel, so the alert is vibration only.
                setSound(null, null)
            }
            notificationManager.createNotificationChannel(channel)
        }
        val completionNotification = NotificationCompat.Builder(this, "goal_complete_channel")
            .setContentTitle("\uD83C\uDF89 Goal Achieved!")
            .setContentText("Completed ${PedometerActivity.targetStepsCount} steps in $timeText")
            .setSmallIcon(R.drawable.ic_foot)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setVibrate(longArrayOf(500, 500, 500))
            .addAction(R.drawable.ic_pedometer_time, timeText, null)
            .addAction(R.drawable.ic_pedometer_km, String.format("%.2f km", totalDistanceKm), null)
            .addAction(R.drawable.ic_pedometer_calories, String.format("%.1f kcal", totalCaloriesBurned), null)
            .setContentIntent(createPendingIntent())
            .setAutoCancel(true)
            .build()
        notificationManager.notify(COMPLETION_NOTIFICATION_ID, completionNotification)
        sendBroadcast(Intent(STEP_GOAL_COMPLETED_ACTION))
    }

    /**
     * Hours are not wrapped: 3725000 ms gives 01:02:05, and a duration longer than a day shows
     * more than 24 hours.
     */
    private fun formatDuration(durationMs: Long): String {
        val seconds = (durationMs / 1000) % 60
        val minutes = (durationMs / (1000 * 60)) % 60
        val hours = durationMs / (1000 * 60 * 60)
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for both notifications, and
     * FLAG_IMMUTABLE is required on API 31+. CLEAR_TOP with SINGLE_TOP brings an existing
     * PedometerActivity forward instead of stacking a new one.
     */
    private fun createPendingIntent(): PendingIntent {
        val intent = Intent(this, PedometerActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        return PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Unregisters the sensor listener first so no later event changes the totals, then launches a
     * final save of the current values before cancelling the autosave loop.
     */
    override fun onDestroy() {
        loadJob?.cancel()
        sensorManager?.unregisterListener(stepCounterListener)
        saveStepData()
        saveJob?.cancel() // Auto-save job stop karenge
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
