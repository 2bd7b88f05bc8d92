package com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface GpsItemDao {

    @Query("SELECT * FROM todoItems WHERE todoTitle = :title ORDER BY id DESC")
    fun getItemsWithTitle(title: String): LiveData<List<GpsItemModel>>

    @Query("SELECT * FROM todoItems WHERE todoTitle IS NOT :title ORDER BY id DESC")
    fun getItemsWithoutTitle(title: String): LiveData<List<GpsItemModel>>

    /**
     * REPLACE deletes a row with the same id and then writes the new one; an id of 0 lets Room
     * generate a new key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(item: GpsItemModel)

    @Update
    suspend fun updateItem(item: GpsItemModel)

    @Delete
    suspend fun deleteItem(item: GpsItemModel)
}
