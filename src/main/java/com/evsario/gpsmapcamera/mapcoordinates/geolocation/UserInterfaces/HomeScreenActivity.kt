package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.MeteringPoint
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import androidx.lifecycle.lifecycleScope
import com.pelnerel.ad.lib.ad_utils.NetworkInsurance
import com.pelnerel.ad.lib.application.AdsApplication
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.OnlyAdmob.InterstitialClass
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.OnlyAdmob.NativeMediumAd
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.Constants
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.MySharedPref
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivityHomeBinding
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.DialogeExitBinding
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.requestLocationUpdatesIfGranted
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.google.common.util.concurrent.ListenableFuture

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is its own drawer-menu listener, map-ready callback and fused LocationListener, so
 * `this` is passed wherever one of those is registered and the callbacks arrive at the overrides
 * below.
 */
class HomeScreenActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, OnMapReadyCallback, LocationListener {
    private lateinit var binding: ActivityHomeBinding
    private lateinit var dialogbinding: DialogeExitBinding

    /**
     * Replaced on every startCamera call; its listener runs on the main executor once the provider
     * is available.
     */
    private lateinit var cameraProviderListenableFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var preview: Preview
    /**
     * Only passed to the ImageCapture builder; the flash button works through the torch instead
     * and does not change this value.
     */
    var flashMode = ImageCapture.FLASH_MODE_OFF
    /**
     * Rebuilt and bound together with the preview on every startCamera call.
     */
    lateinit var imageCapture: ImageCapture
    /**
     * Taken from the bound camera in startCamera; the zoom seek bar writes linear zoom through it.
     */
    lateinit var cameraControl: CameraControl
    lateinit var cameraInfo: CameraInfo
    lateinit var cameraManager: CameraManager
    /**
     * Set to the first id in the camera list by initialize_data; it stays unset when the list is
     * empty or the lookup throws.
     */
    lateinit var cameraID: String
    lateinit var executorService: ExecutorService

    /**
     * Assigned inside the startCamera listener, so it is not set until the provider future
     * completes.
     */
    private lateinit var processCameraProvider: ProcessCameraProvider
    /**
     * The camera returned by bindToLifecycle; the flash button checks isInitialized before sending
     * torch commands to it.
     */
    private lateinit var cameraobj: Camera
    private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    /**
     * Back camera at start; the flip button toggles it, and the next startCamera binds whichever
     * selector is current.
     */
    private var camSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Only REQUEST_PERMISSIONS_CODE is acted on in onRequestPermissionsResult; results for the
     * other two codes reach only the superclass.
     */
    companion object {
        private const val REQUEST_CODE_PERMISSIONS = 20
        private const val REQUEST_PERMISSIONS_CODE = 123
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1
    }

    /**
     * The spread adds WRITE_EXTERNAL_STORAGE only on API 28 and below, so on newer devices the
     * array holds two entries and checkPermissions needs just camera and fine location.
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION,
        *(if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE) else emptyArray())
    )

    private lateinit var supportMapFragment: SupportMapFragment
    /**
     * Null until onMapReady runs; the later `!!` uses rely on the map having been delivered first.
     */
    private var mgooglMap: GoogleMap? = null
    /**
     * Last fix seen, written both by the cached-location reads and by onLocationChanged.
     */
    private var lastLocation: Location? = null
    private var fusedLocationProviderUser: FusedLocationProviderClient? = null
    private lateinit var drawerLay: DrawerLayout
    /**
     * Holds the latest map snapshot, which captureMapScreen shows in the map thumbnail before the
     * overlay is drawn.
     */
    private var mapimgbitmap: Bitmap? = null
    private var isFlashON: Boolean = false
    private lateinit var previewView: PreviewView
    /**
     * Zoom shown in the seek bar label, in tenths of the linear zoom range (see setZoomView).
     */
    var mCurrentzoom: Int = 0
    private lateinit var addressTitle: TextView
    private lateinit var fullAddress: TextView
    private lateinit var lat: TextView
    private lateinit var long_: TextView
    private lateinit var date: TextView
    /**
     * Stored map type code; 1 is the normal map, and setMapType overwrites it from preferences.
     */
    private var maptype: Int = 1
    /**
     * Set once in onResume so that getCurrentLocation runs from there only on the first resume
     * that finds GPS enabled.
     */
    private var isLocationOn = false
    private lateinit var myNetwork: NetworkInsurance
    private lateinit var mySharedPref: MySharedPref

