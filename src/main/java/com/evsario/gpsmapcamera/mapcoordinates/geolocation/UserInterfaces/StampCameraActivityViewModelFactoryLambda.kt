/*
 * Returns the activity's default ViewModelProvider.Factory on each call, for use wherever a
 * factory-producing function is expected.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class StampCameraActivityViewModelFactoryLambda(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
