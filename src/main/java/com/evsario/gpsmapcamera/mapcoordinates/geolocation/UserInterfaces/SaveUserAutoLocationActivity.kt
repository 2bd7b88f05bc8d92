/*
 * Shows a Google map centred on the device's last known location, reverse-geocodes that point into
 * form fields, and saves either this detected location or a location the user types in through
 * GpsDataViewModel. After permission is granted, initialize_data sets up the Geocoder and the
 * fused location client, then asks the map fragment for its map, which leads to onMapReady.
 * onMapReady reads the last location into lati_Str and longi_Str, and a background thread fills
 * the address, area, date and coordinate fields. The save buttons read those fields and doubles
 * back, build a GpsItemModel and open a list screen. initialize_data must run before onMapReady or
 * getCurrentLocation, because both use its lateinit fields.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.pelnerel.ad.lib.ad_utils.NetworkInsurance
import com.pelnerel.ad.lib.application.AdsApplication
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp.GpsItemModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.OnlyAdmob.InterstitialClass
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels.GpsDataViewModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivitySaveUserLocationBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * As a Play services LocationListener, onLocationChanged takes a Location directly. Every lateinit
 * field here is assigned only in initialize_data, in onCreate, or in a location callback.
 */
class SaveUserAutoLocationActivity : AppCompatActivity(), OnMapReadyCallback, LocationListener {
    /**
     * Holds the latest reverse-geocode result. Each request asks for at most one match. onMapReady
     * writes it on a worker thread and reads it inside runOnUiThread.
     */
    var addressList: List<Address>? = null
    private lateinit var binding: ActivitySaveUserLocationBinding
    private lateinit var dataViewModel: GpsDataViewModel
    /**
     * Assigned only when a location arrives. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lastLocation: Location
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var geoCoder: Geocoder
    private lateinit var supportMapFragment: SupportMapFragment
    /**
     * These are Doubles despite the suffix. They stay 0.0 until a location is received, so an auto
     * save before then stores "0.0" for both coordinates.
     */
    private var longi_Str: Double = 0.0
    private var lati_Str: Double = 0.0
    /**
     * Set from the geocoded admin area, locality and country name, then joined into the editArea
     * text.
     */
    private var state_Str: String = ""
    private var district_Str: String = ""
    private var country_Str: String = ""
    /**
     * Written only in onLocationChanged. The save handlers declare their own local address_Str,
     * which shadows this field.
     */
    private var address_Str: String = ""
    /**
     * Built when the activity object is constructed. Its isInternetConnected result decides
     * whether an auto save goes ahead.
     */
    val internetClass = NetworkInsurance(this)
    private var REQUEST_CHECK_SETTINGS = 123


    companion object {
        /**
         * The initial request in onCreate and requestLocationPermission both send this code, so
         * both results pass through the same check in onRequestPermissionsResult.
         */
        private const val REQUEST_CODE_PERMISSIONS = 20


    }

