/*
 * Builds GeoTagViewModel instances for Dagger from two stored providers, one for the Application
 * and one for the GeoTagRepository. get asks both providers for values and passes them to
 * newInstance, which calls the view model's two-argument constructor. Every call yields a new view
 * model, and the values from the providers are passed in unchanged.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels;

import android.app.Application;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.repository.GeoTagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoTagViewModel_Factory implements Factory<GeoTagViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GeoTagRepository> gpsDatabaseProvider;

  public GeoTagViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GeoTagRepository> gpsDatabaseProvider) {
    this.applicationProvider = applicationProvider;
    this.gpsDatabaseProvider = gpsDatabaseProvider;
  }

  @Override
  public GeoTagViewModel get() {
    // Both providers are queried on every call, the application provider first and the repository
    // provider second, matching the constructor's argument order.
    return newInstance(applicationProvider.get(), gpsDatabaseProvider.get());
  }

  public static GeoTagViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GeoTagRepository> gpsDatabaseProvider) {
    return new GeoTagViewModel_Factory(applicationProvider, gpsDatabaseProvider);
  }

  public static GeoTagViewModel newInstance(Application application, GeoTagRepository gpsDatabase) {
    return new GeoTagViewModel(application, gpsDatabase);
  }
}
