/*
 * Returns the activity's ViewModelStore, so any ViewModels obtained through it are scoped to that
 * activity.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StampCameraActivityViewModelStoreLambda(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
