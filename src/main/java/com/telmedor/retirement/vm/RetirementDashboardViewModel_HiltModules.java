/*
 * Two nested Hilt modules register RetirementDashboardViewModel. BindsModule puts the view model
 * into the Hilt view model map under its class key. KeyModule adds the same class key to the
 * HiltViewModelMap key set.
 */
package com.telmedor.retirement.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RetirementDashboardViewModel_HiltModules {
  private RetirementDashboardViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(RetirementDashboardViewModel.class)
    public abstract ViewModel binds(RetirementDashboardViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(RetirementDashboardViewModel.class)
    public static boolean provide() {
      // The boolean value carries no meaning; only the class key recorded in the key set matters.
      return true;
    }
  }
}
