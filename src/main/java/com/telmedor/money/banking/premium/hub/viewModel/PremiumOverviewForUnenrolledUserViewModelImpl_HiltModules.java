/*
 * Registers PremiumOverviewForUnenrolledUserViewModelImpl with Hilt's view model lookup through
 * two Dagger modules keyed by the same lazy class key: one binds the instance into the ViewModel
 * map, and the other adds a true entry to the key set.
 */
package com.telmedor.money.banking.premium.hub.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "rawtypes",
    "KotlinInternalInJava",
    "cast"
})
public final class PremiumOverviewForUnenrolledUserViewModelImpl_HiltModules {
  private PremiumOverviewForUnenrolledUserViewModelImpl_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(PremiumOverviewForUnenrolledUserViewModelImpl.class)
    public abstract ViewModel binds(PremiumOverviewForUnenrolledUserViewModelImpl vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks presence; both modules must use the same key for their entries to
     * pair up.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(PremiumOverviewForUnenrolledUserViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
