/*
 * Registers NavBiometricsViewModel with Hilt through two Dagger modules. BindsModule contributes
 * the instance to the view model map under its class key, and KeyModule adds that key to the key
 * set with a constant true.
 */
package com.telmedor.foundation.biometrics.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NavBiometricsViewModel_HiltModules {
  private NavBiometricsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(NavBiometricsViewModel.class)
    public abstract ViewModel binds(NavBiometricsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true unconditionally, and the entry is identified by its class key.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(NavBiometricsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
