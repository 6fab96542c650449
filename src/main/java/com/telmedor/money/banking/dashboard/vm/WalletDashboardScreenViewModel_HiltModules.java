/*
 * Registers WalletDashboardScreenViewModel with Hilt's view model lookup through two Dagger
 * modules: BindsModule puts the instance into the ViewModel map and KeyModule adds the same class
 * key to the key set.
 */
package com.telmedor.money.banking.dashboard.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WalletDashboardScreenViewModel_HiltModules {
  private WalletDashboardScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The lazy class key lets the map be keyed by the class name string instead of the class
     * object.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(WalletDashboardScreenViewModel.class)
    public abstract ViewModel binds(WalletDashboardScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(WalletDashboardScreenViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters, so the value is always true.
      return true;
    }
  }
}
