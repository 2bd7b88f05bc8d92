package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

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
}
