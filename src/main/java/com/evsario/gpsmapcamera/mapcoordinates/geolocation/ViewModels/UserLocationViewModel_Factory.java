/*
 * Creates UserLocationViewModel instances, which need no dependencies. create always returns one
 * shared factory kept in a lazily initialized holder, while get builds a new view model on each
 * call.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels;

import dagger.internal.Factory;

public final class UserLocationViewModel_Factory implements Factory<UserLocationViewModel> {
  @Override
  public UserLocationViewModel get() {
    return newInstance();
  }

  public static UserLocationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserLocationViewModel newInstance() {
    return new UserLocationViewModel();
  }

  private static final class InstanceHolder {
    private static final UserLocationViewModel_Factory INSTANCE = new UserLocationViewModel_Factory();
  }
}
