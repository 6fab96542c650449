/*
 * Registers AnalyticsLogViewModel with Hilt's view-model map in two parts. BindsModule binds the
 * class as a ViewModel into the map under its class key, and KeyModule adds the same class key,
 * with the value true, to the key set. The outer class and both modules have private constructors.
 */
package com.telmedor.developer.view.analytics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AnalyticsLogViewModel_HiltModules {
  private AnalyticsLogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(AnalyticsLogViewModel.class)
    public abstract ViewModel binds(AnalyticsLogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(AnalyticsLogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
