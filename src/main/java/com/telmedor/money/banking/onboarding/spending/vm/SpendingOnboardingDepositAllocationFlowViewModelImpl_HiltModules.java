/*
 * Registers SpendingOnboardingDepositAllocationFlowViewModelImpl with Hilt's view model lookup
 * through two Dagger modules that share one lazy class key. BindsModule places the instance in the
 * ViewModel map. KeyModule places a true marker in the key set. Both entries must carry the same
 * class key for the view model to be found.
 */
package com.telmedor.money.banking.onboarding.spending.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SpendingOnboardingDepositAllocationFlowViewModelImpl_HiltModules {
  private SpendingOnboardingDepositAllocationFlowViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(SpendingOnboardingDepositAllocationFlowViewModelImpl.class)
    public abstract ViewModel binds(SpendingOnboardingDepositAllocationFlowViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(SpendingOnboardingDepositAllocationFlowViewModelImpl.class)
    public static boolean provide() {
      // Only the key's presence in the set is used, so the value is always true.
      return true;
    }
  }
}