    /**
     * Order matters here: the map and location client are requested first, initialize_data then
     * sets drawerLay and the labels that the listeners and location callbacks use, and load_state
     * creates mySharedPref, which setMapType reads once the map arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake while this screen is in front, so the preview does not dim
        // during framing.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast requires the layout to hold a SupportMapFragment under this id; otherwise
        // onCreate fails.
        supportMapFragment = supportFragmentManager.findFragmentById(R.id.googleMapFragment) as SupportMapFragment
        // onMapReady is called back later on the main thread, not during this call.
        supportMapFragment.getMapAsync(this)
        fusedLocationProviderUser = LocationServices.getFusedLocationProviderClient(this)
        // Must be created before any location callback starts a lookup, since both geocoding
        // coroutines read geoCoder.
        geoCoder = Geocoder(
            this,
            Locale.getDefault()
        )
        // myNetwork must exist before initialize_data, which calls myNetwork.isInternetConnected.
        myNetwork = NetworkInsurance(this)
        initialize_data()
        onclicklistioners()
        // Loading preferences here also creates mySharedPref, which setMapType needs when
        // onMapReady later runs.
        load_state()
        // Start the preview right away when the camera permission is already granted
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        }
        // Camera, fine location and, up to Android 9, storage write must all be held. Otherwise
        // every denied one is requested together.
        if (checkPermissions()) {
            // getCurrentLocation is only tried when the GPS provider is on; with it off,
            // checkOrAskLocationPermission below shows the enable-GPS prompt.
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                getCurrentLocation()
            }
            // If the first check above already started the camera, this call replaces that
            // binding, because startCamera unbinds all use cases before binding again.
            startCamera()
            // With GPS on this asks for the last fix again; with GPS off it shows a toast and the
            // settings dialog.
            checkOrAskLocationPermission()

        } else {
            // Request the missing permissions
            requestGpsPermissions()
        }

    }

    /**
     * Runs from onCreate and from every onResume, so toggles changed in another screen take effect
     * when the user returns here.
     */
    private fun load_state() {
        mySharedPref = MySharedPref(this@HomeScreenActivity)
        // The four keys name the stored on/off switches; the values go into Constants, where other
        // code can read them, and compass is only stored there, not applied to a view here.
        Constants.isadress = mySharedPref.get_adress("address")
        Constants.islonglat = mySharedPref.get_adress("latlong")
        Constants.isdatetime = mySharedPref.get_adress("datetime")
        Constants.iscompass = mySharedPref.get_adress("compass")

        // GONE rather than INVISIBLE, so a hidden label takes no space in the overlay that gets
        // captured.
        if (Constants.isadress)
            binding.tvFullAddress.visibility = View.VISIBLE
        else
            binding.tvFullAddress.visibility = View.GONE

        if (Constants.islonglat) {
            binding.tvLat.visibility = View.VISIBLE
            binding.tvLong.visibility = View.VISIBLE
        } else {
            binding.tvLat.visibility = View.GONE
            binding.tvLong.visibility = View.GONE
        }

        if (Constants.isdatetime) {
            binding.tvDate.visibility = View.VISIBLE
            binding.tvTime.visibility = View.VISIBLE
        } else {
            binding.tvDate.visibility = View.GONE
            binding.tvTime.visibility = View.GONE
        }
    }
    /**
     * Needs drawerLay and myNetwork, so it must run after initialize_data.
     */
    private fun onclicklistioners() {
        binding.apply {
            // One button both opens and closes the start-edge drawer, depending on its current
            // state.
            btnDrawer.setOnClickListener {
                if (drawerLay.isDrawerOpen(GravityCompat.START)) {
                    drawerLay.closeDrawer(GravityCompat.START)
                } else {
                    drawerLay.openDrawer(GravityCompat.START)
                }
            }
            datahistory.setOnClickListener {
                val intent = Intent(this@HomeScreenActivity, UserLocationDataHistory::class.java)
                startActivity(intent)
            }

            // Toggles the continuous torch, not the capture flash mode; the icon and isFlashON
            // change even when no camera is bound yet.
            btnFlash.setOnClickListener {
                isFlashON = !isFlashON
                if (isFlashON) {
                    btnFlash.setImageResource(R.drawable.flashon)
                } else {
                    btnFlash.setImageResource(R.drawable.flash)
                }
                if (::cameraobj.isInitialized) cameraobj.cameraControl.enableTorch(isFlashON)
            }
            // The selector is switched first, so the rebind in startCamera uses the new camera.
            btnFlipcam.setOnClickListener {
                if (camSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
                    camSelector = CameraSelector.DEFAULT_FRONT_CAMERA
                } else {
                    camSelector = CameraSelector.DEFAULT_BACK_CAMERA
                }
                // If the provider has not been set yet, the lateinit access throws and the catch
                // swallows it; the new selector is then used by the next startCamera call.
                try {
                    processCameraProvider.unbindAll()
                    startCamera()
                } catch (e: Exception) {

                }
            }
            btnSaved.setOnClickListener {
                startActivity(Intent(applicationContext, SavedImagesDataActivity::class.java))
            }
            // Online, the live map is snapshotted first; offline, a bundled map image stands in
            // for the map and the overlay is saved directly.
            btnCapture.setOnClickListener{
                if (myNetwork.isInternetConnected())
                    captureMapScreen()
                else {
                    save_data_offline_mode()
                }
            }
            btnGallery.setOnClickListener {
                startActivity(Intent(applicationContext, GalleryGpsActivity::class.java))
            }
            btnGpsmaps.setOnClickListener {
                startActivity(Intent(applicationContext, UserMapLocationActivity::class.java))
            }
            btnAddLocation.setOnClickListener {
                startActivity(Intent(applicationContext, SaveUserAutoLocationActivity::class.java))
            }
            // Non-premium users go through the interstitial helper, with the screen launch passed
            // as its callback; premium users open the screen directly.
            btnSaveddata.setOnClickListener {
                if(!AdsApplication.isPremium) {
                    InterstitialClass.request_interstitial(
                        this@HomeScreenActivity,
                        this@HomeScreenActivity,
                        getString(R.string.intrestitial_ad)
                    ) {
                        startActivity(Intent(applicationContext, LocateMapActivity::class.java))

                    }
                } else {
                    startActivity(Intent(applicationContext, LocateMapActivity::class.java))
                }
            }
        }
    }

