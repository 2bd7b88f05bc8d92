/*
 * Shows a Google map centred on the device's last known position, along with its street address,
 * altitude and rounded coordinates, and offers buttons to copy them. onCreateView inflates the
 * layout and requests the map asynchronously. When the map is ready, the callback sets its UI
 * controls, runs setUpMap and restores the saved map type from SharedValues. setUpMap needs
 * fine-location permission; it reads the fused client's last location, moves the camera, adds an
 * altitude marker and geocodes the address off the main thread. A rotating button opens four
 * mini-buttons that pick the map type through setMapType, which also stores the choice.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import androidx.lifecycle.lifecycleScope
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.SharedValues
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.FragmentMapBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Everything that touches map depends on the lateinit map field, which is assigned only inside the
 * getMapAsync callback in onCreateView.
 */
class MapLocationFragment : Fragment(), OnMapReadyCallback {
    private lateinit var mBinding: FragmentMapBinding
    private lateinit var map: GoogleMap
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    private var sharedValues: SharedValues? = null
    private var cb: ClipboardManager? = null
    private var lastLocation: Location? = null
    /**
     * True while the four map-type buttons are shown; toggleFabMode flips it on every tap of
     * btMapSelect.
     */
    private var rotate: Boolean = false

    companion object {
        /**
         * The position in this array is the map type code minus one, so code 3 picks "Satellite"
         * at index 2.
         */
        private val MAP_TYPE_ITEMS = arrayOf<CharSequence>(
            "Road Map",
            "Hybrid",
            "Satellite",
            "Terrain"
        )
    }

