/*
 * Room data access for altimeter_table rows of AltimeterItem. Both list queries return LiveData,
 * newest first by id, which Room refreshes when the table changes. Insert, update and delete by id
 * are suspend calls, and the last row is read directly.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.AltimeterItem

@Dao
interface AltimeterHistoryDAO {

    @Query("SELECT * FROM altimeter_table ORDER BY id DESC")
    fun getAllAltimeterData(): LiveData<List<AltimeterItem>>


    @Query("SELECT * FROM altimeter_table WHERE pedoCategory = :category ORDER BY id DESC")
    fun getAllTodoItemsByCategory(category: String): LiveData<List<AltimeterItem>>


    /**
     * REPLACE lets an item with an existing id overwrite that row, while an id of 0 gets a newly
     * generated id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAltimeterdata(item:AltimeterItem)

    @Update
    suspend fun updatedata(item: AltimeterItem)

    @Query("DELETE FROM altimeter_table WHERE id = :id")
    suspend fun deleteAltimeterdata(id: Int)


    @Query("SELECT * FROM altimeter_table ORDER BY id DESC LIMIT 1")
    fun getLastInsertedItem(): AltimeterItem?
}
