/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a system notification that
 * opens SplashActivity. A message with a data payload reads its "title" and "message" keys, posts
 * the notification and then sends a local "new_notification" broadcast. Any other message takes
 * its title and body from the notification payload and skips the broadcast. onNewToken only logs
 * the refreshed token.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.ads.AdsServices.InternetServices

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FCMNotification : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            // A missing key gives null, which passes through as a null title or content text.
            val title = remoteMessage.data["title"]
            val message = remoteMessage.data["message"]
            sendNotifi(title, message)
            broadcastNewNotifi()
        } else {
            // The !! throws NullPointerException if the message carries neither a data payload nor
            // a notification payload.
            val title = remoteMessage.notification!!.title
            val body = remoteMessage.notification!!.body
            sendNotifi(title, body)
        }
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
    }

    private fun sendNotifi(title: String?, messageBody: String?) {
        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("Push Notification", title)
        // With request code 0 and FLAG_ONE_SHOT, the PendingIntent can be sent only once, and
        // FLAG_IMMUTABLE keeps its intent and extras fixed.
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26. Here the channel id and name are both the
        // app name string, and recreating an existing channel on every message keeps that
        // channel's importance as it already is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(resources.getString(R.string.app_name), resources.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.enableLights(true)
            notificationChannel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notificationBuilder =
            NotificationCompat.Builder(this, resources.getString(R.string.app_name))
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setColor(resources.getColor(R.color.black))
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setContentIntent(pendingIntent)
                .setChannelId(resources.getString(R.string.app_name))
                .setFullScreenIntent(pendingIntent, true)

        // With the fixed id 1, each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(1, notificationBuilder.build())
    }

    private fun broadcastNewNotifi() {
        // Only receivers registered with LocalBroadcastManager in this process for the
        // "new_notification" action receive this intent.
        val intent = Intent("new_notification")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }



    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
