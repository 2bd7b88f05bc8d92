/*
 * First screen of the app. On creation it checks fine location, camera and external storage write
 * permissions and asks the user only for those not yet granted. The continue button opens
 * HomeScreenActivity and closes this screen.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Sent with the permission request and checked again in onRequestPermissionsResult to match
     * the callback to that request.
     */
    private val REQUEST_PERMISSIONS_CODE = 123
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intlize_View()
clickListioners()


    }

    private fun clickListioners() {
        binding.btnContinue.setOnClickListener {
            startActivity(Intent(applicationContext, HomeScreenActivity::class.java))
            // Finishing here takes this screen off the back stack, so going back from the home
            // screen does not return to it.
            finish()
        }
    }

    private fun intlize_View() {
        // checkGPSPermissions stops at the first missing permission, so a request is made whenever
        // at least one of the three is missing.
        if (!checkGPSPermissions()) {
            requestGpsPermissions()
        }

    }

    private fun checkGPSPermissions(): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    private fun requestGpsPermissions() {
        val permissionsToRequest = ArrayList<String>()
        // Only permissions that are still missing are collected. For example, if location is
        // granted but camera and storage are not, the dialog asks for just those two.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission)
            }
        }
        // No request is sent when the list is empty, which avoids an empty permission request.
        if (permissionsToRequest.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsToRequest.toTypedArray(), REQUEST_PERMISSIONS_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            for (i in permissions.indices) {
                val permission = permissions[i ]
                val grantResult = grantResults.get(i)

            }
        }
    }
}
