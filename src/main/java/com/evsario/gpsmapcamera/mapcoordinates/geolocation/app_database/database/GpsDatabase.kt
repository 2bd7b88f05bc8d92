package com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao.AltimeterHistoryDAO
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao.PedometerHistoryDAO
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao.StampHistoryDAO
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.AltimeterItem
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.PedometerItem
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.StampHistory


/**
 * Any change to these three entities needs a higher version. exportSchema is left at its default,
 * and auto-migrations are generated from the exported schema files.
 */
@Database(
    entities = [StampHistory::class, AltimeterItem::class, PedometerItem::class],
    version = 3,
    autoMigrations = [AutoMigration(from = 8, to = 9)]
)

/**
 * Room generates the implementation. Each DAO accessor is bound to this database instance.
 */
abstract class GpsDatabase : RoomDatabase() {
    abstract fun stampHistoryDAO(): StampHistoryDAO
    abstract fun altimeterHistoryDAO(): AltimeterHistoryDAO
    abstract fun pedometerHistoryDAO(): PedometerHistoryDAO
}
