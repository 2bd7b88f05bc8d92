/*
 * Wraps the stamp-history and altimeter-history DAOs in one injected singleton. Full-list reads
 * return the DAO's LiveData unchanged. Inserts and deletes start on a new IO-dispatcher coroutine
 * and return before the write finishes. The "last inserted" lookups block the calling thread until
 * the DAO answers. Because writes are not awaited, a last-item lookup made right after an insert
 * can run before that insert is stored.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.repository

import androidx.lifecycle.LiveData
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao.AltimeterHistoryDAO
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao.PedometerHistoryDAO
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao.StampHistoryDAO
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.AltimeterItem
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.StampHistory
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Singleton
class GeoTagRepository @Inject constructor(private val stampHistoryDAO: StampHistoryDAO,private val altimeterDAO: AltimeterHistoryDAO,private val pedometerHistoryDAO: PedometerHistoryDAO) {

    fun getAllStampHistory(): LiveData<List<StampHistory>>{
        return stampHistoryDAO.getAllStampHistory()
    }

    fun insertStampHistoryItem(history: StampHistory){
        // The launched job is not kept, so callers cannot wait for the write or cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            stampHistoryDAO.insertStampItem(history)
        }
    }

    fun removeStampHistoryItem(id: Int){
        CoroutineScope(Dispatchers.IO).launch {
            stampHistoryDAO.deleteStampItem(id)
        }
    }

    fun getLastInsertedItem(): StampHistory? {
        // runBlocking holds the caller's thread until the query returns, so the result comes back
        // as a plain return value.
        return runBlocking {
            return@runBlocking stampHistoryDAO.getLastInsertedItem()
        }
    }

    fun getAllAltimeterHistory():LiveData<List<AltimeterItem>>{
        return  altimeterDAO.getAllAltimeterData()
    }

    fun insertAltimeterHistoryItem(history: AltimeterItem){
        CoroutineScope(Dispatchers.IO).launch {
            altimeterDAO.insertAltimeterdata(history)
        }
    }

    fun getLastAltimeterInsertedItem() : AltimeterItem?{
        return runBlocking {
            return@runBlocking altimeterDAO.getLastInsertedItem()
        }
    }

    fun removeAltimeterHistoryItem(id: Int){
        CoroutineScope(Dispatchers.IO).launch {
            altimeterDAO.deleteAltimeterdata(id)
        }
    }

}
