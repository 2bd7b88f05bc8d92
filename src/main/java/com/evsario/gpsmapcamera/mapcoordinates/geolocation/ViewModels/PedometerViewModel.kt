package com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels

import androidx.lifecycle.ViewModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.PedometerItem
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.repository.PedometerRepository
import kotlinx.coroutines.flow.Flow

class PedometerViewModel (private val repository: PedometerRepository) :ViewModel(){

    /**
     * Read once at construction; every read of allStepData returns this same Flow instance.
     */
    val allStepData : Flow<List<PedometerItem>> =repository.allStepData
}
