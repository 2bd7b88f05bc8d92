package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments.MapLocationFragment
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivityLocationonlLiveMapBinding

/**
 * Hosts MapLocationFragment, which shows the current location and switches the map type.
 */
class UserMapLocationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLocationonlLiveMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationonlLiveMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, MapLocationFragment()).commit()
        }
        binding.backarrow.setOnClickListener { finish() }
    }

    /** MapLocationFragment asks for fine location through this activity (code 1); a new one sets the map up. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, MapLocationFragment()).commit()
        }
    }
}
