/*
 * Registers DepositToSpendingSelectionScreenViewModelImpl with Hilt's view model maps: BindsModule
 * adds the instance binding under its class key, and KeyModule adds the same key to the key set.
 */
package com.telmedor.money.banking.directDeposit.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DepositToSpendingSelectionScreenViewModelImpl_HiltModules {
  private DepositToSpendingSelectionScreenViewModelImpl_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(
        DepositToSpendingSelectionScreenViewModelImpl.class
    )
    public abstract ViewModel binds(
        DepositToSpendingSelectionScreenViewModelImpl depositToSpendingSelectionScreenVMImpl);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(DepositToSpendingSelectionScreenViewModelImpl.class)
    public static boolean provide() {
      // The value is only a marker; the presence of the key in the set is what records the view
      // model.
      return true;
    }
  }
}
