/*
 * Registers OnboardingStatusViewModel with Hilt. BindsModule puts it into the view model map as a
 * ViewModel under its class key, and KeyModule adds the same key to the key set used to recognise
 * Hilt-provided view models.
 */
package com.telmedor.foundation.login.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnboardingStatusViewModel_HiltModules {
  private OnboardingStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(OnboardingStatusViewModel.class)
    public abstract ViewModel binds(OnboardingStatusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(OnboardingStatusViewModel.class)
    public static boolean provide() {
      // The stored true only records that the key is present; lookups go by the key.
      return true;
    }
  }
}
