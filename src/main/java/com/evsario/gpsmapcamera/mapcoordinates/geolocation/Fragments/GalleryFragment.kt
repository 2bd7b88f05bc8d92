/*
 * Shows a map and the geocoded address of the device's last known location over an image picked
 * from the gallery, then saves the composed screen as a JPEG with a history record. onViewCreated
 * inflates the view, asks for permissions, wires the picker and save buttons and requests the map,
 * and onMapReady then fetches the last fix, geocodes it and fills the text views. The save path
 * hides the buttons, draws the root view, overlays a map snapshot through mergeBitmapsWithPosition
 * and writes the result through saveJpegToPictures. The fix is shared between callbacks through
 * lastLocation, latiStr and longiStr, and every binding access needs the view to exist, between
 * onCreateView and onDestroyView.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.HomeNewActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.StampCameraHistoryActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.Constants
import com.pelnerel.ad.lib.ad_utils.NetworkInsurance
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.SharedPrefsSettings
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.setOnceClick
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels.AltimeterHistoryViewModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.StampHistory
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.FragmentGalleryBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Tasks
import com.pelnerel.ad.lib.admob_ads.interstitialAds.AdmobInterstitialAd
import com.pelnerel.ad.lib.application.AdsApplication

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Acts as both the map-ready callback and a fused-location listener; the fields below carry the
 * last fix and the geocoded address from those callbacks to the save path.
 */
