/*
 * Presents KeyModule's boolean entry for UserLocationViewModel as a Factory. get forwards to
 * KeyModule.provide and boxes the constant true it returns.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels;

import dagger.internal.Factory;

public final class UserLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserLocationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates this single instance lazily, on the first create call, and does so
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final UserLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
