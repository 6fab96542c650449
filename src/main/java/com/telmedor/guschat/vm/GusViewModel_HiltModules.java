/*
 * Registers GusViewModel with Hilt's view model lookup. BindsModule maps the class key to the view
 * model as a ViewModel, and KeyModule puts the same key into Hilt's key set.
 */
package com.telmedor.guschat.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GusViewModel_HiltModules {
  private GusViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(GusViewModel.class)
    public abstract ViewModel binds(GusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks that the key is present.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(GusViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
