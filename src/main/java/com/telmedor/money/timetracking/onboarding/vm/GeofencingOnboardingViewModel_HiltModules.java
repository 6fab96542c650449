/*
 * Registers GeofencingOnboardingViewModel with Hilt's view model map through two Dagger modules
 * keyed by the same lazy class key: KeyModule adds the key to the key set, and BindsModule maps
 * that key to the view model bound as ViewModel. Private constructors keep the holder and both
 * modules from being instantiated.
 */
package com.telmedor.money.timetracking.onboarding.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GeofencingOnboardingViewModel_HiltModules {
  private GeofencingOnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(GeofencingOnboardingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(GeofencingOnboardingViewModel.class)
    public abstract ViewModel binds(GeofencingOnboardingViewModel vm);
  }
}
