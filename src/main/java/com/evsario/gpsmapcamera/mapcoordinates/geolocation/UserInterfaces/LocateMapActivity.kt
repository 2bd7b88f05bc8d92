package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivityLocationShowonMapBinding

class LocateMapActivity : AppCompatActivity() {

    private lateinit var binding:ActivityLocationShowonMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationShowonMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

       initialize_data()
        onClicklistioners()
    }

    private fun onClicklistioners() {
        binding.showLocationButton.setOnClickListener {
            showLocationInWebview()
        }

        binding.backarrow.setOnClickListener {
            finish()
        }
    }

    private fun initialize_data() {

        // The map page loaded by showLocationInWebview relies on JavaScript, so this must be on
        // before any loadUrl call from the button.
        binding.mapWebView.settings.javaScriptEnabled = true

    }

    private fun show_loc_on_googlemap() {
        // Get the latitude and longitude from the EditText fields
        val latitude: String = binding.latitudeEditText.getText().toString()
        val longitude: String = binding.longitudeEditText.getText().toString()
        // Ensure that both latitude and longitude are filled in before creating the map URL
        if (latitude.isNotEmpty()&&longitude.isNotEmpty()) {

            // Create a URI string using the coordinates
            val mapUri = Uri.parse("geo:$latitude,$longitude")


            // Create an intent with the geo: URI
            val mapIntent = Intent(Intent.ACTION_VIEW, mapUri)
            // Limits the intent to the Google Maps app. If it is not installed, resolveActivity
            // returns null and nothing opens.
            mapIntent.setPackage("com.google.android.apps.maps")

            // Ensure that there's an app to handle the intent
            if (mapIntent.resolveActivity(packageManager) != null) {
                // Start the activity with the intent
                startActivity(mapIntent)
            }
        }

    }

    private fun showLocationInWebview() {
        val latitude: String = binding.latitudeEditText.text.toString()
        val longitude: String = binding.longitudeEditText.text.toString()

        // If either field is empty, the click does nothing. The text goes into the query exactly
        // as typed, with no format or range check.
        if (latitude.isNotEmpty()&&longitude.isNotEmpty()) {
            // Create a URI string using the coordinates
            val mapUrl = "https://www.google.com/maps?q=$latitude,$longitude"

            // Load the map URL into WebView
            binding.mapWebView.loadUrl(mapUrl)
        }

    }

    /**
     * Back always closes this screen directly.
     */
    override fun onBackPressed() {
        finish()
    }
}
