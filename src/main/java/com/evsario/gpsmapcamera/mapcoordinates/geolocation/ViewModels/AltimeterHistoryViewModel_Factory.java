/*
 * Builds AltimeterHistoryViewModel instances for Dagger. The factory keeps the GeoTagRepository
 * provider it was created with. Each get call asks that provider for a repository and hands it to
 * newInstance, so every call returns a new view model.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.repository.GeoTagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AltimeterHistoryViewModel_Factory implements Factory<AltimeterHistoryViewModel> {
  private final Provider<GeoTagRepository> gpsDatabaseProvider;

  public AltimeterHistoryViewModel_Factory(Provider<GeoTagRepository> gpsDatabaseProvider) {
    this.gpsDatabaseProvider = gpsDatabaseProvider;
  }

  @Override
  public AltimeterHistoryViewModel get() {
    return newInstance(gpsDatabaseProvider.get());
  }

  public static AltimeterHistoryViewModel_Factory create(
      Provider<GeoTagRepository> gpsDatabaseProvider) {
    return new AltimeterHistoryViewModel_Factory(gpsDatabaseProvider);
  }

  /**
   * get relies on this method, and code that already holds a repository can call it directly
   * without a provider.
   */
  public static AltimeterHistoryViewModel newInstance(GeoTagRepository gpsDatabase) {
    return new AltimeterHistoryViewModel(gpsDatabase);
  }
}