@AndroidEntryPoint(Fragment::class)
class GalleryFragment : Hilt_GalleryFragment(), OnMapReadyCallback, LocationListener {
    /**
     * Throws a NullPointerException outside the view lifecycle, because onDestroyView sets the
     * backing field to null.
     */
    internal val binding get() = _binding!!
    private var mgooglMap: GoogleMap? = null
    private var _binding: FragmentGalleryBinding? = null
    private lateinit var pickVisualMedia: ActivityResultLauncher<PickVisualMediaRequest>
    private var fusedLocationProviderUser: FusedLocationProviderClient? = null
    private var isLocationOn = false
    /**
     * Only a weak reference is kept; dismissAdDialog clears it after dismissing.
     */
    private var progressDialog: WeakReference<Dialog>? = null
    /**
     * Computed once on its first read, in initialize_data, and then cached for this fragment
     * instance, so later network changes do not change it.
     */
    private val isConnected by lazy {
        NetworkInsurance(requireContext()).isInternetConnected()
    }
    private var sharedPrefsSettings: SharedPrefsSettings? = null
    /**
     * Values 1 to 4 select a map type in setMapType; any other value leaves the map type
     * unchanged.
     */
    private var maptype = 1
    var addresses: List<Address>? = null
    lateinit var geoCoder: Geocoder
    private val altimeterHistoryViewModel: AltimeterHistoryViewModel by viewModels()
    /**
     * latiStr and longiStr hold the fix from onMapReady and are what the geocoder is given.
     */
    private var latiStr = 0.0
    private var longiStr = 0.0
    /**
     * Set by onMapReady and onLocationChanged; saveImageToGallery records a history row only when
     * this is non-null.
     */
    private var lastLocation: Location? = null
    private var stateStr: String? = ""
    private var districtStr: String? = ""
    private var countryStr: String? = ""
    /**
     * Throttle timestamps start at 0, so the first call always passes the 5000 ms check because
     * the current time minus 0 far exceeds it.
     */
    private var lastLocationUpdateTime: Long = 0L
    private var lastLocationFetchTime: Long = 0L


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentGalleryBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a HomeNewActivity, otherwise the cast throws.
        AppCommons.makeFullScreen(requireActivity() as HomeNewActivity)
        // Uses the device locale, so the address text follows the device language.
        geoCoder = Geocoder(requireContext(), Locale.getDefault())
        // Must run after inflation because initialize_data touches binding and creates the prefs
        // object that setMapType and locationViewController dereference with !!.
        initialize_data()
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.googleMapFragment) as SupportMapFragment
        // onMapReady is called back later, so the fields set below are normally in place by then;
        // onMapReady returns early if the fused client is still null.
        mapFragment.getMapAsync(this)
        fusedLocationProviderUser = LocationServices.getFusedLocationProviderClient(
            requireActivity()
        )
        // With every required permission granted, a fetch runs when GPS is on, and
        // checkOrAskLocationPermission fetches again or prompts. The 5 s throttle in
        // getCurrentLocation makes repeats return early: a first call at t=0 runs, a second at
        // t=20 ms logs and returns.
        if (checkPermissions()) {
            val manager: LocationManager =
                requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                getCurrentLocation()
            }
            checkOrAskLocationPermission()
        } else {
            requestGpsPermissions()
        }
        val manager: LocationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // isLocationOn lets this block try one more fetch, which the same throttle drops when an
        // earlier fetch ran less than 5 s before.
        if (checkPermissions()) {
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                if (!isLocationOn) {
                    isLocationOn = true
                    getCurrentLocation()
                }
            }
        } else {
            requestGpsPermissions()
        }

        // Opens the system photo picker limited to images; the launcher is assigned at the end of
        // this method, before any click can be handled.
        binding.btnOpenGallery.setOnceClick {
            pickVisualMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        // Runs in the fragment's lifecycleScope so the capture can suspend.
        binding.btnSaveImage.setOnceClick {
            lifecycleScope.launch {
                captureAndSave()
            }
        }

        pickVisualMedia =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                // Callback is invoked after the user selects a media item or closes the
                // photo picker.
                if (uri != null) {
                    // The picked image lands in ivGallery and is therefore part of the root view
                    // drawn in captureLayoutScreenshot.
                    Glide.with(requireContext()).load(uri).into(binding.ivGallery)
                }
            }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // After this line the binding getter throws until the next onCreateView.
        _binding = null
    }

    /**
     * Fine location is always required; image read access is READ_MEDIA_IMAGES on API 33+ and
     * READ_EXTERNAL_STORAGE below.
     */
    private val requiredPermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

    /**
     * Returns true only when every entry is granted; for example, a coarse-only location grant
     * returns false.
     */
    private fun checkPermissions(): Boolean {
        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Asks only for the missing permissions; when nothing is missing, no system dialog appears.
     * The answer comes back under REQUEST_PERMISSIONS_CODE.
     */
    private fun requestGpsPermissions() {
        val permissionsToRequest = ArrayList<String>()
        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsToRequest.add(permission)
            }
        }
        if (permissionsToRequest.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                permissionsToRequest.toTypedArray(),
                REQUEST_PERMISSIONS_CODE
            )
        }
    }

    /**
     * With GPS off, shows a toast and the settings dialog. Otherwise it fetches, then fetches
     * again when fine location is granted (usually dropped by the throttle), or requests fine
     * location under REQUEST_CODE_PERMISSIONS.
     */
    private fun checkOrAskLocationPermission() {
        val manager: LocationManager = requireActivity().getSystemService(
            Context.LOCATION_SERVICE
        ) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(
                requireActivity(),
                getString(R.string.please_enable_location_services),
                Toast.LENGTH_SHORT
            ).show()
            buildAlertMessageNoGps(requireActivity())
        } else {
            getCurrentLocation()
            if (ContextCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                getCurrentLocation()
            } else {
                ActivityCompat.requestPermissions(
                    (requireActivity()),
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_CODE_PERMISSIONS
                )
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside touch; Yes opens the system location
     * settings and No only closes it, and neither re-checks GPS afterwards.
     */
    private fun buildAlertMessageNoGps(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(getString(R.string.your_gps_is_disabled_do_you_want_to_enable_it))
            .setCancelable(false)
            .setPositiveButton(
                getString(R.string.yes)
            ) { dialog, id ->
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(
                getString(R.string.no)
            ) { dialog, id -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only REQUEST_PERMISSIONS_CODE is handled. Each granted entry reruns the check and
        // onMapReady, so granting both location and media runs them twice; the map must already be
        // ready or the !! throws.
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            for (i in permissions.indices) {
                val permission = permissions[i]
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    checkOrAskLocationPermission()
                    onMapReady(mgooglMap!!)
                }
            }
        }
    }

    /**
     * Proceeds if either fine or coarse location is granted; the fetch timestamp is updated before
     * the async work, so a failed fetch still blocks retries for 5 s.
     */
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastLocationFetchTime < 5000) {
            Log.d("LocationFetch", "Waiting for 5 seconds before fetching location again.")
            return
        }
        // Update the last fetch time
        lastLocationFetchTime = currentTime
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // If the client is null, the !! throws inside the try and the catch below only
                // logs it.
                val locationTask = fusedLocationProviderUser?.lastLocation!!
                // Tasks.await must not run on the main thread
                val location = withContext(Dispatchers.IO) {
                    // Tasks.await blocks the IO thread until the task finishes; the result is null
                    // when no cached fix exists.
                    Tasks.await(locationTask)
                }

                if (location != null) {
                    val latLng = LatLng(location.latitude, location.longitude)
                    // Asks for zoom 4, but once onMapReady has set a minimum zoom of 18 the camera
                    // is clamped to 18.
                    mgooglMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 4f))
                    Log.d("getCurrentLocation", latLng.latitude.toString() + " - " + latLng.longitude)
                }
            } catch (e: Exception) {
                Log.d("LocationError", "Failed to get location: ${e.message}", e)
            }
        }
    }

    /**
     * Uses its own timestamp, separate from getCurrentLocation, so a fetch and an update do not
     * throttle each other.
     */
    override fun onLocationChanged(location: Location) {
        Log.d("TAG_LOCATION_ ", "onLocationChanged: ")

        // Limit location updates to once every 5 seconds
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastLocationUpdateTime < 5000) {
            Log.d("LocationUpdate", "Waiting for 5 seconds before fetching new location.")
            return
        }
        // The timestamp and lastLocation are updated before the permission check, so an update
        // rejected below still starts a new 5 s window.
        lastLocationUpdateTime = currentTime

        // Update the location variable
        lastLocation = location
        val latLng = LatLng(location.latitude, location.longitude)

        // Log the new location
        Log.d("onLocationChanged", "${latLng.latitude} - ${latLng.longitude}")

        if (ActivityCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The center moves at once; the zoom steps are then clamped by the minimum zoom of 18 set
        // in onMapReady.
        mgooglMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        mgooglMap?.moveCamera(CameraUpdateFactory.zoomIn())
        mgooglMap?.animateCamera(CameraUpdateFactory.zoomTo(4f))

        // Runs on the view lifecycle scope, so it is cancelled when the view is destroyed;
        // viewLifecycleOwner throws if the view no longer exists.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            lookupAddress(location)
        }
    }

    /**
     * Without any location permission, this returns before the minimum zoom, scroll lock and map
     * type below are applied, so those settings take effect only once permission exists.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mgooglMap = googleMap
        mgooglMap!!.uiSettings.isMapToolbarEnabled = false

        if (ActivityCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        mgooglMap!!.isMyLocationEnabled = true
        if (fusedLocationProviderUser == null) {
            Log.e("HomeScreenActivity", "fusedLocationProviderUser is not initialized")
            return
        }
        // The listener is asynchronous, so the settings after this chain are applied before the
        // fix arrives.
        fusedLocationProviderUser!!.lastLocation
            .addOnSuccessListener { location ->
                try {
                    if (location != null) {
                        lastLocation = location // Assign the location to your variable
                        // Holds the current fix; both the marker and the camera use it, along with
                        // latiStr and longiStr.
                        val sydney = LatLng(location.latitude, location.longitude)
                        Log.i("TAG_FUSED_LOCATION_ ", "Ready is ${sydney.latitude} & Longi is ${sydney.longitude}")
                        latiStr = sydney.latitude
                        longiStr = sydney.longitude

                        // Add marker on map
                        mgooglMap!!.addMarker(
                            MarkerOptions().position(sydney).title("Current Location")
                        )
                        mgooglMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 4f))

                        // Geocoding - Convert latitude/longitude to address
                        lifecycleScope.launch {
                        try {
                            val addressz = withContext(Dispatchers.IO) {
                                geoCoder.getFromLocation(latiStr, longiStr, 1)
                            }
                            addresses = addressz
                            // A null or empty result, for example with no network for the
                            // geocoder, only shows a toast and leaves the previous texts.
                            if (addresses != null && addresses!!.isNotEmpty()) {
                                val address = addresses!![0].getAddressLine(0)
                                stateStr = addresses!![0].adminArea
                                districtStr = addresses!![0].locality
                                countryStr = addresses!![0].countryName

                                // 12-hour clock with an AM/PM marker, then the literal GMT and an
                                // ISO offset such as +05:30.
                                val currentDateTime =
                                    SimpleDateFormat("dd/MM/yy hh:mm a 'GMT' XXX", Locale.getDefault()).format(
                                        Date()
                                    )

                                // Missing address parts print as "null" through string templates;
                                // the leading space is part of the text.
                                binding.tvAddressMajor.text = " $districtStr, $stateStr, $countryStr"
                                binding.tvAddressLine.text = address.toString()
                                binding.tvLat.text = "Latitude:" + location.latitude
                                binding.tvLng.text = "Longitude:" + location.longitude
                                binding.tvDate.text = currentDateTime
                            } else {
                                Toast.makeText(
                                    requireActivity(),
                                    "May be internet or location is off",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            Log.d("HomeScreenActivity", "Geocoder failed", e)
                        }
                        }
                    } else {
                        Log.d("HomeScreenActivity", "Location is null")
                        Toast.makeText(
                            requireActivity(), "Location not found", Toast.LENGTH_SHORT
                        ).show()
                    }

                    // Update UI
                    locationViewController()
                } catch (ex: NullPointerException) {
                    ex.printStackTrace()
                    Log.d("HomeScreenActivity", "NullPointerException caught", ex)
                }
            }.addOnFailureListener { e ->
                Log.d("HomeScreenActivity", "Failed to get location", e)
                Toast.makeText(
                    requireActivity(), getString(R.string.failed_to_get_location), Toast.LENGTH_SHORT
                ).show()
            }

        // Minimum zoom 18 overrides every zoom-4 request in this class; with scroll gestures off,
        // the user cannot pan away from the camera target.
        mgooglMap!!.setMinZoomPreference(18f)
        mgooglMap!!.isMyLocationEnabled = true
        mgooglMap!!.uiSettings.setScrollGesturesEnabled(false)
        // Reads the saved map type; this needs initialize_data to have created the prefs object.
        setMapType(mgooglMap!!)
    }


    /**
     * Creates the prefs object the map and view setup depend on; the background with clipToOutline
     * clips the map view to the drawable's rounded outline.
     */
    private fun initialize_data() {
        sharedPrefsSettings = SharedPrefsSettings(requireActivity())
        binding.googleMapFragment.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.map_rounded_corners)
        binding.googleMapFragment.clipToOutline = true

        // Check internet connection
        if (!isConnected) {
            Toast.makeText(
                requireActivity(),
                getString(R.string.internet_not_connected),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun setMapType(mgooglMap: GoogleMap) {
        // The !! throws when the prefs object has not been created; the key is "map_type".
        maptype = sharedPrefsSettings?.get_map_pos("map_type")!!
        when(maptype){
            1-> mgooglMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
            2-> mgooglMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            3-> mgooglMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
            4-> mgooglMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        }
    }

    /**
     * Works on the shared Constants.captureBitmap, which must be set beforehand. The date uses an
     * English month name and the time the device locale.
     */
    fun saveImageToGallery(context: Context) {

        val currentDate = SimpleDateFormat("dd, MMM, yyyy", Locale.ENGLISH).format(Date())
        val currentTime = SimpleDateFormat("hh:mm:ss a", Locale.getDefault()).format(Date())

        val captureBitmap = Constants.captureBitmap
        if (captureBitmap == null) {
            Log.e("SaveImageFile", "CaptureBitmap is null.")
            Toast.makeText(context, "Something went wrong...", Toast.LENGTH_SHORT).show()
            return
        }

        try {
            // Only IOException is caught; other exceptions from writing propagate to the caller.
            val imageUri = saveJpegToPictures(context, captureBitmap)

            // Store the URI in the database if the image was saved successfully
            imageUri?.let {
                Log.e("SaveImageFile", "Image saved to: $it")
                Toast.makeText(context, "Image saved!", Toast.LENGTH_SHORT).show()
                val address = binding.tvAddressLine.text.toString()
                // Without a fix stored in lastLocation, no history row is recorded.
                val fix = lastLocation ?: return@let
                val latitude = fix.latitude
                val longitude = fix.longitude
                val stampHistoryData =
                    StampHistory(currentDate, currentTime, address, it.toString(), latitude, longitude)

                // The database insert runs on IO, then the code switches to Main for the follow-up
                // call, which touches UI.
                CoroutineScope(Dispatchers.IO).launch {
                    altimeterHistoryViewModel.insertStampHistoryItem(stampHistoryData)
                    withContext(Dispatchers.Main) {
                        showInterAdAfterSave()
                    }
                }
            }

        } catch (e: IOException) {
            Log.e("SaveImageFile", "Error saving image: ${e.message}", e)
            Toast.makeText(context, "Failed to save image", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Any failure in capturing, such as a zero-sized root, is turned into a null result.
     */
    suspend fun captureAndMergeBitmaps(): Bitmap? = withContext(Dispatchers.Main) {
        try {
            captureLayoutScreenshot(binding.root)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Hides the two buttons and dummyImage only for the draw, so they stay out of the picture,
     * then restores each view's own earlier visibility rather than forcing VISIBLE.
     */
    private suspend fun captureLayoutScreenshot(rootView: View): Bitmap {
        return withContext(Dispatchers.Main) {
            val views = listOf(binding.btnOpenGallery, binding.btnSaveImage, binding.dummyImage)
            val visibilityStates = views.associateWith { it.visibility }
            views.forEach { it.visibility = View.INVISIBLE }
            // createBitmap throws when the root has zero width or height, i.e. before layout;
            // captureAndMergeBitmaps turns that into null.
            val screenshotBitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(screenshotBitmap)
            rootView.draw(canvas)
            visibilityStates.forEach { (view, originalVisibility) ->
                view.visibility = originalVisibility
            }
            val mapBitmap = withContext(Dispatchers.Main) {
                val supportMapFragment = childFragmentManager.findFragmentById(R.id.googleMapFragment) as? SupportMapFragment
                // Suspends until the map delivers its snapshot. If the map fragment is missing or
                // not added, mapBitmap is null and only the plain screenshot is returned.
                supportMapFragment?.takeIf { it.isAdded }?.let { fragment ->
                    suspendCancellableCoroutine<Bitmap?> { continuation ->
                        fragment.getMapAsync { googleMap ->
                            googleMap.snapshot { snapshot ->
                                continuation.resume(snapshot)
                            }
                        }
                    }
                }
            }
            // A null snapshot falls back to the unmerged screenshot.
            return@withContext mapBitmap?.let {
                mergeBitmapsWithPosition(screenshotBitmap, it, rootView, binding.googleMapFragment)
            } ?: screenshotBitmap
        }
    }

    /**
     * Each stored switch sets one group: "sw_address" through get_location_enabled sets the
     * address line, "sw_location" through get_address_enabled sets both coordinates, and "sw_date"
     * sets the date. GONE removes views from layout, so they are also absent from screenshots; the
     * !! calls throw before initialize_data.
     */
    fun locationViewController() {
        // Handle address visibility
        if (sharedPrefsSettings?.get_location_enabled("sw_address")!!) {
            binding.tvAddressLine.visibility = View.VISIBLE
        } else {
            binding.tvAddressLine.visibility = View.GONE
        }

        // Handle location visibility
        if (sharedPrefsSettings?.get_address_enabled("sw_location")!!) {
            binding.tvLat.visibility = View.VISIBLE
            binding.tvLng.visibility = View.VISIBLE
        } else {
            binding.tvLat.visibility = View.GONE
            binding.tvLng.visibility = View.GONE
        }

        // Handle date/time visibility
        if (sharedPrefsSettings?.get_date_time_enabled("sw_date")!!) {
            binding.tvDate.visibility = View.VISIBLE
        } else {
            binding.tvDate.visibility = View.GONE
        }
    }

    /*********************************For Interstitial Ad****************/
    private fun loadAndShowInterstitialAdmob() {
        // The blocking dialog comes first. Whether the ad loads, shows or fails, every outcome
        // resets the counter, dismisses the dialog and opens the history screen.
        showAdDialog()
        AdmobInterstitialAd().loadInsideInterstitialAd(
            requireActivity(),
            getString(R.string.interstitial_ad),
            true,
            false,
            "Home Fragment Screen"
        ) { adLoaded ->
            if (adLoaded) {
                AdmobInterstitialAd().showInsideInterstitialAd(
                    requireActivity(),
                    getString(R.string.interstitial_ad),
                    "Home Fragment Screen"
                ) { adShown: Boolean ->
                    if (adShown) {
                        AppCommons.interCounter = 0
                        dismissAdDialog()
                        startActivity(Intent(context, StampCameraHistoryActivity::class.java))

                    } else {
                        AppCommons.interCounter = 0
                        dismissAdDialog()
                        startActivity(Intent(context, StampCameraHistoryActivity::class.java))


                    }
                }
            } else {
                AppCommons.interCounter = 0
                dismissAdDialog()
                startActivity(Intent(context, StampCameraHistoryActivity::class.java))


            }
        }
    }

    /**
     * Dismisses only when the dialog still exists and is showing, then drops the reference so a
     * second call does nothing.
     */
    private fun dismissAdDialog() {
        progressDialog?.get()
            ?.takeIf { it.isShowing }
            ?.dismiss()
        progressDialog = null
    }

    /**
     * Full-screen and not cancelable, so it blocks input until dismissAdDialog runs.
     */
    private fun showAdDialog() {
        progressDialog = WeakReference(
            Dialog(
                activity as HomeNewActivity,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen
            ).apply {
                setContentView(R.layout.dialog_full_screen_ad)
                setCancelable(false)
            }.also {
                it.show()
            }
        )
    }

    /**
     * Premium users and installs where isFirstTimeAppInstalled is false go straight to history.
     * Otherwise the counter counts calls: from 0 the first call makes it 1 and opens history, the
     * next makes it 2 and loads an ad, whose every outcome resets it to 0.
     */
    fun showInterAdWithCondition() {
        if (!AdsApplication.isPremium) {
            AppCommons.interCounter += 1
            Log.e("TAG_INTER_COUNTER", " ${AppCommons.interCounter}")
            if (AppCommons.isFirstTimeAppInstalled) {
                if (AppCommons.interCounter >= 2) {
                    loadAndShowInterstitialAdmob()
                } else {
                    startActivity(Intent(context, StampCameraHistoryActivity::class.java))
                }
            } else {
                startActivity(Intent(context, StampCameraHistoryActivity::class.java))

            }
        } else {
            startActivity(Intent(context, StampCameraHistoryActivity::class.java))

        }
    }

    companion object {
        /**
         * Two separate request codes are used; onRequestPermissionsResult acts only on
         * REQUEST_PERMISSIONS_CODE.
         */
        private const val REQUEST_CODE_PERMISSIONS = 20
        private const val REQUEST_PERMISSIONS_CODE = 123
    }


}

/** The map snapshot drawn over the map view's place in the screenshot, its left corners rounded. */
internal fun mergeBitmapsWithPosition(
    screenshotBitmap: Bitmap,
    mapBitmap: Bitmap,
    rootView: View,
    imageViewTag: View
): Bitmap {
    // Copies the screenshot first so the map is painted on top of it.
    val result = Bitmap.createBitmap(screenshotBitmap.width, screenshotBitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    canvas.drawBitmap(screenshotBitmap, 0f, 0f, null)
    val rootLocation = IntArray(2)
    val imageLocation = IntArray(2)
    rootView.getLocationOnScreen(rootLocation)

    imageViewTag.getLocationOnScreen(imageLocation)
    // Gets the map view's offset inside the root from the on-screen positions, clamped at 0. Root
    // at (0, 80) and map at (16, 200) give a draw position of (16, 120).
    val adjustedX = (imageLocation[0] - rootLocation[0]).toFloat().coerceAtLeast(0f)
    val adjustedY = (imageLocation[1] - rootLocation[1]).toFloat().coerceAtLeast(0f)

    // Stretches the snapshot to the view's exact size without filtering, so it lines up with the
    // area it covers.
    val scaledMapBitmap: Bitmap = Bitmap.createScaledBitmap(mapBitmap, imageViewTag.width, imageViewTag.height, false)
    val roundBitmap = Bitmap.createBitmap(imageViewTag.width, imageViewTag.height, Bitmap.Config.ARGB_8888)
    val canvasRound = Canvas(roundBitmap)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val rect = RectF(0f, 0f, imageViewTag.width.toFloat(), imageViewTag.height.toFloat())
    // 20 dp in pixels; at a density of 2.0 this is 40 px.
    val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, imageViewTag.resources.displayMetrics)
    // The radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
    // the left corners are rounded.
    val radii = floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius) // Rounded top-left and bottom-left
    val path = Path().apply { addRoundRect(rect, radii, Path.Direction.CW) }
    // The clip must be set before drawing; the clipped-off corners stay transparent and let the
    // screenshot show through when drawn below.
    canvasRound.clipPath(path)
    canvasRound.drawBitmap(scaledMapBitmap, 0f, 0f, paint)
    canvas.drawBitmap(roundBitmap, adjustedX, adjustedY, null)

    return result
}

/**
 * Writes the JPEG and returns its Uri, or null when nothing was written. On API 29+ it goes through
 * MediaStore into Pictures/<app name>; below that, into the app's own pictures folder.
 */
internal fun saveJpegToPictures(context: Context, captureBitmap: Bitmap): Uri? {
    // A null result means the MediaStore insert failed and nothing was written.
    val imageUri: Uri?

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Names files by the current millisecond; RELATIVE_PATH places them under Pictures in a
        // folder named after the app.
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "image_${System.currentTimeMillis()}.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/${context.applicationContext.getString(R.string.app_name)}")
        }

        // The JPEG is written at quality 100 into the stream the resolver opens for the new row.
        imageUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        imageUri?.let { uri ->
            context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                captureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
        }
    } else {
        // For Android versions below Q
        val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // The app-specific pictures directory; the !! throws when external storage is unavailable,
        // and mkdirs creates any missing parents.
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val file = File(directory, "image_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { outputStream ->
            captureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        }
        // Save the file path as the image URI
        imageUri = Uri.fromFile(file)
    }
    // On API 29+ this is a content Uri; below that it is a file Uri that only this app's storage
    // holds.
    return imageUri
}
