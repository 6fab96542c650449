/*
 * Registers MemberPayDashboardViewModel with Hilt's view model map through two Dagger modules
 * keyed by the same class. BindsModule maps that class key to the view model itself, and KeyModule
 * adds the same key to Hilt's key set.
 */
package com.telmedor.money.pay.memberized.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MemberPayDashboardViewModel_HiltModules {
  private MemberPayDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(MemberPayDashboardViewModel.class)
    public abstract ViewModel binds(MemberPayDashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true carries no data. Only the key's entry in the set matters.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(MemberPayDashboardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
