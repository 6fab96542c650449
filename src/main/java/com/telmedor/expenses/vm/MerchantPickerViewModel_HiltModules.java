/*
 * Registers MerchantPickerViewModel with Hilt's view-model maps in two parts: KeyModule adds a
 * marker entry under the class key, and BindsModule lets the injected view model be handed out as
 * a plain ViewModel under the same key.
 */
package com.telmedor.expenses.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MerchantPickerViewModel_HiltModules {
  private MerchantPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value carries no data; only the class key it is stored under matters.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(MerchantPickerViewModel.class)
    public static boolean provide() {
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
    @LazyClassKey(MerchantPickerViewModel.class)
    public abstract ViewModel binds(MerchantPickerViewModel viewModel);
  }
}
