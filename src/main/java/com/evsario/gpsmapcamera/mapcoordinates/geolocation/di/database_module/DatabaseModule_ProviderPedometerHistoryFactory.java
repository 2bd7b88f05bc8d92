/*
 * Supplies a PedometerHistoryDAO. It takes a GpsDatabase from the provider and passes it to
 * DatabaseModule's providerPedometerHistory. Nothing is cached here, so every get call queries the
 * database provider and the module once more. create builds the factory from a provider, and the
 * static method serves callers that already hold a database.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.di.database_module;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao.PedometerHistoryDAO;
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.database.GpsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProviderPedometerHistoryFactory implements Factory<PedometerHistoryDAO> {
  private final Provider<GpsDatabase> dbProvider;

  public DatabaseModule_ProviderPedometerHistoryFactory(Provider<GpsDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PedometerHistoryDAO get() {
    return providerPedometerHistory(dbProvider.get());
  }

  public static DatabaseModule_ProviderPedometerHistoryFactory create(
      Provider<GpsDatabase> dbProvider) {
    return new DatabaseModule_ProviderPedometerHistoryFactory(dbProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * DAO cannot be injected.
   */
  public static PedometerHistoryDAO providerPedometerHistory(GpsDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providerPedometerHistory(db));
  }
}
