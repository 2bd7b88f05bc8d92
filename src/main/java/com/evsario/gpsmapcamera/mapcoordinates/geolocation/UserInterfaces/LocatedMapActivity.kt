/*
 * Shows a map centred on a latitude and longitude passed in the launching intent by loading a
 * Google Maps query URL into a WebView, and shows a Facebook native banner to users who are not
 * premium. onCreate inflates the binding, reads both string extras, then calls initializeData to
 * enable JavaScript and the back button. It then starts coroutines for the map and the ad.
 * initializeData runs before the map coroutine is launched, so JavaScript is already on when the
 * page loads.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.facebook.ads.NativeBannerAdView
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.Constants
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivityLocatedMapBinding
import com.pelnerel.ad.lib.application.AdsApplication
import com.pelnerel.ad.lib.facebook_ads.facebook_native_ads.FacebookNativeBannerAds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocatedMapActivity : AppCompatActivity() {
    lateinit var binding: ActivityLocatedMapBinding
    private lateinit var receivedLatitude: String
    private lateinit var receivedLongitude: String

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocatedMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Retrieve data from intent
        receivedLatitude = intent.getStringExtra("LATITUDE") ?: ""
        receivedLongitude = intent.getStringExtra("LONGITUDE") ?: ""

        Log.d("LocationData", "Latitude: $receivedLatitude, Longitude: $receivedLongitude")
        initializeData()
       // Launched in lifecycleScope, so the map load is bound to this activity's lifetime.
       lifecycleScope.launch{  loadMapInWebView(receivedLatitude.toString(),receivedLongitude.toString()) }

        loadFbNativeBanner()
    }
    private fun loadFbNativeBanner() {
        lifecycleScope.launch{
            // Premium users get the whole ad card hidden rather than an empty placeholder.
            if (AdsApplication.isPremium) {
                binding.adViewCardView1.visibility = View.GONE
            } else {
                FacebookNativeBannerAds().loadNativeBannerAds(
                    this@LocatedMapActivity,
                    binding.nativeBannerAd,
                    binding.adsPlaceHolder,
                    NativeBannerAdView.Type.HEIGHT_120,
                    true,
                    getString(R.string.fb_native_banner)
                )
            }
        }
    }
    private fun initializeData() {
        binding.webview.settings.javaScriptEnabled = true
        binding.backarrow.setOnClickListener {
            Constants.logFirebaseEvent("located_map_screen","back",this)
            finish()
        }
    }
    /**
     * Each UI call hops back to Dispatchers.Main, because the WebView and Toast must be touched on
     * the main thread.
     */
    private suspend fun loadMapInWebView(
         latitude: String,
         longitude: String
     ) = withContext(Dispatchers.IO) {

         if (latitude.isNotEmpty() && longitude.isNotEmpty()) {
             // The strings are inserted as given, so "12.5" and "-3.1" produce a query ending in
             // q=12.5,-3.1.
             val url = "https://www.google.com/maps?q=$latitude,$longitude"
             withContext(Dispatchers.Main) {
                 binding.webview.loadUrl(url)
             }
         } else {
             withContext(Dispatchers.Main) {
                 Toast.makeText(
                     this@LocatedMapActivity,
                     "Please enter valid latitude and longitude",
                     Toast.LENGTH_SHORT
                 ).show()
             }
         }
     }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel()
    }
 }
