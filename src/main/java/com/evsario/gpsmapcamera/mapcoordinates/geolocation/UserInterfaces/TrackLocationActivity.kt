/*
 * Shows a Google map of the device's position and lets the user type a latitude and longitude to
 * drop a marker at that point, titled with its reverse-geocoded address. onCreate checks location
 * permission and the GPS provider, then either requests permissions or offers the system location
 * settings. getMapAsync later calls onMapReady, which turns on the my-location layer, marks the
 * last known fused location, reverse-geocodes it and applies the saved map type.
 * getCurrentLocation and onLocationChanged share the map through mgooglMap, and each is throttled
 * to one run per five seconds by its own timestamp. Leaving the screen goes through
 * loadAndShowFacebookInterstitialAd, which may show an interstitial ad behind a full-screen dialog
 * before finishing.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.facebook.ads.AdError
import com.facebook.ads.NativeBannerAdView
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
import com.pelnerel.ad.lib.ad_utils.NetworkInsurance
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.SharedPrefsSettings
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.setOnceClick
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivityTrackLocationBinding
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.languagemodule.SetLanguage
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.pelnerel.ad.lib.application.AdsApplication
import com.pelnerel.ad.lib.facebook_ads.facebook_native_ads.FacebookNativeBannerAds
import com.pelnerel.ad.lib.facebook_ads.fb_callbacks.FacebookInterstitialOnAdLoadedCallback
import com.pelnerel.ad.lib.facebook_ads.fb_callbacks.FacebookInterstitialOnAdShowCallback
import com.pelnerel.ad.lib.facebook_ads.fb_interstitial_ad.FacebookInterstitialAd

import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own map-ready callback and fused location listener, so map and location results are
 * delivered to the methods of this one instance.
 */
class TrackLocationActivity : AppCompatActivity(), OnMapReadyCallback, LocationListener {
    private var edtLatitude: EditText? = null
    private var edtLongitude: EditText? = null
    /**
     * Created in onCreate before any lookup can run; onLocationChanged and onMapReady both reuse
     * this instance with the device's default locale.
     */
    lateinit var geoCoder: Geocoder
    /**
     * Filled from the first geocoded address in onMapReady, and stay empty strings until that
     * lookup returns at least one address.
     */
    private var stateStr: String? = ""
    private var districtStr: String? = ""
    private var countryStr: String? = ""

    /**
     * Latest geocoder result, shared by onLocationChanged and onMapReady; it is written from a
     * background thread and read on the main thread.
     */
    var addresses: List<Address>? = null
    /**
     * Set by the second location block in onCreate, so that block starts a fetch at most once per
     * activity instance.
     */
    private var isLocationOn = false
    /**
     * Despite the names, these hold the last fused location's coordinates as doubles; onMapReady
     * sets them and then reverse-geocodes from them.
     */
    private var latiStr = 0.0
    private var longiStr = 0.0
    /**
     * Evaluated once, on first access in initialize_data, so later changes in connectivity are not
     * reflected in this value.
     */
    private val isConnected: Boolean by lazy { NetworkInsurance(this).isInternetConnected() }
    private var maptype = 1
    private lateinit var binding: ActivityTrackLocationBinding

    /**
     * Millisecond timestamps used as five-second throttles, one for onLocationChanged and one for
     * getCurrentLocation; the starting value of zero lets the first call through.
     */
    private var lastLocationUpdateTime: Long = 0
    private var lastLocationFetchTime: Long = 0
    private var supportMapFragment: SupportMapFragment? = null
    private var fusedLocationProviderUser: FusedLocationProviderClient? = null

    private var sharedPrefsSettings: SharedPrefsSettings? = null

    private var mgooglMap: GoogleMap? = null
    /**
     * Held weakly, so if the dialog object has been collected, get() returns null and
     * dismissAdDialog does nothing.
     */
    private var progressDialog: WeakReference<Dialog>? = null
    /**
     * Set both by onLocationChanged and by the success listener in onMapReady, whichever delivers
     * a location last.
     */
    private var lastLocation: Location? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SetLanguage.setLocale(this)

        binding = ActivityTrackLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AppCommons.makeFullScreen(this)


        geoCoder = Geocoder(this, Locale.getDefault())
        // Must run after binding is assigned, because it styles the map container through binding.
        initialize_data()

        supportMapFragment =
            supportFragmentManager.findFragmentById(R.id.googleMapFragment) as SupportMapFragment

