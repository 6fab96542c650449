/*
 * Registers PayPeriodOverviewViewModel with Hilt's view model lookup through two modules keyed by
 * the same class. BindsModule maps the class to the instance as a ViewModel.
 */
package com.telmedor.money.timetracking.payperiod.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PayPeriodOverviewViewModel_HiltModules {
  private PayPeriodOverviewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(PayPeriodOverviewViewModel.class)
    public abstract ViewModel binds(PayPeriodOverviewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * KeyModule adds the class to the key set. The true value carries no data, because only the
     * key's presence matters.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(PayPeriodOverviewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
