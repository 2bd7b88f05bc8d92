/*
 * Runs the altimeter screen from fused location fixes. Each fix comes from the one-second updates
 * or a one-off last-known request, and each goes through onNewLocation. That method pushes the
 * altitude into UserLocationViewModel and, while tripState is 1, adds the distance and the uphill
 * gain from the previous fix. onCreate observes the view model's LiveData for altitude, distance
 * and elapsed time and writes it to the text views, so the activity mostly feeds the model. Play,
 * stop and save move tripState between its three values. Updates are requested only after both
 * location permissions are granted, and onDestroy removes them.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.SharedPrefsSettings
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.setOnceClick
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels.GeoTagViewModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels.UserLocationViewModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.AltimeterItem
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivityAltimeterBinding
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.languagemodule.SetLanguage
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.permissionx.guolindev.PermissionX
import com.pelnerel.ad.lib.admob_ads.native_ads.NativeAdCaller
import com.pelnerel.ad.lib.ads.AdsUtil
import com.pelnerel.ad.lib.application.AdsApplication
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Altitude of each fix on the dial, and a trip recorder: play starts or pauses, stop ends the trip,
 * save stores its distance, uphill, time and travel mode as an AltimeterItem.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class AltimeterActivity : Hilt_AltimeterActivity() {
    private lateinit var binding: ActivityAltimeterBinding
    private val userLocationViewModel: UserLocationViewModel by viewModels()
    private val geoTagViewModel: GeoTagViewModel by viewModels()
    private lateinit var locationProvider: FusedLocationProviderClient
    private var sharedPrefsSettings: SharedPrefsSettings? = null
    /**
     * Updated on every fix, whether a trip runs or not, so the first fix after play measures from
     * the last fix seen before it.
     */
    private var lastLocation: Location? = null
    /**
     * One of Walk, Run, Cycle or Hike; it is stored with a saved trip.
     */
    private var travelMode = "Walk"
    /**
     * Metres climbed in the current trip; only rises between fixes count and descents are ignored.
     */
    private var upHill = 0.0
    /**
     * Mirrors the state set in toggleTorch; onDestroy reads it to switch a lit torch off.
     */
    private var torchOn = false

    /** 0 = no trip (stopped or saved), 1 = running, 2 = paused. */
    private var tripState = 0

    /**
     * Gets each update on the main looper given in setUpPermission; result.lastLocation is the
     * newest fix in the batch.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let { onNewLocation(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SetLanguage.setLocale(this)
        binding = ActivityAltimeterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCommons.makeFullScreen(this)
        sharedPrefsSettings = SharedPrefsSettings(this)
        locationProvider = LocationServices.getFusedLocationProviderClient(this)

        // Altitude reaches the view model as a rounded metre string from onNewLocation and comes
        // back here for display.
        userLocationViewModel.altilivedata.observe(this) { binding.tvAltimeterValue.text = it }
        // The total is in km because onNewLocation adds distanceTo / 1000; for example, a total of
        // 1.234 shows as "1.23 km".
        userLocationViewModel.getTotalDistance().observe(this) {
            binding.tvDistanceValue.text = String.format("%.2f km", it)
        }
        userLocationViewModel.getCurrentTime().observe(this) {
            binding.tvTravelTimeValue.text = formatDuration(it)
        }

        binding.layoutWalking.setOnClickListener { selectTravelMode("Walk", it) }
        binding.layoutRunning.setOnClickListener { selectTravelMode("Run", it) }
        binding.layoutCycling.setOnClickListener { selectTravelMode("Cycle", it) }
        binding.layoutHicking.setOnClickListener { selectTravelMode("Hike", it) }
        // Walk is preselected so that the highlight matches the initial travelMode.
        selectTravelMode(travelMode, binding.layoutWalking)

        // From 0 a fresh trip is reset and timed, from 1 the timer pauses, and from 2 it resumes.
        binding.playFab.setOnClickListener {
            when (tripState) {
                0 -> {
                    resetTrip()
                    userLocationViewModel.start_Timer()
                }
                1 -> userLocationViewModel.pause_Timer()
                2 -> userLocationViewModel.start_Timer()
            }
            // Both 0 and 2 lead to 1 (running); only 1 leads to 2 (paused).
            tripState = if (tripState == 1) 2 else 1
            updatePlayButton()
        }
        binding.stopFab.setOnClickListener { stopTrip() }
        // The AltimeterItem takes the texts as shown, units included, for example "1.23 km", "12.0
        // m" and "00:05:10". stopTrip runs first, so neither the timer nor the distance changes
        // them while they are read.
        binding.saveFab.setOnceClick {
            stopTrip()
            geoTagViewModel.insertAltimeterHistoryItem(
                AltimeterItem(
                    binding.tvDistanceValue.text.toString(),
                    binding.tvUpHillValue.text.toString(),
                    binding.tvTravelTimeValue.text.toString(),
                    travelMode
                )
            )
            Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show()
            // Clears the timer, distance and uphill so the screen starts from zero; tripState is
            // already 0 from stopTrip.
            resetTrip()
        }

        // Stored values as in LiveMapActivity: 1 = satellite, 2 = normal, 3 = terrain, 4 = hybrid.
        binding.ivSatellite.setOnClickListener { sharedPrefsSettings?.save_map_pos("map_type", 1) }
        binding.ivDefault.setOnClickListener { sharedPrefsSettings?.save_map_pos("map_type", 2) }
        binding.ivTerrain.setOnClickListener { sharedPrefsSettings?.save_map_pos("map_type", 3) }
        binding.ivHybrid.setOnClickListener { sharedPrefsSettings?.save_map_pos("map_type", 4) }

        binding.ivAltimeterHistory.setOnceClick {
            startActivity(Intent(this, AltimeterHistoryActivity::class.java))
        }
        // Asks once for the last known fix, outside the one-second updates, and feeds it through
        // the same path.
        binding.ivAltimeterRefresh.setOnClickListener { showLastLocation() }
        binding.ivAltimeterFlash.setOnClickListener { toggleTorch() }
        binding.ivBack.setOnceClick { finish() }

        setUpPermission()
        loadAndShowMediumNativeAdView()
    }

    @SuppressLint("MissingPermission")
    private fun setUpPermission() {
        // Both fine and coarse location must be granted. If either is refused, no updates are
        // requested and the dial stays as laid out.
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    showLastLocation()
                    // High accuracy with a one-second interval; callbacks arrive on the main
                    // looper so onNewLocation can touch the views directly.
                    locationProvider.requestLocationUpdates(
                        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000).build(),
                        locationCallback,
                        Looper.getMainLooper()
                    )
                }
            }
    }

    @SuppressLint("MissingPermission")
    private fun showLastLocation() {
        locationProvider.lastLocation.addOnSuccessListener { it?.let { onNewLocation(it) } }
    }

    /**
     * Shows the fix's altitude; while a trip runs, adds the distance from the previous fix and any
     * altitude gained since it.
     */
    private fun onNewLocation(location: Location) {
        userLocationViewModel.updatealtitudeData(location.altitude.roundToInt().toString())
        // One dial image per 2000 m band, the last one from 8000 m up.
        val dialers = AppCommons.altimeterDialerList
        // For example, 4500 m gives index 2. A negative altitude or 20000 m is held inside the
        // list by coerceIn, giving the first or the last dial.
        binding.ivAltimeter.setImageResource(dialers[(location.altitude / 2000).toInt().coerceIn(0, dialers.lastIndex)])
        val previous = lastLocation
        if (tripState == 1 && previous != null) {
            // distanceTo is in metres, so a 250 m step adds 0.25 to the km total.
            userLocationViewModel.updateUserDistanceData(previous.distanceTo(location) / 1000.0)
            // A climb from 100 m to 112 m adds 12. A drop, or a pair of fixes where either lacks
            // altitude, adds nothing.
            if (location.hasAltitude() && previous.hasAltitude() && location.altitude > previous.altitude) upHill += location.altitude - previous.altitude
            binding.tvUpHillValue.text = String.format("%.1f m", upHill)
        }
        // Stored after the trip step so the next fix measures from this one.
        lastLocation = location
    }

    /** The back camera's torch, on and off in turn. */
    private fun toggleTorch() {
        val cameras = getSystemService(CAMERA_SERVICE) as CameraManager
        // Takes the first back-facing camera; with none, the method returns and torchOn is left
        // unchanged.
        val back = cameras.cameraIdList.firstOrNull {
            cameras.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
        } ?: return
        torchOn = !torchOn
        cameras.setTorchMode(back, torchOn)
        binding.ivAltimeterFlash.setImageResource(if (torchOn) R.drawable.ic_camera_flash_on else R.drawable.ic_camera_flash_off)
    }

    private fun selectTravelMode(mode: String, layout: View) {
        travelMode = mode
        // Exactly the tapped layout is selected, so only one mode is highlighted at a time.
        listOf(binding.layoutWalking, binding.layoutRunning, binding.layoutCycling, binding.layoutHicking)
            .forEach { it.isSelected = it == layout }
    }

    /**
     * The shown distance, uphill and time stay in place; only the next play from state 0 or a save
     * clears them.
     */
    private fun stopTrip() {
        userLocationViewModel.stop_Timer()
        tripState = 0
        updatePlayButton()
    }

    /**
     * Resets the view model's timer and distance along with the local uphill, so all three
     * displayed values restart together.
     */
    private fun resetTrip() {
        userLocationViewModel.reset_Timer()
        userLocationViewModel.resetdistenceValue()
        upHill = 0.0
        binding.tvUpHillValue.text = String.format("%.1f m", upHill)
    }

    private fun updatePlayButton() {
        binding.playFab.setImageResource(if (tripState == 1) R.drawable.ic_pause else R.drawable.ic_play)
    }

    /** For example, 3,725,000 ms gives "01:02:05". */
    private fun formatDuration(millis: Long): String {
        val seconds = (millis / 1000) % 60
        val minutes = (millis / (1000 * 60)) % 60
        // Hours are not wrapped, so 90,000,000 ms gives "25:00:00".
        val hours = (millis / (1000 * 60 * 60))
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Updates are removed and the timer stopped before super. A lit torch is switched off through
     * toggleTorch so the flag and the hardware agree.
     */
    override fun onDestroy() {
        locationProvider.removeLocationUpdates(locationCallback)
        userLocationViewModel.stop_Timer()
        if (torchOn) toggleTorch()
        super.onDestroy()
    }

    private fun loadAndShowMediumNativeAdView() {
        if (!AdsApplication.isPremium) {
            // A new ad is fetched only when none is cached; the observer shows the cached one.
            if (AdsApplication.nativeAdMedium == null) {
                // Passes the native ad unit id, the premium flag and a screen label for this
                // fetch.
                NativeAdCaller(
                    this,
                    null,
                    resources.getString(R.string.in_app_native),
                    true,
                    AdsApplication.isPremium,
                    "Altimeter Activity"
                ).fetchMediumNativeAd()
            }
            // A LiveData observer also gets the current value, so an ad fetched earlier is shown
            // as soon as this observer attaches.
            AdsUtil.isMediumFetched.observe(this) { isFetched ->
                if (isFetched) {
                    lifecycleScope.launch {
                        delay(100)
                        binding.shimmerContainerNative.visibility = View.GONE
                        val nativeAd = AdsApplication.nativeAdMedium
                        // If the fetch reports done but no ad is cached, only the shimmer goes
                        // away.
                        if (nativeAd != null) {
                            binding.nativeMediumAd.visibility = View.VISIBLE
                            binding.nativeMediumAd.setNativeAd(nativeAd)
                        }
                    }
                }
            }
        } else {
            // Premium users see neither the placeholder nor an ad.
            binding.shimmerContainerNative.visibility = View.GONE
            binding.nativeMediumAd.visibility = View.GONE
        }
    }
}
