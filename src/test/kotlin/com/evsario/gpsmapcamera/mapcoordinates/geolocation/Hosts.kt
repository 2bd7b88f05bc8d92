package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.Manifest
import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.util.Size
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.util.Locale

/**
 * What a phone has and these machines lack, fed to the app through Robolectric, Android's host
 * here: a camera device, GPS fixes, addresses and the permissions to read them.
 */
object Hosts {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    fun grant(vararg permissions: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    fun grantLocation() = grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** A back camera with the characteristics CameraX reads, sized for Robolectric's small display. */
    fun registerCamera(id: String = "0", facing: Int = CameraCharacteristics.LENS_FACING_BACK) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadow = Shadow.extract<ShadowCameraCharacteristics>(characteristics)
        val sizes = StreamConfigurationMapBuilder.newBuilder()
        // HAL formats BLOB (JPEG), IMPLEMENTATION_DEFINED (preview) and YCbCr_420_888.
        for (format in intArrayOf(0x21, 0x22, 0x23)) {
            for (size in listOf(Size(640, 480), Size(320, 240))) sizes.addOutputSize(format, size)
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build())
        shadow.set(CameraCharacteristics.LENS_FACING, facing)
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadow.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f)
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 640, 480))
        shadow.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, intArrayOf(0, 1, 3, 4))
        shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, intArrayOf(0, 1, 2, 3))
        shadow.set(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, intArrayOf(0, 1))
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(0))
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        shadowOf(manager).addCamera(id, characteristics)
        grant(Manifest.permission.CAMERA)
    }

    /** A GPS fix, as the device's receiver would report it: last known and sent to listeners. */
    fun feedLocation(latitude: Double, longitude: Double, altitude: Double = 0.0): Location {
        grantLocation()
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            this.altitude = altitude
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(manager).simulateLocation(fix)
        return fix
    }

    /** What every Geocoder answers for any point from now on. */
    fun feedAddress(line: String, locality: String, adminArea: String, country: String): Address {
        val address = Address(Locale.US).apply {
            setAddressLine(0, line)
            this.locality = locality
            this.adminArea = adminArea
            countryName = country
        }
        FedGeocoder.addresses = listOf(address)
        return address
    }

    /** Lays [view] out over the whole screen (Robolectric's default, 320 x 470). */
    fun fillScreen(view: View) {
        val screen = context.resources.displayMetrics
        view.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, screen.widthPixels, screen.heightPixels)
    }

    /** Runs what the main thread has queued, letting background work post back in between. */
    fun idle(rounds: Int = 20) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}

/**
 * The Geocoder as fed by [Hosts.feedAddress], shared by every Geocoder the app creates
 * (Robolectric's own shadow keeps answers per instance). Named in robolectric.properties.
 */
@Implements(Geocoder::class)
class FedGeocoder {
    companion object {
        var addresses: List<Address> = emptyList()
        /** Runs before each answer: a slow or failing lookup, as with a poor or no network. */
        var before: () -> Unit = {}

        @JvmStatic
        @Implementation
        fun isPresent() = true

        @JvmStatic
        @Resetter
        fun reset() {
            addresses = emptyList()
            before = {}
        }
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = before().let { addresses.take(maxResults) }

    @Implementation(minSdk = 33)
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(addresses.take(maxResults))
}
