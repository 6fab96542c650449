/*
 * Registers MfaRemovalViewModel with Hilt's ViewModel map. KeyModule puts a true marker under the
 * MfaRemovalViewModel class key into the key set, and BindsModule binds the injected
 * MfaRemovalViewModel as a ViewModel under that key.
 */
package com.telmedor.foundation.mfamanagement.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MfaRemovalViewModel_HiltModules {
  private MfaRemovalViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(MfaRemovalViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Shares its class key with KeyModule's entry, so the key set and the ViewModel map both name
     * MfaRemovalViewModel.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(MfaRemovalViewModel.class)
    public abstract ViewModel binds(MfaRemovalViewModel vm);
  }
}