    /**
     * Caches the binding's views in fields and sets up the drawer listener; requires myNetwork to
     * exist already.
     */
    private fun initialize_data() {
        addressTitle = binding.tvAddressTitle
        fullAddress = binding.tvFullAddress
        lat = binding.tvLat
        long_ = binding.tvLong
        date = binding.tvDate
        previewView = binding.viewFinder1
        executorService =  Executors.newSingleThreadExecutor()
        drawerLay = binding.drawerLayout
        // Menu taps reach onNavigationItemSelected because this activity implements the listener.
        binding.navView.setNavigationItemSelectedListener(this)
        if (!myNetwork.isInternetConnected()) {
            Toast.makeText(this@HomeScreenActivity, "Internet Not Connected", Toast.LENGTH_LONG)
                .show()
        }
        cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Reading index 0 of an empty camera list throws, and the catch only prints it, leaving
        // cameraID unset.
        try {
            cameraID = cameraManager.cameraIdList[0]
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /**
     * Returns silently when neither fine nor coarse location is granted, so callers may invoke it
     * before permission exists.
     */
    private fun getCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(
                this@HomeScreenActivity,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this@HomeScreenActivity,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // lastLocation is the provider's cached fix, which can be null, for example when no fix
        // has been obtained recently; a null result does nothing.
        val task: Task<Location> = fusedLocationProviderUser!!.lastLocation
        task.addOnSuccessListener { location ->
            if (location != null) { // If the location is not null. Log details and move camera
                val mapFragment = supportMapFragment
                // The map passed to this lambda is not used; the camera is moved through
                // mgooglMap, so this relies on onMapReady having set it, and it zooms to 18 on the
                // fix.
                mapFragment.getMapAsync { googleMap ->
                    var latLng = LatLng(location.latitude, location.longitude)
                    mgooglMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
                    Log.e("getCurrentLocation", "${latLng.latitude}-${latLng.longitude}")
                }
            }
        }
    }
        /**
         * Besides the initial callback, this is run again from onRequestPermissionsResult after a
         * grant, so every step here has to tolerate being repeated.
         */
        override fun onMapReady(googleMap: GoogleMap) {
         mgooglMap = googleMap
    googleMap.uiSettings.isMapToolbarEnabled = false
    if (ActivityCompat.checkSelfPermission(
            this,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(
            this,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        // Without location permission the method returns here, before enabling my-location,
        // setting min zoom, locking scrolling and applying the map type; those happen on a later
        // call.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            LOCATION_PERMISSION_REQUEST_CODE
        )
        return
    }
    // Allowed only with location permission, which is why the check above comes first.
    mgooglMap!!.isMyLocationEnabled = true

    if (fusedLocationProviderUser == null) {
        Log.e("HomeScreenActivity", "fusedLocationProviderUser is not initialized")
        return
    }

    // The cached fix is read asynchronously; its listeners are posted to the main thread, so they
    // run after the rest of this method, including the min-zoom and map-type steps below.
    val locationResult = fusedLocationProviderUser!!.lastLocation
    locationResult.addOnSuccessListener { location: Location? ->
        try {
            if (location != null) {
                lastLocation = location
                val latLng = LatLng(lastLocation!!.latitude, lastLocation!!.longitude)
                Log.i("LATI", "Ready is " + latLng.latitude + " & Longi is " + latLng.longitude)
                latiStr = latLng.latitude
                longiStr = latLng.longitude
                // Centres the map on the fix with a requested zoom of 10 before the address lookup
                // begins.
                mgooglMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10f))
                // The coroutine is bound to the activity lifecycle and resumes on the main thread
                // after the IO lookup, so the label updates below touch views from the UI thread.
                lifecycleScope.launch {
                try {
                    // At most one result is requested, off the main thread. getFromLocation throws
                    // IOException when the network or geocoding service is unavailable.
                    addresses = withContext(Dispatchers.IO) { geoCoder.getFromLocation(latiStr, longiStr, 1) }
                    if (addresses != null && !addresses!!.isEmpty()) {
                        val addressLine = addresses!![0].getAddressLine(0)
                        // adminArea, locality and countryName may be null. A missing one is
                        // stored as an empty string.
                        stateStr = addresses!![0].adminArea ?: ""
                        districtStr = addresses!![0].locality ?: ""
                        countryStr = addresses!![0].countryName ?: ""
                        // Day is zero-padded and month is not: day 5 of month 3 is shown as 05/3
                        // followed by the four-digit year.
                        val currentDate1 = SimpleDateFormat("dd/M/yyyy").format(Date())
                        date.text = currentDate1
                        fullAddress.text = addressLine
                        // Note the leading space; if all three parts were missing the title would
                        // read " , , ".
                        addressTitle.text = " $districtStr, $stateStr, $countryStr"
                        lat.text = " Latitude: $latiStr"
                        long_.text = "Longitude:  $longiStr"
                    } else {
                        // Reached when the geocoder returns null or no results for this fix.
                        Toast.makeText(
                            applicationContext,
                            "May be internet or location is off",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    Log.e("HomeScreenActivity", "Geocoder failed", e)
                }
                }
            } else {
                Log.e("HomeScreenActivity", "Location is null")
                Toast.makeText(applicationContext, "Location is Not Found", Toast.LENGTH_SHORT).show()
            }
        } catch (e: NullPointerException) {
            // Catches null dereferences inside the success block, for example the `!!` on
            // mgooglMap, and only logs them.
            e.printStackTrace()
            Log.e("HomeScreenActivity", "NullPointerException caught", e)
        }
    }.addOnFailureListener { e ->
        Log.e("HomeScreenActivity", "Failed to get location", e)
        Toast.makeText(applicationContext, "Failed to get location", Toast.LENGTH_SHORT).show()
    }

    // With scroll gestures off the user cannot pan, and the minimum zoom keeps the map at street
    // level or closer.
    mgooglMap!!.setMinZoomPreference(15f)
    mgooglMap!!.uiSettings.isScrollGesturesEnabled = false
    // Applies the user's stored map type each time this runs.
    setMapType(mgooglMap!!)
}


    /**
     * The parameter has the same name as the field, so the assignments below affect the map that
     * was passed in.
     */
    private fun setMapType(mgooglMap :GoogleMap) {
        // The stored code also overwrites the maptype field, so that field always holds the last
        // code read.
        maptype = mySharedPref.get_maptype("mtype")
        when (maptype) {
            // The codes are the ones SettingsActivity saves; an unknown stored value gives the
            // normal map. The string is only the receiver of also and is discarded.
            1 -> "MAP_TYPE_NORMAL".also { mgooglMap.mapType = GoogleMap.MAP_TYPE_NORMAL }
            2 -> "MAP_TYPE_TERRAIN".also { mgooglMap.mapType = GoogleMap.MAP_TYPE_TERRAIN }
            3 -> "MAP_TYPE_SATELLITE".also { mgooglMap.mapType = GoogleMap.MAP_TYPE_SATELLITE }
            4 -> "MAP_TYPE_HYBRID".also { mgooglMap.mapType = GoogleMap.MAP_TYPE_HYBRID }
            else -> "MAP_TYPE_NORMAL".also { mgooglMap.mapType = GoogleMap.MAP_TYPE_NORMAL }
        }
    }

    /**
     * These hold doubles despite their names; the location callbacks write them before each lookup
     * and the geocoding coroutines read them.
     */
    private var latiStr = 0.0
    private var longiStr = 0.0
    private lateinit var geoCoder: Geocoder
    private var stateStr = ""
    private var districtStr = ""
    private var countryStr = ""
    private var addressStr = ""
    /**
     * The last geocoding result, shared by the onMapReady and onLocationChanged lookups; a failed
     * lookup in onLocationChanged resets it to null.
     */
    var addresses: List<Address>? = null

    /**
     * Receives fixes while updates are registered, between onResume and onPause. The incoming fix
     * drives the camera moves at the end, while the labels are filled from a second read of the
     * cached fix.
     */
    override fun onLocationChanged(location: Location) {
        lastLocation = location
        val latLng = LatLng(lastLocation!!.latitude, lastLocation!!.longitude)
       Log.e("onLocationChanged","${latLng.latitude}-${latLng.longitude}")

        // Without permission it returns before the camera moves at the end as well.
        if (ActivityCompat.checkSelfPermission(
                this@HomeScreenActivity,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this@HomeScreenActivity,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The success listener is posted to the main thread, so it runs after the three camera
        // steps at the end of this method.
        val task: Task<Location> = fusedLocationProviderUser!!.lastLocation
        task.addOnSuccessListener { location1 ->
            if (location1 != null) { // If the location is not null. Log details and move camera
                lastLocation = location1
                val latLng = LatLng(location1.latitude, location1.longitude)
                Log.i(
                    "LATI",
                    " On Location Change is " + latLng.latitude + " & Longi is " + latLng.longitude
                )
                // A long toast appears for every delivered fix while updates keep arriving.
                Toast.makeText(
                    this@HomeScreenActivity,
                    "On Location Change is " + latLng.latitude + " & Longi is " + latLng.longitude,
                    Toast.LENGTH_LONG
                ).show()
                latiStr = latLng.latitude
                longiStr = latLng.longitude
                mgooglMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10f))
                // Same lookup as in onMapReady, except that an IO failure or an empty result
                // leaves the labels unchanged instead of showing a message.
                lifecycleScope.launch {
                try {
                    addresses = withContext(Dispatchers.IO) { geoCoder.getFromLocation(latiStr, longiStr, 1) }
                } catch (e: IOException) {
                    addresses = null
                }
                // Returns only from the coroutine; the fields set above keep the new coordinates.
                val address = addresses?.firstOrNull() ?: return@launch
                stateStr = address.adminArea ?: ""
                districtStr = address.locality ?: ""
                countryStr = address.countryName ?: ""
                addressStr = address.getAddressLine(0) ?: ""
                val currentDate1 = SimpleDateFormat("dd/M/yyyy").format(Date())
                date.text = currentDate1
                fullAddress.text = addressStr
                addressTitle.text = "$districtStr, $stateStr, $countryStr"
                // Shorter label format than onMapReady uses, so the text changes style after the
                // first update arrives.
                lat.text = "Lat $latiStr"
                long_.text = "Long $longiStr"
                }
            }
        }
        // These run right away with the incoming fix: centre on it, step the zoom in, then animate
        // to zoom 18. All three need mgooglMap to have been set by onMapReady.
        mgooglMap!!.moveCamera(CameraUpdateFactory.newLatLng(latLng)) // To move on my current location..
        mgooglMap!!.moveCamera(CameraUpdateFactory.zoomIn()) // To zoom the map ...
        mgooglMap!!.animateCamera(CameraUpdateFactory.zoomTo(18f))
    }

    private fun requestUserLocationPermission() {
        ActivityCompat.requestPermissions(this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            REQUEST_CODE_PERMISSIONS
        )
    }

    /**
     * The snapshot is taken asynchronously; saving continues only inside the callback, after the
     * snapshot is on screen in mapthumb.
     */
    private fun captureMapScreen() {
        val callback: GoogleMap.SnapshotReadyCallback = object : GoogleMap.SnapshotReadyCallback {
            var bitmap: Bitmap? = null

            override fun onSnapshotReady(snapshot: Bitmap?) {
                bitmap = snapshot
                // The snapshot goes into mapthumb, so it is visible while caturepicGPd draws the
                // overlay.
                mapimgbitmap = snapshot!! //here thumb bitmap is map images...
                binding.mapthumb.visibility = View.VISIBLE
                binding.mapthumb.setImageBitmap(mapimgbitmap)
                caturepicGPd()
            }
        }
        // Assumes the map has already been delivered to onMapReady.
        mgooglMap!!.snapshot(callback)
    }

    /**
     * Attached on every successful startCamera call; each call replaces the previous listener.
     */
    private fun setZoomView() {
        binding.seekBarZoom.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress is divided by 100 to get CameraX's 0 to 1 linear zoom; progress 45
                // gives 0.45.
                val zoomLevel = progress.toFloat()/100
                cameraControl.setLinearZoom(zoomLevel)
                // 0.45 times 10 is 4.5, truncated to 4, so the label reads "4x".
                mCurrentzoom = (zoomLevel*10).toInt()
                binding.txtZoom.text = mCurrentzoom.toString()+"x"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
    }

    /**
     * Each menu id opens its action; the drawer is closed afterwards and returning true marks the
     * item as handled.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.settings -> gotoSettings()
            R.id.help -> howtouseTute()
            R.id.rate -> rateApplication()
            R.id.shareapp -> shareApplication()
            R.id.privacypolicy -> readAppPrivacy()
            R.id.moreapp -> moreApplications()
            R.id.help -> howtouseTute()

        }
        drawerLay.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * A missing browser is caught and ignored, so the tap then has no effect.
     */
    private fun readAppPrivacy() {
        val browseIntent = Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "https://sites.google.com/view/example-privacypolicy/home"
            )
        )
        try {
            startActivity(browseIntent)
        } catch (e: ActivityNotFoundException) {

        }
    }

    /**
     * Tries the store app's scheme first and falls back to the web page for the same package if no
     * activity handles it.
     */
    private fun rateApplication() {
        val uri: Uri = Uri.parse("market://details?id=" + this@HomeScreenActivity.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // The store screen opens as its own document and task and is not kept in history after the
        // user leaves it.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + this@HomeScreenActivity.packageName)
                )
            )
        }
    }

    private fun moreApplications() {
        val browseIntent = Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"
            )
        )
        try {
            startActivity(browseIntent)
        } catch (e: ActivityNotFoundException) {

        }
    }

    /**
     * trimIndent strips the shared indentation, so the shared text is two lines: the app name with
     * a colon, then the store link for this package.
     */
    private fun shareApplication() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            """
                    ${getResources().getString(R.string.app_name)}:
                    https://play.google.com/store/apps/details?id=${this@HomeScreenActivity.packageName}
                    """.trimIndent()
        )
        startActivity(shareIntent)
    }

    /**
     * finish() removes this screen, so coming back from settings starts a fresh instance that runs
     * onCreate again.
     */
    private fun gotoSettings() {

        val intent = Intent(applicationContext, SettingsActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun howtouseTute() {
        val intent = Intent(applicationContext, IntroScreensActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * A back press first closes an open drawer; only with the drawer closed is the exit dialog
     * shown.
     */
    override fun onBackPressed() {
        if (drawerLay.isDrawerOpen(GravityCompat.START)) {
            drawerLay.closeDrawer(GravityCompat.START)
        } else {
            showExitDialog()
        }
    }
    /**
     * A new dialog and binding are created on each call, so star icons start unlit every time it
     * opens.
     */
    private fun showExitDialog() {
        val dialog = Dialog(this@HomeScreenActivity)
        dialog.requestWindowFeature(1)
        dialogbinding = DialogeExitBinding.inflate(layoutInflater)
        dialog.setContentView(dialogbinding.root)

        if(!AdsApplication.isPremium) {

            NativeMediumAd.loadNativeMediumAd(
                this@HomeScreenActivity,
                dialogbinding.nativelayout,
                R.layout.admob_medium_native
            )
        }
        // finishAffinity closes this and every activity below it in the same task.
        dialogbinding.yes.setOnClickListener {
            dialog.dismiss()
            finishAffinity()
        }
        dialogbinding.no.setOnClickListener { dialog.dismiss() }

        // Stars one to three only light icons and show a toast; stars four and five also open the
        // store page.
        dialogbinding.star1.setOnClickListener {
            dialogbinding.star1.setImageResource(R.drawable.staron)
            Toast.makeText(this@HomeScreenActivity, "Thanks for Rating...", Toast.LENGTH_SHORT).show()
        }

        dialogbinding.star2.setOnClickListener {
            dialogbinding.star1.setImageResource(R.drawable.staron)
            dialogbinding.star2.setImageResource(R.drawable.staron)
            Toast.makeText(this@HomeScreenActivity, "Thanks for Rating...", Toast.LENGTH_SHORT).show()
        }

        dialogbinding.star3.setOnClickListener {
            dialogbinding.star1.setImageResource(R.drawable.staron)
            dialogbinding.star2.setImageResource(R.drawable.staron)
            dialogbinding.star3.setImageResource(R.drawable.staron)

            Toast.makeText(this@HomeScreenActivity, "Thanks for Rating...", Toast.LENGTH_SHORT).show()
        }

        dialogbinding.star4.setOnClickListener {

            dialogbinding.star1.setImageResource(R.drawable.staron)
            dialogbinding.star2.setImageResource(R.drawable.staron)
            dialogbinding.star3.setImageResource(R.drawable.staron)
            dialogbinding.star4.setImageResource(R.drawable.staron)
            // setIntent replaces the activity's own intent with a VIEW intent, and the `intent`
            // used next is that replacement carrying the store URI.
            setIntent(Intent(Intent.ACTION_VIEW))
            intent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())
            startActivity(intent)
        }

        dialogbinding.star5.setOnClickListener {

            dialogbinding.star1.setImageResource(R.drawable.staron)
            dialogbinding.star2.setImageResource(R.drawable.staron)
            dialogbinding.star3.setImageResource(R.drawable.staron)
            dialogbinding.star4.setImageResource(R.drawable.staron)
            dialogbinding.star5.setImageResource(R.drawable.staron)
            setIntent(Intent(Intent.ACTION_VIEW))
            intent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())
            startActivity(intent)
        }

        // The window settings below are applied after show(): full width, content height,
        // transparent background, custom animation, anchored to the bottom edge.
        dialog.show()
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.getAttributes().windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }

        /**
         * Each call gets the provider, builds a fresh preview and a 4:3 minimum-latency
         * ImageCapture, unbinds everything and binds again, so it may be called repeatedly, for
         * example after a flip or a permission grant.
         */
        private fun startCamera() {
            cameraProviderListenableFuture = ProcessCameraProvider.getInstance(this)
            // The listener runs on the main executor, which the view and binding calls inside
            // require.
            cameraProviderListenableFuture.addListener( {
                try {
                    processCameraProvider = cameraProviderListenableFuture.get()
                    preview = Preview.Builder().build()
                    imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).setTargetAspectRatio(AspectRatio.RATIO_4_3).setFlashMode(flashMode).build()

                    preview.setSurfaceProvider(previewView.surfaceProvider)

                    var point: MeteringPoint? = null
                    try {
                        processCameraProvider.unbindAll()
                        // Binding to the activity lifecycle lets CameraX open and close the camera
                        // as the activity starts and stops.
                        cameraobj = processCameraProvider.bindToLifecycle(this, camSelector, preview, imageCapture)
                        cameraControl = cameraobj.cameraControl
                        cameraInfo = cameraobj.cameraInfo
                        // Centre of the preview in view pixels: for a 1080 by 1440 view the point
                        // is at 540, 720. It stays null when binding throws, which skips the focus
                        // step.
                        point = SurfaceOrientedMeteringPointFactory(previewView.width.toFloat(), previewView.height.toFloat()).createPoint(previewView.width.toFloat() / 2, previewView.height.toFloat() / 2)
                    } catch (e: Exception) {
                        Toast.makeText(this@HomeScreenActivity, "Failed", Toast.LENGTH_SHORT).show()
                    }
                    // Autofocus on the preview centre only when binding succeeded
                    if (point != null) {
                        try {
                            // Autofocus only, on the centre point, cancelled after one second so
                            // the camera returns to continuous focus.
                            val focusmetering = FocusMeteringAction.Builder(
                                point, FocusMeteringAction.FLAG_AF
                            ).setAutoCancelDuration(1, TimeUnit.SECONDS).build()
                            cameraControl.startFocusAndMetering(focusmetering)
                        } catch (e: Exception) {}
                    }
                    // Runs even when binding failed, because only the binding and focus steps are
                    // inside inner catches.
                    setZoomView()

                } catch (e: ExecutionException) {} catch (e: InterruptedException) {}

            }, ContextCompat.getMainExecutor(this))

        }

    /**
     * Same non-cancelable GPS prompt as buildAlertMessageNoGps: Yes opens the system location
     * settings and No closes the dialog.
     */
    private fun alertMessageNoGps(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("Your GPS is disabled. Do you want to enable it?")
            .setCancelable(false)
            .setPositiveButton("Yes") { dialog, id ->
                val enableGpsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                context.startActivity(enableGpsIntent)
            }
            .setNegativeButton("No") { dialog, id ->
                dialog.cancel()
            }
        val alert = builder.create()
        alert.show()
    }

    /**
     * The zoom controls are hidden first so they are not part of the drawn overlay.
     */
    private fun caturepicGPd() {
        binding.txtZoom.visibility = View.GONE
        binding.seekLay.visibility = View.GONE
        binding.mapthumb.visibility = View.VISIBLE
        // getting scrrenshort of previewview...
        val bitmap = previewView.bitmap
        // The current preview frame, or null before the first frame, is shown in myimage before
        // greview is drawn.
        binding.myimage.visibility = View.VISIBLE
        binding.myimage.setImageBitmap(bitmap)
        var finalBitmap: Bitmap? = null

        //get scrrenshort of mapview....
        binding.greview.isDrawingCacheEnabled = true
        // The drawing cache can be null or empty, for example when the view has not been laid out;
        // finalBitmap then stays null and saveImagefile reports the failure.
        val b = binding.greview.drawingCache
        if (b != null && b.width > 0 && b.height > 0) {
            finalBitmap = Bitmap.createBitmap(b)
        }
        // The bitmap is created from the cache before caching is turned off here.
        binding.greview.isDrawingCacheEnabled = false
        saveImagefile(finalBitmap)
        binding.mapthumb.visibility = View.GONE
    }
    /**
     * Same steps as caturepicGPd, except that the map thumbnail shows the bundled map image as its
     * background instead of a live snapshot.
     */
    private fun save_data_offline_mode() {

        binding.txtZoom.visibility = View.GONE
        binding.seekLay.visibility = View.GONE
        binding.mapthumb.visibility = View.VISIBLE
        // This background stays on mapthumb after this call; the online path sets an image bitmap
        // instead.
        binding.mapthumb.setBackgroundResource(R.drawable.mapthumb)
        //  getting scrrenshort of previewview
        val bitmap = previewView.bitmap
        binding.myimage.visibility = View.VISIBLE
        binding.myimage.setImageBitmap(bitmap)
        var finalBitmap: Bitmap? = null

        //get scrrenshort of background image of maps....
        binding.greview.isDrawingCacheEnabled = true
        val b = binding.greview.drawingCache
        if (b != null && b.width > 0 && b.height > 0) {
            finalBitmap = Bitmap.createBitmap(b)
        }
        binding.greview.isDrawingCacheEnabled = false
        saveImagefile(finalBitmap)
        binding.mapthumb.visibility = View.GONE
    }
    /**
     * Writes the bitmap as a JPEG into app-specific external storage, then restores the hidden
     * controls whether or not the write worked.
     */
    private fun saveImagefile(finalBitmap: Bitmap?) {
        // The app-specific directory needs no storage permission on API 19 and later.
        val dir = getExternalFilesDir(null)
        val currentDate = Date()
        // Names follow year-month-day_hour-minute-second-millis with US digits, so names sort by
        // time; two saves in the same millisecond get the same name.
        val fileName = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS", Locale.US).format(currentDate) + ".jpg"
        val file = File(dir, fileName)
        // An existing file with the same name is deleted before writing.
        if (file.exists()) file.delete()
        var saved = false
        try {
            FileOutputStream(file).use { fos ->
                // With a null bitmap the !! throws inside the try and is caught, so no file is
                // written. The scan, toast and navigation below run only after a successful
                // write. JPEG quality 100 means no extra compression loss.
                saved = finalBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
            // compress returns false when encoding fails; the partial file is removed.
            if (!saved) file.delete()
        } catch (e: Exception) {
            e.printStackTrace()
            saved = false
            file.delete()
        }
        // Only a successful write is announced to the media scanner and followed by the
        // saved-images screen.
        if (saved) {
            // The scan completion callback only logs the scanned path and its URI.
            MediaScannerConnection.scanFile(this@HomeScreenActivity, arrayOf(file.toString()), null,
                MediaScannerConnection.OnScanCompletedListener { path, uri ->
                    Log.i("ExternalStorage", "Scanned $path:")
                    Log.i("ExternalStorage", "-> uri=$uri")
                })
            Toast.makeText(
                this@HomeScreenActivity,
                "Location with photo has been saved",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                this@HomeScreenActivity,
                "Photo could not be saved",
                Toast.LENGTH_SHORT
            ).show()
        }
        // Restores the zoom controls and hides the temporary preview frame and map thumbnail on
        // success and on failure alike.
        binding.txtZoom.visibility = View.VISIBLE
        binding.seekLay.visibility = View.VISIBLE
        binding.myimage.visibility = View.GONE
        binding.mapthumb.visibility = View.GONE
        if (saved) startActivity(Intent(this@HomeScreenActivity,SavedImagesDataActivity::class.java))
    }
    /**
     * Stops the updates that onResume registered with this activity as the listener, so no fixes
     * arrive while paused.
     */
    override fun onPause() {
        fusedLocationProviderUser?.removeLocationUpdates(this)
        super.onPause()
    }

    /**
     * Returning from a permission dialog or from location settings resumes the activity, so both
     * states are checked again here.
     */
    override fun onResume() {
        // Requests missing permissions on every resume while any of them is still missing.
        if (!checkPermissions()) {
            // Request the missing permissions
            requestGpsPermissions()
        }
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // With isLocationOn already true, later resumes skip this, and new positions come only
            // from onLocationChanged.
            if (!isLocationOn) {
                isLocationOn = true
                getCurrentLocation()
            }
        }
        load_state()
        // New fixes reach onLocationChanged while the screen is shown.
        fusedLocationProviderUser?.requestLocationUpdatesIfGranted(this, this)
        super.onResume()
    }

    /**
     * True only when every entry of the array for this API level is granted.
     */
    private fun checkPermissions(): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Only the still-missing permissions are asked for, in one request under
     * REQUEST_PERMISSIONS_CODE.
     */
    private fun requestGpsPermissions() {
        val deniedPermissions = permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        if (deniedPermissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                deniedPermissions.toTypedArray(),
                REQUEST_PERMISSIONS_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for this code trigger the camera and location steps below.
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            for (i in permissions.indices) {
                val permission = permissions[i]
                val grantResult = grantResults[i]
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    startCamera()
                    checkOrAskLocationPermission()
                      // onMapReady is re-run so the map gets isMyLocationEnabled and the address
                      // labels once access is granted. It is skipped until the map callback has
                      // delivered the map, which then runs it itself. The loop acts once per granted
                      // entry, so granting three permissions rebinds the camera and repeats these
                      // steps three times. An empty grantResults from an interrupted request skips them.
                      mgooglMap?.let { onMapReady(it) }
                }
            }
        }
    }

    /**
     * With GPS off it shows a toast and the settings prompt. With GPS on it asks for a fix, and
     * then either asks again or requests fine location under code 20.
     */
    private fun checkOrAskLocationPermission() {
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(this, "Please enable location services", Toast.LENGTH_SHORT).show()
            buildAlertMessageNoGps(this)
        } else {
            // This first call returns without doing anything when neither location permission is
            // held.
            getCurrentLocation()
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)  == PackageManager.PERMISSION_GRANTED) {
                getCurrentLocation()
            } else {
                // The literal 20 equals REQUEST_CODE_PERMISSIONS, so the result only reaches the
                // superclass handler.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 20)
            }
        }
    }
    /**
     * The prompt cannot be dismissed with back or an outside tap; after Yes the user returns
     * through onResume, where the GPS state is checked again.
     */
    private fun buildAlertMessageNoGps(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("Your GPS is disabled. Do you want to enable it?")
            .setCancelable(false)
            .setPositiveButton("Yes") { dialog, id ->
                val enableGpsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                context.startActivity(enableGpsIntent)
            }
            .setNegativeButton("No") { dialog, id ->
                dialog.cancel()
            }
        val alert = builder.create()
        alert.show()
    }
}
