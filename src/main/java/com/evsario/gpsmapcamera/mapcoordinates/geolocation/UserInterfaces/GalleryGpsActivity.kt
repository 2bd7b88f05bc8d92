/*
 * Lets the user pick a gallery image, marks the last known fix on a Google map and in the text
 * fields, and saves a composite of the greview layout. The map arrives asynchronously, and only
 * then does showCurrentLocation first run; a permission grant runs it again. The address lookup
 * runs on the IO dispatcher, and its result is applied back on the main thread. Saving waits for a
 * map snapshot and puts it into mapthumb. It then draws greview into a bitmap and writes a JPEG
 * before opening the saved-images screen.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivityGalleryBinding
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A photo from the gallery with the map and the address of the current fix laid over it. Save
 * writes the whole overlay as a JPEG in the app's files, as the home screen's capture does.
 */
class GalleryGpsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGalleryBinding
    private var mgooglMap: GoogleMap? = null

    /**
     * Photo Picker result; it is null when the user backs out, which leaves the current image in
     * place.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) binding.imgGallery.setImageURI(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (supportFragmentManager.findFragmentById(R.id.googleMapFragment) as SupportMapFragment).getMapAsync { googleMap ->
            mgooglMap = googleMap
            showCurrentLocation()
        }
        binding.backBtn.setOnClickListener { finish() }
        binding.imgGallery.setOnClickListener { pickPhoto() }
        binding.btnSave.setOnClickListener { saveWithMap() }
        // Runs only on first creation; after a rotation savedInstanceState is non-null and the
        // picker is not opened again.
        if (savedInstanceState == null) pickPhoto()
    }

    private fun pickPhoto() {
        pickImage.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun showCurrentLocation() {
        // Without the permission, the request is made and this call ends;
        // onRequestPermissionsResult calls back in once it is granted.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), 1)
            return
        }
        LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnSuccessListener { location ->
            if (location == null) {
                Toast.makeText(this, "Location is Not Found", Toast.LENGTH_SHORT).show()
                return@addOnSuccessListener
            }
            val latLng = LatLng(location.latitude, location.longitude)
            mgooglMap?.addMarker(MarkerOptions().position(latLng))
            mgooglMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
            binding.tvLat.text = " Latitude: ${location.latitude}"
            binding.tvLong.text = "Longitude:  ${location.longitude}"
            // The date is in day/month/year form with an unpadded month number.
            binding.tvDate.text = SimpleDateFormat("dd/M/yyyy", Locale.getDefault()).format(Date())
            lifecycleScope.launch {
            try {
                // Geocoder blocks, so it runs on IO and the result comes back to the main thread.
                // Only the first match is used; a null or empty list leaves the address text as it
                // is.
                withContext(Dispatchers.IO) { Geocoder(this@GalleryGpsActivity, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1) }?.firstOrNull()?.let {
                    binding.tvFullAddress.text = it.getAddressLine(0)
                    binding.tvAddressTitle.text = " ${it.locality}, ${it.adminArea}, ${it.countryName}"
                }
            } catch (e: IOException) {
                // No address available; the address lines stay as they are.
            }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, which matches the single permission requested.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) showCurrentLocation()
    }

    /** The map snapshot is shown in mapthumb first, so the capture of greview holds it. */
    private fun saveWithMap() {
        val map = mgooglMap ?: return
        map.snapshot { snapshot ->
            binding.mapthumb.visibility = View.VISIBLE
            binding.mapthumb.setImageBitmap(snapshot)
            // coerceAtLeast(1) keeps createBitmap from throwing when greview has not been laid out
            // and has zero width or height.
            val overlay = Bitmap.createBitmap(binding.greview.width.coerceAtLeast(1), binding.greview.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            binding.greview.draw(Canvas(overlay))
            // Millisecond timestamp names make clashes unlikely, and Locale.US keeps the digits
            // ASCII.
            val name = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS", Locale.US).format(Date())
            // getExternalFilesDir(null) is the app-specific external files folder; use closes the
            // stream even if compress throws.
            FileOutputStream(File(getExternalFilesDir(null), "$name.jpg")).use {
                overlay.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
            Toast.makeText(this, "Location with photo has been saved", Toast.LENGTH_SHORT).show()
            startActivity(Intent(this, SavedImagesDataActivity::class.java))
        }
    }
}
