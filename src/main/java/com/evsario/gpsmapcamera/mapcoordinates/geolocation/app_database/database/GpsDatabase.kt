package com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao.AltimeterHistoryDAO
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao.PedometerHistoryDAO
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao.StampHistoryDAO
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.AltimeterItem
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.PedometerItem
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.StampHistory


/**
 * Any change to these three entities needs a higher version; DatabaseModule falls back to a
 * destructive migration, as no schema is exported.
 */
@Database(
    entities = [StampHistory::class, AltimeterItem::class, PedometerItem::class],
    version = 3,
    exportSchema = false
)

/**
 * Room generates the implementation. Each DAO accessor is bound to this database instance.
 */
abstract class GpsDatabase : RoomDatabase() {
    abstract fun stampHistoryDAO(): StampHistoryDAO
    abstract fun altimeterHistoryDAO(): AltimeterHistoryDAO
    abstract fun pedometerHistoryDAO(): PedometerHistoryDAO
}
