/*
 * Supplies a StampHistoryDAO. It takes a GpsDatabase from the provider and passes it to
 * DatabaseModule's providerStampCameraHistory. get keeps nothing between calls, so each call
 * fetches the database and asks the module again. create wraps a provider, and the static method
 * works directly on a database already in hand.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.di.database_module;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao.StampHistoryDAO;
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.database.GpsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProviderStampCameraHistoryFactory implements Factory<StampHistoryDAO> {
  private final Provider<GpsDatabase> dbProvider;

  public DatabaseModule_ProviderStampCameraHistoryFactory(Provider<GpsDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public StampHistoryDAO get() {
    return providerStampCameraHistory(dbProvider.get());
  }

  public static DatabaseModule_ProviderStampCameraHistoryFactory create(
      Provider<GpsDatabase> dbProvider) {
    return new DatabaseModule_ProviderStampCameraHistoryFactory(dbProvider);
  }

  /**
   * The non-null check turns a null returned by the module into an immediate NullPointerException
   * during provision rather than a failure later on.
   */
  public static StampHistoryDAO providerStampCameraHistory(GpsDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providerStampCameraHistory(db));
  }
}