        // The map arrives later in onMapReady; a location fetch that finishes before then skips
        // its camera move, because mgooglMap is still null and the safe calls do nothing.
        supportMapFragment!!.getMapAsync(this)


        fusedLocationProviderUser = LocationServices.getFusedLocationProviderClient(this)

        // With location granted and GPS on, this fetches right away, then
        // checkOrAskLocationPermission either shows the enable-GPS dialog or fetches again; that
        // second fetch falls inside the five-second throttle and returns early.
        if (checkPermissions()) {
            val locationManager =
                getSystemService(Context.LOCATION_SERVICE) as LocationManager

            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                getCurrentLocation()
            }

            checkOrAskLocationPermission()
        } else {
            requestGpsPermissions()
        }


        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // If the earlier block already fetched, this getCurrentLocation call also returns early
        // because of the five-second throttle, but isLocationOn still becomes true.
        if (checkPermissions()) {

            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                if (!isLocationOn) {
                    isLocationOn = true

                    getCurrentLocation()
                }

            }
        } else {
            requestGpsPermissions()
        }

        binding.ivBack.setOnceClick {
            loadAndShowFacebookInterstitialAd()
        }

        binding.btnShowAddress.setOnceClick {
            computeLocation()
        }

        edtLatitude = binding.edtLatitude
        edtLongitude = binding.edtLongitude

        // The filter builds the text the field would hold after the edit, splicing source between
        // the untouched prefix and suffix of dest, and tests that whole string. Returning null
        // keeps the edit, while an empty string discards it.
        edtLatitude?.filters = arrayOf(InputFilter { source, _, _, dest, dstart, dend ->
            val resultingText = dest.subSequence(0, dstart).toString() +
                    source + dest.subSequence(dend, dest.length)

            // Example: typing 3 into "12.5" at position 2 gives "123.5", which has three integer
            // digits and is rejected. A lone "-" or "45." is accepted here, and values such as 99
            // pass too, because the range is not checked.
            if (resultingText.matches(Regex("-?\\d{0,2}(\\.\\d{0,6})?"))) {
                null // Accept the input
            } else {
                ""   // Reject the input
            }
        })


        // Four integer digits, such as 1234, are rejected. Out-of-range values like 999 still pass
        // this filter, and are handled when computeLocation geocodes them.
        edtLongitude?.filters = arrayOf(InputFilter { source, _, _, dest, dstart, dend ->
            val resultingText = dest.subSequence(0, dstart).toString() +
                    source + dest.subSequence(dend, dest.length)

            // The same pattern as latitude with up to three integer digits: "-122.4194" and "120"
            // are accepted.
            if (resultingText.matches(Regex("-?\\d{0,3}(\\.\\d{0,6})?"))) {
                null // Accept the input
            } else {
                ""   // Reject the input
            }
        })

        // Started last, after the map and the input fields are set up; it launches in
        // lifecycleScope, so it is cancelled if the activity is destroyed.
        loadFbNativeBanner()

    }

    /**
     * Requested together by requestGpsPermissions; checkPermissions skips the storage entry when
     * it decides whether location work may start.
     */
    private val permissions = arrayOf<String>(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * This returns true when every entry in permissions except WRITE_EXTERNAL_STORAGE is granted.
     * Storage is not required here, since recent Android versions never grant it.
     */
    private fun checkPermissions(): Boolean {
        for (permission in permissions) {
            if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) continue
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // If any permission is not granted, return false
                return false
            }
        }
        // All permissions are granted
        return true
    }

    /**
     * Asks only for the entries of permissions not yet granted, storage included; the answer
     * arrives in onRequestPermissionsResult under REQUEST_PERMISSIONS_CODE.
     */
    private fun requestGpsPermissions() {
        val permissionsNeeded = mutableListOf<String>()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsNeeded.add(permission)
            }
        }

        // When every entry is already granted, nothing is requested, so no permission result
        // callback follows.
        if (permissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsNeeded.toTypedArray(), REQUEST_PERMISSIONS_CODE)
        }
    }

    /**
     * With GPS off, it shows a toast and the enable-GPS dialog and returns without fetching. With
     * GPS on, it fetches the current location and, if fine location is granted, fetches once more,
     * otherwise requests it.
     */
    private fun checkOrAskLocationPermission() {
        if (!(getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                LocationManager.GPS_PROVIDER
            )
        ) {
            val context = this
            Toast.makeText(context, getString(R.string.please_enable_location_services), Toast.LENGTH_SHORT)
                .show()
            buildAlertMessageNoGps(context)
            return
        } else {

            getCurrentLocation()

            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                getCurrentLocation()
            } else {
                // This request uses code 20, while onRequestPermissionsResult acts only on
                // REQUEST_PERMISSIONS_CODE, so this grant triggers no follow-up there.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    20
                )
            }
        }
    }

    /**
     * The dialog cannot be cancelled by back press or an outside tap, so the user must choose Yes,
     * which opens the system location settings screen, or No, which only closes it.
     */
    private fun buildAlertMessageNoGps(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(getString(R.string.your_gps_is_disabled_do_you_want_to_enable_it))
            .setCancelable(false)
            .setPositiveButton(
                getString(R.string.yes)
            ) { dialog, id -> context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
            .setNegativeButton(
                getString(R.string.no)
            ) { dialog: DialogInterface, id: Int -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Requests made with code 20 in checkOrAskLocationPermission are passed to super here and
        // otherwise ignored.
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            // This runs once when any entry is granted. If the map is not ready yet, getMapAsync
            // calls onMapReady later.
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                checkOrAskLocationPermission()
                // Runs map setup again now that a permission exists, so the my-location layer,
                // gestures and map type that the permission check in onMapReady skipped are
                // applied.
                mgooglMap?.let { onMapReady(it) }
            }
        }

    }

    /**
     * Needs either fine or coarse location. It is throttled, and it blocks a background thread on
     * the fused client's cached last location, then centres the map on it at zoom 4.
     */
    private fun getCurrentLocation() {
        // Ensure permissions are granted
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Check for 5-second delay
        val currentTime = System.currentTimeMillis()
        // Example: a call at 10,000 ms stores that time, a call at 13,000 ms sees a gap of 3,000
        // and returns, and a call at 15,000 ms proceeds. The timestamp is stored before the fetch,
        // so a failed fetch still starts the wait.
        if (currentTime - lastLocationFetchTime < 5000) {
            Log.d("LocationFetch", "Waiting for 5 seconds before fetching location again.")
            return
        }
        lastLocationFetchTime = currentTime // Update the time of last location fetch

        // Launch coroutine to run the location fetch on the background thread
        CoroutineScope(Dispatchers.IO).launch {
            // Tasks.await must not run on the main thread, which is why this runs on
            // Dispatchers.IO. A null fused client makes task!! throw, and the catch below only
            // logs it.
            try {
                // Block this background thread until the last known location is available
                val task = fusedLocationProviderUser?.lastLocation
                val location = Tasks.await(task!!)

                // Process location if found
                if (location != null) {
                    val latLng = LatLng(location.latitude, location.longitude)
                    // Camera changes must be made on the main thread, so the result is handed back
                    // to Main. A null lastLocation, which means no cached fix, leaves the map
                    // unchanged.
                    withContext(Dispatchers.Main) {
                        mgooglMap?.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(latLng, 4f)
                        )
                    }
                    Log.d("getCurrentLocation", "${latLng.latitude} - ${latLng.longitude}")
                }
            } catch (e: Exception) {
                // Handle any exceptions from the background thread
                Log.d("LocationError", "Failed to get location: ${e.message}", e)
            }
        }
    }

    override fun onLocationChanged(location: Location) {
        Log.d("TAG_LOCATION_ ", "onLocationChanged: ")
        // Updates arriving less than 5000 ms after the last accepted one are dropped before
        // lastLocation is stored, so lastLocation can lag the real position by up to five seconds.
        val currentTime = System.currentTimeMillis()
        // Check if 5 seconds have passed since the last location update
        if (currentTime - lastLocationUpdateTime < 5000) {
            Log.d("LocationUpdate", "Waiting for 5 seconds before fetching new location.")
            return // Ignore location update
        }

        lastLocationUpdateTime = currentTime // Update the time of the last location change

        lastLocation = location
        val latLng = LatLng(location.latitude, location.longitude)
        Log.d("onLocationChanged", "${latLng.latitude} - ${latLng.longitude}")
        // The permission check comes after lastLocation is stored, so without permission the
        // location is still recorded, but the map is not moved and no lookup runs.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Centres on the fix, steps the zoom up by one, then animates to an absolute zoom of 4, so
        // the final zoom is always 4 whatever it was before.
        mgooglMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        mgooglMap?.moveCamera(CameraUpdateFactory.zoomIn())
        mgooglMap?.animateCamera(CameraUpdateFactory.zoomTo(4f))

        // Reverse geocoding can block on network I/O, so it runs on Dispatchers.IO with at most
        // one result requested.
        CoroutineScope(Dispatchers.IO).launch {
            val number = 1

            val lat = latLng.latitude
            val lng = latLng.longitude
            Log.d("LATI", "On Location Change is ${latLng.latitude} & Longi is ${latLng.longitude}")

            // Check for valid lat/lng values
            if (lat in -90.0..90.0 && lng in -180.0..180.0) {
                // If the call throws, addresses keeps the previous lookup's value, so the
                // main-thread block below reads that older result.
                try {
                    // Use Geocoder to get the address from the location
                    addresses = geoCoder.getFromLocation(latLng.latitude, latLng.longitude, number)
                } catch (e: IllegalArgumentException) {
                    Log.e("GeocoderError", "Invalid lat/lng for geocoder: ${e.message}")
                }

                withContext(Dispatchers.Main) {
                    // An empty result and a null result both show the same "No address found"
                    // toast; on success, the first address's fields are read.
                    if (addresses != null) {
                        if (addresses!!.isNotEmpty()) {
                            val address = addresses!![0].getAddressLine(0)
                            val state = addresses!![0].adminArea
                            val district = addresses!![0].locality
                            val country = addresses!![0].countryName
                            SimpleDateFormat("dd/MM/yy hh:mm a 'GMT' XXX", Locale.getDefault())
                                .format(Date())
                        } else {
                            Toast.makeText(
                                this@TrackLocationActivity,
                                "No address found",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(this@TrackLocationActivity, "No address found", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            } else {
                Log.e(
                    "InvalidLatLng",
                    "Lat/Lng out of bounds: ${latLng.latitude}, ${latLng.longitude}"
                )
            }
        }
    }

    /**
     * Called by getMapAsync, and again from onRequestPermissionsResult after a grant, so each run
     * repeats this setup and adds another marker.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mgooglMap = googleMap
        mgooglMap!!.getUiSettings().setMapToolbarEnabled(false)

        // Without fine or coarse location, the method stops here, and setMapType is not reached
        // either, so the saved map type is applied only once permission exists.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        mgooglMap!!.setMyLocationEnabled(true)
        mgooglMap!!.getUiSettings().setZoomGesturesEnabled(true)
        mgooglMap!!.getUiSettings().setScrollGesturesEnabled(true)
        mgooglMap!!.getUiSettings().setZoomControlsEnabled(true)
        // The client is created in onCreate right after getMapAsync, so this guard matters only if
        // that assignment has not happened.
        if (fusedLocationProviderUser == null) {
            Log.e("HomeScreenActivity", "fusedLocationProviderUser is not initialized")
            return
        }

        var locationTask: Task<Location>? = null
        locationTask = fusedLocationProviderUser!!.lastLocation

        // The success listener runs on the main thread, so it can touch the map directly. A null
        // location means the fused provider has no cached fix, which gives a toast rather than a
        // marker.
        locationTask.addOnSuccessListener { location ->
            try {

                if (location != null) {
                    lastLocation = location
                    val latLng = LatLng(location.latitude, location.longitude)
                    Log.i(
                        "TAG_FUSED_LOCATION_ ",
                        "Ready is ${latLng.latitude} & Longi is ${latLng.longitude}"
                    )
                    latiStr = latLng.latitude
                    longiStr = latLng.longitude
                    mgooglMap!!.addMarker(
                        MarkerOptions().position(latLng).title("Current Location")
                    )
                    mgooglMap!!.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(latLng, 4f)
                    )
                    // Launched in lifecycleScope, so the lookup is cancelled with the activity.
                    // Only the geocoder call moves to Dispatchers.IO, and the toasts and field
                    // writes stay on the main thread.
                    lifecycleScope.launch {
                    try {
                        // Uses latiStr and longiStr, set just above from the same fix; an
                        // IOException, such as no network for the geocoder, is caught and logged
                        // below.
                        addresses = withContext(Dispatchers.IO) { geoCoder.getFromLocation(latiStr, longiStr, 1) }

                        if (addresses != null) {
                            if (addresses!!.isNotEmpty()) {
                                val address = addresses!![0].getAddressLine(0)
                                stateStr = addresses!![0].adminArea
                                districtStr = addresses!![0].locality
                                countryStr = addresses!![0].countryName
                                SimpleDateFormat("dd/MM/yy hh:mm a 'GMT' XXX", Locale.getDefault())
                                    .format(Date())
                            } else {
                                Toast.makeText(
                                    this@TrackLocationActivity,
                                    "May be internet or location is off",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            Toast.makeText(
                                this@TrackLocationActivity,
                                "May be internet or location is off",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (ioException: IOException) {
                        ioException.printStackTrace()
                        Log.d("HomeScreenActivity", "Geocoder failed", ioException)
                    }
                    }
                } else {
                    Log.d("HomeScreenActivity", "Location is null")
                    Toast.makeText(this, "Location not found", Toast.LENGTH_SHORT).show()
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
                Log.d("HomeScreenActivity", "NullPointerException caught", e)
            }
        }.addOnFailureListener { e ->
            Log.d("HomeScreenActivity", "Failed to get location", e)
            Toast.makeText(this, getString(R.string.failed_to_get_location), Toast.LENGTH_SHORT).show()
        }


        // Repeats the my-location call from above and then applies the map type stored in
        // settings; both run before the location task's listeners fire.
        mgooglMap!!.setMyLocationEnabled(true)

        setMapType(mgooglMap!!)


    }


    /**
     * Styles the map container and warns when offline. sharedPrefsSettings must be created here,
     * before onMapReady, because setMapType dereferences it with !!.
     */
    private fun initialize_data() {
        sharedPrefsSettings = SharedPrefsSettings(this)

        binding.apply {
            googleMapFragment.background = ContextCompat.getDrawable(
                this@TrackLocationActivity,
                R.drawable.map_rounded_corners
            )

            // Clips the map fragment's view to the outline of its rounded background drawable, so
            // the map corners follow that shape.
            googleMapFragment.clipToOutline = true

        }

        // Only a warning: the map and geocoder calls still run, and the geocoder may fail or
        // return no address without a network.
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.internet_not_connected), Toast.LENGTH_LONG).show()

        }
    }


    /**
     * Reads both input fields, places a single marker at the typed point titled with its geocoded
     * address, and animates there at zoom 15.
     */
    private fun computeLocation() {

        val latitudeStr = edtLatitude?.text.toString()
        val longitudeStr = edtLongitude?.text.toString()

        // Either field blank stops here with a toast, before any parsing.
        if (latitudeStr.isEmpty() || longitudeStr.isEmpty()) {
            // Show toast if either latitude or longitude is missing

            Toast.makeText(this, "Enter missing location", Toast.LENGTH_SHORT).show()
            return
        }

        // Text the input filter allows can still fail to parse, such as "-" or ".", which gives
        // null and the "Invalid coordinates" toast.
        val latitude = latitudeStr.toDoubleOrNull()
        val longitude = longitudeStr.toDoubleOrNull()

        if (latitude != null && longitude != null) {

            val latLng = LatLng(latitude, longitude)

            val geocoder = Geocoder(this, Locale.getDefault())
            // Both the no-network IOException and the out-of-range IllegalArgumentException become
            // null. Example: latitude 95 passes the filter and parses, the geocoder rejects it,
            // and the marker is titled "Selected Location".
            val addresses = try {
                geocoder.getFromLocation(latitude, longitude, 1)
            } catch (e: IOException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }

            val address = if (addresses != null && addresses.isNotEmpty()) {
                addresses[0].getAddressLine(0)
            } else "Selected Location"
            // Clears every marker and overlay, including the current-location marker from
            // onMapReady, so only the typed point remains.
            mgooglMap?.clear()

            mgooglMap?.addMarker(MarkerOptions().position(latLng).title(address))

            mgooglMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        } else {
            Toast.makeText(this, "Invalid coordinates", Toast.LENGTH_SHORT).show()
        }
    }


    private fun setMapType(mgooglMap: GoogleMap) {
        // Reads the stored map type with !!, so sharedPrefsSettings must already exist;
        // initialize_data sets it in onCreate, before the map can be ready.
        maptype = sharedPrefsSettings?.get_map_pos("map_type")!!
        // Example: a stored 3 gives terrain. Any value outside 1 to 4 matches no branch and leaves
        // the map's current type unchanged.
        when (maptype) {
            1 -> mgooglMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE)
            2 -> mgooglMap.setMapType(GoogleMap.MAP_TYPE_NORMAL)
            3 -> mgooglMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN)
            4 -> mgooglMap.setMapType(GoogleMap.MAP_TYPE_HYBRID)
        }
    }


    private fun loadFbNativeBanner() {
        lifecycleScope.launch {
            // Premium users get the banner area hidden. Otherwise the ad loads into
            // bannerFacebookNative, with bannerLay used as its placeholder.
            if (AdsApplication.isPremium) {
                binding.bannerLay.visibility = View.GONE
            } else {
                val fbNativeBannerAds = FacebookNativeBannerAds()

                fbNativeBannerAds.loadNativeBannerAds(
                    activity = this@TrackLocationActivity,
                    nativeAdLayout = binding.bannerFacebookNative,
                    adplaceholderShimmer = binding.bannerLay,
                    type = NativeBannerAdView.Type.HEIGHT_120,
                    isCustomLayout = true,
                    placementId = getString(R.string.fb_native_banner)
                )
            }
        }
    }

    /**
     * The counter lives in AppCommons, not in this activity, so it counts across every place that
     * uses it. Every path ends in finish, either right away or after the ad closes or fails.
     */
    private fun loadAndShowFacebookInterstitialAd() {
        // Incremented on every exit attempt, premium included. Example: with the counter at 0, the
        // first exit makes it 1 and finishes without an ad, and the next exit reaches 2 and tries
        // to show one.
        AppCommons.interCounter++
        if (!AdsApplication.isPremium) {
            if (AppCommons.interCounter >= 2) {
                // A full-screen, non-cancellable dialog covers the screen while the ad loads; each
                // ad callback below that dismisses it also resets the counter.
                showAdDialog()
                val fbInterstitial = FacebookInterstitialAd()
                val adUnitId = getString(R.string.fb_inter)

                fbInterstitial.loadInterstitialAds(
                    this,
                    adUnitId,
                    adEnable = true,
                    AdsApplication.isPremium,
                    isInternetConnected = NetworkInsurance(this@TrackLocationActivity).isInternetConnected(),
                    object : FacebookInterstitialOnAdLoadedCallback {
                        override fun onAdLoaded(ad: com.facebook.ads.Ad?) {
                            val fbInterstitialAd = FacebookInterstitialAd()
                            fbInterstitialAd.showInterstitialAds(object : FacebookInterstitialOnAdShowCallback {
                                override fun onLoggingImpression(ad: com.facebook.ads.Ad?) {
                                }

                                override fun onInterstitialDisplayed(ad: com.facebook.ads.Ad?) {

                                }

                                // Closing the ad, as well as the load error and load failure
                                // callbacks below, dismisses the dialog, resets the shared counter
                                // to 0 and finishes the activity.
                                override fun onInterstitialDismissed(ad: com.facebook.ads.Ad?) {
                                    dismissAdDialog()
                                    AppCommons.interCounter = 0
                                        finish()
                                }

                                override fun onAdClicked(ad: com.facebook.ads.Ad?) {
                                }
                            })
                        }

                        override fun onError(ad: com.facebook.ads.Ad?, error: AdError?) {
                            dismissAdDialog()
                            AppCommons.interCounter = 0
                                finish()

                        }

                        override fun onAdFailed(errorMessage: String) {
                            dismissAdDialog()
                            AppCommons.interCounter = 0
                                finish()
                        }
                    })
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    private fun showAdDialog() {
        // Uses a full-screen platform theme without a title bar, and cannot be cancelled by the
        // user, so only dismissAdDialog closes it.
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(R.layout.dialog_full_screen_ad)
            setCancelable(false)
            show()
        }

        progressDialog = WeakReference(dialog)

    }

    /**
     * Safe to call more than once: after the first call the reference is null, so later calls do
     * nothing.
     */
    fun dismissAdDialog() {
        progressDialog?.get()?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        progressDialog = null
    }
    companion object {
        /**
         * Request code that onRequestPermissionsResult matches for requests made by
         * requestGpsPermissions.
         */
        private const val REQUEST_PERMISSIONS_CODE = 123
        private const val REQUEST_CODE_PERMISSIONS = 20

    }

    /**
     * Does not call super, so back presses close the screen only through the finish calls in
     * loadAndShowFacebookInterstitialAd.
     */
    override fun onBackPressed() {
        loadAndShowFacebookInterstitialAd()
    }
}
