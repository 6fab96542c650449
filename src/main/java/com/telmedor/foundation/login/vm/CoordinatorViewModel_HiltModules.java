/*
 * Registers CoordinatorViewModel with Hilt's view model maps through two Dagger modules keyed by
 * the same lazy class key. BindsModule supplies the instance binding, and KeyModule adds the class
 * to the key set.
 */
package com.telmedor.foundation.login.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoordinatorViewModel_HiltModules {
  private CoordinatorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(CoordinatorViewModel.class)
    public abstract ViewModel binds(CoordinatorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the entry's key, the class name, distinguishes it.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(CoordinatorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
