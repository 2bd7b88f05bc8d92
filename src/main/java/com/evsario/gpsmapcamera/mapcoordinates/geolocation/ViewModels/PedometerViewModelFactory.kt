/*
 * Supplies ViewModelProvider with PedometerViewModel objects built around the repository given at
 * construction.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.repository.PedometerRepository

class PedometerViewModelFactory(private val repository: PedometerRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, and the cast to the erased T cannot fail at this point.
        return PedometerViewModel(repository) as T
    }
}
