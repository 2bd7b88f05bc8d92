/*
 * Defines the Room database for GpsItemModel rows at schema version 2 and hands out one shared
 * instance per process through getDatabase. Opening an existing version 1 file runs MIGRATION_1_2
 * before use.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows get the column default for url, so older records stay readable after the
        // upgrade.
        database.execSQL("ALTER TABLE todoItems ADD COLUMN url TEXT DEFAULT ''")
    }
}

/**
 * The saved-places database; a different file and class from app_database's GpsDatabase.
 */
@Database(entities = [GpsItemModel::class], version = 2, exportSchema = false)
abstract class GpsDatabase : RoomDatabase() {

    abstract val gpsDao: GpsItemDao

    companion object {
        /**
         * Volatile lets a thread reading INSTANCE outside the lock see a database built by another
         * thread.
         */
        @Volatile
        private var INSTANCE: GpsDatabase? = null

        fun getDatabase(context: Context): GpsDatabase {
            return INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from building two databases. Using applicationContext keeps the
                // singleton from holding an Activity.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    GpsDatabase::class.java,
                    "gps_database"
                ).addMigrations(MIGRATION_1_2).build().also { INSTANCE = it }
            }
        }
    }
}
