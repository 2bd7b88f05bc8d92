/*
 * Supplies a GpsDatabase to Dagger. It takes an Application from its provider and passes it to
 * DatabaseModule's provideDB$app_release. get does no caching of its own, so each call asks the
 * provider and the module again. The static method lets callers build the database without a
 * provider.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.di.database_module;

import android.app.Application;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.database.GpsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDB$app_releaseFactory implements Factory<GpsDatabase> {
  private final Provider<Application> appProvider;

  public DatabaseModule_ProvideDB$app_releaseFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public GpsDatabase get() {
    return provideDB$app_release(appProvider.get());
  }

  public static DatabaseModule_ProvideDB$app_releaseFactory create(
      Provider<Application> appProvider) {
    return new DatabaseModule_ProvideDB$app_releaseFactory(appProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * database never reaches an injection site.
   */
  public static GpsDatabase provideDB$app_release(Application app) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDB$app_release(app));
  }
}
