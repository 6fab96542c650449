/*
 * Registers SessionPulseViewModel with Hilt's view-model maps through two modules, both keyed by
 * the class. BindsModule maps the key to the view model itself, and KeyModule adds the same key to
 * the key set.
 */
package com.telmedor.foundation.pulse.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SessionPulseViewModel_HiltModules {
  private SessionPulseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The class key is used by name, so the map binding does not need the class loaded.
     */
    @LazyClassKey(SessionPulseViewModel.class)
    @IntoMap
    @HiltViewModelMap
    @Binds
    public abstract ViewModel binds(SessionPulseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks the key as present in the key set.
     */
    @LazyClassKey(SessionPulseViewModel.class)
    @IntoMap
    @HiltViewModelMap.KeySet
    @Provides
    public static boolean provide() {
      return true;
    }
  }
}
