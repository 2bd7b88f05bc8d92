/*
 * Bridges two kinds of history, stamp records and altimeter readings, between the UI and the
 * injected GeoTagRepository, and each member only forwards to the matching repository call. As an
 * AndroidViewModel it also takes the Application through its Hilt-injected constructor, though
 * none of the members shown use it.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.AltimeterItem
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.StampHistory
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.repository.GeoTagRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GeoTagViewModel @Inject constructor(
    application: Application,
    private val gpsDatabase: GeoTagRepository
) : AndroidViewModel(application) {


    fun getAllStampHistory(): LiveData<List<StampHistory>> {
        return gpsDatabase.getAllStampHistory()
    }


    fun insertStampHistoryItem(history: StampHistory) {
        gpsDatabase.insertStampHistoryItem(history)
    }


    fun removeStampHistoryItem(id: Int) {
        gpsDatabase.removeStampHistoryItem(id)
    }

    @Throws(InterruptedException::class)
    fun getLastStampInsertedItem(): StampHistory {
        // The !! throws NullPointerException on a null result, unlike
        // lastAltimeterInsertedItem, which hands null back.
        return gpsDatabase.getLastInsertedItem()!!
    }


    /**
     * This is recomputed on every access, because each read asks the repository again, so an
     * observer should keep the LiveData it received rather than re-reading the property.
     */
    val allAltimeterHistory: LiveData<List<AltimeterItem>>
        get() = gpsDatabase.getAllAltimeterHistory()


    fun insertAltimeterHistoryItem(history: AltimeterItem) {
        gpsDatabase.insertAltimeterHistoryItem(history)
    }



    /**
     * This nullable getter is re-evaluated on each access, and a null from the repository reaches
     * the caller unchanged.
     */
    val lastAltimeterInsertedItem: AltimeterItem?
        get() = gpsDatabase.getLastAltimeterInsertedItem()


    fun removeAltimeterHistoryItem(id: Int) {
        gpsDatabase.removeAltimeterHistoryItem(id)
    }

}
