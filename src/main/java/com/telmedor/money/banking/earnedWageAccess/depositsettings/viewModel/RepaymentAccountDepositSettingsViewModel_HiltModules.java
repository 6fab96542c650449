/*
 * Registers RepaymentAccountDepositSettingsViewModel with Hilt's view-model map in two parts.
 * BindsModule puts the injected view model into the HiltViewModelMap under its class key.
 * KeyModule adds the same class key, with the value true, to the map's key set.
 */
package com.telmedor.money.banking.earnedWageAccess.depositsettings.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RepaymentAccountDepositSettingsViewModel_HiltModules {
  private RepaymentAccountDepositSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the injected view model as a plain ViewModel. LazyClassKey keys the entry by
     * the class name rather than by a Class reference.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(RepaymentAccountDepositSettingsViewModel.class)
    public abstract ViewModel binds(RepaymentAccountDepositSettingsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(RepaymentAccountDepositSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
