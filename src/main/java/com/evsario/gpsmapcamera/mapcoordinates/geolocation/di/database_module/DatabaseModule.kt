/*
 * Hilt module in the singleton component that builds one Room GpsDatabase and exposes its three
 * history DAOs, each a singleton taken from that same database.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.di.database_module

import android.app.Application
import androidx.room.Room
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.database.GpsDatabase
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    internal fun provideDB(app: Application): GpsDatabase {
        // If a schema version change has no migration path, Room drops and recreates the tables,
        // so stored history is lost; queries may also run on the main thread.
        return Room.databaseBuilder(app, GpsDatabase::class.java, "gps_map_coordinate_db").fallbackToDestructiveMigration().allowMainThreadQueries().build()

    }

    @Provides
    @Singleton
    fun providerStampCameraHistory(db:GpsDatabase) = db.stampHistoryDAO()

    @Provides
    @Singleton
    fun providerAltimeterHistory(db:GpsDatabase) = db.altimeterHistoryDAO()

    @Provides
    @Singleton
    fun providerPedometerHistory(db:GpsDatabase) = db.pedometerHistoryDAO()
}
