/*
 * Shows a live map of the device's position, with coordinate and address labels, copy buttons, a
 * map-type picker and an ad flow on leaving. onCreate calls initData, which creates the prefs
 * wrapper, geocoder and fused client, asks for the map asynchronously and checks permissions and
 * GPS. onMapReady then applies the stored map type, marks the last known fix and fills the labels
 * from a reverse geocode. While resumed, onLocationChanged takes updates, at most one per five
 * seconds, recenters the camera and refreshes the labels. The back icon and system back both go
 * through loadAndShowFacebookInterstitialAd, which always ends by finishing the activity;
 * mgooglMap, lastLocation, addresses and the two timestamps are state shared between these paths.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.Manifest
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeBannerAdView
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
import com.pelnerel.ad.lib.ad_utils.NetworkInsurance
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.SharedPrefsSettings
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.setOnceClick
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivityLiveMapBinding
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.requestLocationUpdatesIfGranted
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
 * Acts both as the map's ready callback and as the fused location listener that onResume registers
 * and onPause removes.
 */
class LiveMapActivity : AppCompatActivity(), OnMapReadyCallback, LocationListener {

    lateinit var binding: ActivityLiveMapBinding
    /**
     * Stays null until the first onMapReady; handlers that call onMapReady(mgooglMap!!) need the
     * map to have been delivered already.
     */
    private var mgooglMap: GoogleMap? = null
    private var sharedPrefsSettings: SharedPrefsSettings? = null
    private var supportMapFragment: SupportMapFragment? = null
    /**
     * Holds the code last read from prefs by setMapType; the initial 1 is replaced on the first
     * read.
     */
    private var maptype = 1
    lateinit var geoCoder: Geocoder
    private var fusedLocationProviderUser: FusedLocationProviderClient? = null
    /**
     * Filled from the first geocoder result in onMapReady only; onLocationChanged declares locals
     * with the same names and leaves these fields unchanged.
     */
    private var stateStr: String? = ""
    private var districtStr: String? = ""
    private var countryStr: String? = ""
    /**
     * Coordinates of the last fix handled in onMapReady.
     */
    private var latiStr: Double = 0.0
    private var longiStr: Double = 0.0
    var addresses: List<Address>? = null
    /**
     * Throttle stamp for getCurrentLocation; starting at 0, the first fetch always passes the
     * five-second check.
     */
    private var lastLocationFetchTime: Long = 0
    /**
     * Separate throttle stamp for onLocationChanged, so fetches and updates do not block each
     * other.
     */
    private var lastLocationUpdateTime: Long = 0
    /**
     * Written by onMapReady's success listener and by onLocationChanged; the zoom button does
     * nothing while it is null.
     */
    private var lastLocation: Location? = null
    /**
     * Only the second permission block in initData sets this, so that block starts a fetch at most
     * once.
     */
    private var isLocationOn: Boolean = false
    /**
     * Refers to the full-screen dialog shown while an interstitial loads; dismissAdDialog clears
     * it.
     */
    private var progressDialog: WeakReference<Dialog>? = null
    /**
     * Code 20 is used for the fine-only request in checkOrAskLocationPermission;
     * onRequestPermissionsResult matches only code 123, so results for 20 pass through without
     * action.
     */
    val REQUEST_CODE_PERMISSIONS = 20
    val REQUEST_PERMISSIONS_CODE = 123

