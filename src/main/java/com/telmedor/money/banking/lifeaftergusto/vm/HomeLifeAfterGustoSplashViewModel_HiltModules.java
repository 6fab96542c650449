/*
 * Registers HomeLifeAfterGustoSplashViewModel with Hilt's view-model lookup through two modules.
 * KeyModule adds the class to the key set, and BindsModule maps the same key to the view model
 * instance. Both use LazyClassKey, so the map entries are keyed by class name.
 */
package com.telmedor.money.banking.lifeaftergusto.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeLifeAfterGustoSplashViewModel_HiltModules {
  private HomeLifeAfterGustoSplashViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true carries no data; only the presence of this class key in the set matters.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(HomeLifeAfterGustoSplashViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel under its class key, which is the entry Hilt
     * reads to build it.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(HomeLifeAfterGustoSplashViewModel.class)
    public abstract ViewModel binds(HomeLifeAfterGustoSplashViewModel vm);
  }
}
