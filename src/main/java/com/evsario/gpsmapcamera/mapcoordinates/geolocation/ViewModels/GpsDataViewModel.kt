/*
 * Exposes the GPS item lists from the repository as LiveData and runs insert, update and delete on
 * the IO dispatcher. The DAO comes from GpsDatabase when the view model is built. The two list
 * queries are taken once in init, so every observer shares the same two LiveData objects.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp.GpsDataRepository
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp.GpsDatabase
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp.GpsItemDao
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp.GpsItemModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GpsDataViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: GpsDataRepository
    val allDBdatas: LiveData<List<GpsItemModel>>
    val allDBcustomdatas: LiveData<List<GpsItemModel>>

    init {
        val gpsDao: GpsItemDao = GpsDatabase.getDatabase(application).gpsDao

        repository = GpsDataRepository(gpsDao)
        allDBdatas = repository.allItemGps()
        allDBcustomdatas = repository.allCustomGps()
    }

    fun deleteItem(todo: GpsItemModel): Job {
        // Running inside viewModelScope cancels the work when the view model is cleared. The
        // returned Job lets a caller join it or cancel it.
        return viewModelScope.launch(Dispatchers.IO) {
            repository.deleteItem(todo)
        }
    }

    fun updateItem(todo: GpsItemModel): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            repository.updateItem(todo)
        }
    }

    fun addItem(todo: GpsItemModel): Job {
        // Each call launches its own coroutine, so an add followed quickly by a delete has no
        // guaranteed order.
        return viewModelScope.launch(Dispatchers.IO) {
            repository.insertItem(todo)
        }
    }
}
