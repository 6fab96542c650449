/*
 * Registers EarnedWageAccessTransactionHistoryViewModel with Hilt under its class key. BindsModule
 * puts the view model's Factory, typed as Object, into the assisted map rather than the view model
 * itself, because an account id must be supplied at creation. KeyModule still adds the class to
 * the key set.
 */
package com.telmedor.money.banking.earnedWageAccess.transactions.viewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EarnedWageAccessTransactionHistoryViewModel_HiltModules {
  private EarnedWageAccessTransactionHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelAssistedMap
    @Binds
    @IntoMap
    @LazyClassKey(EarnedWageAccessTransactionHistoryViewModel.class)
    public abstract Object bind(EarnedWageAccessTransactionHistoryViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(EarnedWageAccessTransactionHistoryViewModel.class)
    public static boolean provide() {
      // The value is only a marker. The key set uses the class key alone.
      return true;
    }
  }
}
