/*
 * Registers EarnedWageAccessAccountOverviewViewModel with Hilt's view model support through two
 * Dagger modules that share one class key. BindsModule adds the view model as a ViewModel map
 * entry, and KeyModule adds the same key to Hilt's key set.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EarnedWageAccessAccountOverviewViewModel_HiltModules {
  private EarnedWageAccessAccountOverviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected overview view model as a plain ViewModel under its class key.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(EarnedWageAccessAccountOverviewViewModel.class)
    public abstract ViewModel binds(EarnedWageAccessAccountOverviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(EarnedWageAccessAccountOverviewViewModel.class)
    public static boolean provide() {
      // The boolean carries no meaning; only the key's presence in the set matters.
      return true;
    }
  }
}
