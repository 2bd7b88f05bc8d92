/*
 * Supplies ViewModel creation extras, using the given producer's result when a producer is passed
 * and otherwise the activity's default extras.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class StampCameraActivityViewModelExtrasLambda(private val extrasProducer: (() -> CreationExtras)?,private val activity: ComponentActivity): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
