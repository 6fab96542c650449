/*
 * Registers RoleSwitcherViewModel with Hilt's view-model maps through two modules that share the
 * same lazy class key.
 */
package com.telmedor.foundation.roleswitcher.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RoleSwitcherViewModel_HiltModules {
  private RoleSwitcherViewModel_HiltModules() {}

  /**
   * Binds the view model into the ViewModel map keyed by its class, so it can be looked up as a
   * plain ViewModel.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(RoleSwitcherViewModel.class)
    public abstract ViewModel binds(RoleSwitcherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Contributes the constant true to the key-set map under the same class key.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(RoleSwitcherViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
