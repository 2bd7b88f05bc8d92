/*
 * Checks that Firebase is set up when the app starts and that the app's messaging service turns a
 * received message into a notification. FCMNotification is created by Robolectric and its
 * onMessageReceived is called directly. The test reads back notification id 1 with its title, text
 * and content intent. One test sends data-message keys and the other sends notification-message
 * keys.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.app.Notification
import android.app.NotificationManager
import androidx.core.os.bundleOf
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.SplashActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.ads.AdsServices.InternetServices.FCMNotification
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app starts with Firebase, and a received message becomes a notification. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PushTest {

    /** The host hands a message to the app's messaging service; returns what it posted. */
    private fun receive(vararg payload: Pair<String, String>): Notification {
        val service = Robolectric.buildService(FCMNotification::class.java).create().get()
        // The RemoteMessage is built from a plain bundle of the given keys. No Firebase delivery
        // takes part.
        service.onMessageReceived(RemoteMessage(bundleOf(*payload)))
        val manager = service.getSystemService(NotificationManager::class.java)
        return shadowOf(manager).getNotification(1)
    }

    @Test
    fun appStartsWithFirebaseAndADataMessageOpensTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        // FirebaseApp.getInstance throws unless Firebase was initialised, so this also shows the
        // app did it at start.
        assertEquals(app.getString(R.string.google_app_id), FirebaseApp.getInstance().options.applicationId)
        assertNotNull(FirebaseMessaging.getInstance())
        val posted = receive("title" to "Nearby", "message" to "A place was saved")
        assertEquals("Nearby", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("A place was saved", posted.extras.getString(Notification.EXTRA_TEXT))
        // contentIntent is a PendingIntent, and its shadow gives back the intent it wraps.
        assertEquals(SplashActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun aNotificationMessageWithoutDataIsPostedToo() {
        // gcm.n.e = 1 marks the bundle as a notification message. Its title and body come from the
        // gcm.n.* keys, with no data payload.
        val posted = receive("gcm.n.e" to "1", "gcm.n.title" to "Update", "gcm.n.body" to "New compass dials")
        assertEquals("Update", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("New compass dials", posted.extras.getString(Notification.EXTRA_TEXT))
    }
}
