/*
 * Registers PaycheckSplitterAddBankAccountOptionSelectionViewModel with Hilt's view model maps
 * through two Dagger modules, each keyed lazily by the view model class. KeyModule adds the class
 * to the key set, and BindsModule maps the same key to the concrete view model exposed as
 * ViewModel. Both keys name the same class, so a lookup through the key set finds the binding.
 */
package com.telmedor.plaid.view.addbankaccount.scenario.paychecksplitter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaycheckSplitterAddBankAccountOptionSelectionViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class as a holder for the two modules only.
   */
  private PaycheckSplitterAddBankAccountOptionSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(PaycheckSplitterAddBankAccountOptionSelectionViewModel.class)
    public static boolean provide() {
      // The value is fixed at true; the map entry's key is what records the view model.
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
    @LazyClassKey(PaycheckSplitterAddBankAccountOptionSelectionViewModel.class)
    public abstract ViewModel binds(
        PaycheckSplitterAddBankAccountOptionSelectionViewModel vm);
  }
}
