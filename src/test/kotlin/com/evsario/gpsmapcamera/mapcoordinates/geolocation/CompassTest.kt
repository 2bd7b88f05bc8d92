/*
 * Opens GpsCompassActivity with two shadow sensors registered, a fed location fix and a fed
 * address. It then pushes sensor events straight to the activity's listeners and reads the text it
 * displays. The one test walks through heading, lock, reset, both copy buttons and a dial choice.
 * It ends by building a second activity from the same intent to see that the chosen dial persists.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.content.ClipboardManager
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.GpsCompassActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CompassTest {
    private val sensors = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)

    private fun open(): GpsCompassActivity {
        // Added before the activity is built, so the sensors already exist when it asks the
        // SensorManager for them.
        shadowOf(sensors).addSensor(accelerometer)
        shadowOf(sensors).addSensor(magnetometer)
        Hosts.feedLocation(37.7749, -122.4194)
        Hosts.feedAddress("1 Market St, San Francisco", "San Francisco", "California", "USA")
        return Robolectric.buildActivity(GpsCompassActivity::class.java, Tools.open(R.id.ll_gps_compass)).setup().get()
            .also { Hosts.idle() }
    }

    /**
     * Calls every listener registered on the shadow manager synchronously, so the shown text can
     * be asserted right after.
     */
    private fun feed(sensor: Sensor, vararg values: Float) =
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build())

    @Test
    fun headingFromSensorsWithFixLockResetCopiesAndDialSkin() {
        val compass = open()
        assertEquals("37.7749", compass.binding.tvLatValue.text.toString())
        assertEquals("1 Market St, San Francisco", compass.binding.tvCompassAddress.text.toString())
        // Lying flat: gravity on z; the field's horizontal part along the top edge (y) is north.
        feed(accelerometer, 0f, 0f, 9.81f)
        feed(magnetometer, 0f, 20f, -40f)
        assertEquals("N 0°", compass.binding.angle.text.toString())
        // The horizontal field now lies along the right edge (x), so north is to the device's
        // right and the top edge points west: 270°.
        feed(magnetometer, 20f, 0f, -40f)
        assertEquals("W 270°", compass.binding.angle.text.toString())
        // Lock freezes the heading: this event alone would give N 0°, but the text stays at W
        // 270°.
        compass.binding.ivLock.performClick()
        feed(magnetometer, 0f, 20f, -40f)
        assertEquals("W 270°", compass.binding.angle.text.toString())
        // The second tap unlocks, and reset then blanks the angle text.
        compass.binding.ivLock.performClick()
        compass.binding.ivReset.performClick()
        assertEquals("", compass.binding.angle.text.toString())
        val clipboard = compass.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        compass.binding.btnLocation.performClick()
        assertEquals("latitude: 37.7749, longitude: -122.4194", clipboard.primaryClip!!.getItemAt(0).text.toString())
        compass.binding.btnCopyAddress.performClick()
        assertEquals("1 Market St, San Francisco", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // A free dial skin applies at once (the premium ones are FirstRunTest's).
        compass.binding.rvQibla.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(R.drawable.dial_three, shadowOf(compass.binding.qiblaDialer.drawable).createdFromResId)
        // A fresh activity from the same intent shows the chosen dial, so the choice is stored
        // outside the first activity.
        val again = Robolectric.buildActivity(GpsCompassActivity::class.java, compass.intent).setup().get()
        assertEquals(R.drawable.dial_three, shadowOf(again.binding.qiblaDialer.drawable).createdFromResId)
    }
}
