/*
 * Room data access for step_data rows of PedometerItem, where a day is looked up by its date,
 * month and year. Most calls suspend, but getAllStepData returns a Flow that emits again whenever
 * the table changes. Inserts replace on an id conflict, so writing back an item with an existing
 * id overwrites that row.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.PedometerItem
import kotlinx.coroutines.flow.Flow

@Dao
interface PedometerHistoryDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStepData(stepData: PedometerItem)

    @Update
    suspend fun updateStepData(stepData: PedometerItem)

    /**
     * LIMIT 1 yields one row or null, even if several rows share the same day, and the query does
     * not fix which one.
     */
    @Query("SELECT * FROM step_data WHERE date = :date AND month = :month AND year = :year LIMIT 1")
    suspend fun getStepDataByDate(date: Int, month: Int, year: Int): PedometerItem?

    @Query("SELECT * FROM step_data ORDER BY year DESC, month DESC, date DESC")
    fun getAllStepData(): Flow<List<PedometerItem>>


    @Query("DELETE FROM step_data WHERE id = :id")
    suspend fun deleteStepData(id: Int)

    @Query("SELECT * FROM step_data WHERE month = :month AND year = :year ORDER BY date DESC")
    suspend fun getStepDataByMonth(month: Int, year: Int): List<PedometerItem>

    // Returns all step data as a plain List
    @Query("SELECT * FROM step_data ORDER BY year DESC, month DESC, date DESC")
    suspend fun getAllStepDataList(): List<PedometerItem>

    /**
     * Picks the highest id, not the latest calendar day, and returns null when the table is empty.
     */
    @Query("SELECT * FROM step_data ORDER BY id DESC LIMIT 1")
    suspend fun getLastInsertedStepData(): PedometerItem?


}
