/*
 * Supplies a GeoTagRepository to Dagger by taking one stamp DAO, one altimeter DAO and one
 * pedometer DAO from their providers on each get() and passing them to
 * RepositoryModule.INSTANCE.provideGpsRepository. The static create method builds the factory from
 * the three providers. The static provideGpsRepository can also be called directly with DAO
 * instances, and it rejects a null result from the module through
 * Preconditions.checkNotNullFromProvides.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.di.repopsitory_module;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao.AltimeterHistoryDAO;
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao.PedometerHistoryDAO;
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao.StampHistoryDAO;
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.repository.GeoTagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideGpsRepositoryFactory implements Factory<GeoTagRepository> {
  private final Provider<StampHistoryDAO> stampHistoryDAOProvider;

  private final Provider<AltimeterHistoryDAO> altimeterHistoryDAOProvider;

  private final Provider<PedometerHistoryDAO> pedometerHistoryDAOProvider;

  public RepositoryModule_ProvideGpsRepositoryFactory(
      Provider<StampHistoryDAO> stampHistoryDAOProvider,
      Provider<AltimeterHistoryDAO> altimeterHistoryDAOProvider,
      Provider<PedometerHistoryDAO> pedometerHistoryDAOProvider) {
    this.stampHistoryDAOProvider = stampHistoryDAOProvider;
    this.altimeterHistoryDAOProvider = altimeterHistoryDAOProvider;
    this.pedometerHistoryDAOProvider = pedometerHistoryDAOProvider;
  }

  @Override
  public GeoTagRepository get() {
    // Each call asks all three providers again, so whether the DAOs or the repository are shared
    // depends on how those providers are scoped, not on this class.
    return provideGpsRepository(stampHistoryDAOProvider.get(), altimeterHistoryDAOProvider.get(), pedometerHistoryDAOProvider.get());
  }

  public static RepositoryModule_ProvideGpsRepositoryFactory create(
      Provider<StampHistoryDAO> stampHistoryDAOProvider,
      Provider<AltimeterHistoryDAO> altimeterHistoryDAOProvider,
      Provider<PedometerHistoryDAO> pedometerHistoryDAOProvider) {
    return new RepositoryModule_ProvideGpsRepositoryFactory(stampHistoryDAOProvider, altimeterHistoryDAOProvider, pedometerHistoryDAOProvider);
  }

  public static GeoTagRepository provideGpsRepository(StampHistoryDAO stampHistoryDAO,
      AltimeterHistoryDAO altimeterHistoryDAO, PedometerHistoryDAO pedometerHistoryDAO) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGpsRepository(stampHistoryDAO, altimeterHistoryDAO, pedometerHistoryDAO));
  }
}
