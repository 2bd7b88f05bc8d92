/*
 * Registers GeoTagViewModel with Hilt's view model maps through two Dagger modules keyed by its
 * class. BindsModule puts the instance into the ViewModel map. KeyModule contributes true to a
 * boolean map under the same key. Private constructors prevent instantiation.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GeoTagViewModel_HiltModules {
  private GeoTagViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GeoTagViewModel.class)
    public abstract ViewModel binds(GeoTagViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GeoTagViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
