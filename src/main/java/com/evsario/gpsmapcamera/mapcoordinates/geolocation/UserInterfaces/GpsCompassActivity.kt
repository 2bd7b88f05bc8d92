/*
 * Shows a live compass: readings from the accelerometer and magnetometer are combined into a
 * heading that rotates the dial image and fills a direction label, while a single
 * last-known-location lookup fills in latitude, longitude and a reverse-geocoded address. onResume
 * registers both sensors and onPause unregisters them. In between, onSensorChanged caches each
 * sensor's latest values and, once both have arrived and the lock is off, computes the orientation
 * and animates the dial. A horizontal list lets the user pick a dial style, which swaps the needle
 * and dial images and is saved as JSON. Both the back icon and the system back button pass through
 * an interstitial-ad gate that finishes the activity either after the ad or at once.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters.CompassAdapter
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Models.CompassModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.setOnceClick
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivityGpsCompassBinding
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.languagemodule.SetLanguage
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import com.pelnerel.ad.lib.admob_ads.banner_ads.BannerAdType
import com.pelnerel.ad.lib.admob_ads.interstitialAds.AdmobInterstitialAd
import com.pelnerel.ad.lib.application.AdsApplication

import java.lang.ref.WeakReference
import java.util.Locale

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GpsCompassActivity : AppCompatActivity(), SensorEventListener {
    internal lateinit var binding: ActivityGpsCompassBinding
    private lateinit var compassAdapter: CompassAdapter
    /**
     * When true, onSensorChanged still caches raw readings but skips the heading, the label and
     * the rotation, so the dial stays at its last angle; ivLock toggles it.
     */
    private var isCompassLock:Boolean = false
    private lateinit var compassImageView: ImageView
/**
 * Angle where the last animation ended, which is the negated azimuth. The next RotateAnimation
 * starts from it, so the dial turns on from its current position instead of snapping back to 0.
 */
private var currentDegree = 0f
    private lateinit var sensorManager: SensorManager
    /**
     * Null when the device lacks the sensor. onResume then skips registering it, and the both-set
     * check in onSensorChanged can never pass, so the dial does not move.
     */
    private var accelerometer: Sensor? = null
    private var magnetometer: Sensor? = null
    /**
     * Latest x, y, z values from each sensor, overwritten on every event of that type;
     * getRotationMatrix reads both buffers together.
     */
    private val lastAccelerometer = FloatArray(3)
    private val lastMagnetometer = FloatArray(3)
    /**
     * A 3x3 matrix filled by getRotationMatrix and passed to getOrientation, which writes azimuth,
     * pitch and roll into orientation; only index 0, the azimuth, is read.
     */
    private val rotationMatrix = FloatArray(9)
    private val orientation = FloatArray(3)
    /**
     * Each stays false until the first event of its type arrives, so no heading is computed from a
     * buffer that has never received data.
     */
    private var isLastAccelerometerSet = false
    private var isLastMagnetometerSet = false
    private lateinit var locationProvider: FusedLocationProviderClient
    /**
     * Last fix from the fused provider; stays null if permission is refused, location is off, or
     * no fix is cached.
     */
    private var currentUserLocation: Location? = null

    /**
     * Full-screen dialog shown while an interstitial loads, held weakly; dismissAdDialog finds
     * nothing to dismiss if it has been collected.
     */
    private var progressDialog: WeakReference<Dialog>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before inflation so any locale it sets is already in place when the layout's
        // strings load.
        SetLanguage.setLocale(this)
        binding= ActivityGpsCompassBinding.inflate(layoutInflater)
setContentView(binding.root)
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        AppCommons.makeFullScreen(this)
        // The back icon uses the same ad gate as onBackPressed, so both exits finish the activity
        // the same way.
        binding.ivBack.setOnceClick(){
loadAndShowInterstitialAd()
        }

        initRecycler()

        // Same view as binding.qiblaDialer: setUpDialer sets its image through the binding, while
        // rotateCompass animates this reference.
        compassImageView = findViewById(R.id.qiblaDialer)
        // Initialize sensor manager and sensors
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        // Initialize location provider
        locationProvider = LocationServices.getFusedLocationProviderClient(this)
        // Fills the coordinates and address once, not continuously; ivReset calls it again to
        // refresh them.
        setUpPermission()

        // Initialize sensor manager and sensors
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

        // Flips only the flag and the icon; fillAfter on the last animation keeps the dial at its
        // final angle while locked.
        binding.ivLock.setOnClickListener {
            isCompassLock = !isCompassLock
                if (isCompassLock){
                    binding.ivLock.setImageResource(R.drawable.ic_lock_compass_lock)
                }else{
                    binding.ivLock.setImageResource(R.drawable.ic_compass_unlock)
                }
        }
