/*
 * Registers WalletTabViewModel with Hilt through two Dagger modules: BindsModule maps the class
 * key to the instance as a ViewModel, and KeyModule adds the same key to the key set Hilt checks
 * for its view models.
 */
package com.telmedor.money.banking.dashboard.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WalletTabViewModel_HiltModules {
  private WalletTabViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(WalletTabViewModel.class)
    public abstract ViewModel binds(WalletTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(WalletTabViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
