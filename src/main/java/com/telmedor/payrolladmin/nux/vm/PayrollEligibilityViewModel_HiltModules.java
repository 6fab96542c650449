/*
 * Registers PayrollEligibilityViewModel with Hilt through two modules. BindsModule puts the
 * concrete view model into the HiltViewModelMap under its class key, and KeyModule adds the same
 * class key to the key set with a true value, so Hilt knows it can inject this view model.
 */
package com.telmedor.payrolladmin.nux.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PayrollEligibilityViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules, and the private constructor prevents
   * instantiating it.
   */
  private PayrollEligibilityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(PayrollEligibilityViewModel.class)
    public abstract ViewModel binds(PayrollEligibilityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(PayrollEligibilityViewModel.class)
    public static boolean provide() {
      // The value carries no information; only the key's presence in the set matters.
      return true;
    }
  }
}
