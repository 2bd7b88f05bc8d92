/*
 * Builds a GeoTagRepository for Dagger by calling its constructor directly with a stamp DAO, an
 * altimeter DAO and a pedometer DAO. get() takes one DAO from each stored provider and hands them
 * to newInstance. The static create method wraps the three providers in a factory. newInstance
 * lets callers build a repository from DAO instances they already hold. Unlike the module-based
 * factory, this one adds no null check, because a constructor cannot return null.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.repository;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao.AltimeterHistoryDAO;
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao.PedometerHistoryDAO;
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao.StampHistoryDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoTagRepository_Factory implements Factory<GeoTagRepository> {
  private final Provider<StampHistoryDAO> stampHistoryDAOProvider;

  private final Provider<AltimeterHistoryDAO> altimeterDAOProvider;

  private final Provider<PedometerHistoryDAO> pedometerHistoryDAOProvider;

  public GeoTagRepository_Factory(Provider<StampHistoryDAO> stampHistoryDAOProvider,
      Provider<AltimeterHistoryDAO> altimeterDAOProvider,
      Provider<PedometerHistoryDAO> pedometerHistoryDAOProvider) {
    this.stampHistoryDAOProvider = stampHistoryDAOProvider;
    this.altimeterDAOProvider = altimeterDAOProvider;
    this.pedometerHistoryDAOProvider = pedometerHistoryDAOProvider;
  }

  @Override
  public GeoTagRepository get() {
    // The argument order matches the GeoTagRepository constructor: stamp, altimeter, pedometer.
    // Because each DAO has a different type, passing them in a different order would not compile.
    return newInstance(stampHistoryDAOProvider.get(), altimeterDAOProvider.get(), pedometerHistoryDAOProvider.get());
  }

  public static GeoTagRepository_Factory create(Provider<StampHistoryDAO> stampHistoryDAOProvider,
      Provider<AltimeterHistoryDAO> altimeterDAOProvider,
      Provider<PedometerHistoryDAO> pedometerHistoryDAOProvider) {
    return new GeoTagRepository_Factory(stampHistoryDAOProvider, altimeterDAOProvider, pedometerHistoryDAOProvider);
  }

  public static GeoTagRepository newInstance(StampHistoryDAO stampHistoryDAO,
      AltimeterHistoryDAO altimeterDAO, PedometerHistoryDAO pedometerHistoryDAO) {
    return new GeoTagRepository(stampHistoryDAO, altimeterDAO, pedometerHistoryDAO);
  }
}
