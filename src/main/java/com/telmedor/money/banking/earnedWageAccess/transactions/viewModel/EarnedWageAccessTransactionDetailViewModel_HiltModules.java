/*
 * Registers EarnedWageAccessTransactionDetailViewModel with Hilt's view model lookup through two
 * Dagger map entries under the same class key. BindsModule binds the view model itself as a
 * ViewModel. KeyModule adds a true marker to the key set. The private constructors keep the holder
 * and both modules from being instantiated directly.
 */
package com.telmedor.money.banking.earnedWageAccess.transactions.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EarnedWageAccessTransactionDetailViewModel_HiltModules {
  private EarnedWageAccessTransactionDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(EarnedWageAccessTransactionDetailViewModel.class)
    public abstract ViewModel binds(EarnedWageAccessTransactionDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(EarnedWageAccessTransactionDetailViewModel.class)
    public static boolean provide() {
      // The value carries no data. Only the class key matters for the key set.
      return true;
    }
  }
}
