/*
 * Makes EmployeeMoreMenuHostViewModel available through Hilt's view model map by way of two Dagger
 * modules keyed by the same lazy class key. BindsModule maps that key to the injected instance as
 * a ViewModel. KeyModule contributes true under the key, so the key set can report the view model
 * without constructing it.
 */
package com.telmedor.money.moreMenu.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmployeeMoreMenuHostViewModel_HiltModules {
  private EmployeeMoreMenuHostViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(EmployeeMoreMenuHostViewModel.class)
    public abstract ViewModel binds(EmployeeMoreMenuHostViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(EmployeeMoreMenuHostViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
