package com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels

import androidx.lifecycle.ViewModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.PedometerItem
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.repository.PedometerRepository
import kotlinx.coroutines.flow.Flow

class PedometerViewModel (private val repository: PedometerRepository) :ViewModel(){

    /**
     * Read once at construction; every getAllStepData call returns this same Flow instance.
     */
    private val allStepData : Flow<List<PedometerItem>> =repository.allStepData

    fun getAllStepData(): Flow<List<PedometerItem>> = allStepData
}