binding.btnCopyAddress.setOnClickListener {
    val textToCopy = "Copied Text"
    // The first argument is only the clip label; the address text is what gets pasted.
    val clipData = ClipData.newPlainText(textToCopy, binding.tvCompassAddress.text.toString())
    clipboardManager.setPrimaryClip(clipData)
    Toast.makeText(this, "Address copied to clipboard!!", Toast.LENGTH_LONG).show()
}
binding.ivReset.setOnClickListener {

    // Repeats the permission and location lookup to refresh the coordinates, and clears the label,
    // which the next unlocked sensor event fills again.
    setUpPermission()
    binding.angle.setText("")
}
binding.btnLocation.setOnClickListener {
    val textToCopy = "location: "
        // Builds one string from the two labels, e.g. "latitude: 12.5, longitude: 77.1", so it
        // copies whatever they currently show.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(textToCopy, "latitude: ${binding.tvLatValue.text}, longitude: ${binding.tvLngValue.text}"))
    Toast.makeText(this, "Latitude copied to clipboard!!", Toast.LENGTH_LONG).show()
}
loadAndShowBannerAd()

    }

    private fun initRecycler() {
binding.apply {
    val layoutManager = LinearLayoutManager(
        this@GpsCompassActivity,
        LinearLayoutManager.HORIZONTAL,
        false
    )
    rvQibla.layoutManager = layoutManager
    // The callback gets the tapped item and applies both of its images at once, so the choice
    // shows before it is saved.
    compassAdapter = CompassAdapter(this@GpsCompassActivity) { compassItem ->
        // Update the ImageView with the new item's image
        setUpDialer(compassItem)
        // Kept for AppCommons.fetchQiblaDialerModel, which restores it when the compass opens again.
        this@GpsCompassActivity.getSharedPreferences("compass", MODE_PRIVATE).edit()
            .putString("compass_dialer", Gson().toJson(compassItem)).apply()
    }
    // setData runs before compassDialerList is indexed below; selectedPosition has to be a valid
    // index into that list.
    compassAdapter.setData()
    // Initialize the dialer with the selected item
    setUpDialer(compassAdapter.compassDialerList[compassAdapter.selectedPosition])
    rvQibla.adapter = compassAdapter
    rvQibla.apply {
        // post waits until the list has been laid out, so scrollToPositionWithOffset with offset 0
        // can place the selected item at the start edge.
        post {
            // Ensure the selected item is fully visible
            layoutManager.scrollToPositionWithOffset(compassAdapter.selectedPosition, 0)

            // Scroll to it again after a delay
            postDelayed({
                scrollToPosition(compassAdapter.selectedPosition)
            }, 1000)
        }
    }
    // Asks for the scroll at once, before layout; the posted calls above repeat it after layout
    // and again after one second.
    rvQibla.scrollToPosition(compassAdapter.selectedPosition) // Scroll to the selected position
}
    }

    /**
     * Each style carries two drawable ids, and both are set together so the needle always matches
     * the dial.
     */
    private fun setUpDialer(compassItem: CompassModel) {
        binding.qiblaNeedle.setImageResource(compassItem.needleCompass)
        binding.qiblaDialer.setImageResource(compassItem.mainCompass)
    }
    private fun setUpPermission() {
        // PermissionX shows the system prompt. allGranted is true only when both fine and coarse
        // access are granted; otherwise nothing happens and the labels stay as they are.
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // Skips the lookup when both the GPS and network providers are off.
                    if (isUserLocationEnabled()) {
                        // Explicit check just before lastLocation, which is a permission-guarded
                        // call; by this point both permissions are already granted.
                        if (
                            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED
                        ) {
                            // lastLocation gives a cached fix without asking for a new one and may
                            // deliver null, in which case nothing is updated.
                            locationProvider.lastLocation.addOnSuccessListener { loc ->
                                if (loc != null) {
                                    currentUserLocation = loc
                                    // Geocoding can block on the network, so it runs on IO; the
                                    // text views are written only after switching back to Main.
                                    val coroutineScope = CoroutineScope(Dispatchers.IO)
                                    coroutineScope.launch {
                                        val name = getCityNameFromLatLng(this@GpsCompassActivity, loc.latitude, loc.longitude)
                                        withContext(Dispatchers.Main) {
                                            binding.tvLatValue.text = loc.latitude.toString()
                                            binding.tvLngValue.text = loc.longitude.toString()
                                            // name is null when geocoding fails or finds nothing;
                                            // a TextView given null text shows nothing.
                                            binding.tvCompassAddress.text = name
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
    }
    /**
     * True if either provider is on; for example, with GPS off but network location on, it still
     * returns true.
     */
    private fun isUserLocationEnabled(): Boolean {
        val locationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }
    /**
     * Asks for one result and returns the full first address line of the first match, or null when
     * nothing is found or the call throws; errors are printed and swallowed. It switches to IO
     * itself, so callers on any dispatcher can use it.
     */
    internal suspend fun getCityNameFromLatLng(application: Context, lat: Double, lng: Double): String? {
        return withContext(Dispatchers.IO) {
            var cityName: String? = null
            try {
                val geocoder = Geocoder(application, Locale.getDefault())
                val addresses = geocoder.getFromLocation(lat, lng, 1)
                if (!addresses.isNullOrEmpty()) {
                    val locationAddress: Address? = addresses.firstOrNull()
                    cityName = locationAddress?.getAddressLine(0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            cityName
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            // Each event carries one sensor type and replaces only that sensor's buffer, so the
            // heading always combines the newest reading from each sensor.
            when (it.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> {
                    System.arraycopy(it.values, 0, lastAccelerometer, 0, it.values.size)
                    isLastAccelerometerSet = true
                }

                Sensor.TYPE_MAGNETIC_FIELD -> {
                    System.arraycopy(it.values, 0, lastMagnetometer, 0, it.values.size)
                    isLastMagnetometerSet = true
                }
            }
            if (!isCompassLock){
                if (isLastAccelerometerSet && isLastMagnetometerSet) {
                    // Passing null as the second argument skips the inclination matrix, which is
                    // not needed for the azimuth.
                    SensorManager.getRotationMatrix(
                        rotationMatrix,
                        null,
                        lastAccelerometer,
                        lastMagnetometer
                    )
                    SensorManager.getOrientation(rotationMatrix, orientation)

                    // getOrientation gives azimuth in radians from -π to π, so degrees run from
                    // -180 to 180. For example, -90° maps to (−90 + 360) % 360 = 270, which is
                    // "W" and is the value shown.
                    val azimuthInDegrees = Math.toDegrees(orientation[0].toDouble()).toFloat()
                    // Azimuth is in -180..180; map it to 0..360 for the direction name and label
                    val heading = (azimuthInDegrees + 360) % 360
                    // Picks one of eight 45° sectors; e.g. heading 30.9 gives "NE", and the label
                    // reads "NE 30°" because toInt truncates.
                    val direction = getDirection(heading)
                    // Update UI with direction and degrees
                    binding.angle.text = "$direction ${heading.toInt()}°"

                    // Gets the raw -180..180 azimuth, not the heading. Facing east (azimuth 90),
                    // the dial turns 90° counterclockwise, so its north mark points to real north
                    // on the left.
                    rotateCompass(azimuthInDegrees)
                }
            }

        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Not needed
    }
    /**
     * Pivots at 0.5, 0.5 relative to the view itself, so the image spins about its centre. Each
     * 500 ms animation starts where the last one ended, and fillAfter holds the final angle
     * because the view's own rotation is never changed.
     */
    private fun rotateCompass(azimuthInDegrees: Float) {
        val rotate = RotateAnimation(
            currentDegree,
            -azimuthInDegrees,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.duration = 500
        rotate.fillAfter = true
        compassImageView.startAnimation(rotate)
        currentDegree = -azimuthInDegrees
    }

    /**
     * Same label format as onSensorChanged, but the compass point comes from getDirectionString
     * and the degrees are truncated from the value passed in.
     */
    private fun updateDirectionText(azimuth: Float) {
        val direction = getDirectionString(azimuth)
        val degreeText = "$direction ${azimuth.toInt()}°"
        binding.angle.text = degreeText
    }
    /**
     * Sectors are 45° wide and centred on each point, so N covers 337.5..360 and 0..22.5. Every
     * other float matches a test; the else is reached only by NaN, which also gives N.
     */
    private fun getDirection(azimuth: Float): String {
        return when {
            azimuth >= 337.5 || azimuth < 22.5 -> "N"
            azimuth >= 22.5 && azimuth < 67.5 -> "NE"
            azimuth >= 67.5 && azimuth < 112.5 -> "E"
            azimuth >= 112.5 && azimuth < 157.5 -> "SE"
            azimuth >= 157.5 && azimuth < 202.5 -> "S"
            azimuth >= 202.5 && azimuth < 247.5 -> "SW"
            azimuth >= 247.5 && azimuth < 292.5 -> "W"
            azimuth >= 292.5 && azimuth < 337.5 -> "NW"
            else -> "N"
        }
    }
    /**
     * Expects 0..360 and rounds to the nearest 45° step: 350/45 = 7.78 rounds to 8, 8 % 8 = 0,
     * giving "N"; 100/45 = 2.22 rounds to 2, giving "E".
     */
    private fun getDirectionString(azimuth: Float): String {
        val directions = arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")
        val index = (azimuth / 45).roundToInt() % 8
        return directions[index]
    }
    /**
     * Listens only while the screen is in the foreground, at the UI rate; sensors that are missing
     * are skipped.
     */
    override fun onResume() {
        super.onResume()
        accelerometer?.also { sensor ->
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
        }
        magnetometer?.also { sensor ->
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
        }
    }
    override fun onPause() {
        super.onPause()
        // Removes this listener from every sensor it was registered for.
        sensorManager.unregisterListener(this)
    }
    private fun loadAndShowBannerAd() {
        try {
            // For premium users the banner container is hidden instead; any exception during
            // loading is swallowed, so the screen still opens.
            if (!AdsApplication.isPremium) {
               binding.bannerCollpaseTop.loadTopBannerCollapse(
                    resources.getString(R.string.collapse_top_banner),
                    BannerAdType.COLLAPSIBLE_TOP
                )
            } else {
           binding.bannerLay.visibility=View.GONE
            }
        } catch (_: Exception) {
        }
    }

    /**
     * An interstitial is tried only for non-premium users whose AppCommons.interCounter has
     * reached 2, and the counter returns to 0 only after an ad is shown. Paths without an ad call
     * finish() directly, and the ad paths call it from their callbacks.
     */
    private fun loadAndShowInterstitialAd() {
        if (!AdsApplication.isPremium) {
            if (AppCommons.interCounter >= 2) {
                // Covers the wait while the ad loads; it is dismissed before finishing whether or
                // not the ad loaded.
                showAdDialog()
                AdmobInterstitialAd().loadInsideInterstitialAd(
                    this,
                    getString(R.string.interstitial_ad),
                    true, false, "Chat Detail Screen"
                ) { isAdLoaded ->
                    if (isAdLoaded) {
                        AdmobInterstitialAd().showInsideInterstitialAd(
                            this,
                            getString(R.string.interstitial_ad),
                            "SendReceiveHome_screen"
                        ) {
                            dismissAdDialog()
                            AppCommons.interCounter = 0
                            finish()
                        }
                    } else {
                        dismissAdDialog()
                        finish()
                    }
                }
            } else {

                finish()
            }
        } else {
            finish()
        }
    }
    private fun showAdDialog() {
        // Not cancelable, so back presses cannot close it while the ad loads.
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.dialog_full_screen_ad)
        dialog.setCancelable(false)
        dialog.show()
        progressDialog = WeakReference(dialog)
    }

    /**
     * Does nothing if no dialog is held or it was collected; clearing the reference makes a second
     * call do nothing.
     */
    private fun dismissAdDialog() {
        progressDialog?.get()?.apply {
            if (isShowing) {
                dismiss()
            }
        }
        progressDialog = null
    }

    /**
     * Sends the system back button through the ad gate; super is not called, and the exit happens
     * through finish() inside the gate.
     */
    override fun onBackPressed() {
        loadAndShowInterstitialAd()
    }
}