    /**
     * checkPermissions needs both entries granted; requestGpsPermissions asks only for the ones
     * still missing.
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Fetched once here and captured by both copy listeners below.
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        initData()
        // Shows or hides the map-type panel; the row handlers below flip the same panel.
        binding.ivMapType.setOnceClick {
            if (binding.llMapType.visibility == View.VISIBLE) {
                binding.llMapType.visibility = View.INVISIBLE
            } else {
                binding.llMapType.visibility = View.VISIBLE
            }
        }
        // Each type row stores its code and reruns onMapReady on the current map, which clears
        // markers, applies the code through setMapType and fetches the fix and address again; this
        // row stores 2, which setMapType maps to normal.
        binding.llNormalListener.setOnceClick {
            if (binding.llMapType.visibility == View.VISIBLE) {
                binding.llMapType.visibility = View.INVISIBLE
            } else {
                binding.llMapType.visibility = View.VISIBLE
            }
            sharedPrefsSettings?.save_map_pos("map_type", 2)
            onMapReady(mgooglMap!!)
        }
        // Stores 3, which setMapType turns into the terrain type.
        binding.llNightListener.setOnceClick {
            if (binding.llMapType.visibility == View.VISIBLE) {
                binding.llMapType.visibility = View.INVISIBLE
            } else {
                binding.llMapType.visibility = View.VISIBLE
            }
            sharedPrefsSettings?.save_map_pos("map_type", 3)
            onMapReady(mgooglMap!!)
        }
        binding.llHybridListener.setOnceClick {
            if (binding.llMapType.visibility == View.VISIBLE) {
                binding.llMapType.visibility = View.INVISIBLE
            } else {
                binding.llMapType.visibility = View.VISIBLE
            }
            sharedPrefsSettings?.save_map_pos("map_type", 4)
            onMapReady(mgooglMap!!)
        }
        binding.llSatelliateListener.setOnceClick {
            if (binding.llMapType.visibility == View.VISIBLE) {
                binding.llMapType.visibility = View.INVISIBLE
            } else {
                binding.llMapType.visibility = View.VISIBLE
            }
            sharedPrefsSettings?.save_map_pos("map_type", 1)
            onMapReady(mgooglMap!!)
        }
        // Zooms to level 18 on the last fix from onMapReady or onLocationChanged, not on a new
        // fetch.
        binding.ivLocationZoom.setOnceClick {
            val loc = lastLocation ?: return@setOnceClick
            mgooglMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        loc.latitude, loc.longitude
                    ), 18f
                )
            )
        }
        binding.ivCurrentLocation.setOnceClick {
            showCurrentLocationOnMap()
        }
        binding.ivBack.setOnceClick {
            loadAndShowFacebookInterstitialAd()
        }
        // Builds a maps search link from whatever the two coordinate labels show, so before the
        // first geocode it copies the layout's initial text.
        binding.ivLocationCopy.setOnClickListener {
            val stt =
                "https://www.google.com/maps/search/?api=1&query=" + binding.tvLatitudeValue.text + "," + binding.tvLongitudeValue.text
            val clip = ClipData.newPlainText("Location copied to clipboard!!", stt)
            clipboard.setPrimaryClip(clip)
        }
        // Copies the address label as shown; it is only filled after a successful geocode.
        binding.ivAddressCopy.setOnClickListener {
            val clip = ClipData.newPlainText(
                "Address copied to clipboard!!", binding.tvAddressValue.text.toString()
            )
            clipboard.setPrimaryClip(clip)
        }

        loadFbNativeBanner()
    }

    /**
     * Gets a new fused client instead of using the field and returns without a message when
     * neither location permission is held. On success it clears every marker, places one at the
     * fix and zooms to 16; it does not update lastLocation or the labels. A null fix or a failed
     * task shows a toast.
     */
    private fun showCurrentLocationOnMap() {
        val fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)

        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                val currentLatLng = LatLng(location.latitude, location.longitude)
                mgooglMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16f))

                mgooglMap?.clear()
                mgooglMap?.addMarker(
                    MarkerOptions().position(currentLatLng).title("You are here")
                )
            } else {
                Toast.makeText(this, "Unable to get location", Toast.LENGTH_SHORT).show()
            }
        }.addOnFailureListener { e ->
            Toast.makeText(this, "Failed to get location: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    // Stored values: 1 = satellite, 2 = normal, 3 = terrain, 4 = hybrid
    private fun setMapType(mgooglMap: GoogleMap) {
        // sharedPrefsSettings is created in initData, so this needs initData to have run; a code
        // outside 1 to 4 matches no branch and leaves the map's type as it was.
        maptype = sharedPrefsSettings?.get_map_pos("map_type")!!.toInt()
        when (maptype) {
            1 -> mgooglMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
            2 -> mgooglMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            3 -> mgooglMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
            4 -> mgooglMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        }
    }

    /**
     * Creates the prefs wrapper before anything that reads the map type, and the fused client
     * before the permission checks that may call getCurrentLocation. getMapAsync only queues
     * onMapReady, which runs later. With permissions and GPS both on, getCurrentLocation is
     * reached up to four times here, but its five-second throttle lets only the first call fetch.
     * Without permissions, requestGpsPermissions is reached from both blocks.
     */
    private fun initData() {
        sharedPrefsSettings = SharedPrefsSettings(this)
        AppCommons.makeFullScreen(this)
        geoCoder = Geocoder(this, Locale.getDefault())
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        // The layout must hold a SupportMapFragment under this id, since the cast throws
        // otherwise.
        supportMapFragment =
            (supportFragmentManager.findFragmentById(R.id.googleMapFragment) as SupportMapFragment)
        supportMapFragment!!.getMapAsync(this)
        fusedLocationProviderUser = LocationServices.getFusedLocationProviderClient(this)
        if (checkPermissions()) {
            val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                getCurrentLocation()
            }
            checkOrAskLocationPermission()
        } else {
            requestGpsPermissions()
        }
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (checkPermissions()) {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !isLocationOn) {
                isLocationOn = true
                getCurrentLocation()
            }
        } else {
            requestGpsPermissions()
        }

        // A missing connection only produces a toast; setup carries on.
        if (!NetworkInsurance(this).isInternetConnected()) {
            Toast.makeText(
                this, getString(R.string.internet_not_connected), Toast.LENGTH_LONG
            ).show()
        }

    }

    /**
     * Returns false at the first permission not granted, so both must be granted for true.
     */
    private fun checkPermissions(): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this, permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Collects only the missing permissions; when none are missing, no request is made.
     */
    private fun requestGpsPermissions() {
        val permissionsToRequest = ArrayList<String>()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this, permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsToRequest.add(permission)
            }
        }
        if (permissionsToRequest.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this, permissionsToRequest.toTypedArray(), REQUEST_PERMISSIONS_CODE
            )
        }
    }

    /**
     * Handles only code 123. For each granted entry it reruns checkOrAskLocationPermission and
     * onMapReady, so with both granted they run twice; the second location fetch is throttled, but
     * onMapReady runs in full both times and needs the map to exist. The permissions parameter
     * here shadows the field.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            for (permission in permissions) {
                // indexOf returns the loop position here, as each permission name appears once in
                // the result array.
                val index = permissions.indexOf(permission)
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    checkOrAskLocationPermission()
                    onMapReady(mgooglMap!!)

                }
            }
        }
    }

    /**
     * Checks only the GPS provider, so a device with just network location enabled takes the
     * disabled branch. With GPS on it fetches once, then again if fine access is held; that second
     * call falls inside the five-second throttle and is skipped.
     */
    private fun checkOrAskLocationPermission() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(
                this, getString(R.string.please_enable_location_services), Toast.LENGTH_SHORT
            ).show()
            buildAlertMessageNoGps(this)
        } else {
            getCurrentLocation()

            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                getCurrentLocation()

            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_CODE_PERMISSIONS
                )
            }
        }
    }

    /**
     * Returns quietly without either permission. Only moves the camera to zoom 18; it does not set
     * lastLocation, a marker or the labels, and a null fix is skipped.
     */
    private fun getCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Skip fetches that come within 5 seconds of the previous one
        val currentTimeMillis = System.currentTimeMillis()
        // The stamp is set before the fetch, so a failed fetch still blocks retries; calls at 0,
        // 3000 and 5000 ms fetch at 0 and 5000, since 5000 - 0 is not below 5000.
        if (currentTimeMillis - lastLocationFetchTime < 5000) {
            Log.d("LocationFetch", "Waiting for 5 seconds before fetching location again.")
            return
        }
        lastLocationFetchTime = currentTimeMillis
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Tasks.await blocks, so it must not run on the main thread
                val location = withContext(Dispatchers.IO) {
                    // A null client fails at !! here and is caught by the catch below and logged,
                    // like any failure of the task.
                    Tasks.await(fusedLocationProviderUser?.lastLocation!!)
                }
                location?.let {
                    val currentLatLng = LatLng(it.latitude, it.longitude)
                    mgooglMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 18f))
                    Log.d(
                        "getCurrentLocation",
                        currentLatLng.latitude.toString() + " - " + currentLatLng.longitude.toString()
                    )
                }
            } catch (e: Exception) {
                Log.d("LocationError", "Failed to get location: ${e.message}", e)
            }
        }
    }

    /**
     * The dialog cannot be dismissed without a choice; yes opens the system location settings, and
     * no just closes it.
     */
    private fun buildAlertMessageNoGps(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(getString(R.string.your_gps_is_disabled_do_you_want_to_enable_it))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }.setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.cancel()
            }
        val alert: AlertDialog = builder.create()
        alert.show()
    }

    /**
     * Called by the map framework and also by hand from the type rows and the permission result,
     * so each call first clears the overlays of the map held so far. Without either permission it
     * stops after applying the map type, with the my-location layer off. The fix is read
     * asynchronously, so the lines after addOnFailureListener run before the listeners.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mgooglMap?.clear()
        mgooglMap = googleMap
        mgooglMap!!.isMyLocationEnabled = false
        mgooglMap?.uiSettings?.isMyLocationButtonEnabled = false
        setMapType(mgooglMap!!)
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        mgooglMap!!.isMyLocationEnabled = true
        if (fusedLocationProviderUser == null) {
            Log.e("HomeScreenActivity", "fusedLocationProviderUser is not initialized")
            return
        }
        val loc = fusedLocationProviderUser!!.lastLocation
        // The catch below covers only the code that runs inside this listener, not the body of the
        // coroutine launched in it.
        loc.addOnSuccessListener { location: Location? ->
            try {
                if (location != null) {
                    lastLocation = location
                    val currentLatLng = LatLng(location.latitude, location.longitude)
                    Log.e(
                        "TAG_FUSED_LOCATION_ ",
                        "Ready is " + currentLatLng.latitude + " & Longi is " + currentLatLng.longitude
                    )

                    val lati = location.latitude
                    val longi = location.longitude
                    latiStr = currentLatLng.latitude
                    longiStr = currentLatLng.longitude
                    // Markers add up across calls until the next clear, which happens at the start
                    // of onMapReady or in showCurrentLocationOnMap.
                    mgooglMap!!.addMarker(MarkerOptions().position(currentLatLng).title("Current Location"))
                    mgooglMap!!.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            currentLatLng, 18f
                        )

                    )
                    // lifecycleScope cancels this geocode when the activity is destroyed.
                    lifecycleScope.launch {
                    try {
                        // Asks for at most one result; null or empty shows a toast and leaves the
                        // labels unchanged, and an IOException is only logged.
                        addresses = withContext(Dispatchers.IO) { geoCoder.getFromLocation(lati, longi, 1) }
                        if (addresses != null && addresses!!.isNotEmpty()) {
                            val s = addresses!![0].getAddressLine(0)
                            stateStr = addresses!![0].adminArea
                            districtStr = addresses!![0].locality
                            countryStr = addresses!![0].countryName
                            val simpleDateFormat = SimpleDateFormat("dd/M/yyyy")
                            val date = Date()
                            simpleDateFormat.format(date)
                            binding.tvLatitudeValue.text = lati.toString()
                            binding.tvLongitudeValue.text = (longi.toString())
                            binding.tvAddressValue.text = (s)
                        } else {
                            Toast.makeText(
                                this@LiveMapActivity, "May be internet or location is off", Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Log.d("HomeScreenActivity", "Geocoder failed", e)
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
            Toast.makeText(this, getString(R.string.failed_to_get_location), Toast.LENGTH_SHORT)
                .show()
        }
        // These steps run before the fix listener fires, right after it is registered.
        mgooglMap!!.isMyLocationEnabled = true
        mgooglMap!!.uiSettings.isScrollGesturesEnabled = true
        setMapType(mgooglMap!!)
    }

    // New fixes reach onLocationChanged while the screen is shown.
    override fun onResume() {
        super.onResume()
        fusedLocationProviderUser?.requestLocationUpdatesIfGranted(this, this)
    }

    /**
     * Removes the listener added in onResume, so updates stop while the screen is not in front;
     * the two calls must stay paired.
     */
    override fun onPause() {
        fusedLocationProviderUser?.removeLocationUpdates(this)
        super.onPause()
    }

    /**
     * Updates inside the five-second window are dropped whole, lastLocation included; with updates
     * at 0, 2000 and 6000 ms, the first and third are handled, since 6000 - 0 is at least 5000.
     */
    override fun onLocationChanged(location: Location) {
        Log.d("TAG_LOCATION_ ", "onLocationChanged: ")

        // Ignore updates that come within 5 seconds of the previous one
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastLocationUpdateTime < 5000) {
            Log.d("LocationUpdate", "Waiting for 5 seconds before fetching new location.")
            return
        }
        lastLocationUpdateTime = currentTimeMillis
        // Stored before the permission check, so the zoom button can use this fix even when the
        // check below returns.
        lastLocation = location

        val currentLatLng = LatLng(location.latitude, location.longitude)
        Log.d(
            "onLocationChanged",
            currentLatLng.latitude.toString() + " - " + currentLatLng.longitude.toString()
        )

        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The last step wins: the camera centers on the fix, steps in one level, then animates to
        // zoom 10.
        mgooglMap?.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng))
        mgooglMap?.moveCamera(CameraUpdateFactory.zoomIn())
        mgooglMap?.animateCamera(CameraUpdateFactory.zoomTo(10f))

        // Geocodes on the IO dispatcher, turns an IOException into null and writes the labels back
        // on Main, so views are touched only from the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val lati = location.latitude
            val longi = location.longitude
            val currentLatLng = LatLng(lati, longi)
            Log.d(
                "LATI",
                "On Location Change is " + currentLatLng.latitude + " & Longi is " + currentLatLng.longitude
            )
            val found = try {
                geoCoder.getFromLocation(currentLatLng.latitude, currentLatLng.longitude, 1)
            } catch (e: IOException) {
                Log.d("LiveMapActivity", "Geocoder failed", e)
                null
            }
            withContext(Dispatchers.Main) {
                addresses = found
                // A null or empty result shows a toast and keeps the previous label text.
                if (addresses != null && addresses!!.isNotEmpty()) {
                    val address = addresses!![0].getAddressLine(0)
                    val stateStr = addresses!![0].adminArea
                    val districtStr = addresses!![0].locality
                    val countryStr = addresses!![0].countryName
                    val simpleDateFormat = SimpleDateFormat("dd/M/yyyy", Locale.getDefault())
                    val date = Date()
                    simpleDateFormat.format(date)
                    binding.tvAddressValue.text = (address)
                    binding.tvLatitudeValue.text = lati.toString()
                    binding.tvLongitudeValue.text = longi.toString()
                } else {
                    Toast.makeText(
                        this@LiveMapActivity, "No address found", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    }


    /**
     * Premium hides the banner container with INVISIBLE, so its space stays reserved; otherwise it
     * loads a native banner of height 120 into it.
     */
    private fun loadFbNativeBanner() {
        lifecycleScope.launch {
            if (AdsApplication.isPremium) {
                binding.bannerLay.visibility = View.INVISIBLE
            } else {
                FacebookNativeBannerAds().loadNativeBannerAds(
                    this@LiveMapActivity,
                    binding.bannerFacebookNative,
                    binding.bannerLay,
                    NativeBannerAdView.Type.HEIGHT_120,
                    true,
                    getString(R.string.fb_native_banner)
                )
            }
        }
    }

    /**
     * Each call raises the shared counter. When premium, or when the counter is still below 2, the
     * activity just finishes, and the counter is not reset. Example: 0 becomes 1 and the screen
     * closes; the next call sees 2 and starts the ad. Every outcome of the ad load resets the
     * counter to 0 and finishes, after closing the blocking dialog.
     */
    private fun loadAndShowFacebookInterstitialAd() {
        AppCommons.interCounter = AppCommons.interCounter + 1
        if (!AdsApplication.isPremium) {
            if (AppCommons.interCounter >= 2) {
                // The dialog goes up before loading starts and blocks input until a callback
                // dismisses it.
                showAdDialog()
                FacebookInterstitialAd().loadInterstitialAds(this, getString(R.string.fb_inter),
                    true,
                    AdsApplication.isPremium,
                    NetworkInsurance(this@LiveMapActivity).isInternetConnected(),
                    object : FacebookInterstitialOnAdLoadedCallback {

                        override fun onAdLoaded(ad: Ad?) {
                            FacebookInterstitialAd().showInterstitialAds(object :
                                FacebookInterstitialOnAdShowCallback {

                                override fun onAdClicked(ad: Ad?) {}

                                override fun onInterstitialDisplayed(ad: Ad?) {
                                }

                                // Only closing the shown ad leaves the screen; clicks and
                                // impressions take no action.
                                override fun onInterstitialDismissed(ad: Ad?) {
                                    dismissAdDialog()
                                    AppCommons.interCounter = 0
                                    finish()
                                }

                                override fun onLoggingImpression(ad: Ad?) {}
                            })
                        }

                        override fun onError(ad: Ad?, adError: AdError?) {
                            dismissAdDialog()
                            AppCommons.interCounter = 0
                            finish()
                        }

                        override fun onAdFailed(message: String) {
                            dismissAdDialog()
                            AppCommons.interCounter = 0
                            finish()
                        }
                    })
            } else {
                finish()

            }
        } else finish()
    }

    /**
     * The full-screen dialog cannot be cancelled by the user, so only dismissAdDialog removes it;
     * it is held weakly, so it may already be gone when dismissal runs.
     */
    private fun showAdDialog() {
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(R.layout.dialog_full_screen_ad)
            setCancelable(false)
            show()
        }
        progressDialog = WeakReference(dialog)
    }

    /**
     * Does nothing when no dialog is held or it is already hidden, and always clears the
     * reference.
     */
    fun dismissAdDialog() {
        progressDialog?.get()?.apply {
            if (isShowing) {
                dismiss()
            }
        }
        progressDialog = null
    }

    /**
     * Does not call super, so system back leaves only through the finish calls in the ad flow.
     */
    override fun onBackPressed() {
        loadAndShowFacebookInterstitialAd()
    }
}
