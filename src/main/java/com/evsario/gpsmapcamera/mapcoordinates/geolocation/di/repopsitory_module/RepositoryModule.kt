/*
 * Hilt module that builds one app-wide GeoTagRepository from the three history DAOs, which Hilt
 * takes from the database module's singleton providers.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.di.repopsitory_module

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao.AltimeterHistoryDAO
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao.PedometerHistoryDAO
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao.StampHistoryDAO
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.repository.GeoTagRepository
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Hilt resolves each parameter by type, so each DAO type needs exactly one binding in the
     * singleton graph for this to compile.
     */
    @Provides
    @Singleton
    fun provideGpsRepository(stampHistoryDAO:StampHistoryDAO, altimeterHistoryDAO:AltimeterHistoryDAO, pedometerHistoryDAO:PedometerHistoryDAO)=
        GeoTagRepository(stampHistoryDAO,altimeterHistoryDAO,pedometerHistoryDAO)
}
