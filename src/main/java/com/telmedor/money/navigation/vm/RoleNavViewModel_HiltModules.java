/*
 * Registers RoleNavViewModel with Hilt's view-model maps through two Dagger modules: KeyModule
 * adds the class to the key set, and BindsModule maps the same class key to the view model,
 * exposed as a plain ViewModel.
 */
package com.telmedor.money.navigation.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RoleNavViewModel_HiltModules {
  private RoleNavViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(RoleNavViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(RoleNavViewModel.class)
    public abstract ViewModel binds(RoleNavViewModel vm);
  }
}
