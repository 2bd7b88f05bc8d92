/*
 * Shows a settings screen where the user turns the address, coordinate and date/time overlays on
 * or off, picks one of four map types, starts the remove-ads purchase, and previews the current
 * place on a locked map. onCreate builds the view binding, the fused location client and the
 * geocoder. It then calls loadState, which copies stored flags into the shared Constants and sets
 * the switch images, registers the click handlers and requests the map. onMapReady and
 * onLocationChanged both read lastLocation and reverse-geocode it on the IO dispatcher, writing
 * into the same coordinate, address and text-view state. onResume and onPause start and stop the
 * updates that drive onLocationChanged.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import androidx.lifecycle.lifecycleScope
import com.pelnerel.ad.lib.application.AdsApplication
import com.pelnerel.ad.lib.billing.IAPBillingManager
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.OnlyAdmob.InterstitialClass
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.OnlyAdmob.Native_BannerAds_Manager
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.Constants
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.MySharedPref
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.SharedValues
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivitySettingsBinding
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.requestLocationUpdatesIfGranted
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This instance is both the map callback and the location listener, so the object passed to
 * removeLocationUpdates matches the one registered in onResume.
 */
class SettingsActivity : AppCompatActivity(), OnMapReadyCallback, LocationListener {
    private var mLastLocation: Location? = null
    private var mMap: GoogleMap? = null
    /**
     * Geocoded parts of the current place; each becomes an empty string when the geocoder leaves
     * that part null, and onLocationChanged keeps the previous values when a lookup finds nothing.
     */
    private var state: String = ""
    private var district:String = ""
    private var country:String = ""
    private var address:String = ""
    private var sharedValues: SharedValues? = null
    private lateinit var geocoder: Geocoder
    /**
     * Latest coordinates, stored before the geocoder call so the IO block reads them; both stay
     * 0.0 until a fix arrives.
     */
    private var lati = 0.0
    private var longi = 0.0
    /**
     * Result of the most recent reverse-geocoding call from either location path, read right after
     * it is assigned.
     */
    var addresses: List<Address>? = null
    /**
     * Replaced by a new instance in loadState and in each map-type click, so it is initialized by
     * the time onMapReady or any click uses it.
     */
    private lateinit var mySharedPref:MySharedPref
    private lateinit var binding: ActivitySettingsBinding
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Order matters here: the binding must exist before loadState touches the switch images, and
     * loadState must run before onMapReady, whose setgooglMapType call needs mySharedPref.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this@SettingsActivity)
        geocoder = Geocoder(this@SettingsActivity)

        loadState()
        initializedata()
        clicklistioners()
        (supportFragmentManager.findFragmentById(R.id.googleMapFragment) as SupportMapFragment).getMapAsync(this)
    }

    /**
     * The three switches share one pattern: reload the flags, then flip the stored state. For
     * example, with address stored as true, a tap hides tvFullAddress, shows switchoff and saves
     * false, and the next tap reverses all three.
     */
    private fun clicklistioners() {
        binding.switchadress!!.setOnClickListener {
            // Refreshes Constants first so the branch tests the value last saved, not an in-memory
            // flag.
            loadState()
            if (Constants.isadress) {
                binding.tvFullAddress.visibility=View.GONE
                binding.switchadress!!.setImageResource(R.drawable.switchoff)
                mySharedPref.save_adress("address",false)
            } else {
                binding.tvFullAddress.visibility=View.VISIBLE
                binding.switchadress!!.setImageResource(R.drawable.switchon)
                mySharedPref.save_adress("address",true)
            }
        }

        // Latitude and longitude are hidden or shown together under the latlong key.
        binding.switchlat!!.setOnClickListener {
            loadState()
            if (Constants.islonglat) {
                binding.tvLat.visibility=View.GONE
                binding.tvLong.visibility=View.GONE
                binding.switchlat!!.setImageResource(R.drawable.switchoff)
                mySharedPref.save_latlong("latlong",false)
            } else {
                binding.tvLat.visibility=View.VISIBLE
                binding.tvLong.visibility=View.VISIBLE
                binding.switchlat!!.setImageResource(R.drawable.switchon)
                mySharedPref.save_latlong("latlong",true)
            }
        }

        // The date and time views are hidden or shown together under the datetime key.
        binding.switchdate!!.setOnClickListener {
            loadState()
            if (Constants.isdatetime) {
                binding.tvDate.visibility=View.GONE
                binding.tvTime.visibility=View.GONE
                binding.switchdate!!.setImageResource(R.drawable.switchoff)
                mySharedPref.save_datetime("datetime",false)
            } else {
                binding.tvDate.visibility=View.VISIBLE
                binding.tvTime.visibility=View.VISIBLE
                binding.switchdate!!.setImageResource(R.drawable.switchon)
                mySharedPref.save_datetime("datetime",true)
            }
        }

        // Uses the application-wide billing instance when one exists and otherwise builds one from
        // this activity; any exception thrown by purchase is caught and shown as a toast instead
        // of crashing the screen.
        binding.removeads.setOnClickListener {
            try {
                (AdsApplication.billingUtil ?: IAPBillingManager(this)).purchase(this, "remove_ads")
                Toast.makeText(this, "Remvoe btnclick", Toast.LENGTH_SHORT).show()

            }catch (e:Exception)
            {
                Toast.makeText(this, "Remvoe btnclick Error", Toast.LENGTH_SHORT).show()

            }
        }

        // Non-premium users go through request_interstitial, with the navigation placed in its
        // callback; finish removes this activity from the back stack, so back from the home screen
        // does not return here.
        binding.backarrow.setOnClickListener {
            if (!AdsApplication.isPremium) {
                InterstitialClass.request_interstitial(
                    this,
                    this@SettingsActivity,
                    getString(R.string.intrestitial_ad)
                ) {
                    startActivity(Intent(this, HomeScreenActivity::class.java))
                    finish()
                }
            } else {
                startActivity(Intent(this, HomeScreenActivity::class.java))
                finish()
            }
        }

        // Each map-type button recreates the preference helper, then saves and applies its number
        // through setgooglMapType.
        binding.type1.setOnClickListener {
            mySharedPref= MySharedPref(this)
            setgooglMapType(1)
            Toast.makeText(applicationContext,"This mapType has been saved",Toast.LENGTH_SHORT).show()

        }
        binding.type2.setOnClickListener {
            mySharedPref= MySharedPref(this)
            setgooglMapType(2)
            Toast.makeText(applicationContext,"This mapType has been saved",Toast.LENGTH_SHORT).show()

        }
        binding.type3.setOnClickListener {
            mySharedPref= MySharedPref(this)
            setgooglMapType(3)
            Toast.makeText(applicationContext,"This mapType has been saved",Toast.LENGTH_SHORT).show()

        }
        binding.type4.setOnClickListener {
            mySharedPref= MySharedPref(this)
            setgooglMapType(4)
            Toast.makeText(applicationContext,"This mapType has been saved",Toast.LENGTH_SHORT).show()

        }

    }

    /**
     * Loads a banner only for non-premium users; premium users lose both the ad container and the
     * remove-ads button.
     */
    private fun initializedata() {
        val premium = AdsApplication.isPremium
        if (premium == false) {
            Native_BannerAds_Manager.loadBanner(
                this,
                binding.adContainer,
                getString(R.string.benner_ad)
            )
        } else {
            binding.adContainer.visibility = View.GONE
            binding.removeads.visibility = View.GONE
        }
        loadState()
    }

    /**
     * All four flags are read through get_adress with their own key and written to Constants,
     * which other code can read. The compass flag is loaded but drives no view here.
     */
    private fun loadState() {
        mySharedPref= MySharedPref(this)
        Constants.isadress = mySharedPref.get_adress("address")
        Constants.islonglat = mySharedPref.get_adress("latlong")
        Constants.isdatetime = mySharedPref.get_adress("datetime")
        Constants.iscompass = mySharedPref.get_adress("compass")

        if (Constants.isadress)
            binding.switchadress!!.setImageResource(R.drawable.switchon)
        else
            binding.switchadress!!.setImageResource(R.drawable.switchoff)

        if (Constants.islonglat)
            binding.switchlat!!.setImageResource(R.drawable.switchon)
        else
            binding.switchlat!!.setImageResource(R.drawable.switchoff)


        if (Constants.isdatetime)
            binding.switchdate!!.setImageResource(R.drawable.switchon)
        else
            binding.switchdate!!.setImageResource(R.drawable.switchoff)
    }

    /**
     * Requests fine location each time the map becomes ready. It then reads the last known fix
     * once, but only if either location permission is already held at this moment.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        sharedValues = SharedValues(this@SettingsActivity)
        requestLocationPermission()
        mMap = googleMap
        mMap!!.getUiSettings().setMapToolbarEnabled(false);
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // If neither fine nor coarse location is granted, nothing is fetched, but the minimum
            // zoom, the scroll lock and the saved map type below are still applied.
        } else {

            mMap!!.setMyLocationEnabled(true);
            // lastLocation can deliver null, for example when no fix is cached; then the camera
            // stays put and no text is filled.
            val locationResult = fusedLocationProviderClient.lastLocation
            locationResult.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    mLastLocation = location
                    val latLng = LatLng(location.latitude, location.longitude)
                    Log.i("LATI", " ready is " + latLng.latitude + " & Longi is " + latLng.longitude)
                    lati = latLng.latitude
                    longi = latLng.longitude
                    mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10f))

                    // The coroutine is tied to the activity lifecycle, so it is cancelled if the
                    // activity is destroyed during geocoding.
                    lifecycleScope.launch {
                    try {
                        // With maxResults of 1 the list holds at most one entry, which is why only
                        // index 0 is read. The lookup runs off the main thread, and an IOException
                        // only prints its stack trace.
                        addresses = withContext(Dispatchers.IO) { geocoder.getFromLocation(lati, longi, 1) }
                        // Null or empty means no address was found; the user only gets a warning,
                        // and the text views keep their previous content.
                        if (addresses == null || addresses!!.isEmpty()) {
                            Toast.makeText(
                                applicationContext,
                                "May be internet or location is off",
                                Toast.LENGTH_SHORT
                            ).show();
                        } else {
                            val addressLine = addresses!![0].getAddressLine(0)
                            state = addresses!![0].adminArea ?: ""
                            district = addresses!![0].locality ?: ""
                            country = addresses!![0].countryName ?: ""
                            // The pattern pads the day to two digits but not the month, so day 5
                            // of month 3 becomes 05/3/ followed by the four-digit year; tvTime is
                            // not written here.
                            val df = SimpleDateFormat("dd/M/yyyy")
                            val date = Date()
                            var datess = df.format(date)

                            binding.tvDate.text = datess
                            binding.tvFullAddress.text = addressLine
                            // An empty part still leaves its comma; with no locality, state Kerala
                            // and country India, the title reads " , Kerala, India".
                            binding.tvAddressTitle.text = " $district, $state, $country"
                            binding.tvLat.text = " Latitude: $lati"
                            binding.tvLong.text = "Longitude:  $longi"
                        }

                    } catch (e: IOException) {
                        e.printStackTrace()

                    }
                    }

                }
            }

        }
        mMap!!.setMinZoomPreference(15f)
        mMap!!.getUiSettings().setScrollGesturesEnabled(false)
        // The stored number goes back through setgooglMapType, which saves it again and shows the
        // normal map for anything outside 1 to 4.
        setgooglMapType(mySharedPref.get_maptype("mtype"))

    }

    /**
     * Called for each fix while updates are registered. The text comes from a fresh lastLocation
     * read that is then geocoded; the delivered fix only drives the camera moves at the end.
     */
    override fun onLocationChanged(location: Location) {


        mLastLocation = location
        val latLng = LatLng(location.latitude, location.longitude)
        Log.e("onLocationChanged", latLng.latitude.toString() + "-" + latLng.longitude)
        // Without either permission it returns before lastLocation and before every camera move,
        // including the ones at the end.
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
        val locationResult = fusedLocationProviderClient.lastLocation
        locationResult.addOnSuccessListener { location: Location? ->
            if (location != null) {
                mLastLocation = location
                val latLng = LatLng(location.latitude, location.longitude)
                Log.i(
                    "LATI",
                    " On Location Change is " + latLng.latitude + " & Longi is " + latLng.longitude
                )
                Toast.makeText(
                    this,
                    "On Location Change is " + latLng.latitude + " & Longi is " + latLng.longitude,
                    Toast.LENGTH_LONG
                ).show()

                lati = latLng.latitude
                longi = latLng.longitude
                mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10f))
                // Unlike onMapReady, this path updates the text views even when geocoding throws
                // or finds nothing. They then show the parts kept from the last success, or empty
                // strings if none.
                lifecycleScope.launch {
                try {
                    addresses = withContext(Dispatchers.IO) { geocoder.getFromLocation(lati, longi, 1) }
                    if (!addresses.isNullOrEmpty()) {
                        state = addresses!![0].adminArea ?: ""
                        district = addresses!![0].locality ?: ""
                        country = addresses!![0].countryName ?: ""
                        address = addresses!![0].getAddressLine(0)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val df = SimpleDateFormat("dd/M/yyyy")
                val date = Date()
                var datess = df.format(date)

                binding.tvDate.text = datess
                binding.tvFullAddress.text = address
                binding.tvAddressTitle.text = " $district, $state, $country"
                binding.tvLat.text = " Latitude: $lati"
                binding.tvLong.text = "Longitude:  $longi"
                // Selecting the view is what lets a marquee-ellipsized TextView scroll, if the
                // layout sets that mode.
                binding.tvFullAddress.setSelected(true)
                }
            }
        }

        // These run synchronously, before the lastLocation callback above: center on the delivered
        // fix, step the zoom in, then animate toward zoom 18; the callback's later moveCamera can
        // replace this view.
        mMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        mMap?.moveCamera(CameraUpdateFactory.zoomIn())
        mMap?.animateCamera(CameraUpdateFactory.zoomTo(18f))

    }

    /**
     * Asks only for fine location, tagged with REQUEST_CODE_PERMISSIONS; the request is
     * asynchronous and this method does not wait for the answer.
     */
    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            REQUEST_CODE_PERMISSIONS
        )
    }

    /**
     * Reloads the flags so the switch images match the stored preferences each time the screen
     * returns.
     */
    override fun onResume() {
        loadState()
        // New fixes reach onLocationChanged while the screen is shown.
        fusedLocationProviderClient.requestLocationUpdatesIfGranted(this, this)
        super.onResume()
    }

    /**
     * Unregisters this listener so no fixes arrive while paused; this pairs with the registration
     * in onResume.
     */
    override fun onPause() {
        fusedLocationProviderClient.removeLocationUpdates(this)
        super.onPause()
    }

    /**
     * Saves the number before applying it, so even a value outside 1 to 4 is stored as given.
     * Exactly one of the four buttons gets the roundcircle background. mMap is accessed
     * null-safely because a click can come before onMapReady, in which case only the highlight and
     * the saved value change.
     */
    private fun setgooglMapType(i: Int) {
        mySharedPref.save_maptype("mtype",i)
        if (i==1)
        {
            binding.type1.setBackgroundResource(R.drawable.roundcircle)
            binding.type2.setBackgroundResource(0)
            binding.type3.setBackgroundResource(0)
            binding.type4.setBackgroundResource(0)
            mMap?.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
        else if (i==2)
        {
            binding.type1.setBackgroundResource(0)
            binding.type2.setBackgroundResource(R.drawable.roundcircle)
            binding.type3.setBackgroundResource(0)
            binding.type4.setBackgroundResource(0)
            mMap?.setMapType(GoogleMap.MAP_TYPE_TERRAIN );
        }
        else if (i==3)
        {
            binding.type1.setBackgroundResource(0)
            binding.type2.setBackgroundResource(0)
            binding.type3.setBackgroundResource(R.drawable.roundcircle)
            binding.type4.setBackgroundResource(0)
            mMap?.setMapType(GoogleMap.MAP_TYPE_SATELLITE );
        }
        else if (i==4)
        {
            binding.type1.setBackgroundResource(0)
            binding.type2.setBackgroundResource(0)
            binding.type3.setBackgroundResource(0)
            binding.type4.setBackgroundResource(R.drawable.roundcircle)
            mMap?.setMapType(GoogleMap.MAP_TYPE_HYBRID );
        }
        else
        {
            // Any other number, for example 0 or 5, highlights type1 and shows the normal map.
            binding.type1.setBackgroundResource(R.drawable.roundcircle)
            binding.type2.setBackgroundResource(0)
            binding.type3.setBackgroundResource(0)
            binding.type4.setBackgroundResource(0)
            mMap?.setMapType(GoogleMap.MAP_TYPE_NORMAL );
        }

    }
    /**
     * Matches the back arrow, so system back also goes to HomeScreenActivity, through the
     * interstitial for non-premium users, and super is not called.
     */
    override fun onBackPressed() {
        if (!AdsApplication.isPremium) {
            InterstitialClass.request_interstitial(
                this,
                this@SettingsActivity,
                getString(R.string.intrestitial_ad)
            ) {
                startActivity(Intent(this, HomeScreenActivity::class.java))
                finish()
            }
        } else {
            startActivity(Intent(this, HomeScreenActivity::class.java))
            finish()
        }
    }

    companion object {
        /**
         * Request code sent with the fine-location permission request.
         */
        private const val REQUEST_CODE_PERMISSIONS = 20
    }
}
