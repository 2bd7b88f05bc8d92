/*
 * Separate Room database file that holds only step_data, built once per process by getDatabase and
 * exposing the step DAO.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao.PedometerHistoryDAO
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.PedometerItem

@Database(entities = [PedometerItem::class], version = 2, exportSchema = false)
abstract class PedometerDatabase : RoomDatabase() {

    abstract fun stepDao(): PedometerHistoryDAO

    companion object {
        /**
         * Volatile lets other threads see a built instance without taking the lock.
         */
        @Volatile
        private var INSTANCE: PedometerDatabase? = null

        fun getDatabase(context: Context): PedometerDatabase {
            return INSTANCE ?: synchronized(this) {
                // Checked again inside the lock so that racing threads build only one database.
                // The application context avoids holding an Activity, and a version change drops
                // the table.
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    PedometerDatabase::class.java,
                    "pedometer_database"
                ).fallbackToDestructiveMigration().build()
                INSTANCE = instance
                instance
            }
        }
    }
}
