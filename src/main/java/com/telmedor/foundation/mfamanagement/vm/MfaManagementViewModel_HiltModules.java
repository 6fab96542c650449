/*
 * Registers MfaManagementViewModel for Hilt's ViewModel lookup. KeyModule adds a true marker under
 * the MfaManagementViewModel class key to the key set, and BindsModule binds the injected
 * MfaManagementViewModel as a ViewModel under the same key.
 */
package com.telmedor.foundation.mfamanagement.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MfaManagementViewModel_HiltModules {
  private MfaManagementViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(MfaManagementViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here must equal the one in KeyModule so that the key-set entry and the ViewModel
     * binding refer to the same class.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(MfaManagementViewModel.class)
    public abstract ViewModel binds(MfaManagementViewModel vm);
  }
}