    override fun onMapReady(googleMap: GoogleMap) {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToRoot false because the fragment returns the root
        // view itself at the end of this method.
        mBinding = FragmentMapBinding.inflate(inflater, container, false)
        sharedValues = SharedValues(requireActivity())
        cb = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

        (childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment).getMapAsync(
            object : OnMapReadyCallback {
                override fun onMapReady(googleMap: GoogleMap) {
                    // This is the only place map is assigned, so setMapType and setUpMap must not
                    // run before this callback fires.
                    map = googleMap
                    Log.d("TAG", "onMapReady: ")
                    map.uiSettings.isZoomControlsEnabled = true
                    map.uiSettings.isMyLocationButtonEnabled = true
                    map.uiSettings.isCompassEnabled = true
                    map.uiSettings.isRotateGesturesEnabled = true
                    map.uiSettings.isMapToolbarEnabled = true
                    map.uiSettings.isScrollGesturesEnabled = true
                    setUpMap()
                    // setMapType indexes MAP_TYPE_ITEMS with the value minus one, so the stored
                    // selection must be between 1 and 4.
                    setMapType(sharedValues!!.lastMapSelection)
                }
            })
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        mBinding.btMapSelect.setOnClickListener { view -> toggleFabMode(view) }

        // This callback only overwrites lastLocation with the newest fix in each result.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(p0: LocationResult) {
                super.onLocationResult(p0)

                lastLocation = p0.lastLocation!!
            }
        }
        // The views are not yet measured at this point, so their height is 0 and initShowOut
        // leaves translationY at 0 rather than pushing them down.
        setup_floatingmenu()

        return mBinding.root
    }

    /**
     * Hides the four map-type buttons and binds them to the codes 1 to 4 in the order Road Map,
     * Hybrid, Satellite, Terrain.
     */
    private fun setup_floatingmenu() {
        initShowOut(mBinding.normalmode)
        initShowOut(mBinding.trevelmode)
        initShowOut(mBinding.satlitemode)
        initShowOut(mBinding.trainmode)
        mBinding.normalmode.setOnClickListener {
            setMapType(1)

        }
        mBinding.trevelmode.setOnClickListener {
            setMapType(2)

        }
        mBinding.satlitemode.setOnClickListener {
            setMapType(3)

        }
        mBinding.trainmode.setOnClickListener {
            setMapType(4)

        }
    }

    private fun toggleFabMode(v: View) {
        // rotateFab returns its argument unchanged, so rotate becomes the negated old value; true
        // means the buttons slide in.
        rotate = rotateFab(v, !rotate)
        if (rotate) {
            showIn(mBinding.normalmode)
            showIn(mBinding.trevelmode)
            showIn(mBinding.satlitemode)
            showIn(mBinding.trainmode)
        } else {
            showOut(mBinding.normalmode)
            showOut(mBinding.trevelmode)
            showOut(mBinding.satlitemode)
            showOut(mBinding.trainmode)
        }
    }

    /**
     * Puts the view into the closed state: gone, fully transparent and shifted down by its own
     * height.
     */
    private fun initShowOut(v: View) {
        v.visibility = View.GONE
        v.translationY = v.height.toFloat()
        v.alpha = 0f
    }

    /**
     * The view first jumps to the open state, then slides down by its height and fades out over
     * 200 ms. At the end it is set to GONE so a hidden button no longer takes touches.
     */
    private fun showOut(v: View) {
        v.visibility = View.VISIBLE
        v.alpha = 1f
        v.translationY = 0f
        v.animate().setDuration(200)
            .translationY(v.height.toFloat())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    v.visibility = View.GONE
                    super.onAnimationEnd(animation)
                }
            })
            .alpha(0f)
            .start()

    }

    /**
     * This mirrors showOut. Setting an empty listener replaces the one showOut installed on the
     * view's animator, so the end of this animation does not hide the view again.
     */
    private fun showIn(v: View) {
        v.visibility = View.VISIBLE
        v.alpha = 0f
        v.translationY = v.height.toFloat()
        v.animate()
            .setDuration(200)
            .translationY(0f)
            .setListener(object : AnimatorListenerAdapter() {})
            .alpha(1f)
            .start()
    }

    /**
     * Turns the button to 180 degrees when opening and back to 0 when closing; a
     * ViewPropertyAnimator starts on its own without an explicit start().
     */
    private fun rotateFab(v: View, rotate: Boolean): Boolean {
        v.animate().setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
            })
            .rotation(if (rotate) 180f else 0f)
        return rotate
    }

    private fun setMapType(mapType: Int) {
        // A code outside 1 to 4 throws here before any change is made; for example, 2 yields
        // "Hybrid", which selects the trevelmode icon and MAP_TYPE_HYBRID below.
        val selectedMapCharSequence: CharSequence = MAP_TYPE_ITEMS[mapType - 1]
        if (selectedMapCharSequence == "Road Map") {
            mBinding.btMapSelect.setImageResource(R.drawable.normalmode)
        } else if (selectedMapCharSequence == "Hybrid") {
            mBinding.btMapSelect.setImageResource(R.drawable.trevelmode)

        } else if (selectedMapCharSequence == "Satellite") {
            mBinding.btMapSelect.setImageResource(R.drawable.satlitemode)

        } else if (selectedMapCharSequence == "Terrain") {
            mBinding.btMapSelect.setImageResource(R.drawable.trainmode)

        }
        // The choice is saved before the map changes, so the map ready callback restores it the
        // next time the view is created.
        sharedValues!!.lastMapSelection = mapType
        when (mapType) {
            1 -> {

                map.mapType = GoogleMap.MAP_TYPE_NORMAL
            }

            2 -> map.mapType = GoogleMap.MAP_TYPE_HYBRID
            3 -> map.mapType = GoogleMap.MAP_TYPE_SATELLITE
            4 -> map.mapType = GoogleMap.MAP_TYPE_TERRAIN

            else -> map.mapType = GoogleMap.MAP_TYPE_NORMAL

        }
    }

    /**
     * Reports whether the package lookup for the Google Maps app succeeds, treating
     * NameNotFoundException as not installed.
     */
    fun isGoogleMapsInstalled(): Boolean {
        return try {
            activity?.packageManager?.getApplicationInfo("com.google.android.apps.maps", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }



    private fun setUpMap() {
        // Without fine-location permission, this asks for it with request code 1 and returns,
        // leaving the map without the location layer or marker.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
            return
        }
        // Turning on the my-location layer requires the permission checked above, which is why it
        // comes after the early return.
        map.isMyLocationEnabled = true
        // The last known location can be null when the device has no recent fix; in that case
        // nothing below runs.
        fusedLocationClient?.lastLocation?.addOnCompleteListener{task ->
            if (task.isSuccessful && task.result != null){
                try {

                    val location = task.result
                    if (location != null) {
                        val myLocation = LatLng(location.latitude, location.longitude)

                        var address: String = ""

                        val geocoder = Geocoder(requireContext(), Locale.getDefault())
                        // The coroutine is tied to the view lifecycle, so it is cancelled when the
                        // view is destroyed. It runs on the main thread until withContext, so the
                        // camera move and marker below usually happen before the address arrives.
                        viewLifecycleOwner.lifecycleScope.launch {
                        try {
                            val addresses: List<Address>? = withContext(Dispatchers.IO) {
                                // Geocoding blocks while it resolves the address, so it runs on
                                // the IO dispatcher and asks for at most one result.
                                geocoder.getFromLocation(location.latitude, location.longitude, 1)
                            }
                            // A null or empty result throws here; the empty catch below then
                            // leaves the address label unchanged and the copy button without a
                            // listener.
                            address = addresses!![0].getAddressLine(0)



                            // The copy-address button is wired only after an address is found, and
                            // it copies the text prefixed with "Address: ".
                            mBinding.copyAddress.setOnClickListener {
                                try {
                                    cb!!.setPrimaryClip(ClipData.newPlainText("Readings", "Address: $address"))
                                    Toast.makeText(
                                        requireContext(),
                                        "Latitude and Longitude copied",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }


                            mBinding.addressMap.text = address
                        } catch (ignored: Exception) {
                        }
                        }

                        // The camera jumps straight to zoom 15 without animation, so the map opens
                        // already centred.
                        val cameraPosition = CameraPosition.Builder()
                            .target(myLocation)
                            .zoom(15f)
                            .build()
                        map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                        val heightAboveSeaLevel = location.altitude

                        // Altitude is cut to one decimal place without rounding, so 123.456 gives
                        // "123.4" and 12.99 gives "12.9"; scientific notation such as 1.0E-5
                        // yields "1.0".
                        val parts = heightAboveSeaLevel.toString().split(".")
                        val integerPart = parts[0]
                        val decimalPart = parts[1].substring(0, 1) // Keep only the first digit of the decimal part
                        val heighttrimmedNumber = "$integerPart.$decimalPart"
                        // This button copies the full-precision latitude and longitude, not the
                        // rounded text shown in latLng.
                        mBinding.copyLatLng.setOnClickListener {
                            try {
                                cb!!.setPrimaryClip(ClipData.newPlainText("Readings", "Latitude, Longitude: ${location.latitude}, ${location.longitude}"))
                                Toast.makeText(requireContext(), "Latitude and Longitude copied", Toast.LENGTH_SHORT).show()
                            } catch (e:Exception){
                                e.printStackTrace()
                            }
                        }
                        // The marker title shows the trimmed altitude in metres, and
                        // showInfoWindow displays it without the user having to tap the marker.
                        val m2 : Marker?= map.addMarker(
                            MarkerOptions()
                                .position(myLocation)
                                .title("$heighttrimmedNumber m")

                        )
                        m2?.showInfoWindow()
                        // Re-centres on the position captured at setup, animating to zoom 18,
                        // which is closer than the initial zoom of 15.
                        mBinding.btCenter.setOnClickListener {
                            if (::map.isInitialized) {
                                map.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        myLocation,
                                        18f
                                    )
                                )
                            }
                        }

                        // Keeps each coordinate up to two digits after the dot: 12.345678 gives "12.34";
                        // a shorter string such as "0.0" is kept whole.
                        mBinding.latLng.text = location.latitude
                            .toString().let { it.take(it.indexOf('.') + 3) } + ",        " + location.longitude.toString().let { it.take(it.indexOf('.') + 3) }


                    }
                }
                catch (e:Exception){}

            }
        }

    }


    /**
     * This only calls the superclass; the geocoding coroutine in setUpMap ends by itself because
     * it runs in viewLifecycleOwner's scope.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }

}
