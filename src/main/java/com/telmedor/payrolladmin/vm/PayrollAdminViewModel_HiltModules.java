/*
 * Registers PayrollAdminViewModel with Hilt's view model lookup. BindsModule puts the injected
 * view model into the class-keyed ViewModel map, and KeyModule adds the same class key to the key
 * set with the value true.
 */
package com.telmedor.payrolladmin.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PayrollAdminViewModel_HiltModules {
  private PayrollAdminViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(PayrollAdminViewModel.class)
    public abstract ViewModel binds(PayrollAdminViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(PayrollAdminViewModel.class)
    public static boolean provide() {
      // The value only marks that the key is present.
      return true;
    }
  }
}
