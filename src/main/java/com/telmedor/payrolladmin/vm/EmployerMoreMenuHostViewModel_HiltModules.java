/*
 * Registers EmployerMoreMenuHostViewModel with Hilt through two Dagger modules; none of the three
 * classes can be instantiated, as each constructor is private.
 */
package com.telmedor.payrolladmin.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmployerMoreMenuHostViewModel_HiltModules {
  private EmployerMoreMenuHostViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key, resolved lazily, to this view model upcast to ViewModel.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(EmployerMoreMenuHostViewModel.class)
    public abstract ViewModel binds(EmployerMoreMenuHostViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the key in Hilt's key set; the returned true is a marker with no other meaning.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(EmployerMoreMenuHostViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
