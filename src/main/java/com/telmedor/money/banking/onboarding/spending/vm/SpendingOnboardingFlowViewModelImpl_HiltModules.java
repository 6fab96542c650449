/*
 * Registers SpendingOnboardingFlowViewModelImpl with Hilt through two Dagger modules that share
 * one lazy class key. BindsModule adds the instance to the ViewModel map, and KeyModule adds a
 * true marker to the key set. Both must use the same key for the lookup to succeed.
 */
package com.telmedor.money.banking.onboarding.spending.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SpendingOnboardingFlowViewModelImpl_HiltModules {
  private SpendingOnboardingFlowViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(SpendingOnboardingFlowViewModelImpl.class)
    public abstract ViewModel binds(SpendingOnboardingFlowViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(SpendingOnboardingFlowViewModelImpl.class)
    public static boolean provide() {
      // Only the key's presence matters, so the value is always true.
      return true;
    }
  }
}
