/*
 * Registers MfaEnrollViewModel with Hilt's ViewModel support. KeyModule puts a true marker under
 * the MfaEnrollViewModel class key into the key set, and BindsModule maps the same key to the
 * injected MfaEnrollViewModel as a ViewModel.
 */
package com.telmedor.foundation.mfamanagement.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MfaEnrollViewModel_HiltModules {
  private MfaEnrollViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the class key of the entry is what records MfaEnrollViewModel.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(MfaEnrollViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(MfaEnrollViewModel.class)
    public abstract ViewModel binds(MfaEnrollViewModel vm);
  }
}
