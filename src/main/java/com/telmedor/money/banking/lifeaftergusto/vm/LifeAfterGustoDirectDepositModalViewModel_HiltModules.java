/*
 * Registers LifeAfterGustoDirectDepositModalViewModel with Hilt's view-model lookup. KeyModule
 * contributes the class to the key set, and BindsModule maps that same class key to the concrete
 * instance as a ViewModel.
 */
package com.telmedor.money.banking.lifeaftergusto.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LifeAfterGustoDirectDepositModalViewModel_HiltModules {
  private LifeAfterGustoDirectDepositModalViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the class key's membership in the set matters; the true value is a placeholder for the
     * map entry.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(LifeAfterGustoDirectDepositModalViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model under its class key so Hilt can find and build it by that key.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(LifeAfterGustoDirectDepositModalViewModel.class)
    public abstract ViewModel binds(LifeAfterGustoDirectDepositModalViewModel vm);
  }
}
