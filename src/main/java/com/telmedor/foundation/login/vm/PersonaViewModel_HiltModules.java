/*
 * Adds PersonaViewModel to Hilt's view model map as a ViewModel under its class key, and adds the
 * same key to the key set that marks it as provided by Hilt.
 */
package com.telmedor.foundation.login.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PersonaViewModel_HiltModules {
  private PersonaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(PersonaViewModel.class)
    public abstract ViewModel binds(PersonaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(PersonaViewModel.class)
    public static boolean provide() {
      // Only the key's presence is used; true is merely the value stored under it.
      return true;
    }
  }
}
