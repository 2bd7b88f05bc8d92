package com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp

import androidx.lifecycle.LiveData

class GpsDataRepository(private val gpsDao: GpsItemDao) {

    // Rows saved from the auto tab (title "autodata").
    fun allItemGps(): LiveData<List<GpsItemModel>> = gpsDao.getItemsWithTitle(AUTO_TITLE)

    // Every other row: the custom places.
    fun allCustomGps(): LiveData<List<GpsItemModel>> = gpsDao.getItemsWithoutTitle(AUTO_TITLE)

    suspend fun insertItem(item: GpsItemModel) = gpsDao.insertItem(item)

    suspend fun updateItem(item: GpsItemModel) = gpsDao.updateItem(item)

    suspend fun deleteItem(item: GpsItemModel) = gpsDao.deleteItem(item)

    companion object {
        private const val AUTO_TITLE = "autodata"
    }
}
