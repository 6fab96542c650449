/*
 * Registers NEOOnboardingViewModel in Hilt's view-model map. BindsModule binds the class as a
 * ViewModel under its class key, and KeyModule adds an entry under the same key to the key set.
 */
package com.telmedor.foundation.login.view.neo.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NEOOnboardingViewModel_HiltModules {
  private NEOOnboardingViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(NEOOnboardingViewModel.class)
    public abstract ViewModel binds(NEOOnboardingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(NEOOnboardingViewModel.class)
    public static boolean provide() {
      // The entry value is always true. The key is what marks this view model as present in the
      // key set.
      return true;
    }
  }
}
