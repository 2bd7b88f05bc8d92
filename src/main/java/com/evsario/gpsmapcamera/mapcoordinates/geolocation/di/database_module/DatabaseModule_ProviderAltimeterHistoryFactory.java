/*
 * Supplies an AltimeterHistoryDAO. It takes a GpsDatabase from the provider and hands it to
 * DatabaseModule's providerAltimeterHistory. Nothing is cached here, so every get call reaches the
 * database provider and the module again. create and the static method offer the same result with
 * and without a provider.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.di.database_module;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao.AltimeterHistoryDAO;
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.database.GpsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProviderAltimeterHistoryFactory implements Factory<AltimeterHistoryDAO> {
  private final Provider<GpsDatabase> dbProvider;

  public DatabaseModule_ProviderAltimeterHistoryFactory(Provider<GpsDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AltimeterHistoryDAO get() {
    return providerAltimeterHistory(dbProvider.get());
  }

  public static DatabaseModule_ProviderAltimeterHistoryFactory create(
      Provider<GpsDatabase> dbProvider) {
    return new DatabaseModule_ProviderAltimeterHistoryFactory(dbProvider);
  }

  /**
   * The module's result passes through a non-null check, so a null DAO is reported at the point of
   * provision instead of at first use.
   */
  public static AltimeterHistoryDAO providerAltimeterHistory(GpsDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providerAltimeterHistory(db));
  }
}
