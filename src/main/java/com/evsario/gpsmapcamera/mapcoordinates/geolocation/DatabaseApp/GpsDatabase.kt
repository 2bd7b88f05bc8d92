package com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows get an empty string for url, and the column stays nullable.
        database.execSQL("ALTER TABLE todoItems ADD COLUMN url TEXT DEFAULT ''")
    }
}
