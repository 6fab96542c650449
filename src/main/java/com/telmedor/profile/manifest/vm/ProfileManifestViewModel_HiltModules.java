/*
 * Registers ProfileManifestViewModel in Hilt's view model maps. BindsModule maps its lazy class
 * key to the view model as a ViewModel, and KeyModule maps the same key to true in the key-set
 * map.
 */
package com.telmedor.profile.manifest.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileManifestViewModel_HiltModules {
  private ProfileManifestViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract method without a body; it only declares the map entry under this class key.
     */
    @LazyClassKey(ProfileManifestViewModel.class)
    @HiltViewModelMap
    @Binds
    @IntoMap
    public abstract ViewModel binds(ProfileManifestViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @LazyClassKey(ProfileManifestViewModel.class)
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    public static boolean provide() {
      // The value carries nothing; the key's presence alone marks the class.
      return true;
    }
  }
}
