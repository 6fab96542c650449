/*
 * Registers InsightsViewModel with Hilt's view model map through two Dagger modules that share one
 * lazy class key. BindsModule maps that key to the injected instance as a ViewModel. KeyModule
 * puts true under the same key, so the key set can list the view model without building it.
 */
package com.telmedor.money.insights.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InsightsViewModel_HiltModules {
  private InsightsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(InsightsViewModel.class)
    public abstract ViewModel binds(InsightsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(InsightsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
