/*
 * Registers PersonalDetailsConfirmationScreenViewModelImpl with Hilt's view-model map. BindsModule
 * binds the instance as a ViewModel under its lazy class key, and KeyModule puts that same key
 * into the key set that marks which classes Hilt may build.
 */
package com.telmedor.money.banking.onboarding.common.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PersonalDetailsConfirmationScreenViewModelImpl_HiltModules {
  private PersonalDetailsConfirmationScreenViewModelImpl_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(PersonalDetailsConfirmationScreenViewModelImpl.class)
    public abstract ViewModel binds(PersonalDetailsConfirmationScreenViewModelImpl vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(PersonalDetailsConfirmationScreenViewModelImpl.class)
    public static boolean provide() {
      // The value is a constant; only the presence of the class key in the set matters.
      return true;
    }
  }
}
