/*
 * Wraps KeyModule's boolean entry for AltimeterHistoryViewModel in a Factory. get boxes the true
 * returned by KeyModule.provide, so the value never changes between calls.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels;

import dagger.internal.Factory;

public final class AltimeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AltimeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AltimeterHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM's lazy class initialization creates the single shared instance on the first create
   * call, and does so thread-safely.
   */
  private static final class InstanceHolder {
    private static final AltimeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AltimeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
