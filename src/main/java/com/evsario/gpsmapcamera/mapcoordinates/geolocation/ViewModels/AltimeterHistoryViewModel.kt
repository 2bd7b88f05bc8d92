/*
 * Exposes stamp-history records to the UI by forwarding every read, insert and removal straight to
 * the injected GeoTagRepository. Hilt builds it through the @Inject constructor.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.StampHistory
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.repository.GeoTagRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AltimeterHistoryViewModel @Inject constructor(private val gpsDatabase: GeoTagRepository) : ViewModel() {


    /**
     * This is a getter, not a stored field, so each read calls getAllStampHistory() again and may
     * hand back a different LiveData.
     */
    val allStampHistory: LiveData<List<StampHistory>>
        get() = gpsDatabase.getAllStampHistory()


    fun insertStampHistoryItem(history: StampHistory) {
        gpsDatabase.insertStampHistoryItem(history)
    }


    fun removeStampHistoryItem(id: Int) {
        gpsDatabase.removeStampHistoryItem(id)
    }

    @Throws(InterruptedException::class)
    fun getLastStampInsertedItem(): StampHistory {
        return gpsDatabase.getLastInsertedItem()!!
    }
}
