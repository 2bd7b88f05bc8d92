/*
 * Room data access for stamp_history: a LiveData list ordered newest first by id, plus insert,
 * delete-by-id and last-row calls that block rather than suspend.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.StampHistory

@Dao
interface StampHistoryDAO {

    @Query("SELECT * FROM stamp_history ORDER BY id DESC")
    fun getAllStampHistory(): LiveData<List<StampHistory>>

    /**
     * Returns the row id Room assigned or replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStampItem(stamp: StampHistory): Long

    @Query("DELETE FROM stamp_history WHERE id = :id")
    fun deleteStampItem(id: Int)


    @Query("SELECT * FROM stamp_history ORDER BY id DESC LIMIT 1")
    fun getLastInsertedItem(): StampHistory?
}
