/*
 * A camera screen that lays a map, address, coordinates and date over a CameraX preview and saves
 * stamped photos. Camera and fine location are requested together. Each one starts on its own once
 * granted, either in onCreate or in onRequestPermissionsResult. Every location fix goes through
 * onFix, which stores lastLocation, moves the map marker and starts the address work off the main
 * thread. The map may load before or after the first fix, so both paths place the marker.
 * captureAndMergeBitmaps builds the stamped image from the drawn layout, the preview frame and a
 * map snapshot. saveImageToGallery writes Constants.captureBitmap to Pictures, records a
 * StampHistory row and then runs the after-save step.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments.mergeBitmapsWithPosition as mergeMapBitmap
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments.saveJpegToPictures
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.Constants
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.SharedPrefsSettings
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.setOnceClick
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels.AltimeterHistoryViewModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.StampHistory
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivityStampCameraBinding
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.languagemodule.SetLanguage
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.pelnerel.ad.lib.admob_ads.banner_ads.BannerAdType
import com.pelnerel.ad.lib.application.AdsApplication
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(AppCompatActivity::class)
class StampCameraActivity : Hilt_StampCameraActivity() {
    lateinit var binding: ActivityStampCameraBinding
    /**
     * The same view as binding.cameraPreview; the preview surface and the frame capture both use
     * it.
     */
    lateinit var previewView: PreviewView
    /**
     * When true, startCamera turns the torch back on after each rebind, for example after a lens
     * switch.
     */
    var isFlashON = false
    var addresses: List<Address>? = null
    lateinit var geoCoder: Geocoder
    // What `by viewModels()` expands to, through its producer pieces.
    private val altimeterHistoryViewModel: AltimeterHistoryViewModel by ViewModelLazy(
        AltimeterHistoryViewModel::class,
        StampCameraActivityViewModelStoreLambda(this),
        StampCameraActivityViewModelFactoryLambda(this),
        StampCameraActivityViewModelExtrasLambda(null, this)
    )
    /**
     * Switched between the default back and front cameras by the switch button; startCamera binds
     * whichever one is current.
     */
    private var camSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Null until the first successful bind; zoom and torch calls do nothing while it is null.
     */
    private var camera: Camera? = null
    private var mgooglMap: GoogleMap? = null
    /**
     * The newest fix. The map callback uses it when the map loads after a fix, and saving takes
     * its coordinates.
     */
    private var lastLocation: Location? = null
    private lateinit var fusedLocationProviderUser: FusedLocationProviderClient
    private lateinit var sharedPrefsSettings: SharedPrefsSettings

    /**
     * Updates come every five seconds on the main looper, and the newest fix of each batch goes to
     * onFix.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let { onFix(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SetLanguage.setLocale(this)
        binding = ActivityStampCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCommons.makeFullScreen(this)
        previewView = binding.cameraPreview
        geoCoder = Geocoder(this, Locale.getDefault())
        sharedPrefsSettings = SharedPrefsSettings(this)
        fusedLocationProviderUser = LocationServices.getFusedLocationProviderClient(this)
        // The stamp lines are shown or hidden from the saved switches before any location data
        // arrives.
        locationViewController()
        (supportFragmentManager.findFragmentById(R.id.googleMapFragment) as SupportMapFragment).getMapAsync { googleMap ->
            mgooglMap = googleMap
            setMapType(googleMap)
            // A fix that came in before the map loaded is drawn now.
            lastLocation?.let { showOnMap(it) }
        }
        loadAndShowBannerAd()

        binding.ivBack.setOnClickListener { finish() }
        binding.ivCameraHistory.setOnceClick {
            startActivity(Intent(this, StampCameraHistoryActivity::class.java))
        }
        binding.ivCameraFlash.setOnClickListener { toggleFlashIcon() }
        binding.ivCameraSwtich.setOnClickListener {
            // The previous camera is replaced, since startCamera unbinds everything before binding
            // the new selector.
            camSelector = if (camSelector == CameraSelector.DEFAULT_BACK_CAMERA) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
            lifecycleScope.launch { startCamera() }
        }
        binding.ivCameraSnap.setOnceClick {
            // The first snap takes the placeholder off the preview; later ones repeat the capture.
            lifecycleScope.launch {
                when {
                    binding.dummyImage.visibility == View.VISIBLE -> hideDummyAndCapturePhoto()
                    // With no earlier capture held in Constants, a first capture is taken;
                    // otherwise the capture is repeated.
                    Constants.captureBitmap == null -> capturePhoto()
                    else -> capturePhotoAgain()
                }
            }
        }
        binding.verticalSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress 0..100 is the linear zoom 0..1; the label is that times ten.
                val zoomLevel = progress.toFloat() / 100
                camera?.cameraControl?.setLinearZoom(zoomLevel)
                // For example, progress 45 gives a linear zoom of 0.45 and the label "4x".
                binding.txtZoom.text = "${(zoomLevel * 10).toInt()}x"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Each feature starts as soon as its own permission is held, and only the missing ones are
        // requested, in one dialog.
        if (granted(Manifest.permission.CAMERA)) lifecycleScope.launch { startCamera() }
        if (granted(Manifest.permission.ACCESS_FINE_LOCATION)) startLocationUpdates()
        val missing = arrayOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION).filterNot { granted(it) }
        if (missing.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toTypedArray(), REQUEST_PERMISSIONS_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code are ignored.
        if (requestCode != REQUEST_PERMISSIONS_CODE) return
        // The result arrays line up with the requested permissions; a refused one just leaves that
        // feature off.
        permissions.forEachIndexed { i, permission ->
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                when (permission) {
                    Manifest.permission.CAMERA -> lifecycleScope.launch { startCamera() }
                    Manifest.permission.ACCESS_FINE_LOCATION -> startLocationUpdates()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Location updates stop with the screen; the camera, bound to this lifecycle, is released
        // by CameraX.
        fusedLocationProviderUser.removeLocationUpdates(locationCallback)
    }

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    private suspend fun startCamera() {
        val processCameraProvider = awaitFuture(ProcessCameraProvider.getInstance(this))
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        try {
            // One Preview bound at a time: a camera switch rebinds with the other lens.
            processCameraProvider.unbindAll()
            // bindToLifecycle ties the camera to this activity, so CameraX opens and closes it
            // with the activity's lifecycle.
            camera = processCameraProvider.bindToLifecycle(this, camSelector, preview)
            // The new camera takes the seek bar's current zoom, so a lens switch keeps the chosen
            // zoom.
            camera?.cameraControl?.setLinearZoom(binding.verticalSeekBar.progress.toFloat() / 100)
            if (isFlashON) toggleFlash(true)
        } catch (e: Exception) {
            // Any bind failure ends in this toast.
            Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show()
        }
    }

    fun toggleFlash(on: Boolean) {
        camera?.cameraControl?.enableTorch(on)
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // The last known fix fills the stamp at once; the five-second updates follow.
        fusedLocationProviderUser.lastLocation.addOnSuccessListener { location -> location?.let { onFix(it) } }
        fusedLocationProviderUser.requestLocationUpdates(
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000).build(),
            locationCallback,
            Looper.getMainLooper()
        )
    }

    private fun onFix(location: Location) {
        lastLocation = location
        showOnMap(location)
        // StampCameraActivityLocationLambda is invoked on the IO dispatcher; an IOException from
        // it is only logged.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                StampCameraActivityLocationLambda(location, this@StampCameraActivity)()
            } catch (e: IOException) {
                Log.d("StampCameraActivity", "Geocoder failed", e)
            }
        }
    }

    private fun showOnMap(location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)
        // clear() drops the previous marker, so only the newest fix is marked.
        mgooglMap?.clear()
        mgooglMap?.addMarker(MarkerOptions().position(latLng).title("Current Location"))
        mgooglMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
    }

    /**
     * The stamp lines follow SettingsFragment's switches: address line, lat/lng, date.
     */
    private fun locationViewController() {
        binding.tvAddressLine.visibility =
            if (sharedPrefsSettings.get_address_enabled("sw_address")) View.VISIBLE else View.GONE
        val latLngVisibility =
            if (sharedPrefsSettings.get_location_enabled("sw_location")) View.VISIBLE else View.GONE
        // Latitude and longitude share one switch.
        binding.tvLat.visibility = latLngVisibility
        binding.tvLng.visibility = latLngVisibility
        binding.tvDate.visibility =
            if (sharedPrefsSettings.get_date_time_enabled("sw_date")) View.VISIBLE else View.GONE
    }

    private fun setMapType(mgooglMap: GoogleMap) {
        // Stored values 1 to 4 map to satellite, normal, terrain and hybrid.
        when (sharedPrefsSettings.get_map_pos("map_type")) {
            // Any other stored value leaves the map's default type.
            1 -> mgooglMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
            2 -> mgooglMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            3 -> mgooglMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
            4 -> mgooglMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        }
    }

    /**
     * The layout drawn to a bitmap with the camera frame over the preview's area (the frame lives
     * on a Surface that draw() does not reach; with no frame yet the layout is kept as drawn), then
     * the map snapshot merged in. Any failure returns null.
     */
    suspend fun captureAndMergeBitmaps(view: View, previewView: PreviewView): Bitmap? = withContext(Dispatchers.Main) {
        try {
            // The size comes from the laid-out view; a view not yet measured has a size of 0,
            // which makes createBitmap throw, and that is caught below as null.
            val layoutBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(layoutBitmap)
            view.draw(canvas)
            previewView.bitmap?.let { frame ->
                val rect = Rect(0, 0, previewView.width, previewView.height)
                (view as ViewGroup).offsetDescendantRectToMyCoords(previewView, rect)
                // A null source rect draws the whole frame, scaled to fill the preview's area.
                canvas.drawBitmap(frame, null, rect, null)
            }
            // The map snapshot is merged into the layout bitmap, and its result is what this
            // method returns.
            snapshotLayoutBitmap(this@StampCameraActivity, layoutBitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun saveImageToGallery(context: Context) {
        // The date uses English month names whatever the device locale; the time uses the device
        // locale with AM/PM, for example "03:07:09 PM".
        val currentDate = SimpleDateFormat("dd, MMM, yyyy", Locale.ENGLISH).format(Date())
        val currentTime = SimpleDateFormat("hh:mm:ss a", Locale.getDefault()).format(Date())

        val captureBitmap = Constants.captureBitmap
        // Without a prior capture there is nothing to save, so only an error is logged and shown.
        if (captureBitmap == null) {
            Log.e("SaveImageFile", "CaptureBitmap is null.")
            Toast.makeText(context, "Something went wrong...", Toast.LENGTH_SHORT).show()
            return
        }

        try {
            // A null Uri skips the history row and both messages.
            val imageUri = saveJpegToPictures(context, captureBitmap)

            // Store the URI in the database if the image was saved successfully, then show history
            imageUri?.let {
                Log.e("SaveImageFile", "Image saved to: $it")
                Toast.makeText(context, "Image saved!", Toast.LENGTH_SHORT).show()
                // The address is whatever the stamp line shows at save time.
                val address = binding.tvAddressLine.text.toString()
                // Before the first fix the row gets 0.0, 0.0.
                val stampHistoryData = StampHistory(
                    currentDate, currentTime, address, it.toString(),
                    lastLocation?.latitude ?: 0.0, lastLocation?.longitude ?: 0.0
                )

                // The insert runs on IO, and the after-save step runs on Main only once the insert
                // returns.
                CoroutineScope(Dispatchers.IO).launch {
                    altimeterHistoryViewModel.insertStampHistoryItem(stampHistoryData)
                    withContext(Dispatchers.Main) {
                        StampCameraActivitySaveGalleryLambda(this@StampCameraActivity, context)()
                    }
                }
            }

        } catch (e: IOException) {
            // An IOException from saving ends in this toast; other exceptions are not caught here.
            Log.e("SaveImageFile", "Error saving image: ${e.message}", e)
            Toast.makeText(context, "Failed to save image", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Delegates to the Fragments helper of the same name, which is imported under an alias so it
     * does not clash with this method.
     */
    fun mergeBitmapsWithPosition(screenshotBitmap: Bitmap, mapBitmap: Bitmap, rootView: View, imageViewTag: View) =
        mergeMapBitmap(screenshotBitmap, mapBitmap, rootView, imageViewTag)

    private fun loadAndShowBannerAd() {
        if (!AdsApplication.isPremium) {
            // The shared top banner reference is cleared before this screen loads its own adaptive
            // banner.
            AdsApplication.bannerInAppTop = null
            binding.bannerTop.loadTopBannerAd(
                resources.getString(R.string.simple_top_banner),
                BannerAdType.ADAPTIVE,
                this
            )
        } else {
            // Premium users get no banner, and its container is removed from the layout.
            binding.bannerLay.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Matches the check in onRequestPermissionsResult.
         */
        private const val REQUEST_PERMISSIONS_CODE = 123
    }
}
