/*
 * Registers BankingProductDisclosuresViewModel with Hilt's view-model map in two parts.
 * BindsModule maps the class key to the instance, typed as ViewModel, and KeyModule adds the same
 * class key to the key set.
 */
package com.telmedor.money.banking.onboarding.common.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BankingProductDisclosuresViewModel_HiltModules {
  private BankingProductDisclosuresViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(BankingProductDisclosuresViewModel.class)
    public abstract ViewModel binds(BankingProductDisclosuresViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(BankingProductDisclosuresViewModel.class)
    public static boolean provide() {
      // The value is a constant; the key set entry only records that the class key is present.
      return true;
    }
  }
}
