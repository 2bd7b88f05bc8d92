/*
 * Shows a small map centred on the device's last known position, with a reverse-geocoded address,
 * coordinates and a timestamp beneath it, and lets the user choose which of those lines are
 * visible and which map style is used. onViewCreated requests the map, creates the location client
 * and preference store, checks permission and GPS, restores the three switches and attaches
 * listeners that save each change. When getMapAsync hands over the map, onMapReady reads the fused
 * provider's last location, places a marker, geocodes it on IO and fills the text views on Main.
 * onLocationChanged does the same for a location passed to it, at most once every five seconds.
 * The map style is saved as an integer preference, and setMapType reads it back each time, so the
 * stored value decides the rendering.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments

import android.Manifest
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
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.SharedPrefsSettings
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.FragmentSettingsBinding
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
import com.google.android.gms.tasks.Tasks

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsFragment : Fragment(), OnMapReadyCallback, LocationListener {

    /**
     * Assigned in initialize_data. Both geocoding blocks read it, so it must be set before either
     * of them runs.
     */
    lateinit var geoCoder: Geocoder
    /**
     * Holds the most recent reverse-geocode result. Both geocoding paths write it on IO and read
     * it back on Main.
     */
    var addresses: List<Address>? = null
    /**
     * Null until onViewCreated assigns it. onMapReady logs and returns while it is null;
     * getCurrentLocation's !! throws instead, and its catch block logs that exception.
     */
    private var fusedLocationProviderUser: FusedLocationProviderClient? = null
    private var lastLocation: Location? = null
    /**
     * Becomes true the first time the second GPS check in onViewCreated fetches a location, and it
     * is never reset. That check therefore fetches at most once per fragment instance.
     */
    private var isLocationOn = false
    /**
     * Null until getMapAsync calls onMapReady. The map-type click handlers skip the map while it is null.
     */
    private var mgooglMap: GoogleMap? = null
    /**
     * Coordinates of the last fix seen by onMapReady. They stay 0.0 until then.
     */
    private var latiStr: Double = 0.0
    private var longiStr: Double = 0.0
    /**
     * Filled from the first geocoder result in onMapReady. Address fields can be null, and a null
     * prints as "null" inside the major address text.
     */
    private var countryStr: String? = ""
    private var stateStr: String? = ""
    private var districtStr: String? = ""
    /**
     * Epoch-millisecond time of the last accepted getCurrentLocation call. Because it starts at 0,
     * the first call is always far more than 5000 ms past it and goes through.
     */
    private var lastLocationFetchTime: Long = 0
    /**
     * Separate from lastLocationFetchTime, so the throttles in getCurrentLocation and
     * onLocationChanged do not block each other.
     */
    private var lastLocationUpdateTime: Long = 0
    /**
     * Only fine location is listed. checkPermissions and requestGpsPermissions both iterate over
     * this array.
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * checkOrAskLocationPermission requests with REQUEST_CODE_PERMISSIONS and
     * requestGpsPermissions with REQUEST_PERMISSIONS_CODE, so a result for either request carries
     * its own code.
     */
    companion object {
        private const val REQUEST_CODE_PERMISSIONS = 20
        private val REQUEST_PERMISSIONS_CODE = 123
    }
    /**
     * Created in onViewCreated. Every getter call on it is followed by !!, which throws if it is
     * used before then.
     */
    private var sharedPrefsSettings: SharedPrefsSettings? = null

    /**
     * Starts as the satellite code. setMapType overwrites it from the saved preference on every
     * call.
     */
    private var maptype = 1

    /**
     * Nullable holder behind binding. The geocoding callback in onMapReady checks it before
     * touching any view.
     */
    private var _binding: FragmentSettingsBinding? = null
    /**
     * Valid from onCreateView until onDestroyView sets _binding to null; any access outside that
     * window throws.
     */
    internal val binding: FragmentSettingsBinding
        get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding= FragmentSettingsBinding.inflate(inflater,container,false)
        SetLanguage.setLocale(requireContext())
        return binding.root
    }

    /**
     * The order of steps matters: the map is requested first, then the location client and
     * preferences are created, and then initialize_data creates the geocoder. All of these exist
     * before any location code can reach them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The unchecked cast throws if the layout has no SupportMapFragment with this id.
        val googleMapFragment =
            childFragmentManager.findFragmentById(R.id.googleMapFragment) as SupportMapFragment
        googleMapFragment.getMapAsync(this)
        fusedLocationProviderUser = LocationServices.getFusedLocationProviderClient(requireActivity())
        sharedPrefsSettings = SharedPrefsSettings(requireContext())
        initialize_data()

        if (checkPermissions()) {
            val locationManager =
                requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                getCurrentLocation()
            }
            checkOrAskLocationPermission()
        } else {
            requestGpsPermissions()
        }


        // A second permission and GPS check, limited by isLocationOn so it triggers a fetch only
        // once.
        val lm =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (checkPermissions()) {
            var gps_enabled: Boolean = false
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (gps_enabled && !isLocationOn) {
                isLocationOn = true
                getCurrentLocation()
            }
        } else {
            requestGpsPermissions()
        }

        // These isChecked writes happen before the listeners below are attached, so restoring the
        // saved state does not fire them or save the same values again.
        binding.swAddress.isChecked = sharedPrefsSettings?.get_address_enabled("sw_address")!!
        binding.swLocation.isChecked =
            sharedPrefsSettings?.get_location_enabled("sw_location")!!
        binding.swDateTime.isChecked =
            sharedPrefsSettings?.get_date_time_enabled("sw_date")!!


        Log.e("TAG_ADDRRESS: ", "status: " + sharedPrefsSettings?.get_address_enabled("sw_address"))
        Log.e("TAG_LAT/LNG: ", "status: " + sharedPrefsSettings?.get_location_enabled("sw_location"))
        Log.e("TAG_DATE: ", "status: " + sharedPrefsSettings?.get_date_time_enabled("sw_date"))

        // Sets each switch's thumb and the visibility of its text views to match the stored value.
        // The listeners only do this when the switch changes.
        if (sharedPrefsSettings?.get_address_enabled("sw_address")!!) {
            binding.swAddress.thumbDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.thumb_on)
            binding.tvAddressLine.visibility=View.VISIBLE
        } else {
            binding.swAddress.thumbDrawable = ContextCompat.getDrawable(requireContext(),R.drawable.thumb_off)
            binding.tvAddressLine.visibility=View.GONE
        }

        if (sharedPrefsSettings?.get_location_enabled("sw_location")!!) {
            binding.swLocation.thumbDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.thumb_on)
            binding.tvLat.visibility=View.VISIBLE
            binding.tvLng.visibility=View.VISIBLE
        } else {
            binding.swLocation.thumbDrawable = ContextCompat.getDrawable(requireContext(),R.drawable.thumb_off)
            binding.tvLat.visibility=View.GONE
            binding.tvLng.visibility=View.GONE
        }

        if (sharedPrefsSettings?.get_date_time_enabled("sw_date")!!) {
            binding.tvDate.visibility=View.VISIBLE
            binding.swDateTime.thumbDrawable = ContextCompat.getDrawable(requireContext(),R.drawable.thumb_on)
        } else {
            binding.swDateTime.thumbDrawable = ContextCompat.getDrawable(requireContext(),R.drawable.thumb_off)
            binding.tvDate.visibility=View.GONE
        }


        // Each listener saves the new state first, then shows or hides the matching text views and
        // swaps the thumb drawable. Latitude and longitude share one switch.
        binding.swAddress.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                Log.e("TAG_ADDRESS: ", "enabled: $isChecked")
                sharedPrefsSettings?.is_address_enabled("sw_address", true)!!
                binding.tvAddressLine.visibility=View.VISIBLE
                binding.swAddress.thumbDrawable = ContextCompat.getDrawable(requireContext(),R.drawable.thumb_on)
            } else {
                Log.e("TAG_ADDRESS: ", "enabled: $isChecked")
                sharedPrefsSettings?.is_address_enabled("sw_address", false)!!
                binding.tvAddressLine.visibility=View.GONE
                binding.swAddress.thumbDrawable = ContextCompat.getDrawable(requireContext(),R.drawable.thumb_off)
            }
        }

        binding.swLocation.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                sharedPrefsSettings?.is_location_enabled("sw_location", true)!!
                binding.tvLat.visibility=View.VISIBLE
                binding.tvLng.visibility=View.VISIBLE
                binding.swLocation.thumbDrawable = ContextCompat.getDrawable(requireContext(),R.drawable.thumb_on)
            } else {
                sharedPrefsSettings?.is_location_enabled("sw_location", false)!!
                binding.tvLat.visibility=View.GONE
                binding.tvLng.visibility=View.GONE
                binding.swLocation.thumbDrawable = ContextCompat.getDrawable(requireContext(),R.drawable.thumb_off)
            }
        }

        binding.swDateTime.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.swDateTime.thumbDrawable = ContextCompat.getDrawable(requireContext(),R.drawable.thumb_on)
                sharedPrefsSettings?.is_date_time_enabled("sw_date", true)!!
                binding.tvDate.visibility=View.VISIBLE
            } else {
                sharedPrefsSettings?.is_date_time_enabled("sw_date", false)!!
                binding.tvDate.visibility=View.GONE
                binding.swDateTime.thumbDrawable = ContextCompat.getDrawable(requireContext(),R.drawable.thumb_off)
            }
        }


        // Stored map codes: 1 satellite, 2 normal, 3 terrain, 4 hybrid
        binding.ivSatellite.setOnClickListener {
            // setMapType re-reads the preference just saved rather than using maptype. onMapReady
            // then runs again: it repeats the permission check, requests the last location, adds
            // another marker, and re-applies the zoom limit and map type.
            maptype = 1
            sharedPrefsSettings?.save_map_pos("map_type", 1)
            mgooglMap?.let { setMapType(it) }
            mgooglMap?.let { onMapReady(it) }
        }

        binding.ivNormal.setOnClickListener {
            maptype = 2
            sharedPrefsSettings?.save_map_pos("map_type", 2)
            mgooglMap?.let { setMapType(it) }
            mgooglMap?.let { onMapReady(it) }
        }

        binding.ivTerrain.setOnClickListener {
            maptype = GoogleMap.MAP_TYPE_TERRAIN
            sharedPrefsSettings?.save_map_pos("map_type", GoogleMap.MAP_TYPE_TERRAIN)
            mgooglMap?.let { setMapType(it) }
            mgooglMap?.let { onMapReady(it) }
        }

        binding.ivHybrid.setOnClickListener {
            maptype = GoogleMap.MAP_TYPE_HYBRID
            sharedPrefsSettings?.save_map_pos("map_type", GoogleMap.MAP_TYPE_HYBRID)
            mgooglMap?.let { setMapType(it) }
            mgooglMap?.let { onMapReady(it) }
        }


    }


    /**
     * After this, any access to binding throws. That is why geocoding results that arrive late
     * must check _binding or be cancelled with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding=null
    }

    /**
     * Returns false at the first permission that is not granted. An empty array would return true.
     */
    private fun checkPermissions():Boolean{
        for (permission in permissions){
            if (ContextCompat.checkSelfPermission(requireContext(),
                    permission) != PackageManager.PERMISSION_GRANTED){
                return false
            }
        }
        return true
    }

    /**
     * With GPS off, shows a toast and a dialog and fetches nothing. With GPS on, it fetches right
     * away, and then either fetches again when fine permission is held or requests it with code
     * 20. getCurrentLocation itself also accepts coarse permission.
     */
    private fun checkOrAskLocationPermission() {
        val manager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(requireContext(),  getString(R.string.please_enable_location_services), Toast.LENGTH_SHORT).show()

            buildAlertMessageNoGps(requireContext())
        } else {
            getCurrentLocation()

            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                getCurrentLocation()
            } else {

                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_CODE_PERMISSIONS
                )
            }
        }
    }

    /**
     * The dialog cannot be cancelled by touching outside it, so only Yes or No closes it. Yes
     * opens the system location settings screen, and No just cancels the dialog.
     */
    private fun buildAlertMessageNoGps(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(getString(R.string.your_gps_is_disabled_do_you_want_to_enable_it))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.yes), DialogInterface.OnClickListener { dialog, id ->
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            })
            .setNegativeButton(getString(R.string.no), DialogInterface.OnClickListener { dialog, id ->
                dialog.cancel()
            })
        val alert: AlertDialog = builder.create()
        alert.show()
    }

    /**
     * Requests only the permissions still missing. When all are granted the list is empty and no
     * system dialog appears.
     */
    private fun requestGpsPermissions() {
        val permissionsToRequest = mutableListOf<String>()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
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
     * Runs when either fine or coarse permission is held. It asks the fused provider for its
     * cached last location and, on success, animates the map to it.
     */
    private fun getCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val currentTime = System.currentTimeMillis()


            // Example: calls at 10000, 12000 and 15000 ms. The second differs by 2000, which is
            // under 5000, so it returns. The third differs by 5000, which is not under 5000, so it
            // fetches.
            if (currentTime - lastLocationFetchTime < 5000) {
                Log.d("LocationFetch", "Waiting for 5 seconds before fetching location again.")
                return
            }
            // The time is recorded before the fetch, so a fetch that fails still blocks retries
            // for five seconds.
            lastLocationFetchTime = currentTime


            // Tasks.await blocks, so it must run off the main thread
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // The Task can resolve to null when the provider has no cached fix. In that
                    // case nothing moves.
                    val location = Tasks.await(fusedLocationProviderUser?.lastLocation!!)
                    if (location != null) {
                        val currentLatLng = LatLng(location.latitude, location.longitude)
                        // Camera calls must happen on the main thread, so the move switches back
                        // from IO first.
                        withContext(Dispatchers.Main) {
                            mgooglMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 4f))
                        }
                        Log.d("getCurrentLocation", "${currentLatLng.latitude} - ${currentLatLng.longitude}")
                    }
                } catch (e: Exception) {
                    Log.d("LocationError", "Failed to get location: ${e.message}", e)
                }
            }
        }
    }

    /**
     * Drops calls that arrive within 5000 ms of the last accepted one. It needs location
     * permission only for the camera moves and the geocode that follow.
     */
    override fun onLocationChanged(location: Location) {
        Log.d("TAG_LOCATION_ ", "onLocationChanged: ")
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastLocationUpdateTime < 5000) {
            Log.d("LocationUpdate", "Waiting for 5 seconds before fetching new location.")
            return
        }
        lastLocationUpdateTime = currentTime

        lastLocation = location
        val curntlatlng = LatLng(location.latitude, location.longitude)
        Log.d("onLocationChanged", "${curntlatlng.latitude} - ${curntlatlng.longitude}")

        // Without fine or coarse permission, it returns after storing the location, so neither the
        // map nor the text views change.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Centres on the new point, steps the zoom in once, then animates to zoom level 4. The
        // three calls run in this order.
        mgooglMap?.moveCamera(CameraUpdateFactory.newLatLng(curntlatlng))

        mgooglMap?.moveCamera(CameraUpdateFactory.zoomIn())

        mgooglMap?.animateCamera(CameraUpdateFactory.zoomTo(4f))

        // getFromLocation blocks, so it runs on IO; the views are only touched after switching
        // back to Main, and not once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val markerPosition = LatLng(location.latitude, location.longitude)
            Log.d("LATI", "On Location Change is ${markerPosition.latitude} & Longi is ${markerPosition.longitude}")
            // At most one result is requested, so only index 0 is ever read. A failed lookup (no
            // network) counts as no address.
            addresses = try {
                geoCoder.getFromLocation(markerPosition.latitude, markerPosition.longitude, 1)
            } catch (e: IOException) {
                null
            }
            withContext(Dispatchers.Main) {
                if (addresses != null) {
                    if (addresses!!.isNotEmpty()) {
                        // Only the first address line is shown in the detail text. District, state
                        // and country form the summary line.
                        val address = addresses!![0].getAddressLine(0)
                        val state = addresses!![0].adminArea
                        val district = addresses!![0].locality
                        val country = addresses!![0].countryName
                        // The pattern gives a two-digit day, month and year, a 12-hour time with
                        // an AM/PM marker, and an ISO offset. A device at UTC+5:30 gets text
                        // ending "PM GMT +05:30", and at UTC the offset prints as "Z".
                        val currentTimeZone = SimpleDateFormat("dd/MM/yy hh:mm a 'GMT' XXX", Locale.getDefault()).format(Date())
                        // Any of the three fields can be null, in which case the text reads
                        // "null".
                        binding.tvAddressMajor.text = " $district, $state, $country"
                        binding.tvAddressLine.text = address.toString()
                        binding.tvLat.text = "Latitude:${location.latitude}"
                        binding.tvLng.text = "Longitude:${location.longitude}"
                        binding.tvDate.text = currentTimeZone.toString()
                    } else {
                        Toast.makeText(requireContext(), "No address found", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(requireContext(), "No address found", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    /**
     * The geocoder uses the device's default locale, so address text comes back in that language.
     * clipToOutline clips the map to the outline of the rounded-corner background, because a
     * view's outline comes from its background by default.
     */
    private fun initialize_data() {


        geoCoder = Geocoder(requireContext(), Locale.getDefault())
        binding.googleMapFragment.background=ContextCompat.getDrawable(
            requireContext(),R.drawable.map_rounded_corners)
        binding.googleMapFragment.clipToOutline=true

    }
    /**
     * Called once by getMapAsync and again by every map-type click. Each call repeats the whole
     * setup on the same map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mgooglMap = googleMap
        // Hides the map toolbar, the buttons that open the location in another maps app.
        googleMap.uiSettings.isMapToolbarEnabled = false

        // Without fine or coarse permission it returns early. Setting isMyLocationEnabled needs
        // that permission, and neither the zoom limit nor the stored map type is applied on this
        // path.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        mgooglMap!!.isMyLocationEnabled = true
        val fusedLocationProviderClient = fusedLocationProviderUser

        if (fusedLocationProviderClient == null) {
            Log.e("HomeScreenActivity", "fusedLocationProviderUser is not initialized")
            return
        }

        // Task listeners added without an executor run on the main thread; geocoding runs on IO and
        // binding is written after switching back to Main.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
            try {
                // A null location means the provider had no cached fix. The user then sees
                // "Location not found".
                if (location != null) {
                    lastLocation = location
                    val currentLatLng = LatLng(location.latitude, location.longitude)
                    Log.i("TAG_FUSED_LOCATION_ ", "Ready is ${currentLatLng.latitude} & Longi is ${currentLatLng.longitude}")
                    latiStr = currentLatLng.latitude
                    longiStr = currentLatLng.longitude
                    // The marker and the camera use the same point. Zoom 4 is requested here, as
                    // it is in the other location paths.
                    mgooglMap!!.addMarker(MarkerOptions().position(currentLatLng).title("Current Location"))
                    mgooglMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 4f))
                    // This coroutine is not tied to the view's lifecycle, so the _binding check
                    // below is the only thing stopping it from writing to a destroyed view.
                    CoroutineScope(Dispatchers.IO).launch {
                    try {
                        addresses = geoCoder.getFromLocation(currentLatLng.latitude, currentLatLng.longitude, 1)
                        withContext(Dispatchers.Main) {
                        // The lookup can finish after onDestroyView, so it returns without
                        // touching views when the binding is gone.
                        if (_binding == null) return@withContext
                        if (addresses != null) {
                            if (addresses!!.isNotEmpty()) {
                                val address = addresses!![0].getAddressLine(0)
                                stateStr = addresses!![0].adminArea
                                districtStr = addresses!![0].locality
                                countryStr = addresses!![0].countryName
                                val currentTimeZone = SimpleDateFormat("dd/MM/yy hh:mm a 'GMT' XXX", Locale.getDefault()).format(Date())
                                binding.tvAddressMajor.text=" $districtStr, $stateStr, $countryStr"

                                binding.tvAddressLine.text = address.toString()
                                binding.tvLat.text="Latitude:${location.latitude}"
                                binding.tvLng.text="Longitude:${location.longitude}"
                                binding.tvDate.text = currentTimeZone.toString()


                            } else {
                                // An empty result list and a null result produce the same message.
                                Toast.makeText(requireContext(), "May be internet or location is off", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(requireContext(), "May be internet or location is off", Toast.LENGTH_SHORT).show()
                        }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Log.d("HomeScreenActivity", "Geocoder failed", e)
                    }
                    }
                } else {
                    Log.d("HomeScreenActivity", "Location is null")
                    Toast.makeText(requireContext(), "Location not found", Toast.LENGTH_SHORT).show()
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
                Log.d("HomeScreenActivity", "NullPointerException caught", e)
            }
        }.addOnFailureListener { e ->
            Log.d("HomeScreenActivity", "Failed to get location", e)
            Toast.makeText(requireContext(), getString(R.string.failed_to_get_location), Toast.LENGTH_SHORT).show()
        }

        // A minimum zoom of 18 keeps the map at street level or closer. With scrolling turned off,
        // the user cannot pan away from the current position.
        mgooglMap!!.setMinZoomPreference(18f)
        mgooglMap!!.isMyLocationEnabled = true
        mgooglMap!!.uiSettings.isScrollGesturesEnabled = false
        // Applies the saved style last, after the camera and gestures are set.
        setMapType(mgooglMap!!)

    }
    /**
     * Reads the saved code (the !! throws if the preference store is missing), sets the map type
     * and colours the selected label color1 and the other three white. Codes 1 and 2 do not match
     * the GoogleMap constants of the same value, so each branch sets mapType explicitly.
     */
    private fun setMapType(mgooglMap: GoogleMap) {
        maptype = sharedPrefsSettings?.get_map_pos("map_type")!!
        // A code outside 1 to 4 matches no branch, so the map type and label colours stay as they
        // were.
        when (maptype) {
            2 -> {
                mgooglMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                binding.tvSatellite.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
                binding.tvNormal.setTextColor(ContextCompat.getColor(requireContext(),R.color.color1))
                binding.tvHybrid.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
                binding.tvTerrain.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
            }

            1 -> {
                mgooglMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
                binding.tvSatellite.setTextColor(ContextCompat.getColor(requireContext(),R.color.color1))
                binding.tvNormal.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
                binding.tvHybrid.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
                binding.tvTerrain.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
            }
            GoogleMap.MAP_TYPE_TERRAIN -> {
                mgooglMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
                binding.tvSatellite.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
                binding.tvNormal.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
                binding.tvHybrid.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
                binding.tvTerrain.setTextColor(ContextCompat.getColor(requireContext(),R.color.color1))
            }

            GoogleMap.MAP_TYPE_HYBRID -> {
                mgooglMap.mapType = GoogleMap.MAP_TYPE_HYBRID
                binding.tvSatellite.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
                binding.tvNormal.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
                binding.tvHybrid.setTextColor(ContextCompat.getColor(requireContext(),R.color.color1))
                binding.tvTerrain.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
            }
        }
    }
}
