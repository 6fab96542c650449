package com.telmedor.manifest.nav.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManifestNavViewModel_HiltModules {
  private ManifestNavViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Records ManifestNavViewModel in the key set. The map value is always true.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(ManifestNavViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes ManifestNavViewModel as a ViewModel in a map keyed by its class.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(ManifestNavViewModel.class)
    public abstract ViewModel binds(ManifestNavViewModel vm);
  }
}
