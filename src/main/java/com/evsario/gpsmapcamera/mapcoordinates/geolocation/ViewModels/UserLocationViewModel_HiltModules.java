/*
 * Registers UserLocationViewModel with Hilt's view model maps through two Dagger modules keyed by
 * the view model's class. BindsModule contributes the instance to the ViewModel map. KeyModule
 * contributes true to a boolean map under the same key. Private constructors keep the outer holder
 * and both modules from being instantiated.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserLocationViewModel_HiltModules {
  private UserLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserLocationViewModel.class)
    public abstract ViewModel binds(UserLocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserLocationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
