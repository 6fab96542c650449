/*
 * Registers DeviceSecurityViewModel in Hilt's view model maps. BindsModule puts the view model
 * into the ViewModel map under a lazy class key. KeyModule puts true under the same key into the
 * key-set map, which marks the class as a Hilt view model.
 */
package com.telmedor.profile.manifest.destinations.deviceSecurity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceSecurityViewModel_HiltModules {
  /**
   * The outer class only holds the two nested modules and is never instantiated.
   */
  private DeviceSecurityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @LazyClassKey(DeviceSecurityViewModel.class)
    @HiltViewModelMap
    @Binds
    @IntoMap
    public abstract ViewModel binds(DeviceSecurityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @LazyClassKey(DeviceSecurityViewModel.class)
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    public static boolean provide() {
      // The value itself carries no data; only the presence of the key matters.
      return true;
    }
  }
}
