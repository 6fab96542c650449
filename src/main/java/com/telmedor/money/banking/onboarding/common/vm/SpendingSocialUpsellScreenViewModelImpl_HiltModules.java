/*
 * Registers SpendingSocialUpsellScreenViewModelImpl with Hilt's view-model map. BindsModule maps
 * its lazy class key to the instance as a ViewModel, and KeyModule adds the same key to the key
 * set.
 */
package com.telmedor.money.banking.onboarding.common.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SpendingSocialUpsellScreenViewModelImpl_HiltModules {
  private SpendingSocialUpsellScreenViewModelImpl_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(SpendingSocialUpsellScreenViewModelImpl.class)
    public abstract ViewModel binds(SpendingSocialUpsellScreenViewModelImpl vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(SpendingSocialUpsellScreenViewModelImpl.class)
    public static boolean provide() {
      // The value is a constant marker; the key set uses only the class key.
      return true;
    }
  }
}
