/*
 * Shows today's step count, distance, calories and elapsed time against a step goal, with a
 * play/pause control for StepCounterService. Step values reach updateUI by three routes: the
 * StepRepository.stepData LiveData observer, the local "ACTION_STEP_DATA_UPDATED" broadcast, and a
 * one-time load of today's database record in initData. Goal completion arrives through the same
 * LiveData, through a separate broadcast, or through a check in onResume; hasShownCompletionDialog
 * makes these share a single dialog, and its OK button resets the counters and stops the service.
 * The goal is stored in AppSharedPref and mirrored in the companion targetStepsCount. The back,
 * history and system back actions set interOperation, go through an interstitial ad step, and then
 * run interOperation().
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppSharedPref
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.PedometerUtils
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.StepCounterService
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.setOnceClick
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.database.PedometerDatabase
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivityPedometerBinding
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.DialogEditeGoalPedoBinding
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.repository.PedometerRepository
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.repository.StepRepository
import com.pelnerel.ad.lib.admob_ads.interstitialAds.AdmobInterstitialAd
import com.pelnerel.ad.lib.admob_ads.native_ads.NativeAdCaller
import com.pelnerel.ad.lib.ads.AdsUtil
import com.pelnerel.ad.lib.application.AdsApplication
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PedometerActivity : AppCompatActivity() {
    lateinit var binding: ActivityPedometerBinding
    /**
     * A local copy of whether the service runs. It is set from the system in checkServiceRunning,
     * and toggleServiceState and resetAfterGoalCompletion change it without querying the system
     * again.
     */
    internal var isServiceRunning: Boolean = false
    lateinit var pedometerRepository: PedometerRepository
    /**
     * Set before the completion dialog is built, so the observer, the broadcast and onResume can
     * all fire without stacking dialogs. Only resetAfterGoalCompletion clears it.
     */
    private var hasShownCompletionDialog = false
    /**
     * Holds the full-screen loading dialog from showAdDialog weakly. Both dismissAdDialog and
     * onStop dismiss it and set it to null.
     */
    private var progressDialog: WeakReference<Dialog>? = null

    /**
     * Chooses what interOperation() does once the ad step ends: 1 is system back and 2 is the back
     * icon, and both finish the screen; 3 is the history icon.
     */
    private var interOperation: Int = 1
    private var alertDialog: WeakReference<Dialog>? = null
    /**
     * Held strongly so onDestroy can dismiss the dialog if it is still showing.
     */
    private var goalCompleteDialog: Dialog? = null


    private val activityRecognitionPermission = android.Manifest.permission.ACTIVITY_RECOGNITION
    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so on older versions the value
     * is null and no request is made for it.
     */
    private val notificationPermission: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        android.Manifest.permission.POST_NOTIFICATIONS
    } else {
        null
    }


    /**
     * Registered with the system in onCreate rather than with LocalBroadcastManager, and it reacts
     * only to the "STEP_GOAL_COMPLETED_ACTION" action.
     */
    private val goalCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "STEP_GOAL_COMPLETED_ACTION") {
                showGoalCompleteDialog()
            }

        }
    }

    /**
     * Missing extras fall back to zero. For example, a broadcast without "goal" sets the progress
     * bar max to 0.
     */
    private val stepDataReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                if (it.action == "ACTION_STEP_DATA_UPDATED") {
                    val steps = it.getIntExtra("steps", 0)
                    val goal = it.getLongExtra("goal", 0L)
                    val distance = it.getDoubleExtra("distance", 0.0)
                    val calories = it.getDoubleExtra("calories", 0.0)
                    val elapsedMs = it.getLongExtra("duration", 0L)

                    val goalAchieved = it.getBooleanExtra("goalAchieved", false)

                    updateUI(steps, goal, distance, calories, elapsedMs)


                }

            }
        }
    }
    companion object {
        /**
         * Static, so it keeps its value across instances. It is 35 until initData reads the stored
         * preference, and the completion message and the edit dialog read it.
         */
        var targetStepsCount: Long = 35
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPedometerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCommons.makeFullScreen(this)
        // Paired with the unregister in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(stepDataReceiver, IntentFilter("ACTION_STEP_DATA_UPDATED"))


        val dao = PedometerDatabase.getDatabase(applicationContext).stepDao()
        pedometerRepository = PedometerRepository(dao)
        // The registerReceiver overload with an export flag exists only from API 33, so older
        // versions use the overload without a flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                goalCompleteReceiver,
                IntentFilter("STEP_GOAL_COMPLETED_ACTION"),
                RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(goalCompleteReceiver, IntentFilter("STEP_GOAL_COMPLETED_ACTION"))
        }
        // The observer is bound to this activity's lifecycle and receives the current value when
        // the activity starts. It updates the views, and it shows the dialog only if none has been
        // shown yet.
        StepRepository.stepData.observe(this) { data ->
            updateUI(data.steps, data.goal, data.distanceKm, data.calories, data.durationMs)

            if (data.isGoalComplete && !hasShownCompletionDialog) {
                showGoalCompleteDialog()
                hasShownCompletionDialog = true

            }
        }

        // checkServiceRunning comes after initData so the play/pause icon matches the real service
        // state when the screen opens.
        checkAndRequestPermission()
        initData()
        checkServiceRunning()
        loadAndShowMediumNativeAdView()
        // A plain click listener, while the other controls use setOnceClick.
        binding.ivPlayPausebtn.setOnClickListener { toggleServiceState() }
        // The history icon also passes through the ad step, and interOperation 3 then opens
        // PedometerHistoryActivity.
        binding.ivCameraHistory.setOnceClick{
            interOperation = 3
            loadAndShowInterstitialAd()
        }
        binding.ivBack.setOnceClick{
            interOperation = 2
            loadAndShowInterstitialAd()
        }
        binding.editeGoalbtn.setOnceClick {
            editGoalDialog()
        }
    }


    /**
     * Wrapped in runOnUiThread because both broadcast receivers and the coroutine in initData call
     * this method.
     */
    fun updateUI(steps: Int, goal: Long, distanceKm: Double, calories: Double, durationMs: Long) {
        runOnUiThread {
            binding.progressBar.max = goal.toInt()
            binding.progressBar.progress = steps
            binding.tvTotalSteps.text = "$steps"
            binding.targetcounter.text = "Goal: $goal steps"


            // For example, 3,725,000 ms gives 3725 s % 60 = 5, 62 min % 60 = 2 and 1 h, so the
            // text is "H: 1 M: 2 S:5". Hours do not wrap.
            val elapsedSeconds = (durationMs / 1000) % 60
            val elapsedMinutes = (durationMs / (1000 * 60)) % 60
            val elapsedHours = (durationMs / (1000 * 60 * 60))
            binding.tvTimeValues.text = "H: $elapsedHours M: $elapsedMinutes S:$elapsedSeconds"
            // String.format uses the default locale, so the decimal separator can be a comma.
            binding.tvDistanceValues.text =
                String.format("%.2f km", distanceKm)
            binding.tvCaloriesValues.text = String.format("%.1f kcal", calories)

        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Either a step counter sensor or a step detector sensor is enough for tracking to be allowed.
     */
    private fun isPedometerAvailable(): Boolean {
        val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        return sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null ||
                sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR) != null
    }


    private fun checkServiceRunning() {
        isServiceRunning = isServiceRunning(StepCounterService::class.java)
        updateButtonState()
    }

    /**
     * Compares the class name of each running service with StepCounterService. The platform still
     * reports services that belong to the calling app.
     */
    private fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == serviceClass.name }
    }

    /**
     * Asks only for the permissions not yet granted, and asks for all of them in one prompt.
     * Request code 1001 is matched in onRequestPermissionsResult.
     */
    private fun checkAndRequestPermission() {
        val permissions = mutableListOf<String>()

        if (ContextCompat.checkSelfPermission(this, activityRecognitionPermission)
            != PackageManager.PERMISSION_GRANTED
        ) {
            permissions.add(activityRecognitionPermission)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermission?.let {
                if (ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(it)
                }
            }
        }

        if (permissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 1001)
        }
    }

    /**
     * The flag and the icon flip as soon as the start or stop call is made, without waiting to
     * confirm the service state.
     */
    private fun toggleServiceState() {
        if (!isPedometerAvailable()) {
            Toast.makeText(this, "Your device doesn't have a step counter sensor", Toast.LENGTH_LONG).show()
            return
        }

        if (isServiceRunning) {

            StepCounterService.stopService(this)
        } else {

            StepCounterService.startService(this)
        }
        isServiceRunning = !isServiceRunning
        updateButtonState()
    }

    private fun updateButtonState() {
        binding.ivPlayPausebtn.setImageResource(
            if (isServiceRunning) R.drawable.ic_pause else R.drawable.ic_play
        )
    }


    /**
     * Only shows a warning and does not ask again. An empty grantResults, as when the prompt is
     * cancelled, makes all() return true, so no toast appears.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {
            if (!grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                Toast.makeText(this, "Some permissions were denied. App may not work properly.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * For example, 3,725,000 ms becomes "01:02:05". The hours field is not limited to 24.
     */
    private fun formatDuration(millis: Long): String {
        val seconds = (millis / 1000) % 60
        val minutes = (millis / (1000 * 60)) % 60
        val hours = (millis / (1000 * 60 * 60))
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }
    /**
     * Ignores the IllegalArgumentException that unregistering throws for a receiver that is not
     * registered.
     */
    override fun onDestroy() {
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(stepDataReceiver)
            unregisterReceiver(goalCompleteReceiver)

        } catch (e: IllegalArgumentException) {

        }
        goalCompleteDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        goalCompleteDialog = null
        super.onDestroy()
    }

    /**
     * The message uses targetStepsCount, not the goal in the repository data. The time comes from
     * the current LiveData value, or "00:00:00" if there is none. Because the dialog cannot be
     * cancelled, OK is the only way to close it and run the reset.
     */
    private fun showGoalCompleteDialog() {
        if (hasShownCompletionDialog) return
        hasShownCompletionDialog = true

        val data = StepRepository.stepData.value
        val formattedTime = data?.let { formatDuration(it.durationMs) } ?: "00:00:00"

        val dialog = AlertDialog.Builder(this)
            .setTitle("\uD83C\uDF89 Goal Achieved!")
            .setMessage("Completed $targetStepsCount steps in $formattedTime")
            .setPositiveButton("OK") { dialogInterface, _ ->
                resetAfterGoalCompletion()
                dialogInterface.dismiss()
            }
            .setCancelable(false)
            .create()
        goalCompleteDialog = dialog

        // Plays the default notification sound once, when the dialog is built.
        val notification: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val ringtone = RingtoneManager.getRingtone(applicationContext, notification)
        ringtone.play()


        // The text colour is set in the show listener because getButton returns the button only
        // after the dialog is shown.
        dialog.setOnShowListener {
            val okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            okButton?.setTextColor(Color.BLACK)
        }
        dialog.show()
    }


    /**
     * Clears the views directly, then stops the service, marks it as not running and resets
     * StepRepository. Clearing hasShownCompletionDialog lets the next completed goal show the
     * dialog again.
     */
    private fun resetAfterGoalCompletion() {
        binding.progressBar.progress = 0
        binding.tvTotalSteps.text = "0"
        binding.tvTimeValues.text = "00:00:00"
        binding.tvDistanceValues.text = "0.00 km"
        binding.tvCaloriesValues.text = "0.0 kcal"


        // The service stops as the pause button stops it, which saves the day's record.
        hasShownCompletionDialog = false
        StepCounterService.stopService(this)
        isServiceRunning = false

        updateButtonState()
        StepRepository.resetData()
    }

    /**
     * Shows the completion dialog if the goal was reached while the screen was in the background
     * and no dialog has been shown yet.
     */
    override fun onResume() {
        super.onResume()
        binding.targetcounter.text = "Goal : ${targetStepsCount}"

        val currentData = StepRepository.stepData.value
        if (currentData != null && currentData.isGoalComplete && !hasShownCompletionDialog) {
            showGoalCompleteDialog()
            hasShownCompletionDialog = true
        }


    }
    /**
     * The most recent goal editor. Its own Cancel and Save buttons dismiss it.
     */
    internal var editGoalDialog: Dialog? = null

    /**
     * Loads the stored goal, then looks up today's record by date, month and year. The first value
     * returned by getCurrentDayMonthYear is ignored.
     */
    private fun initData() {
        targetStepsCount = AppSharedPref.getPedoSteps(this)
        binding.targetcounter.text = "Goal : $targetStepsCount"
        binding.progressBar.max = targetStepsCount.toInt()
        val (_, date, month, year) = PedometerUtils.getCurrentDayMonthYear()

        lifecycleScope.launch {
            val todayData = pedometerRepository.getTodayStepRepoData(date, month, year)

            withContext(Dispatchers.Main) {
                if (todayData != null) {

                    // The goal comes from the preference, which every goal edit writes, so an
                    // edit made after today's record was saved is kept.
                    StepRepository.setStepData(todayData.copy(goal = targetStepsCount))

                    // Uses the goal from the preference, not the goal stored in the record.
                    updateUI(
                        todayData.steps,
                        targetStepsCount,
                        todayData.distanceKm,
                        todayData.calories,
                        todayData.durationMs
                    )

                } else {

                    // If there is no record for today, the screen starts at zero with the stored
                    // goal.
                    updateUI(0, targetStepsCount, 0.0, 0.0, 0L)
                }
            }
        }

    }
    /**
     * The counter grows on every navigation. An ad is tried only for non-premium users whose
     * counter is at least 2: the first tap goes straight through, and the second shows the loading
     * dialog and loads an ad. The counter returns to 0 only after a successful load, so after a
     * failed load the next tap tries again. Every path ends in interOperation().
     */
    private fun loadAndShowInterstitialAd() {
        AppCommons.interCounter++
        if (!AdsApplication.isPremium) {
            if (AppCommons.interCounter >= 2) {
                showAdDialog()
                AdmobInterstitialAd().loadInsideInterstitialAd(
                    this,
                    getString(R.string.interstitial_ad),
                    true,
                    false,
                    "Stamp Camera Home"
                ) {
                    if (it) {
                        AdmobInterstitialAd().showInsideInterstitialAd(
                            this,
                            getString(R.string.interstitial_ad),
                            "Stamp Camera Home"
                        ) { isShow ->
                            if (isShow) {
                                dismissAdDialog()
                                AppCommons.interCounter = 0
                                interOperation()
                            } else {
                                AppCommons.interCounter = 0
                                dismissAdDialog()
                                interOperation()
                            }
                        }
                    } else {
                        dismissAdDialog()
                        interOperation()
                    }
                }

            } else
                interOperation()
        } else {
            interOperation()
        }
    }
    /**
     * Does nothing if onStop has already cleared the reference.
     */
    private fun dismissAdDialog() {
        progressDialog?.get()?.let {
            if (it.isShowing) it.dismiss()
        }
        progressDialog = null
    }
    /**
     * A full-screen dialog that cannot be cancelled covers the screen while the ad loads.
     */
    private fun showAdDialog() {
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.dialog_full_screen_ad)
        dialog.setCancelable(false)
        dialog.show()
        progressDialog = WeakReference(dialog)

    }
    /**
     * Case 3 does not finish, so back from the history screen returns here.
     */
    private fun interOperation() {
        when (interOperation) {
            1 -> finish()
            2 -> finish()
            3 -> {
                startActivity(Intent(this, PedometerHistoryActivity::class.java))
            }
        }
    }

    /**
     * Does not call super, so the screen closes only through interOperation 1 after the ad step.
     */
    override fun onBackPressed() {
        interOperation = 1
        loadAndShowInterstitialAd()

    }
    /**
     * Checks isFinishing and isDestroyed again inside the coroutine through a weak reference,
     * because the activity can end before the block runs. Any exception thrown while setting this
     * up is logged and not passed on.
     */
    private fun editGoalDialog() {
        try {
            if (isFinishing || isDestroyed) return  // Activity may be finishing

            val weakContext = WeakReference(this)

            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    val context = weakContext.get()
                    if (context == null || context.isFinishing || context.isDestroyed) return@withContext

                    editGoalDialog = Dialog(context, R.style.SheetDialog).apply {
                        val binding = DialogEditeGoalPedoBinding.inflate(layoutInflater)
                        setContentView(binding.root)
                        setCancelable(false)

                        binding.editText?.apply {
                            setText(targetStepsCount.toString())
                        }

                        binding.btnExitCancel.setOnClickListener {
                            editGoalDialog?.dismiss()
                        }

                        // Save rejects empty text, text that toLong cannot parse (including
                        // numbers too large for a Long), and values of 0 or less, each with a
                        // toast. The dialog closes in every case. For example, "12000" saves the
                        // preference, sets the progress max, updates the label and pushes the goal
                        // to a running service.
                        binding.btnYesSave.setOnClickListener {
                            val input = binding.editText.text.toString().trim()
                            if (input.isNotEmpty()) {
                                try {
                                    val newGoal = input.toLong()

                                    if (newGoal > 0) {
                                        targetStepsCount = newGoal
                                        AppSharedPref.setPedoSteps(
                                            this@PedometerActivity,
                                            targetStepsCount
                                        )

                                        this@PedometerActivity.binding.progressBar.max = targetStepsCount.toInt()
                                        this@PedometerActivity.binding.targetcounter.text = "Goal: $targetStepsCount"

                                        // Sends the new goal only while the service runs.
                                        // Otherwise the goal is kept in the preference, and
                                        // initData reads it the next time the activity is created.
                                        if (isServiceRunning) {
                                            StepCounterService.updateGoal(
                                                this@PedometerActivity,
                                                targetStepsCount
                                            )
                                        }

                                        Toast.makeText(
                                            context,
                                            "Goal updated to $targetStepsCount",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                        Toast.makeText(
                                            context,
                                            "Goal must be greater than 0",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                } catch (e: NumberFormatException) {
                                    Toast.makeText(
                                        context,
                                        "Please enter a valid number",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                Toast.makeText(context, "Please enter a goal.", Toast.LENGTH_SHORT).show()
                            }
                            editGoalDialog?.dismiss()
                        }

                    }

                    editGoalDialog?.show()
                }
            }

        } catch (e: Exception) {
            Log.e("TAG_EXIT_DIALOG", "Error: ${e.localizedMessage}", e)
        }
    }

    /**
     * Closes the ad loading dialog when the screen leaves view. A later dismissAdDialog call then
     * finds a null reference and does nothing.
     */
    override fun onStop() {
        super.onStop()
        progressDialog?.get()?.let {
            if (it.isShowing) it.dismiss()
        }
        progressDialog = null

        alertDialog?.get()?.let {
            if (it.isShowing) it.dismiss()
        }
        alertDialog = null
    }

    /**
     * Starts a medium native ad fetch only when none is cached, then watches the fetched flag.
     * About 100 ms after the flag turns true, the shimmer placeholder is hidden and the ad is
     * shown if one exists. For premium users both views are hidden.
     */
    private fun loadAndShowMediumNativeAdView() {
        if (!AdsApplication.isPremium) {
            if (AdsApplication.nativeAdMedium == null) {
                val nativeAdMediumCaller = NativeAdCaller(
                    this,
                    null,
                    resources.getString(R.string.in_app_native),
                    true,
                    AdsApplication.isPremium,
                    "Language Screen Activity"
                )
                nativeAdMediumCaller.fetchMediumNativeAd()
            }

            AdsUtil.isMediumFetched.observe(this@PedometerActivity) { isFetched ->
                if (isFetched) {
                    lifecycleScope.launch {
                        delay(100)
                        binding.shimmerContainerNative.visibility = View.GONE
                        val nativeAd = AdsApplication.nativeAdMedium
                        if (nativeAd != null) {
                            binding.nativeMediumAd.visibility = View.VISIBLE
                            binding.nativeMediumAd.setNativeAd(nativeAd)
                        }
                    }
                }
            }
        }
        else{
            binding.shimmerContainerNative.visibility = View.GONE
            binding.nativeMediumAd.visibility = View.GONE

        }
    }

}
