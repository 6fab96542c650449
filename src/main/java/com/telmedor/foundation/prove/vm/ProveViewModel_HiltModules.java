/*
 * Registers ProveViewModel with Hilt's view-model map in two parts. BindsModule binds the concrete
 * ProveViewModel as a ViewModel map entry, and KeyModule adds a true entry to the key set. Both
 * use the same lazy class key. The outer class only groups the two modules and cannot be
 * instantiated.
 */
package com.telmedor.foundation.prove.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProveViewModel_HiltModules {
  private ProveViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(ProveViewModel.class)
    public abstract ViewModel binds(ProveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(ProveViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