        /**
         * Location setup runs here when fine location is already granted, or later once the request
         * is granted. The click listeners are wired in either case.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            binding = ActivitySaveUserLocationBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Only fine location is checked here, while getCurrentLocation and onMapReady also go
            // ahead with coarse location alone.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                initialize_data()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_CODE_PERMISSIONS
                )
            }

            // Listeners are attached even when permission is still pending. The auto save can then
            // run with the 0.0 coordinate defaults and empty fields.
            clickListioners()
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The isInitialized guard makes setup run once. onMapReady asks for permission again, so
        // its grant would otherwise rerun initialize_data and register another map callback.
        // Example: the grant from onCreate runs setup, onMapReady asks again, and that second
        // grant finds supportMapFragment set and is skipped.
        if (requestCode == REQUEST_CODE_PERMISSIONS &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED &&
            !::supportMapFragment.isInitialized
        ) {
            initialize_data()
        }
    }

    /**
     * Wires the two tabs that swap between the auto and custom panels, the auto save, the custom
     * save, and the back button.
     */
    private fun clickListioners() {

        binding.apply {
            // The selected tab gets the roundborderline background and white text, and the other
            // tab is reset to roundborderwhite with colorPrimary text. The custom tab below
            // mirrors this.
            autolTab.setOnClickListener{
                autolocationview.visibility = View.VISIBLE
                customlocationview.visibility = View.GONE

                autolTab.setBackgroundResource(R.drawable.roundborderline)
                textcolor1.setTextColor(getColor(R.color.white))

                customlTab.setBackgroundResource(R.drawable.roundborderwhite)
                textcolor2.setTextColor(getColor(R.color.colorPrimary))
            }

            customlTab.setOnClickListener{
                autolocationview.visibility = View.GONE
                customlocationview.visibility = View.VISIBLE

                customlTab.setBackgroundResource(R.drawable.roundborderline)
                textcolor2.setTextColor(getColor(R.color.white))

                autolTab.setBackgroundResource(R.drawable.roundborderwhite)
                textcolor1.setTextColor(getColor(R.color.colorPrimary))
            }


            // The non-premium and premium branches perform the same save. The only difference is
            // that for non-premium users the save runs inside the callback passed to
            // InterstitialClass.request_interstitial. When offline, a toast is shown and nothing
            // is stored.
            btnSave.setOnClickListener {
                if (!AdsApplication.isPremium) {
                    InterstitialClass.request_interstitial(
                        this@SaveUserAutoLocationActivity,
                        this@SaveUserAutoLocationActivity,
                        getString(R.string.intrestitial_ad)
                    ) {
                        if (internetClass.isInternetConnected()
                        ) {
                            // ViewModelProvider keyed on this activity returns the same
                            // GpsDataViewModel instance on repeated clicks, so reassigning the
                            // lateinit field each time is harmless.
                            dataViewModel =
                                ViewModelProvider(
                                    this@SaveUserAutoLocationActivity,
                                    ViewModelProvider.AndroidViewModelFactory.getInstance(application)
                                ).get(GpsDataViewModel::class.java)

                            // The title is always "autodata". The coordinates come from the stored
                            // doubles, not from the editLati text, so a latitude of 12.5 is saved
                            // as "12.5" without the "Latitude " prefix.
                            var title_Str = "autodata"
                            var description_ = editArea.text.toString()
                            var address_Str = editAdress.text.toString()
                            var latitude_Str = lati_Str.toString()
                            var longitude_Str = longi_Str.toString()
                            var saveDate = tvDate.text.toString()
                            var saveTime = tvTime.text.toString()

                            dataViewModel.addItem(
                                GpsItemModel(
                                    title_Str,
                                    description_,
                                    address_Str,
                                    latitude_Str,
                                    longitude_Str,
                                    saveDate,saveTime
                                )
                            )
                            Toast.makeText(
                                this@SaveUserAutoLocationActivity,
                                " Your location has been Added",
                                Toast.LENGTH_SHORT
                            )
                                .show()

                            // finish removes this screen from the back stack once the saved list
                            // opens.
                            val intent = Intent(applicationContext, SavedGpsDataActivity::class.java)
                            startActivity(intent)
                            finish()
                        } else {
                            Toast.makeText(
                                this@SaveUserAutoLocationActivity,
                                "Internet Not Connected Save Manaul Location",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                } else {
                    // Premium users skip the interstitial callback. The steps below repeat the
                    // save from the callback above.
                    if (internetClass.isInternetConnected()
                    ) {
                        dataViewModel =
                            ViewModelProvider(
                                this@SaveUserAutoLocationActivity,
                                ViewModelProvider.AndroidViewModelFactory.getInstance(application)
                            ).get(GpsDataViewModel::class.java)

                        var title_Str = "autodata"
                        var description_ = editArea.text.toString()
                        var address_Str = editAdress.text.toString()
                        var latitude_Str = lati_Str.toString()
                        var longitude_Str = longi_Str.toString()
                        var saveDate = tvDate.text.toString()
                        var saveTime = tvTime.text.toString()

                        dataViewModel.addItem(
                            GpsItemModel(
                                title_Str,
                                description_,
                                address_Str,
                                latitude_Str,
                                longitude_Str,
                                saveDate,saveTime
                            )
                        )
                        Toast.makeText(
                            this@SaveUserAutoLocationActivity,
                            " Your location has been Added",
                            Toast.LENGTH_SHORT
                        )
                            .show()

                        val intent = Intent(applicationContext, SavedGpsDataActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        Toast.makeText(
                            this@SaveUserAutoLocationActivity,
                            "Internet Not Connected Save Manaul Location",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }


            }

            // Saves a location the user typed in. There is no internet check here; only a
            // non-empty title is required.
            btnSave1.setOnClickListener {
                if (!AdsApplication.isPremium) {
                    InterstitialClass.request_interstitial(
                        this@SaveUserAutoLocationActivity,
                        this@SaveUserAutoLocationActivity,
                        getString(R.string.intrestitial_ad)
                    ) {

                        val city = editCity.text
                        val province = editProvince.text
                        val country = editCountry.text

                        // The template always adds the comma separators, so three empty fields
                        // still give ", , ". address1 is therefore never empty, and its "null"
                        // substitute below is never chosen.
                        val address1 = "$city, $province, $country"

                        val address2 = editAdress1.text.toString()
                        val latiData = editCLati1.text.toString()
                        val longiData = editCLongi1.text.toString()

                        // With a blank title, the field shows an error and a toast appears, and
                        // nothing is saved.
                        if (TextUtils.isEmpty(titlename.text.toString())) {
                            titlename.error = "Title is Missing"
                            Toast.makeText(
                                this@SaveUserAutoLocationActivity,
                                "Title is Missing",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {

                            // Empty inputs are stored as the four-letter text "null", not a Kotlin
                            // null. For example, a blank latitude box saves latitude "null".
                            val add1 = if (TextUtils.isEmpty(address1)) "null" else address1
                            val add2 = if (TextUtils.isEmpty(address2)) "null" else address2
                            var lati = if (TextUtils.isEmpty(latiData)) "null" else latiData
                            var longi = if (TextUtils.isEmpty(longiData)) "null" else longiData

                            dataViewModel =
                                ViewModelProvider(
                                    this@SaveUserAutoLocationActivity,
                                    ViewModelProvider.AndroidViewModelFactory.getInstance(application)
                                ).get(GpsDataViewModel::class.java)

                            // The title comes from the titlename field. The date and time come
                            // from tvDate1 and tvTime1 of the custom panel, not from the auto
                            // panel's tvDate and tvTime.
                            var title_title = binding.titlename.text.toString()
                            var description_ = add1
                            var address_Str = add2
                            var latitude_Str = lati
                            var longitude_Str = longi
                            var saveDate = binding.tvDate1.text.toString()
                            var saveTime = binding.tvTime1.text.toString()

                            dataViewModel.addItem(
                                GpsItemModel(
                                    title_title,
                                    description_,
                                    address_Str,
                                    latitude_Str,
                                    longitude_Str,
                                    saveDate,saveTime
                                )
                            )
                            Toast.makeText(
                                this@SaveUserAutoLocationActivity,
                                " Your Custom location has been Added",
                                Toast.LENGTH_SHORT
                            )
                                .show()

                            val intent =
                                Intent(
                                    applicationContext,
                                    SavedCustomGpsDataActivity::class.java
                                )
                            // Unlike the auto save, this does not call finish, so pressing back
                            // from the list returns here with the form still filled in.
                            startActivity(intent)
                        }
                    }
                } else {
                    val city = editCity.text
                    val province = editProvince.text
                    val country = editCountry.text

                    val address1 = "$city, $province, $country"

                    val address2 = editAdress1.text.toString()
                    val latiData = editCLati1.text.toString()
                    val longiData = editCLongi1.text.toString()

                    if (TextUtils.isEmpty(titlename.text.toString())) {
                        titlename.error = "Title is Missing"
                        Toast.makeText(
                            this@SaveUserAutoLocationActivity,
                            "Title is Missing",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {

                        val add1 = if (TextUtils.isEmpty(address1)) "null" else address1
                        val add2 = if (TextUtils.isEmpty(address2)) "null" else address2
                        var lati = if (TextUtils.isEmpty(latiData)) "null" else latiData
                        var longi = if (TextUtils.isEmpty(longiData)) "null" else longiData

                        dataViewModel =
                            ViewModelProvider(
                                this@SaveUserAutoLocationActivity,
                                ViewModelProvider.AndroidViewModelFactory.getInstance(application)
                            ).get(GpsDataViewModel::class.java)

                        var title_title = binding.titlename.text.toString()
                        var description_ = add1
                        var address_Str = add2
                        var latitude_Str = lati
                        var longitude_Str = longi
                        var saveDate = binding.tvDate1.text.toString()
                        var saveTime = binding.tvTime1.text.toString()

                        dataViewModel.addItem(
                            GpsItemModel(
                                title_title,
                                description_,
                                address_Str,
                                latitude_Str,
                                longitude_Str,
                                saveDate,saveTime
                            )
                        )
                        Toast.makeText(
                            this@SaveUserAutoLocationActivity,
                            " Your Custom location has been Added",
                            Toast.LENGTH_SHORT
                        )
                            .show()

                        val intent =
                            Intent(applicationContext, SavedCustomGpsDataActivity::class.java)
                        startActivity(intent)
                    }

                }
            }

            // Leaving through this button follows the same premium split as the saves. Non-premium
            // users finish inside the interstitial callback.
            backBtn.setOnClickListener {

                if (!AdsApplication.isPremium){
                    InterstitialClass.request_interstitial(
                        this@SaveUserAutoLocationActivity,
                        this@SaveUserAutoLocationActivity,
                        getString(R.string.intrestitial_ad)
                    ) {
                        finish()
                    }
                }
                else{
                    finish()
                }

            }
        }
    }




    /**
     * geoCoder and fusedLocationProviderClient must be assigned before getMapAsync, because
     * onMapReady uses both. The cast uses `as`, so a missing fragment or one of another type
     * throws ClassCastException or NullPointerException.
     */
    private fun initialize_data() {
        geoCoder = Geocoder(this)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        supportMapFragment =
            supportFragmentManager.findFragmentById(R.id.googleMapFragment) as SupportMapFragment

        // Now that supportMapFragment is initialized, we can safely call getMapAsync
        supportMapFragment.getMapAsync(this)

        // This issues a second, separate location read. That read animates to zoom 18 through its
        // own getMapAsync callback.
        getCurrentLocation()
    }

    /**
     * Returns silently if neither fine nor coarse location is granted. A null last location,
     * meaning none is cached, also leaves everything unchanged.
     */
    private fun getCurrentLocation() {
        if (
            ActivityCompat.checkSelfPermission(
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

        val task = fusedLocationProviderClient.lastLocation
        task.addOnSuccessListener { location ->
            if (location != null) {
                // The callback ignores its googleMap argument and uses googleMap1. If onMapReady
                // has not assigned googleMap1 yet, the safe call skips the animation.
                supportMapFragment.getMapAsync { googleMap ->
                    val latLng = LatLng(
                        location.latitude, location.longitude
                    )
                    googleMap1?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(latLng, 18f)
                    )

                    Log.e("getCurrentLocation", "${latLng.latitude}-${latLng.longitude}")
                }
            }
        }
    }

    /**
     * Set only in onMapReady. It is nullable so that callbacks arriving earlier skip their camera
     * calls instead of failing.
     */
    private var googleMap1: GoogleMap? = null


    /**
     * Requests permission again on every call, stores the map, and disables the map toolbar. Then,
     * if permission allows, it reads the last location asynchronously and fills the auto form.
     */
    override fun onMapReady(googleMap: GoogleMap) {

        requestLocationPermission()

        googleMap1 = googleMap

        googleMap1?.uiSettings?.isMapToolbarEnabled = false




        if (
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        )
        {
            return
        }
        // Turning on the my-location layer needs a granted location permission. That is why the
        // permission check comes first and returns early.
        googleMap1?.isMyLocationEnabled = true

        val task = fusedLocationProviderClient.lastLocation

        task.addOnSuccessListener { location ->
            if (location != null) {
                // The success listener runs on the main thread. Only the blocking geocoder call
                // below is moved off it.
                lastLocation = location
                val latLng = LatLng(lastLocation.latitude, lastLocation.longitude)


                Log.i("LATI", " ready is ${latLng.latitude} & Longi is ${latLng.longitude}")
                lati_Str = latLng.latitude
                longi_Str = latLng.longitude

                googleMap1?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng,
                        10f
                    )
                )

                // Geocoder.getFromLocation blocks while it looks up the address, so it runs on a
                // new thread. The view updates are posted back with runOnUiThread, because views
                // may only be changed on the main thread.
                Thread { try {
                // Perform geocoding operation to get address, state, district, and country information
                val geocoder: Geocoder = geoCoder
                addressList =
                    geocoder.getFromLocation(lati_Str, longi_Str, 1)

                // Extract address, state, district, and country from the address list
                runOnUiThread {
                // A null or empty result shows the toast and leaves the form unchanged. Any single
                // missing part of the first match is replaced by an "Unknown …" label.
                if (addressList?.isNotEmpty() == true) {
                    val address = addressList!![0].getAddressLine(0) ?: "Unknown address"
                    val state = addressList!![0].adminArea ?: "Unknown state"
                    val district = addressList!![0].locality ?: "Unknown locality"
                    val country = addressList!![0].countryName ?: "Unknown country"

                    state_Str = state
                    district_Str = district
                    country_Str = country

                    // The pattern gives a two-digit day, a month with no leading zero and a
                    // four-digit year, all separated by slashes.
                    val sdf = SimpleDateFormat("dd/M/yyyy")
                    val currentDate = sdf.format(Date())

                    binding.tvDate.text = currentDate
                    binding.editAdress.setText(address)
                    // The leading space stays in the text, and btnSave stores it as the
                    // description.
                    binding.editArea.setText(" $district_Str, $state_Str, $country_Str")
                    // The "Latitude " and "Longitude " prefixes are for display only. The save
                    // reads lati_Str and longi_Str directly.
                    binding.editLati.setText("Latitude $lati_Str")
                    binding.editLongi.setText("Longitude $longi_Str")

                } else {
                    // Handle case where geocoding fails
                    Toast.makeText(applicationContext,
                        "Unable to fetch address. Please check your internet connection or location settings.",
                        Toast.LENGTH_SHORT).show()
                }
                }
                } catch (e: IOException) {
                    // Failures from the geocoder thread are reported through runOnUiThread.
                    // IOException gets its own message, and every other exception gets a general
                    // one.
                    e.printStackTrace()
                    runOnUiThread { Toast.makeText(applicationContext,
                        "Geocoder service is unavailable. Please try again later.",
                        Toast.LENGTH_SHORT).show() }
                } catch (e: Exception) {
                    e.printStackTrace()
                    runOnUiThread { Toast.makeText(applicationContext,
                        "An unexpected error occurred. Please try again.",
                        Toast.LENGTH_SHORT).show() }
                }
                }.start()



            } else {
                // With no cached location, the coordinates stay 0.0 and the form stays empty.
                Toast.makeText(applicationContext,
                    "Failed to get location. Please make sure your location services are enabled.",
                    Toast.LENGTH_SHORT).show()
            }

        }

        // The location listener runs after onMapReady returns, by which time this minimum is in
        // place. Its 10f zoom request is therefore raised to 15.
        googleMap1?.setMinZoomPreference(15F);

        // With scroll gestures off, the user cannot pan away from the centred location. Zoom
        // gestures are not changed here.
        googleMap1?.uiSettings?.isScrollGesturesEnabled = false

        googleMap1?.mapType = GoogleMap.MAP_TYPE_NORMAL
    }

    /**
     * Stores the given location, then reads the last known location again and refills the auto
     * form from it. Finally it moves the camera to the given location. googleMap1 must already be
     * set by onMapReady, since the camera calls at the end use !!.
     */
    override fun onLocationChanged(location: Location) {
        lastLocation = location

        val latLng = LatLng(location.latitude, location.longitude)

        Log.e("onLocationChanged", "${latLng.latitude}-${latLng.longitude}")
        if (
            ActivityCompat.checkSelfPermission(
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

        val task = fusedLocationProviderClient.lastLocation

        task.addOnSuccessListener { location ->
            if (location != null) {
                lastLocation = location
                val latLng1 = LatLng(lastLocation.latitude, lastLocation.longitude)

                Log.i("LATI", " On Location Change is ${latLng1.latitude} & Longi is ${latLng1.longitude}")
                Toast.makeText(this@SaveUserAutoLocationActivity, "On Location Change is ${latLng1.latitude} & Longi is ${latLng1.longitude}", Toast.LENGTH_LONG).show()

                lati_Str = latLng1.latitude
                longi_Str = latLng1.longitude

                googleMap1?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng1,
                        10f
                    )
                )

                // Perform geocoding operation to get address, state, district, and country information
                val geocoder: Geocoder = geoCoder
                // Unlike onMapReady, this geocodes inside the success listener without a worker
                // thread. It also reads the first match with no "Unknown" fallbacks.
                addressList = geocoder.getFromLocation(lati_Str, longi_Str, 1)

                // Extract address, state, district, and country from the address list
                val state = addressList!![0].adminArea
                val district = addressList!![0].locality
                val country = addressList!![0].countryName
                val address = addressList!![0].getAddressLine(0)

                state_Str = state
                district_Str = district
                country_Str = country
                address_Str = address

                val sdf = SimpleDateFormat("dd/M/yyyy")
                val currentDate = sdf.format(Date())

                binding.tvDate.text = currentDate
                binding.editAdress.setText(address_Str)
                binding.editArea.setText(" $district_Str, $state_Str, $country_Str")
                // These labels use a " Lat:" prefix, while onMapReady writes "Latitude ". The text
                // shown can therefore differ depending on which path filled it.
                binding.editLati.setText(" Lat:$lati_Str")
                binding.editLongi.setText(" Lnog: $longi_Str")
            }
        }

        // These three calls use the location passed to onLocationChanged, not the one read again
        // above. The last call animates to zoom 18.
        googleMap1!!.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        googleMap1!!.moveCamera(CameraUpdateFactory.zoomIn())
        googleMap1!!.animateCamera(CameraUpdateFactory.zoomTo(18f))
    }

    /**
     * Asks for fine location only, with REQUEST_CODE_PERMISSIONS. A grant is ignored by
     * onRequestPermissionsResult once the map fragment is set up.
     */
    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            REQUEST_CODE_PERMISSIONS
        )
    }

    /**
     * The system back key follows the same path as backBtn. It calls finish directly rather than
     * super.onBackPressed.
     */
    override fun onBackPressed() {

        if (!AdsApplication.isPremium){
            InterstitialClass.request_interstitial(
                this@SaveUserAutoLocationActivity,
                this@SaveUserAutoLocationActivity,
                getString(R.string.intrestitial_ad)
            ) {
                finish()
            }
        }
        else{
            finish()
        }
    }
}
