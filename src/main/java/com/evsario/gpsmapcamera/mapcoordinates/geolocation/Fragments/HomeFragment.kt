/*
 * Drives the home screen: it shows the newest pedometer and altimeter records, the device's last
 * known coordinates with a looked-up street address, and six tiles that open feature activities.
 * onViewCreated wires up the tiles, asks for any missing location permission and tries to read the
 * last location. The permission result runs the location path again, and onResume reloads the
 * stored records. Each tile stores its target in screenType and then calls
 * showInterAdWithCondition, which may show a full-screen interstitial before moveToNextScreen
 * reads screenType. Views are reached through binding, which is valid only while the view exists.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments

import android.Manifest
import android.app.Dialog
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.AltimeterActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.GpsCompassActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.HomeNewActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.LiveMapActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.PedometerActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.StampCameraActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.TrackLocationActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.setOnceClick
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels.GeoTagViewModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.database.PedometerDatabase
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.FragmentHomeBinding
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.repository.PedometerRepository
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.pelnerel.ad.lib.admob_ads.interstitialAds.AdmobInterstitialAd
import com.pelnerel.ad.lib.application.AdsApplication
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt generates the Hilt_HomeFragment base class, which performs injection when the fragment
 * attaches; the pedometer repository below is still built by hand in loadStepLastData.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Assigned anew on every resume by loadStepLastData, so it is only read inside that method's
     * coroutine.
     */
    lateinit var pedometerRepository: PedometerRepository
    /**
     * Held weakly so a dialog left open does not pin the activity; dismissAdDialog clears it.
     */
    private var progressDialog: WeakReference<Dialog>? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentHomeBinding? = null
    /**
     * Target tile for the next navigation: 1 stamp camera, 2 live map, 3 GPS compass, 4 track
     * location, 5 altimeter, 6 pedometer. It must be set before the ad flow starts, because
     * moveToNextScreen reads it only after the ad finishes.
     */
    private var screenType: Int = 1
    /**
     * Scoped to this fragment, so it survives configuration changes but not removal of the
     * fragment.
     */
    private val gpsViewModel: GeoTagViewModel by viewModels()

    private var fusedLocationProviderUser: FusedLocationProviderClient? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager attaches the returned root
        // itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Must run before any location result arrives, because updateLocationViews uses this
            // lateinit geocoder.
            geoCoder = Geocoder(requireContext(), Locale.getDefault())
        } catch (e: TimeoutCancellationException) {

        } catch (e: IOException) {

        }
        // Every tile follows the same pattern: record the target, then let the ad check decide
        // when to navigate.
        binding.llStampCamera.setOnceClick {
            screenType = 1
            showInterAdWithCondition()
        }
        binding.llLiveMap.setOnceClick {
            screenType = 2
            showInterAdWithCondition()
        }
        binding.llGpsCompass.setOnceClick {
            screenType = 3
            showInterAdWithCondition()
        }
        binding.tvLiveMapViewAll.setOnceClick {
            screenType = 4
            showInterAdWithCondition()
        }
        binding.llAltimeter.setOnceClick {
            screenType = 5
            showInterAdWithCondition()
        }
        binding.llStepCount.setOnceClick {
            screenType = 6
            showInterAdWithCondition()
        }


        // The permission request opens asynchronously, so on a first launch the call below usually
        // finds nothing granted yet.
        requestGpsPermissions()
        showCurrentLocationOnMap()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // instance lives on.
        _binding = null
    }

    private fun loadStepLastData() {

        val pedometerDao =
            PedometerDatabase.getDatabase(requireActivity().applicationContext).stepDao()
        // Built from the app-level database context, so it does not hold on to the activity.
        pedometerRepository = PedometerRepository(pedometerDao)


        lifecycleScope.launch {
            // Newest stored pedometer row. If there is none, the step, calorie and distance views
            // keep their previous text.
            val latestHistoryItem = pedometerRepository.getLastInsertedHistory()
            latestHistoryItem?.let {
                binding.tvStepsValues.setText(it.totalSteps.toString())
                // Two decimals in the default locale, for example calories 12.345 shows as "12.35
                // kcal".
                binding.tvCaloriesValues.setText(
                    String.format(
                        "%.2f", it.calories
                    ) + " " + ("kcal")
                 )
                binding.tvDistanceValues.setText(
                    String.format(
                        "%.2f", it.distance
                    ) + " " + ("km")
                    )
            }
        }
    }

    private fun loadAltimeterLastData() {
        lifecycleScope.launch {
            // Read once per resume; a null value leaves the altimeter views unchanged.
            val latestHistoryItem =
                gpsViewModel.lastAltimeterInsertedItem
            latestHistoryItem?.let {
                binding.tvAltimeterDistanceValue.setText(it.pedotravel)
                binding.tvAltimeterUpHillValue.setText(it.pedoUphill)
                binding.tvAltimeterTravelTimeValue.setText(it.timeStamp)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Both reloads run on every resume, so returning from the pedometer or altimeter screen
        // shows the latest saved values.
        loadStepLastData()
        loadAltimeterLastData()
    }

    /**
     * Set only in the success listener of showCurrentLocationOnMap, just before
     * updateLocationViews reads it; reading it earlier throws.
     */
    private lateinit var lastLocation: Location

    // Define the permission request code
    val REQUEST_CODE_PERMISSIONS = 20

    /**
     * Shared between the IO lookup and the Main-thread view update in updateLocationViews; it
     * holds the result of the most recent lookup.
     */
    var addresses: List<Address>? = null
    private lateinit var geoCoder: Geocoder

    private fun showCurrentLocationOnMap() {
        val fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())

        // Runs only if a location permission is already granted. On a first launch the request
        // made just before in onViewCreated is still open, so the grant's result runs this again.
        if (ActivityCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The fused provider may return a cached fix or null when no recent fix exists; null
            // gives only a toast, and the views keep their old text.
            fusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    lastLocation = location
                   
                    updateLocationViews()
                } else {
                    Toast.makeText(
                        requireActivity(), "Unable to get location", Toast.LENGTH_SHORT
                    ).show()
                }
            }.addOnFailureListener {
                Toast.makeText(
                    requireActivity(),
                    "Failed to get location: ${it.message}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    val REQUEST_PERMISSIONS_CODE = 123 // Any unique identifier


    /**
     * Asks only for permissions not yet granted. When both are already granted no request is made,
     * so onRequestPermissionsResult does not run.
     */
    private fun requestGpsPermissions() {
        val permissionsToRequest =
            permissions.filter {
                ContextCompat.checkSelfPermission(
                    requireActivity(), it
                ) != PackageManager.PERMISSION_GRANTED
            }.toTypedArray()

        if (permissionsToRequest.isNotEmpty()) {
            // Fragment-level request, so the result comes back to onRequestPermissionsResult below
            // with this request code.
            requestPermissions(permissionsToRequest, REQUEST_PERMISSIONS_CODE)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            // Runs once for each granted entry, so granting both fine and coarse location calls
            // checkOrAskLocationPermission twice.
            for (index in permissions.indices) {
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted, continue with location fetching
                    checkOrAskLocationPermission()
                }
            }
            // Once, whatever was granted: it reads the location only if location is now allowed.
            showCurrentLocationOnMap()
        }
    }


    // Asks to enable GPS if it is off, otherwise fetches the location or requests fine location permission
    private fun checkOrAskLocationPermission() {


        val locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // With the GPS provider off, the user is sent to the settings dialog and nothing else in
        // this method runs.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            Toast.makeText(
                requireActivity(),
                getString(R.string.please_enable_location_services),
                Toast.LENGTH_SHORT
            ).show()
            buildAlertMessageNoGps(requireActivity())
            return
        } else {
            getCurrentLocation() // Method to fetch current location
        }


        // Check if the permission is already granted
        if (ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            getCurrentLocation() // Get location after permission has been granted
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_CODE_PERMISSIONS
            )
        }
    }

    /**
     * Starts at 0, so the first call always passes the five-second gate below.
     */
    private var lastLocationFetchTime: Long = 0

    private fun getCurrentLocation() {
        // Check if either FINE or COARSE location permission is granted
        if (ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Skip if neither permission is granted
            return
        }

        // Get the current time in milliseconds
        val currentTime = System.currentTimeMillis()

        // If the location has already been fetched in the last 5 seconds, skip the fetch
        if (currentTime - lastLocationFetchTime < 5000) {
            Log.d("LocationFetch", "Waiting for 5 seconds before fetching location again.")
            return // Exit early, wait for 5 seconds
        }

        // Update the last fetch time
        lastLocationFetchTime = currentTime

        // The coordinates are only logged; nothing on screen or in the fields is updated from this
        // path.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val locationTask = fusedLocationProviderUser?.lastLocation
                // Any failure, including a null task, ends in the catch below and is logged rather
                // than thrown.
                val location = Tasks.await(locationTask!!)
                location?.let {
                    val latLng = LatLng(it.latitude, it.longitude)
                    Log.d("getCurrentLocation", "${latLng.latitude} - ${latLng.longitude}")
                }
            } catch (e: Exception) {
                // Handle error if location fetch fails
                Log.d("LocationError", "Failed to get location: ${e.message}", e)
            }
        }
    }


    private fun buildAlertMessageNoGps(appCompatActivity: Context) {
        val builder = AlertDialog.Builder(appCompatActivity)
        // Not cancelable, so the user has to pick a button. Yes opens the system location
        // settings, and no just closes the dialog.
        builder.setMessage(getString(R.string.your_gps_is_disabled_do_you_want_to_enable_it)).setCancelable(false)
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                appCompatActivity.startActivity(
                    Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    )
                )
            }.setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.cancel()
            }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Property initializers run when the fragment is constructed, so this array is already set
     * when requestGpsPermissions uses it, even though it appears later in the class.
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )

    private fun updateLocationViews() {
        // Coordinates show with three decimals, for example latitude 40.712776 becomes "40.713";
        // the stamp camera tile puts the value on its own line.
        binding.tvStampCameraLatValue.setText("Latitude: ${("\n")}${String.format("%.3f", lastLocation.latitude)}")
        binding.tvStampCameraLngValue.setText("Longtitude: ${("\n")}${String.format("%.3f", lastLocation.longitude)}")

        binding.tvLiveMapLat.setText("Latitude: ${String.format("%.3f", lastLocation.latitude)}")
        binding.tvAddressLiveLatValue.setText("${String.format("%.3f", lastLocation.latitude)}")
        binding.tvAddressLiveLonValue.setText("${String.format("%.3f", lastLocation.longitude)}")

        binding.tvGpsLat.setText("Latitude: ${String.format("%.3f", lastLocation.latitude)}")

        binding.tvLiveMapLng.setText("Longtitude: ${String.format("%.3f", lastLocation.longitude)}")
        binding.tvGpsLng.setText("Longitude: ${String.format("%.3f", lastLocation.longitude)}")
        binding.tvStampCameraElevationValue.setText("Elevation: ${("\n")}${String.format("%.3f", lastLocation.altitude)}")

        // Geocoder lookups can block on network I/O, so they run on the IO dispatcher. Only the
        // view updates switch back to Main, and none runs once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Reads lastLocation when the coroutine runs, which is the fix set just before this
            // method was called.
            val latLng = LatLng(lastLocation.latitude,lastLocation.longitude)
            Log.d("LATI", "On Location Change is ${latLng.latitude} & Longi is ${latLng.longitude}")
            // Asks for at most one result, and only the first address line is shown. A failed
            // lookup (no network) counts as no address.
            addresses = try {
                geoCoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
            } catch (e: IOException) {
                null
            }

            withContext(Dispatchers.Main) {
                // A failed lookup (null) and an empty result give the same toast, and the address
                // views keep their previous text.
                if (addresses != null) {
                    if (addresses!!.isNotEmpty()) {
                        val address = addresses!![0].getAddressLine(0)
                        binding.tvGpsMapAddress.setText(address)
                        binding.tvAddressLive.setText(address)
                    } else {
                        // Handle empty address list
                        Toast.makeText(
                            requireActivity(), "No address found", Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // Handle null address list
                    Toast.makeText(
                        requireActivity(), "No address found", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }


    }

    private fun moveToNextScreen() {
        // Any value other than 1 to 6 starts nothing.
        when (screenType) {
            1 -> {
                startActivity(Intent(requireContext(), StampCameraActivity::class.java))
            }

            2 -> {
                startActivity(Intent(requireContext(), LiveMapActivity::class.java))
            }

            3 -> {
                startActivity(Intent(requireContext(), GpsCompassActivity::class.java))
            }

            4 -> {
                startActivity(Intent(requireContext(), TrackLocationActivity::class.java))
            }

            5 -> {
                startActivity(Intent(requireContext(), AltimeterActivity::class.java))
            }

            6 -> {
                startActivity(Intent(requireContext(), PedometerActivity::class.java))
            }
        }
    }

    private fun showInterAdWithCondition() {
        // Premium users always navigate at once. Otherwise each tap raises the shared counter, and
        // the interstitial is tried only when isFirstTimeAppInstalled is set and the counter
        // exceeds 1.
        if (!AdsApplication.isPremium) {
            AppCommons.interCounter = AppCommons.interCounter + 1
            Log.e("TAG_INTER_COUNTER", " " + AppCommons.interCounter)
            // Example with isFirstTimeAppInstalled true: the first tap gives counter 1 and
            // navigates directly; the second gives 2 and tries the ad, which resets the counter to
            // 0, so taps alternate between direct navigation and ad.
            if (AppCommons.isFirstTimeAppInstalled && AppCommons.interCounter > 1) {
                loadAndShowInterstitialAdmob()
            } else {
                moveToNextScreen()
            }
        } else {
            moveToNextScreen()
        }
    }

    private fun loadAndShowInterstitialAdmob() {
        // The full-screen dialog covers the screen while the ad loads, blocking further taps until
        // dismissAdDialog runs.
        showAdDialog()
        val admobAdLoader = AdmobInterstitialAd()
        admobAdLoader.loadInsideInterstitialAd(
            requireActivity(),
            getString(R.string.interstitial_ad),
            true,
            false,
            "Home Fragment Screen"
        ) {
            // Each outcome (ad not loaded, ad shown, ad failed to show) resets the counter, closes
            // the dialog and navigates, so the user always reaches the chosen screen.
            if (it) {
                val admobAdShower = AdmobInterstitialAd()
                admobAdShower.showInsideInterstitialAd(
                    requireActivity(),
                    getString(R.string.interstitial_ad),
                    "Home Fragment Screen"
                ) {
                    if (it) {
                        AppCommons.interCounter = 0
                        dismissAdDialog()
                        moveToNextScreen()
                    } else {
                        AppCommons.interCounter = 0
                        dismissAdDialog()
                        moveToNextScreen()
                    }
                }
            } else {
                AppCommons.interCounter = 0
                dismissAdDialog()
                moveToNextScreen()
            }
        }
    }

    private fun dismissAdDialog() {
        // The reference may already be cleared or the dialog already closed; in either case this
        // does nothing.
        progressDialog?.get()?.takeIf {
            it.isShowing
        }?.dismiss()
        progressDialog = null
    }

    private fun showAdDialog() {
        // The cast requires the host activity to be HomeNewActivity; any other host makes it
        // throw.
        Dialog(activity as HomeNewActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(R.layout.dialog_full_screen_ad)
            setCancelable(false)
            show()
            progressDialog = WeakReference(this)
        }
    }

}
