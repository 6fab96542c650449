/*
 * Registers MoneyDashboardViewModel with Hilt's view model map through two Dagger modules.
 * BindsModule maps the class key to the instance as a ViewModel, and KeyModule adds the same class
 * key to the key set with the value true. Both modules use a lazy class key, so the key is given
 * by class name.
 */
package com.telmedor.money.dashboard.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MoneyDashboardViewModel_HiltModules {
  private MoneyDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(MoneyDashboardViewModel.class)
    public abstract ViewModel binds(MoneyDashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(MoneyDashboardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
